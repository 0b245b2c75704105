/*
 * Shows a chat card that recommends several houses: a title, a nested RecyclerView of house items
 * and an optional bottom tip. Binding installs the nested adapter once per recycled row and then
 * swaps in each message's houses. It hides the tip when it is empty and aligns the card to the end
 * for sent messages and to the start for received ones. Tapping the card or any house goes through
 * openRecommendedHouses. That method reads the conversation target id from the hosting activity by
 * reflection and starts a recommended-houses screen with the message's send id and that id. Any
 * failure on that path is only printed.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.util.RoundedRectHelperKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.databinding.ItemRecommendHouseListCardMessageBinding;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.reflect.Method;
import java.util.List;

public class RecommendHouseListCardItemProvider extends BaseMessageItemProvider<RecommendHouseListCardMessage> {

    public RecommendHouseListCardItemProvider() {

        // Turning off the content bubble lets the card layout draw its own background.
        mConfig.showContentBubble = false;//消息是否显示背景

    }

    @Override
    public void bindMessageContentViewHolder(final io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parentHolder,
                                                RecommendHouseListCardMessage message, UiMessage uiMessage, final int position,
                                                List<UiMessage> list, final IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewHolder vh = (ViewHolder) holder;
        ItemRecommendHouseListCardMessageBinding binding = vh.binding;
        binding.titleView.setText(message.getRecommendTitle());

        // The adapter and the decoration are added only while no adapter exists; adding the
        // decoration on every bind of a recycled row would stack repeated offsets.
        if (binding.housesList.getAdapter() == null) {
            binding.housesList.setAdapter(new HouseAdapter());
            binding.housesList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Only the item at adapter position 0 gets a 10dp left offset, which gives the
                    // list a leading margin without padding every item.
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos == 0) {
                        outRect.left = Util.dpToPx(view.getContext(), 10.0F);
                    }
                }
            });
        }
        HouseAdapter adapter = (HouseAdapter) binding.housesList.getAdapter();
        // The listener is replaced on every bind because it captures this row's holder and
        // message, so a recycled row opens the list for its current message.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            onHouseItemClick(holder, message, adapter1, view, position1);
        });
        // setNewData replaces the adapter's items with this message's houses.
        adapter.setNewData(message.getHouseList());

        binding.bottomTips.setText(message.getBottomTipText());
        // An empty or null tip hides the view with GONE, so it takes no space in the card.
        if (TextUtils.isEmpty(message.getBottomTipText())) {
            binding.bottomTips.setVisibility(View.GONE);
        } else {
            binding.bottomTips.setVisibility(View.VISIBLE);
        }

        // Sent messages are aligned to the end side and received ones to the start side.
        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
        if (isSend) {
            layoutParams.gravity = Gravity.END;
        } else {
            layoutParams.gravity = Gravity.START;
        }
        // Setting the params again makes the view pick up the changed gravity on its next layout.
        binding.llContent.setLayoutParams(layoutParams);
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend_house_list_card_message, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewGroup.getContext(), view);
        // The whole item gets a rounded outline with a 4dp radius once, when it is created, rather
        // than on every bind.
        RoundedRectHelperKt.setRoundedRectOutline(viewHolder.itemView, Util.dpToPx(viewGroup.getContext(), 4.0F), false, 1.0F);
        return viewHolder;
    }

    /**
     * 点击推荐的房源
     */
    public static void onHouseItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, RecommendHouseListCardMessage message, BaseQuickAdapter adapter, View view, int position) {
        // Which house was tapped does not matter here: every house tap opens the same list screen
        // as tapping the card.
        openRecommendedHouses(holder, message);
    }

    @Override
    public Spannable getSummarySpannable(Context context, RecommendHouseListCardMessage pushHouseMessage) {
        return null;
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, RecommendHouseListCardMessage recommendHouseListCardMessage,
                               UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        openRecommendedHouses(viewHolder, recommendHouseListCardMessage);
        return false;
    }

    /**
     * 查看看房推荐的房源列表
     */
    public static void openRecommendedHouses(io.rong.imkit.widget.adapter.ViewHolder holder, RecommendHouseListCardMessage recommendHouseListCardMessage) {
        try {
            // The holder's context must be the hosting activity, and that activity's own class
            // must declare a no-argument getTargetId; getDeclaredMethod does not see inherited
            // methods. Otherwise an exception is thrown and caught below, and nothing opens.
            Activity activity = (Activity) holder.getContext();
            final Method method = activity.getClass().getDeclaredMethod("getTargetId");
            method.setAccessible(true);
            // The value returned by getTargetId is passed on as the IM group id.
            String imGroupId = method.invoke(activity).toString();

            // The screen is resolved by class name; a missing class also ends in the catch block.
            Intent intent = new Intent(holder.getContext(), Class.forName("com.bradevik.elvalio.housemodule.viewing.HouseViewingRecommendedHousesActivity"));
            intent.putExtra("send_id", recommendHouseListCardMessage.getSendId());
            intent.putExtra("im_group_id", imGroupId);
            holder.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RecommendHouseListCardMessage;
    }

    /**
     * Binds each House to a row showing its image, its title and its monthly rent, which is shown
     * as the string the message carried.
     */
    public static class HouseAdapter extends BaseQuickAdapter<RecommendHouseListCardMessage.House, BaseViewHolder> {

        public HouseAdapter() {
            super(R.layout.item_recommend_house_list_card_message_house);
        }

        @Override
        public void convert(BaseViewHolder helper, RecommendHouseListCardMessage.House item) {
            GlideUtil.loadTrimmedImageSafely(helper.itemView.getContext(), item.getHouseImageUrl(), (ImageView) helper.getView(R.id.iv_photo));
            helper.setText(R.id.tv_desc, item.getHouseTitle())
                    .setText(R.id.tv_month_rent, item.getMonthRent());
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
            View imageView = holder.itemView.findViewById(R.id.iv_photo);
            // Only the photo view is rounded, once for each created holder, with a 4dp radius.
            RoundedRectHelperKt.setRoundedRectOutline(imageView, Util.dpToPx(parent.getContext(), 4.0F), false, 1.0F);
            return holder;
        }
    }

    /**
     * Holds the view binding created once for each inflated card.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {

        public ItemRecommendHouseListCardMessageBinding binding;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            binding = ItemRecommendHouseListCardMessageBinding.bind(itemView);
        }
    }

}
