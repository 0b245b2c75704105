// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. aop.custom.IMChattingPageOperateion: the chat
// page's behaviour, with the SDK's defaults.
package com.alibaba.mobileim.aop.custom;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.List;

public class IMChattingPageOperateion extends BaseAdvice {
    public IMChattingPageOperateion(Pointcut pointcut) {
        super(pointcut);
    }

    public boolean onUrlClick(Fragment fragment, YWMessage message, String url, YWConversation conversation) {
        return false;
    }

    public boolean showDefaultBarItems(YWConversation conversation) {
        return true;
    }

    public int getFastReplyResId(YWConversation conversation) {
        return 0;
    }

    public boolean onFastReplyClick(Fragment fragment, YWConversation conversation) {
        return false;
    }

    public int getRecordResId(YWConversation conversation) {
        return 0;
    }

    public boolean onRecordItemClick(Fragment fragment, YWConversation conversation) {
        return false;
    }

    public boolean useInCallMode(Fragment fragment, YWMessage message) {
        return false;
    }

    public boolean onNumberClick(Activity activity, String number, View itemView) {
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data, List<YWMessage> messages) {
        return false;
    }

    public int getCustomViewTypeCount() {
        return 0;
    }

    public boolean needHideHead(int layoutType) {
        return false;
    }

    public boolean needHideName(int layoutType) {
        return false;
    }

    public boolean enableDoubleClickEnlargeMessageText(Fragment fragment) {
        return false;
    }

    public String getCustomTimeString(Fragment fragment, YWConversation conversation, String originalTimeString) {
        return originalTimeString;
    }

    public String getSystemMessageContent(Fragment fragment, YWConversation conversation, String systemMessageString) {
        return systemMessageString;
    }
}
