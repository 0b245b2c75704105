/*
 * Reads the screen size in pixels from the default display and converts between dp, sp and px. The
 * conversions use the system display metrics from Resources.getSystem(), not a given context.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * 屏幕相关的帮助类
 */
public class ScreenUtil {

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.widthPixels;
        }
        // 0 is returned when no WindowManager is available.
        return 0;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.heightPixels;
        }
        return 0;
    }

    /**
     * dp转px
     */
    public static int dp2px(float dpVal) {
        // Adding 0.5 rounds to the nearest pixel; at density 2.75, 10 dp gives 27.5 + 0.5, so 28.
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dp(int pxVal) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Truncates without rounding; 28 px at density 2.75 gives 10.18, so 10.
        return (int) (pxVal / scale);
    }

    /**
     * sp转px
     */
    public static int sp2px(int spValue) {
        // scaledDensity includes the user's font-size setting, so sp values grow with it.
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
