/*
 * Shows a lease contract in a WebView and lets the user sign it once they tick an agreement
 * checkbox. onCreate binds views, configures the WebView, reads the contract and agreement URLs
 * and the contract id from the intent, and then wires the checkbox to enable or disable the
 * confirm button. Confirming sends a multipart request with the contract id and type "1". On
 * success, a LeaseSignBean is posted on EventBus and the activity finishes with RESULT_OK. The
 * back key walks the WebView history before it leaves the page.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.LeaseSignBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * description:电子合同显示
 */
public class LeaseContractActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the contract_url extra in initData, and stays null if no intent is present.
     */
    public String contractUrl;

    /**
     * Passed as the url of the common web page that opens when tv_sure_book is tapped.
     */
    public String serviceBookUrl;

    /**
     * Read from the contract_id extra and sent as the first argument of submitContract.
     */
    public String contractId;

    public String contractExtra;

    @BindView(R.id.tool_bar)
    SimpleToolbar toolbar;

    @BindView(R.id.pb_e_contract)
    ProgressBar pb_e_contract;

    @BindView(R.id.webView)
    WebView mWebView;

    @BindView(R.id.tv_sure_book)
    TextView tv_sure_book;

    @BindView(R.id.cb_sure_book)
    CheckBox cb_sure_book;

    @BindView(R.id.tv_confirm_pay)
    TextView tv_confirm_pay;

    /**
     * Must run after ButterKnife.bind, because every view it touches is a bound field, and before
     * initData, so the settings and clients are in place when the first URL loads.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public final void initWebView() {
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);//启用js
        webSettings.setSupportZoom(true);
        webSettings.setSavePassword(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //JavaScript可以打开Window
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Registered on the WebView itself, so back presses reach handleBackKey while the page has
        // focus, which requestFocus below grants.
        mWebView.setOnKeyListener((view, keyCode, event) -> handleBackKey(view, keyCode, event));
        mWebView.setWebChromeClient(new WebChromeClient(){
            // Shows the bar up to 90 percent and hides it above that. For example, 45 displays a
            // bar at 45, and 95 hides it even though the page has not finished.
            public void onProgressChanged(WebView view, int newProgress) {
                if(newProgress <= 90) {
                    pb_e_contract.setVisibility(View.VISIBLE);
                    pb_e_contract.setProgress(newProgress);
                } else {
                    pb_e_contract.setVisibility(View.GONE);
                }
            }
        });
        // Each override calls super first and then only changes the bar's visibility: it is shown
        // when a page starts and hidden when the page finishes or an error is received.
        mWebView.setWebViewClient(new BltWebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                pb_e_contract.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                pb_e_contract.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                pb_e_contract.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Any SSL error cancels the load instead of proceeding.
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

        });
        mWebView.requestFocus();
    }

    /**
     * Consumes both the DOWN and UP events whenever there is history, but steps back only on UP,
     * so one press moves back exactly one page. It returns false when there is no history, which
     * leaves the back key to the activity.
     */
    private boolean handleBackKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                mWebView.goBack();
            }
            return true;
        }
        return false;
    }

    /**
     * Shows the default progress first. The file list becomes parts named contract_photo_list, and
     * these are sent with fixed arguments 0 and "" next to contractId and type.
     */
    public final void submitContract(String contractId, String type, List<File> files) {
        showDefaultProgress();
        List<MultipartBody.Part> parts = RetrofitUtil.createFilePartList(files, "contract_photo_list");
        // With no files the list would be empty, so a single empty form-data part is added to keep
        // at least one part in the request.
        if (parts.isEmpty()) {
            parts.add(MultipartBody.Part.createFormData("", ""));
        }
        RetrofitUtil.getRetrofit().create(LifeApiService.class).confirmContractRele(contractId, 0, "", type, parts).compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String tips) {
                        // Other listeners learn of the signing through the event before the
                        // snackbar, result and finish run, so a caller waiting on the result sees
                        // RESULT_OK.
                        EventBus.getDefault().post(new LeaseSignBean());
                        SnackbarUtil.showSnackbar(LeaseContractActivity.this, "提交成功", Prompt.SUCCESS);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go only to HttpObserver's own handling; the activity stays open
                        // and no result is set.
                        super.onError(t);
                    }
                });
    }

    /**
     * Sets the confirm button's label to the confirm_sign string before any URL is read. The
     * WebView is then pointed at contractUrl, which is null when the intent carries no extra.
     */
    public final void initData() {
        tv_confirm_pay.setText(getString(R.string.confirm_sign));
        Intent intent = getIntent();
        if (intent != null) {
            contractUrl = intent.getStringExtra("contract_url");
            serviceBookUrl = intent.getStringExtra("service_book_url");
            contractId = intent.getStringExtra("contract_id");
        }
        JSHookAop.loadUrl(mWebView, contractUrl);
        mWebView.loadUrl(contractUrl);
    }

    public final void initView() {
        // The agreement title inside the brackets is colored through an HTML font tag, which
        // Html.fromHtml turns into a span.
        Spanned content = Html.fromHtml("我同意 《<font color=\"#00CDFF\">电子合同签署协议</font>》");
        tv_sure_book.setText(content);
        //点击确认合同
        cb_sure_book.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Ticking enables the confirm button with the red selector background, and unticking
            // disables it and greys it out, so signing is possible only while the box is checked.
            if (isChecked) {
                cb_sure_book.setChecked(true);
                tv_confirm_pay.setEnabled(true);
                tv_confirm_pay.setBackgroundResource(R.drawable.red_button_bg_selector);
            } else {
                cb_sure_book.setChecked(false);
                tv_confirm_pay.setEnabled(false);
                tv_confirm_pay.setBackgroundResource(R.color.commit_gray);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_contract);
        ButterKnife.bind(this);

        // Order matters: the WebView is configured before initData loads the URL, and initView
        // then attaches the checkbox listener.
        initWebView();
        initData();
        initView();
    }


    @OnClick({R.id.sure_book_rl, R.id.tv_confirm_pay, R.id.tv_sure_book})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tapping the row toggles the checkbox, which in turn fires the listener set in initView.
        // The confirm branch runs only when Util.allowClick() returns true.
        int id = view.getId();
        if (id == R.id.sure_book_rl) {
            cb_sure_book.setChecked(!cb_sure_book.isChecked());
        } else if (id == R.id.tv_confirm_pay) {
            if (Util.allowClick()) {
                List<File> files = new ArrayList<>();
                // Always submits an empty file list with type "1", so the request carries only the
                // empty placeholder part.
                submitContract(contractId, "1", files);
            }
        } else if (id == R.id.tv_sure_book) {
            // Opens the common web page route with the agreement URL and a fixed title.
            Bundle bundle = new Bundle();
            bundle.putString("url", serviceBookUrl);
            bundle.putString("title", "电子合同协议");
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
