/*
 * Click listener for the finish action of the result dialog. It dismisses the dialog, saves the
 * JSON captured at construction as a PayResult on BankPayActivity's PayInfo, and finishes the host
 * activity.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.util.TextUtil;

import org.json.JSONObject;

class FinishPayClickListener implements View.OnClickListener {
    final BankPayActivity activity;

    final JSONObject result;

    public FinishPayClickListener(BankPayActivity activity, JSONObject obj) {
        this.activity = activity;
        result = obj;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        TextUtil.dismissDialog(
                BankPayActivity.getResultDialog(activity));
        // The result is saved only when a PayInfo exists; with none, the page still closes without
        // storing anything.
        if (BankPayActivity.getPayInfo(activity) != null) {
            BankPayActivity.getPayInfo(activity).setPayResult(new PayResult(result.toString()));
        }
        // Finishing comes after the result is saved, so whoever reads the PayInfo after the page
        // closes sees it.
        BankPayActivity.getHostActivity(activity).finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
