/*
 * Drives BankCardSmsPage's send button from the SMS countdown. While counting, the button is
 * disabled and shows the seconds left; when done, it is enabled again with the 获取 label.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.view.ResourceIds;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import java.util.Locale;

class CountdownTickListener implements SendSmsTimeCount.OnTimeTick {

    final BankCardSmsPage owner;

    public CountdownTickListener(BankCardSmsPage bankCardSmsPage) {
        this.owner = bankCardSmsPage;
    }

    @Override
    public void onFinish() {
        BankCardSmsPage.getSendCodeButton(owner).setEnabled(true);
        BankCardSmsPage.getSendCodeButton(owner).setText("获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BankCardSmsPage.getSendCodeButton(owner).setEnabled(false);
        // Seconds come from integer division, so 59500 ms left shows 59.
        BankCardSmsPage.getSendCodeButton(owner).setText(String.format(Locale.getDefault(), ResourceIds.StringRes.resendCountdownFormat,
                millisUntilFinished / 1000));
    }

}
