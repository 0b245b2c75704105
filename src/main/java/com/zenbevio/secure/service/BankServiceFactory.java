package com.zenbevio.secure.service;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.TextUtil;

public class BankServiceFactory {

    /** The mobile-bank payment of the bank bankCode names, or null without a bank. */
    public static BankAppService create(BaseActivity activity, String bankCode) {
        if (TextUtil.isEmpty(bankCode)) {
            return null;
        }
        return new BankAppService(activity, PayInfoStore.get(activity.payInfoKey), bankCode);
    }
}
