/*
 * A plain EditText that FormLayout.edit sets up as a numeric input with the SMS-code hint, capped
 * at six characters.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.zenbevio.secure.layout.FormLayout;

/** The 6-digit SMS code input. */
public class InputSmsEditText extends EditText {

    public InputSmsEditText(Context context) {
        super(context);
        FormLayout.edit(this, "短信验证码", InputType.TYPE_CLASS_NUMBER, 6);
    }
}
