/*
 * Passes basicInfo and cards unchanged to CardUtils.hasAvailableCards and returns its answer.
 */
package com.zenbevio.secure.util;

import com.zenbevio.secure.model.BasicInfo;

import java.util.List;

public class CardHelper {

    public static boolean hasAvailableCard(BasicInfo basicInfo, List cards) {
        return CardUtils.hasAvailableCards(basicInfo, cards);
    }
}
