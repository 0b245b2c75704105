/*
 * Stand-in for mlxy's Android utils (mlxy.utils.Dev, not served by any registry): the dp to pixel
 * conversion the list adapters use.
 */
package mlxy.utils;

import android.content.Context;

public final class Dev {
    private Dev() {
    }

    /** dp in pixels for the context's screen density, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
