/*
 * Reformats the phone field through PhoneFormatter after each edit, then posts message 1 so the
 * send button is re-checked.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.PhoneFormatter;
import com.zenbevio.secure.util.SimpleTextWatcher;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.util.ViewUtil;

class PhoneNumberWatcher extends SimpleTextWatcher {
	final BindPhonePage page;

	public PhoneNumberWatcher(BindPhonePage page) {
		this.page = page;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String number = s.toString();
		int rawDiff = 0;
		// Text over 11 characters is stripped of spaces and dashes. If it is still over 11 digits,
		// the edit is left as typed with no reformat or refresh. For example, '138 0013 8000' (13
		// characters) becomes 11 digits with rawDiff 2.
		if (number.length() > 11) {
			int oldLength = number.length();
			number = number.replaceAll(" ", "").replaceAll("-", "");
			rawDiff = oldLength - number.length();
			if (number.length() > 11) {
				return;
			}
		}

		// The watcher is detached while setText runs; otherwise its own change would re-enter this
		// method.
		BindPhonePage.getPhoneEdit(page).removeTextChangedListener(this);
		PhoneFormatter.Result result = new PhoneFormatter.Result(number, BindPhonePage.getPhoneEdit(page)
				.getSelectionStart() - rawDiff);
		PhoneFormatter.format(result);
		BindPhonePage.getPhoneEdit(page).setText(result.text);
		BindPhonePage.getPhoneEdit(page).setSelection(result.selection);
		BindPhonePage.getPhoneEdit(page).addTextChangedListener(this);

		if (!TextUtil.isEmpty(s.toString()) && s.length() == 13)
			ViewUtil.requestFocus(BindPhonePage.getSmsEdit(page));

		BindPhonePage.getHandler(page).obtainMessage(1).sendToTarget();
	}
}
