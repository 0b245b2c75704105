/*
 * Watches the expiry field. When its text is exactly 3 characters it calls selectDate on the
 * expiry input in mode 6, or moves focus to the phone field otherwise. After each edit it posts
 * message 1 to the page's handler.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.FocusHelper;
import com.zenbevio.secure.util.SimpleTextWatcher;
import com.zenbevio.secure.util.TextUtil;

class ExpiryDateTextWatcher extends SimpleTextWatcher {
    final BankCardInputPage owner;

    public ExpiryDateTextWatcher(BankCardInputPage page) {
        this.owner = page;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        if ((!TextUtil.isEmpty(str)) && (str.length() == 3)) {
            if (BankCardInputPage.isMode(this.owner, 6))
                BankCardInputPage.getExpiryInput(this.owner).selectDate();
            else
                FocusHelper.requestFocus(BankCardInputPage.getPhoneInput(this.owner));
        }
        BankCardInputPage.getHandler(this.owner).obtainMessage(1).sendToTarget();
    }
}
