/*
 * Drives an SMS-confirmed payment for a BankCardListController. When the SMS is sent it starts the
 * countdown and shows an SMS dialog. When more info is needed it shows a CompletePayInfoDialog
 * whose CompleteSuccessHandler later reads this callback's owner, card and PayInfo. Success stores
 * the result on PayInfo, and failure opens the PayFailure page with the same extras as
 * CardPayCallback.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.PayRequestTask;
import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;

import org.json.JSONObject;

class SmsPayCallback extends PayRequestTask {
	final BankCardListController owner;

	/**
	 * The selected card, passed separately from the card given to the base task; every dialog here
	 * is built with this one.
	 */
	final BankCard card;

	public SmsPayCallback(BankCardListController controller, Context context,
			PayInfo payInfo, BankCard card, String retmsg,
			BankCard selectCard) {
		super(context, payInfo, card, retmsg);
		this.owner = controller;
		this.card = selectCard;
	}

	/**
	 * Both static getters return the same PayInfo held by the base task.
	 */
	public static PayInfo getDialogPayInfo(SmsPayCallback callback) {
		return callback.payInfo;
	}

	public static PayInfo getPasswordPayInfo(SmsPayCallback callback) {
		return callback.payInfo;
	}

	@Override
	public void onStarted() {
	}

	@Override
	public void onPaySuccess(PayResult payResult) {
		payInfo.setPayResult(payResult);
	}

	@Override
	public void onPayFailure(PayResult payResult, String retcode, String retmsg) {
		Intent intent = new Intent(owner.activity, BaseActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("PAY_RESULT_FAILURE", payResult);
		intent.putExtra("PAY_RESULT_RETCODE", retcode);
		intent.putExtra("PAY_RESULT_RETMSG", payResult.getRet_msg());
		intent.putExtra("activity_proxy",
				"PayFailure");
		intent.putExtras(bundle);
		owner.startActivity(intent);
	}

	@Override
	public void onNotice(String retcode) {
	}

	@Override
	public void onSmsSent() {
		SendSmsTimeCount.getTimeCount(3).start();
		BankCardListController.setPaySmsDialog(owner, new PaySmsDialog(owner.activity, payInfo,
				card, payInfo.getBasicInfo().mod_passwd, ""));
		BankCardListController.getPaySmsDialog(owner).show();
	}

	@Override
	public void onNeedCompleteInfo(JSONObject params) {
		// optString without a default yields an empty string when add_pay_para is absent.
		BankCardListController.setCompleteDialog(owner, new CompletePayInfoDialog(context, payInfo,
				card, payInfo.getBasicInfo().mod_passwd, "",
				params.optString("add_pay_para")));
		BankCardListController.getCompleteDialog(owner).show();
		BankCardListController.getCompleteDialog(owner).setExitSDK(true);
		BankCardListController.getCompleteDialog(owner).setCompleteListner(new CompleteSuccessHandler(this));
	}

	/**
	 * 错误回调
	 */
	@Override
	public void onError(JSONObject json, String retcode, String retmsg) {
		// Unlike CardPayCallback, this path does not stop the SMS countdown before asking the user
		// to change the phone number.
		if ("700315".equals(retcode)) {
			BankCardListController.onNeedModifyPhone(owner, retmsg);
		} else {
			super.onError(json, retcode, retmsg);
		}
	}
}
