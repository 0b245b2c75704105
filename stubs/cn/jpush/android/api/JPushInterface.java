// Stand-in for JPush's cn.jpush.android.api.JPushInterface (vendor push SDK, not served). JPush is a cloud
// push service, not reached here: the device never registers, so the registration id is empty, and alias
// and tag requests are never answered (their callbacks are not called).
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Empty: the device has no registration with the push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }
}
