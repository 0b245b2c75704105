/*
 * Every request is bound to the activity's lifecycleTransformer and uses an HttpObserver built on
 * the same activity, and results reach the screen through loginView or activityRef. A code request
 * takes two steps: requestVerifyCode asks the server for a captcha page, and sendVerifyCode runs
 * either at once or from the captcha dialog's callback. Both login paths, by code and one-tap, end
 * in login(Map), and they differ only in the parameters they pass. release nulls all three
 * references, so none of the request methods may be called after it.
 */
package com.bradevik.elvalio.usermodule.login.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.util.JiguangFastLoginUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.coremodule.common.bean.LoginVerifyEntity;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.loginverify.LoginVerifyDialog;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.usermodule.config.UserApiService;
import com.bradevik.elvalio.usermodule.config.UserApis;
import com.bradevik.elvalio.usermodule.login.view.ILoginView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录流程: the SMS or voice code (after the captcha when the server asks for one), the login by
 * code, and the carrier's one-tap login. A sent code is reported through showError(type, notice),
 * a login through onLoginSuccess.
 */
public class LoginPresenterImpl<T extends BaseActivity> {

    /**
     * Nulled by release, along with the two references below.
     */
    public UserApiService userApiService;
    public WeakReference<T> activityRef;
    public ILoginView loginView;
    /**
     * entrance goes with both logins; registerEntrance and channel go only with the code request,
     * and channel is read once from MetaInfoTool at construction.
     */
    public final String entrance;
    public final String registerEntrance;
    public final String channel;

    /**
     * Set when the one-tap login starts, cleared when it fails, so a tap does not start a second.
     */
    public boolean oneKeyLoginStarted = false;

    public LoginPresenterImpl(T activity, String entrance, String registerEntrance, ILoginView loginView) {
        this.activityRef = new WeakReference<>(activity);
        this.entrance = entrance;
        this.registerEntrance = registerEntrance;
        this.loginView = loginView;
        this.userApiService = UserApis.getService();
        channel = MetaInfoTool.getChannel(activity);
    }

    /**
     * @param type 1 短信验证码 2 语音验证码
     */
    public void requestVerifyCode(int type, String mobile) {
        // A null body or an empty url means no captcha is needed, so the code is sent with an
        // empty ticket and randstr.
        userApiService.getVerifyUrl()
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<LoginVerifyEntity>(activityRef.get()) {
                    @Override
                    public void onSuccess(LoginVerifyEntity data) {
                        if (data == null || TextUtils.isEmpty(data.getUrl())) {
                            sendVerifyCode(type, mobile, "", "");
                        } else {
                            LoginVerifyDialog dialog = LoginVerifyDialog.newInstance(data.getUrl());
                            // The dialog's ticket and random string are passed on unchanged,
                            // together with the same type and mobile.
                            dialog.setVerifyListener((ticket, randStr) -> sendVerifyCode(type, mobile, ticket, randStr));
                            dialog.show(activityRef.get().getSupportFragmentManager());
                        }
                    }
                });
    }

    public void sendVerifyCode(int type, String mobile, String ticket, String randStr) {
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.put(params, "mobile", mobile);
        ParamsPassTool.put(params, "channel", channel);
        ParamsPassTool.put(params, "type", type);
        ParamsPassTool.put(params, "register_entrance", registerEntrance);
        ParamsPassTool.put(params, "ticket", ticket);
        ParamsPassTool.put(params, "randstr", randStr);
        activityRef.get().showProgressWithMessage("正在获取...");
        userApiService.sendSmsCode(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String notice) {
                        // Calling showError with the server's notice is the success signal, and
                        // the requested type is passed back with it.
                        loginView.showError(type, notice);
                    }
                });
    }

    /**
     * Logs in with the code the phone received.
     */
    public void login(String mobile, String smsCode) {
        Map<String, Object> params = new HashMap<>();
        // type "1" marks a login by code; the one-tap path sends loginType "3" instead.
        params.put("type", "1");
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("entrance", entrance);
        login(params);
    }

    public void login(Map<String, Object> params) {
        // Shared by both login paths; on success the view receives the server's UserEntity.
        activityRef.get().showProgressWithMessage("正在登录...");
        userApiService.login(params)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<UserEntity>(activityRef.get()) {
                    @Override
                    public void onSuccess(UserEntity user) {
                        loginView.onLoginSuccess(user);
                    }
                });
    }

    /**
     * 一键登录: the carrier's token is exchanged for the user (loginType 3).
     */
    public void startOneKeyLogin() {
        // Set before the SDK call, so it is already true while the carrier's screen is up; within
        // this class only onLoginFailure clears it.
        oneKeyLoginStarted = true;
        JiguangFastLoginUtil.startLogin(activityRef.get(), new JiguangFastLoginUtil.JiguangLoginSuccessCallback() {
            @Override
            public void onLoginSuccess(String loginToken) {
                // The carrier token takes the place of mobile and code; entrance is the same as
                // for a login by code.
                Map<String, Object> params = new HashMap<>();
                params.put("entrance", entrance);
                params.put("token", loginToken);
                params.put("loginType", "3");
                login(params);
            }

            @Override
            public void onLoginFailure(int code, String msg) {
                oneKeyLoginStarted = false;
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Sends the house card to its agent after a login that asked for it, then closes the page.
     */
    public void sendHouseMessage(String houseId, String messageType) {
        userApiService.sendHouseMessage(houseId, messageType)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String data) {
                        // The page closes with RESULT_OK only after the card was sent.
                        activityRef.get().setResult(Activity.RESULT_OK);
                        activityRef.get().finish();
                    }
                });
    }

    /**
     * Does the same as release.
     */
    public void destroy() {
        release();
    }

    /**
     * 释放资源: the view first, then the activity.
     */
    public void release() {
        // After this every request method would dereference null, so the screen calls it last, as
        // InputVerifyCodeActivity does in onDestroy.
        loginView = null;
        userApiService = null;
        activityRef = null;
    }
}
