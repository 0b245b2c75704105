/*
 * Shows one recommended house as a chat card with an image, a title, a description, a monthly
 * rent, a viewing button and an optional bottom tip. Tapping the card or pressing the button reads
 * the conversation target id from the hosting activity by reflection and passes it to
 * requestAndOpenViewing. That method shows a loading dialog and asks the server to check the user
 * for that group off the main thread. On success it opens an on-site viewing detail screen with
 * the house id, the group id and the user id returned by the check. On a server or network error
 * the dialog is closed and a toast is shown. Failures in the reflection or in starting the screen
 * are only printed.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.baseui.util.RoundedRectHelperKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.bean.CheckCgfUserResp;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.databinding.ItemRecommendOneHouseCardMessageBinding;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.reflect.Method;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendOneHouseCardItemProvider extends BaseMessageItemProvider<RecommendOneHouseCardMessage> {
    public RecommendOneHouseCardItemProvider() {
        // Turning off the content bubble lets the card draw its own background.
        mConfig.showContentBubble = false;//消息是否显示背景
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend_one_house_card_message, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewGroup.getContext(), view);
        // The 4dp rounded outline is applied to the content layout once, when the holder is
        // created.
        RoundedRectHelperKt.setRoundedRectOutline(viewHolder.binding.contentLayout, Util.dpToPx(viewGroup.getContext(), 4.0F), false, 1.0F);
        return viewHolder;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RecommendOneHouseCardMessage recommendOneHouseCardMessage) {
        return null;
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, RecommendOneHouseCardMessage recommendOneHouseCardMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            // The context must be the hosting activity, and its own class must declare
            // getTargetId; otherwise an exception is thrown and printed, and no request is made.
            Activity activity = (Activity) viewHolder.getContext();
            final Method method = activity.getClass().getDeclaredMethod("getTargetId");
            method.setAccessible(true);
            String imGroupId = method.invoke(activity).toString();
            requestAndOpenViewing(activity, imGroupId, recommendOneHouseCardMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RecommendOneHouseCardMessage;
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parentHolder, RecommendOneHouseCardMessage message,
                                                UiMessage uiMessage, int position, List<UiMessage> uiMessages, IViewProviderListener<UiMessage> listener) {
        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        ViewHolder vh = (ViewHolder) holder;
        ItemRecommendOneHouseCardMessageBinding binding = vh.binding;
        // The image, title, description and rent are all set on every bind, so a recycled row
        // never shows the values of an earlier message.
        GlideUtil.loadTrimmedImageSafely(holder.getContext(), message.getHouseImageUrl(), binding.imageView);
        binding.titleView.setText(message.getHouseTitle());
        binding.descView.setText(message.getHouseDesc());
        binding.monthRentView.setText(message.getMonthRent());
        // A new lambda on every bind ties the button to this row's message, so a recycled view
        // requests the viewing for the house it currently shows.
        binding.lookHouseButton.setOnClickListener(v -> onCardClick(message, v));

        binding.bottomTips.setText(message.getBottomTipText());
        // An empty or null tip hides the view with GONE, so it takes no space.
        if (TextUtils.isEmpty(message.getBottomTipText())) {
            binding.bottomTips.setVisibility(View.GONE);
        } else {
            binding.bottomTips.setVisibility(View.VISIBLE);
        }

        // Sent messages are aligned to the end side and received ones to the start side; setting
        // the params again applies the change.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        if (isSend) {
            layoutParams.gravity = Gravity.END;
        } else {
            layoutParams.gravity = Gravity.START;
        }
        binding.contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * 点击看房按钮
     */
    @SensorsDataInstrumented
    private void onCardClick(RecommendOneHouseCardMessage message, View view) {
        try {
            Activity activity = (Activity) view.getContext();
            // This is the same reflective lookup as the card tap, but it uses the button's
            // context, which must also be the hosting activity.
            final Method method = activity.getClass().getDeclaredMethod("getTargetId");
            method.setAccessible(true);
            String imGroupId = method.invoke(activity).toString();
            requestAndOpenViewing(activity, imGroupId, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The click is tracked after the navigation attempt, whether that attempt succeeded or
        // not.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void requestAndOpenViewing(final Activity activity, final String imGroupId, final RecommendOneHouseCardMessage message) {
        // The dialog is shown before the request is made, and each of the three result callbacks
        // dismisses it.
        final Dialog dialog = CoreDialogUtil.createLoadingDialog(activity);
        dialog.show();
        // subscribeOn runs the request on the IO scheduler, and observeOn delivers the callbacks
        // on the main thread, where they can touch the dialog, show toasts and start activities.
        CoreApis.getService().checkCgfUser(imGroupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleHttpObserver<CheckCgfUserResp>() {

                    @Override
                    public void onResultError(HttpResultBase<CheckCgfUserResp> result) {
                        super.onResultError(result);
                        // For an error the server reports, the server's own message is shown.
                        ToastUtil.showToast(result.getMsg());
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // For a transport failure, a generic network error string is shown
                        // instead.
                        ToastUtil.showToast(activity.getString(R.string.net_error));
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(CheckCgfUserResp checkCgfUserResp) {
                        // The dialog is dismissed first, so it closes even if resolving or
                        // starting the screen below fails.
                        dialog.dismiss();
                        // 跳转到看房详情页
                        try {
                            Class<?> activityClass = Class.forName("com.bradevik.elvalio.housemodule.viewing.OnSiteHouseViewingDetailActivity");
                            Intent intent = new Intent(activity, activityClass);
                            intent.putExtra("house_id", message.getHouseId());
                            intent.putExtra("im_group_id", imGroupId);
                            // The user id returned by the check is passed to the detail screen
                            // along with the house id and the group id.
                            intent.putExtra("chugefang_user_id", checkCgfUserResp.getChugefang_user_id());
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Holds the view binding created once for each inflated card.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public ItemRecommendOneHouseCardMessageBinding binding;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            binding = ItemRecommendOneHouseCardMessageBinding.bind(itemView);
        }
    }


}
