/*
 * Builds a WebView screen in onCreate. It wires the on-screen back row to the same history-aware
 * back handling, sets the toolbar text from the intent, enables JavaScript and DOM storage, and
 * then loads the address if one was passed. A chrome client keeps the progress bar and the title
 * in step with loading. It uses the same layout and view ids as the H5 payment page in this
 * package.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.lifemodule.R;

/**
 * 房屋验收清单页
 *
 * Shows the check-in acceptance list of the house ("url") in a WebView, under the "title" extra or,
 * without one, the page's own title. Back walks the page's history before it leaves.
 */
public class CheckHouseWebActivity extends BaseActivity {
    public WebView webView;
    public TextView titleText;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_pay);
        webView = findViewById(R.id.jd_pay_webview);
        titleText = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.jd_pay_pb);
        // Routed through onBackPressed so the on-screen back row also steps back through web
        // history before leaving.
        findViewById(R.id.llBack).setOnClickListener(v -> onBackPressed());
        String title = getIntent().getStringExtra("title");
        // A missing extra becomes empty text; the value captured here decides later whether page
        // titles may replace it.
        titleText.setText(title == null ? "" : title);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new BltWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown only while progress is below 100, so it hides once a load
                // completes.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Tests the extra read at creation, not the current text, so with no extra every
                // newly loaded page title overwrites the toolbar.
                if (TextUtils.isEmpty(title)) {
                    titleText.setText(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // With no url nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Guards against the view not being assigned yet; otherwise the page history is used up
        // before the activity closes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
