// Stand-in for the com.talnobex ad SDK's view helper (vendor ad SDK, not served): shows or hides views
// and sets one click listener on several views; null views are skipped.
package com.talnobex;

import android.view.View;

public class ViewUtil {

    public static void setVisible(boolean visible, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }
}
