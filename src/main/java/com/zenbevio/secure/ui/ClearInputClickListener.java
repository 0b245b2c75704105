/*
 * Click handler that closes the dialog from BankPayActivity.getDialog via TextUtil, then passes
 * the view to the analytics auto-track helper; nothing else about the click or the view is used.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.util.TextUtil;

class ClearInputClickListener implements View.OnClickListener {
    final BankPayActivity activity;

    public ClearInputClickListener(BankPayActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        TextUtil.dismissDialog(
                BankPayActivity.getDialog(activity));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
