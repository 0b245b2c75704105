/*
 * On click, dismisses the dialog held by BankPayActivity using TextUtil and records the click with
 * the analytics auto-track helper; the clicked view matters only for that tracking call.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.util.TextUtil;

class ClearPhoneClickListener implements View.OnClickListener {

    final BankPayActivity activity;

    public ClearPhoneClickListener(BankPayActivity activity) {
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
