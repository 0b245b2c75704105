/*
 * Counterpart of PayCountdownListener for SignCardPayActivity. While the SMS countdown ticks, it
 * keeps the confirm button disabled and shows the remaining whole seconds. When the countdown
 * ends, it recomputes the button through onCountdownFinish and sets the resend label.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.layout.Res.StringRes;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import java.util.Locale;

class SignCountdownListener implements SendSmsTimeCount.OnTimeTick {
    final SignCardPayActivity activity;

    public SignCountdownListener(SignCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        SignCardPayActivity.onCountdownFinish(activity);
        SignCardPayActivity.getConfirmButton(activity).setText(StringRes.RESEND_SMS);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SignCardPayActivity.getConfirmButton(activity).setEnabled(false);
        // Integer division truncates, e.g. 4,999 ms left is formatted as 4.
        SignCardPayActivity.getConfirmButton(activity).setText(
                String.format(Locale.getDefault(),
                        StringRes.COUNTDOWN_FORMAT,
                        millisUntilFinished / 1000));
    }
}
