package com.zenbevio.secure.task.token;

import android.content.Context;

import com.zenbevio.secure.model.RequestBeans.TokenPayRequest;
import com.zenbevio.secure.model.TokenSignInitDomain;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Starts a token payment that also signs the card: the server names the card. */
public abstract class TokenSignInitTask extends BaseRequest {

    public TokenSignInitTask(Context context, TokenPayRequest payRequest) {
        super(context, null, payRequest, "token_sign_init", null);
    }

    @Override
    public void onResponse(JSONObject json) {
        onInitSuccess(new TokenSignInitDomain(json));
    }

    public abstract void onInitSuccess(TokenSignInitDomain signInitDomain);
}
