// Stand-in for Tencent Huiyan OCR's com.tencent.cloud.huiyansdkocr.tools.Utils (vendor aar, not
// served): the unit conversion the app borrows from it.
package com.tencent.cloud.huiyansdkocr.tools;

import android.content.Context;

public class Utils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
