package com.zenbevio.secure.request;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;

/** Asks for an SMS code to a bound card's mobile: (mobile, card tail, purpose). */
public class SmsSendRequest extends BaseRequest {

    public SmsSendRequest(Context context, PayInfo payInfo, int tipId) {
        super(context, payInfo, payInfo.getPayRequest(), "send_sms", tip(context, tipId),
                "bind_mob", "card_tail", "sms_type");
    }
}
