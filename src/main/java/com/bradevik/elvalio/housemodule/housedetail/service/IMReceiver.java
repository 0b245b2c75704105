/*
 * Listens for broadcasts with the action "android.intent.action.IM_ACTION", reads an
 * IMHouseRecBean from the "imHouseRecBean" extra and shows it as a popup banner across the top of
 * the current activity. The banner shows avatar, nickname, time and message text. Tapping it
 * dismisses it and, once the login check passes, opens either a private chat with the bean's
 * agency user or a customer-service chat. If it is still showing after 8 seconds, it dismisses
 * itself. Every view, popup and navigation call uses ActivityLifecycleHelper's current activity,
 * so one must be present when the broadcast arrives.
 */
package com.bradevik.elvalio.housemodule.housedetail.service;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.config.ActivityLifecycleHelper;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.housemodule.R;

import java.util.HashMap;
import java.util.Map;

public class IMReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands the broadcast to the Sensors push auto-tracking before any handling.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

        // The action must match the string ImIntentService broadcasts; a null intent or any other
        // action is ignored.
        if (intent != null && "android.intent.action.IM_ACTION".equals(intent.getAction())) {

            // The key must match the one ImIntentService uses with putExtra; a missing extra gives
            // null and no popup is shown.
            IMHouseRecBean contentBean = (IMHouseRecBean) intent.getSerializableExtra("imHouseRecBean");
            if (contentBean != null)
                showRecDialog(contentBean);
        }
    }


    /**
     * Public, so it can be called directly with a bean as well as from onReceive.
     */
    @SuppressLint("InflateParams")
    public void showRecDialog(final IMHouseRecBean bean) {


        //加载布局资源
        View view = LayoutInflater.from(ActivityLifecycleHelper.getInstance().getCurrentActivity()).inflate(R.layout.im_house_rec_dialog, null);
        // The popup is tied to whichever activity is current at this moment, not to the receiver's
        // context.
        final PopupWindow popupWindow = new PopupWindow(ActivityLifecycleHelper.getInstance().getCurrentActivity());

        ImageView iv_header_portrait = view.findViewById(R.id.iv_header_portrait);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_content = view.findViewById(R.id.tv_content);

        // Each text field falls back to an empty string whenever Util.isNotEmpty rejects the
        // bean's value, so the views are never given null.
        String imageUrl = "";
        if (Util.isNotEmpty(bean.getHead_portrait())) {
            imageUrl = bean.getHead_portrait();
        }
        GlideUtil.loadHeaderImage(ActivityLifecycleHelper.getInstance().getCurrentActivity(), imageUrl, iv_header_portrait);
        String name = "";
        if (Util.isNotEmpty(bean.getNickname())) {
            name = bean.getNickname();
        }
        tv_name.setText(name);
        String time = "";
        if (Util.isNotEmpty(bean.getNow_time())) {
            time = bean.getNow_time();
        }
        tv_time.setText(time);
        String content = "";
        if (Util.isNotEmpty(bean.getContent())) {
            content = bean.getContent();
        }
        tv_content.setText(content);

        // Dismisses first, so the banner is gone whatever the login check decides; request code
        // 137 is passed to checkLoginForResult.
        view.setOnClickListener(v -> {
            popupWindow.dismiss();
            if (CoreModuleUtil.checkLoginForResult(ActivityLifecycleHelper.getInstance().getCurrentActivity(), 137)) {

                if (Util.isNotEmpty(bean.getAgency_user_id())) {
                    // Sets the shared page-state flag and sends an IM_pageView event with entrance
                    // "20" and the agency user as target before opening the private chat.
                    AppConstant.pageStateFlag = String.valueOf(20);
                    Map<String, Object> params = new HashMap<>();
                    params.put("IM_entrance", String.valueOf(20));
                    params.put("target_id", bean.getAgency_user_id());
                    SensorsAnalysisUtil.trackWithPresetProperties(params, "IM_pageView");
                    RongIMManager.getInstance()
                            .startPrivateChat2(ActivityLifecycleHelper.getInstance().getCurrentActivity(), bean.getAgency_user_id());
                } else {
                    // With no agency user id, opens a customer-service chat of type 6 instead.
                    RongIMManager.getInstance().startCustomerServiceWithType(ActivityLifecycleHelper.getInstance().getCurrentActivity(), 6);
                }
            }
            // The click is tracked in every case, including when the login check fails.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        popupWindow.setContentView(view);
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        // For example, on a 1080 px wide screen 1080 × 0.96 = 1036.8, which the int cast truncates
        // to 1036.
        popupWindow.setWidth((int) (ScreenUtil.getScreenWidth(ActivityLifecycleHelper.getInstance().getCurrentActivity()) * 0.96)); //宽度为屏幕的96%
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置popupWindow高度
        // Touches outside the banner do not close it, so it goes away only by a tap on it or by
        // the timer.
        popupWindow.setOutsideTouchable(false); // 设置popupWindow外部不可点击
        // setEnterTransition and setExitTransition exist only from API 23, so older devices show
        // the popup without transitions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setEnterTransition(new ChangeBounds());
            popupWindow.setExitTransition(new ChangeBounds());
        }
        // Anchored to the top of the root view's window with no offset.
        popupWindow.showAtLocation(view.getRootView(), Gravity.TOP, 0, 0);
        //8秒自动消失
        new Handler().postDelayed(() -> dismissIfShowing(popupWindow), 8000);
    }

    /**
     * The user may already have tapped the banner before the 8 second timer fires, so dismiss is
     * called only while it is still showing.
     */
    private static void dismissIfShowing(PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
