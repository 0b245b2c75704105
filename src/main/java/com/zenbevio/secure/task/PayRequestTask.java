/*
 * Callers pick a constructor by what is paid with (card, bankItem or extra params), then call
 * startTask with values in KEYS order. fillRequest adds the card, bank and extra fields.
 * handleResponse replaces BaseRequest's routing and sorts the answer into hooks that subclasses
 * override: pay success, SMS sent, more info needed, empty result, or error.
 */
package com.zenbevio.secure.task;

import android.content.Context;
import android.widget.Toast;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.request.BaseRequest;
import com.zenbevio.secure.util.TextUtil;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays the order with a bound card, a new card (bank item) or the signed card. Parameters: SMS
 * code, mobile, expiry, CVV, user id. The first request (no code) has the server send the SMS
 * code; the one with the code pays.
 */
public class PayRequestTask extends BaseRequest {
    /**
     * Positional order of startTask's values; a shorter array leaves the later keys unsent, so
     * {"", "13800000000"} sends an empty verify_code and bind_mob only.
     */
    private static final String[] KEYS = {"verify_code", "bind_mob", "vali_date", "cvv2", "user_id"};
    protected BankCard card;
    protected BankItem bankItem;
    /**
     * Extra fields copied into the request last, overriding any same-named field.
     */
    protected JSONObject params;

    public PayRequestTask(Context context, PayInfo payInfo, String tip) {
        super(context, payInfo, payInfo.getPayRequest(), "pay", tip, KEYS);
    }

    public PayRequestTask(Context context, PayInfo payInfo, BankCard card, String tip) {
        this(context, payInfo, tip);
        this.card = card;
    }

    public PayRequestTask(Context context, PayInfo payInfo, BankCard card, int tipId, JSONObject params) {
        this(context, payInfo, card, tip(context, tipId));
        this.params = params;
    }

    public PayRequestTask(Context context, PayInfo payInfo, String tip, BankItem bankItem) {
        this(context, payInfo, tip);
        this.bankItem = bankItem;
    }

    public void startTask(String[] params) {
        start(params);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread after any dialog shows, before the request is built.
        onStarted();
    }

    @Override
    protected void fillRequest(JSONObject request) throws JSONException {
        // Order sets precedence: card fields, then the card's mAddParams, then bankItem, then
        // params, each later put replacing the same key. A null member adds nothing.
        if (card != null) {
            request.put("no_agree", card.agreementno);
            request.put("card_no", card.cardno);
            if (card.mAddParams != null) {
                for (Map.Entry<String, String> entry : card.mAddParams.entrySet()) {
                    request.put(entry.getKey(), entry.getValue());
                }
            }
        }
        if (bankItem != null) {
            request.put("bank_code", bankItem.bankcode);
            request.put("card_type", bankItem.cardtype);
        }
        if (params != null) {
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                request.put(key, params.get(key));
            }
        }
    }

    @Override
    public void handleResponse(JSONObject json) {
        // Overrides BaseRequest's routing, so the base class never calls onResponse or onFailure
        // for this task.
        handleResponse(json, json.optString("ret_code", ""), json.optString("ret_msg", ""));
    }

    public void handleResponse(JSONObject json, String retCode, String retMsg) {
        // Any '1' in binary_help, such as "0100", calls both help hooks first; the ret_code branch
        // below still runs.
        if (json.optString("binary_help", "").indexOf('1') >= 0) {
            onHelpInfo(json);
            onBinaryHelp(json);
        }
        if (ResultCode.SUCCESS.code.equals(retCode)) {
            onPayResponse(json);
            // onPayResponse gets the raw JSON before onPaySuccess gets it wrapped as a PayResult.
            onPaySuccess(new PayResult(json.toString()));
        } else if (ResultCode.SMS_SENT.code.equals(retCode)) {
            onNotice(retMsg);
            onSmsSent();
        } else if (ResultCode.NEED_COMPLETE_INFO.code.equals(retCode)) {
            onNeedCompleteInfo(json);
        } else if (retCode.endsWith("888888")) {
            onEmptyResult();
        } else {
            onError(json, retCode, retMsg);
        }
    }

    public void onError(JSONObject json, String retCode, String retMsg) {
        // Every remaining code, including BaseRequest's network timeout, ends here.
        onPayFailure(new PayResult(json.toString()), retCode, retMsg);
    }

    public void onStarted() {
    }

    public void onPaySuccess(PayResult payResult) {
    }

    public void onPayFailure(PayResult payResult, String retCode, String retMsg) {
        TextUtil.showToast(context, retMsg, Toast.LENGTH_SHORT);
    }

    public void onNotice(String retMsg) {
    }

    public void onSmsSent() {
    }

    public void onNeedCompleteInfo(JSONObject json) {
    }

    public void onHelpInfo(JSONObject json) {
    }

    public void onBinaryHelp(JSONObject json) {
    }

    public void onEmptyResult() {
    }

    public void onPayResponse(JSONObject json) {
    }
}
