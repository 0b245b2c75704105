/*
 * Handles a tap on one bank card row. It makes that card the page's selected card, then closes the
 * bind dialog and reports the click to the analytics helper.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.util.TextUtil;

class BankCardClickListener implements android.view.View.OnClickListener {
    final BankCard card;
    final BankCardListActivity owner;

    public BankCardClickListener(BankCardListActivity page, BankCard bankCard) {
        this.owner = page;
        this.card = bankCard;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The card is selected before the dialog is dismissed, so the page already holds the card
        // when the dialog goes away.
        BankCardListActivity.selectCard(this.owner, this.card);
        TextUtil.dismissDialog(BankCardListActivity.getBindDialog(this.owner));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
