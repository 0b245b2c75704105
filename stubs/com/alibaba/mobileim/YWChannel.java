// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. YWChannel: the auto-login callback is kept;
// no automatic login takes place.
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWChannel {
    private static IWxCallback autoLoginCallBack;

    public static void setAutoLoginCallBack(IWxCallback callback) {
        autoLoginCallBack = callback;
    }
}
