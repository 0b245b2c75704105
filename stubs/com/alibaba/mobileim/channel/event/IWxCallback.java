// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. channel.event.IWxCallback.
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {
    void onSuccess(Object... result);

    void onError(int code, String info);

    void onProgress(int progress);
}
