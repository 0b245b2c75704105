// Stand-in for RongCloud IMKit's io.rong.imkit.utils.RouteUtils (vendor SDK, not served): opens the
// conversation screen the app registers, with the extras "targetId" and "ConversationType" (the type's
// lower-case name, e.g. "private"). The stand-in has no screen of its own, so nothing opens until one is
// registered.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import io.rong.imlib.model.Conversation;

import java.util.EnumMap;
import java.util.Map;

public final class RouteUtils {

    public enum RongActivityType {
        ConversationActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> activities = new EnumMap<>(RongActivityType.class);

    private RouteUtils() {
    }

    public static synchronized void registerActivity(RongActivityType type, Class<? extends Activity> activityClass) {
        activities.put(type, activityClass);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Class<? extends Activity> activityClass;
        synchronized (RouteUtils.class) {
            activityClass = activities.get(RongActivityType.ConversationActivity);
        }
        if (activityClass == null || type == null) {
            Log.w("RouteUtils", "no conversation activity registered");
            return;
        }
        Intent intent = new Intent(context, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.getName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
