package com.zenbevio.secure.util;

import android.view.View;
import android.widget.EditText;

public class FocusHelper {

    /** Moves the focus to view, with the cursor at the end of its text. */
    public static void requestFocus(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            edit.setSelection(edit.getText().length());
        }
    }
}
