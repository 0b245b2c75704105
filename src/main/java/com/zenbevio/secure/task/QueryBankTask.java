/*
 * Sends the same query_card_bin request with card number and query type, but overrides
 * onPostResult. BaseRequest's handleResponse, onResponse and onFailure(json, code, msg) are
 * therefore skipped, and subclasses hear onBankList or the no-argument onFailure.
 */
package com.zenbevio.secure.task;

import android.app.Activity;
import android.content.Context;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import java.util.List;

import org.json.JSONObject;

/** The card number lookup of BankCardQueryTask, reporting to a page that may close meanwhile. */
public class QueryBankTask extends BaseRequest {
    protected String queryCardNo;

    public QueryBankTask(Context context, PayInfo payInfo, int tipId) {
        super(context, payInfo, payInfo.getPayRequest(), "query_card_bin", tip(context, tipId), "card_no", "flag_query");
    }

    @Override
    public void start(String... params) {
        // start needs at least the card number; with no parameters, params[0] throws before the
        // task runs.
        queryCardNo = params[0];
        super.start(params);
    }

    /** True once the task is cancelled or its page is finishing. */
    public boolean isPageClosed() {
        // For subclasses to test before touching the page; isFinishing is checked only when the
        // context is an Activity.
        return isCancelled() || (context instanceof Activity && ((Activity) context).isFinishing());
    }

    @Override
    public void onPostResult(Object obj) {
        onResult(obj);
    }

    public void onResult(Object result) {
        onJsonResult((JSONObject) result);
    }

    public void onJsonResult(JSONObject json) {
        // optString without a default gives an empty string for a missing ret_code, which fails
        // this check.
        if (ResultCode.SUCCESS.code.equals(json.optString("ret_code"))) {
            List<BankItem> items = BankItem.parseList(json.optJSONArray("banks"));
            onBankList(items, "1".equals(json.optString("flag_support")), queryCardNo);
        } else {
            onFailure();
        }
    }

    public void onBankList(List list, boolean supported, String cardNo) {
    }

    public void onFailure() {
    }
}
