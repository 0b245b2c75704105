/*
 * Shows the list of houses the user has contacted as a web page in a pull-to-refresh WebView and
 * maps taps in that page to native actions. View setup, loading, pull-to-refresh and the reload
 * button follow the same path as CollectListH5Fragment, but use the contact-list URL.
 * ContackWebViewClient records whether the current load failed, so the error page stays up after a
 * failed load finishes. Its link handler also passes service type and mobile on to the house
 * detail page. RefreshList events with target type "1" make the page refresh itself through
 * JavaScript.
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
 * 与我联系页面H5
 */
public class ContactListH5Fragment extends Fragment implements PullToRefreshBase.OnRefreshListener<WebView> {
    private WebView mWebView;
    private PullToRefreshWebView pullToRefreshWebView;

    /**
     * Instance field built from HttpUtil.baseUrl; each load adds ?user_id= with the id CommonTool
     * returns at that moment.
     */
    private final String CONTACT_LIST_URL = HttpUtil.baseUrl + "App401/Collect/contactingHouseListWeb";
    //错误页面
    private RelativeLayout errorPage;
    //加载页面
    private AVLoadingIndicatorView loadingView;

    /**
     * Inflated root that initView and initWebView search for their child views.
     */
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_contact_list_h5, container, false);
        if (mView == null) {
            return null;
        }
        // initView must run first, because initWebView takes the WebView out of
        // pullToRefreshWebView. Both read mView, so they run only after a non-null inflate.
        initView();
        initWebView();
        return mView;
    }

    private void initView() {
        //先初始化各控件
        pullToRefreshWebView = (PullToRefreshWebView) mView.findViewById(R.id.contact_list_h5_webview);
        pullToRefreshWebView.setOnRefreshListener(this);
        //设置刷新方向
        pullToRefreshWebView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //初始化错误页面及菊花
        errorPage = (RelativeLayout) mView.findViewById(R.id.contact_list_error_page);
        loadingView = (AVLoadingIndicatorView) mView.findViewById(R.id.contact_list_loading_view);
        //重新加载
        Button button = (Button) mView.findViewById(R.id.contact_list_reload);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the full list load; onPageStarted then clears loadFailed, so the error
                // page goes away only if this attempt succeeds.
                mWebView.loadUrl(CONTACT_LIST_URL + "?user_id=" + CommonTool.getUserId(getActivity()));
            }
        });
    }

    private void initWebView() {
        // Settings and clients are applied to the WebView inside the pull-to-refresh wrapper.
        mWebView = pullToRefreshWebView.getRefreshableView();
        WebSettings webSettings = mWebView.getSettings();
        // Needed by JSRefreshPage, which runs script through a javascript: URL.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new ContackWebViewClient());
        mWebView.loadUrl(CONTACT_LIST_URL + "?user_id=" + CommonTool.getUserId(getActivity()));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the indicator is hidden; below 100 it is shown only if GONE, so 30 after
                // a finished load shows it and 100 hides it again.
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
        // Pull gesture handler; the header closes when onPageFinished calls onRefreshComplete.
        mWebView.loadUrl(CONTACT_LIST_URL + "?user_id=" + CommonTool.getUserId(getActivity()));
    }

    /**
     *刷新页面
     */
    public void JSRefreshPage() {
        // Calls jump('type=refresh') inside the loaded page instead of reloading the URL, so the
        // page must define jump for this to do anything.
        mWebView.loadUrl("javascript:jump('type=refresh')");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events arrive for the whole fragment
        // lifetime and not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(RefreshList refreshList) {
        // EventBus delivers this on the main thread; only target type "1" triggers a refresh, and
        // a null event or any other type is ignored.
        if (refreshList != null && refreshList.getTargetType().equals("1")) {
            JSRefreshPage();
        }
    }

    private class ContackWebViewClient extends WebViewClient {
        /**
         * Records whether the current load failed, and onPageFinished reads it. Trace:
         * onPageStarted sets false, onReceivedError sets true, and onPageFinished then leaves the
         * error page visible. A reload starts at false again, and if no error follows, its finish
         * hides the error page.
         */
        private boolean loadFailed;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadFailed = false;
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
            if (!loadFailed && errorPage.getVisibility() == View.VISIBLE) {
                errorPage.setVisibility(View.GONE);
            }
            // Closes the pull header on every finish, whether the load failed or not.
            pullToRefreshWebView.onRefreshComplete();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base class cancels the request, so this load ends in failure and loadFailed
            // records that.
            super.onReceivedSslError(view, handler, error);
            loadFailed = true;
            if (View.GONE == loadingView.getVisibility()) {
                loadingView.setVisibility(View.VISIBLE);
            }
            errorPage.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            loadFailed = true;
            if (View.GONE == loadingView.getVisibility()) {
                loadingView.setVisibility(View.VISIBLE);
            }
            // Stays visible until a later load finishes without error.
            errorPage.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (Util.isNotEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (uri != null) {
                    // Prefixing "" turns a missing type into the text "null"; a String switch on a
                    // null reference would throw NullPointerException.
                    String type = "" + uri.getQueryParameter("type");
                    switch (type) {
                        case "call":   //拨打电话
                            String mobile = "" + uri.getQueryParameter("mobile");
                            // Calls only when the page now shown is on the HttpUtil.baseUrl host.
                            if (isAppPage(view)) {
                                H5Action.callPhone(mobile, getActivity());
                            }
                            break;
                        case "web_share":
                            // Hands the house id to the parent YueKanH5Fragment; the cast relies
                            // on this fragment being nested in one.
                            String houseId = "" + uri.getQueryParameter("house_id");
                            //分享
                            ((YueKanH5Fragment) getParentFragment()).getWebShareData(houseId);
                            break;
                        case "house_detail":
                            // houseId and mobile are declared in earlier cases and are in scope
                            // for the whole switch, but those cases' assignments do not run here,
                            // so both are assigned again.
                            houseId = "" + uri.getQueryParameter("house_id");
                            String serviceType = "" + uri.getQueryParameter("service_type");
                            mobile = "" + uri.getQueryParameter("mobile");
                            // Passing "contact_list" as from makes openHouseDetail put
                            // service_type and mobile into the extras.
                            H5Action.openHouseDetail(houseId, getActivity(), "contact_list", serviceType, mobile);
                            break;
                        case "house_list":
                            ((MainActivity)getActivity()).switchToFindhousePage();
                            break;
                    }
                }
            }
            return true;
        }

        /**
         * True only for a non-empty current URL whose host equals the HttpUtil.baseUrl host,
         * ignoring case; a URL with no host yields false.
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
