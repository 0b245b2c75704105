/*
 * Pays a bill that has been split into several parts, one part at a time, and opens a success page
 * once every part is marked paid. The parts, the configured pay method and the bank details all
 * come from the launching intent. Tapping a part asks the server to sign a payment for it, and the
 * method in the reply picks the channel: the AlipaySrv background payment, a WeChat PayReq,
 * startLianlianPay, the SMS verify dialog or a web page. Results come back through two Handlers, a
 * close broadcast, or a server status query made on resume or after SMS confirmation. Each
 * confirmed result marks the part at selectedIndex paid, so selectedIndex must be set before a
 * payment starts.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradevik.elvalio.componentmodule.listener.OnYilianVerifyListener;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.PopEnterVerCodeDialog;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.PrePayResult;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.SpiltBillItem;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.WXPaySuccessPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.PayOrder;
import com.bradevik.elvalio.lifemodule.bean.PayResult;
import com.bradevik.elvalio.lifemodule.bean.SignResult;
import com.bradevik.elvalio.lifemodule.bill.adapter.SpiltBillAdapter;
import com.bradevik.elvalio.lifemodule.bill.interfaces.OnPayClickListener;
import com.bradevik.elvalio.lifemodule.bill.llpay.BaseHelper;
import com.bradevik.elvalio.lifemodule.bill.llpay.MobileSecurePayer;
import com.bradevik.elvalio.lifemodule.bill.service.AlipaySrv;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * class:拆分账单支付
 */
public class SpiltBillPayActivity extends BaseActivity implements OnPayClickListener, OnYilianVerifyListener {
    private ListView billListView;
    /**
     * The parts from the intent's PrePayResult. A pay_status of "0" counts as unpaid and "1" as
     * paid, and markSelectedPaid writes "1" into the item in place.
     */
    private List<SpiltBillItem> billItems;
    /**
     * Created only together with a non-empty billItems, so code that first checks
     * Util.hasItems(billItems) can call notifyDataSetChanged on it.
     */
    private SpiltBillAdapter billAdapter;
    private TextView splitSizeView;
    private IWXAPI wxApi;
    private Context context;
    private PopEnterVerCodeDialog verCodeDialog;
    /**
     * Taken from the latest sign response. It is passed to the success page, to the saved WeChat
     * result and to the SMS verify dialog.
     */
    private String seqId;

    /**
     * Index of the part currently being paid. -1 means no payment has started, and that value
     * blocks both retryPayStatus and the status query in onResume.
     */
    private int selectedIndex = -1;
    /**
     * Pay method code from the intent's PrePayResult, kept as a string. "3" is rewritten before
     * the sign request, and "13" or "15" turn on the status query in onResume.
     */
    private String payMethod = null;
    /**
     * Read from the "bank_info" extra. It is needed whenever payMethod is "3", because
     * paySplitItem and startLianlianPay both read its fields.
     */
    private BankBean bankInfo = null;
    private String pointsEarnDesc;
    private String nextPayDate;
    private String subdistrictName;
    private String subdistrictAddress;
    private String billId;
    private String billType;
    /**
     * Starts as the intent's "pay_num" and is replaced by the tapped part's amount in onPayClick.
     * The success page therefore receives the amount of the last tapped part.
     */
    private String payNum;
    private String ableRenew;
    private String contractId;
    /**
     * Counts retries after a "6002" result. It is never reset, so at most three retries happen
     * over the activity's life, counted across all parts.
     */
    private int retryCount = 0;
    private boolean shareCoupon = false;

    /**
     * Receives results from the AlipaySrv flow. Message 2 carries a raw result string that
     * PayResult parses. Message 1 carries a sign string and starts another background payment,
     * with this same handler as the callback.
     */
    private Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only "9000" counts as success. The selected part is marked paid; if no part
                    // is left at "0", the close event is posted and PaySuccessActivity receives
                    // the page's stored bill details before this page finishes.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showSuccess("支付成功");
                        markSelectedPaid();
                        if (allPaid()) {
                            postCloseEvent();
                            Intent intent = new Intent(SpiltBillPayActivity.this, PaySuccessActivity.class);
                            intent.putExtra("shareCoupon", shareCoupon);
                            intent.putExtra("user_points_earn_desc", pointsEarnDesc);
                            intent.putExtra("next_pay_date", nextPayDate);
                            intent.putExtra("subdistrict_name", subdistrictName);
                            intent.putExtra("subdistrict_address", subdistrictAddress);
                            intent.putExtra("pay_num", "" + payNum);
                            intent.putExtra("bill_id", billId);
                            intent.putExtra("type", billType);
                            intent.putExtra("able_renew", ableRenew);
                            intent.putExtra("seq_id", seqId);
                            intent.putExtra("contract_id", contractId);
                            startActivity(intent);
                            finish();
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // "8000" only shows a tip. The part stays unpaid until a later result or a
                        // status query marks it.
                        ToastUtil.showTip("支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        // "6002" retries after 500 ms: retryPayStatus requests a fresh sign for
                        // the same part. The delayed runnable is posted on this handler so that
                        // onDestroy can cancel it.
                        payResultHandler.postDelayed(() -> retryPayStatus(), 500);
                    } else {
                        // Any other status, including a null one, leaves the part unpaid.
                        ToastUtil.showTip("支付失败，请稍候再试");
                    }
                    break;
                case 1: {
                    String pai_sign = (String) msg.obj;
                    AlipaySrv.payInBackground(SpiltBillPayActivity.this, payResultHandler, pai_sign);
                    break;
                }
            }
        }
    };

    /**
     * Re-runs paySplitItem for selectedIndex while fewer than three retries have been made. For
     * example, the first three "6002" results retry with retryCount at 1, 2 and 3, and a fourth
     * result is ignored.
     */
    private void retryPayStatus() {
        if (retryCount < 3 && selectedIndex != -1) {
            retryCount++;
            paySplitItem(selectedIndex);
        }
    }

    /**
     * Receives the MobileSecurePayer result started in startLianlianPay as a JSON string that
     * BaseHelper parses. Only message code 1 is handled, and the base Handler still receives every
     * message afterwards.
     */
    protected Handler mobilePayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String strResult = (String) msg.obj;
            switch (msg.what) {
                case 1: {
                    JSONObject objContent = BaseHelper.parseJson(strResult);
                    String retCode = objContent.optString("ret_code");
                    String retMsg = objContent.optString("ret_msg");
                    // 成功
                    if ("0000".equals(retCode)) {
                        // On "0000" the same completion path as the other channels runs: mark the
                        // selected part, then go to PaySuccessActivity only if no part is still
                        // "0".
                        markSelectedPaid();
                        if (allPaid()) {
                            postCloseEvent();
                            Intent intent = new Intent(SpiltBillPayActivity.this, PaySuccessActivity.class);
                            intent.putExtra("shareCoupon", shareCoupon);
                            intent.putExtra("user_points_earn_desc", pointsEarnDesc);
                            intent.putExtra("next_pay_date", nextPayDate);
                            intent.putExtra("subdistrict_name", subdistrictName);
                            intent.putExtra("subdistrict_address", subdistrictAddress);
                            intent.putExtra("pay_num", "" + payNum);
                            intent.putExtra("bill_id", billId);
                            intent.putExtra("type", billType);
                            intent.putExtra("able_renew", ableRenew);
                            intent.putExtra("seq_id", seqId);
                            intent.putExtra("contract_id", contractId);
                            startActivity(intent);
                            finish();
                        }
                        // 处理中
                    } else if ("2008".equals(retCode)) {
                        // "2008" shows a dialog only when result_pay equals PROCESSING, ignoring
                        // case. Any other result_pay under that code shows nothing and leaves the
                        // part unpaid.
                        if ("PROCESSING".equalsIgnoreCase(objContent
                                .optString("result_pay"))) {
                            BaseHelper.showDialog(SpiltBillPayActivity.this, "提示", objContent.optString("ret_msg")
                                    + "交易状态码: " + retCode);
                        }
                    } else {
                        // Every other code shows ret_msg together with the code and leaves the
                        // part unpaid.
                        BaseHelper.showDialog(SpiltBillPayActivity.this, "提示", retMsg + ", 交易状态码:" + retCode);
                    }
                    break;
                }
            }
            super.handleMessage(msg);

        }
    };

    /**
     * Treats any broadcast with the close action as success of the selected part. If selectedIndex
     * is still -1, nothing is marked but the list is redrawn. Once all parts are paid, this path
     * posts the close event and finishes without opening PaySuccessActivity.
     */
    private BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports the broadcast to the analytics helper before handling it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if ("android.intent.action.notify.billpay.close".equals(intent.getAction())) {
                markSelectedPaid();
                if (allPaid()) {
                    postCloseEvent();
                    finish();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spilt_bill_pay);
        context = this;
        // Creates and registers the WeChat API object with the same app id string; requestPay
        // later sends PayReq through it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // initView must run before readIntentExtras, because readIntentExtras writes into
        // billListView and splitSizeView.
        initView();
        readIntentExtras();

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.notify.billpay.close");
        // Priority only affects the order among receivers of ordered broadcasts.
        filter.setPriority(1000);
        // From API 33 the receiver is registered as not exported, so only this app and the system
        // can reach it. Older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver added in onCreate and drops pending retry runnables, so
        // paySplitItem cannot run after the page is gone.
        unregisterReceiver(closeReceiver);
        if (payResultHandler != null) {
            payResultHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume has selectedIndex at -1, so no query runs then. Later the selected
        // part's status is fetched only when the intent's method is "13" or "15". Those channels
        // finish in YilianPayActivity, ChunmianWebActivity or the SMS dialog instead of reporting
        // to a Handler.
        if ((billItems != null && billItems.size() > 0)) {
            if (Util.hasText(payMethod)) {
                if (selectedIndex != -1 && (String.valueOf(13).equals(payMethod) || String.valueOf(15).equals(payMethod))) {
                    queryPayStatus();
                }
            }
        }
    }

    /**
     * Counts parts whose status is anything other than "1" and returns true when exactly one
     * remains. For example, statuses "1","0","0" give 3 - 1 = 2, which returns false; a null or
     * empty list gives 0, also false. It is called before the current part is marked paid.
     */
    private boolean isLastPendingItem() {
        int unPayNum = 0;
        if (billItems != null && billItems.size() > 0) {
            unPayNum = billItems.size();
            for (int i = 0; i < billItems.size(); i++) {
                if ("1".equals(billItems.get(i).getPay_status())) {
                    unPayNum = unPayNum - 1;
                }
            }
        }
        return unPayNum == 1;
    }

    /**
     * Returns true only for a non-empty list with no part at "0". Statuses other than "0" and "1"
     * count as paid here but as unpaid in isLastPendingItem. A null or empty list returns false,
     * so the success path never runs without parts.
     */
    private boolean allPaid() {
        if (billItems != null && billItems.size() > 0) {
            for (int i = 0; i < billItems.size(); i++) {
                if ("0".equals(billItems.get(i).getPay_status())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private void exitPage() {
        if (Util.hasItems(billItems)) {
            for (int i = 0; i < billItems.size(); i++) {
                SpiltBillItem billItem = billItems.get(i);
                if (!"0".equals(billItem.getPay_status())) {
                    if ("1".equals(billItem.getPay_status())) {
                    }
                }
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitPage();
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        exitPage();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onPayClick(int index) {
        // Copies the tapped part's amount into payNum before paying, so later success data and the
        // saved WeChat result carry that part's amount.
        if (Util.hasItems(billItems)) {
            payNum = billItems.get(index).getAmount();
        }
        paySplitItem(index);
    }

    private void initView() {
        //状态栏
        StatusBarUtil.fitToolbar(
                this,
                (SimpleToolbar) findViewById(R.id.tool_bar)
        );
        billListView = (ListView) findViewById(R.id.spilt_bill_list);
        splitSizeView = (TextView) findViewById(R.id.split_size);
        LinearLayout llBack = (LinearLayout) findViewById(R.id.llBack);
        // The back arrow goes through onBackClick, which reports the click to the tracking helper
        // after exitPage.
        llBack.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Sets status "1" only on the part at selectedIndex. An index of -1, or one past the list,
     * matches no position and changes nothing, yet the adapter is still told to redraw.
     */
    private void markSelectedPaid() {
        if (Util.hasItems(billItems)) {
            for (int i = 0; i < billItems.size(); i++) {
                if (i == selectedIndex) {
                    billItems.get(i).setPay_status("1");
                }
            }
            billAdapter.notifyDataSetChanged();
        }
    }

    /**
     * selectedIndex is stored before any check, so result handlers and retries refer to this part
     * even when no request is sent. Nothing is sent when the list is empty or payMethod is empty.
     */
    private void paySplitItem(int index) {
        selectedIndex = index;
        String payType = "";
        String bankId = "";
        if (billItems != null && billItems.size() > 0) {
            if (!TextUtils.isEmpty(payMethod)) {
                // Method "3" is sent to the sign request as type "2", together with the bank
                // account id. Every other method is sent unchanged with an empty bank id. For
                // example, payMethod "3" sends ("2", bankInfo.getUser_account_id(), split id).
                boolean lianLian = payMethod.equals("3");
                if (lianLian) {
                    payType = String.valueOf(2);
                    bankId = bankInfo.getUser_account_id();
                } else {
                    payType = payMethod;
                }
                requestPay(payType, bankId, billItems.get(index).getBill_split_id());
            }
        }
    }

    /**
     * Each extra overwrites its field only when the intent has it. Absent extras leave the
     * defaults: null strings, and false for shareCoupon.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("shareCoupon")) {
            shareCoupon = intent.getBooleanExtra("shareCoupon", false);
        }
        if (intent != null && intent.hasExtra("user_points_earn_desc")) {
            pointsEarnDesc = intent.getStringExtra("user_points_earn_desc");
        }
        if (intent != null && intent.hasExtra("next_pay_date")) {
            nextPayDate = intent.getStringExtra("next_pay_date");
        }
        if (intent != null && intent.hasExtra("pay_num")) {
            payNum = intent.getStringExtra("pay_num");
        }
        if (intent != null && intent.hasExtra("able_renew")) {
            ableRenew = intent.getStringExtra("able_renew");
        }
        if (intent != null && intent.hasExtra("subdistrict_name")) {
            subdistrictName = intent.getStringExtra("subdistrict_name");
        }
        if (intent != null && intent.hasExtra("subdistrict_address")) {
            subdistrictAddress = intent.getStringExtra("subdistrict_address");
        }
        if (intent != null && intent.hasExtra("type")) {
            billType = intent.getStringExtra("type");
        }
        if (intent != null && intent.hasExtra("bill_id")) {
            billId = intent.getStringExtra("bill_id");
        }
        if (intent != null && intent.hasExtra("contract_id")) {
            contractId = intent.getStringExtra("contract_id");
        }
        if (intent != null && intent.hasExtra("bill_spilt_data")) {
            // The PrePayResult supplies both the parts and the pay method. The adapter and the
            // header text are set only when the list has items, but payMethod is read even for an
            // empty list.
            PrePayResult payResult = (PrePayResult) intent.getSerializableExtra("bill_spilt_data");
            if (payResult != null) {
                billItems = payResult.getSplit_bill_list();
                if (Util.hasItems(billItems)) {
                    billAdapter = new SpiltBillAdapter(billItems, this, this);
                    billListView.setAdapter(billAdapter);
                    // The header states the number of parts; with three parts, %d becomes 3.
                    splitSizeView.setText(
                            String.format(
                                    Locale.getDefault(),
                                    "由于银行支付规定,您的支付将被拆分成%d笔,造成不便还请谅解.",
                                    billItems.size()
                            )
                    );
                }
                payMethod = payResult.getUse_pay_method();
            }
        }
        if (intent != null && intent.hasExtra("bank_info")) {
            bankInfo = (BankBean) intent.getSerializableExtra("bank_info");
        }
    }

    /**
     * Asks the server for the status of the part at selectedIndex, so callers must have set it:
     * onResume checks for -1, and confirmPayment runs only after a payment has started. Only a
     * "status" of "1" marks the part paid; any other answer, an empty body or bad JSON leaves the
     * list unchanged.
     */
    private void queryPayStatus() {
        showDefaultProgress();
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getBillSplitStatus(
                        CommonTool.getUserId(context),
                        billItems.get(selectedIndex).getBill_split_id()
                ).compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            if (Util.hasText(data)) {
                                JSONObject jsonObject = new JSONObject(data);
                                if (jsonObject.has("status") && "1".equals(
                                        jsonObject.getString("status")
                                )) {
                                    markSelectedPaid();
                                    if (allPaid()) {
                                        postCloseEvent();
                                        Intent intent = new Intent(SpiltBillPayActivity.this, PaySuccessActivity.class);
                                        intent.putExtra("shareCoupon", shareCoupon);
                                        intent.putExtra("user_points_earn_desc", pointsEarnDesc);
                                        intent.putExtra("next_pay_date", nextPayDate);
                                        intent.putExtra("subdistrict_name", subdistrictName);
                                        intent.putExtra("subdistrict_address", subdistrictAddress);
                                        intent.putExtra("bill_id", billId);
                                        intent.putExtra("type", billType);
                                        intent.putExtra("pay_num", "" + payNum);
                                        intent.putExtra("able_renew", ableRenew);
                                        intent.putExtra("seq_id", seqId);
                                        intent.putExtra("contract_id", contractId);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Asks the server to sign the payment for one part, then dispatches on the use_pay_method in
     * the response, not on the local payMethod. Nothing starts when that method or the sign is
     * empty, and codes other than 3, 5, 6, 13 and 15 are ignored.
     */
    private void requestPay(String payType, String bankId, String splitBillId) {
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getSign(splitBillId, payType, bankId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<SignResult>(this) {
                    @Override
                    public void onSuccess(SignResult signResult) {
                        String payType = signResult.getUse_pay_method();
                        String sign = "";
                        if (Util.hasText(payType)) {
                            sign = signResult.getSign();
                            // seqId is replaced on every response that has a method, even one
                            // without a sign. Later steps and the success page use the latest
                            // value.
                            seqId = signResult.getSeq_id();
                            if (Util.hasText(sign)) {
                                int payCode = Integer.parseInt(payType);
                                switch (payCode) {
                                    case 3: {
                                        //连连支付方式
                                        try {
                                            // A JSON error in the sign data is only logged, so no
                                            // payment starts and the part stays unpaid.
                                            startLianlianPay(sign);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                    case 5: {
                                        // The sign goes straight to the background payment, and
                                        // its outcome is handled by payResultHandler.
                                        AlipaySrv.payInBackground(
                                                SpiltBillPayActivity.this,
                                                payResultHandler,
                                                sign
                                        );
                                        break;
                                    }
                                    case 6: {
                                        //微信支付方式
                                        try {
                                            // The sign is parsed as a JSON object. A PayReq is
                                            // sent only when return_code is SUCCESS, and a missing
                                            // field throws before sendReq, so nothing is sent in
                                            // that case.
                                            JSONObject payObject = new JSONObject(sign);
                                            if (payObject.has("return_code") && "SUCCESS".equals(payObject.getString("return_code"))) {
                                                PayReq req = new PayReq();
                                                req.appId = payObject.getString("appid");
                                                req.partnerId = payObject.getString("mch_id");
                                                req.prepayId = payObject.getString("prepay_id");
                                                req.nonceStr = payObject.getString("nonce_str");
                                                req.timeStamp = payObject.getString("time_stamp");
                                                req.packageValue = payObject.getString("package");
                                                req.sign = payObject.getString("sign");
                                                wxApi.sendReq(req);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The WeChat result is not handled on this page, so
                                        // success data is stored through WXPaySuccessPreUtil
                                        // instead. When only one part remains unpaid, the full
                                        // details are stored; otherwise only payNum is stored.
                                        if (isLastPendingItem()) {
                                            WXPaySuccessPreUtil.saveResult(
                                                    SpiltBillPayActivity.this,
                                                    payNum,
                                                    pointsEarnDesc,
                                                    nextPayDate,
                                                    subdistrictName,
                                                    subdistrictAddress,
                                                    billId,
                                                    billType,
                                                    contractId,
                                                    seqId,
                                                    "",
                                                    "",
                                                    ""
                                            );
                                        } else {
                                            WXPaySuccessPreUtil.setPayNum(SpiltBillPayActivity.this, payNum);
                                        }
                                        break;
                                    }
                                    case 13:
                                    case 15: {
                                        // Code 13 goes to showVerifyDialog. Code 15 treats the
                                        // sign itself as a URL for ChunmianWebActivity. Both
                                        // depend on a later queryPayStatus, run from onResume or
                                        // confirmPayment, to mark the part paid.
                                        if (payCode == 13) {
                                            //易联支付方式
                                            showVerifyDialog(sign, seqId);
                                        } else {
                                            Intent intent = new Intent(SpiltBillPayActivity.this, ChunmianWebActivity.class);
                                            intent.putExtra("pay_url", sign);
                                            startActivity(intent);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Builds a PayOrder from the signed JSON (order id, time, name, description, notify url, risk
     * item and sign) plus the stored bank holder name, id number and card number. The amount comes
     * from the local part at selectedIndex, not from the JSON. A missing key throws JSONException
     * to requestPay, which logs it. The serialized order goes to MobileSecurePayer, and the result
     * arrives at mobilePayHandler.
     */
    private void startLianlianPay(String payData) throws JSONException {
        JSONObject dataJSON = new JSONObject(payData);
        PayOrder order = new PayOrder();
        order.setOid_partner("YOUR_OID_PARTNER");
        order.setSign_type("MD5");
        order.setBusi_partner("101001");
        order.setNo_order(dataJSON.getString("order_id"));
        order.setDt_order(dataJSON.getString("order_time"));
        order.setName_goods(dataJSON.getString("order_name"));
        order.setInfo_order(dataJSON.getString("order_des"));
        order.setMoney_order(billItems.get(selectedIndex).getAmount());
        order.setNotify_url(dataJSON.getString("notify_url"));
        order.setRisk_item(dataJSON.getString("order_risk_item"));
        order.setSign(dataJSON.getString("order_sign"));
        order.setUser_id(CommonTool.getUserId(this));
        order.setId_no(bankInfo.getIdcard());
        order.setAcct_name(bankInfo.getAccount_name());
        order.setFlag_modify("1");
        order.setCard_no(bankInfo.getBank_account());
        String orderInfo = BaseHelper.toJsonString(order);
        MobileSecurePayer msp = new MobileSecurePayer();
        String strReq = orderInfo;
        msp.payDefault(strReq, mobilePayHandler, 1, this,
                false);
    }

    /**
     * smsFlag is read first, so a payload without it throws and nothing is shown. If a url is
     * present, the payment continues in YilianPayActivity. Otherwise the code-entry dialog opens
     * only when smsFlag is "1", with seqId passed to setPhone and this activity as its listener.
     */
    private void showVerifyDialog(String payData, String seqId) {
        try {
            JSONObject payObject = new JSONObject(payData);
            String smsFlag = payObject.getString("smsFlag");
            String payUrl = "";
            if (payObject.has("url")) {
                payUrl = payObject.getString("url");
                Intent intent = new Intent(this, YilianPayActivity.class);
                intent.putExtra("pay_url", payUrl);
                startActivity(intent);
            } else {
                if ("1".equals(smsFlag)) {
                    verCodeDialog = new PopEnterVerCodeDialog(
                            this,
                            R.style.alertView
                    );
                    verCodeDialog.setPhone(seqId);
                    verCodeDialog.setVerifyListener(this);
                    verCodeDialog.show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVerified(String seqId, String verifyCode) {
        confirmPayment(seqId, verifyCode);
    }

    /**
     * On success the dialog closes and a success toast is shown, but the part is not marked
     * directly; queryPayStatus decides from the server status. Errors appear inside the dialog
     * while it is showing, and otherwise as the default toast.
     */
    private void confirmPayment(String seqId, String verifyCode) {
        RetrofitUtil
                .getRetrofit()
                .create(LifeApiService.class)
                .submitVerifyCode(
                        seqId,
                        verifyCode
                )
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        if (verCodeDialog != null && verCodeDialog.isShowing()) {
                            verCodeDialog.dismiss();
                        }
                        ToastUtil.showSuccess("支付成功");
                        queryPayStatus();
                    }

                    @Override
                    public void showToast(String errorMsg) {
                        if (verCodeDialog != null && verCodeDialog.isShowing()) {
                            verCodeDialog.hideProgress();
                            verCodeDialog.showError(errorMsg);
                        } else {
                            super.showToast(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void onVerifyFailed(String seqId) {
        requestVerifyCode(seqId);
    }

    /**
     * Errors follow the same routing as confirmPayment: into the open dialog, otherwise as a
     * toast. On success a snackbar confirms that the code was sent.
     */
    private void requestVerifyCode(String seqId) {
        RetrofitUtil
                .getRetrofit()
                .create(LifeApiService.class)
                .getVerifyCode(
                        seqId
                )
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void showToast(String errorMsg) {
                        if (verCodeDialog != null && verCodeDialog.isShowing()) {
                            verCodeDialog.hideProgress();
                            verCodeDialog.showError(errorMsg);
                        } else {
                            super.showToast(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        SnackbarUtil.showSnackbar(SpiltBillPayActivity.this, "获取验证码成功，请注意查收", Prompt.SUCCESS);
                    }
                });
    }

    /**
     * Posts a RefreshList with "close_page" on the default EventBus. Each path that finds all
     * parts paid posts it before finishing.
     */
    private void postCloseEvent() {
        EventBus.getDefault().post(new RefreshList("close_page", "", ""));
    }
}
