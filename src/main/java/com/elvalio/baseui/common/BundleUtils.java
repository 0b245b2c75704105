package com.elvalio.baseui.common;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class BundleUtils {

    /**
     * Stores a value of any of the types a Bundle holds under the given key; a null value is
     * not stored, since a missing key reads back as null.
     */
    public static void putValue(Bundle bundle, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Unsupported bundle value for " + key + ": " + value.getClass());
        }
    }
}
