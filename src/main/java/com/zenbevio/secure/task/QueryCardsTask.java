/*
 * Sends the order plus activity_proxy; the answer's bindcards replace the list held in BasicInfo
 * and also go to onCardsLoaded.
 */
package com.zenbevio.secure.task;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.request.BaseRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Reloads the user's bound cards for the page named by proxy. */
public abstract class QueryCardsTask extends BaseRequest {
    private final String proxy;

    public QueryCardsTask(Context context, String proxy, PayInfo payInfo, String tip, boolean loading) {
        // With loading false no tip is passed, so no progress dialog shows.
        super(context, payInfo, payInfo.getPayRequest(), "query_cards", loading ? tip : null);
        this.proxy = proxy;
    }

    @Override
    protected void fillRequest(JSONObject request) throws JSONException {
        request.put("activity_proxy", proxy);
    }

    @Override
    public void onResponse(JSONObject json) {
        List<BankCard> cards = BankCard.parseList(json.optJSONArray("bindcards"));
        // Other pages reading BasicInfo then see the new list; without a BasicInfo, the cards
        // reach only onCardsLoaded.
        if (payInfo.getBasicInfo() != null) {
            payInfo.getBasicInfo().bindcards = cards;
        }
        onCardsLoaded(cards);
    }

    public abstract void onCardsLoaded(List cards);
}
