/*
 * Starts the agreement request when the page's confirm button is tapped, passing an agreement
 * number and the code field's text with spaces removed. Every path, the early return included,
 * records the click with the analytics helper.
 */
package com.zenbevio.secure.ui;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AgreementClickListener implements View.OnClickListener {
	final BindPhonePage page;

	public AgreementClickListener(BindPhonePage page) {
		this.page = page;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// With no card from the intent, no request is sent and only the click is tracked.
		if (BindPhonePage.getBankCard(page) == null) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		String primary_no_agree = BindPhonePage.getBankCard(page).agreementno;
		// The number returned by the SMS request wins. The card's own agreement number is used
		// when none has arrived, for example before any SMS was sent or when the reply had no
		// no_agree.
		String no_agree = (!TextUtils.isEmpty(BindPhonePage.getAgreementNo(page))) ? BindPhonePage
				.getAgreementNo(page) : primary_no_agree;
		String phone = BindPhonePage.getSmsEdit(page).getText().toString().replace(" ", "");

		new AgreementRequest(this, page.activity, BindPhonePage.getPayInfo(page)).start(no_agree,
				phone);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}
}
