/*
 * Routes messages posted to it, such as the what 1 sent by RefreshTextWatcher, to BankPayActivity:
 * what 1 runs onCountdownFinish, what 2 refreshes the send-SMS button, and any other code is
 * ignored.
 */
package com.zenbevio.secure.ui;

import android.os.Handler;
import android.os.Message;

class BankPayHandler extends Handler {
    final BankPayActivity activity;

    public BankPayHandler(BankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 1:
            BankPayActivity.onCountdownFinish(activity);
            break;
        case 2:
            BankPayActivity.refreshSendSmsButton(activity);
            break;
        }
    }
}
