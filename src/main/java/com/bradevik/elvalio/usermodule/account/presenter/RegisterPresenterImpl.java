/*
 * Drives the register, login and password screens by turning view input into UserApiService
 * requests and handing the responses back to an IRegisterView. Each request except
 * requestVerifyDialog first shows a progress message on the activity held in activityRef. It then
 * composes that activity's lifecycleTransformer and subscribes an HttpObserver whose onSuccess
 * forwards the result to registerView. Getting a verification code takes two steps:
 * requestVerifyDialog asks for a captcha URL and only then calls sendVerifyCode, with or without a
 * ticket. The activity, view and service are shared by all requests until release() clears them.
 */
package com.bradevik.elvalio.usermodule.account.presenter;

import android.text.TextUtils;

import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.coremodule.common.bean.LoginVerifyEntity;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.loginverify.LoginVerifyDialog;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.usermodule.config.UserApiService;
import com.bradevik.elvalio.usermodule.login.view.IRegisterView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册流程
 */

public class RegisterPresenterImpl<T extends BaseActivity> implements IRegisterPresenter {

    /**
     * Retrofit client for the user endpoints, created once in the constructor and shared by every
     * request method; release() sets it to null.
     */
    public UserApiService userApiService;

    /**
     * Held weakly so the presenter does not keep the activity alive. Each request calls get()
     * several times (progress, transformer, observer), so requests belong only to the time when
     * the activity is still reachable and release() has not run.
     */
    public WeakReference<T> activityRef;
    /**
     * Receives every success result; its register(data, tag) callback learns which flow finished
     * from the tag: "password", "set_pwd" or "mobile".
     */
    public IRegisterView registerView;

    //注册入口
    public final String registerEntrance;
    /**
     * Channel read from the activity at construction; only sendVerifyCode sends it.
     */
    public final String channel;

    /**
     * The activity goes straight to MetaInfoTool.getChannel, so channel stays fixed for the
     * presenter's lifetime even if the activity is later collected.
     */
    public RegisterPresenterImpl(T activity,
                                 String registerEntrance,
                                 IRegisterView registerView) {
        this.activityRef = new WeakReference<>(activity);
        this.registerEntrance = registerEntrance;
        this.registerView = registerView;
        userApiService = RetrofitUtil.getRetrofit().create(UserApiService.class);
        channel = MetaInfoTool.getChannel(activity);
    }

    @Override
    public void login(Map<String, Object> map) {
        // The caller-built map is sent unchanged; the returned user goes to onLoginSuccess, the
        // same callback that register() uses.
        activityRef.get().showProgressWithMessage("正在登录...");
        userApiService.login(map)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<UserEntity>(activityRef.get()) {
                    @Override
                    public void onSuccess(UserEntity data) {
                        registerView.onLoginSuccess(data);
                    }
                });
    }

    @Override
    public void sendVerifyCode(final String mobile,
                               final int type,
                               String ticket,
                               String randStr) {
        // ticket and randstr are empty strings when requestVerifyDialog found no captcha URL, and
        // carry the dialog's result otherwise.
        HashMap<String, Object> paramMap = new HashMap<>();
        ParamsPassTool.put(paramMap, "mobile", mobile);
        ParamsPassTool.put(paramMap, "channel", channel);
        ParamsPassTool.put(paramMap, "type", type);
        // The entrance is sent here under register_entrance, while register() sends the same field
        // value under entrance.
        ParamsPassTool.put(paramMap, "register_entrance", registerEntrance);
        ParamsPassTool.put(paramMap, "ticket", ticket);
        ParamsPassTool.put(paramMap, "randstr", randStr);

        activityRef.get().showProgressWithMessage("正在获取...");
        userApiService.sendSmsCode(paramMap)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String data) {
                        // On success the server's response text and the requested type are passed
                        // to showError; the view decides how to present them.
                        registerView.showError(type, data);
                    }
                });
    }

    @Override
    public void submitPassword(final String password,
                               String gpassword,
                               String opassword) {
        activityRef.get().showProgressWithMessage("正在提交...");
        Map<String, Object> map = new HashMap<>();
        // The password argument is sent as ypassword, gpassword as gpassword and opassword as
        // qpassword; success is reported as register(data, "password").
        map.put("ypassword", password);
        map.put("gpassword", gpassword);
        map.put("qpassword", opassword);
        userApiService.changePassword(map)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String data) {
                        registerView.register(data, "password");
                    }
                });
    }

    @Override
    public void setPassword(String mobile,
                            String verifyCode,
                            String password) {
        activityRef.get().showProgressWithMessage("正在提交...");
        Map<String, Object> map = new HashMap<>();
        // Sends mobile, verify code and new password to modifyPassword; success is reported with
        // the tag "set_pwd".
        map.put("mobile", mobile);
        map.put("verify_code", verifyCode);
        map.put("password", password);
        userApiService.modifyPassword(map)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String data) {
                        registerView.register(data, "set_pwd");
                    }

                });
    }

    @Override
    public void requestVerifyDialog(final String mobile, final int type) {
        // The captcha URL lookup shows no progress message, unlike the other requests.
        userApiService.getVerifyUrl()
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<LoginVerifyEntity>(activityRef.get()) {
                    @Override
                    public void onSuccess(LoginVerifyEntity data) {
                        // Example: an empty URL makes sendVerifyCode(mobile, type, "", "") run at
                        // once. A non-empty URL opens the dialog instead, and the code is then
                        // requested only from the dialog's listener, with the ticket and randStr
                        // it supplies.
                        if (TextUtils.isEmpty(data.getUrl())) {
                            // 如果验证地址为空，直接发送验证码
                            sendVerifyCode(mobile, type, "", "");
                        } else {
                            // 验证码地址不为空，弹出验证码弹框
                            LoginVerifyDialog dialog = LoginVerifyDialog.newInstance(data.getUrl());
                            // mobile and type are final parameters so the lambda can pass them on
                            // together with the dialog's values.
                            dialog.setVerifyListener((ticket, randStr) -> requestWithTicket(mobile, type, ticket, randStr));
                            dialog.show(activityRef.get().getSupportFragmentManager());
                        }
                    }

                    private void requestWithTicket(String mobile,
                                                   int type,
                                                   String ticket,
                                                   String randStr) {
                        sendVerifyCode(mobile, type, ticket, randStr);
                    }
                });
    }

    @Override
    public void register(String mobile,
                         String password,
                         String verifyCode,
                         String from) {
        // The from argument is sent as type, while entrance comes from the presenter's
        // registerEntrance field rather than from an argument.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("verify_code", verifyCode);
        map.put("type", from);
        map.put("entrance", registerEntrance);

        activityRef.get().showProgressWithMessage("正在提交...");
        userApiService.register(map)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<UserEntity>(activityRef.get()) {
                    @Override
                    public void onSuccess(UserEntity data) {
                        // A successful registration returns a UserEntity and goes to the same
                        // callback as a login.
                        registerView.onLoginSuccess(data);
                    }
                });
    }

    @Override
    public void resetPasswordByMobile(String gmobile,
                                      String code,
                                      String password) {
        activityRef.get().showProgressWithMessage("正在提交...");
        Map<String, Object> map = new HashMap<>();
        // Posts gmobile, verify_code and password to the changeMobile endpoint and reports success
        // with the tag "mobile".
        map.put("gmobile", gmobile);
        map.put("verify_code", code);
        map.put("password", password);
        userApiService.changeMobile(map)
                .compose(activityRef.get().lifecycleTransformer())
                .subscribe(new HttpObserver<String>(activityRef.get()) {
                    @Override
                    public void onSuccess(String data) {
                        registerView.register(data, "mobile");
                    }

                });

    }


    /**
     * 释放资源,注意:与view相关的,需先释放,再释放activity
     */
    public void release() {
        // The request methods read these fields without checks, so release() belongs only where no
        // further requests will be made.
        registerView = null;
        userApiService = null;
        activityRef = null;
    }
}
