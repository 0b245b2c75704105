package com.bradevik.elvalio.usermodule.account;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * the type of account management
 */

@Retention(RetentionPolicy.SOURCE)
public @interface ActionType {
    //1：修改密码
    String REVISE_PWD = "1";

    //2：修改手机号
    String REVISE_MOBILE = "2";

    //3：忘记密码
    String FORGET_PWD = "3";

    //4：注册
    String REGISTER = "4";

    //5：添加密码
    String SET_PWD = "5";
}
