/*
 * Screen for entering or setting a gesture pattern, with the mode taken from the
 * SIGNCODE_EXTRA_ACTION intent extra. In VERIFY mode each detected pattern of four or more cells
 * goes to the server through PatternCheckRequest. In SET or FOUND mode the first drawing is stored
 * and shown on the indicator, and a second drawing must match it before PatternVerifyRequest
 * submits it. The forget link starts an ID-card check as request 2, whose OK result starts an SMS
 * check as request 3, whose OK result switches the page to FOUND mode. onResume closes the page
 * when the bound-card list is empty or no longer holds the selected card.
 */
package com.zenbevio.secure.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.view.PatternLayout;
import com.zenbevio.secure.view.ResourceIds;
import com.zenbevio.secure.widget.LockIndicator;
import com.zenbevio.secure.widget.LockPatternUtils;
import com.zenbevio.secure.widget.LockPatternView;

import java.util.Iterator;
import java.util.List;

public class PatternUnlockPage extends BasePayPage implements View.OnClickListener,
		LockPatternView.OnPatternListener {

	private LockPatternView patternView;
	private LockIndicator indicator;
	private TextView titleView;
	private TextView changeLink;
	/**
	 * 0 while waiting for the first drawing, 1 while waiting for the confirmation. Only a mismatch
	 * in verifyPattern resets it to 0.
	 */
	private int patternStep = 0;
	/**
	 * The first drawing in string form. verifyPattern compares the confirmation against it and, on
	 * a match, sends it to the server.
	 */
	private String savedPattern;

	private String mode;
	/**
	 * Filled only for pay products 1, 6 and 7, from the launch intent or from the ID-card step's
	 * result.
	 */
	private String idNo;

	private String action;

	private BankCard selectedCard;

	private PayRequest payRequest;

	private PayInfo payInfo;

	public static String getAction(PatternUnlockPage page) {
		return page.action;
	}

	public static LockPatternView getPatternView(PatternUnlockPage page) {
		return page.patternView;
	}

	/**
	 * Both pattern views are cleared first, so a mode switch never keeps a half-drawn pattern.
	 * Every mode other than VERIFY, FOUND included, gets the set-pattern layout with the indicator
	 * shown and progress reset to 0.
	 */
	private void updateMode(String mode) {

		indicator.clearPattern();
		patternView.clearPattern();

		this.mode = mode;

		if (mode.equals("VERIFY")) {
			indicator.setVisibility(View.GONE);

			titleView.setText(ResourceIds.StringRes2.verifyPatternTip);
			changeLink.setVisibility(View.VISIBLE);

			setTitle(TextUtil.getString(activity, "ll_title"));
			setBackground(TextUtil.getDrawable(activity, "ll_title_logo"));
		} else {
			indicator.setVisibility(View.VISIBLE);

			titleView.setText(ResourceIds.StringRes2.setPatternTip);
			changeLink.setVisibility(View.GONE);

			setTitle(ResourceIds.StringRes2.setPatternTitle);
			setProgress(0);
		}
	}

	/**
	 * The indicator is filled from a round trip through the string form, so it shows exactly what
	 * the confirmation will be compared with.
	 */
	private void saveFirstPattern(List<LockPatternView.Cell> pattern) {
		savedPattern = LockPatternUtils.patternToString(pattern);
		titleView.setText(ResourceIds.StringRes2.confirmPatternTip);
		indicator.setPattern(LockPatternUtils.stringToPattern(savedPattern));

		indicator.setDisplayMode(LockPatternView.DisplayMode.Animate);

		patternView.clearPattern();
	}

	private void verifyPattern(List<LockPatternView.Cell> pattern) {
		// A mismatch returns to the first step, so both drawings must be made again.
		if (!savedPattern.equals(LockPatternUtils.patternToString(pattern))) {
			patternStep = 0;

			indicator.clearPattern();
			patternView.clearPattern();

			TextUtil.showToast(activity, ResourceIds.StringRes2.patternMismatch, Toast.LENGTH_SHORT);
		} else {

			patternView.clearPattern();

			// The id defaults to the idCard of the first bound card and stays empty if the payment
			// info, basic info or that card is null. For pay products 1, 6 and 7, idNo replaces
			// it.
			String id = "";
			PayInfo payInfo = this.payInfo;
			if (payInfo != null) {
				BasicInfo basicInfo = payInfo.getBasicInfo();
				if (basicInfo != null) {
					BankCard bankCard = basicInfo.firstcard_bind;
					if (bankCard != null) {
						id = bankCard.idCard;
					}
				}
			}

			if (payRequest.pay_product.equals("1")
					|| payRequest.pay_product.equals("6")
					|| payRequest.pay_product.equals("7")) {
				id = idNo;
			}

			new PatternVerifyRequest(this, activity, payInfo, ResourceIds.StringRes2.settingPattern).start(savedPattern, id);
		}
	}

	private void submitPattern(List<LockPatternView.Cell> pattern) {
		String submitPattern = LockPatternUtils.patternToString(pattern);

		new PatternCheckRequest(this, activity, payInfo, ResourceIds.StringRes2.verifyingPattern, submitPattern).start(submitPattern);
	}

	private void bindViews() {
		patternView = (LockPatternView) findViewById(ResourceIds.IdRes2.lockPatternView);
		patternView.setOnPatternListener(this);

		indicator = (LockIndicator) findViewById(ResourceIds.IdRes2.lockIndicator);
		titleView = (TextView) findViewById(ResourceIds.IdRes2.patternTip);
		changeLink = (TextView) findViewById(ResourceIds.IdRes2.forgetLink);

		updateMode(action);

		changeLink.setOnClickListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		setContentView(new PatternLayout(activity));

		payInfo = PayInfoStore.getPayInfo(activity.payInfoKey);
		// payInfo is dereferenced without a null check, so the store must hold an entry for the
		// activity's key before this page is created.
		payRequest = payInfo.getPayRequest();

		Intent intent = activity.getIntent();
		action = intent.getStringExtra("SIGNCODE_EXTRA_ACTION");
		if (payRequest.pay_product.equals("1")
				|| payRequest.pay_product.equals("6")
				|| payRequest.pay_product.equals("7")) {
			idNo = activity.getIntent().getStringExtra("intent_id_no");
		}

		bindViews();
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

		Parcelable card = activity.getIntent().getParcelableExtra(
				"SIGNCODE_SELECT_CARD");
		selectedCard = (BankCard) card;

		if (payInfo == null || payInfo.getBasicInfo() == null) {
			return;
		}
		BasicInfo basicInfo = PayInfoStore.getPayInfo(activity.payInfoKey).getBasicInfo();

		List<BankCard> cards = basicInfo.bindcards;
		// An empty bound-card list closes the page. A null list does not; it falls through to the
		// selected-card check.
		if (cards != null && cards.isEmpty()) {

			finishActivity();
			return;
		}

		if (selectedCard == null) {
			return;
		}

		// Cards are matched by agreement number. A selected card whose number is no longer in the
		// list closes the page.
		boolean exist = false;
		if (cards != null) {
			for (Iterator<BankCard> it = cards.iterator(); it.hasNext();) {
				BankCard boundCard = it.next();
				if (selectedCard.agreementno.equals(boundCard.agreementno)) {
					exist = true;

					break;
				}
			}
		}

		if (!exist) {

			finishActivity();

		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == Activity.RESULT_OK && requestCode == 2) {
			Intent intent = new Intent(activity, BaseActivity.class);
			// For pay products 1, 6 and 7, the id number returned by the ID-card step replaces
			// idNo, and verifyPattern later sends it.
			if (payRequest.pay_product.equals("1")
					|| payRequest.pay_product.equals("6")
					|| payRequest.pay_product.equals("7")) {
				this.idNo = data.getStringExtra("intent_id_no");
			}

			intent.putExtra("activity_proxy", "PayAuthSms");
			startActivityForResult(intent, 3);
		} else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
			updateMode("FOUND");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		if (v.getId() == ResourceIds.IdRes2.forgetLink) {
			Intent intent = new Intent(activity, BaseActivity.class);
			intent.putExtra("activity_proxy", "PayAuthIdCard");
			startActivityForResult(intent, 2);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void onPatternStart() {

	}

	@Override
	public void onPatternCleared() {

	}

	@Override
	public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

	}

	@Override
	public void onPatternDetected(List<LockPatternView.Cell> pattern) {
		// Drawings of fewer than four cells are rejected in every mode and do not advance
		// patternStep.
		if (pattern.size() < 4) {

			patternView.clearPattern();
			TextUtil.showToast(activity, ResourceIds.StringRes2.patternTooShort, Toast.LENGTH_SHORT);
		} else {
			// Any mode other than SET or FOUND, VERIFY included, submits the drawing for a server
			// check.
			if ("SET".equals(mode) || "FOUND".equals(mode)) {
				if (patternStep == 0) {
					saveFirstPattern(pattern);

					patternStep++;
				} else {
					verifyPattern(pattern);
				}
			} else {
				submitPattern(pattern);
			}
		}
	}
}
