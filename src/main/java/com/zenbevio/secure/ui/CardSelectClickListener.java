/*
 * On confirm, closes the confirm dialog and, when the selected entry holds a card, passes that
 * card to the page's confirmCard. A click with no card only closes the dialog.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.util.TextUtil;

class CardSelectClickListener implements android.view.View.OnClickListener {
    final BankCardListActivity owner;

    public CardSelectClickListener(BankCardListActivity page) {
        this.owner = page;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        TextUtil.dismissDialog(BankCardListActivity.getConfirmDialog(this.owner));
        if (BankCardListActivity.getSelectedCard(this.owner).card != null)
            BankCardListActivity.confirmCard(this.owner, BankCardListActivity.getSelectedCard(this.owner).card);
        // The click is reported to analytics on both paths.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
