/*
 * Shows a customer-service web page in a WebView taken from a shared pool and connects that page
 * to native code. onCreate binds the views, fills the injected fields, configures the WebView, and
 * then builds and loads the page address. That order matters because initWebView and initData read
 * the injected values. The page reports load progress, title changes and image-save requests
 * through callbacks. A save request first stores the image address and asks for storage
 * permission; downloadImage later downloads that stored address off the main thread, writes the
 * image to the image folder and calls the page's saveSuccess function. A bridge object registered
 * as "landapp" gives the page native actions until onDestroy removes it.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.permissions.ApplyPermissionManager;
import com.elvalio.permissions.PermissionGranted;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.webview.BltWebView;
import com.bradevik.elvalio.coremodule.webview.WebViewPool;
import com.bradevik.elvalio.minemodule.R;

import kotlin.Unit;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import rx.schedulers.Schedulers;

/**
 * 系统消息-客服
 */
@WakeAppFromOuter(source = "/BLTCustomerServiceModule/customerServiceCenterPage", target = "/mine/service_center")
@Route(path = "/mine/service_center")
public class CustomerServiceActivity extends BaseActivity {

    public SimpleToolbar toolbar;
    public ProgressBar pb_customer_service;
    /**
     * The injected fields are filled by InjectProcessor.injectActivity in onCreate under the names
     * given. contract_id and IM_entrance are handed to the JavaScript bridge, and contract_id also
     * fills the default page address.
     */
    @Inject(name = "contract_id")
    public String contract_id;
    @Inject(name = "entrance")
    public String entrance;
    @Inject(name = "url")
    public String url;
    @Inject(name = "IM_entrance")
    public String IM_entrance = "0";

    public BltWebView webView;
    /**
     * Keeps the image address between the permission request and downloadImage, because
     * downloadImage takes no argument. It starts empty, so downloadImage does nothing before a
     * request has been made.
     */
    public String downloadUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        initViews(getWindow().getDecorView());

        // Must run after initViews but before initWebView and initData, which read url, entrance,
        // IM_entrance and contract_id. Moved later, those methods would see only the field
        // defaults.
        InjectProcessor.injectActivity(this);

        StatusBarUtil.adaptToolbar(this, toolbar);

        initWebView();
        initData();
    }

    public final void initViews(View view) {
        toolbar = view.findViewById(R.id.tool_bar);
        pb_customer_service = view.findViewById(R.id.pb_customer_service);
        FrameLayout frameLayout = view.findViewById(R.id.webViewContainer);
        // The WebView comes from the shared pool rather than the layout, and is added so it fills
        // the container.
        webView = WebViewPool.getInstance().obtain(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(webView, lp);
    }

    public final void initData() {
        // An empty or unparsable url gives null and falls through to a built-in address chosen by
        // environment: the first template outside the official environment, the second inside it.
        // Both templates have contract_id formatted into their contract_id query parameter.
        HttpUrl httpUrl = TextUtils.isEmpty(url) ? null : HttpUrl.parse(url);
        if (httpUrl != null) {
            // 使用传入的页面地址
        } else if (!new EnvironmentData(this).isOfficialUrl()) {
            String pageUrl = "http://test.example/tui/CustomerServiceCenter/indexNew.html?contract_id=%s";
            httpUrl = HttpUrl.parse(String.format(pageUrl, contract_id));
        } else {
            String pageUrl = "https://m.example/tui/CustomerServiceCenter/indexNew.html?contract_id=%s";
            httpUrl = HttpUrl.parse(String.format(pageUrl, contract_id));
        }

        String version = new EnvironmentData(this).getFakeVersion();
        // These parameters are appended to whichever address was chosen, so a passed-in url keeps
        // its own query and gains version, user_id, type and entrance. HttpUrl's builder encodes
        // each value.
        httpUrl = httpUrl.newBuilder()
                .addQueryParameter("version", version)
                .addQueryParameter("user_id", CommonTool.getUserId(this))
                .addQueryParameter("type", "android")
                .addQueryParameter("entrance", entrance)
                .build();

        JSHookAop.loadUrl(webView, httpUrl.toString());
        webView.loadUrl(httpUrl.toString());
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public final void initWebView() {
        //设置WebView属性
        WebSettings webSettings = webView.getSettings();
        // With caching off, every visit fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLifecycleOwner(this);
        webView.requestFocus(View.FOCUS_DOWN);
        // The page's save-photo request is routed into the permission flow. These Kotlin-typed
        // callbacks must return Unit.INSTANCE.
        webView.setSavePhotoCallback(imageUrl -> {
            requestDownloadPermission(imageUrl);
            return Unit.INSTANCE;
        });
        webView.setShowUpdateTitleCallback(title -> {
            toolbar.setTitle(title);
            return Unit.INSTANCE;
        });
        // While the WebView has focus, this consumes only the ACTION_DOWN of the back key, and
        // only when page history exists, stepping back one page. Otherwise it returns false and
        // the key reaches the activity.
        webView.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return false;
        });
        //设置Web视图
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 90 or below the bar is shown with that value; above 90 it is hidden. For
                // example, 85 shows the bar at 85 while 95 hides it even before onPageFinished
                // arrives.
                if (newProgress <= 90) {
                    ProgressBar progressBar = getProgressBar();
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    getProgressBar().setVisibility(View.GONE);
                }
            }
        });
        // Page start shows the bar and page finish or error hides it, so the bar also follows
        // pages opened by links inside the WebView.
        webView.setWebViewClient(new BltWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                getProgressBar().setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                getProgressBar().setVisibility(View.GONE);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
        webView.requestFocus();

        // The bridge receives IM_entrance and contract_id as they are at this moment. Changes made
        // to these fields afterwards do not reach it.
        webView.addJavascriptInterface(new CustomerServiceInterface(this, webView, IM_entrance, contract_id), "landapp");

        // Registers this WebView with the SensorsData analytics SDK.
        SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
    }

    @Override
    public void onRestart() {
        // The inherited adCheckEnabled flag is cleared before super.onRestart, so it is already
        // false when the base method runs.
        adCheckEnabled = false;
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        // Removing the interface before the base teardown means the page can no longer reach the
        // activity through "landapp".
        webView.removeJavascriptInterface("landapp");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back moves through page history first and leaves the screen only once there is none
        // left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    public final void requestDownloadPermission(String imageUrl) {
        this.downloadUrl = imageUrl;
        // Asks for storage read and write permissions. The stored downloadUrl is read later by
        // downloadImage, the method marked @PermissionGranted.
        ApplyPermissionManager.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    @PermissionGranted
    public final void downloadImage() {
        // Nothing happens when no address has been stored. The request and the subscriber both run
        // on the io scheduler, so saveImage runs off the main thread, and failures go to
        // handleError.
        if (Util.isNotEmpty(downloadUrl)) {
            RetrofitUtil.getRetrofit().create(CoreApiService.class)
                    .downloadStream(downloadUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).compose(lifecycleTransformer())
                    .subscribe(responseBody -> {
                        saveImage(responseBody);
                    }, throwable -> {
                        handleError(throwable);
                    });
        }
    }

    private void saveImage(ResponseBody responseBody) {
        // The file is named after the current time in milliseconds, so a time of 1234567 ms gives
        // 1234567.jpg. The saved file is then passed to the media scanner.
        Util.notifyMediaScanner(this, Util.saveResponseBodyToFile(CoreModuleUtil.getImageDir(), responseBody, System.currentTimeMillis() + ".jpg"));
        // This code runs on an io thread, so the JavaScript call is posted to the WebView.
        // saveSuccess tells the page the image was stored.
        webView.post(() -> {
            JSHookAop.loadUrl(webView, "javascript:saveSuccess()");
            webView.loadUrl("javascript:saveSuccess()");//回调js
        });
    }

    /**
     * The chrome client and the web-view client both reach the bar through this method.
     */
    private ProgressBar getProgressBar() {
        return pb_customer_service;
    }

    /**
     * Receives download failures from downloadImage.
     */
    public static void handleError(Throwable throwable) {

    }

}
