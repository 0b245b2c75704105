/*
 * Runs the payment request for SignCardPayActivity. It leaves response routing to PayRequestTask,
 * forwards binary_help to the activity's help hint, and, when a captcha code was entered, copies
 * fields from the reply into a PayResult on the shared PayInfo.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.PayRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

class CardPayTask extends PayRequestTask {
    final SignCardPayActivity activity;

    final String captchaCode;

    public CardPayTask(SignCardPayActivity activity, Context context,
            PayInfo trafficInfo, String hint, String captchaCode) {
        super(context, trafficInfo, hint);
        this.activity = activity;
        this.captchaCode = captchaCode;
    }

    @Override
    public void handleResponse(JSONObject info, String retCode, String retMsg) {
        // Defers entirely to PayRequestTask, unlike BankPayTask, which routes by return code
        // itself.
        super.handleResponse(info, retCode, retMsg);
    }

    @Override
    public void onBinaryHelp(JSONObject info) {
        // A missing binary_help arrives as "", and updateHelpHint returns early on empty text.
        SignCardPayActivity.onBinaryHelpReceived(activity,
                info.optString("binary_help", ""));
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    public void onPayResponse(JSONObject json) {
        // SignCardPayActivity passes an empty code from the confirm button, so only a send-button
        // submission carrying captcha text stores a result.
        if (captchaCode.length() > 0) {
            JSONObject resultJson = new JSONObject();
            try {
                resultJson.put("ret_code", json.optString("ret_code", ""));
                resultJson.put("ret_msg", json.optString("ret_msg", ""));
                resultJson.put("sign_type",
                        json.optString("partner_sign_type", ""));
                resultJson.put("sign", json.optString("partner_sign", ""));
                resultJson.put("oid_partner",
                        json.optString("oid_partner", ""));
                resultJson.put("user_id", json.optString("user_id", ""));
                resultJson.put("result_sign",
                        json.optString("result_sign", ""));
                // repayment_no is copied only when the reply has it; every other key is always
                // written, as "" if absent, and the partner fields are renamed to sign_type and
                // sign.
                if (json.has("repayment_no")) {
                    resultJson.put("repayment_no",
                            json.optString("repayment_no", ""));
                }
                resultJson.put("no_agree", json.optString("no_agree", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Stored even after a JSONException, holding whatever keys were put before it.
            payInfo.setPayResult(new PayResult(resultJson
                    .toString()));
        }
    }
}
