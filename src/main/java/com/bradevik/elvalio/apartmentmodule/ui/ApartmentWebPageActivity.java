/*
 * Hosts a single web page in a WebView whose address and optional title arrive as injected extras,
 * and sends some in-page links to native screens instead. onCreate binds the views, injects the
 * extras, then configures and loads the WebView. The Chrome client keeps the toolbar title in
 * sync. The WebView client opens house links in a native detail screen and closes this screen on a
 * comment-success link. The isCommentSuccess flag set by that client is read again by
 * onBackPressed, and onDestroy tears the WebView down.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;

import de.greenrobot.event.EventBus;

@Route(path = "/apartment/web_view")
public class ApartmentWebPageActivity extends BaseActivity {
    @Inject(name = "url")
    public String pageUrl;
    @Inject(name = "title")
    public String pageTitle;
    public WebView webView;
    public SimpleToolbar toolbar;
    public boolean isCommentSuccess = false;//是否评论成功

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_webpage);
        // Views are bound before fitToolbar, which needs the toolbar, and injection runs before
        // initWebView because that method reads pageTitle and pageUrl.
        bindViews(getWindow().getDecorView());
        StatusBarUtil.fitToolbar(this, toolbar);
        InjectProcessor.injectActivity(this);
        initWebView();
    }

    public final void bindViews(View rootView) {
        toolbar = (SimpleToolbar) rootView.findViewById(R.id.tool_bar);
        webView = (WebView) rootView.findViewById(R.id.apartment_webview);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Wide viewport together with overview mode makes the page zoom out to fit the screen
        // width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); // 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        // A non-empty injected title is shown at once and keeps precedence over any title the page
        // reports later.
        if (Util.isNotEmpty(pageTitle)) {
            toolbar.setCustomTitle(pageTitle);
            setTitle(pageTitle);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (Util.isNotEmpty(pageTitle)) {
                    toolbar.setCustomTitle(pageTitle);
                    setTitle(pageTitle);
                } else if (Util.isNotEmpty(title) && !title.contains("acmerent")) {
                    toolbar.setCustomTitle(title);
                    setTitle(title);
                }
            }
        });
        webView.setWebViewClient(new BltWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true below stops the WebView from loading the link itself; only URLs
                // matching neither branch fall through to the base client.
                if (url.contains("/house/")) {
                    Uri uri = Uri.parse(url);
                    int end = url.indexOf(".html");
                    if (end < 0) {
                        end = url.length();
                    }
                    // The id is the last path segment before ".html", or before the end of the URL
                    // when there is no ".html"; for ".../house/12345.html?a=1", end points at
                    // ".html", the preceding slash is found, and houseId is "12345".
                    String houseId = url.substring(url.lastIndexOf("/", end) + 1, end);
                    Bundle bundle = new Bundle();
                    bundle.putString("house_id", houseId);
                    String hire_way = uri.getQueryParameter("hire_way");
                    BltRouterManager.startActivity(ApartmentWebPageActivity.this, "/house/new_house_detail", bundle);
                } else if (url.contains("/apartmentcomment/apartmentcommentsuccess")) {
                    // A comment-success link records the flag, closes this screen and posts a
                    // RefreshList event tagged route_fragment.
                    isCommentSuccess = true;
                    ApartmentWebPageActivity.this.finish();
                    EventBus.getDefault().post(new RefreshList("route_fragment", "", ""));
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        JSHookAop.loadUrl(webView, pageUrl);
        webView.loadUrl(pageUrl);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, and the screen closes only when no history
        // is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
            // The refresh event is posted on leaving only for the screen titled "评价", and only
            // after a comment-success link was seen.
            if ("评价".equals(pageTitle) && isCommentSuccess) {
                EventBus.getDefault().post(new RefreshList("route_fragment", "", ""));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is detached from its parent before destroy, and the field is nulled so
            // the null check turns a repeated teardown into a no-op.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
