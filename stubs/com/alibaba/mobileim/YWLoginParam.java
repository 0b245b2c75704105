// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. YWLoginParam.
package com.alibaba.mobileim;

import com.alibaba.mobileim.login.YWPwdType;

public class YWLoginParam {
    public final String userId;
    public final String password;
    public int serverType = 1;
    public YWPwdType pwdType;

    private YWLoginParam(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public static YWLoginParam createLoginParam(String userId, String password) {
        return new YWLoginParam(userId, password);
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setPwdType(YWPwdType pwdType) {
        this.pwdType = pwdType;
    }
}
