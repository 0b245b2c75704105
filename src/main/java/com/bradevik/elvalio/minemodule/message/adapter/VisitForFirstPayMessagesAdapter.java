/*
 * Shows a chat between the user and a service side in one RecyclerView, where some messages carry
 * a two-column grid of answer buttons. Rows with getIsService() == 1 are bound by bindMineMessage,
 * which holds the button grid, a nested AnswerButtonAdapter. That adapter reads the outer
 * buttonsLocked flag and the repeatedPositions set to decide whether its buttons are enabled.
 * repeatedPositions is rebuilt by setNewData and extended by appendMessages, and both flag the
 * earlier copy of a repeated message. A button click reaches OnMessageButtonClickListener with the
 * message position and the chosen answer.
 */
package com.bradevik.elvalio.minemodule.message.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.bean.ServiceChatMessageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * 看房即付费 聊天消息列表
 *
 */
public class VisitForFirstPayMessagesAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item type ids, each paired with one of the two row layouts in the constructor.
     */
    public static final int TYPE_SERVICE = 0x1024;
    public static final int TYPE_MINE = 0x1025;

    public boolean buttonsLocked;                  // 按钮锁定，锁定后不允许点击其中的任何按钮
    /**
     * Both drawables stay null until bindToRecyclerView loads them; loadingDrawable becomes the
     * progress bar's spinner while sending, and failedDrawable becomes its background after a
     * failed send.
     */
    public Drawable loadingDrawable;
    public Drawable failedDrawable;
    // 重复的按钮组（不能被点击的）
    public Set<Integer> repeatedPositions;
    /**
     * Name shown on every row bound by bindServiceMessage, taken from CommonTool.getUserOrDeviceId
     * in bindToRecyclerView.
     */
    public String serviceName;

    /**
     * Null until setOnMessageButtonClickListener is called, and while it is null onAnswerClicked
     * does nothing.
     */
    public OnMessageButtonClickListener listener;

    public VisitForFirstPayMessagesAdapter() {
        super(null);

        buttonsLocked = false;
        // As an ArraySet it keeps each position only once, however often it is marked.
        repeatedPositions = new ArraySet<>();

        addItemType(TYPE_SERVICE, R.layout.recycle_item_message_service);
        addItemType(TYPE_MINE, R.layout.recycle_item_message_mine);
    }

    /**
     * mContext, both drawables and serviceName are filled here, so rows bound before this runs see
     * nulls.
     */
    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        super.bindToRecyclerView(recyclerView);

        mContext = recyclerView.getContext();
        loadingDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_message_loading);
        failedDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_failed_pressed);
        serviceName = CommonTool.getUserOrDeviceId(mContext);
    }

    /**
     * The batch is added first and only then scanned, so the new items are already in getData().
     * Every element must be a ServiceChatMessageBean.DataBean, or the cast throws
     * ClassCastException.
     */
    public void appendMessages(@NonNull ArrayList<? extends MultiItemEntity> data) {
        super.addData(data);

        //查重，把重复的消息位置标记为不可点击
        if (data.size() <= 0 || getItemCount() <= 2) {
            // Nothing is checked for an empty batch, or when the list holds at most two items.
            return;
        }

        // Example: 5 messages plus a batch of 2 gives 7. For i = 0 the new item sits at 5 and j
        // starts at 4, and for i = 1 it sits at 6 and j starts at 5, so the second new item can
        // match the first.
        for (int i = 0; i < data.size(); i++) {
            ServiceChatMessageBean.DataBean item = (ServiceChatMessageBean.DataBean) data.get(i);
            // The new items are already in the list. The scan starts at the entry before the item's own,
            // walks back, and marks only the nearest equal message.
            for (int j = getData().size() - data.size() + i - 1; j >= 0; j--) {  //倒序
                ServiceChatMessageBean.DataBean singleItem = (ServiceChatMessageBean.DataBean) getData().get(j);
                if (item.equals(singleItem)) {
                    // The older copy is marked, not the new one, and notifyItemChanged rebinds
                    // that row so its buttons are drawn disabled.
                    repeatedPositions.add(j);
                    notifyItemChanged(j, 1);
                    break;
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The binder is picked by getIsService and not by item type: 1 goes to bindMineMessage,
        // and any other value goes to bindServiceMessage.
        ServiceChatMessageBean.DataBean data = (ServiceChatMessageBean.DataBean) item;

        //设置类型(服务端/用户端)
        if (data.getIsService() != 1){   // 用户自己发的消息
            bindServiceMessage(helper, data);
        } else {    // 服务端发出的消息
            bindMineMessage(helper, data);
        }

        // The long-click listener is set again on every bind, and copyMessage returns true so the
        // long press is consumed.
        helper.itemView.setOnLongClickListener(v -> copyMessage(helper, v));
    }

    /**
     * Every such row uses the head image from CommonTool.getHeadUrl and serviceName rather than
     * fields of the message.
     */
    public final void bindServiceMessage(BaseViewHolder helper, ServiceChatMessageBean.DataBean data) {
        // 设置头像
        GlideUtil.loadTrimmedImageSafely(mContext, CommonTool.getHeadUrl(mContext), helper.getView(R.id.iv_service_portrait));
        // setGone with true shows the view, so the progress bar is visible for any send status
        // other than 1.
        helper.setText(R.id.tv_service_name, serviceName)
                .setGone(R.id.progress_bar_send_status, data.getSendStatus() != 1)
                .addOnClickListener(R.id.progress_bar_send_status)
                .setText(R.id.tv_message, data.getContent());
        // Status 0 shows loadingDrawable as the spinner with no background; any other status
        // except 1 removes the spinner and shows failedDrawable.
        if (data.getSendStatus() != 1) {
            ProgressBar progressBar = helper.getView(R.id.progress_bar_send_status);
            Drawable drawable = data.getSendStatus() == 0 ? loadingDrawable : null;
            progressBar.setIndeterminateDrawable(drawable);
            progressBar.setBackground(data.getSendStatus() == 0 ? null : failedDrawable);
        }
    }

    public final void bindMineMessage(BaseViewHolder helper, ServiceChatMessageBean.DataBean data) {
        GlideUtil.loadTrimmedImageSafely(mContext, data.getUserImg(), helper.getView(R.id.iv_service_portrait));

        helper.setText(R.id.tv_service_name, data.getUserName())
                .setText(R.id.tv_message, data.getContent());

        //第一个要显示时间
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_message_time, data.getTime())
                    .setGone(R.id.tv_message_time, true);
        } else {
            helper.setGone(R.id.tv_message_time, false);
        }
        RecyclerView buttonsRv = helper.getView(R.id.rv_buttons);
        if (data.getAnswers() != null && !data.getAnswers().isEmpty()) {
            buttonsRv.setVisibility(View.VISIBLE);
            // Recycled rows keep their nested adapter, so only the first bind of a row view builds
            // the grid and registers the click handler.
            AnswerButtonAdapter adapter = (AnswerButtonAdapter) buttonsRv.getAdapter();
            if (adapter == null) {
                // Two columns, with vertical scrolling turned off so the grid does not scroll on
                // its own inside the chat list.
                buttonsRv.setLayoutManager(new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                adapter = new AnswerButtonAdapter(helper.getAdapterPosition());
                adapter.bindToRecyclerView(buttonsRv);
                // The lambda holds the row's ViewHolder, which stays with that view, so
                // onAnswerClicked reads the current position at click time rather than the one
                // from the first bind.
                adapter.setOnItemClickListener((clickedAdapter, view, position) -> onAnswerClicked(helper, clickedAdapter, view, position));
            } else {
                // A reused grid takes the new message position, so its enabled state follows the
                // message the row now shows.
                adapter.setMessagePosition(helper.getAdapterPosition());
            }
            adapter.setNewData(data.getAnswers());
        } else {
            buttonsRv.setVisibility(View.GONE);
        }
    }

    /**
     * 选项点击回调
     */
    private void onAnswerClicked(BaseViewHolder helper, BaseQuickAdapter clickedAdapter, View view, int answerPosition) {
        if (listener != null) {
            // The message is looked up at the row's current position, and requireNonNull throws
            // NullPointerException if getItem returns null. answerPosition indexes that message's
            // getAnswers().
            final int messagePosition = helper.getAdapterPosition();
            ServiceChatMessageBean.DataBean messageItem = (ServiceChatMessageBean.DataBean) getItem(messagePosition);
            listener.onButtonClick(
                    VisitForFirstPayMessagesAdapter.this
                    , messagePosition
                    , Objects.requireNonNull(messageItem).getAnswers().get(answerPosition));
        }
    }

    // 菜单复制文字
    private boolean copyMessage(BaseViewHolder helper, View v) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // When no clipboard service is available the long press is still consumed, but nothing is
        // copied and no toast appears.
        if (clipboard == null) {
            return true;
        }

        // Copies the text currently displayed in tv_message rather than reading it from the bean.
        ClipData clip = ClipData.newPlainText(null, ((TextView) helper.getView(R.id.tv_message)).getText().toString());
        clipboard.setPrimaryClip(clip);
        ToastUtil.showSuccess("消息内容已复制到剪贴板");
        return true;
    }

    /**
     * 收集重复的消息位置，并标记
     */
    public final void markDuplicates(@NonNull List<MultiItemEntity> data) {
        // Marks index i when any later item equals it, so for [A, B, A] only 0 is marked and the
        // last copy of each message stays clickable. Null items are skipped on both sides of the
        // comparison.
        int length = data.size();
        for (int i = 0; i < length - 1; i++) {
            ServiceChatMessageBean.DataBean dataBean = (ServiceChatMessageBean.DataBean) data.get(i);
            if (dataBean == null) {
                continue;
            }
            for (int j = i + 1; j < length; j++) {
                ServiceChatMessageBean.DataBean next = (ServiceChatMessageBean.DataBean) data.get(j);
                if (next != null && dataBean.equals(next)) {
                    repeatedPositions.add(i);
                    break;
                }
            }
        }
    }

    /** 完整的替换数据源。会将老数据全部清空 */
    @Override
    public void setNewData(@Nullable List<MultiItemEntity> newData) {
        // Old positions refer to the discarded list, so they are cleared before the new list is
        // scanned, and null or empty input leaves the set empty.
        repeatedPositions.clear();
        if (newData != null && newData.size() > 0) {
            markDuplicates(newData);
        }
        super.setNewData(newData);
    }

    public void setButtonsLocked(boolean locked) {
        // Returning early on an unchanged flag avoids rebinding rows for nothing.
        if (buttonsLocked == locked) {
            return;
        }

        buttonsLocked = locked;

        // 刷新
        if (getItemCount() <= 0) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            ServiceChatMessageBean.DataBean data = (ServiceChatMessageBean.DataBean) mData.get(i);
            // Only rows with getIsService() == 1 are rebound, since bindMineMessage gives only
            // those rows a button grid.
            if (data.getIsService() == 1) {
                notifyItemChanged(i, 1);
            }
        }
    }

    public boolean isButtonsLocked() {
        return buttonsLocked;
    }

    public void setOnMessageButtonClickListener(OnMessageButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnMessageButtonClickListener {
        void onButtonClick(VisitForFirstPayMessagesAdapter adapter, int position, ServiceChatMessageBean.AnswersBean answersBean);
    }


    /**
     * Per-row adapter for the answer buttons; as an inner class it reads the outer adapter's
     * buttonsLocked and repeatedPositions on every bind.
     */
    public final class AnswerButtonAdapter extends BaseQuickAdapter<ServiceChatMessageBean.AnswersBean, BaseViewHolder> {
        public int messagePosition;  //消息位置，用来判断可不可以点击

        public AnswerButtonAdapter(int messagePosition) {
            super(R.layout.recycle_item_message_service_button);
            this.messagePosition = messagePosition;
        }

        public void setMessagePosition(int messagePosition) {
            this.messagePosition = messagePosition;
            // Every button is rebound so its enabled state is checked again for the new position.
            if (getData().size() > 0){
                for (int i = 0; i < getData().size(); i++) {
                    notifyItemChanged(i,1);
                }
            }
        }

        @Override
        public void convert(BaseViewHolder helper, ServiceChatMessageBean.AnswersBean item) {
            // A button is enabled only when buttons are not locked and its message position is not
            // marked as a repeat.
            boolean isButtonEnabled = !buttonsLocked && !repeatedPositions.contains(messagePosition);
            helper.setText(R.id.tv_button, item.getContent())
                    .setBackgroundRes(R.id.tv_button, getButtonBackground(item, !isButtonEnabled));

            helper.getView(R.id.tv_button).setEnabled(isButtonEnabled);
        }

        public final int getButtonBackground(ServiceChatMessageBean.AnswersBean item, boolean isUnable) {
            // Any non-zero getIsPositive picks the positive drawable and zero picks the negative
            // one, each in a disabled variant when isUnable is true.
            if (item.getIsPositive() != 0) {
                return isUnable ? R.drawable.bg_button_message_positive_unenable : R.drawable.bg_button_message_positive;
            } else {
                return isUnable ? R.drawable.bg_button_message_negative_unenable : R.drawable.bg_button_message_negative;
            }
        }
    }
}
