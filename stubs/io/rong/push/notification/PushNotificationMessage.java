// Stand-in for RongCloud push's io.rong.push.notification.PushNotificationMessage (vendor SDK, not served):
// the notification handed to PushMessageReceiver. Push notifications come from RongCloud's push service,
// which is not reached, so it carries no data.
package io.rong.push.notification;

import java.io.Serializable;

public class PushNotificationMessage implements Serializable {
}
