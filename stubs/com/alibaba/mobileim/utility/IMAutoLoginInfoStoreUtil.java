// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. utility.IMAutoLoginInfoStoreUtil: no account was
// ever logged in through the SDK, so nothing is stored for auto-login.
package com.alibaba.mobileim.utility;

public class IMAutoLoginInfoStoreUtil {
    public static String getLoginUserId() {
        return null;
    }

    public static String getAppkey() {
        return null;
    }
}
