/*
 * Listens to the complete-pay-info dialog opened by SmsPayCallback and keeps the controller's
 * complete status in step. Cancelling resets the status to "0". Completing restarts the SMS
 * countdown, replaces any showing pre-card SMS dialog with a new one marked complete, and sets the
 * status to "1".
 */
package com.zenbevio.secure.ui;

import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

class CompleteSuccessHandler implements CompletePayInfoDialog.CompleteSuccessListener {
	final SmsPayCallback callback;

	public CompleteSuccessHandler(SmsPayCallback callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onCancel() {
		BankCardListController.updateCompleteStatus(callback.owner, "0");
	}

	@Override
	public void onComplete() {
		SendSmsTimeCount.getTimeCount(3).start();
		if (BankCardListController.getPreCardSmsDialog(callback.owner) != null
				&& BankCardListController.getPreCardSmsDialog(callback.owner).isShowing()) {
			BankCardListController.getPreCardSmsDialog(callback.owner).dismiss();
		}
		// The new dialog is stored on the controller first, so the getters that follow act on it
		// rather than on the dismissed one.
		BankCardListController.setPreCardSmsDialog(callback.owner, new PaySmsDialogPreCard(
				callback.owner.activity, SmsPayCallback.getDialogPayInfo(callback),
				callback.card, SmsPayCallback.getPasswordPayInfo(callback).getBasicInfo().mod_passwd, ""));
		BankCardListController.getPreCardSmsDialog(callback.owner).setCompleteStatus("1");
		BankCardListController.getPreCardSmsDialog(callback.owner).show();
		BankCardListController.updateCompleteStatus(callback.owner, "1");
	}
}
