// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. the conversation's sender: sending fails, no server.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

public class YWMessageSender {
    public void sendMessage(YWMessage message, long timeout, IWxCallback callback) {
        if (callback != null) {
            callback.onError(-1, "IM server not reachable");
        }
    }
}
