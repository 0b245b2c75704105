/*
 * Mirrors the SMS countdown on the controller's send button. Each tick disables the button and
 * shows the remaining seconds; finishing notifies the controller and switches the text to resend.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.layout.Res;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import java.util.Locale;

class SmsTimerListener implements SendSmsTimeCount.OnTimeTick {
	final BankCardListController owner;

	public SmsTimerListener(BankCardListController controller) {
		super();
		owner = controller;
	}

	@Override
	public void onFinish() {
		BankCardListController.onSmsTimerFinish(owner);
		BankCardListController.getSendSmsButton(owner).setText(Res.Text.resendSms);
	}

	@Override
	public void onTick(long millis) {
		BankCardListController.getSendSmsButton(owner).setEnabled(false);
		// Integer division truncates, so for example 59,900 ms shows 59.
		BankCardListController.getSendSmsButton(owner).setText(
				String.format(Locale.getDefault(), Res.Text.smsCountdown, millis / 1000));
	}
}
