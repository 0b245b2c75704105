/*
 * After a successful unbind request, removes the unbound card from the page's cached bound-card
 * list and refreshes the card list.
 */
package com.zenbevio.secure.ui;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.UnbindCardTask;

import java.util.List;

import org.json.JSONObject;

class RemoveBankCardCallback extends UnbindCardTask {
    final BankCard card;
    final BankCardListActivity owner;

    public RemoveBankCardCallback(BankCardListActivity page, Context context, PayInfo payInfo, String value, BankCard bankCard) {
        super(context, payInfo, value);
        this.owner = page;
        this.card = bankCard;
    }

    @Override
    public void onSuccess(JSONObject json) {
        // Nothing is removed when basic info or its bindcards list is missing.
        if ((BankCardListActivity.getBasicInfo(owner) == null) || (null == BankCardListActivity.getBasicInfo(owner).bindcards))
            return;
        List<BankCard> cards = BankCardListActivity.getBasicInfo(owner).bindcards;
        for (int i = 0; i < cards.size(); i++)
            if (cards.get(i).agreementno.equals(this.card.agreementno)) {
                BankCardListActivity.getBasicInfo(owner).bindcards.remove(i);
                BankCardListActivity.refreshCards(owner);
                return;
            }
    }
}
