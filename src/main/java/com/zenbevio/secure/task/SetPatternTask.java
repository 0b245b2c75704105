/*
 * Asks the server to store a new sign code under set_sign_code, showing the given tip, with the
 * pattern and ID number as its parameters; a response goes to the subclass's onSuccess.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Saves a new sign code (the pattern). Parameters: pattern, ID number. */
public abstract class SetPatternTask extends BaseRequest {

    public SetPatternTask(Context context, PayInfo payInfo, String tip) {
        super(context, payInfo, payInfo.getPayRequest(), "set_sign_code", tip, "sign_code", "id_no");
    }

    @Override
    public void onResponse(JSONObject json) {
        onSuccess(json);
    }

    public abstract void onSuccess(JSONObject json);
}
