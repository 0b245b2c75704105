/*
 * Loads drawables through ContextCompat and tints them. getDrawableCompat and tint are plain
 * aliases of the other two methods.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 取图片资源、给图片着色（着色的是可变的副本，不影响别处共用的同一资源）。
 */
public class DrawableUtil {

    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getDrawableCompat(Context context, @DrawableRes int resId) {
        return getDrawable(context, resId);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state, so the tint does not reach other drawables
        // loaded from the same resource. The returned wrapper, not the argument, is what callers
        // should use.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable tint(Drawable drawable, int color) {
        return tintDrawable(drawable, color);
    }
}
