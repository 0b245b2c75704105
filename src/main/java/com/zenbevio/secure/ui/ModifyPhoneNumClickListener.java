/*
 * Closes the confirm dialog and opens BaseActivity for a result, passing the ModifyPhoneNum proxy
 * and the selected card, then reports the click.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.util.TextUtil;

class ModifyPhoneNumClickListener implements android.view.View.OnClickListener {
    final BankCardListActivity owner;

    public ModifyPhoneNumClickListener(BankCardListActivity page) {
        this.owner = page;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        TextUtil.dismissDialog(BankCardListActivity.getConfirmDialog(this.owner));
        Intent intent = new Intent(this.owner.activity, BaseActivity.class);
        // The proxy extra and the card extra are the only data the new screen receives from here.
        intent.putExtra("activity_proxy", "ModifyPhoneNum");
        intent.putExtra("intent_extra_bank_card", BankCardListActivity.getSelectedCard(this.owner).card);
        // The host activity's onActivityResult receives request code 6 when that screen returns.
        this.owner.activity.startActivityForResult(intent, 6);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
