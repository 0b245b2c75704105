// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. FeedbackAPI: keeps the feedback settings.
package com.alibaba.mobileim;

import android.app.Application;

import org.json.JSONObject;

public class FeedbackAPI {
    private static JSONObject appExtInfo;

    public static void initFeedback(Application application, String appKey, String title, Object callback) {
    }

    public static void setAppExtInfo(JSONObject extInfo) {
        appExtInfo = extInfo;
    }

    public static void setCustomContact(String contact, boolean hide) {
    }
}
