// Stand-in for Alibaba OpenIM's wxlib util.SimpleKVStore (not served): int settings in the application's
// preferences (in memory until SysUtil has the application).
package com.alibaba.wxlib.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SimpleKVStore {
    private static final Map<String, Integer> memory = new HashMap<>();

    public static int getIntPrefs(String key, int defValue) {
        if (SysUtil.application == null) {
            Integer v = memory.get(key);
            return v == null ? defValue : v;
        }
        return SysUtil.application.getSharedPreferences("ywPrefsTools", Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void setIntPrefs(String key, int value) {
        if (SysUtil.application == null) {
            memory.put(key, value);
        } else {
            SysUtil.application.getSharedPreferences("ywPrefsTools", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }
    }
}
