/*
 * Reformats BankPayActivity's card number field after each edit and then notifies the activity
 * through onCardNoChanged.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.CardNoFormatter;
import com.zenbevio.secure.util.SimpleTextWatcher;

class FormatTextWatcher extends SimpleTextWatcher {
    final BankPayActivity activity;

    public FormatTextWatcher(BankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Detached during the rewrite because setText would fire afterTextChanged again and
        // recurse. It is reattached before onCardNoChanged runs.
        BankPayActivity.getCardNoEdit(activity).removeTextChangedListener(this);

        // CardNoFormatter.format updates both the text and the selection of this EditState; the
        // two are written back so the caret follows the reformatted text.
        CardNoFormatter.EditState bankcodeInfo = new CardNoFormatter.EditState(editable.toString(), BankPayActivity
                .getCardNoEdit(activity).getSelectionStart());
        CardNoFormatter.format(bankcodeInfo);
        BankPayActivity.getCardNoEdit(activity).setText(bankcodeInfo.text);
        BankPayActivity.getCardNoEdit(activity).setSelection(bankcodeInfo.selection);

        BankPayActivity.getCardNoEdit(activity).addTextChangedListener(this);
        activity.onCardNoChanged();
    }
}
