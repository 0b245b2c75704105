/*
 * Sends analytics events through MobclickAgent. One overload sends the bare event id; the other
 * wraps a key and value in a one-entry map and sends that with the id. The five named variants
 * below all forward to that second overload, so they report exactly the same data.
 */
package com.peldeza.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计事件。An event with an attribute is sent as the event id with one attribute key and value.
 */
public class UMengAppStatistic {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String key, String value) {
        // A fresh map is built on every call, so events never share attributes.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(context, eventId, map);
    }

    /**
     * Same as onEvent with a key and value; the name adds no different behavior.
     */
    public static void onEventWithAttribute(Context context, String eventId, String key, String value) {
        onEvent(context, eventId, key, value);
    }

    /**
     * Also identical to the keyed onEvent; the value is sent as an attribute, not as a separate
     * label.
     */
    public static void onEventWithLabel(Context context, String eventId, String key, String value) {
        onEvent(context, eventId, key, value);
    }

    public static void recordEvent(Context context, String eventId, String key, String value) {
        onEvent(context, eventId, key, value);
    }

    public static void logEvent(Context context, String eventId, String key, String value) {
        onEvent(context, eventId, key, value);
    }

    public static void trackEvent(Context context, String eventId, String key, String value) {
        onEvent(context, eventId, key, value);
    }
}
