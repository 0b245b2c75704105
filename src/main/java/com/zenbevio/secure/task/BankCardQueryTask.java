package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.BankItem;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import java.util.List;

import org.json.JSONObject;

/**
 * Looks up a card number (or its prefix): the bank items it may belong to and whether the
 * trader accepts it (flag_support "1"). Parameters: card number, query type.
 */
public class BankCardQueryTask extends BaseRequest {
    protected String queryCardNo;

    public BankCardQueryTask(Context context, PayInfo payInfo, String tip) {
        super(context, payInfo, payInfo.getPayRequest(), "query_card_bin", tip, "card_no", "flag_query");
    }

    public BankCardQueryTask(Context context, PayInfo payInfo, int tipId) {
        this(context, payInfo, tip(context, tipId));
    }

    @Override
    public void start(String... params) {
        queryCardNo = params[0];
        super.start(params);
    }

    @Override
    public void onResponse(JSONObject json) {
        List<BankItem> items = BankItem.parseList(json.optJSONArray("banks"));
        onCardsQueried(items, "1".equals(json.optString("flag_support")), queryCardNo);
    }

    @Override
    public void onFailure(JSONObject json, String code, String msg) {
        onQueryFailed();
    }

    public void onCardsQueried(List list, boolean supported, String cardNo) {
    }

    public void onQueryFailed() {
    }
}
