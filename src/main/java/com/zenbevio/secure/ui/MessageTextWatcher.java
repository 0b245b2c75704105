/*
 * Posts message 2 to the page's handler whenever the SMS code field holds at least one character;
 * clearing the field posts nothing.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.SimpleTextWatcher;

class MessageTextWatcher extends SimpleTextWatcher {
    final BankCardInputPage owner;

    public MessageTextWatcher(BankCardInputPage page) {
        this.owner = page;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (BankCardInputPage.getSmsCodeInput(this.owner).length() > 0)
            BankCardInputPage.getHandler(this.owner).obtainMessage(2).sendToTarget();
    }
}
