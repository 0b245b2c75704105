/*
 * Hides or shows the soft keyboard for a view through the system InputMethodManager.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputTool {
    public static void hideSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Hiding happens only while an input method is active; flag 0 requests no special
        // behaviour.
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    public static void showSoftInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_FORCED keeps the keyboard open until it is explicitly hidden.
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }
}
