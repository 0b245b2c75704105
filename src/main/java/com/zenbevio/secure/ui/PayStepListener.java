/*
 * Tells BankPayActivity that input is finished when the pay step layout reports step 3; any other
 * step is ignored.
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.layout.PayStepLayout;

class PayStepListener implements PayStepLayout.OnStepListener {
    final BankPayActivity activity;

    public PayStepListener(BankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int step) {
        if (step == 3) {
            BankPayActivity.onInputFinished(activity);
        }
    }
}
