/*
 * Click handler that only hides the soft keyboard for the controller's input view, then reports
 * the click to the SensorsData auto-tracker.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CopyClickListener implements View.OnClickListener {
	/**
	 * Controller whose input view has its keyboard closed.
	 */
	final BankCardListController owner;

	public CopyClickListener(BankCardListController controller) {
		super();
		this.owner = controller;
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View view) {

		com.zenbevio.secure.util.TextUtil.hideKeyboard(BankCardListController.getInputView(owner));
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
