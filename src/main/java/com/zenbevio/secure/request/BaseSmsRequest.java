package com.zenbevio.secure.request;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;

/** Checks an SMS code sent to a bound card's mobile: (mobile, card tail, code). */
public class BaseSmsRequest extends BaseRequest {

    public BaseSmsRequest(Context context, PayInfo payInfo, String url) {
        super(context, payInfo, payInfo.getPayRequest(), url, null, "bind_mob", "card_tail", "verify_code");
    }
}
