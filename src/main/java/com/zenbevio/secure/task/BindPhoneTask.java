package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Binds the new mobile to a card's agreement. Parameters: agreement number, SMS code. */
public abstract class BindPhoneTask extends BaseRequest {

    public BindPhoneTask(Context context, PayInfo payInfo) {
        super(context, payInfo, payInfo.getPayRequest(), "bind_phone", null, "no_agree", "verify_code");
    }

    @Override
    public void onResponse(JSONObject json) {
        onSuccess(json);
    }

    public abstract void onSuccess(JSONObject json);
}
