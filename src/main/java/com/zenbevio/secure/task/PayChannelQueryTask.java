/*
 * Only a successful answer reaches onPayChannelLoaded; any parameters go as the "params" array.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONObject;

/** Asks which pay channel the order goes through. A failure ends the payment with the answer. */
public abstract class PayChannelQueryTask extends BaseRequest {

    public PayChannelQueryTask(Context context, PayInfo payInfo) {
        super(context, payInfo, payInfo.getPayRequest(), "query_pay_chnl", null);
    }

    @Override
    public void onResponse(JSONObject json) {
        // If the answer has no pay_chnl, the channel already in the order is used.
        onPayChannelLoaded(json.optString("pay_chnl", payRequest.pay_chnl));
    }

    @Override
    public void onFailure(JSONObject json, String code, String msg) {
        // Replaces the default toast: the whole failed answer, ret_code included, becomes the
        // PayResult.
        payInfo.setPayResult(new PayResult(json.toString()));
    }

    public abstract void onPayChannelLoaded(String payChannel);
}
