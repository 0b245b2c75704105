package com.zenbevio.secure.widget.dialog;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;

/** Pays with the user's first bound card and an SMS code (mod_passwd "4"). */
public class PaySelectSmsDialog extends PaySmsDialog {

    public PaySelectSmsDialog(Context context, PayInfo payInfo) {
        super(context, payInfo, firstAvailableCard(payInfo), payInfo.getBasicInfo().mod_passwd, "");
        addManageCardsLink();
    }
}
