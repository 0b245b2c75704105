/*
 * Checks the entered sign code with the server under verify_sign_code, showing the given tip; the
 * pattern is its one parameter, and a response goes to the subclass's onSuccess.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Checks the sign code (the pattern). Parameter: pattern. */
public abstract class VerifyPatternTask extends BaseRequest {

    public VerifyPatternTask(Context context, PayInfo payInfo, String tip) {
        super(context, payInfo, payInfo.getPayRequest(), "verify_sign_code", tip, "sign_code");
    }

    @Override
    public void onResponse(JSONObject json) {
        onSuccess(json);
    }

    public abstract void onSuccess(JSONObject json);
}
