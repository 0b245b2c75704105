/*
 * Reads the navigation bar height and presence from framework resources looked up by name, and the
 * bottom safe inset of a display cutout from the window's root insets. Each method returns 0 or
 * false when the resource or inset is missing or the platform is older than P.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * 底部导航栏的高度与是否存在，以及全面屏底部的安全区高度。
 */
public class NavigationBarUtil {

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int resId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
    }

    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int resId = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Both the config flag and a non-zero height are required, so a device that declares the
        // bar but gives it no height counts as having none.
        return resId > 0 && res.getBoolean(resId) && getNavigationBarHeight(context) > 0;
    }

    /** 刘海/挖孔屏底部的安全区高度，没有时为 0。 */
    public static int getSafeInsetBottom(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetBottom();
    }
}
