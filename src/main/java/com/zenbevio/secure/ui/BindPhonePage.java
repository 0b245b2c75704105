/*
 * Screen that binds a phone number to a bank card passed in the launch intent. onCreate sets the
 * layout, finds the views, attaches watchers and click listeners, and loads the card and payment
 * info. It then obtains the SMS timer, stops it if it is still running and attaches the tick
 * listener. Text watchers post messages to PageHandler, which re-evaluates whether the two buttons
 * are enabled, while the timer listener drives the send button's countdown label. The static
 * accessors let the helper classes in this package read and change the page's private state.
 */
package com.zenbevio.secure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.util.ValidateUtil;
import com.zenbevio.secure.util.ViewUtil;
import com.zenbevio.secure.view.BindPhoneLayout;
import com.zenbevio.secure.view.ResourceIds;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.BaseDialog;

public class BindPhonePage extends BasePayPage {

	private TextView titleView;
	private TextView subtitleView;
	private EditText phoneEdit;
	private InputSmsEditText smsEdit;
	private Button nextButton;
	private Button sendSmsButton;

	private PayInfo payInfo;
	private BankCard bankCard;
	private String agreementNo;
	/**
	 * Assigned only at the end of onCreate. updateNextButton, sendSmsCode, onPause and onResume
	 * dereference it without a null check, so they must not run before then.
	 */
	private SendSmsTimeCount timeCount = null;
	/**
	 * Set in onPause to whether a countdown was running, so onResume can tell if it ended while
	 * the listener was detached.
	 */
	private boolean countingOnPause;
	private BaseDialog dialog;
	/**
	 * Receives the refresh messages posted by the phone and code watchers; see PageHandler.
	 */
	private Handler handler = new PageHandler(this);
	/**
	 * Held in a field so onPause can detach it and onResume can re-attach the same instance.
	 */
	SendSmsTimeCount.OnTimeTick timeTickListener = new BindPhoneSmsTimerListener(this);

	public static EditText getPhoneEdit(BindPhonePage page) {
		return page.phoneEdit;
	}

	public static BaseDialog setDialog(BindPhonePage page, BaseDialog dialog) {
		page.dialog = dialog;
		return dialog;
	}

	public static String setAgreementNo(BindPhonePage page, String agreementNo) {
		page.agreementNo = agreementNo;
		return agreementNo;
	}

	public static InputSmsEditText getSmsEdit(BindPhonePage page) {
		return page.smsEdit;
	}

	public static Handler getHandler(BindPhonePage page) {
		return page.handler;
	}

	public static void triggerSendSms(BindPhonePage page) {
		page.sendSmsCode();
	}

	public static BankCard getBankCard(BindPhonePage page) {
		return page.bankCard;
	}

	public static String getAgreementNo(BindPhonePage page) {
		return page.agreementNo;
	}

	public static PayInfo getPayInfo(BindPhonePage page) {
		return page.payInfo;
	}

	public static SendSmsTimeCount getTimeCount(BindPhonePage page) {
		return page.timeCount;
	}

	public static BaseDialog getDialog(BindPhonePage page) {
		return page.dialog;
	}

	public static void refreshNextButton(BindPhonePage page) {
		page.updateNextButton();
	}

	public static void refreshSendSmsButton(BindPhonePage page) {
		page.updateSendSmsButton();
	}

	public static Button getNextButton(BindPhonePage page) {
		return page.nextButton;
	}

	/**
	 * Must run after setContentView, since every lookup reads the BindPhoneLayout just set.
	 */
	private void bindViews() {
		titleView = (TextView) findViewById(ResourceIds.IdRes2.bankName);
		subtitleView = (TextView) findViewById(ResourceIds.IdRes2.cardInfo);
		phoneEdit = (EditText) findViewById(ResourceIds.IdRes2.phoneInput);
		smsEdit = (InputSmsEditText) findViewById(ResourceIds.IdRes2.smsInput);
		// nextButton is bound to the send-SMS view and gets SendSmsClickListener. sendSmsButton is
		// bound to the confirm view and gets AgreementClickListener.
		nextButton = (Button) findViewById(ResourceIds.IdRes2.sendSmsBtn);

		sendSmsButton = (Button) findViewById(ResourceIds.IdRes2.confirmBtn);
	}

	/**
	 * With no intent or no card extra, the header texts stay unset and bankCard stays null, which
	 * AgreementClickListener checks before sending anything.
	 */
	private void loadData() {
		payInfo = PayInfoStore.getPayInfo(activity.payInfoKey);
		Intent intent = activity.getIntent();
		if (intent != null) {
			bankCard = intent.getParcelableExtra("intent_extra_bank_card");
			if (bankCard != null) {

				titleView.setText(bankCard.bankname);

				String card_type = bankCard.getCardTypeString();

				// Shows the card type, a separator, a Chinese label and the tail of the card
				// number from TextUtil.getCardTail.
				subtitleView.setText(card_type + " | 尾号" + TextUtil.getCardTail(bankCard.cardno));

				ViewUtil.requestFocus(phoneEdit);
			}
		}
	}

	private void bindListeners() {
		phoneEdit.addTextChangedListener(new PhoneNumberWatcher(this));

		smsEdit.addTextChangedListener(new BindPhoneSmsCodeWatcher(this));
		smsEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

		nextButton.setOnClickListener(new SendSmsClickListener(this));
		sendSmsButton.setOnClickListener(new AgreementClickListener(this));
	}

	/**
	 * The send button is enabled only when the timer has finished and the phone field, with spaces
	 * removed, is non-empty. For example, '138 0013' while a countdown runs leaves it disabled.
	 */
	private void updateNextButton() {
		String phone = phoneEdit.getText().toString().replace(" ", "");
		if (!timeCount.isFinish() || TextUtil.isEmpty(phone)) {
			nextButton.setEnabled(false);
		} else {
			nextButton.setEnabled(true);
		}
	}

	/**
	 * The confirm button needs a valid phone and a non-empty code. isPhoneValid is evaluated
	 * first, so a failing phone shows its toast and the code is never examined.
	 */
	private void updateSendSmsButton() {
		String sms = smsEdit.getText().toString().replace(" ", "");
		if (!isPhoneValid() || TextUtil.isEmpty(sms) || sms.length() <= 0) {
			sendSmsButton.setEnabled(false);
		} else {
			sendSmsButton.setEnabled(true);
		}
	}

	private boolean isPhoneValid() {
		String cellPhone = phoneEdit.getText().toString().replace(" ", "");
		if (!ValidateUtil.isPhoneNumber(cellPhone)) {
			TextUtil.showToast(activity, ResourceIds.StringRes2.phoneInvalid, Toast.LENGTH_SHORT);
			return false;
		}
		return true;
	}

	/**
	 * An invalid phone returns before the timer starts, so no countdown and no request happen. The
	 * countdown starts before the request; SendSmsRequest.onError finishes it again on failure.
	 */
	private void sendSmsCode() {
		String cellphone = phoneEdit.getText().toString().replace(" ", "");
		if (!ValidateUtil.isPhoneNumber(cellphone)) {
			TextUtil.showToast(activity, ResourceIds.StringRes2.phoneInvalid, Toast.LENGTH_SHORT);
			return;
		}

		timeCount.start();

		new SendSmsRequest(this, activity, payInfo, bankCard).start(cellphone);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		activity.setContentView(new BindPhoneLayout(activity));

		bindViews();
		bindListeners();
		loadData();

		// A timer still running from earlier use is finished here, so isFinish() is true when the
		// page first checks it. The tick listener is attached only afterwards.
		timeCount = SendSmsTimeCount.getTimeCount(5);

		if (!timeCount.isFinish()) {
			timeCount.finish();
		}

		timeCount.setTimeTickListener(timeTickListener);
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onPause() {
		// The dialog is dismissed and the tick listener detached, so no timer callback updates the
		// views while the page is paused.
		TextUtil.dismissDialog(dialog);
		countingOnPause = !timeCount.isFinish();
		timeCount.setTimeTickListener(null);
	}

	@Override
	public void onResume() {
		timeCount.setTimeTickListener(timeTickListener);
		// a countdown that ran out while paused: its end is shown now
		if (countingOnPause && timeCount.isFinish()) {
			timeTickListener.onFinish();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Returns false for every key, so this page consumes none.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

}
