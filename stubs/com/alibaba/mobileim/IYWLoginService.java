// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. IYWLoginService: the IM server can't be reached,
// so login reports an error; logout succeeds.
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class IYWLoginService {
    public static final int NETWORK_UNAVAILABLE = -1;

    public void login(YWLoginParam param, IWxCallback callback) {
        if (callback != null) {
            callback.onError(NETWORK_UNAVAILABLE, "IM server not reachable");
        }
    }

    public void logout(IWxCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
