/*
 * Keeps the send button in step with the countdown. Each tick disables it and shows the remaining
 * whole seconds; the finish re-runs the page's enable check and sets the resend label.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.view.ResourceIds;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import java.util.Locale;

class BindPhoneSmsTimerListener implements SendSmsTimeCount.OnTimeTick {
	final BindPhonePage page;

	public BindPhoneSmsTimerListener(BindPhonePage page) {
		this.page = page;
	}

	@Override
	public void onFinish() {
		BindPhonePage.refreshNextButton(page);
		BindPhonePage.getNextButton(page).setText(ResourceIds.StringRes2.resendSms);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		BindPhonePage.getNextButton(page).setEnabled(false);
		// Integer division truncates, so 4999 ms left shows as 4.
		BindPhonePage.getNextButton(page).setText(String.format(Locale.getDefault(), ResourceIds.StringRes2.smsCountdown, millisUntilFinished / 1000L));
	}
}
