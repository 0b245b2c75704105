// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. conversation.YWMessageChannel: builds messages.
package com.alibaba.mobileim.conversation;

public class YWMessageChannel {
    /** Subtype of the goods-focus message (an item the customer looks at). */
    public static final int SUB_MSG_TYPE_GOODS_FOCUS = 55;

    /** Subtype of a text message. */
    public static final int SUB_MSG_TYPE_TEXT = 0;

    public static YWMessage createTextMessage(String text, String conversationId) {
        YWMessageBody body = new YWMessageBody();
        body.content = text;
        return new YWMessage(SUB_MSG_TYPE_TEXT, body, conversationId);
    }

    public static YWMessage createGoodsFocusMessage(String itemId) {
        YWMessageBody body = new YWMessageBody();
        body.content = itemId;
        return new YWMessage(SUB_MSG_TYPE_GOODS_FOCUS, body, null);
    }
}
