/*
 * Reacts to JPush broadcasts by action. A registration reports the registration ID to Sensors Data
 * as a push ID. A received notification is tracked as an AppReceivedNotification event with its
 * title and message ID. An opened notification passes its extra JSON to PushUtil.handlePushMessage
 * for navigation.
 */
package com.bradevik.elvalio.coremodule.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JPush自定义的广播接收器
 */
public class JPushReceiver extends BroadcastReceiver {

    /**
     * Profile property name under which the JPush registration ID is recorded.
     */
    public static final String PUSH_ID_KEY = "renterPushId";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs first, so the analytics helper sees every broadcast, including ones dropped by the
        // extras check below.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        BaseBundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String registrationId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            SensorsDataAPI.sharedInstance().profilePushId(PUSH_ID_KEY, registrationId);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            try {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("msg_title", bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
                jsonObj.put("msg_id", bundle.getString("cn.jpush.android.MSG_ID"));
                SensorsDataAPI.sharedInstance().track("AppReceivedNotification", jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            // Navigation for a tapped notification is left to PushUtil, the same routine
            // OpenClickActivity uses.
            PushUtil.handlePushMessage(context, bundle.getString("cn.jpush.android.EXTRA"));
        }
    }
}
