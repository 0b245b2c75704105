/*
 * Queries query_sign_mode for the payment request, with no PayInfo, and parses the response into a
 * SignCardMode for onSignModeLoaded, which does nothing unless a subclass overrides it.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.SignCardMode;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Loads how the request's card is signed in sign mode. */
public class SignCardModeTask extends BaseRequest {

    public SignCardModeTask(Context context, PayRequest payRequest, String tip) {
        super(context, null, payRequest, "query_sign_mode", tip);
    }

    @Override
    public void onResponse(JSONObject json) {
        onSignModeLoaded(SignCardMode.parse(json));
    }

    public void onSignModeLoaded(SignCardMode signCardMode) {
    }
}
