package com.zenbevio.secure.util;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BasicInfo;

import java.util.List;

public class CardUtils {

    /** Credit cards are flagged: removing one tells the server so. */
    public static boolean isFlaggedCard(BankCard card) {
        return "1".equals(card.cardtype);
    }

    /** A bound card can pay when it holds an agreement number. */
    public static boolean hasAvailableCards(BasicInfo basicInfo, List cards) {
        if (basicInfo == null || cards == null) {
            return false;
        }
        for (Object card : cards) {
            if (!TextUtil.isEmpty(((BankCard) card).agreementno)) {
                return true;
            }
        }
        return false;
    }
}
