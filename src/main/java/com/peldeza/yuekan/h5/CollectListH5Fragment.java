/*
 * Shows the user's collected-house list as a web page inside a pull-to-refresh WebView and turns
 * taps in that page into native actions. onCreateView inflates the layout, initView wires the pull
 * gesture, error page and reload button, and initWebView loads the list URL with the current user
 * id. Pulling and the reload button request that same URL again. Link navigations in the page
 * never load: CollectWebViewClient reads the link's type parameter and hands off to H5Action, the
 * parent fragment or MainActivity. Between onCreate and onDestroy, EventBus events can ask the
 * page to refresh itself through JavaScript.
 */
package com.peldeza.yuekan.h5;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.bean.RefreshList;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.main.activity.MainActivity;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.yuekan.h5.AVLoadingView.AVLoadingIndicatorView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshWebView;

import de.greenrobot.event.EventBus;

/**
 * 收藏页面H5
 */
public class CollectListH5Fragment extends Fragment implements PullToRefreshBase.OnRefreshListener<WebView> {
    private WebView mWebView;
    private PullToRefreshWebView pullToRefreshWebView;
    /**
     * Built once per instance from HttpUtil.baseUrl; each load appends ?user_id= with the id
     * CommonTool returns at that moment, so a later reload picks up a changed user.
     */
    private final String COLLECT_LIST_URL = HttpUtil.baseUrl + "App401/Collect/collectedHouseListWeb";
    //加载页面
    private AVLoadingIndicatorView loadingView;
    //错误页面
    private RelativeLayout errorPage;
    /**
     * Inflated root that initView and initWebView search for their child views, so it must be set
     * before either runs.
     */
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_collect_list_h5, container, false);
        if (mView == null) {
            return null;
        }

        // initView must run before initWebView, because initWebView takes the WebView from
        // pullToRefreshWebView, which initView looks up. Both read mView, so they run only after
        // a non-null inflate.
        initView();
        initWebView();
        return mView;
    }

    private void initView() {
        //先初始化各控件
        pullToRefreshWebView = (PullToRefreshWebView) mView.findViewById(R.id.collect_list_h5_webview);
        pullToRefreshWebView.setOnRefreshListener(this);
        //设置刷新方向
        pullToRefreshWebView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //初始化错误页面及菊花
        errorPage = (RelativeLayout) mView.findViewById(R.id.collect_list_error_page);
        loadingView = (AVLoadingIndicatorView) mView.findViewById(R.id.collect_list_loading_view);
        //重新加载
        Button button = (Button) mView.findViewById(R.id.collect_list_reload);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the same list URL as initWebView; the error page is hidden again when
                // onPageFinished runs for this load.
                mWebView.loadUrl(COLLECT_LIST_URL + "?user_id=" + CommonTool.getUserId(getActivity()));
            }
        });
    }

    private void initWebView() {
        // The pull-to-refresh wrapper holds the real WebView, so settings and clients are applied
        // to this inner view.
        mWebView = pullToRefreshWebView.getRefreshableView();
        WebSettings mSettings = mWebView.getSettings();
        // JSRefreshPage runs script through a javascript: URL, which only works with JavaScript
        // enabled.
        mSettings.setJavaScriptEnabled(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        //拦截页面跳转
        mWebView.setWebViewClient(new CollectWebViewClient());
        mWebView.loadUrl(COLLECT_LIST_URL + "?user_id=" + CommonTool.getUserId(getActivity()));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hides the indicator at 100 and shows it below 100 only when it is GONE; for
                // example, progress 40 after a finished load makes it VISIBLE, and 100 hides it
                // again.
                if (newProgress == 100) {
                    loadingView.setVisibility(View.GONE);
                } else {
                    if (View.GONE == loadingView.getVisibility()) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public void onRefresh(PullToRefreshBase<WebView> refreshView) {
        // Triggered by the pull gesture; the pulled header stays open until onPageFinished calls
        // onRefreshComplete.
        mWebView.loadUrl(COLLECT_LIST_URL + "?user_id=" + CommonTool.getUserId(getActivity()));
    }

    /**
     *刷新页面
     */
    public void JSRefreshPage() {
        // Runs jump('type=refresh') inside the currently loaded page instead of reloading the URL,
        // so it has an effect only if that page defines jump.
        mWebView.loadUrl("javascript:jump('type=refresh')");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, longer than the view, and must stay
        // paired with the unregister below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted RefreshList; target types "2" and "4"
     * both refresh the page in place, and a null event or any other type is ignored.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList != null && refreshList.getTargetType().equals("2")) {
           JSRefreshPage();
        }else if (refreshList != null && refreshList.getTargetType().equals("4")){
            JSRefreshPage();
        }
    }

    private class CollectWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Only a GONE indicator is made visible, so each page start shows the loader again
            // after an earlier finish hid it.
            if (View.GONE == loadingView.getVisibility()) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadingView.getVisibility() == View.VISIBLE) {
                loadingView.setVisibility(View.GONE);
            }
            // Closes the pull-to-refresh header on every finish, whether the load came from a
            // pull, the reload button or the first load.
            pullToRefreshWebView.onRefreshComplete();
            // The error page is hidden on every finish, so it disappears once any later load
            // completes.
            if (errorPage.getVisibility() == View.VISIBLE) {
                errorPage.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base WebViewClient cancels the request, so the page stops at the certificate
            // error and the error page is shown.
            super.onReceivedSslError(view, handler, error);
            if (View.GONE == loadingView.getVisibility()) {
                loadingView.setVisibility(View.VISIBLE);
            }
            errorPage.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (View.GONE == loadingView.getVisibility()) {
                loadingView.setVisibility(View.VISIBLE);
            }
            errorPage.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String type;
            String houseId;
            if (Util.isNotEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    // Prefixing "" turns a missing parameter into the text "null", so the equals
                    // checks below never see a null reference.
                    type = "" + uri.getQueryParameter("type");
                    houseId = "" + uri.getQueryParameter("house_id");
                    if ("house_detail".equals(type)) {
                        //房源详情
                        H5Action.openHouseDetail(houseId, getActivity(), "collect_list", null, null);
                    } else if ("call".equals(type)) {
                        //拨打电话
                        if (isAppPage(view)) {
                            // Reached only when the page now shown is on the same host as
                            // HttpUtil.baseUrl; the mobile query parameter becomes the number to
                            // call.
                            String mobile = "" + uri.getQueryParameter("mobile");
                            H5Action.callPhone(mobile, getActivity());
                        }
                    } else if ("web_share".equals(type)) {
                        //分享
                        if (getParentFragment() != null) {
                            ((YueKanH5Fragment) getParentFragment()).getWebShareData(houseId);
                        }
                    } else if ("house_list".equals(type)) {
                        //找房页面
                        ((MainActivity)getActivity()).switchToFindhousePage();
                    }
                }
            }
            // Consumes every navigation, matched or not, so the WebView stays on the list page.
            return true;
        }

        /**
         * True only when the WebView's current URL is non-empty and its host equals the
         * HttpUtil.baseUrl host, ignoring case; a URL with no host gives false, because
         * equalsIgnoreCase(null) is false.
         */
        private boolean isAppPage(WebView view) {
            String pageUrl = view.getUrl();
            if (!Util.isNotEmpty(pageUrl)) {
                return false;
            }
            String appHost = Uri.parse(HttpUtil.baseUrl).getHost();
            return appHost != null && appHost.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
        }
    }
}
