// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. aop.custom.IMChattingPageUI: the chat page's
// look, with the SDK's defaults.
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.model.YWInputViewPlugin;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.fundamental.widget.RecordButton;

import java.util.List;

public class IMChattingPageUI extends BaseAdvice {
    public IMChattingPageUI(Pointcut pointcut) {
        super(pointcut);
    }

    public View getCustomTitleView(Fragment fragment, Context context, LayoutInflater inflater, YWConversation conversation) {
        return null;
    }

    public boolean needHideTitleView(Fragment fragment, YWConversation conversation) {
        return false;
    }

    public boolean needHideChattingReplyBar() {
        return false;
    }

    public boolean needHideChattingReplyBar(YWConversation conversation) {
        return false;
    }

    public int getDefaultHeadImageResId() {
        return 0;
    }

    public boolean needHideFaceView() {
        return false;
    }

    public boolean needHideVoiceView() {
        return false;
    }

    public int getCustomChattingReplyBarHeight() {
        return 0;
    }

    public int getCustomChattingInputEditTextHeight() {
        return 0;
    }

    public int getFaceViewBgResId() {
        return 0;
    }

    public int getExpandViewCheckedBgResId() {
        return 0;
    }

    public int getExpandViewUnCheckedBgResId() {
        return 0;
    }

    public int getVoiceViewBgResId() {
        return 0;
    }

    public int getKeyboardViewBgResId() {
        return 0;
    }

    public int getSendButtonBgId() {
        return 0;
    }

    public List<YWInputViewPlugin> adjustCustomInputViewPlugins(Fragment fragment, YWConversation conversation, List<YWInputViewPlugin> defaultPlugins) {
        return defaultPlugins;
    }

    public boolean onlySupportAudio() {
        return false;
    }

    public void onCustomDrawRecordButton(Canvas canvas, RecordButton view) {
    }

    public void onSetAudioContentImage(ImageView playingImg, int playIndex, int isPlaying) {
    }

    public void onInitFinished(IMChattingBizService bizService) {
    }

    /** 0: the SDK's own text colour. */
    public int getCustomTextColor(YWConversation conversation, boolean isSend, int subType) {
        return 0;
    }

    /** 0: the SDK's own bubble. */
    public int getMsgBackgroundResId(YWConversation conversation, YWMessage message, boolean isSend) {
        return 0;
    }
}
