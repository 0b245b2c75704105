/*
 * Closes BankCardSmsPage after the SMS verify response. Once BaseSmsRequest has handled the
 * response, the activity result is set to -1 (RESULT_OK) and the page finishes.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseSmsRequest;

import org.json.JSONObject;

class SmsVerifySuccessCallback extends BaseSmsRequest {

    final BankCardSmsPage owner;

    public SmsVerifySuccessCallback(BankCardSmsPage owner, Context context, PayInfo payInfo, String url) {
        super(context, payInfo, url);
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject json) {
        super.onResponse(json);
        owner.activity.setResult(-1);
        owner.finishActivity();
    }
}
