/*
 * Turns messages from the page's text watchers into button refreshes: what 1 re-checks the send
 * button and what 2 the confirm button. Any other code is ignored.
 */
package com.zenbevio.secure.ui;

import android.os.Handler;
import android.os.Message;

class PageHandler extends Handler {
	final BindPhonePage page;

	public PageHandler(BindPhonePage page) {
		this.page = page;
	}

	@Override
	public void handleMessage(Message msg) {
		int i = msg.what;
		if (i == 1) {
			BindPhonePage.refreshNextButton(page);
		} else if (i == 2) {
			BindPhonePage.refreshSendSmsButton(page);
		}
	}
}
