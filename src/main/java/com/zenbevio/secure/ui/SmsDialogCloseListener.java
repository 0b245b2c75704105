/*
 * Closes the error dialog that SendSmsRequest.onError stored on the page, reaching the page
 * through the request, then records the click with the analytics helper.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.util.TextUtil;

class SmsDialogCloseListener implements View.OnClickListener {
	final SendSmsRequest parent;

	public SmsDialogCloseListener(SendSmsRequest parent) {
		this.parent = parent;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		TextUtil.dismissDialog(BindPhonePage.getDialog(parent.page));
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
