/*
 * Fills the page with one WebView, with JavaScript turned on, under Res.Id.webView, which
 * ResourceIds also exposes. Loading a page is left to whoever looks the view up.
 */
package com.zenbevio.secure.layout;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/** A page that shows one web page (agreements, bank lists). */
public class SignPage extends FrameLayout {

    public SignPage(Context context) {
        super(context);
        WebView webView = new WebView(context);
        webView.setId(Res.Id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
