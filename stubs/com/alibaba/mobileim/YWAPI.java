// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. YWAPI: init keeps the app key;
// each IM kit is made once per user id and app key.
package com.alibaba.mobileim;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class YWAPI {
    private static String appKey;
    private static final Map<String, YWIMKit> kits = new HashMap<>();

    public static void init(Application application, String key) {
        appKey = key;
    }

    public static void enableSDKLogOutput(boolean enable) {
    }

    public static String getAppKey() {
        return appKey;
    }

    public static synchronized YWIMKit getIMKitInstance(String userId, String key) {
        String k = userId + "/" + key;
        YWIMKit kit = kits.get(k);
        if (kit == null) {
            kit = new YWIMKit(userId, key);
            kits.put(k, kit);
        }
        return kit;
    }
}
