/*
 * Turns keyboard editor actions in BankPayActivity's fields into an input-finished notification.
 */
package com.zenbevio.secure.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ImeActionListener implements TextView.OnEditorActionListener {
    final BankPayActivity activity;

    public ImeActionListener(BankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done and Next both call onInputFinished, but only Done returns true to consume the
        // action, so with Next the framework still moves focus onward.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            BankPayActivity.onInputFinished(activity);
            return true;
        } else if (EditorInfo.IME_ACTION_NEXT == actionId) {
            BankPayActivity.onInputFinished(activity);
        }
        return false;
    }
}
