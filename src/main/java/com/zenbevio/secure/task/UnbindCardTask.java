/*
 * Asks the server to unbind a card under unbind_card, showing the given tip, with the agreement
 * number and credit flag as its parameters; a response goes to the subclass's onSuccess.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Removes a bound card. Parameters: agreement number, "1" for a credit card. */
public abstract class UnbindCardTask extends BaseRequest {

    public UnbindCardTask(Context context, PayInfo payInfo, String tip) {
        super(context, payInfo, payInfo.getPayRequest(), "unbind_card", tip, "no_agree", "flag_credit");
    }

    @Override
    public void onResponse(JSONObject json) {
        onSuccess(json);
    }

    public abstract void onSuccess(JSONObject json);
}
