/*
 * Closes the confirm dialog and reports the click to the analytics helper. Unlike
 * CardSelectClickListener, it does not read or confirm the selected card.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.util.TextUtil;

class ConfirmClickListener implements View.OnClickListener {
    final BankCardListActivity owner;

    public ConfirmClickListener(BankCardListActivity page) {
        this.owner = page;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        TextUtil.dismissDialog(BankCardListActivity.getConfirmDialog(this.owner));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
