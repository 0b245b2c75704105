/*
 * Cleans the text of PayVerifyActivity's card number input and enables its confirm button only
 * when exactly four non-space characters remain.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.SimpleTextWatcher;
import com.zenbevio.secure.util.TextUtil;

class CardNumberWatcher extends SimpleTextWatcher {

    public CardNumberWatcher(PayVerifyActivity activity) {
        this.owner = activity;
    }

    final PayVerifyActivity owner;

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String cardNum = s.toString();
        // Under four characters an x or X is removed, so "12x" becomes "12". At exactly four
        // characters an uppercase X becomes lowercase, so "123X" becomes "123x". Each setText runs
        // this watcher again with the new text.
        if (!TextUtil.isEmpty(cardNum) && cardNum.contains("x") && cardNum.length() < 4) {
            PayVerifyActivity.getCardNumberInput(owner).setText(cardNum.replaceAll("x", ""));
        }
        if (!TextUtil.isEmpty(cardNum) && cardNum.contains("X") && cardNum.length() < 4) {
            PayVerifyActivity.getCardNumberInput(owner).setText(cardNum.replaceAll("X", ""));
        }
        if (!TextUtil.isEmpty(cardNum) && cardNum.contains("X") && cardNum.length() == 4) {
            PayVerifyActivity.getCardNumberInput(owner).setText(cardNum.replace("X", "x"));
        }
        if (!TextUtil.isEmpty(cardNum) && cardNum.replaceAll(" ", "").length() == 4) {
            PayVerifyActivity.getConfirmButton(owner).setEnabled(true);
        } else {
            PayVerifyActivity.getConfirmButton(owner).setEnabled(false);
        }

    }

}
