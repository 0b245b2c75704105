/*
 * Runs the JVerification one-tap phone-number login and also offers an optional prefetch step.
 * preLogin asks the SDK to prepare a login only if initialisation succeeded; it clears
 * preLoginAllowed while the request is pending and sets it again in the callback. startLogin
 * installs a custom auth-page UI, starts the SDK login, and routes its result through
 * handleLoginResult to the caller's callback. An extra checkbox on the page writes the static
 * privacyChecked flag, and a 6000 result reaches onLoginSuccess only while that flag is true. Both
 * flags are static, so every caller in the process shares them.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.elvalio.baseui.common.BaseUiUtils;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JiguangNewLoginUtil {

    /**
     * Starts true. preLogin sets it false when a request is sent and true again in that request's
     * callback.
     */
    public static boolean preLoginAllowed = true;

    /**
     * Written only through setPrivacyChecked, from the custom checkbox listener, and cleared by
     * startLogin. handleLoginResult reads it to let a 6000 result through as success.
     */
    public static boolean privacyChecked = false;

    /**
     * Unlike the other members this is an instance method, so it needs an instance. If the SDK
     * reports that initialisation failed, it does nothing and leaves preLoginAllowed unchanged.
     * The 5000 value is passed to the SDK as the request timeout.
     */
    public final void preLogin(Context context) {
        if (JVerificationInterface.isInitSuccess()) {
            preLoginAllowed = false;
            JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {
                @Override
                public void onResult(int code, String content, JSONObject objJson) {
                    // Set back to true for every result code, so a failed or timed-out prefetch
                    // still lets a later one run.
                    preLoginAllowed = true;
                }
            });
        }
    }

    /**
     * Clears privacyChecked first so a new page starts unconfirmed. It then installs the UI config
     * before loginAuth so the opened page uses it, and sends every result to handleLoginResult
     * with this callback.
     */
    public static void startLogin(@NonNull Activity activity, JiguangLoginSuccessCallback successCallback) {
        privacyChecked = false;
        JVerificationInterface.setCustomUIWithConfig(buildAuthUiConfig(activity, isChecked -> setPrivacyChecked(isChecked)));
        JVerificationInterface.loginAuth(true, activity.getApplicationContext(), false,
                (code, content, operator, objJson) -> handleLoginResult(successCallback, code, content, operator, objJson),
                new AuthPageEventListener() {
                    @Override
                    public void onEvent(int eventCode, String msg) {

                    }
                });
    }

    /**
     * Returns a new list on each call: the service agreement first and the privacy policy second,
     * each with its link and a comma separator.
     */
    public static List<PrivacyBean> buildPrivacyBeans() {
        List<PrivacyBean> privacyArray = new ArrayList<>();
        PrivacyBean serviceAgreementBean = new PrivacyBean("《示例应用服务协议》", "https://m.app.example/activity/useragreement_20_2", ",");
        PrivacyBean privacyPolicyBean = new PrivacyBean("《示例应用隐私协议》", "https://m.app.example/activity/privacypolicy", ",");
        privacyArray.add(serviceAgreementBean);
        privacyArray.add(privacyPolicyBean);
        return privacyArray;
    }

    /**
     * Inflates a new custom view on each call, with a checkbox and explanatory text, and places it
     * 325dp down with a top margin. It then returns a built page config that holds the view, the
     * privacy entries and fixed styling offsets.
     */
    public static JVerifyUIConfig buildAuthUiConfig(Activity mActivity, OnCheckPermissionListener permissionListener) {
        //自定义布局：权限勾选框及说明文字
        View customView = LayoutInflater.from(mActivity).inflate(R.layout.verify_login_layout, null);

        CheckBox cb_permissions = customView.findViewById(R.id.cb_permissions);
        TextView tv_permissions = customView.findViewById(R.id.tv_permissions);

        // The item text is the tail of the full sentence, so only that part gets the color
        // resource.
        TextHelper.createFromText(mActivity, "勾选即代表您同意触发电话、咨询、预约、浏览时可能会联系您")
                .createItemFromText("触发电话、咨询、预约、浏览时可能会联系您")
                .setColorRes(R.color.color_333333)
                .applyTo(tv_permissions);
        // Captures cb_permissions so the handler can update that box's background as it forwards
        // the state.
        cb_permissions.setOnCheckedChangeListener((buttonView, isChecked) ->
                onCheckChanged(cb_permissions, permissionListener, buttonView, isChecked));
        /*自定义控件设置父布局参数*/
        RelativeLayout.LayoutParams customLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customLP.setMargins(0, BaseUiUtils.dpToPx(mActivity, 325f), 0, 0);
        customView.setLayoutParams(customLP);

        //授权页UI配置构建
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder()
                //添加自定义controller
                .addCustomView(customView, false, (context, view) -> onCustomView(context, view))
                //授权页背景图
                .setAuthBGImgPath("main_bg")
                //导航栏
                .setNavColor(0xFFEE3943)
                //导航栏标题
                .setNavText("欢迎使用示例应用")
                //导航栏标题颜色
                .setNavTextColor(0XFF333333)
                 // 导航栏标题加粗
                .setNavTextBold(true)
                // 状态栏不使用深色模式
                .setStatusBarDarkMode(false)
                //状态栏颜色与导航栏一致
                .setStatusBarColorWithNav(true)
                //导航栏标题文字大小
                .setNavTextSize(16)
                //导航栏透明
                .setNavTransparent(true)
                //导航栏返回按钮图标
                .setNavReturnImgPath("ic_back_black")
                .setLogoImgPath("ic_login_portrait")
                // 设置程序应用图标（logo）大小
                .setLogoWidth(64).setLogoHeight(64)
                // 设置程序应用图标是否隐藏
                .setLogoHidden(false)
                //手机号颜色
                .setNumberColor(0XFF333333)
                .setNumFieldOffsetY(160) // 掩码控件设置Y
                //登录按钮文本
                .setLogBtnText("一键登录")
                //登录按钮文字颜色
                .setLogBtnTextColor(0xFFFFFFFF)
                //登录按钮高度
                .setLogBtnHeight(50)
                //登录按钮文字大小
                .setLogBtnTextSize(16)
                //登录按钮背景
                .setLogBtnImgPath("bg_btn_one_step_login_selector")
                //隐私条款文本
                .setPrivacyText("登录即同意", "并使用本机号码登录")
                //隐私条款名称加书名号
                .setPrivacyWithBookTitleMark(true)
                //隐私条款名称以及对应跳转链接
                .setPrivacyNameAndUrlBeanList(buildPrivacyBeans())
                //隐私条款普通文字颜色、链接文字颜色
                .setAppPrivacyColor(0xFF797979,0XFF333333)
                .setPrivacyCheckboxSize(15)//设置隐私条款区 checkbox 的size
                .setPrivacyTextSize(13)//设置隐私条款文本大小
                //设置选择框未选中的图片路径
                .setUncheckedImgPath("ic_gray_uncheck")
                //设置选择框选中后的图片路径
                .setCheckedImgPath("ic_red_checked")
                //标语文本颜色
                .setSloganTextColor(0XFF999999)
                //标语文本大小
                .setSloganTextSize(13)
                //logo偏移
                .setLogoOffsetY(78)
                //登录按钮偏移
                .setLogBtnOffsetY(220)
                //标语偏移
                .setSloganOffsetY(285)
                // 隐私栏顶部偏移
                .setPrivacyTopOffsetY(395)
                // 隐私栏X轴的偏移
                .setPrivacyOffsetX(20);

        return configBuilder.build();
    }

    /**
     * Switches the box background to the checked or unchecked drawable, passes the state to the
     * listener (which updates privacyChecked), and then reports the click to analytics.
     */
    @SensorsDataInstrumented
    public static void onCheckChanged(CheckBox cb_permissions, OnCheckPermissionListener listener, CompoundButton buttonView, boolean isChecked) {
        cb_permissions.setBackgroundResource(isChecked ? R.drawable.ic_red_checked : R.drawable.ic_gray_uncheck);
        listener.onPrivacyCheckChanged(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Maps the SDK result to exactly one callback call and then dismisses the page. For example,
     * 2016 calls onLoginFailure(2016, network-not-supported message). The exception is a 6000
     * result while privacyChecked is false: it shows a toast and returns, calls no callback, and
     * leaves the page open.
     */
    public static void handleLoginResult(JiguangLoginSuccessCallback successCallback, int code, String content, String operator, JSONObject objJson) {
        if (code == 6000) {
            // 需要用户勾选同意后才能使用本机号码一键登录
            if (!privacyChecked) {
                ToastUtil.show("请勾选示例应用服务协议");
                return;
            }
            // On success, content is passed as the login token.
            successCallback.onLoginSuccess(content);
        } else if (code == 2010) {
            successCallback.onLoginFailure(2010, "未开启读取手机状态权限");
        } else if (code == 6002) {
            successCallback.onLoginFailure(6002, "用户取消一键登录");
        } else if (code == 2016) {
            successCallback.onLoginFailure(2016, "当前网络环境不支持认证");
        } else {
            // Any unmatched code is passed through unchanged with a generic retry message.
            successCallback.onLoginFailure(code, "抱歉，登录失败请稍候再试");
        }
        // Runs after every branch except the unticked-6000 early return.
        JVerificationInterface.dismissLoginAuthActivity(true, (code1, msg) -> onDismissResult(code1, msg));
    }

    /**
     * Implemented by the caller of startLogin. It receives at most one call for each SDK result.
     */
    public interface JiguangLoginSuccessCallback {
        void onLoginSuccess(String loginToken);
        void onLoginFailure(int code, String msg);
    }

    public interface OnCheckPermissionListener {
        void onPrivacyCheckChanged(boolean isChecked);
    }

    public static void onCustomView(Context context, View customView) {

    }

    /**
     * Used as the checkbox listener built in startLogin, so it writes the static flag that every
     * login reads.
     */
    public static void setPrivacyChecked(boolean checked) {
        JiguangNewLoginUtil.privacyChecked = checked;
    }

    public static void onDismissResult(int code, String msg) {

    }
}
