/*
 * Shows the move-in questions page in a pooled web view and keeps the next button locked until the
 * reader ticks a confirmation box. If the lease carries a voice notice, that box can only be
 * ticked from the notice dialog. Pressing next first asks the server whether a pay channel must be
 * chosen. If so, the choice is saved and may hand off to a mini program; otherwise, or after
 * saving, loadContract runs. gotoNextStep then branches on the e-contract flag: either signing
 * with EContractActivity as the follow-up, or a confirm-pay request that opens BillPayActivity and
 * closes this screen.
 */
package com.bradevik.elvalio.lifemodule.housecheck;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ContractSignHelper;
import com.bradevik.elvalio.coremodule.util.ContractSignType;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.coremodule.webview.BltWebView;
import com.bradevik.elvalio.coremodule.webview.WebViewPool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ConfirmPayEntity;
import com.bradevik.elvalio.lifemodule.bean.FrontBillPayChannelBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.config.LifeApis;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.EContractActivity;
import com.bradevik.elvalio.lifemodule.contract.ui.LeaseAudioDialog;
import com.bradevik.elvalio.lifemodule.widget.SingleChoicePromptDialog;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Relies on the base activity for leaseDetail, contractId, longitude, latitude, toolbar and the
 * progress and lifecycle helpers; leaseDetail may be null and most entry points check it.
 */
public class SureContractQuestionActivity extends SureContractBaseActivity implements View.OnClickListener {
    public BltWebView webView;
    public CheckBox confirmCheckBox;
    public TextView nextButton;

    @Override
    public void onRestart() {
        // Cleared before super.onRestart so the base class already sees the flag off while it
        // handles the restart.
        adCheckEnabled = false;
        super.onRestart();
    }

    /**
     * 初始化webview 设置拦截 处理返回事件
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initView() {
        toolbar.addMenuDrawableRes(R.drawable.ic_refresh_page, "刷新");
        // The refresh item is always added; the customer-service item is added only when CityUtil
        // reports a key city.
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
        }
        webView.setLifecycleOwner(this);
        webView.setOnKeyListener(this::handleKeyBack);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new BltWebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request, so the page fails to load rather than
                // showing unverified content.
                sslErrorHandler.cancel();
            }
        });
        webView.requestFocus();
    }

    /**
     * Consumes only the ACTION_DOWN of back, and only while the page has history; otherwise it
     * returns false so the activity handles back normally and can close.
     */
    private boolean handleKeyBack(View keyV, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without lease data nothing is loaded and the user is told to refresh; this runs on every
        // resume, so the page is also reloaded each time the screen returns to the foreground.
        if (leaseDetail == null) {
            SnackbarUtil.showPrompt(this, "请点击刷新按钮刷新租约信息", Prompt.WARNING);
            return;
        }
        JSHookAop.loadUrl(webView, leaseDetail.getSigninfo_url());
        webView.loadUrl(leaseDetail.getSigninfo_url());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the next button starts the pay-channel request; the tracking call below runs for
        // every click.
        if (v.getId() == R.id.tv_next) {
            requestPayChannel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void gotoNextStep() {
        // 判断合同签订标识
        startContractSign(leaseDetail.getIs_e_contract(), leaseDetail.getE_contract_detail_url());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before bindViews looks up its views, and initView
        // and setupCheckListener both use the views that bindViews assigns.
        setChildLayout(R.layout.activity_sure_contract_question);
        bindViews(getWindow().getDecorView());
        toolbar.setCustomTitle("入住常见问题");
        initView();
        setupCheckListener();
    }

    // 绑定视图，从缓存池获取 WebView
    public final void bindViews(View rootView) {
        // The web view comes from a shared pool instead of the layout, so it is attached to the
        // container by hand further down at full size.
        webView = WebViewPool.getInstance().obtain(this);
        ViewGroup webContainer = rootView.findViewById(R.id.webViewContainer);
        confirmCheckBox = rootView.findViewById(R.id.cb_confirm_question);
        nextButton = rootView.findViewById(R.id.tv_next);
        nextButton.setOnClickListener(this);
        webContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 开始合同流程
     *
     * @param e_contract  是否电子合同
     * @param contractUrl 电子合同地址
     */
    public final void startContractSign(String e_contract, String contractUrl) {
        // 合同签订
        if ("1".equals(e_contract)) {
            Map<String, Object> params = new ArrayMap<>();
            params.put("contract_id", leaseDetail.getContract_id());
            params.put("renter_lon", longitude);
            params.put("renter_lat", latitude);
            params.put("is_e_contract", "1");
            // Pay method fields are sent only for monthly leases; pay_way "1" maps to "4", while
            // anything else, null included, maps to "3".
            if ("1".equals(leaseDetail.getIs_monthly_bomb_box())) {
                params.put("paymethod", leaseDetail.getPay_way());
                params.put("is_join_yuefuactivity", "1".equals(leaseDetail.getPay_way()) ? "4" : "3");
            }
            params.put("is_installmentPayment", leaseDetail.getIs_installmentPayment());
            // Signing uses entrance "2", while startPayFlow sends "3" for the same confirm step.
            params.put("entrance", "2");
            // openEContract is passed to the helper as the action it runs, so the e-contract
            // screen is opened through the helper rather than directly.
            ContractSignHelper.startContractSignWithDefaultCode(this, params, ContractSignType.NEW_CONTRACT, () -> openEContract(contractUrl));
        } else {    // 非电子合同，直接支付
            startPayFlow();
        }
    }

    /**
     * Returns Unit because it is used as a Kotlin function value, both here and in the signing
     * callback.
     */
    private Unit openEContract(String contractUrl) {
        Intent intent = new Intent();
        intent.setClass(this, EContractActivity.class);
        intent.putExtra("contract_id", leaseDetail.getContract_id());
        intent.putExtra("contract_url", contractUrl);
        intent.putExtra("service_book_url", leaseDetail.getServiceSurebook_url());
        intent.putExtra("renter_lon", longitude);
        intent.putExtra("renter_lat", latitude);
        intent.putExtra("app_end_need_pwd", leaseDetail.getApp_end_need_pwd());
        intent.putExtra("app_has_pwd", leaseDetail.getHas_pwd());
        intent.putExtra("is_monthly_bomb_box", leaseDetail.getIs_monthly_bomb_box());
        intent.putExtra("paymethod", leaseDetail.getPay_way());
        // Unlike the signing request, the extras always carry the pay method and the "4"/"3" flag,
        // whatever the monthly value.
        intent.putExtra("is_join_yuefuactivity", "1".equals(leaseDetail.getPay_way()) ? "4" : "3");
        intent.putExtra("is_installmentPayment", leaseDetail.getIs_installmentPayment());
        intent.putExtra("isFromSignFlow", "1");
        startActivity(intent);
        return Unit.INSTANCE;
    }

    public final void startPayFlow() {
        // Coordinates go through ParamsPassTool.addParam while the other fields are put directly,
        // so even null lease values are sent as keys.
        Map<String, Object> params = new HashMap<>();
        params.put("contract_id", leaseDetail.getContract_id());
        params.put("card_type", leaseDetail.getCard_type());
        ParamsPassTool.addParam(params, "renter_lon", longitude);
        ParamsPassTool.addParam(params, "renter_lat", latitude);
        params.put("paymethod", leaseDetail.getPay_way());
        params.put("is_join_yuefuactivity", "1".equals(leaseDetail.getPay_way()) ? "4" : "3");
        params.put("entrance", "3");
        params.put("is_installmentPayment", leaseDetail.getIs_installmentPayment());
        requestConfirmPay(params);
    }

    // 确认支付接口
    public final void requestConfirmPay(Map<String, Object> params) {
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .confirmContract(RetrofitUtil.createRequestBodyMap(params))
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<ConfirmPayEntity>(this) {
                    @Override
                    public void onSuccess(ConfirmPayEntity res) {
                        // On success the bill id from the response is passed on, and the cached
                        // contract state is updated before this screen finishes.
                        String billId = res.getBill_all_id();
                        Intent intent = new Intent(SureContractQuestionActivity.this, BillPayActivity.class);
                        intent.putExtra("bill_id", billId);
                        intent.putExtra("from", "confirm_lease");
                        intent.putExtra("type", "all");
                        intent.putExtra("isFromSignFlow", "1");
                        intent.putExtra("pay_detail_entrance", "10");
                        startActivity(intent);
                        SharedPreUtil.putCacheInfo("has_valid_contract", "1");
                        // The update time is stored as a string of epoch milliseconds, e.g.
                        // "1700000000000".
                        SharedPreUtil.putCacheInfo("contract_update_time", System.currentTimeMillis() + "");
                        SharedPreUtil.putUserInfo("contract_id", leaseDetail.getContract_id());
                        // Asks subscribers of the "mine" list to refresh so they show the new
                        // contract.
                        EventBus.getDefault().post(new RefreshList("mine", null, null));
                        finish();
                    }
                });
    }

    public void requestPayChannel() {
        // Needs both the lease and a non-empty contractId, because the request is keyed by
        // contractId and not by the lease.
        if (leaseDetail == null || TextUtils.isEmpty(contractId)) {
            SnackbarUtil.showPrompt(this, "请点击刷新按钮刷新租约信息", Prompt.WARNING);
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        ParamsPassTool.addParam(map, "contract_id", contractId);
        showProgressWithMessage("请稍后...");
        LifeApis.getService().getContractConfirmChannelChooseInfo(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<FrontBillPayChannelBean>(this) {
                    @Override
                    public void onSuccess(FrontBillPayChannelBean frontBillPayChannelBean) {
                        super.onSuccess(frontBillPayChannelBean);
                        dismissProgressDialog();
                        // Only "1" means a channel must be chosen first; any other value, null
                        // included, skips the dialog and loads the contract.
                        if ("1".equals(frontBillPayChannelBean.getIsNeedAlert())) {
                            SingleChoicePromptDialog dialog = new SingleChoicePromptDialog(SureContractQuestionActivity.this).build();
                            dialog.setTitleText("请先选择支付方式后再签约电子合同")
                                    .setCanceledOnTouchOutside(true)
                                    .setWholeStyle(false)
                                    .setChannelData(frontBillPayChannelBean, "2")
                                    .setSureTextColor(getResources().getColor(R.color.theme_color))
                                    .setOnPositiveClickListener((channel_id, jump_url) -> {
                                        // The chosen channel is saved before the dialog closes;
                                        // the dialog's second argument "2" is passed through to
                                        // setChannelData unexplained.
                                        submitChannel(contractId, channel_id, jump_url);
                                        dialog.dismiss();
                                    })
                                    .show();
                        } else {
                            loadContract();
                        }
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        // Each failure path dismisses the progress dialog itself so the spinner
                        // does not stay up, then shows the message as a toast.
                        dismissProgressDialog();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        super.onError(e);
                        ToastUtil.show(e.getMessage());
                    }
                });
    }

    public final void submitChannel(String contract_id, String channel_id, String jump_url) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        ParamsPassTool.addParam(map, "contract_id", contract_id);
        ParamsPassTool.addParam(map, "channel_id", channel_id);
        showProgressWithMessage("请稍后...");
        LifeApis.getService().saveConfirmChannelChoose(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String frontBillPayChannelBean) {
                        super.onSuccess(frontBillPayChannelBean);
                        dismissProgressDialog();
                        // Channel "1" with a jump_url hands off to the Alipay mini program and
                        // does not load the contract here; channel "1" without a URL, or any other
                        // channel, continues with loadContract.
                        if ("1".equals(channel_id)) {
                            if (jump_url != null) {
                                WebInterceptorManager.getInstance().openAlipayMiniProgram(SureContractQuestionActivity.this, jump_url);
                            } else {
                                loadContract();
                            }
                        } else {
                            loadContract();
                        }
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        dismissProgressDialog();
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismisses before calling super so the spinner closes even if the base
                        // error handling shows its own feedback.
                        dismissProgressDialog();
                        super.onError(e);
                        ToastUtil.show(e.getMessage());
                    }
                });
    }

    /**
     * Set only by onVoiceNoticeConfirmed and never cleared, so the notice is forced at most once
     * per activity instance.
     */
    public boolean voiceNoticeRead = false;

    /**
     * 语音说明点击确定后的处理(消失，标记已读，勾选阅读)
     */
    private Unit onVoiceNoticeConfirmed(LeaseAudioDialog dialog) {
        voiceNoticeRead = true;
        // Ticking the box here fires the checked listener again, and since the flag is already
        // true that call enables the next button.
        confirmCheckBox.setChecked(true);
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * 初始化多选框监听 注意初始状态
     */
    public final void setupCheckListener() {
        // 多选框监听事件
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 用户未点击语音说明时 勾选时进行已读标记 有语音说明才需要 弹框处理
                if (!voiceNoticeRead && leaseDetail != null && isChecked && !TextUtils.isEmpty(leaseDetail.getVoice_notice())) {
                    // The listener is removed while the box is unticked by code so that unticking
                    // does not re-enter this method, then reattached as this same object.
                    confirmCheckBox.setOnCheckedChangeListener(null);
                    confirmCheckBox.setChecked(false);  // 先取消勾选，确认语音说明后再勾选
                    confirmCheckBox.setOnCheckedChangeListener(this);
                    showVoiceNoticeDialog(); // 展示 说明
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }
                // Button state follows the box: ticked enables it with the red selector, unticked
                // disables it and shows the gray color.
                nextButton.setEnabled(isChecked);
                nextButton.setBackgroundResource(isChecked ? R.drawable.red_button_bg_selector : R.color.commit_gray);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        };
        confirmCheckBox.setOnCheckedChangeListener(listener);
        // The label is chosen once, here; if leaseDetail is still null at creation it reads as the
        // pay label even for an electronic-contract lease.
        nextButton.setText(leaseDetail != null && "1".equals(leaseDetail.getIs_e_contract()) ? "去签署电子合同" : "去支付");
    }

    /**
     * 显示语音说明Dialog
     */
    public final void showVoiceNoticeDialog() {
        // The dialog is not cancelable and hides its close button, so its confirm action is the
        // only way out, and that action also marks the notice read and ticks the box.
        LeaseAudioDialog dialog = new LeaseAudioDialog();
        Bundle bundle = new Bundle();
        bundle.putString("audioUrl", leaseDetail.getVoice_notice());
        bundle.putString("confirmText", "我已知晓");
        bundle.putBoolean("showClose", false);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        dialog.setConfirmAction(() -> onVoiceNoticeConfirmed(dialog));
        dialog.show(getSupportFragmentManager(), "LeaseAudioDialog");
    }
}
