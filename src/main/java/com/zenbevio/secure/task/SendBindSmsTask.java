/*
 * Requests the SMS code for binding a new mobile to a card under the name send_bind_sms, with no
 * tip. When a card is given, its agreement number is added to the request. The server's answer
 * reaches the subclass through onSuccess or onError.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends the SMS code that binds a new mobile to the card. Parameter: the new mobile. */
public abstract class SendBindSmsTask extends BaseRequest {
    private final BankCard card;

    public SendBindSmsTask(Context context, PayInfo payInfo, BankCard card) {
        super(context, payInfo, payInfo.getPayRequest(), "send_bind_sms", null, "bind_mob");
        this.card = card;
    }

    @Override
    protected void fillRequest(JSONObject request) throws JSONException {
        // Without a card, the request goes out with no agreement number.
        if (card != null) {
            request.put("no_agree", card.agreementno);
        }
    }

    @Override
    public void onResponse(JSONObject json) {
        onSuccess(json);
    }

    @Override
    public void onFailure(JSONObject json, String code, String msg) {
        onError(code, msg);
    }

    public abstract void onSuccess(JSONObject json);

    public abstract void onError(String errorCode, String errorMsg);
}
