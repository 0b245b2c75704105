/*
 * Declares the account operations a register screen can start: login, sending SMS verification
 * codes with an optional captcha ticket, registering, and setting, changing or resetting
 * passwords.
 */
package com.bradevik.elvalio.usermodule.account.presenter;

import java.util.Map;

public interface IRegisterPresenter {

    void login(Map<String, Object> map);

    void sendVerifyCode(String mobile, int type, String ticket, String randstr);

    void submitPassword(String password, String gpassword, String opassword);

    void register(String mobile, String password, String verifyCode, String entrance);

    void setPassword(String mobile, String verifyCode, String password);

    void resetPasswordByMobile(String mobile, String code, String password);

    void requestVerifyDialog(String mobile, int type);
}
