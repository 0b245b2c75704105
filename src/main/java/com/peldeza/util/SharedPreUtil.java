/*
 * Reads and writes values in three private SharedPreferences files through one get and one put
 * helper that all the public wrappers share. The three file names are the string constants below.
 */
package com.peldeza.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 旧版 SharedPreferences 读写：用户信息("user")、缓存("cache")、图片地址("image")。
 * A value is read in the type of its default (String when the default is null); it is written in the
 * type the caller names: 1 String, 2 int, 3 boolean.
 */
public class SharedPreUtil {

    /**
     * These strings are the preference file names; renaming one points it at a new, empty file.
     */
    private static final String USER = "user";
    private static final String CACHE = "cache";
    private static final String IMAGE = "image";

    public static Object getUserSharedPreInfo(Context context, String key, Object defValue) {
        return get(context, USER, key, defValue);
    }

    public static void putUserSharedPreInfo(Context context, String key, Object value, int type) {
        put(context, USER, key, value, type);
    }

    public static Object getCacheSharedPreInfo(Context context, String key, Object defValue) {
        return get(context, CACHE, key, defValue);
    }

    public static void putCacheSharedPreInfo(Context context, String key, Object value, int type) {
        put(context, CACHE, key, value, type);
    }

    public static Object getImageSharedPreInfo(Context context, String key, Object defValue) {
        return get(context, IMAGE, key, defValue);
    }

    public static void putImageSharedPreInfo(Context context, String key, Object value, int type) {
        put(context, IMAGE, key, value, type);
    }

    /** Removes the given keys of the user's information (log out). */
    public static void cleanUserInfoSet(Context context, String[] keys) {
        // Each removal goes into one editor, and the single commit applies them all together.
        SharedPreferences.Editor editor = context.getSharedPreferences(USER, Context.MODE_PRIVATE).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    private static Object get(Context context, String file, String key, Object defValue) {
        SharedPreferences pref = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        // The default's runtime type picks the typed getter: a default of 0 reads with getInt. A
        // key stored under another type makes SharedPreferences throw ClassCastException.
        if (defValue instanceof Integer) {
            return pref.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return pref.getBoolean(key, (Boolean) defValue);
        }
        // Any other default type, such as Long, fails this cast; a null default returns null for a
        // missing key.
        return pref.getString(key, (String) defValue);
    }

    private static void put(Context context, String file, String key, Object value, int type) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        // Type 1 and any number besides 2 and 3 land in default; a value of 5 with type 1 is
        // stored as the text "5" and must be read back with a String or null default.
        switch (type) {
            case 2:
                // Type 2 needs an Integer value; any other object throws ClassCastException, and
                // null throws NullPointerException on unboxing.
                editor.putInt(key, (Integer) value);
                break;
            case 3:
                editor.putBoolean(key, (Boolean) value);
                break;
            default:
                editor.putString(key, value == null ? null : String.valueOf(value));
                break;
        }
        // commit writes synchronously before returning, so a get that follows at once already sees
        // the new value.
        editor.commit();
    }
}
