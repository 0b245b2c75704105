// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. utility.IMPrefsTools: string settings in the
// SDK's own preferences file.
package com.alibaba.mobileim.utility;

import android.content.Context;

public class IMPrefsTools {
    private static final String FILE = "openim_prefs";

    public static String getStringPrefs(Context context, String key, String defValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void setStringPrefs(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
