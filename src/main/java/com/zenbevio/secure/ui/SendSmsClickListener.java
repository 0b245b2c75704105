/*
 * Routes a tap on the send button to the page's sendSmsCode, which validates the phone and starts
 * the countdown and the request, then records the click.
 */
package com.zenbevio.secure.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SendSmsClickListener implements View.OnClickListener {
	final BindPhonePage page;

	public SendSmsClickListener(BindPhonePage page) {
		this.page = page;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		BindPhonePage.triggerSendSms(page);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
