/*
 * Focuses a view through FocusHelper, with an EditText's cursor at its end.
 */
package com.zenbevio.secure.util;

import android.view.View;

public class InputUtil {

    public static void focus(View view) {
        FocusHelper.requestFocus(view);
    }
}
