/*
 * Normalises the ID number field and moves focus on when it is complete. A lowercase x in text
 * under 18 characters is deleted, and at 18 characters an uppercase X is lowered. After each edit,
 * message 1 is posted to the page's handler.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.FocusHelper;
import com.zenbevio.secure.util.SimpleTextWatcher;
import com.zenbevio.secure.util.TextFormatter;
import com.zenbevio.secure.util.TextUtil;

class IdNumberTextWatcher extends SimpleTextWatcher {
    final BankCardInputPage owner;

    public IdNumberTextWatcher(BankCardInputPage page) {
        this.owner = page;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        TextFormatter.EditState state = new TextFormatter.EditState(editable.toString(), BankCardInputPage.getIdNumberInput(this.owner).getSelectionStart());
        if ((!TextUtil.isEmpty(state.text)) && (state.text.contains("x")) && (state.text.length() < 18)) {
            // setText calls this watcher again, and that pass stops because the new text has no x,
            // e.g. "12x4" becomes "124" with the cursor at 3.
            BankCardInputPage.getIdNumberInput(this.owner).setText(state.text.replaceAll("x", ""));
            BankCardInputPage.getIdNumberInput(this.owner).setSelection(state.text.replaceAll("x", "").length());
        }
        if ((!TextUtil.isEmpty(state.text)) && (state.text.contains("X")) && (state.text.length() == 18)) {
            BankCardInputPage.getIdNumberInput(this.owner).setText(state.text.replace("X", "x"));
            BankCardInputPage.getIdNumberInput(this.owner).setSelection(state.cursor);
        }
        if (BankCardInputPage.getIdNumberInput(this.owner).isFocused() && (!TextUtil.isEmpty(state.text)) && (state.text.length() == 18)) {
            // Visibility 0 is View.VISIBLE. Focus goes to expiry if its row shows, else to CVV if
            // its row shows, else to phone; mode 6 always goes to phone.
            FocusHelper.requestFocus(BankCardInputPage.getExpiryRow(this.owner).getVisibility() == 0 && !BankCardInputPage.isMode(this.owner, 6)
                    ? BankCardInputPage.getExpiryInput(this.owner)
                    : BankCardInputPage.getCvvRow(this.owner).getVisibility() == 0 && !BankCardInputPage.isMode(this.owner, 6)
                            ? BankCardInputPage.getCvvInput(this.owner)
                            : BankCardInputPage.getPhoneInput(this.owner));
        }
        BankCardInputPage.getHandler(this.owner).obtainMessage(1).sendToTarget();
    }
}
