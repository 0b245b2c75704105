package com.zenbevio.secure.util;

import com.zenbevio.secure.model.BankCard;

import java.util.List;

public class BankCardUtils {

    /** Replaces the card with the same agreement number in cards by card. */
    public static void updateCard(List<BankCard> cards, BankCard card) {
        if (cards == null || card == null) {
            return;
        }
        for (int i = 0; i < cards.size(); i++) {
            if (card.agreementno != null && card.agreementno.equals(cards.get(i).agreementno)) {
                cards.set(i, card);
                return;
            }
        }
    }
}
