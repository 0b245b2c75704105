/*
 * Loads the page URL passed in the "pay_url" extra into a WebView, with a progress bar and a
 * header that shows the page title. onCreate sets the window feature, binds views, then runs
 * initWebView, initView and initData in that order, so the clients are attached before the first
 * load. Back presses step through the WebView history before the activity closes. The activity
 * finishes itself when a page whose URL contains "VFinancePay/ylNotify" starts loading. onDestroy
 * detaches and destroys the WebView.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;

public class YilianPayActivity extends BaseActivity {

    @BindView(R2.id.jd_pay_webview)
    WebView mWebView;

    @BindView(R2.id.tv_title)
    TextView mTitleText;
    @BindView(R2.id.jd_pay_pb)
    ProgressBar mProgressBar;

    /**
     * Only a back key-down with history available is consumed. Returning false passes the key on,
     * so the activity's back handling runs.
     */
    private boolean onWebKeyBack(View view, int code, KeyEvent event) {
        if (code == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface"})
    public final void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Allow JavaScript to open windows
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Disable saving form password
        settings.setSavePassword(false);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        // intercept button Back
        mWebView.setOnKeyListener(this::onWebKeyBack);

        // Set Chrome proxy
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once progress passes 90. For example, 60 shows the bar at 60,
                // while 95 hides it before onPageFinished runs.
                if (newProgress <= 90) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                mTitleText.setText(title);
            }
        });

        // Set up to notify the proxy intercept
        mWebView.setWebViewClient(new BltWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
                // The check happens when loading starts, so the activity closes without showing
                // that page.
                if (url.contains("VFinancePay/ylNotify"))
                    finish();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mProgressBar.setVisibility(View.GONE);
            }

        });
        // Key events reach the OnKeyListener only while the WebView holds focus.
        mWebView.requestFocus();
    }

    public final void initView(){
        findViewById(R.id.llBack).setOnClickListener(this::onBackClick);
    }

    public final void initData() {
        Intent intent = getIntent();
        // Without the extra nothing is loaded and the WebView stays blank.
        if (intent != null && intent.hasExtra("pay_url")) {
            String payUrl = intent.getStringExtra("pay_url");
            JSHookAop.loadUrl(mWebView,payUrl);
            mWebView.loadUrl(payUrl);
        }
    }

    /**
     * The history check is repeated here for the header back button, which calls this method
     * through onBackClick.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_pay);
        ButterKnife.bind(this);
        initWebView();
        initView();
        initData();
    }

    /**
     * The WebView is removed from its parent before destroy, and the field is nulled so a later
     * lookup cannot reach a destroyed view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * The click is handled before the analytics call records it.
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
