/*
 * Drives BankPayActivity's confirm button from the SMS countdown. Each tick disables the button
 * and shows the remaining seconds. When the countdown ends, it hands control to onCountdownFinish
 * and then sets the resend label.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.layout.Res.StringRes;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import java.util.Locale;

class PayCountdownListener implements SendSmsTimeCount.OnTimeTick {
    final BankPayActivity activity;

    public PayCountdownListener(BankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        BankPayActivity.onCountdownFinish(activity);
        BankPayActivity.getConfirmButton(activity).setText(StringRes.RESEND_SMS);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BankPayActivity.getConfirmButton(activity).setEnabled(false);
        // Integer division floors the value, e.g. 59,600 ms left is formatted as 59.
        BankPayActivity.getConfirmButton(activity).setText(
                String.format(Locale.getDefault(),
                        StringRes.COUNTDOWN_FORMAT,
                        millisUntilFinished / 1000));
    }
}
