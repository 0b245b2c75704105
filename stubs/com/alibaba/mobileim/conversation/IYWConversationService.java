// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. conversation.IYWConversationService: the push
// listeners are kept (no messages arrive) and conversations are made locally on request.
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.IYWP2PPushListener;
import com.alibaba.mobileim.IYWTribePushListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IYWConversationService {
    private final List<IYWP2PPushListener> p2pListeners = new ArrayList<>();
    private final List<IYWTribePushListener> tribeListeners = new ArrayList<>();
    private final Map<String, YWConversation> conversations = new LinkedHashMap<>();

    public void addP2PPushListener(IYWP2PPushListener listener) {
        p2pListeners.add(listener);
    }

    public void removeP2PPushListener(IYWP2PPushListener listener) {
        p2pListeners.remove(listener);
    }

    public void addTribePushListener(IYWTribePushListener listener) {
        tribeListeners.add(listener);
    }

    public void removeTribePushListener(IYWTribePushListener listener) {
        tribeListeners.remove(listener);
    }

    public YWConversation getConversationByConversationId(String conversationId) {
        return conversations.get(conversationId);
    }

    public YWConversation getConversation(EServiceContact contact) {
        String id = contact.getUserId() + ":" + contact.getGroupId();
        YWConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new YWConversation(id, YWConversationType.P2P, new YWP2PConversationBody(contact));
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** No message is ever received, so nothing is unread. */
    public int getAllUnreadCount() {
        return 0;
    }
}
