/*
 * Shows a payment page in a WebView with JavaScript on, mirrors each page title into the header,
 * and routes both the header back button and the system back key through one leave-confirmation
 * dialog.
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
import com.peldeza.fastpay.Tools.DialogTools;

/**
 * 民生银行支付：在网页里打开支付地址 pay_url；离开前确认（确认后关闭本页）。
 */
public class CMBCPayActivity extends BaseActivity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cmbc_pay);
        // Final because the anonymous WebChromeClient below reads it.
        final TextView title = (TextView) findViewById(R.id.tv_title);
        WebView webView = (WebView) findViewById(R.id.cmbc_pay_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links and redirects would open in an external browser; this
        // keeps them in the view.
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
                onBackPressed();
            }
        });
        webView.loadUrl(getIntent().getStringExtra("pay_url"));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key alone never closes the page;
        // leaving depends on the dialog.
        DialogTools.showConfirmLeaveDialog(this, "支付尚未完成，确定离开吗？", "离开", "继续支付", null);
    }
}
