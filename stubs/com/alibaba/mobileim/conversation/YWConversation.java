// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. conversation.YWConversation.
package com.alibaba.mobileim.conversation;

public class YWConversation {
    private final String conversationId;
    private final YWConversationType type;
    private final YWConversationBody body;
    private final YWMessageSender sender = new YWMessageSender();

    public YWConversation(String conversationId, YWConversationType type, YWConversationBody body) {
        this.conversationId = conversationId;
        this.type = type;
        this.body = body;
    }

    public String getConversationId() {
        return conversationId;
    }

    public YWConversationType getConversationType() {
        return type;
    }

    public YWConversationBody getConversationBody() {
        return body;
    }

    public YWMessageSender getMessageSender() {
        return sender;
    }

    public void updateMessageReadStatus(YWConversation conversation, long messageId) {
    }
}
