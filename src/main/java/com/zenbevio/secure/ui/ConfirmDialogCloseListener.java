/*
 * Closes the error dialog that AgreementRequest.onFailure stored on the page, reaching the page
 * through the request and its click listener, then records the click with the analytics helper.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.util.TextUtil;

class ConfirmDialogCloseListener implements View.OnClickListener {
	final AgreementRequest parent;

	public ConfirmDialogCloseListener(AgreementRequest parent) {
		this.parent = parent;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		TextUtil.dismissDialog(BindPhonePage.getDialog(parent.parent.page));
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
