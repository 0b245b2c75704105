// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. aop.custom.IMConversationListUI: the
// conversation list's look, with the SDK's defaults.
package com.alibaba.mobileim.aop.custom;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.mobileim.aop.BaseAdvice;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;

public class IMConversationListUI extends BaseAdvice {
    public IMConversationListUI(Pointcut pointcut) {
        super(pointcut);
    }

    public View getCustomConversationListTitle(Fragment fragment, Context context, LayoutInflater inflater) {
        return null;
    }

    public boolean needHideTitleView(Fragment fragment) {
        return false;
    }

    public boolean needHideNullNetWarn(Fragment fragment) {
        return false;
    }

    public boolean getPullToRefreshEnabled() {
        return false;
    }

    public String getCustomTopConversationColor() {
        return null;
    }

    public boolean enableSearchConversations(Fragment fragment) {
        return false;
    }

    public void onDestroy(Fragment fragment) {
    }

    public void onActivityCreated(Bundle savedInstanceState, Fragment fragment) {
    }

    public void onResume(Fragment fragment) {
    }

    public View getCustomEmptyViewInConversationUI(Context context) {
        return null;
    }

    public int getCustomBackgroundResId() {
        return 0;
    }

    public int getCustomItemViewTypeCount() {
        return 0;
    }

    /** -1: the SDK's own row. */
    public int getCustomItemViewType(YWConversation conversation) {
        return -1;
    }
}
