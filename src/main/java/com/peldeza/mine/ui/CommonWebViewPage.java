/*
 * Hosts a WebView for the page given by the "url" extra and turns certain link clicks into native
 * actions. How the first page is requested depends on the "from" extra. "coupon" posts the stored
 * ut token as a form body, "reward_points_center" and "about_us" load the URL unchanged, and any
 * other value appends user_id and ut as query parameters. When "from" is "recommend", initData
 * prepares a CoupShareUtils, and a clicked link containing the recommended-coupons path then
 * triggers sharing. onCreate runs initData before initWebView because initWebView reads url, from
 * and the share helper. Back navigation steps through the web history before the screen closes.
 */
package com.peldeza.mine.ui;

import android.annotation.SuppressLint;
import com.bradevik.elvalio.minemodule.deliveryaddress.ui.OrderListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;
import com.peldeza.fastpay.Tools.CommonTool;
import com.peldeza.mine.shareutils.CoupShareUtils;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.UMengAppStatistic;
import com.peldeza.util.Util;
import com.peldeza.zhaofang.houselist.ui.HouseResourcesActivity;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.util.EncodingUtils;

public class CommonWebViewPage extends BaseActivity implements View.OnClickListener {

    private TextView tv_title;
    private WebView mWebView;
    private String url = "";
    /**
     * When a clicked URL contains this path fragment, sharing starts instead of navigation, but
     * only if the share helper exists.
     */
    private static final String KEY_CONTENT = "/m/coupon/RecommendedCoupons";
    private String from;
    private String title;
    private CoupShareUtils coupShareUtils;
    protected void onCreate(Bundle arg0) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(arg0);
        setContentView(R.layout.reward_points_ques);
        initData();
        initView();
        initWebView();
    }

    private void initData() {
         Intent intent = getIntent();
         if(null != intent)
         {
             if(intent.hasExtra("url")){
                 url = intent.getStringExtra("url");
             }
             if (intent.hasExtra("from")) {
                 from = intent.getStringExtra("from");
             }
             if(intent.hasExtra("title"))
             {
                 title = intent.getStringExtra("title");
             }
         }
        // coupShareUtils stays null unless "from" is "recommend", and a null helper turns off the
        // sharing branch in shouldOverrideUrlLoading.
        if (Util.isNotEmpty(from) && from.equals("recommend")) {
            initCoupShare();
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    @SuppressWarnings("deprecation")
    private void initView() {
        LinearLayout llBack = (LinearLayout) findViewById(R.id.llBack);
        llBack.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        mWebView = (WebView) findViewById(R.id.webView);

    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page title that is empty or contains the fixed marker string is replaced by
                // the "title" extra. For example, a page with an empty title shows the extra
                // instead. When the extra is also missing, setText receives null and shows
                // nothing.
                if (Util.isNotEmpty(title) && !title.contains("baletoo")) {
                    tv_title.setText(title);
                }else{
                    tv_title.setText(CommonWebViewPage.this.title);
                }

            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The checks run in order and the first match wins. Every handled case returns
                // true so the WebView does not load the URL itself. Exchange-history and
                // house-list links open a native screen and close this page.
                if (url.contains(KEY_CONTENT) && coupShareUtils != null) {
                    coupShareUtils.loadAndShare();
                    UMengAppStatistic.logEvent(CommonWebViewPage.this, "shareHouse", "shareHouse", "推荐有礼-分享");
                    UMengAppStatistic.logEvent(CommonWebViewPage.this, "shareCoupon", "shareCoupon", "推荐有礼-优惠劵分享");

                }
                else if(url.contains("tel:")){
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                }else if(url.contains("exchangeHistory")){
                    Intent intent = new Intent(CommonWebViewPage.this, OrderListActivity.class);
                    startActivity(intent);
                    CommonWebViewPage.this.finish();
                } else if(url.contains("House/getList")){
                    Intent intent = new Intent(CommonWebViewPage.this, HouseResourcesActivity.class);
                    startActivity(intent);
                    CommonWebViewPage.this.finish();
                } else {
                    // Unmatched URLs go to the default WebViewClient, which returns false, so the
                    // WebView loads them in place.
                    return super.shouldOverrideUrlLoading(view, url);

                }
                return true;
            }
        });
        if (Util.isNotEmpty(url)) {
            if ("reward_points_center".equals(from) || "about_us".equals(from) || "coupon".equals(from)) {
				if ("coupon".equals(from)) {
					String params = "ut=" + (String) SharedPreUtil.getUserSharedPreInfo(this, "ut", "");
					// The body is the UTF-8 bytes of "ut=" followed by the stored token, with no
					// URL encoding applied.
					mWebView.postUrl(url, EncodingUtils.getBytes(params, "utf-8"));
				} else {
					mWebView.loadUrl(url);
				}
            } else {
                String ut = (String) SharedPreUtil.getUserSharedPreInfo(this, "ut", "");
                url = url + "?user_id=" + CommonTool.getUserId(this) + "&ut=" + ut;
                mWebView.loadUrl(url);
            }
        }
        mWebView.requestFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above, the WebView is switched to software layer rendering.
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


    }

    private void initCoupShare() {
        coupShareUtils = new CoupShareUtils(CommonWebViewPage.this);
        coupShareUtils.setupShareConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CommonWebViewPage");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CommonWebViewPage");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                // The header back button and the system back key follow the same rule: go back in
                // web history first, and close the screen only when there is no history.
                if(mWebView.canGoBack()){
                    mWebView.goBack();
                }else{
                    finish();
                }
                break;

            default:
                break;
        }
    }
    @Override
    public void onBackPressed() {
        if(mWebView.canGoBack()){
            mWebView.goBack();
        }else{
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy to release its resources. The null check
        // covers the case where the view was never assigned.
        if(mWebView!=null){
            mWebView.destroy();
        }
    }
}
