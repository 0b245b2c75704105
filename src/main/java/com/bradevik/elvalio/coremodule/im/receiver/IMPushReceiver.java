/*
 * Handles RongIM push callbacks. An arriving notification is reported as not handled here. A tap
 * opens the "/mine/im_message_center" route through BltRouterManager and is reported as consumed.
 * A helper also checks whether a given activity is currently showing the conversation with a
 * particular target id.
 */
package com.bradevik.elvalio.coremodule.im.receiver;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bradevik.elvalio.coremodule.im.ui.MyConversationFragment;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * IM 推送回调
 */
public class IMPushReceiver extends PushMessageReceiver {


    /**
     * 判断当前是否正处于与 targetId 的会话页面
     */
    public final boolean isCurrentConversation(Activity activity, String targetId) {
        // The check matches only by simple class name, then casts to FragmentActivity and casts
        // the fragment tagged "conversation" to MyConversationFragment, so either cast throws if
        // those types differ; TextUtils.equals counts two nulls as equal.
        String className = activity.getClass().getSimpleName();
        if (className.equals("ConversationActivity")) {
            FragmentActivity at = (FragmentActivity) activity;
            FragmentManager fm = at.getSupportFragmentManager();
            MyConversationFragment fragment = (MyConversationFragment) fm.findFragmentByTag("conversation");
            if (fragment != null) {
                return TextUtils.equals(fragment.getTargetId(), targetId);
            }
        }
        return false;
    }

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Returning false tells the push library this receiver did not handle the arrival.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // The extra pair passes IM_entrance "13" to the routed screen, and returning true marks
        // the click as handled.
        BltRouterManager.startActivity(context, "/mine/im_message_center", "IM_entrance", "13");
        return true;
    }
}
