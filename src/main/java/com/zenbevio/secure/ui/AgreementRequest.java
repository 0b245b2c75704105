/*
 * Completes the bind-phone flow once the server answers the agreement request. On success it shows
 * a toast, stores the phone field's digits as the card's bound mobile and updates the card in the
 * payment info's bound-card list. It then returns the number through the activity result and
 * closes the page. On failure it stops any running SMS countdown and replaces the page's dialog
 * with an error message.
 */
package com.zenbevio.secure.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.BindPhoneTask;
import com.zenbevio.secure.util.CardUtil;
import com.zenbevio.secure.util.TextUtil;
import com.zenbevio.secure.view.ResourceIds;
import com.zenbevio.secure.widget.dialog.MessageDialog;

import org.json.JSONObject;

class AgreementRequest extends BindPhoneTask {
	final AgreementClickListener parent;

	public AgreementRequest(AgreementClickListener parent, Context context, PayInfo payInfo) {
		super(context, payInfo);
		this.parent = parent;
	}

	@Override
	public void onSuccess(JSONObject jsonObject) {
		String phone = BindPhonePage.getPhoneEdit(parent.page).getText().toString().replace(" ", "");
		TextUtil.showToast(parent.page.activity, ResourceIds.StringRes2.bindPhoneSuccess,
				Toast.LENGTH_LONG);
		BindPhonePage.getBankCard(parent.page).bind_mob = phone;

		// The card is passed here after its bind_mob was set, so the update receives the new
		// number.
		CardUtil.updateCard(payInfo.getBasicInfo().bindcards, BindPhonePage.getBankCard(parent.page));

		Intent i = new Intent();
		i.putExtra("intent_extra_phone_num", phone);
		parent.page.activity.setResult(Activity.RESULT_OK, i);
		parent.page.finishActivity();
	}

	@Override
	public void onFailure(JSONObject jsonObject, String errorCode, String errorMesg) {
		BindPhonePage page = parent.page;
		if (!BindPhonePage.getTimeCount(page).isFinish()) {
			BindPhonePage.getTimeCount(page).finish();
		}

		// Any dialog still open is dismissed before the error dialog takes its place in the page's
		// field, so the page holds one dialog at a time.
		TextUtil.dismissDialog(BindPhonePage.getDialog(page));
		BindPhonePage.setDialog(page, MessageDialog.show(page.activity, errorMesg, null, new ConfirmDialogCloseListener(this)));
		BindPhonePage.getDialog(page).title(ResourceIds.StringRes2.errorTitle);
	}
}
