package com.zenbevio.secure.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenbevio.secure.layout.FormLayout;
import com.zenbevio.secure.widget.InputSmsEditText;

/** The SMS check of a bound card: the tip, the code with its send button, and submit. */
public class BankCardPage extends FormLayout {

    public BankCardPage(Context context) {
        super(context);
        addText("", ResourceIds.IdRes.smsTipText);
        LinearLayout row = addRow(0, "验证码", new InputSmsEditText(context), ResourceIds.IdRes.smsCodeInput);
        row.addView(button(context, "获取", ResourceIds.IdRes.sendSmsButton));
        Button submit = addButton("确定", ResourceIds.IdRes.smsSubmitButton);
        submit.setEnabled(false);
    }
}
