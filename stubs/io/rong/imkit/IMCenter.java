// Stand-in for RongCloud IMKit's io.rong.imkit.IMCenter (vendor SDK, not served): sends messages through the
// message interceptor to RongIMClient (which has no server, so a send is stored and fails) and removes
// conversations from the local list.
package io.rong.imkit;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private MessageInterceptor messageInterceptor;

    private IMCenter() {
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public void setMessageInterceptor(MessageInterceptor messageInterceptor) {
        this.messageInterceptor = messageInterceptor;
    }

    MessageInterceptor getMessageInterceptor() {
        return messageInterceptor;
    }

    /** A message the interceptor takes is not sent; otherwise it is sent and the interceptor sees it again afterwards. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
        if (interceptor != null) {
            interceptor.interceptOnSentMessage(message);
        }
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }
}
