/*
 * Opens a token payment by sending the payment request under token_pay_init, with no tip and no
 * PayInfo; the response is wrapped in a TokenSignInitDomain and passed to the subclass's
 * onInitSuccess.
 */
package com.zenbevio.secure.task.token;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Starts a token payment: the server names the card the token pays with. */
public abstract class TokenPayInitTask extends BaseRequest {

    public TokenPayInitTask(Context context, PayRequest payRequest) {
        super(context, null, payRequest, "token_pay_init", null);
    }

    @Override
    public void onResponse(JSONObject json) {
        onInitSuccess(new TokenSignInitDomain(json));
    }

    public abstract void onInitSuccess(TokenSignInitDomain signInitDomain);
}
