/*
 * Focuses a view through FocusHelper, with an EditText's cursor at its end.
 */
package com.zenbevio.secure.util;

import android.view.View;

public class ViewUtil {

    public static void requestFocus(View view) {
        FocusHelper.requestFocus(view);
    }
}
