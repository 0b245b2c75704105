/*
 * After any text edit, posts what 1 to the handler from BankPayActivity.getHandler; BankPayHandler
 * maps that code to onCountdownFinish, which then runs later on the handler's looper.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.SimpleTextWatcher;

class RefreshTextWatcher extends SimpleTextWatcher {
    final BankPayActivity activity;

    public RefreshTextWatcher(BankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BankPayActivity.getHandler(activity).obtainMessage(1)
                .sendToTarget();
    }
}
