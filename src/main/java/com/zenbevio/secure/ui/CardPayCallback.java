/*
 * Handles payment-request outcomes for a BankCardListController, reaching its state only through
 * the controller's static accessors. A failure opens the PayFailure page with the result parcel,
 * retcode and message under the keys PayFailureProxy reads. A request for more pay info stores and
 * shows the extra parameter and stops the SMS countdown. Error 700315 stops the countdown and
 * sends the user to change the phone number.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.PayRequestTask;

import java.util.HashMap;

import org.json.JSONObject;

class CardPayCallback extends PayRequestTask {
	final BankCardListController owner;

	public CardPayCallback(BankCardListController controller,
			Context context, PayInfo payInfo, BankCard card, int id,
			JSONObject params) {
		super(context, payInfo, card, id, params);
		this.owner = controller;
	}

	@Override
	public void onStarted() {
	}

	@Override
	public void onPaySuccess(PayResult payResult) {
	}

	@Override
	public void onPayFailure(PayResult payResult, String retcode, String retmsg) {
		Intent intent = new Intent(owner.activity, BaseActivity.class);
		Bundle bundle = new Bundle();
		bundle.putParcelable("PAY_RESULT_FAILURE", payResult);
		intent.putExtra("PAY_RESULT_RETCODE", retcode);
		// The message extra comes from the result object, not from the retmsg argument.
		intent.putExtra("PAY_RESULT_RETMSG", payResult.getRet_msg());
		intent.putExtra("activity_proxy",
				"PayFailure");
		intent.putExtras(bundle);
		owner.startActivity(intent);
	}

	@Override
	public void onNotice(String retmsg) {
	}

	@Override
	public void onSmsSent() {
	}

	/**
	 * 需要补充支付参数时回调
	 * @param params
	 */
	@Override
	public void onNeedCompleteInfo(JSONObject params) {
		BankCardListController.updateCompleteStatus(owner, "1");
		// The map is created on first use so the put below never hits a null map; later calls
		// reuse it and overwrite the entry for the same card key.
		if (BankCardListController.getPayCard(owner).mAddParams == null) {
			BankCardListController.getPayCard(owner).mAddParams = new HashMap<String, String>();
		}
		BankCardListController.getPayCard(owner).mAddParams.put(
				BankCardListController.getCardInfo(owner).additionParamCardKey(),
				params.optString("add_pay_para", ""));
		
		BankCardListController.showAdditionalParams(owner, true, params.optString("add_pay_para", ""));
		BankCardListController.getTipView(owner).setText(params.optString("ret_msg", ""));
		BankCardListController.getTipView(owner).setVisibility(View.VISIBLE);

		// Only a countdown that is still running is stopped, so finish is not called on one that
		// has already ended.
		if (!BankCardListController.getSmsTimeCount(owner).isFinish()) {
			BankCardListController.getSmsTimeCount(owner).finish();
		}
	}

	@Override
	public void onHelpInfo(JSONObject params) {
		BankCardListController.setBinaryHelp(owner, params.optString("binary_help", ""));
	}

	/**
	 * 错误回调
	 */
	@Override
	public void onError(JSONObject json, String retcode, String retmsg) {
		// Any other code falls through to the base task's error handling.
		if ("700315".equals(retcode)) {
			if (!BankCardListController.getSmsTimeCount(owner).isFinish()) {
				BankCardListController.getSmsTimeCount(owner).finish();
			}
			BankCardListController.onNeedModifyPhone(owner, retmsg);
		} else {
			super.onError(json, retcode, retmsg);
		}
	}
}
