// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. login.YWLoginState.
package com.alibaba.mobileim.login;

public enum YWLoginState {
    idle, logining, success, fail
}
