// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. a message's body.
package com.alibaba.mobileim.conversation;

public class YWMessageBody {
    protected String content;

    public String getContent() {
        return content;
    }
}
