package com.norbetro.ydbleapi.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The BLE library's preferences (access token, phone number, fingerprint template CRC).
 */
public class SPUtil {

    public static final String FILE_NAME = "yd_ble_sp";

    public static SPUtil instance;

    public final SharedPreferences sp;

    public SPUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil(context);
        }
        return instance;
    }

    /**
     * The stored value, of the same type as defaultValue (an Integer or a String).
     */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
