// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. appmonitor.tiptool.DensityUtil: dp to px.
package com.alibaba.mobileim.appmonitor.tiptool;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
