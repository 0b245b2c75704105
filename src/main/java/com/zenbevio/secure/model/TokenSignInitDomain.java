package com.zenbevio.secure.model;

import org.json.JSONObject;

/** The answer to a token pay's init: the card the token pays with. */
public class TokenSignInitDomain {
    private final BankCard payCard;

    public TokenSignInitDomain(JSONObject json) {
        BankCard card = BankCard.parse(json.optJSONObject("card"));
        payCard = card != null ? card : new BankCard();
    }

    public BankCard getPayCard() {
        return payCard;
    }
}
