package com.zenbevio.secure.widget.dialog;

import android.content.Context;

import com.zenbevio.secure.model.PayInfo;

/** Pays with the user's first bound card and the pay password (mod_passwd "1", "2", "5"). */
public class PaySelectDialog extends PaySmsDialog {

    public PaySelectDialog(Context context, PayInfo payInfo) {
        super(context, payInfo, firstAvailableCard(payInfo), payInfo.getBasicInfo().mod_passwd, "");
        title("输入支付密码");
        addPasswordInput();
        addManageCardsLink();
    }
}
