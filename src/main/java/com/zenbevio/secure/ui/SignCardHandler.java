/*
 * Message handler for SignCardPayActivity, fed by its onProgressChanged. what 1 recomputes the
 * confirm button via onCountdownFinish, what 2 updates the send-SMS button, and other codes are
 * dropped.
 */
package com.zenbevio.secure.ui;

import android.os.Handler;
import android.os.Message;

class SignCardHandler extends Handler {
    final SignCardPayActivity activity;

    public SignCardHandler(SignCardPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0x1:
            SignCardPayActivity.onCountdownFinish(activity);
            break;
        case 0x2:
            SignCardPayActivity.refreshSendSmsButton(activity);
            break;
        }
    }
}
