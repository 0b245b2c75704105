/*
 * Renders a budget-choice card in a RongIM conversation and turns the user's pick into a server
 * request. onCreateMessageContentViewHolder inflates the card and caches its grid and confirm
 * button, and bindMessageContentViewHolder fills the grid with six fixed price options in a fresh
 * ChoicePriceAdapter and wires the taps. Tapping an option toggles it in that adapter, and confirm
 * reads the adapter's selection. submitPrice then posts it together with the chat partner's role,
 * and once the server answers it stores the chosen labels and deletes the card message. Selection
 * state lives only in the adapter made during a bind, so a rebind starts with nothing selected.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalio.baseui.toast.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.bean.HousePriceEntity;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.im.ChatUserInfo;
import com.bradevik.elvalio.coremodule.im.ChatUserInfoManager;
import com.bradevik.elvalio.coremodule.im.RongIMManager;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoicePriceItemProvider extends BaseMessageItemProvider<ChoicePriceMessage> {

    /**
     * Holds the two views found once at creation, so each bind reuses them instead of searching
     * the layout again.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public RecyclerView priceList;
        public BltTextView confirmButton;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder baseHolder, io.rong.imkit.widget.adapter.ViewHolder viewHolder, ChoicePriceMessage content, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The cast holds because this provider's onCreateMessageContentViewHolder returns this
        // ViewHolder type.
        ViewHolder holder = (ViewHolder) baseHolder;
        // Three columns, so the six options from buildPriceOptions fill two rows of three.
        holder.priceList.setLayoutManager(new GridLayoutManager(holder.getContext(), 3));
        // A new adapter is made on every bind, so any earlier selection on a recycled view is
        // discarded. The item and confirm listeners below capture this same instance and therefore
        // read the same selection.
        ChoicePriceAdapter adapter = new ChoicePriceAdapter();
        adapter.bindToRecyclerView(holder.priceList);
        holder.priceList.setAdapter(adapter);
        adapter.setNewData(buildPriceOptions());
        adapter.setOnItemClickListener((baseQuickAdapter, view, itemPosition) -> onPriceItemClick(adapter, baseQuickAdapter, view, itemPosition));
        holder.confirmButton.setOnClickListener(view -> confirmPrice(adapter, holder, data, view));
    }

    /**
     * Fixed option list. Each entry passes a label followed by two bound strings that repeat the
     * label's range, e.g. "1500-2000" with "1500" and "2000". The lowest option uses "0" as its
     * first bound, and the open-ended top option passes an empty second bound.
     */
    public final List<HousePriceEntity> buildPriceOptions() {
        List<HousePriceEntity> items = new ArrayList<>();
        items.add(new HousePriceEntity("1500以下", "0", "1500"));
        items.add(new HousePriceEntity("1500-2000", "1500", "2000"));
        items.add(new HousePriceEntity("2000-3000", "2000", "3000"));
        items.add(new HousePriceEntity("3000-4000", "3000", "4000"));
        items.add(new HousePriceEntity("4000-5000", "4000", "5000"));
        items.add(new HousePriceEntity("5000以上", "5000", ""));
        return items;
    }

    @SensorsDataInstrumented
    private void confirmPrice(ChoicePriceAdapter adapter, ViewHolder holder, UiMessage data, View view) {
        // Both strings come from the adapter's toggled options. The ranges are sent to the server,
        // and the names are stored locally only after the request succeeds.
        String selectedRanges = adapter.getSelectedPriceRanges();
        String selectedNames = adapter.getSelectedNames();
        // An empty range string means nothing is selected, so a toast is shown and no request is
        // sent.
        if (!TextUtils.isEmpty(selectedRanges)) {
            submitPrice(holder.getContext(), selectedRanges, selectedNames, data);
        } else {
            ToastUtil.showMessage("请选择您的预算");
        }
        // Runs in both branches, so the analytics click is recorded even when nothing was
        // submitted.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void onPriceItemClick(ChoicePriceAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        adapter.toggleSelection(position);
    }

    /**
     * Returns null, not an empty string, when the user info is unknown or has no role; submitPrice
     * treats that as a reason to stop.
     */
    public final String getUserRole(String targetId) {
        ChatUserInfo chatUserInfo = ChatUserInfoManager.getUserInfo(targetId);
        String userRole = null;
        if (chatUserInfo != null && !TextUtils.isEmpty(chatUserInfo.getUserRole())) {
            userRole = chatUserInfo.getUserRole();
        }
        return userRole;
    }

    public final void submitPrice(final Context context, String priceRanges, final String prices, final UiMessage data) {
        String userRole = getUserRole(data.getTargetId());
        // Sends nothing when the target id or the role is empty, because the request needs the
        // role. No toast or error is shown in that case.
        if (!Util.isNotEmpty(data.getTargetId()) || !Util.isNotEmpty(userRole)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The id sent is the message sender's, not the target's. The same sender id keys the saved
        // selection after success.
        params.put("id", data.getSenderUserId());
        params.put("user_role", userRole);
        params.put("price", priceRanges);
        params.put("type", "3");
        // entrance is added only when RongIMManager holds a non-empty value, so otherwise the key
        // is absent from the request.
        String entrance = RongIMManager.getInstance().getEntrance();
        if (!TextUtils.isEmpty(entrance)) {
            params.put("entrance", entrance);
        }
        // The request runs on the IO scheduler and the result arrives on the main thread. The
        // context is cast to Activity for HttpObserver, so submitPrice must be given an Activity
        // context or the cast throws.
        CoreApis.getApi().sendImSystemMessage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>((Activity) context) {
                    @Override
                    public void onResult(HttpResultBase<String> result) {
                        // After the base handling, the chosen labels are saved under the sender
                        // id. This card message is then deleted from the conversation by its
                        // message id, and the deletion's outcome is not acted on.
                        super.onResult(result);
                        RongIMManager.getInstance().saveSelectedPrice(data.getSenderUserId(), prices);
                        int[] messageIds = new int[]{data.getMessageId()};
                        RongIM.getInstance().deleteMessages(data.getConversationType(), data.getTargetId(), messageIds, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
                    }
                });
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choice_price_message, null);
        ViewHolder holder = new ViewHolder(viewGroup.getContext(), view);
        holder.priceList = view.findViewById(R.id.rvPrice);
        holder.confirmButton = view.findViewById(R.id.tvConfirm);
        return holder;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ChoicePriceMessage content) {
        // Returns null, so this provider supplies no summary text for the card.
        return null;
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, ChoicePriceMessage content, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves taps on the card itself unconsumed. Option and confirm taps are
        // handled by their own listeners.
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        // The instanceof check makes this provider the one used for every ChoicePriceMessage.
        return (messageContent instanceof ChoicePriceMessage);
    }
}
