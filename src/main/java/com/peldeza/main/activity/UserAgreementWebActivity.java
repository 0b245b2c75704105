/*
 * Shows a web page whose address comes from the launching intent's "url" extra, with the toolbar
 * title first taken from its "title" extra. The web view is taken from a shared pool, added to the
 * container so it fills it, and given this activity as its lifecycle owner. After that the chrome
 * client keeps the toolbar title in step with the page and closes the activity when the page
 * closes its window.
 */
package com.peldeza.main.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.peldeza.elvalio.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.coremodule.webview.BltWebView;
import com.bradevik.elvalio.coremodule.webview.WebViewPool;

public class UserAgreementWebActivity extends BaseActivity {
    public String url;
    public SimpleToolbar toolbar;
    public BltWebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement_web);
        FrameLayout webViewContainer = (FrameLayout) findViewById(R.id.webViewContainer);
        toolbar = findViewById(R.id.toolbar);

        // The view comes from the pool rather than from the layout, so it has to be added to the
        // container by hand.
        webView = WebViewPool.getInstance().obtain(this);
        webViewContainer.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setLifecycleOwner(this);

        StatusBarUtil.adjustToolbar(this, toolbar);
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // The intent title shows only until the page reports its own title through onReceivedTitle
        // below.
        toolbar.setTitle(title);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                // Runs when the page script closes its window, and ends the whole activity with
                // it.
                finish();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                toolbar.setCustomTitle(title);
            }
        });
        webView.setWebViewClient(new BltWebViewClient());
        // Lets the analytics SDK's JS bridge hook see the web view and URL before the real load on
        // the next line.
        JSHookAop.loadUrl(webView,url);
        webView.loadUrl(url);
    }
}
