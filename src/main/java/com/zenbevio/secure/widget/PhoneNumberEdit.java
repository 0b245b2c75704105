/*
 * Regroups the typed number as 3-4-4 with PhoneFormatter on every edit, then passes the new text
 * and code 1 to the page. Nothing happens until setProxy has added the watcher.
 */
package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;

import com.zenbevio.secure.layout.FormLayout;
import com.zenbevio.secure.util.PhoneFormatter;

/** The mobile number input, shown as 3-4-4. Edits go to the page's onTextChanged and, as code 1, onProgressChanged. */
public class PhoneNumberEdit extends ProxyEditText {
    private boolean formatting;

    public PhoneNumberEdit(Context context) {
        super(context);
        FormLayout.edit(this, "银行预留手机号", InputType.TYPE_CLASS_PHONE, 13);
    }

    @Override
    void onEdited(Editable s) {
        // The setText call below fires the watcher again. This flag makes that nested call return
        // at once, so the formatting doesn't recurse.
        if (formatting) {
            return;
        }
        formatting = true;
        PhoneFormatter.Result result = new PhoneFormatter.Result(s.toString(), getSelectionStart());
        PhoneFormatter.format(result);
        setText(result.text);
        // Clamped so that setSelection never gets a position past the end, which would throw.
        setSelection(Math.min(result.selection, getText().length()));
        formatting = false;
        proxy.onTextChanged(getText());
        proxy.onProgressChanged(1);
    }
}
