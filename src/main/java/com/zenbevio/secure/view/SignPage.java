package com.zenbevio.secure.view;

import android.content.Context;

/** The web page of layout.SignPage; its WebView is ResourceIds.IdRes.agreementWebView. */
public class SignPage extends com.zenbevio.secure.layout.SignPage {

    public SignPage(Context context) {
        super(context);
    }
}
