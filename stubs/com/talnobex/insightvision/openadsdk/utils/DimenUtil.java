// Stand-in for the com.talnobex ad SDK's dimension helper (vendor ad SDK, not served).
package com.talnobex.insightvision.openadsdk.utils;

import android.content.Context;

public class DimenUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
