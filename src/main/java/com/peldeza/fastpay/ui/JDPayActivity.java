/*
 * Shows the payment page from the pay_url extra in a WebView with JavaScript on. Each page's own
 * title replaces the header text as pages load. The back button only finishes the activity, so it
 * does not step back through the page history.
 */
package com.peldeza.fastpay.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;

/**
 * 京东支付：在网页里打开支付地址 pay_url。
 */
public class JDPayActivity extends BaseActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_pay);
        final TextView title = (TextView) findViewById(R.id.tv_title);
        WebView webView = (WebView) findViewById(R.id.jd_pay_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }
        });
        findViewById(R.id.llBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView.loadUrl(getIntent().getStringExtra("pay_url"));
    }
}
