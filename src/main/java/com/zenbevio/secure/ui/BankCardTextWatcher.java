/*
 * Reformats the phone field after every edit by inserting spaces through the text formatter and
 * keeps the cursor where the formatter puts it. Once the text reaches 13 characters it moves focus
 * on, and then it posts message 1 to the page's handler.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.FocusHelper;
import com.zenbevio.secure.util.SimpleTextWatcher;
import com.zenbevio.secure.util.TextFormatter;
import com.zenbevio.secure.util.TextUtil;

class BankCardTextWatcher extends SimpleTextWatcher {
    final BankCardInputPage owner;

    public BankCardTextWatcher(BankCardInputPage page) {
        this.owner = page;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The watcher detaches itself before setText so the rewrite does not call afterTextChanged
        // again and loop; it is reattached right after.
        BankCardInputPage.getPhoneInput(this.owner).removeTextChangedListener(this);
        TextFormatter.EditState state = new TextFormatter.EditState(editable.toString(), BankCardInputPage.getPhoneInput(this.owner).getSelectionStart());
        TextFormatter.formatWithSpaces(state);
        BankCardInputPage.getPhoneInput(this.owner).setText(state.text);
        BankCardInputPage.getPhoneInput(this.owner).setSelection(state.cursor);
        BankCardInputPage.getPhoneInput(this.owner).addTextChangedListener(this);
        String str = editable.toString();
        // At 13 characters focus goes to the CVV field in mode 5, the extra field in mode 1, and
        // the SMS code field otherwise.
        if ((!TextUtil.isEmpty(str)) && (str.length() == 13))
            FocusHelper.requestFocus(BankCardInputPage.isMode(this.owner, 5) ? BankCardInputPage.getCvvInput(this.owner)
                    : BankCardInputPage.isMode(this.owner, 1) ? BankCardInputPage.getExtraInput(this.owner)
                            : BankCardInputPage.getSmsCodeInput(this.owner));
        BankCardInputPage.getHandler(this.owner).obtainMessage(1).sendToTarget();
    }
}
