package com.zenbevio.secure.task.token;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Submits the token payment that signs the card; the server accepts it and sends the SMS code. */
public abstract class TokenSignPayTask extends BaseRequest {

    public TokenSignPayTask(Context context, PayRequest payRequest) {
        super(context, null, payRequest, "token_sign_pay", null);
    }

    @Override
    public void onResponse(JSONObject json) {
        onPaySuccess(new PayResult(json.toString()));
    }

    public abstract void onPaySuccess(PayResult payResult);
}
