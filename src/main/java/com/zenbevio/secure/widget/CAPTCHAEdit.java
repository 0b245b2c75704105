package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;

import com.zenbevio.secure.layout.FormLayout;

/** The SMS code input. Edits go to the page's onProgressChanged as code 2. */
public class CAPTCHAEdit extends ProxyEditText {

    public CAPTCHAEdit(Context context) {
        super(context);
        FormLayout.edit(this, "短信验证码", InputType.TYPE_CLASS_NUMBER, 6);
    }

    @Override
    void onEdited(Editable s) {
        proxy.onProgressChanged(2);
    }
}
