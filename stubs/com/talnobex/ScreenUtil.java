// Stand-in for the com.talnobex ad SDK's screen helper (vendor ad SDK, not served): the display size.
package com.talnobex;

import android.content.Context;

public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
