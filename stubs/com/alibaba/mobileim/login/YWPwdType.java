// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. login.YWPwdType.
package com.alibaba.mobileim.login;

public enum YWPwdType {
    pwd, token
}
