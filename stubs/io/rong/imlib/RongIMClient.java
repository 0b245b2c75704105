// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (vendor SDK, not served). The IM cloud is not
// reached: connect ends in NETWORK_UNAVAILABLE with an error and sending fails with RC_NET_UNAVAILABLE.
// What IMLib does on the device is done here for real, in memory: the registry of message types and a
// local message store (messages kept encoded and decoded through their registered type on read,
// conversations, top flags, unread counts) with listeners. Callbacks run on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002, "IM server not reachable"),
        PARAMETER_ERROR(33003, "invalid parameter");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1),
            CONNECTED(0),
            CONNECTING(1),
            UNCONNECTED(2);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    /** Told after messages of a conversation were added, changed or removed, or the conversation itself changed. */
    public interface OnMessageChangedListener {
        void onMessageChanged(Conversation.ConversationType type, String targetId);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    /** Held for typing statuses, which only the IM server sends. */
    private static TypingStatusListener typingStatusListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private final List<StoredMessage> messages = new ArrayList<>();
    private final Map<String, ConversationRecord> conversations = new LinkedHashMap<>();
    private final List<OnMessageChangedListener> changeListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> connectionListeners = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener.ConnectionStatus connectionStatus = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private int lastMessageId;

    private RongIMClient() {
        registerMessageType(TextMessage.class);
        registerMessageType(ImageMessage.class);
        registerMessageType(VoiceMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    // ---- message types

    /** Registers a type by its MessageTag value; a class without MessageTag is refused. */
    public synchronized void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        messageTypes.put(tag.value(), type);
    }

    public void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            registerMessageType(type);
        }
    }

    // ---- connection

    /** There is no IM server here: the status goes CONNECTING, then NETWORK_UNAVAILABLE, and the callback gets RC_NET_UNAVAILABLE. */
    public void connect(String token, final ConnectCallback callback) {
        setConnectionStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        mainHandler.post(() -> {
            setConnectionStatus(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
            if (callback != null) {
                callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            }
        });
    }

    public void disconnect() {
        setConnectionStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return connectionStatus;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        connectionListeners.remove(listener);
    }

    private void setConnectionStatus(ConnectionStatusListener.ConnectionStatus status) {
        connectionStatus = status;
        for (ConnectionStatusListener listener : connectionListeners) {
            listener.onChanged(status);
        }
    }

    /** Customer service ratings go to the IM server, which is not reached; nothing is sent. */
    public void evaluateCustomService(String customServiceId, int source, String suggest, String dialogId) {
    }

    // ---- local message store

    public void addOnMessageChangedListener(OnMessageChangedListener listener) {
        changeListeners.add(listener);
    }

    public void removeOnMessageChangedListener(OnMessageChangedListener listener) {
        changeListeners.remove(listener);
    }

    /** Sends nothing (no server): the message is stored as SENDING, then marked FAILED and reported with RC_NET_UNAVAILABLE. */
    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        final Message stored = store(message.getConversationType(), message.getTargetId(), message.getSenderUserId(),
                Message.MessageDirection.SEND, Message.SentStatus.SENDING, null, message.getContent(), System.currentTimeMillis());
        if (stored == null) {
            deliverSendError(callback, message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        message.setMessageId(stored.getMessageId());
        if (callback != null) {
            mainHandler.post(() -> callback.onAttached(stored));
        }
        setSentStatus(stored.getMessageId(), Message.SentStatus.FAILED);
        stored.setSentStatus(Message.SentStatus.FAILED);
        message.setSentStatus(Message.SentStatus.FAILED);
        deliverSendError(callback, stored, ErrorCode.RC_NET_UNAVAILABLE);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        deliver(callback, store(type, targetId, null, Message.MessageDirection.SEND, sentStatus, null, content, sentTime));
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        deliver(callback, store(type, targetId, senderUserId, Message.MessageDirection.RECEIVE, null, receivedStatus, content, sentTime));
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds, ResultCallback<Boolean> callback) {
        boolean removed = false;
        synchronized (this) {
            for (int id : messageIds) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    StoredMessage m = messages.get(i);
                    if (m.id == id && m.type == type && m.targetId.equals(targetId)) {
                        messages.remove(i);
                        removed = true;
                    }
                }
            }
        }
        if (removed) {
            notifyChanged(type, targetId);
        }
        deliver(callback, removed);
    }

    /** Newest first: messages with an id below oldestMessageId (all when it is -1 or 0), at most count. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        synchronized (this) {
            for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
                StoredMessage m = messages.get(i);
                if (m.type == type && m.targetId.equals(targetId) && (oldestMessageId <= 0 || m.id < oldestMessageId)) {
                    result.add(m.toMessage());
                }
            }
        }
        deliver(callback, result);
    }

    /** Top conversations first, then by the time of the latest message, newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list = new ArrayList<>();
        synchronized (this) {
            for (ConversationRecord record : conversations.values()) {
                list.add(toConversation(record));
            }
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        deliver(callback, list);
    }

    /** Removes the conversation from the list; its messages stay and it comes back with the next message. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        if (removed) {
            notifyChanged(type, targetId);
        }
        deliver(callback, removed);
    }

    /** A missing conversation is created only when needCreate is set; the callback gets whether the flag was set. */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        boolean done = false;
        synchronized (this) {
            ConversationRecord record = conversations.get(key(type, targetId));
            if (record == null && needCreate && type != null && targetId != null) {
                record = new ConversationRecord(type, targetId);
                conversations.put(key(type, targetId), record);
            }
            if (record != null) {
                record.top = isTop;
                done = true;
            }
        }
        if (done) {
            notifyChanged(type, targetId);
        }
        deliver(callback, done);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean changed = false;
        synchronized (this) {
            for (StoredMessage m : messages) {
                if (m.type == type && m.targetId.equals(targetId) && m.receivedStatus != null && !m.receivedStatus.isRead()) {
                    m.receivedStatus.setRead();
                    changed = true;
                }
            }
        }
        if (changed) {
            notifyChanged(type, targetId);
        }
        deliver(callback, true);
    }

    /** Unread messages of the listed conversations of these types, counted now. */
    public synchronized int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (ConversationRecord record : conversations.values()) {
            for (Conversation.ConversationType type : types) {
                if (record.type == type) {
                    count += unreadCount(record);
                }
            }
        }
        return count;
    }

    private Message store(Conversation.ConversationType type, String targetId, String senderUserId,
                          Message.MessageDirection direction, Message.SentStatus sentStatus,
                          Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        if (type == null || targetId == null || tag == null) {
            return null;
        }
        StoredMessage m = new StoredMessage();
        m.type = type;
        m.targetId = targetId;
        m.senderUserId = senderUserId;
        m.direction = direction;
        m.sentStatus = sentStatus;
        m.receivedStatus = receivedStatus == null ? null : new Message.ReceivedStatus(receivedStatus.getFlag());
        m.objectName = tag.value();
        m.flag = tag.flag();
        m.data = content.encode();
        m.sentTime = sentTime;
        m.receivedTime = direction == Message.MessageDirection.RECEIVE ? System.currentTimeMillis() : 0;
        Message result;
        synchronized (this) {
            m.id = ++lastMessageId;
            messages.add(m);
            if (!conversations.containsKey(key(type, targetId))) {
                conversations.put(key(type, targetId), new ConversationRecord(type, targetId));
            }
            result = m.toMessage();
        }
        notifyChanged(type, targetId);
        return result;
    }

    private void setSentStatus(int messageId, Message.SentStatus status) {
        Conversation.ConversationType type = null;
        String targetId = null;
        synchronized (this) {
            for (StoredMessage m : messages) {
                if (m.id == messageId) {
                    m.sentStatus = status;
                    type = m.type;
                    targetId = m.targetId;
                }
            }
        }
        if (type != null) {
            notifyChanged(type, targetId);
        }
    }

    private Conversation toConversation(ConversationRecord record) {
        StoredMessage latest = null;
        for (StoredMessage m : messages) {
            if (m.type == record.type && m.targetId.equals(record.targetId) && (latest == null || m.sentTime >= latest.sentTime)) {
                latest = m;
            }
        }
        return new Conversation(record.type, record.targetId, record.top, unreadCount(record),
                latest == null ? null : decode(latest.objectName, latest.data),
                latest == null ? null : latest.objectName,
                latest == null ? 0 : latest.sentTime);
    }

    private int unreadCount(ConversationRecord record) {
        int count = 0;
        for (StoredMessage m : messages) {
            if (m.type == record.type && m.targetId.equals(record.targetId) && m.direction == Message.MessageDirection.RECEIVE
                    && (m.flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED
                    && (m.receivedStatus == null || !m.receivedStatus.isRead())) {
                count++;
            }
        }
        return count;
    }

    /** The registered type's (byte[]) constructor decodes the content; null for an unregistered type. */
    private MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = messageTypes.get(objectName);
        if (type == null) {
            return null;
        }
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void notifyChanged(final Conversation.ConversationType type, final String targetId) {
        for (final OnMessageChangedListener listener : changeListeners) {
            mainHandler.post(() -> listener.onMessageChanged(type, targetId));
        }
    }

    private <T> void deliver(final ResultCallback<T> callback, final T value) {
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            if (value == null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            } else {
                callback.onSuccess(value);
            }
        });
    }

    private void deliverSendError(final IRongCallback.ISendMessageCallback callback, final Message message, final ErrorCode code) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(message, code));
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private static final class ConversationRecord {
        final Conversation.ConversationType type;
        final String targetId;
        boolean top;

        ConversationRecord(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    private final class StoredMessage {
        int id;
        Conversation.ConversationType type;
        String targetId;
        String senderUserId;
        Message.MessageDirection direction;
        Message.SentStatus sentStatus;
        Message.ReceivedStatus receivedStatus;
        String objectName;
        int flag;
        byte[] data;
        long sentTime;
        long receivedTime;

        Message toMessage() {
            Message message = new Message();
            message.setMessageId(id);
            message.setConversationType(type);
            message.setTargetId(targetId);
            message.setSenderUserId(senderUserId);
            message.setMessageDirection(direction);
            message.setSentStatus(sentStatus);
            message.setReceivedStatus(receivedStatus == null ? null : new Message.ReceivedStatus(receivedStatus.getFlag()));
            message.setObjectName(objectName);
            message.setContent(decode(objectName, data));
            message.setSentTime(sentTime);
            message.setReceivedTime(receivedTime);
            return message;
        }
    }
}
