/*
 * Handles the token check result. On code 0 it records the token on the manager, and records the
 * UserInfo birthday value as the phone number. It copies that number into DeviceInfoManager as the
 * user id and persists both strings with SPUtil. It then requests the encrypt key through
 * EncryptKeyCallback, which reads this object's package-private manager and callback fields.
 * onNotify and onError report failure to the caller's callback.
 */
package com.norbetro.ydbleapi.manager;

import com.norbetro.ydbleapi.bean.UserInfo;
import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.http.HttpManager;
import com.norbetro.ydbleapi.httpclient.HttpInterface;
import com.norbetro.ydbleapi.util.MyLogger;
import com.norbetro.ydbleapi.util.SPUtil;

/**
 * 处理 Token 校验结果：保存 Token 与手机号，然后请求加密 key
 */
class LoginTokenCallback implements HttpInterface.GeneralCallback {
    final YDBleManager manager;
    private final String token;
    final YDBleCallback.GeneralCallback callback;

    LoginTokenCallback(YDBleManager manager, String token, YDBleCallback.GeneralCallback callback) {
        this.manager = manager;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void onResult(Object... result) {
        // result[0] must be an Integer code, and when it is 0, result[1] must be a UserInfo; a
        // null code throws when it is unboxed for the comparison.
        Integer code = (Integer) result[0];
        if (code == 0) {
            UserInfo userInfo = (UserInfo) result[1];
            YDBleManager.setAccessToken(manager, token);
            YDBleManager.setPhoneNumber(manager, userInfo.getBirthday());
            DeviceInfoManager.getInstance(YDBleManager.getContext(manager)).setUserId(YDBleManager.getPhoneNumber(manager));
            MyLogger.getLogger(YDBleManager.getLogTag(manager)).info("用户传进来的Token存在本地："
                    + ", mPhoneNum:" + YDBleManager.getPhoneNumber(manager));
            SPUtil.getInstance(YDBleManager.getContext(manager)).putString("access_token", token);
            SPUtil.getInstance(YDBleManager.getContext(manager)).putString("phone_number", userInfo.getBirthday());
            HttpManager.getServerTime(new EncryptKeyCallback(this, userInfo));
        }
    }

    @Override
    public void onNotify(String message) {
        // Notifications carry no code, so they surface as error -1.
        callback.onError(-1, message);
    }

    @Override
    public void onError(int code, String cry) {
        callback.onError(code, cry);
    }
}
