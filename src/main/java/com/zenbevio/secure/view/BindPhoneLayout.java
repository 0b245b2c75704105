/*
 * Builds the form for changing a card's reserved mobile number, top to bottom: a bank-name text
 * and a card text, a phone input, an SMS code row with its send button, and a confirm button. Each
 * view gets an IdRes2 id so it can be found again by id and filled or wired.
 */
package com.zenbevio.secure.view;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenbevio.secure.layout.FormLayout;
import com.zenbevio.secure.widget.InputSmsEditText;

/** Changing a card's bound mobile: the card, the new number, the SMS code, confirm. */
public class BindPhoneLayout extends FormLayout {

    public BindPhoneLayout(Context context) {
        super(context);
        // The bank name is set larger, at 18sp, than the card line below it.
        addText("", ResourceIds.IdRes2.bankName).setTextSize(18);
        addText("", ResourceIds.IdRes2.cardInfo);
        addRow(0, "手机号", edit(new EditText(context), "银行预留手机号", InputType.TYPE_CLASS_PHONE, 13),
                ResourceIds.IdRes2.phoneInput);
        LinearLayout row = addRow(0, "验证码", new InputSmsEditText(context), ResourceIds.IdRes2.smsInput);
        row.addView(button(context, "获取验证码", ResourceIds.IdRes2.sendSmsBtn));
        // The confirm button is created disabled.
        addButton("确定", ResourceIds.IdRes2.confirmBtn).setEnabled(false);
    }
}
