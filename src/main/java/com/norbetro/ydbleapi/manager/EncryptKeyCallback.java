/*
 * Finishes the login chain that LoginTokenCallback starts. The string returned by
 * HttpManager.getServerTime is stored as the manager's encryptKey, then the caller's callback gets
 * onSuccess with the user's id and birthday value. Failure and error both pass their code and
 * message through unchanged.
 */
package com.norbetro.ydbleapi.manager;

import com.norbetro.ydbleapi.bean.UserInfo;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.util.MyLogger;

/**
 * 保存获取到的加密 key，并回调登录结果
 */
class EncryptKeyCallback implements HttpInterface.NetCallback<String> {
    private final LoginTokenCallback loginCallback;
    private final UserInfo userInfo;

    EncryptKeyCallback(LoginTokenCallback loginCallback, UserInfo userInfo) {
        this.loginCallback = loginCallback;
        this.userInfo = userInfo;
    }

    @Override
    public void onSuccess(String result) {
        MyLogger.getLogger(YDBleManager.getLogTag(loginCallback.manager)).debug("get encryptKey success");
        // Set before onSuccess runs, so caller code reacting to it can already use the key.
        loginCallback.manager.encryptKey = result;
        loginCallback.callback.onSuccess(userInfo.getUserId(), userInfo.getBirthday());
    }

    @Override
    public void onFailure(int code, String cry) {
        loginCallback.callback.onError(code, cry);
    }

    @Override
    public void onError(int code, String cry) {
        loginCallback.callback.onError(code, cry);
    }
}
