// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. conversation.YWMessage.
package com.alibaba.mobileim.conversation;

public class YWMessage {
    private final int subType;
    private final YWMessageBody body;
    private final String conversationId;

    public YWMessage(int subType, YWMessageBody body, String conversationId) {
        this.subType = subType;
        this.body = body;
        this.conversationId = conversationId;
    }

    public int getSubType() {
        return subType;
    }

    public YWMessageBody getMessageBody() {
        return body;
    }

    public String getConversationId() {
        return conversationId;
    }
}
