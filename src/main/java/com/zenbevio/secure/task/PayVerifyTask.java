/*
 * The caller starts it with values for mod_passwd, pay_passwd, verify_code and flag_complete, in
 * that order. fillRequest adds the card's agreement number and id, and handleResponse sorts the
 * answer into the abstract hooks, which every subclass must implement.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Verifies a bound card for the payment. Parameters: mod_passwd, pay password, SMS code, complete
 * flag. The server answers paid, SMS sent, or more pay parameters needed; anything else fails.
 */
public abstract class PayVerifyTask extends BaseRequest {
    /**
     * A null card makes fillRequest throw, which BaseRequest turns into its network timeout
     * answer.
     */
    protected final BankCard card;

    public PayVerifyTask(Context context, PayInfo payInfo, BankCard card, String tip, boolean showTip) {
        super(context, payInfo, payInfo.getPayRequest(), "verify_card", showTip ? tip : null,
                "mod_passwd", "pay_passwd", "verify_code", "flag_complete");
        this.card = card;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread after any dialog shows, before the request is sent.
        onVerifyStart();
    }

    @Override
    protected void fillRequest(JSONObject request) throws JSONException {
        // These replace the merchant's no_agree and id_no, because fillRequest runs last.
        request.put("no_agree", card.agreementno);
        request.put("id_no", card.idCard);
    }

    @Override
    public void handleResponse(JSONObject json) {
        // Replaces BaseRequest's routing, so no default toast appears and failures reach only
        // onPayFailure.
        String code = json.optString("ret_code", "");
        if (ResultCode.SUCCESS.code.equals(code)) {
            onPayResult(new PayResult(json.toString()));
        } else if (ResultCode.SMS_SENT.code.equals(code)) {
            onVerifyTip(json.optString("ret_msg", ""));
            onSmsSent();
        } else if (ResultCode.NEED_COMPLETE_INFO.code.equals(code)) {
            onNeedCompleteInfo(json);
        } else {
            // Any other code, including the network timeout BaseRequest creates, is a failure.
            onPayFailure(new PayResult(json.toString()), code, json.optString("ret_msg", ""));
        }
    }

    public abstract void onVerifyStart();

    public abstract void onPayResult(PayResult payResult);

    public abstract void onPayFailure(PayResult payResult, String retCode, String retMsg);

    public abstract void onVerifyTip(String tip);

    public abstract void onSmsSent();

    public abstract void onNeedCompleteInfo(JSONObject json);
}
