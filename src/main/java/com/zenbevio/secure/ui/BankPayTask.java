/*
 * Runs a payment request for BankPayActivity and turns the server reply into one UI action or a
 * stored result. handleResponse picks one of three paths from the return code and the binary_help
 * field. onPayResponse copies selected reply fields into a PayResult on the payInfo inherited from
 * PayRequestTask, but only when a captcha code was given.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.task.PayRequestTask;

import org.json.JSONException;
import org.json.JSONObject;

class BankPayTask extends PayRequestTask {
    final BankPayActivity activity;

    final String captchaCode;

    public BankPayTask(BankPayActivity activity, Context context,
            PayInfo trafficInfo, String constantKey, BankItem bankItem,
            String captchaCode) {
        super(context, trafficInfo, constantKey, bankItem);
        this.activity = activity;
        this.captchaCode = captchaCode;
    }

    @Override
    public void handleResponse(JSONObject responseJson, String retCode,
            String retMsg) {

        // A return code ending in 888888 goes to onEmptyResult, which does nothing here, so
        // neither the help hint nor the result dialog appears; this override never calls the
        // parent's handleResponse.
        if (retCode.endsWith("888888")) {
            onEmptyResult();
        } else {
            // Any '1' anywhere in binary_help counts, e.g. "00001" takes the help path; a missing
            // field defaults to "" and falls through to the result dialog.
            if (responseJson.optString("binary_help", "").indexOf("1") >= 0) {
                onBinaryHelp(responseJson);
            } else {
                BankPayActivity.showResultDialog(activity, responseJson);
            }
        }

    }

    @Override
    public void onBinaryHelp(JSONObject bankParaInfo) {
        BankPayActivity.onBinaryHelpReceived(activity,
                bankParaInfo.optString("binary_help", ""));
    }

    @Override
    public void onEmptyResult() {
    }

    @Override
    public void onPayResponse(JSONObject json) {
        // With an empty captcha code nothing is stored, and the payInfo result stays as it was.
        if (captchaCode.length() > 0) {
            JSONObject resultJson = new JSONObject();
            try {
                resultJson.put("ret_code", json.optString("ret_code", ""));
                resultJson.put("ret_msg", json.optString("ret_msg", ""));
                // The partner signature fields are renamed: partner_sign_type becomes sign_type
                // and partner_sign becomes sign. Any absent field is written as an empty string
                // rather than left out.
                resultJson.put("sign_type",
                        json.optString("partner_sign_type", ""));
                resultJson.put("sign", json.optString("partner_sign", ""));
                resultJson.put("oid_partner",
                        json.optString("oid_partner", ""));
                resultJson.put("user_id", json.optString("user_id", ""));
                resultJson.put("result_sign",
                        json.optString("result_sign", ""));
                resultJson.put("no_agree", json.optString("no_agree", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Stored even after a JSONException, so the result then holds only the keys added
            // before the failure.
            payInfo.setPayResult(new PayResult(resultJson
                    .toString()));
        }
    }
}
