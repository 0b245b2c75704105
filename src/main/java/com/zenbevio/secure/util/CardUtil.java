/*
 * Passes cards and card unchanged to BankCardUtils.updateCard, which replaces the entry with the
 * same agreement number.
 */
package com.zenbevio.secure.util;

import com.zenbevio.secure.model.BankCard;

import java.util.List;

public class CardUtil {

    public static void updateCard(List<BankCard> cards, BankCard card) {
        BankCardUtils.updateCard(cards, card);
    }
}
