/*
 * Posts message 2 to the page's handler after each change to the code field, so PageHandler
 * re-evaluates whether the confirm button is enabled.
 */
package com.zenbevio.secure.ui;

import android.text.Editable;

import com.zenbevio.secure.util.SimpleTextWatcher;

class BindPhoneSmsCodeWatcher extends SimpleTextWatcher {
	private final BindPhonePage page;

	public BindPhoneSmsCodeWatcher(BindPhonePage page) {
		this.page = page;
	}

	@Override
	public void afterTextChanged(Editable s) {
		BindPhonePage.getHandler(page).obtainMessage(2).sendToTarget();
	}
}
