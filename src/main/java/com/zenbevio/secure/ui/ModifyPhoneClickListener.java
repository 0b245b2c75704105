/*
 * Opens the phone-number change page for the controller's current bank card after hiding the
 * keyboard.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.activity.BaseActivity;

class ModifyPhoneClickListener implements View.OnClickListener {
	final BankCardListController owner;

	public ModifyPhoneClickListener(BankCardListController controller) {
		super();
		this.owner = controller;
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View view) {
		com.zenbevio.secure.util.TextUtil.hideKeyboard(BankCardListController.getInputView(owner));
		Intent intent = new Intent(owner.activity, BaseActivity.class);
		// The same activity_proxy pattern is used to open PayFailure and PayMain in the other
		// files.
		intent.putExtra("activity_proxy",
				"ModifyPhoneNum");
		intent.putExtra("intent_extra_bank_card", owner.getCurrentBankCard());
		// Request code 6 is what the activity's onActivityResult receives when the opened page
		// returns.
		owner.activity.startActivityForResult(intent, 6);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
