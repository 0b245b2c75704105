// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. aop.custom.IMNotification: the notification
// settings, with the SDK's defaults.
package com.alibaba.mobileim.aop.custom;

import android.content.Intent;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.IMSmilyCache;

public class IMNotification extends BaseAdvice {
    public IMNotification(Pointcut pointcut) {
        super(pointcut);
    }

    public boolean needQuiet(YWConversation conversation, YWMessage lastMessage) {
        return false;
    }

    public boolean needVibrator(YWConversation conversation, YWMessage lastMessage) {
        return true;
    }

    public boolean needSound(YWConversation conversation, YWMessage lastMessage) {
        return true;
    }

    public CharSequence getNotificationTips(YWConversation conversation, YWMessage lastMessage, int unhandledCount, IMSmilyCache smilyCache) {
        return null;
    }

    public Intent getCustomNotificationIntent(YWConversation conversation, YWMessage lastMessage, int unhandledCount) {
        return null;
    }

    public int getNotificationIconResID() {
        return 0;
    }

    public String getAppName() {
        return null;
    }

    public int getNotificationSoundResId() {
        return 0;
    }

    public String getTicker(YWConversation conversation, YWMessage lastMessage, int unhandledCount) {
        return null;
    }
}
