package com.zenbevio.secure.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.request.BaseRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays through the bank's own app (pay_product "8"). The payment server prepares the bank order
 * and answers the address that opens the bank app. The outcome is the bank's: once the app is
 * opened the payment is reported as processing, and the merchant learns the result from the
 * server's notice.
 */
public class BankAppService {
    private final Context context;
    private final PayInfo payInfo;
    private final String bankCode;
    private BankServiceCallback callback;
    private PayResult result;
    private BaseRequest request;

    BankAppService(Context context, PayInfo payInfo, String bankCode) {
        this.context = context;
        this.payInfo = payInfo;
        this.bankCode = bankCode;
    }

    public void setCallback(BankServiceCallback callback) {
        this.callback = callback;
    }

    public void start() {
        request = new BaseRequest(context, payInfo, "bank_app_pay") {
            @Override
            public void onResponse(JSONObject json) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("pay_url"))));
                    report(new PayResult(new JSONObject().put("ret_code", "2008").put("ret_msg", "支付处理中")
                            .put("result_pay", "PROCESSING").toString()));
                } catch (ActivityNotFoundException | JSONException e) {
                    report(new PayResult("{'ret_code':'LE0011','ret_msg':'交易异常，未找到" + bankCode + "手机银行'}"));
                }
            }

            @Override
            public void onFailure(JSONObject json, String code, String msg) {
                report(new PayResult(json.toString()));
            }
        };
        request.start(bankCode);
    }

    private void report(PayResult payResult) {
        result = payResult;
        if (callback != null) {
            callback.onPayResult(payResult);
        }
    }

    /** The outcome so far, or null. */
    public PayResult getResult() {
        return result;
    }

    public void release() {
        callback = null;
        if (request != null) {
            request.cancel(true);
        }
    }
}
