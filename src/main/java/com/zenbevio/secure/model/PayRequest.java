package com.zenbevio.secure.model;

import com.zenbevio.secure.constant.PayChannel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pay request with the flags the SDK derives from it: sign mode and test mode come from the
 * "sign_mode" and "test_mode" fields ("1" sets them), pay_chnl defaults to the phone channel.
 */
public class PayRequest extends RequestBeans.BasePayRequest {
    public boolean isSignMode;
    public boolean isTestMode;
    public String pay_chnl;

    PayRequest(JSONObject json) {
        super(json);
        isSignMode = "1".equals(json.optString("sign_mode"));
        isTestMode = "1".equals(json.optString("test_mode"));
        pay_chnl = json.optString("pay_chnl", PayChannel.PHONE_CHNL.getValue());
    }

    /** Parses the content string; a request holding a "token" is a token payment. */
    public static PayRequest parse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        return json.has("token") ? new RequestBeans.TokenPayRequest(json) : new PayRequest(json);
    }

    public String getPay_product() {
        return pay_product;
    }

    /** The request as sent: with the channel, card and ID number the pages may have filled in. */
    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("pay_chnl", pay_chnl);
            json.put("card_no", bank_no);
            json.put("id_no", id_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
