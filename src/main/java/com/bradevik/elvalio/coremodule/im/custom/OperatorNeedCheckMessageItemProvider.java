/*
 * Renders OperatorNeedCheckMessage items in the conversation list as a content text plus one
 * action button, and runs the button's action. onCreateMessageContentViewHolder inflates the
 * layout and stores the group's Context and a private SharedPreferences file in instance fields,
 * which binding and click handling reuse. bindMessageContentViewHolder reads type, btn_text,
 * btn_auto_send_msg and im_return_info from the message's extra2 and wires the button to
 * handleButtonClick. The type string picks the action. "3" fetches operator info and shows a
 * dialog, and "2" opens a web page. "1" records a per-user, per-message flag that hides the
 * button, optionally sends a text and reports the click to the server.
 */
package com.bradevik.elvalio.coremodule.im.custom;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.view.CaptureDialog;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OperatorNeedCheckMessageItemProvider extends BaseMessageItemProvider<OperatorNeedCheckMessage> {


    /**
     * Reassigned on every view-holder creation, so it holds the context of the most recently
     * created holder. handleButtonClick casts it to Activity, and for type "3" to
     * AppCompatActivity, so the list must live in such an activity.
     */
    public Context context;
    /**
     * Created once, on the first holder creation, in a file named after the message class. It is
     * read while binding and written by the type "1" click.
     */
    public SharedPreferences preferences = null;


    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof OperatorNeedCheckMessage;
    }

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        context = group.getContext();
        if (preferences == null)
            preferences = context.getSharedPreferences(OperatorNeedCheckMessage.class.getSimpleName(), Context.MODE_PRIVATE);
        View view = LayoutInflater.from(context).inflate(R.layout.send_to_operator, group, false);
        final ViewHolder holder = new ViewHolder(group.getContext(), view);
        holder.contentText = view.findViewById(R.id.tv_content);
        holder.sendButton = view.findViewById(R.id.btn_send_to_me);
        holder.dividerView = view.findViewById(R.id.v_divider);
        return holder;
    }

    @Override
    public Spannable getSummarySpannable(Context context, OperatorNeedCheckMessage content) {
        return null;
    }

    @Override
    public void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder v, io.rong.imkit.widget.adapter.ViewHolder parentView, OperatorNeedCheckMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        message.getExtra();
        ViewHolder holder = (ViewHolder) v;
        SharedPreferences sp = this.preferences;
        // Binding relies on onCreateMessageContentViewHolder having run first, because preferences
        // and context are null before that.
        String s = buildPreferenceKey(context, message);
        // The flag is set in handleButtonClick for type "1". The button hides at click time and
        // stays hidden on later binds.
        boolean isSend = sp.getBoolean("" + s, false);
        holder.sendButton.setVisibility(isSend ? View.GONE : View.VISIBLE);
        String imReturnInfo = null;
        String type = null;
        String btnAutoSendMsg = null;
        // Values are cast to String, and the byte[] constructor stores these keys with getString,
        // so a received message satisfies the cast. A null map leaves all three null, and then
        // handleButtonClick does nothing beyond click tracking.
        Map<String, Object> map = data.getExtra2();
        if (map != null) {
            imReturnInfo = (String) map.get("im_return_info");
            type = (String) map.get("type");
            btnAutoSendMsg = (String) map.get("btn_auto_send_msg");
        }
        holder.contentText.setText(Util.isNotEmpty(data.getContent()) ? data.getContent() : "");
        // With no map or no btn_text the button text becomes null, which shows as empty.
        holder.sendButton.setText(map != null ? (String) map.get("btn_text") : null);
        // These final copies let the lambda capture the values read on this bind. The listener is
        // replaced on each bind, so a recycled holder acts on its current message.
        String finalType = type;
        String finalBtnAutoSendMsg = btnAutoSendMsg;
        String finalImReturnInfo = imReturnInfo;
        holder.sendButton.setOnClickListener(view -> handleButtonClick(finalType, data, message, finalBtnAutoSendMsg, finalImReturnInfo, view));
    }


    /**
     * For example, user id "42" and message id 1057 give "42_1057". The fixed locale keeps the key
     * the same whatever the device locale.
     */
    public final String buildPreferenceKey(Context context, UiMessage message) {
        return String.format(Locale.CHINA, "%s_%d", CommonTool.getUserId(context), message.getMessageId());
    }

    @Override
    public boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, OperatorNeedCheckMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }


    @SensorsDataInstrumented
    private void handleButtonClick(String type, OperatorNeedCheckMessage item, UiMessage message, String btnAutoSendMsg, String imReturnInfo, View view) {
        // replace removes every "t_", so "t_88" becomes "88". On success a non-null bean is shown
        // in a CaptureDialog; a null bean shows nothing.
        if ("3".equals(type) && Util.isNotEmpty(item.getAgency_user_id())) {
            RetrofitUtil.getRetrofit().create(CoreApiService.class)
                    .getWorkWeiXinInfo(item.getAgency_user_id().replace("t_", ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpObserver<OperatorInfoBean>((Activity) context) {
                        @Override
                        public void onSuccess(OperatorInfoBean bean) {
                            if (bean != null) {
                                CaptureDialog captureDialog = new CaptureDialog();
                                captureDialog.setOperatorInfo(bean);
                                captureDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "operate");
                            }
                        }
                    });
        } else if ("2".equals(type)
                && Util.isNotEmpty((String) item.getExtra2().get("web_url"))) {
            // This branch is reached only when type came from a non-null extra2, so getExtra2 is
            // non-null here. The web_url is passed to the router under the "url" key.
            BltRouterManager.startActivity(context,
                    "/main/common_web_page",
                    "url",
                    (String) item.getExtra2().get("web_url"));
        } else if ("1".equals(type)) {
            // The flag is saved and the button hidden before any sending or network call, so the
            // button stays hidden even if those fail.
            preferences.edit().putBoolean(buildPreferenceKey(context, message), true).apply();
            view.setVisibility(View.GONE);
            //自动发送consumer消息调用RongIMManager
            if (!TextUtils.isEmpty(btnAutoSendMsg)) {
                // The outgoing text goes to the agency user id and carries send_type 1, the same
                // extra the four-argument message constructor sets.
                Map<String, Object> map = new HashMap<>();
                map.put("send_type", 1);
                RongIMManager.getInstance().sendTextWithExtra(item.getAgency_user_id(), btnAutoSendMsg, map);
            }
            // Reports the click with the message's ids, the current city id and im_return_info.
            // The response is ignored because onSuccess does nothing.
            RetrofitUtil.getRetrofit().create(CoreApiService.class)
                    .imBtnCallback(item.getSend_id(), item.getAgency_user_id(), item.getMessage_type(), CityUtil.getCurrentCityId(), item.getMessage_id(), imReturnInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpObserver<String>((Activity) context) {
                        @Override
                        public void onSuccess(String bean) {
                        }
                    });
        }
        // Runs for every type, including ones no branch matches, after the chosen branch has
        // started its work.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Holds the three views found in onCreateMessageContentViewHolder.
     */
    public static class ViewHolder extends io.rong.imkit.widget.adapter.ViewHolder {

        public TextView contentText;
        public Button sendButton;
        public View dividerView;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }
}
