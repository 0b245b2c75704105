/*
 * Serializes and parses JSON through one shared Gson instance, and both methods are synchronized
 * on the class. fromJson returns null for null or empty text, and returns null after printing the
 * stack trace when parsing throws.
 */
package com.bradevik.elvalio.componentmodule.pickphoto;

import android.text.TextUtils;

import com.google.gson.Gson;

public class PickGson {

    public static Gson gson = new Gson();

    public PickGson() {
    }

    public static synchronized <T> T fromJson(Class<T> clazz, String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        T t = null;

        try {
            t = gson.fromJson(json, clazz);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

    public static synchronized String toJson(Object object) {
        return gson.toJson(object);
    }
}
