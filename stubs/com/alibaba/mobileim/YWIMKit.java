// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. YWIMKit: the kit of one account;
// login never succeeds, so there are no conversations and no unread messages. The custom view is kept.
package com.alibaba.mobileim;

import android.content.Intent;
import android.view.View;

import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.IYWConversationService;

public class YWIMKit {
    /** What getChattingActivityIntent's Intent asks for: the stand-in's chat screen (ChattingActivity). */
    public static final String ACTION_CHATTING = "com.alibaba.mobileim.CHATTING";
    private final YWIMCore core;
    private final IYWContactService contactService = new IYWContactService();
    private final IYWConversationService conversationService = new IYWConversationService();
    private boolean notificationEnabled;
    private View customView;

    YWIMKit(String userId, String appKey) {
        core = new YWIMCore(userId, appKey);
    }

    public Intent getChattingActivityIntent(EServiceContact contact) {
        return new Intent(ACTION_CHATTING).putExtra("userId", contact.getUserId()).putExtra("groupId", contact.getGroupId());
    }

    public IYWContactService getContactService() {
        return contactService;
    }

    public IYWConversationService getConversationService() {
        return conversationService;
    }

    public YWIMCore getIMCore() {
        return core;
    }

    public IYWLoginService getLoginService() {
        return core.getLoginService();
    }

    public int getUnreadCount() {
        return conversationService.getAllUnreadCount();
    }

    public void showCustomView(View view) {
        customView = view;
    }

    public void hideCustomView() {
        customView = null;
    }

    public View getCustomView() {
        return customView;
    }

    public void setEnableNotification(boolean enable) {
        notificationEnabled = enable;
    }
}
