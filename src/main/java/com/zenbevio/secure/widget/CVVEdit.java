package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;

import com.zenbevio.secure.layout.FormLayout;

/** The 3-digit CVV2 input. Edits go to the page's onBeforeTextChanged and, as code 1, onProgressChanged. */
public class CVVEdit extends ProxyEditText {

    public CVVEdit(Context context) {
        super(context);
        FormLayout.edit(this, "卡背面后3位数字", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, 3);
    }

    @Override
    void onEdited(Editable s) {
        proxy.onBeforeTextChanged(s);
        proxy.onProgressChanged(1);
    }
}
