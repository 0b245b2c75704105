/*
 * Previews an agreement in a WebView and lets the user start signing once an agree box is ticked.
 * It gets, through injected extras, the CreateBestProtocolBean returned to
 * AgreementPersonInfoActivity plus the mediate id, account and bank. onCreate builds a line of
 * agree text followed by one link per url_list entry and loads preview_url. The sign button opens
 * sign_url in the common web page for request 146. When that returns RESULT_OK, querySignStatus
 * asks the server again, and a status of "2" sends RESULT_OK back to the caller and finishes.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.CreateBestProtocolBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

/**
 * Not routed; AgreementPersonInfoActivity starts it with an explicit Intent and waits for a
 * result.
 */
public class AgreementSignActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.tool_bar)
    SimpleToolbar tool_bar;
    @BindView(R2.id.pb_agreement)
    ProgressBar pb_agreement;
    @BindView(R2.id.wb_agreement)
    WebView wb_agreement;

    @BindView(R2.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R2.id.btn_sign)
    Button btn_sign;

    @BindView(R2.id.fbl_agreement)
    FlexboxLayout fbl_agreement;

    /**
     * Must be non-null, because initView and initWebView dereference it without a check.
     */
    @Inject(name = "data")
    public CreateBestProtocolBean data;
    /**
     * mediateId, account and accountBank are only resent in querySignStatus.
     */
    @Inject(name = "mediate_id")
    public String mediateId = "";
    @Inject(name = "account")
    public String account = "";
    @Inject(name = "account_bank")
    public String accountBank = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_sign);
        StatusBarUtil.setStatusBarForToolbar(this, tool_bar);
        // Must run before initView and initWebView, which both read data.
        InjectProcessor.injectActivity(this);

        initView();
        initWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detaches the WebView from its parent before destroying it, then clears the field. The
        // null check skips this if the field is already empty.
        if (wb_agreement != null) {
            ViewParent viewParent = wb_agreement.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(wb_agreement);
            }
            wb_agreement.removeAllViews();
            wb_agreement.destroy();
            wb_agreement = null;
        }
    }

    public final void initView() {
        cb_agree.setOnCheckedChangeListener(this::onAgreeCheckedChanged);
        // The agreement line is built only for a non-empty url_list; otherwise fbl_agreement stays
        // empty.
        if (Util.isNotEmptyList(data.getUrl_list())) {
            LinearLayout.LayoutParams sonParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            sonParam.setMarginStart(ScreenUtil.px2dp(3));
            TextView textView = new TextView(this);
            textView.setLayoutParams(sonParam);
            textView.setText("已阅读并同意");
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.color_555555));
            textView.setTextSize(14);
            fbl_agreement.addView(textView);

            // Adds one blue link per entry, in list order, after the leading text. An entry with
            // an empty name gets an empty label.
            for (CreateBestProtocolBean.MediateBean item : data.getUrl_list()) {
                LinearLayout.LayoutParams linkParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView linkView = new TextView(this);
                linkView.setLayoutParams(linkParam);
                linkView.setText(Util.isNotEmpty(item.getName()) ? item.getName() : "");
                linkView.setGravity(Gravity.CENTER);
                linkView.setTextColor(getResources().getColor(R.color.blue_4e8cee));
                linkView.setTextSize(14);
                // The lambda captures this entry, so each link opens its own url.
                linkView.setOnClickListener(v -> onAgreementLinkClick(item, v));
                fbl_agreement.addView(linkView);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        WebSettings webSettings = wb_agreement.getSettings();
        // Scripts and DOM storage are enabled for the loaded agreement pages.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Registers the WebView with the SensorsData SDK before any page loads.
        SensorsDataAPI.sharedInstance().showUpWebView(wb_agreement, true, true);

        wb_agreement.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        wb_agreement.requestFocus();
        wb_agreement.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webview, int progress) {
                // The bar is shown up to 90 and hidden above it. For example, 45 shows the bar at
                // 45, and 95 hides it.
                if (progress <= 90) {
                    pb_agreement.setVisibility(View.VISIBLE);
                    pb_agreement.setProgress(progress);
                } else {
                    pb_agreement.setVisibility(View.GONE);
                }
            }
        });
        //加载资源
        if (!TextUtils.isEmpty(data.getPreview_url())) {
            // The SensorsData hook is told about the URL, then the page actually loads. An empty
            // preview_url leaves the WebView blank.
            JSHookAop.loadUrl(wb_agreement, data.getPreview_url());
            wb_agreement.loadUrl(data.getPreview_url());
        }
    }

    /**
     * Uses the same createBestProtocol endpoint with "2" as the last argument; only a returned
     * status of "2" is treated as signed.
     */
    public final void querySignStatus() {
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .createBestProtocol(mediateId, account, accountBank, "2")
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<CreateBestProtocolBean>(this) {
                    @Override
                    public void onSuccess(CreateBestProtocolBean data) {
                        super.onSuccess(data);
                        // Any other status, a null body, an error or a toast leaves this screen
                        // open for another attempt.
                        if (data != null && Util.isNotEmpty(data.getStatus()) && data.getStatus().equals("2")) {
                            // RESULT_OK is what makes AgreementPersonInfoActivity close for its
                            // request 147.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);

                    }
                });
    }

    @OnClick({R2.id.btn_sign})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_sign) {
            // Guards against rapid taps; an empty sign_url makes the tap do nothing beyond
            // tracking.
            if (Util.isNotFastClick())
                if (Util.isNotEmpty(data.getSign_url())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getSign_url());
                    bundle.putString("from", "agreement_sign");
                    // 146 must match the request code checked in onActivityResult.
                    BltRouterManager.startActivityForResult(this, "/main/common_web_page", bundle, 146);
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the signing page triggers the status check; cancelling
        // does nothing.
        if (requestCode == 146 && resultCode == RESULT_OK) { //查询状态
            querySignStatus();
        }
    }

    @SensorsDataInstrumented
    private void onAgreeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox icon, the button's enabled state and its background all follow isChecked,
        // so the button is only clickable while the box is ticked.
        cb_agree.setButtonDrawable(getResources().getDrawable(isChecked ? R.mipmap.ic_selected_status : R.mipmap.ic_unselected_status));
        btn_sign.setEnabled(isChecked);
        btn_sign.setBackground(isChecked ? getResources().getDrawable(R.drawable.bg_sign_agreement_red) : getResources().getDrawable(R.drawable.bg_sign_agreement));
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @SensorsDataInstrumented
    private void onAgreementLinkClick(CreateBestProtocolBean.MediateBean parsedItem, View v) {
        // A link with an empty url does nothing, but the click is still tracked.
        if (Util.isNotEmpty(parsedItem.getUrl())) {
            BltRouterManager.startActivity(this, "/main/common_web_page", "url", parsedItem.getUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
