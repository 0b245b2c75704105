/*
 * Title-back handler on the failure page. It hands the failure result to the stored PayInfo
 * through the proxy's static getters, the same step the back key and back press take, then reports
 * the click for tracking.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ResultClickListener implements View.OnClickListener {
    final PayFailureProxy owner;

    public ResultClickListener(PayFailureProxy proxy) {
        super();
        this.owner = proxy;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        PayFailureProxy.getPayInfo(owner).setPayResult(PayFailureProxy.getPayResult(owner));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
