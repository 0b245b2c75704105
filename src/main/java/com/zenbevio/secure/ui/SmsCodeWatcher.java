/*
 * Enables BankCardSmsPage's submit button only when the code has exactly six characters after
 * spaces are removed. So "123 456" enables it, while "12345" and "1234567" disable it.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.SimpleTextWatcher;
import com.zenbevio.secure.util.TextUtil;

class SmsCodeWatcher extends SimpleTextWatcher {

    final BankCardSmsPage owner;

    public SmsCodeWatcher(BankCardSmsPage myPage) {
        this.owner = myPage;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String smsCode = s.toString();
        if (!TextUtil.isEmpty(smsCode) && smsCode.replaceAll(" ", "").length() == 6) {
            BankCardSmsPage.getSubmitButton(owner).setEnabled(true);
        } else {
            BankCardSmsPage.getSubmitButton(owner).setEnabled(false);
        }
    }

}
