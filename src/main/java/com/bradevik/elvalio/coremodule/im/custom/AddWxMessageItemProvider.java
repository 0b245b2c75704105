/*
 * Renders an AddWxMessageContent as a card showing its text and a "好的" button. Pressing the button
 * deletes that message from its conversation. If the delete succeeds, it inserts a text message
 * for the agency user built from the card's content and sent time. After 1.5 seconds it either
 * opens an add-WeChat dialog, when need_wechat_alert is "1", or calls the exchange-WeChat
 * endpoint. The dialog receives sendWxNumListener, which posts the entered WeChat number with
 * user, city and page-entrance parameters and shows a success snackbar. Each step casts its
 * Context to Activity, so the list must be hosted by an Activity.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.listener.OnImSendWxNumListener;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.util.AddWxDialogUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 添加微信消息
 */
public class AddWxMessageItemProvider extends BaseMessageItemProvider<AddWxMessageContent> {
    /**
     * Bound in the constructor to sendWxNumber and passed to AddWxDialogUtil, so the dialog's
     * submit goes through this provider.
     */
    public OnImSendWxNumListener sendWxNumListener;

    public AddWxMessageItemProvider() {

        this.sendWxNumListener = AddWxMessageItemProvider.this::sendWxNumber;
    }

    private void sendWxNumber(Context context, String entrance, String type, String wechatNumber, String agencyUserId) {
        // Falls back to city "1" when the current city id is null or empty; TextUtils.isEmpty
        // covers both cases.
        String cityId = "1";
        if (!TextUtils.isEmpty(CityUtil.getCurrentCityId())) {
            cityId = CityUtil.getCurrentCityId();
        }
        HashMap<String, Object> paramsMap = new HashMap();
        paramsMap.put("user_id", CommonTool.getUserId(context));
        paramsMap.put("city_id", cityId);
        paramsMap.put("entrance", entrance);
        paramsMap.put("type", type);
        paramsMap.put("wechat_number", wechatNumber);
        paramsMap.put("agency_user_id", agencyUserId);
        // pageStateFlag is a shared static, read when the request is built rather than when the
        // card was bound.
        paramsMap.put("page_entrance", AppConstant.pageStateFlag);

        RetrofitUtil.getRetrofit().create(CoreApiService.class).uploadWechatNumber(paramsMap)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpObserver<String>((Activity) context) {
            @Override
            public void onSuccess(String result) {
                // Only a success shows feedback here; errors and toasts go to HttpObserver's
                // default handling, since the overrides below only call super.
                SnackbarUtil.showSnackbar((Activity) context, "提交成功", Prompt.SUCCESS);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void showToast(String toast) {
                super.showToast(toast);
            }
        });

    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_to_operator, null);
        ViewHolder holder = new ViewHolder(parent.getContext(), view);
        holder.contentText = view.findViewById(R.id.tv_content);
        holder.sendButton = view.findViewById(R.id.btn_send_to_me);
        holder.divider = view.findViewById(R.id.v_divider);
        return holder;
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parentHolder, AddWxMessageContent content, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Null or empty content is shown as an empty string.
        viewHolder.contentText.setText(Util.isNotEmpty(content.getContent()) ? content.getContent() : "");
        viewHolder.sendButton.setText("好的");
        // The listener is set again on every bind, so a tap acts on the message currently bound to
        // the recycled holder.
        viewHolder.sendButton.setOnClickListener(v -> onSendToMeClick(data, holder, content, v));
    }


    @SensorsDataInstrumented
    private void onSendToMeClick(UiMessage data, io.rong.imkit.widget.adapter.ViewHolder holder, AddWxMessageContent content, View view) {

        // deleteMessages takes an array of ids, so the single id is wrapped in one.
        int[] messageIds = new int[]{data.getMessageId()};
        RongIM
                .getInstance()
                .deleteMessages(
                        data.getConversationType(),
                        data.getTargetId(),
                        messageIds,
                        new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                                // Read when the callback runs; the holder may have been rebound to
                                // another item by then.
                                final Context context = holder.getContext();

                                // Inserts a text message for the agency user id with the card's
                                // content and its original sent time.
                                RongIMManager.getInstance().insertTextMessage(content.getAgency_user_id(), content.getContent(), data.getSentTime());

                                Handler handler = new Handler();
                                Runnable runnable = () -> {

                                    // Only the exact string "1" opens the dialog; null, "", "0"
                                    // and any other value take the exchange request instead.
                                    if (Util.isNotEmpty(content.getNeed_wechat_alert()) && content.getNeed_wechat_alert().equals("1")) {
                                        AddWxDialogUtil.showImAddWxDialog(context, sendWxNumListener, "4", "2", content.getAgency_user_id());
                                    } else {
                                        // Unlike sendWxNumber, this passes the current city id as
                                        // is, with no "1" fallback.
                                        RetrofitUtil.getRetrofit().create(CoreApiService.class).exchangeWechatMessage(CommonTool.getUserId(context), CityUtil.getCurrentCityId(), content.getAgency_user_id(), AppConstant.pageStateFlag)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new HttpObserver<String>((Activity) context) {
                                                    @Override
                                                    public void onSuccess(String result) {
                                                        super.onSuccess(result);
                                                    }
                                                });
                                    }
                                };
                                // The delay is 1500 ms after a successful delete.
                                handler.postDelayed(runnable, 1500); //延迟1.5秒出现微信号弹框

                            }

                            // When the delete fails nothing else happens: no text is inserted, and
                            // neither the dialog nor the request follows.
                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        }
                );

        // Tracks the click as soon as the delete is requested, without waiting for its result.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public Spannable getSummarySpannable(Context context, AddWxMessageContent data) {
        // Returns null, so no summary text is supplied for this message type.
        return null;

    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, AddWxMessageContent content, UiMessage data, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        // Claims only AddWxMessageContent, which pairs this provider with the message class
        // registered under its tag.
        return content instanceof AddWxMessageContent;
    }

    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {
        public TextView contentText;
        public Button sendButton;
        @SuppressWarnings("unused")
        public View divider;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

}
