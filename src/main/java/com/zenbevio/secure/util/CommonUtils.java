package com.zenbevio.secure.util;

import android.app.Dialog;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

public class CommonUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtil.isEmpty(text);
    }

    public static void dismissDialog(Dialog dialog) {
        TextUtil.dismissDialog(dialog);
    }

    /**
     * The copy of a bound card that a verification sends: without an ID number of its own the card
     * carries the one of the request.
     */
    public static BankCard prepareCard(BankCard card, PayInfo payInfo) {
        BankCard prepared = new BankCard(card);
        if (isEmpty(prepared.idCard)) {
            prepared.idCard = payInfo.getPayRequest().id_no;
        }
        return prepared;
    }
}
