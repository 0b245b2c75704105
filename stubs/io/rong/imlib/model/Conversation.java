// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation (vendor SDK, not served): one entry of
// the local conversation list, a snapshot made by RongIMClient from its message store.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE(1, "private"),
        GROUP(3, "group"),
        CUSTOMER_SERVICE(5, "customer_service"),
        SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        /** The lower-case name used in intents, e.g. "private". */
        public String getName() {
            return name;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final boolean top;
    private final int unreadMessageCount;
    private final MessageContent latestMessage;
    private final String objectName;
    private final long sentTime;

    public Conversation(ConversationType conversationType, String targetId, boolean top, int unreadMessageCount,
                        MessageContent latestMessage, String objectName, long sentTime) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.top = top;
        this.unreadMessageCount = unreadMessageCount;
        this.latestMessage = latestMessage;
        this.objectName = objectName;
        this.sentTime = sentTime;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public boolean isTop() {
        return top;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /** The content of the latest message, or null when the conversation has none. */
    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    /** The object name (MessageTag value) of the latest message, or null. */
    public String getObjectName() {
        return objectName;
    }

    public long getSentTime() {
        return sentTime;
    }
}
