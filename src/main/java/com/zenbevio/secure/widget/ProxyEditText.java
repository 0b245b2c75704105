package com.zenbevio.secure.widget;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;

import com.zenbevio.secure.ui.BasePayPage;
import com.zenbevio.secure.util.SimpleTextWatcher;

/** An input that reports its edits to the page it is set on. */
abstract class ProxyEditText extends EditText {
    protected BasePayPage proxy;

    ProxyEditText(Context context) {
        super(context);
    }

    public void setProxy(BasePayPage page) {
        proxy = page;
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                onEdited(s);
            }
        });
    }

    /** Tells proxy about the edit s. */
    abstract void onEdited(Editable s);

    public String toStringWithoutBlank() {
        return getText().toString().replace(" ", "");
    }
}
