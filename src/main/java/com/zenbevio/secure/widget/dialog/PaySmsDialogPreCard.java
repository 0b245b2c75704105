package com.zenbevio.secure.widget.dialog;

import android.content.Context;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayInfo;

/** The SMS pay dialog for the card the request or the server names (the pre-bound card). */
public class PaySmsDialogPreCard extends PaySmsDialog {

    public PaySmsDialogPreCard(Context context, PayInfo payInfo, BankCard card, String modPasswd, String payPasswd) {
        super(context, payInfo, card, modPasswd, payPasswd);
    }
}
