/*
 * Reads page extras from an Intent or a Bundle through one raw lookup, getValue, then converts
 * them by type. The string getters take the value's text, getBoolean and getInt accept either the
 * typed value or a text form, and getObjectExtra casts without checking. paramsToBundle builds a
 * Bundle of string extras from a JSON array link parameter, and toMap turns a Bundle into a map.
 * The remaining methods are aliases that only pass their arguments on.
 */
package com.bradevik.elvalio.coremodule.util;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 页面参数读取工具
 * Values are read with Bundle.get, so an extra put as a number or a boolean reads as its text
 * through the string getters. A missing extra, a missing Bundle or a missing Intent gives the
 * default ("" where the caller gives none).
 */
public class IntentTool {

    public static Object getValue(Bundle bundle, String key) {
        // A null key is treated like a missing key instead of being looked up.
        return bundle == null || key == null ? null : bundle.get(key);
    }

    public static Bundle getExtras(Intent intent) {
        return intent == null ? null : intent.getExtras();
    }

    public static String getString(Bundle bundle, String key, String defaultValue) {
        Object value = getValue(bundle, key);
        // Any non-null value is turned into text, so an Integer 5 gives "5"; only a missing value
        // takes the default.
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static String getString(Intent intent, String key, String defaultValue) {
        return getString(getExtras(intent), key, defaultValue);
    }

    public static String getString(Intent intent, String key) {
        return getString(intent, key, "");
    }

    public static String getStringExtra(Intent intent, String key, String defaultValue) {
        return getString(intent, key, defaultValue);
    }

    public static String getStringExtra(Intent intent, String key) {
        return getString(intent, key, "");
    }

    public static String getStringExtraOrDefault(Intent intent, String key, String defaultValue) {
        return getString(intent, key, defaultValue);
    }

    public static String getStringWithDefault(Intent intent, String key, String defaultValue) {
        return getString(intent, key, defaultValue);
    }

    public static String getIntentStringExtra(Intent intent, String key) {
        return getString(intent, key, "");
    }

    public static String getStringFromIntent(Intent intent, String key) {
        return getString(intent, key, "");
    }

    public static String getBundleString(Bundle bundle, String key, String defaultValue) {
        return getString(bundle, key, defaultValue);
    }

    public static String getStringOrDefault(Bundle bundle, String key, String defaultValue) {
        return getString(bundle, key, defaultValue);
    }

    public static String getStringParam(Bundle bundle, String key, String defaultValue) {
        return getString(bundle, key, defaultValue);
    }

    public static boolean getBoolean(Intent intent, String key, boolean defaultValue) {
        Object value = getValue(getExtras(intent), key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            // The text "true" in any case, or "1", is true and any other text is false; a number
            // such as Integer 1 is neither type and gives the default.
            return "true".equalsIgnoreCase((String) value) || "1".equals(value);
        }
        return defaultValue;
    }

    public static boolean getBooleanExtra(Intent intent, String key, boolean defaultValue) {
        return getBoolean(intent, key, defaultValue);
    }

    public static int getInt(Intent intent, String key, int defaultValue) {
        Object value = getValue(getExtras(intent), key);
        if (value instanceof Number) {
            // Other number types are truncated, so a Double 2.9 gives 2.
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                // Spaces are trimmed first, so " 12 " gives 12, while "12.5" or "" gives the
                // default.
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static int getIntExtra(Intent intent, String key, int defaultValue) {
        return getInt(intent, key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getObjectExtra(Intent intent, String key, T defaultValue) {
        Object value = getValue(getExtras(intent), key);
        // The cast is unchecked, so a value of another type only fails with a ClassCastException
        // where the caller uses it as T.
        return value == null ? defaultValue : (T) value;
    }

    public static <T> T getIntentExtra(Intent intent, String key, T defaultValue) {
        return getObjectExtra(intent, key, defaultValue);
    }

    public static <T> T getParcelable(Intent intent, String key, T defaultValue) {
        return getObjectExtra(intent, key, defaultValue);
    }

    public static <T> ArrayList<T> getParcelableArrayList(Intent intent, String key, ArrayList<T> defaultValue) {
        return getObjectExtra(intent, key, defaultValue);
    }

    /**
     * Every extra of the Bundle as a request parameter; a null Bundle gives an empty map.
     */
    public static HashMap<String, Object> toMap(Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Null extras are dropped, so every value in the map is non-null.
                if (value != null) {
                    map.put(key, value);
                }
            }
        }
        return map;
    }

    public static HashMap<String, Object> bundleToMap(Bundle bundle) {
        return toMap(bundle);
    }

    public static HashMap<String, Object> getParamMap(Bundle bundle) {
        return toMap(bundle);
    }

    /**
     * The "param" / "list_params" value of an H5 link: a JSON array of objects whose fields become
     * the page's string extras, e.g. [{"hire_way":"1","area_ids":"12"}]. Text that is no such
     * array gives an empty Bundle.
     */
    public static Bundle paramsToBundle(String params) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(params)) {
            return bundle;
        }
        try {
            JSONArray array = new JSONArray(params);
            for (int i = 0; i < array.length(); i++) {
                // Array elements that are not objects, such as a bare string, are skipped.
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                Iterator<String> keys = item.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Later objects overwrite earlier keys, so [{"a":"1"},{"a":"2"}] gives a="2".
                    // optString returns numbers as text, so {"area_ids":12} gives "12".
                    bundle.putString(key, item.optString(key));
                }
            }
        } catch (JSONException e) {
            // Only the array parsing can throw, and it does so before any key is put, so invalid
            // text leaves the Bundle empty.
            e.printStackTrace();
        }
        return bundle;
    }

    public static Bundle toBundle(String params) {
        return paramsToBundle(params);
    }

    public static Bundle parseListParams(String params) {
        return paramsToBundle(params);
    }
}
