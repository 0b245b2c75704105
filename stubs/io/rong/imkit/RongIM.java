// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM (vendor SDK, not served): the kit's entry point.
// It keeps the registered message item providers and a user info cache, opens the conversation screen
// registered with RouteUtils, and passes the store calls on to RongIMClient (local store, no server).
package io.rong.imkit;

import android.content.Context;
import android.os.Bundle;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    private final List<BaseMessageItemProvider<? extends MessageContent>> messageTemplates = new CopyOnWriteArrayList<>();
    private final BaseMessageItemProvider<? extends MessageContent> textMessageTemplate = new TextMessageItemProvider();
    private final Map<String, UserInfo> userInfoCache = new ConcurrentHashMap<>();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Providers are asked in the order registered; the kit's text message provider comes last. */
    public void registerMessageTemplate(BaseMessageItemProvider<? extends MessageContent> provider) {
        messageTemplates.add(provider);
    }

    public List<BaseMessageItemProvider<? extends MessageContent>> getMessageTemplates() {
        List<BaseMessageItemProvider<? extends MessageContent>> list = new ArrayList<>(messageTemplates);
        list.add(textMessageTemplate);
        return list;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }

    /** The cached info of a user, or null. */
    public UserInfo getUserInfo(String userId) {
        return userId == null ? null : userInfoCache.get(userId);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        RouteUtils.routeToConversationActivity(context, type, targetId, bundle);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, bundle);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, messageIds, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(callback);
    }

    /** Not inserted when the message interceptor takes it. */
    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        long sentTime = System.currentTimeMillis();
        MessageInterceptor interceptor = IMCenter.getInstance().getMessageInterceptor();
        if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, sentTime)) {
            return;
        }
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, sentTime, callback);
    }

    /** Not inserted when the message interceptor takes it. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor interceptor = IMCenter.getInstance().getMessageInterceptor();
        if (interceptor != null && interceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)) {
            return;
        }
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, callback);
    }
}
