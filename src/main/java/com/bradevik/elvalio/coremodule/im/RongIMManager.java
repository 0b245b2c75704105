package com.bradevik.elvalio.coremodule.im;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.im.constant.ConnectStatus;
import com.bradevik.elvalio.coremodule.im.constant.HouseCardHolder;
import com.bradevik.elvalio.coremodule.im.custom.AddWechatItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.AddWechatMessage;
import com.bradevik.elvalio.coremodule.im.custom.AddWxMessageContent;
import com.bradevik.elvalio.coremodule.im.custom.AddWxMessageItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.ChoicePriceItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.ChoicePriceMessage;
import com.bradevik.elvalio.coremodule.im.custom.CustomTapActionMessage;
import com.bradevik.elvalio.coremodule.im.custom.CustomTapActionMessageItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.HelpFindHouseCardMessage;
import com.bradevik.elvalio.coremodule.im.custom.HelpFindHouseCardMessageItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.HouseCardMessage;
import com.bradevik.elvalio.coremodule.im.custom.HouseCardMessageItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.NoticeMessageCardMessage;
import com.bradevik.elvalio.coremodule.im.custom.NoticeMessageCardMessageItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.OperatorNeedCheckMessage;
import com.bradevik.elvalio.coremodule.im.custom.OperatorNeedCheckMessageItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.OrderMsgForCsItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.OrderMsgForCsMessage;
import com.bradevik.elvalio.coremodule.im.custom.PushHouseMessage;
import com.bradevik.elvalio.coremodule.im.custom.PushHouseMessageProvider;
import com.bradevik.elvalio.coremodule.im.custom.RecommendHouseListCardItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.RecommendHouseListCardMessage;
import com.bradevik.elvalio.coremodule.im.custom.RecommendOneHouseCardItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.RecommendOneHouseCardMessage;
import com.bradevik.elvalio.coremodule.im.custom.RepairMessage;
import com.bradevik.elvalio.coremodule.im.custom.RepairMessageProvider;
import com.bradevik.elvalio.coremodule.im.custom.RepairStatusMessage;
import com.bradevik.elvalio.coremodule.im.custom.RepairStatusMessageProvider;
import com.bradevik.elvalio.coremodule.im.custom.TipsMessage;
import com.bradevik.elvalio.coremodule.im.custom.TipsMessageProvider;
import com.bradevik.elvalio.coremodule.im.custom.TokerIMRecommendCardMessage;
import com.bradevik.elvalio.coremodule.im.custom.TokerIMRecommendCardMessageItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.TopicMessage;
import com.bradevik.elvalio.coremodule.im.custom.TopicMessageItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.TransparentMessage;
import com.bradevik.elvalio.coremodule.im.custom.TransparentMessageProvider;
import com.bradevik.elvalio.coremodule.im.custom.TripStateCardItemProvider;
import com.bradevik.elvalio.coremodule.im.custom.TripStateCardMessage;
import com.bradevik.elvalio.coremodule.im.listener.OnIMConnectedStatusChangeListener;
import com.bradevik.elvalio.coremodule.im.ui.ConversationListActivity;
import com.bradevik.elvalio.coremodule.msgcount.MsgCountManager;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.BltConsultingContent;
import com.elvalio.im.config.CustomerServiceParams;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import rx.schedulers.Schedulers;

/**
 * 融云IM：初始化与连接、连接状态、未读数，以及打开聊天页、发送消息。
 * Chats open the app's conversation page (/house/conversationPage) with the extras it reads
 * (targetId, ConversationType, …); customer service goes through CustomerServiceUtils. The
 * connection status is reported as the ConnectStatus ints. The IM token comes from the app
 * server (RongCloud/registerUser) and is kept under "rong_token".
 */
public class RongIMManager {
    public static final String CONVERSATION_PAGE = "/house/conversationPage";
    private static final String KEY_TOKEN = "rong_token";
    private static final Conversation.ConversationType[] UNREAD_TYPES = {Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM};

    private static final RongIMManager INSTANCE = new RongIMManager();

    private final List<OnIMConnectedStatusChangeListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile int connectionStatus = ConnectStatus.OTHER;
    private MessageInterceptor interceptor;
    private String entrance;
    private boolean initialized;

    private final UnReadMessageManager.IUnReadMessageObserver unreadObserver =
            count -> MsgCountManager.getInstance().setImCount(count);

    private RongIMManager() {
    }

    public static RongIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the app's message types, their list items and the input extension, and follows
     * the connection status and the unread count.
     */
    public synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        RongIMClient.getInstance().registerMessageType(Arrays.<Class<? extends MessageContent>>asList(
                AddWechatMessage.class, AddWxMessageContent.class, ChoicePriceMessage.class, CustomTapActionMessage.class,
                HelpFindHouseCardMessage.class, HouseCardMessage.class, NoticeMessageCardMessage.class,
                OperatorNeedCheckMessage.class, OrderMsgForCsMessage.class, PushHouseMessage.class,
                RecommendHouseListCardMessage.class, RecommendOneHouseCardMessage.class, RepairMessage.class,
                RepairStatusMessage.class, TipsMessage.class, TokerIMRecommendCardMessage.class, TopicMessage.class,
                TransparentMessage.class, TripStateCardMessage.class));
        RongIM.getInstance().registerMessageTemplate(new AddWechatItemProvider());
        RongIM.getInstance().registerMessageTemplate(new AddWxMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new ChoicePriceItemProvider());
        RongIM.getInstance().registerMessageTemplate(new CustomTapActionMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new HelpFindHouseCardMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new HouseCardMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new NoticeMessageCardMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new OperatorNeedCheckMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new OrderMsgForCsItemProvider());
        RongIM.getInstance().registerMessageTemplate(new PushHouseMessageProvider());
        RongIM.getInstance().registerMessageTemplate(new RecommendHouseListCardItemProvider());
        RongIM.getInstance().registerMessageTemplate(new RecommendOneHouseCardItemProvider());
        RongIM.getInstance().registerMessageTemplate(new RepairMessageProvider());
        RongIM.getInstance().registerMessageTemplate(new RepairStatusMessageProvider());
        RongIM.getInstance().registerMessageTemplate(new TipsMessageProvider());
        RongIM.getInstance().registerMessageTemplate(new TokerIMRecommendCardMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new TopicMessageItemProvider());
        RongIM.getInstance().registerMessageTemplate(new TransparentMessageProvider());
        RongIM.getInstance().registerMessageTemplate(new TripStateCardItemProvider());
        RongExtensionManager.getInstance().setExtensionConfig(new BltExtensionConfig());
        RongIMClient.getInstance().addConnectionStatusListener(status -> updateConnectionStatus(toConnectStatus(status)));
        UnReadMessageManager.getInstance().addObserver(UNREAD_TYPES, unreadObserver);
    }

    private static int toConnectStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        switch (status) {
            case CONNECTED:
                return ConnectStatus.CONNECTED;
            case CONNECTING:
                return ConnectStatus.CONNECTING;
            case NETWORK_UNAVAILABLE:
                return ConnectStatus.NETWORK_ERROR;
            default:
                return ConnectStatus.OTHER;
        }
    }

    private void updateConnectionStatus(int newStatus) {
        int oldStatus = connectionStatus;
        connectionStatus = newStatus;
        if (oldStatus != newStatus) {
            for (OnIMConnectedStatusChangeListener listener : connectionListeners) {
                listener.onConnectedStatusChanged(oldStatus, newStatus);
            }
        }
    }

    /**
     * One of the ConnectStatus values.
     */
    public int getConnectionStatus() {
        return connectionStatus;
    }

    public void addConnectionListener(OnIMConnectedStatusChangeListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(OnIMConnectedStatusChangeListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * Fetches the IM token of the user (the logged-in user when userId is null) from the app
     * server, then connects with it. Without a logged-in user nothing happens.
     */
    public void fetchTokenAndConnect(final Context context, String userId, final RongIMClient.ConnectCallback callback) {
        final String uid = TextUtils.isEmpty(userId) ? CommonTool.getUserId(context) : userId;
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        CoreApis.getService().registerRongCloudUser(uid)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> onTokenResult(context, result, callback), Throwable::printStackTrace);
    }

    private void onTokenResult(Context context, HttpResultBase<Map<String, String>> result, RongIMClient.ConnectCallback callback) {
        if (result != null && result.getCode() == 0 && result.getResult() != null) {
            String token = result.getResult().get("token");
            if (!TextUtils.isEmpty(token)) {
                SharedPreUtil.putUserInfo(KEY_TOKEN, token);
                connect(context, token, callback);
            }
        }
    }

    /**
     * Connects with the given token, or with the stored one when token is null; without any
     * token it fetches one first.
     */
    public void connect(Context context, String token, final RongIMClient.ConnectCallback callback) {
        String useToken = TextUtils.isEmpty(token) ? SharedPreUtil.getUserInfo(KEY_TOKEN, "") : token;
        if (TextUtils.isEmpty(useToken)) {
            fetchTokenAndConnect(context, null, callback);
            return;
        }
        updateConnectionStatus(ConnectStatus.CONNECTING);
        RongIMClient.getInstance().connect(useToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                updateConnectionStatus(ConnectStatus.CONNECTED);
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        });
    }

    /**
     * Logs out of the IM server (the user logged out).
     */
    public void disconnect() {
        if (initialized) {
            RongIMClient.getInstance().disconnect();
        }
        updateConnectionStatus(ConnectStatus.OTHER);
    }

    /**
     * The logged-in user's name and avatar as shown in chats.
     */
    public void switchUser(UserInfo userInfo) {
        if (userInfo != null) {
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    public void addUnreadObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().addObserver(UNREAD_TYPES, observer);
    }

    public void removeUnreadObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        UnReadMessageManager.getInstance().removeObserver(observer);
    }

    /**
     * Unread messages of all chats.
     */
    public int getUnreadCount() {
        return MsgCountManager.getInstance().getImCount();
    }

    /**
     * The conversation page's interceptor; the latest one added is in effect.
     */
    public void addInterceptor(MessageInterceptor messageInterceptor) {
        interceptor = messageInterceptor;
        IMCenter.getInstance().setMessageInterceptor(messageInterceptor);
    }

    public void removeInterceptor(MessageInterceptor messageInterceptor) {
        if (interceptor == messageInterceptor) {
            interceptor = null;
            IMCenter.getInstance().setMessageInterceptor(null);
        }
    }

    /**
     * Where the current chat was opened from (IM_entrance); null when none.
     */
    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    // ---- open chats -------------------------------------------------------------------------

    /**
     * Opens the private chat with targetId; params become extras of the conversation page.
     */
    public void openConversation(Context context, String targetId, Map<String, String> params) {
        if (context == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        bundle.putString("targetId", targetId);
        if (!bundle.containsKey("ConversationType")) {
            bundle.putString("ConversationType", Conversation.ConversationType.PRIVATE.getName().toLowerCase());
        }
        if (!TextUtils.isEmpty(entrance) && !bundle.containsKey("entrance")) {
            bundle.putString("entrance", entrance);
        }
        BltRouterManager.startActivity(context, CONVERSATION_PAGE, bundle);
    }

    public void openConversation(Context context, String targetId) {
        openConversation(context, targetId, (Map<String, String>) null);
    }

    public void startConversation(Context context, String targetId) {
        openConversation(context, targetId);
    }

    public void startPrivateChat(Context context, String targetId) {
        openConversation(context, targetId);
    }

    public void startPrivateChat2(Context context, String targetId) {
        openConversation(context, targetId);
    }

    public void startPrivateChat(Context context, String targetId, String name, String avatar) {
        startChatWithUser(context, targetId, name, avatar);
    }

    /**
     * Shows the given name and avatar for the user (when known) and opens the chat.
     */
    public void startChatWithUser(Context context, String userId, String name, String avatar) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(avatar)) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, name, TextUtils.isEmpty(avatar) ? null : Uri.parse(avatar)));
        }
        openConversation(context, userId);
    }

    /**
     * params hold "targetId" and the conversation page's extras ("title" is the chat partner's
     * name); avatar is the partner's avatar.
     */
    public void startPrivateChat(Context context, String avatar, Map<String, String> params) {
        if (params == null) {
            return;
        }
        String targetId = params.get("targetId");
        String title = params.get("title");
        if (!TextUtils.isEmpty(targetId) && (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(avatar))) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, title, TextUtils.isEmpty(avatar) ? null : Uri.parse(avatar)));
        }
        openConversation(context, targetId, params);
    }

    /**
     * Opens the chat about a house: the card is kept in HouseCardHolder and sent with the
     * user's first message there.
     */
    public void startHouseCardChat(Context context, String avatar, HouseCardMessage houseCardMessage, Map<String, String> params) {
        HouseCardHolder.getInstance().setHouseCardMessage(houseCardMessage);
        HouseCardHolder.getInstance().setShown(houseCardMessage != null);
        startPrivateChat(context, avatar, params);
    }

    public void startHouseConsultation(Context context, String avatar, HouseCardMessage houseCardMessage, Map<String, String> params) {
        startHouseCardChat(context, avatar, houseCardMessage, params);
    }

    /**
     * The chat list, opened from the given entrance.
     */
    public void startConversationList(Context context, int entrance) {
        setEntrance(String.valueOf(entrance));
        Intent intent = new Intent(context, ConversationListActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- customer service ---------------------------------------------------------------------

    /**
     * type is the CustomerServiceEntrance of the page.
     */
    public void startCustomerServiceWithType(Context context, int type) {
        CustomerServiceUtils.startChat(context, type);
    }

    public void startCustomerServiceChat(Context context, int type) {
        startCustomerServiceWithType(context, type);
    }

    /**
     * Customer service with a consulting card (e.g. the repair order) shown in the chat.
     */
    public void startCustomerService(Context context, int type, BltConsultingContent content) {
        CustomerServiceParams params = new CustomerServiceParams(context);
        params.entranceId = type;
        params.consultingContent = content;
        CustomerServiceUtils.openChatWithParams(params);
    }

    // ---- messages ---------------------------------------------------------------------------

    public void sendMessage(String targetId, MessageContent content) {
        if (TextUtils.isEmpty(targetId) || content == null) {
            return;
        }
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content);
        IMCenter.getInstance().sendMessage(message, null, null, null);
    }

    public void sendTextMessage(String targetId, String text) {
        if (!TextUtils.isEmpty(text)) {
            sendMessage(targetId, TextMessage.obtain(text));
        }
    }

    /**
     * The extra map goes with the message as JSON.
     */
    public void sendTextWithExtra(String targetId, String text, Map<String, Object> extra) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextMessage message = TextMessage.obtain(text);
        if (extra != null) {
            message.setExtra(JSON.toJSONString(extra));
        }
        sendMessage(targetId, message);
    }

    public void sendHouseCardMessage(String targetId, HouseCardMessage message) {
        sendMessage(targetId, message);
    }

    public void sendRepairMessage(String targetId, RepairMessage message) {
        sendMessage(targetId, message);
    }

    /**
     * Puts a text from targetId into the local chat with the given time, without sending it.
     */
    public void insertTextMessage(String targetId, String text, long sentTime) {
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(text)) {
            return;
        }
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetId, targetId,
                new Message.ReceivedStatus(1), TextMessage.obtain(text), sentTime, null);
    }

    /**
     * Remembers the price ranges the user picked in the chat with userId.
     */
    public void saveSelectedPrice(String userId, String prices) {
        SharedPreUtil.putCacheInfo("selected_price_" + userId, prices);
    }

    /**
     * The house being talked about, as JSON, for the customer service page.
     */
    public static class HouseInfoHolder {
        private static final HouseInfoHolder INSTANCE = new HouseInfoHolder();
        private String houseInfo;

        public static HouseInfoHolder getInstance() {
            return INSTANCE;
        }

        public String getHouseInfo() {
            return houseInfo;
        }

        public void setHouseInfo(String houseInfo) {
            this.houseInfo = houseInfo;
        }
    }
}
