package com.zenbevio.secure.util;

import com.zenbevio.secure.model.BankItem;

import java.util.List;

public class BankItems {

    /** The bank item whose card number length is length, or null. */
    public static BankItem findByCardLength(List list, int length) {
        for (Object item : list) {
            if (((BankItem) item).cardlength == length) {
                return (BankItem) item;
            }
        }
        return null;
    }
}
