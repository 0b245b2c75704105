/*
 * Shows a contract page from an intent-supplied URL in a WebView and enables the confirm button
 * only while the agreement checkbox is ticked. Confirming may first pass a login-password gate,
 * which either sends the user to set a password or verifies one, and returns here through
 * onActivityResult. After the gate, startSigning picks a path: a sign request, a contract-change
 * confirmation, or a status check followed by a confirm-and-pay request. Every successful path
 * ends on bill payment, the main screen, or finishing this page. The fields are filled once from
 * intent extras in initData and are read later by the request methods, so onCreate must bind the
 * views and configure the WebView before initData runs.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.InputVerifyPasswordDialog;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BltWebViewClient;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ConfirmContractBean;
import com.bradevik.elvalio.lifemodule.bean.ConfirmPayEntity;
import com.bradevik.elvalio.lifemodule.bean.SignContract;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.util.LifeModuleDialogUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * One route path serves both annotations, so an external wake-up from the given source opens this
 * same screen.
 */
@WakeAppFromOuter(source = "/BLTContractModule/eContractSignPage", target = "/life/econtract")
@Route(path = "/life/econtract")
public class EContractActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.pb_e_contract)
    ProgressBar pb_e_contract;
    @BindView(R.id.toolbar)
    SimpleToolbar toolbar;
    @BindView(R.id.tv_confirm_pay)
    TextView tv_confirm_pay;
    @BindView(R.id.cb_sure_book)
    CheckBox cb_sure_book;
    @BindView(R.id.tv_sure_book)
    TextView tv_sure_book;
    /**
     * Read from the contract_id extra and sent with every sign, status, confirm and change
     * request; it is also cached in user info after each successful sign or confirm.
     */
    public String contractId;
    /**
     * Starts from the bill_id extra and may be replaced by the sign response; whenever it is
     * non-empty, navigateAfterSign goes straight to bill payment and skips the confirm and change
     * requests.
     */
    public String billId;
    public String contractType;
    public String serviceBookUrl;
    public String renterLon;
    public String renterLat;
    /**
     * The three ID-card files are built from path extras only when those extras are non-empty;
     * otherwise they stay null and submitContract leaves them out.
     */
    public File idcardFront;
    public File idcardBack;
    public File idcardHold;
    /**
     * Only the exact string "1" makes submitContract send paymethod and is_join_yuefuactivity.
     */
    public String isMonthlyBombBox;
    public String payMethod;
    public String isJoinYuefuActivity;
    public String bombBoxStopTime;
    /**
     * Used only when there is no bill id: true routes to confirmContractChange, false routes to
     * loadContractStatus.
     */
    public boolean isResign;
    /**
     * "1" turns on the password gate in onClick; appHasPwd "0" means no password has been set, and
     * the setup result later switches it to "1".
     */
    public String appEndNeedPwd;
    public String appHasPwd;
    public String applyId;
    /**
     * Defaults to "0" here, and initData also falls back to "0" when the extra is absent, so the
     * confirm request always carries a value.
     */
    public String isInstallmentPayment = "0";

    /**
     * Created on first use and then reused; its listener is attached again each time the dialog is
     * shown.
     */
    public InputVerifyPasswordDialog passwordDialog;
    /**
     * Created in onCreate before any click can reach requestConfirmPay or verifyPassword; the
     * other request methods create their own service instance.
     */
    public LifeApiService apiService;

    /**
     * 新签署流程标识
     */
    public boolean newFlow;
    /**
     * The value "ContractChangeActivity" changes the button label and makes a successful change
     * return RESULT_OK to the caller.
     */
    public String fromActivityType;

    //提交确认支付
    public final void requestConfirmPay(Map<String, Object> params) {
        showDefaultProgress();
        // The parameter map, which may hold File values, is converted by
        // RetrofitUtil.createRequestBodyMap before it is sent; the subscription is composed with
        // the base activity's lifecycleTransformer.
        apiService.confirmContract(RetrofitUtil.createRequestBodyMap(params))
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<ConfirmPayEntity>(this) {
                    @Override
                    public void onSuccess(ConfirmPayEntity entity) {
                        String bill_all_id = entity.getBill_all_id();
                        // A bill_all_id of "0", null or "" means there is nothing to pay and the
                        // main screen opens. Any other value, for example "88", opens
                        // BillPayActivity for bill "88" with type "all", and this page finishes.
                        if ("0".equals(bill_all_id) || TextUtils.isEmpty(bill_all_id)) {
                            startActivity(BltMainActivity.class);
                        } else {
                            Intent intent = new Intent(EContractActivity.this, BillPayActivity.class);
                            intent.putExtra("is_sign_user", "1");
                            intent.putExtra("bill_id", bill_all_id);
                            intent.putExtra("from", "confirm_lease");
                            intent.putExtra("type", "all");
                            intent.putExtra("isFromSignFlow", isFromSignFlow);
                            startActivity(intent);
                            finish();
                        }
                        // On both branches the contract flag, the current millisecond time and the
                        // contract id are saved, and two EventBus events are posted: a PicDelete
                        // tagged close_confirm_contract and a RefreshList for "mine".
                        SharedPreUtil.putCacheInfo("has_valid_contract", "1");
                        SharedPreUtil.putCacheInfo("contract_update_time", System.currentTimeMillis() + "");
                        SharedPreUtil.putUserInfo("contract_id", contractId);
                        EventBus.getDefault().post(new PicDelete("close_confirm_contract", 0));
                        EventBus.getDefault().post(new RefreshList("mine", null, null));
                    }
                });
    }

    /**
     * 提交合同状态服务器变更
     */
    public final void submitContract() {
        // Fixed values are is_e_contract "1" and entrance "2". Files and coordinates are added
        // only when present, while bombBoxStopTime and is_installmentPayment are always put, even
        // if the bombBoxStopTime extra was absent.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("contract_id", contractId);
        //是否是电子合同
        hashMap.put("is_e_contract", "1");
        hashMap.put("user_id", CommonTool.getUserId(this));
        if (idcardFront != null)
            hashMap.put("idcard_front", idcardFront);
        if (idcardBack != null)
            hashMap.put("idcard_back", idcardBack);
        if (idcardHold != null)
            hashMap.put("idcard_hold", idcardHold);
        if (Util.isNotEmpty(renterLon))
            hashMap.put("renter_lon", renterLon);
        if (Util.isNotEmpty(renterLat))
            hashMap.put("renter_lat", renterLat);
        // For example, isMonthlyBombBox "1" adds both payment keys with whatever values the intent
        // gave; "0" or null adds neither.
        if ("1".equals(isMonthlyBombBox)) {
            hashMap.put("paymethod", payMethod);
            hashMap.put("is_join_yuefuactivity", isJoinYuefuActivity);
        }
        //弹框停止时间
        hashMap.put("bombBoxStopTime", bombBoxStopTime);
        //入口标识
        hashMap.put("entrance", "2");
        hashMap.put("is_installmentPayment", isInstallmentPayment);
        requestConfirmPay(hashMap);
    }

    /**
     * 重置登录密码的请求码
     */
    public static final int REQUEST_CODE_RESETPWD = 128;
    /**
     * 未设置密码时，去设置密码的请求码
     */
    public static final int REQUEST_CODE_BIND_PHONE_FOR_RESET_PWD = 129;

    /**
     * 签约流程标志
     */
    public String isFromSignFlow;

    /**
     * Runs once the password gate passes or is not needed. In the new flow the server sign call
     * comes first; otherwise the bill id and flags from the intent decide the next step directly.
     */
    public void startSigning() {
        if (newFlow) {
            // 新签署流程：先调用签约接口
            requestSignContract();
        } else {
            navigateAfterSign();
        }
    }

    /**
     * Shows a progress dialog that each of the two handlers dismisses. The plain success and error
     * lambdas send results to handleSignResponse and handleSignError rather than through
     * HttpObserver.
     */
    public final void requestSignContract() {
        showProgressWithMessage("正在签署...");
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .signContract(contractId)
                .compose(lifecycleTransformer())
                .subscribe((rsp) -> {
                            handleSignResponse(rsp);
                        },
                        (e) -> {
                            handleSignError(e);
                        });
    }

    /**
     * A code of 0 means success: the result is cast to SignContract and its bill id replaces the
     * one from the intent. For example, "0" or empty opens the main screen, while "77" calls
     * navigateAfterSign, which then sees a non-empty billId and opens bill payment. Any other code
     * shows the server message and leaves the user on this page.
     */
    private void handleSignResponse(HttpResultBase rsp) {
        if (rsp.getCode() == 0) {
            SharedPreUtil.putUserInfo("contract_id", contractId);
            billId = ((SignContract) rsp.getResult()).getBill_all_id();
            if ("0".equals(billId) || !Util.isNotEmpty(billId)) {
                startActivity(BltMainActivity.class);
            } else {
                navigateAfterSign();
            }
        } else {
            SnackbarUtil.showSnackbar(this, rsp.getMsg(), Prompt.ERROR);
        }
        dismissProgressDialog();
    }

    /**
     * Any transport failure ends here: the dialog is closed, the stack trace is printed and a
     * fixed network message is shown.
     */
    private void handleSignError(Throwable e) {
        dismissProgressDialog();
        e.printStackTrace();
        SnackbarUtil.showSnackbar(this, "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }

    /**
     * With a bill id, BillPayActivity opens using the intent's contract type and this page
     * finishes. Without one, a re-sign confirms the change, and any other case checks status and
     * then submits. For example, billId null and isResign false leads to loadContractStatus, then
     * submitContract, then requestConfirmPay.
     */
    public final void navigateAfterSign() {
        if (Util.isNotEmpty(billId)) {
            Intent intent = new Intent(this, BillPayActivity.class);
            intent.putExtra("is_sign_user", "1");
            intent.putExtra("bill_id", billId);
            intent.putExtra("from", "confirm_lease");
            intent.putExtra("type", contractType);
            intent.putExtra("isFromSignFlow", isFromSignFlow);
            intent.putExtra("pay_detail_entrance", "2");
            startActivity(intent);
            finish();
        } else {
            if (isResign) {
                confirmContractChange();
            } else {
                loadContractStatus();
            }
        }
    }

    /**
     * 判断是否需要设置或者验证密码
     */
    @Override
    @OnClick({R.id.sure_book_rl, R.id.tv_confirm_pay, R.id.tv_sure_book})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Buttons are told apart by view id; the row and the agreement label are handled
        // separately from the confirm button.
        int i = view.getId();
        if (i == R.id.sure_book_rl) {
            // Tapping the row flips the checkbox, which fires the listener set in initView and
            // enables or disables the confirm button.
            cb_sure_book.setChecked(!cb_sure_book.isChecked());


        } else if (i == R.id.tv_confirm_pay) {
            // 确认支付
            if (Util.isNotFastClick()) {
                // The gate applies only when appEndNeedPwd is "1". Then appHasPwd "0" leads to
                // password setup, and any other value, null included, leads to verification.
                // Without the gate, signing starts at once, but only when Util.isNotFastClick
                // allows it.
                if ("1".equals(appEndNeedPwd)) {
                    if ("0".equals(appHasPwd)) {
                        //未设置密码
                        showPasswordSetupDialog();
                    } else {
                        //已设置密码
                        showVerifyPasswordDialog();
                    }
                } else {
                    startSigning();
                }
            }

        } else if (i == R.id.tv_sure_book) {
            //跳转 电子合同协议
            Bundle bundle = new Bundle();
            // Opens the agreement URL from initData in the common web page route under a fixed
            // title.
            bundle.putString("url", serviceBookUrl);
            bundle.putString("title", "电子合同协议");
            BltRouterManager.startActivity(this, "/main/common_web_page", bundle);

        }
        // Every branch, including unmatched ids and the clicks replayed after a password result,
        // ends with this tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 签约密码未设置时，提示设置密码
     */
    public final void showPasswordSetupDialog() {
        // Confirming the dialog runs startReviseAccountWithPhone, which opens the setup page for a
        // result.
        LifeModuleDialogUtil.showSetPwdDialog(this, "提示消息", "为了您的账户安全，请设置登录密码", "",
                this::startReviseAccountWithPhone);
    }

    /**
     * 已设置密码时，弹出密码验证框
     */
    public final void showVerifyPasswordDialog() {
        // Reusing one dialog keeps repeated confirm taps from stacking new instances.
        if (passwordDialog == null) {
            passwordDialog = new InputVerifyPasswordDialog(this, R.style.alertView);
        }
        passwordDialog.setOnDialogClickListener(new InputVerifyPasswordDialog.OnClickListener() {
            @Override
            public void onForgetPassword() {
                // Forgetting the password leads to the reset page; its result comes back as
                // REQUEST_CODE_RESETPWD.
                goToResetPassword();
            }

            @Override
            public void onSure(EditText editText) {
                // The entered text is checked and sent by verifyPassword, and the field is cleared
                // by either result handler.
                verifyPassword(editText);
            }
        });
        passwordDialog.show();
    }

    /**
     * 1.进入重置密码页面，重置完密码之后，就接着走设置密码之前想要走的流程
     */
    public final void goToResetPassword() {
        Bundle bundle = new Bundle();
        // Action type "3" opens the revise-account page in reset mode, and its result is matched
        // in onActivityResult.
        bundle.putString("action_type", "3");
        BltRouterManager.startActivityForResult(this, "/user/revise_account", bundle, REQUEST_CODE_RESETPWD);
    }

    /**
     * 2.在未设置过密码时，进入设置密码页面，有密码后就可以继续之前的流程
     */
    private void startReviseAccountWithPhone() {
        Bundle bundle = new Bundle();
        // Action type "4" opens the setup mode. The phone number is added only when a user id is
        // stored, and the result returns as REQUEST_CODE_BIND_PHONE_FOR_RESET_PWD.
        bundle.putString("action_type", "4");
        if (!TextUtils.isEmpty(CommonTool.getUserId(this)))
            bundle.putString("tel", CommonTool.getPhone(this));
        BltRouterManager.startActivityForResult(this, "/user/revise_account", bundle, REQUEST_CODE_BIND_PHONE_FOR_RESET_PWD);
    }

    /**
     * 3.验证密码通过后，就走之前想要的流程
     */
    public final void verifyPassword(EditText editText) {
        // The input is trimmed, so "   " counts as empty and shows a warning without any request
        // being sent.
        String password = editText.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            SnackbarUtil.showPromptSnackbar(this, "请输入登录密码", Prompt.WARNING);
        } else {
            // The capacity is set for the two entries, user id and password.
            Map<String, String> paramsMap = new HashMap<>(2);
            paramsMap.put("user_id", CommonTool.getUserId(this));
            paramsMap.put("password", password);
            apiService.signPwd(paramsMap).compose(lifecycleTransformer()).subscribe((rsp) -> {
                        handlePasswordVerifyResult(editText, rsp);
                    },
                    (e) -> {
                        handlePasswordVerifyError(editText, e);
                    });
        }
    }

    /**
     * The field is cleared whatever the outcome. Code 0 continues into startSigning, and any other
     * code shows the server message so the user can try again.
     */
    private void handlePasswordVerifyResult(EditText editText, HttpResultBase httpResultBase) {
        editText.setText("");
        if (httpResultBase.getCode() == 0) {
            startSigning();
        } else {
            SnackbarUtil.showPromptSnackbar(this, httpResultBase.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * Clears the field and shows the network message; signing does not start.
     */
    private void handlePasswordVerifyError(EditText editText, Throwable e) {
        editText.setText("");
        e.printStackTrace();
        SnackbarUtil.showSnackbar(this, "亲~网络不给力，请稍候再试", Prompt.ERROR);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so cancelled pages and unknown request codes change nothing.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RESETPWD:
                    // After a reset, appHasPwd is unchanged, so the replayed click 300 ms later
                    // shows the verify dialog again.
                    SnackbarUtil.showPromptSnackbar(this, "登录密码重置成功", Prompt.SUCCESS);
                    //进行之前的流程操作
                    new Handler().postDelayed(this::retryConfirmPayAfterReset, 300);
                    break;

                case REQUEST_CODE_BIND_PHONE_FOR_RESET_PWD:
                    // app是否设置了密码
                    appHasPwd = "1";
                    //进行之前的流程操作
                    new Handler().postDelayed(this::retryConfirmPay, 300);
                    break;
            }
        }
    }

    /**
     * Replays the confirm click through onClick, so the fast-click check and the password gate run
     * again.
     */
    private void retryConfirmPay() {
        onClick(tv_confirm_pay);
    }

    /**
     * Behaves the same as retryConfirmPay, but is scheduled after a password reset.
     */
    private void retryConfirmPayAfterReset() {
        onClick(tv_confirm_pay);
    }

    /**
     * 查询合同后提交，查询失败时也提交
     */
    public void loadContractStatus() {
        // The returned string is never read; success and error both go on to submitContract.
        RetrofitUtil.getRetrofit().create(LifeApiService.class).checkOprHasEditContract(contractId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {


                    @Override
                    public void onSuccess(String s) {
                        submitContract();
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitContract();
                    }
                });
    }

    /**
     * Must run after ButterKnife.bind and initWebView, because it writes to the toolbar and the
     * confirm button and loads a URL into the configured WebView.
     */
    public final void initData() {
        //签约流程标志
        isFromSignFlow = IntentTool.getString(getIntent(), "isFromSignFlow");
        fromActivityType = IntentTool.getString(getIntent(), "from_activity_type");
        // When opened from the contract-change screen, the button reads as a sign action instead
        // of a pay action.
        if (!TextUtils.isEmpty(fromActivityType) && "ContractChangeActivity".equals(fromActivityType)) {
            tv_confirm_pay.setText("确认签署");
        }

        // 新签署流程标识
        newFlow = IntentTool.getBoolean(getIntent(), "new_flow", false);

        // contract_url wins; sign_url is read only when contract_url is null or empty. For
        // example, with only sign_url set, that URL is the one loaded.
        String contractUrl = IntentTool.getString(getIntent(), "contract_url");
        if (TextUtils.isEmpty(contractUrl)) {
            contractUrl = IntentTool.getString(getIntent(), "sign_url");
        }
        // The agreement URL follows the same fallback, with service_book_url first and
        // sure_book_url second.
        serviceBookUrl = IntentTool.getString(getIntent(), "service_book_url");
        if (TextUtils.isEmpty(serviceBookUrl)) {
            serviceBookUrl = IntentTool.getString(getIntent(), "sure_book_url");
        }
        renterLon = IntentTool.getString(getIntent(), "renter_lon");
        renterLat = IntentTool.getString(getIntent(), "renter_lat");
        contractId = IntentTool.getString(getIntent(), "contract_id");
        // Each path string becomes a File only when it is non-empty, so a missing extra leaves the
        // field null.
        String idcardFrontStr = IntentTool.getString(getIntent(), "idcard_front");
        if (Util.isNotEmpty(idcardFrontStr)) {
            idcardFront = new File(idcardFrontStr);
        }
        String idcardBackStr = IntentTool.getString(getIntent(), "idcard_back");
        if (Util.isNotEmpty(idcardBackStr)) {
            idcardBack = new File(idcardBackStr);
        }
        String idcardHoldStr = IntentTool.getString(getIntent(), "idcard_hold");
        if (Util.isNotEmpty(idcardHoldStr)) {
            idcardHold = new File(idcardHoldStr);
        }
        billId = IntentTool.getString(getIntent(), "bill_id");
        contractType = IntentTool.getString(getIntent(), "type");

        isMonthlyBombBox = IntentTool.getString(getIntent(), "is_monthly_bomb_box");
        payMethod = IntentTool.getString(getIntent(), "paymethod");
        isJoinYuefuActivity = IntentTool.getString(getIntent(), "is_join_yuefuactivity");
        bombBoxStopTime = IntentTool.getString(getIntent(), "bombBoxStopTime");

        // The string extra takes priority: "1" means true and any other non-empty value means
        // false. Only when it is empty or absent is the boolean is_resign extra read, which
        // defaults to false.
        String resignStr = IntentTool.getStringWithDefault(getIntent(), "is_resign_str", "");
        if (!TextUtils.isEmpty(resignStr)) {
            isResign = "1".equals(resignStr);
        } else {
            isResign = IntentTool.getBoolean(getIntent(), "is_resign", false);
        }

        //是否需要验证登录密码
        appEndNeedPwd = IntentTool.getString(getIntent(), "app_end_need_pwd");
        //app是否设置了密码
        appHasPwd = IntentTool.getString(getIntent(), "app_has_pwd");
        applyId = IntentTool.getString(getIntent(), "apply_id");
        isInstallmentPayment = IntentTool.getStringWithDefault(getIntent(), "is_installmentPayment", "0");

        //页面标题
        String mtitle = IntentTool.getString(getIntent(), "title");
        // The toolbar keeps its layout title unless a non-empty title extra is given.
        if (!TextUtils.isEmpty(mtitle)) {
            toolbar.setCustomTitle(mtitle);
        }
        // The contract URL is passed to JSHookAop.loadUrl and then to the WebView's own loadUrl.
        JSHookAop.loadUrl(mWebView, contractUrl);
        mWebView.loadUrl(contractUrl);
    }

    //用于确认提交合同变更
    public final void confirmContractChange() {

        // A fresh service instance is created here, and the request is keyed by contract id and
        // apply id through ParamsPassTool.putParam.
        showProgressWithMessage("正在签署...");

        LifeApiService apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);

        HashMap<String, Object> mParams = new HashMap<>();
        ParamsPassTool.putParam(mParams, "contract_id", contractId);
        ParamsPassTool.putParam(mParams, "apply_id", applyId);

        apiService.confirmFddContractChange(mParams)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<ConfirmContractBean>(this) {
                    @Override
                    public void onSuccess(ConfirmContractBean data) {
                        SharedPreUtil.putUserInfo("contract_id", contractId);

                        // jump_url "2" opens bill payment and keeps this page open. "1" optionally
                        // returns RESULT_OK, then finishes, shows a toast and posts a
                        // life_fragment refresh. Any other value, or null data, navigates nowhere.
                        if (data != null && Util.isNotEmpty(data.getJump_url())) {
                            if (data.getJump_url().equals("2")) {
                                Intent intent = new Intent(EContractActivity.this, BillPayActivity.class);
                                intent.putExtra("bill_id", data.getBill_all_id());
                                intent.putExtra("isFromSignFlow", isFromSignFlow);
                                intent.putExtra("pay_detail_entrance", "2");
                                startActivity(intent);
                            } else if (data.getJump_url().equals("1")) {
                                //合同签署成功
                                if (!TextUtils.isEmpty(fromActivityType) && "ContractChangeActivity".equals(fromActivityType)) {
                                    setResult(RESULT_OK);
                                }
                                finish();
                                ToastUtil.show("电子合同变更成功");
                                EventBus.getDefault().post(new RefreshList("life_fragment", "", ""));
                            }
                        }
                        // This broadcast is sent after every successful change response, including
                        // those that navigate nowhere.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.jump.to.paylease");
                        sendBroadcast(intent);

                    }
                });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound before anything touches them, and apiService exists before initData so
        // any later click can use it.
        setContentView(R.layout.activity_e_contract);
        ButterKnife.bind(this);
        apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        initWebView();
        initData();
        initView();
    }

    public final void initView() {
        // The agreement label is built from HTML so that the agreement name shows in its own
        // colour.
        String bookAgree = "我同意 " + "《<font color=\"#00CDFF\">电子合同签署协议</font>》";
        tv_sure_book.setText(Html.fromHtml(bookAgree));
        // Checked enables the confirm button with the red selector background, and unchecked
        // disables it with a gray background. Every change is also tracked as a click.
        cb_sure_book.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_sure_book.setChecked(true);
                tv_confirm_pay.setEnabled(true);
                tv_confirm_pay.setBackgroundResource(R.drawable.red_button_bg_selector);
            } else {
                cb_sure_book.setChecked(false);
                tv_confirm_pay.setEnabled(false);
                tv_confirm_pay.setBackgroundResource(R.color.commit_gray);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }


    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy, and the field is set to null so
        // this block cannot run twice.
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

    //网页设置
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public final void initWebView() {
        // JavaScript is enabled and the page is laid out at overview width in one column, with
        // pinch zoom on but the zoom buttons hidden.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //关闭webView内置的密码记录
        webSettings.setSavePassword(false);
        //开启内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        //设置webView控制按钮不可见
        webSettings.setDisplayZoomControls(false);
        //将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持js自动弹出
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //保留神策webview的点击事件
        SensorsDataAPI.sharedInstance().showUpWebView(mWebView, true, true);

        //返回键处理
        mWebView.setOnKeyListener((v, keyCode, event) -> {
            // webview返回时并不退出。
            return handleWebViewBackKey(v, keyCode, event);

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                //设置进度条显示
                if (newProgress <= 90) {
                    pb_e_contract.setVisibility(View.VISIBLE);
                    //设置进度
                    pb_e_contract.setProgress(newProgress);
                } else {
                    pb_e_contract.setVisibility(View.GONE);
                }
            }

        });


        // The web client subclass also toggles the same progress bar: shown on page start, hidden
        // on finish and on load error.
        mWebView.setWebViewClient(new BltWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //当页面完成加载后，进度条变为不可见。
                pb_e_contract.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //当页面开始加载后，进度条变为可见。
                pb_e_contract.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //当页面加载出错后，进度条变为不可见。
                pb_e_contract.setVisibility(View.GONE);
            }

            // A certificate error cancels the load instead of showing the page.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时停止加载
                handler.cancel();
            }

            // URL handling is left entirely to BltWebViewClient.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


        //获取焦点
        mWebView.requestFocus();
        //使用软件绘制
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * webview返回时不退出
     */
    private boolean handleWebViewBackKey(View webview, int code, KeyEvent event) {
        // Back is consumed only on key-down and only while the WebView has history; otherwise
        // false lets the activity handle the key as usual.
        if ((code == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
            return true;
        }
        return false;

    }
}
