// Stand-in for RongCloud push's io.rong.push.notification.PushMessageReceiver (vendor SDK, not served): the
// broadcast receiver the app extends to handle IM push notifications. It hands the broadcasts
// ACTION_MESSAGE_ARRIVED and ACTION_MESSAGE_CLICKED (extras "pushType": a PushType name, "message": a
// PushNotificationMessage) to the two callbacks. Nothing sends them here: RongCloud's push service is not reached.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String typeName = intent.getStringExtra("pushType");
        PushType pushType = typeName == null ? PushType.RONG : PushType.valueOf(typeName);
        Object extra = intent.getSerializableExtra("message");
        PushNotificationMessage message = extra instanceof PushNotificationMessage ? (PushNotificationMessage) extra : new PushNotificationMessage();
        if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, pushType, message);
        } else if (ACTION_MESSAGE_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, pushType, message);
        }
    }

    /** True when the app showed the notification itself. */
    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    /** True when the app handled the click itself. */
    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
