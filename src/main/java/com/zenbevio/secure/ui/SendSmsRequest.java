/*
 * Sends the bind SMS for the page's card and phone. On error it stops a running countdown and
 * replaces the page's dialog with an error message. On success it keeps the returned agreement
 * number for the confirm step.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.SendBindSmsTask;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.view.ResourceIds;
import com.zenbevio.secure.widget.dialog.MessageDialog;

import org.json.JSONObject;

class SendSmsRequest extends SendBindSmsTask {
	final BindPhonePage page;

	public SendSmsRequest(BindPhonePage page, Context context, PayInfo payInfo, BankCard bankCard) {
		super(context, payInfo, bankCard);
		this.page = page;
	}

	@Override
	public void onError(String errorCode, String errorMesg) {

		BindPhonePage page = this.page;
		if (!BindPhonePage.getTimeCount(page).isFinish()) {
			BindPhonePage.getTimeCount(page).finish();
		}

		TextUtil.dismissDialog(BindPhonePage.getDialog(page));
		BindPhonePage.setDialog(page, MessageDialog.show(page.activity, errorMesg, null, new SmsDialogCloseListener(this)));
		BindPhonePage.getDialog(page).title(ResourceIds.StringRes2.errorTitle);
	}

	@Override
	public void onSuccess(JSONObject jsonObject) {
		// A reply without no_agree stores an empty string, which makes AgreementClickListener fall
		// back to the card's own agreement number.
		BindPhonePage.setAgreementNo(page, jsonObject.optString("no_agree", ""));
	}
}
