/*
 * Click listener that closes BankPayActivity's result dialog, finishes the host activity, and then
 * reports the click to analytics; unlike FinishPayClickListener, it leaves any PayInfo result
 * unchanged.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.util.TextUtil;

class ExitClickListener implements View.OnClickListener {
    final BankPayActivity activity;

    public ExitClickListener(BankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        TextUtil.dismissDialog(
                BankPayActivity.getResultDialog(activity));
        BankPayActivity.getHostActivity(activity).finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
