/*
 * Shows a single order with its goods, price and the selectable payment channels, then runs the
 * chosen channel's payment and reacts to its outcome. On creation two requests run side by side:
 * one fetches the channel list for the adapter, and the other fetches order details, including the
 * total and the default bank account. Submitting checks the selected channel, asks the server for
 * a signed payment payload via prePayOrder, and dispatchPay hands that payload to the SDK, plugin,
 * web page or dialog matching payWayCode. Results come back through Handler messages, activity
 * results, broadcasts, or a status poll in onResume, and most of these end on PaySuccessActivity.
 * Shared fields such as payWayCode, defaultBank, payTotal and seqId carry state between these
 * asynchronous steps.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.listener.OnYilianVerifyListener;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.PopEnterVerCodeDialog;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.adapter.PaywayAdapter;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.Goods;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.bradevik.elvalio.coremodule.common.listener.OnPaywayCheckListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.FrescoManager;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BillPayTool;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.WXPaySuccessPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.PayOrder;
import com.bradevik.elvalio.lifemodule.bean.PayResult;
import com.bradevik.elvalio.lifemodule.bill.llpay.BaseHelper;
import com.bradevik.elvalio.lifemodule.bill.llpay.MobileSecurePayer;
import com.bradevik.elvalio.lifemodule.bill.service.AlipaySrv;
import com.bradevik.elvalio.lifemodule.bill.ui.ChunmianWebActivity;
import com.bradevik.elvalio.lifemodule.bill.ui.PaySuccessActivity;
import com.bradevik.elvalio.lifemodule.bill.ui.YilianPayActivity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.service.PayService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with ARouter under this path so other modules can open the screen by route rather
 * than by class.
 */
@Route(path = "/life/order_pay")
public class OrderPayActivity extends BaseActivity implements OnPaywayCheckListener, OnYilianVerifyListener {

    @BindView(R2.id.toolBar)
    SimpleToolbar toolBar;
    @BindView(R2.id.bill_pay_way_list)
    NoScrollListView billPayWayList;
    @BindView(R2.id.iv_order_good)
    SimpleDraweeView ivOrderGood;
    @BindView(R2.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R2.id.tv_good_amount)
    TextView tvGoodAmount;
    @BindView(R2.id.tv_order_total_amount)
    TextView tvOrderTotalAmount;
    @BindView(R2.id.bill_pay_submit)
    Button billPaySubmit;

    /**
     * Built in initData before any request is made; every network method except verifyYilianCode
     * goes through this instance.
     */
    public LifeApiService apiService;
    /**
     * Starts empty and is replaced wholesale by the list from getPayChannelList; onPaywayChecked
     * changes the is_default flags of its items in place.
     */
    public List<PayWayItem> payWayItems = new ArrayList<>();
    public PaywayAdapter paywayAdapter;
    /**
     * Numeric text that picks the branch in confirmPay, dispatchPay, onPaywayCheckCancelled and
     * onResume, so it must parse with Integer.parseInt whenever those switches run.
     */
    public String payWayCode;
    public String orderId;
    /**
     * Filled from the order detail response and reused as the amount on success pages, in the
     * Llpay order and in the WeChat result record.
     */
    public String payTotal;
    /**
     * The "sign" value from prePayOrder: a JSON payload for some channels, and a URL or plugin
     * data string for others.
     */
    public String payInfo;
    public String seqId;
    public IWXAPI wxApi;
    /**
     * Set from the order detail, from the bank-card pages' results, or from the bank update
     * broadcast; its user_account_id decides whether card channels may pay.
     */
    public BankBean defaultBank;
    public PopEnterVerCodeDialog verCodeDialog;
    /**
     * Sent to orderPayDetail as is; stays "0" when the launching intent has no
     * exchange_shop_entrance extra.
     */
    public String exchangeEntrance = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        StatusBarUtil.applyToolbar(this, toolBar);
        initData();
    }

    /**
     * The order id must be read before loadPayWayList and loadOrderInfo, because both send it.
     * Without the extra, orderId stays null and is sent that way.
     */
    public final void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("integralmall_order_id")) {
            orderId = intent.getStringExtra("integralmall_order_id");
        }
        if (intent.hasExtra("exchange_shop_entrance")) {
            exchangeEntrance = intent.getStringExtra("exchange_shop_entrance");
        }


        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        // The two loads run concurrently, so their handlers cope with either finishing first when
        // they pass defaultBank to the adapter.
        loadPayWayList();
        loadOrderInfo();
        // Receivers are registered here and unregistered in onDestroy; each registration is paired
        // with exactly one unregister.
        registerReceivers();
    }

    public final void loadPayWayList() {
        Map<String, Object> params = new HashMap<>();
        // The same order id is sent as both bill_id and bill_all_id, with an empty split_bill_id.
        params.put("bill_id", orderId);
        params.put("bill_all_id", orderId);
        params.put("split_bill_id", "");
        apiService.getPayChannelList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResultBase>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::handlePayWayList, this::handlePayWayListError);
    }

    public final void loadOrderInfo() {
        apiService.orderPayDetail(orderId, exchangeEntrance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResultBase>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::handleOrderDetail,this::handleOrderDetailError);
    }

    /**
     * Parses result as a JSON string holding pay_total, goods_list and default_account. Only the
     * first goods entry is shown. A JSONException is only logged, leaving the screen partly
     * filled.
     */
    private void handleOrderDetail(HttpResultBase result){
        try{
            if(result.getCode() == 0){
                JSONObject object = new JSONObject((String) result.getResult());
                payTotal = object.getString("pay_total");
                List<Goods> list = JSON.parseArray(object.getString("goods_list"), Goods.class);
                defaultBank = JSON.parseObject(object.getString("default_account"), BankBean.class);
                // If the channel list arrived first, the adapter already exists and gets the bank
                // here; otherwise handlePayWayList passes defaultBank into the adapter's
                // constructor.
                if(paywayAdapter != null){
                    paywayAdapter.setBankBean(defaultBank);
                }
                showGoodsInfo(list.get(0));
            }else{
                SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    private void handleOrderDetailError(Throwable throwable){
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }

    /**
     * The result is cast straight to a list of PayWayItem, and the initial payWayCode is whatever
     * BillPayTool.getDefaultPayWayId picks from it.
     */
    private void handlePayWayList(HttpResultBase result) {
        if (result.getCode() == 0) {
            payWayItems = (List<PayWayItem>) result.getResult();
            payWayCode = BillPayTool.getDefaultPayWayId(payWayItems);
            paywayAdapter = new PaywayAdapter(this, payWayItems, this,defaultBank);
            billPayWayList.setAdapter(paywayAdapter);
        } else {
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        }
    }

    private void handlePayWayListError(Throwable throwable) {
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }

    public final void registerReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.notify.billpay.close");
        registerAppReceiver(closeBillPayReceiver, intentFilter);

        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("android.intent.action.update.bankinfo");
        registerAppReceiver(bankInfoReceiver, intentFilter1);

        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("android.intent.action.notify.wechat.billpay.close");
        registerAppReceiver(wechatCloseReceiver, intentFilter2);
    }

    /**
     * From API 33 a dynamically registered receiver needs an export flag; RECEIVER_NOT_EXPORTED
     * limits these receivers to broadcasts sent from inside the app.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Finishes this screen when another part of the app broadcasts that bill payment should close.
     */
    public BroadcastReceiver closeBillPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if ("android.intent.action.notify.billpay.close".equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Swaps in an edited bank card only when its user_account_id equals that of the current
     * default; updates for other accounts, or arriving before a default exists, are ignored.
     */
    public BroadcastReceiver bankInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if ("android.intent.action.update.bankinfo".equals(intent.getAction())) {
                final BankBean bankBean = (BankBean) intent.getSerializableExtra("newbank");
                if (bankBean != null && defaultBank != null) {
                    if (bankBean.getUser_account_id().equals(defaultBank.getUser_account_id())) {
                        // The incoming bean is marked default so the adapter shows it the same way
                        // as the card it replaces.
                        bankBean.setIs_default("1");
                        defaultBank = bankBean;
                        // The adapter update is posted to the UI thread because it changes views.
                        runOnUiThread(this::refreshBankAdapter);
                    }
                }
            }
        }

        private void refreshBankAdapter() {
            paywayAdapter.setBankBean(defaultBank);
        }
    };

    /**
     * Same as closeBillPayReceiver but listens on the WeChat-specific close action.
     */
    public BroadcastReceiver wechatCloseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if ("android.intent.action.notify.wechat.billpay.close".equals(intent.getAction())) {
                finish();
            }
        }
    };

    /**
     * Unregistering is required because registerReceivers ran in onCreate; skipping it would leak
     * the activity through the receivers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeBillPayReceiver);
        unregisterReceiver(bankInfoReceiver);
        unregisterReceiver(wechatCloseReceiver);
    }

    /**
     * Channels 13 and 15 leave this screen (web page or verification flow), so on each return the
     * order status is polled. On first launch payWayCode is normally still empty, so nothing is
     * polled.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Util.isNotEmpty(payWayCode) && (String.valueOf(13).equals(payWayCode) || String.valueOf(15).equals(payWayCode))) {
            checkPayStatus();
        }
    }

    @OnClick(R2.id.bill_pay_submit)
    public void onClick() {
        confirmPay();
    }

    /**
     * Request codes 100 and 102 are the ones openBankCardPage uses. Only a result carrying
     * non-empty "bankinfo" JSON replaces defaultBank, which is then forced to default.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 100 || requestCode == 102)
                && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String bankInfo = data.getStringExtra("bankinfo");
            if (Util.isNotEmpty(bankInfo)) {
                BankBean bankBean = JSON.parseObject(bankInfo, BankBean.class);
                bankBean.setIs_default("1");
                defaultBank = bankBean;
                if (paywayAdapter != null) {
                    paywayAdapter.setBankBean(defaultBank);
                }
            }
        }
    }


    /**
     * Checks what each channel needs before requesting a payload. For example, code 2 or 3 with no
     * saved card shows a toast and sends nothing, and code 6 or 18 stops if the WeChat app is
     * missing. Codes with no case here do nothing.
     */
    public final void confirmPay() {
        if (payWayCode == null) {
            return;
        }
        switch (Integer.parseInt(payWayCode)) {
            case 2:
            case 3:
                if (defaultBank != null && Util.isNotEmpty(defaultBank.getUser_account_id())) {
                    requestPayOrder();
                } else {
                    ToastUtil.showToast("请添加银行卡哦");
                }
                break;
            case 6:
            case 18:
                if (!wxApi.isWXAppInstalled()) {
                    SnackbarUtil.showSnackbar(this, "请先安装微信客户端哦", Prompt.WARNING);
                    return;
                }
                requestPayOrder();
                break;
            case 5:
                requestPayOrder();
                break;
            case 13:
                // Code 13 asks for confirmation first; requestPayOrder runs only from the dialog's
                // positive button.
                PromptDialog proDialog = new PromptDialog(this).build();
                proDialog.setMessageText("您确认使用易联进行支付嘛？");
                proDialog.setOnPositiveClickListener(this::requestPayOrder);
                proDialog.show();
                break;
            case 15:
            case 20:
            case 17:
                requestPayOrder();
                break;
        }
    }

    /**
     * Passes null as the account id when no card is set. The progress dialog opened here is closed
     * in both the result and the error handler.
     */
    public final void requestPayOrder() {
        showDefaultProgress();
        apiService.prePayOrder(defaultBank == null ? null : defaultBank.getUser_account_id(), orderId, payWayCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResultBase>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::handleCreatePayResult, this::handleCreatePayError);
    }

    /**
     * On success, stores "sign" as payInfo and "seq_id" as seqId, then starts the channel flow at
     * once. Missing keys throw JSONException, which is only logged, so no payment starts.
     */
    private void handleCreatePayResult(HttpResultBase result) {
        try {
            dismissProgressDialog();
            if (result.getCode() == 0) {
                JSONObject object = new JSONObject((String) result.getResult());
                payInfo = object.getString("sign");
                seqId = object.getString("seq_id");
                dispatchPay();
            } else {
                SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleCreatePayError(Throwable throwable) {
        throwable.printStackTrace();
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }

    /**
     * Returns without action if either the channel code or the payload is empty. Each case reads
     * payInfo differently: JSON fields for 3, 13, 6 and 18, a raw string for 5 and 20, and a URL
     * for 15 and 17.
     */
    public final void dispatchPay() {
        if (TextUtils.isEmpty(payWayCode)) {
            return;
        }
        if (!Util.isNotEmpty(payInfo)) {
            return;
        }
        switch (Integer.parseInt(payWayCode)) {
            case 3:
                try {
                    payByLlpay(payInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                // The Alipay service reports back on alipayHandler, whose handleMessage reacts
                // only to what == 2.
                AlipaySrv.payInBackground(this, alipayHandler, payInfo);
                break;
            case 13:
                payByYilian(payInfo, seqId);
                break;
            case 6:
            case 18:
                try {
                    JSONObject object = new JSONObject(payInfo);
                    // The WeChat request is only sent when return_code is "SUCCESS". Each PayReq
                    // field is copied from the key with the matching name in the payload.
                    if (object.has("return_code") && "SUCCESS".equals(object.getString("return_code"))) {
                        PayReq payReq = new PayReq();
                        payReq.appId = object.getString("appid");
                        payReq.partnerId = object.getString("mch_id");
                        payReq.prepayId = object.getString("prepay_id");
                        payReq.nonceStr = object.getString("nonce_str");
                        payReq.timeStamp = object.getString("time_stamp");
                        payReq.packageValue = object.getString("package");
                        payReq.sign = object.getString("sign");
                        wxApi.sendReq(payReq);
                    }
                    // Runs whether or not the request was sent, saving payTotal and seqId through
                    // WXPaySuccessPreUtil; the other arguments are empty strings.
                    WXPaySuccessPreUtil.saveResult(this, payTotal, "", "", "", "", "", "", "", seqId, "", "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 20:
                payByPlugin(payInfo);
                break;
            case 15:
                Intent intent = new Intent(OrderPayActivity.this, ChunmianWebActivity.class);
                intent.putExtra("pay_url", payInfo);
                startActivity(intent);
                break;
            case 17:
                BltRouterManager.startActivity(this, "/main/common_web_page",
                            "url", payInfo);
                break;
        }
    }

    /**
     * Created on the main thread, so its messages are handled there. Status "9000" opens the
     * success page and closes this screen, "8000" shows a pending message, and any other status
     * shows a failure.
     */
    public Handler alipayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();

                if (TextUtils.equals(resultStatus, "9000")) {
                    Intent intent = new Intent(OrderPayActivity.this, PaySuccessActivity.class);
                    intent.putExtra("pay_num", payTotal);
                    intent.putExtra("seq_id", seqId);
                    startActivity(intent);
                    finish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    SnackbarUtil.showMessage(OrderPayActivity.this, "支付结果确认中", Prompt.LOADING);
                } else {
                    SnackbarUtil.showMessage(OrderPayActivity.this, "支付失败", Prompt.ERROR);
                }
            }
        }
    };

    /**
     * Receives the result from MobileSecurePayer.payDefault, which payByLlpay calls with message
     * code 1. "0000" opens the success page; "2008" shows a dialog only when result_pay is
     * PROCESSING (case-insensitive) and is silent otherwise; other codes show ret_msg with the
     * code.
     */
    public Handler llpayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String resultJson = (String) msg.obj;
            if (msg.what == 1) {
                JSONObject jsonObject = BaseHelper.parseJson(resultJson);
                String retCode = jsonObject.optString("ret_code");
                String retMsg = jsonObject.optString("ret_msg");
                if ("0000".equals(retCode)) {
                    Intent intent = new Intent(OrderPayActivity.this, PaySuccessActivity.class);
                    intent.putExtra("pay_num", payTotal);
                    intent.putExtra("seq_id", seqId);
                    startActivity(intent);
                    finish();
                } else if ("2008".equals(retCode)) {
                    if ("PROCESSING".equalsIgnoreCase(jsonObject.optString("result_pay"))) {
                        String msg1 = jsonObject.optString("ret_msg");
                        String desc = "交易状态码: " + retCode;
                        BaseHelper.showDialog(OrderPayActivity.this, "提示", msg1 + desc);
                    }
                } else {
                    String desc = retMsg + ", 交易状态码:" + retCode;
                    BaseHelper.showDialog(OrderPayActivity.this, "提示",
                            desc);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Builds the Llpay order from the server payload's order fields, takes the amount from
     * payTotal, and takes the card holder's id number, name and card number from defaultBank, so a
     * card must be set. The order is serialized by BaseHelper and sent only if the text is
     * non-empty.
     */
    public final void payByLlpay(String orderJson) throws JSONException {
        JSONObject json = new JSONObject(orderJson);
        PayOrder pay = new PayOrder();
        pay.setOid_partner("YOUR_LLPAY_PARTNER_ID");
        pay.setSign_type("MD5");
        pay.setBusi_partner("101001");
        pay.setNo_order(json.getString("order_id"));
        pay.setDt_order(json.getString("order_time"));
        pay.setName_goods(json.getString("order_name"));
        pay.setInfo_order(json.getString("order_des"));
        pay.setMoney_order(payTotal);
        pay.setNotify_url(json.getString("notify_url"));
        pay.setRisk_item(json.getString("order_risk_item"));
        pay.setSign(json.getString("order_sign"));
        pay.setUser_id(CommonTool.getUserId(this));
        pay.setId_no(defaultBank.getIdcard());
        pay.setAcct_name(defaultBank.getAccount_name());
        pay.setFlag_modify("1");
        pay.setCard_no(defaultBank.getBank_account());
        String req = BaseHelper.toJsonString(pay);
        if (Util.isNotEmpty(req)) {
            MobileSecurePayer msp = new MobileSecurePayer();
            msp.payDefault(req, llpayHandler, 1, this, false);
        } else {
            SnackbarUtil.showSnackbar(this, "签名信息为空", Prompt.WARNING);

        }
    }

    /**
     * A return of -1 from PayService.startUnionPay is the only case handled, shown as the
     * plugin-not-found message.
     */
    public final void payByPlugin(String payData) {
        int ret = PayService.startUnionPay(this, payData, false);
        if (ret == -1) {
            SnackbarUtil.showSnackbar(this, getString(R.string.plugin_not_found), Prompt.WARNING);
        }
    }

    /**
     * dispatchPay passes seqId as the second argument, which goes to the dialog's setPhone.
     * smsFlag is read first, so a payload without it ends in the catch block with no page or
     * dialog even when url exists. A url takes priority, and the dialog opens only when smsFlag is
     * "1".
     */
    public final void payByYilian(String payInfo, String phone) {
        try {
            JSONObject object = new JSONObject(payInfo);
            String flag = object.getString("smsFlag");
            if (object.has("url")) {
                String url = object.getString("url");
                Intent intent = new Intent(this, YilianPayActivity.class);
                intent.putExtra("pay_url", url);
                startActivity(intent);
            } else if ("1".equals(flag)) {
                verCodeDialog = new PopEnterVerCodeDialog(this, R.style.alertView);
                verCodeDialog.setPhone(phone);
                // The dialog reports back through onVerified and onVerifyFailed on this activity.
                verCodeDialog.setVerifyListener(this);
                verCodeDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onResume for codes 13 and 15 and after a successful verification code; a status
     * of "1" opens the success page and closes this screen, and any other status leaves it open.
     */
    public final void checkPayStatus() {
        apiService.getIntegralMallBillStatus(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(this.<HttpResultBase>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::handlePayStatusResult, this::handlePayStatusError);
    }

    private void handlePayStatusResult(HttpResultBase result) {
        try {
            if (result.getCode() == 0) {
                JSONObject object = new JSONObject((String) result.getResult());
                if (object.has("status") && "1".equals(object.getString("status"))) {
                    Intent intent = new Intent(this, PaySuccessActivity.class);
                    intent.putExtra("pay_num", payTotal);
                    intent.putExtra("seq_id", seqId);
                    startActivity(intent);
                    finish();
                }
            } else {
                SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handlePayStatusError(Throwable throwable) {
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(this, "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }

    /**
     * Marks only the tapped position as "1" and all others "0". For example, position 1 of three
     * items gives "0","1","0". The list is redrawn and payWayCode is then recomputed from those
     * flags.
     */
    @Override
    public void onPaywayChecked(int position) {
        if (Util.isListNotEmpty(payWayItems)) {
            for (int i = 0; i < payWayItems.size(); i++) {
                payWayItems.get(i).setIs_default(position == i ? "1" : "0");
            }
            paywayAdapter.notifyDataSetChanged();
            payWayCode = BillPayTool.getDefaultPayWayId(payWayItems);
        }
    }

    /**
     * Only card-based codes 2, 3 and 7 react, by opening the card page; other channels ignore the
     * cancel.
     */
    @Override
    public void onPaywayCheckCancelled() {
        if (TextUtils.isEmpty(payWayCode)) {
            return;
        }
        switch (Integer.parseInt(payWayCode)) {
            case 2:
            case 3:
            case 7:
                openBankCardPage();
                break;
        }
    }

    /**
     * True only when a default card exists and its user_account_id is non-empty; confirmPay
     * applies the same check inline.
     */
    public final boolean hasDefaultBank() {
        return defaultBank != null && Util.isNotEmpty(defaultBank.getUser_account_id());
    }


    /**
     * With a card, opens card management with request code 102; without one, opens add-card with
     * 100. Both return through onActivityResult.
     */
    public final void openBankCardPage() {
        if (hasDefaultBank()) {
            BltRouterManager.startActivityForResult(this, "/mine/bank_card_manage",
                    "where", "bill_pay",
                    102);
        } else {
            BltRouterManager.startActivityForResult(this, "/mine/add_bank_card",
                    "from", "bill_pay",
                    100);
        }

    }

    @Override
    public void onVerified(String orderId, String verCode) {
        verifyYilianCode(orderId, verCode);
    }

    /**
     * A failed verification requests a fresh SMS code for the same order.
     */
    @Override
    public void onVerifyFailed(String orderId) {
        requestSmsCode(orderId);
    }

    /**
     * Errors shown by HttpObserver are sent into the open verification dialog, which stops its
     * progress and shows the message; with no dialog showing, the default toast is used.
     */
    public final void requestSmsCode(String orderId) {
        apiService.getVerifyCode(orderId)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void showToast(String msg) {
                        if (verCodeDialog != null && verCodeDialog.isShowing()) {
                            verCodeDialog.hideProgress();
                            verCodeDialog.showError(msg);
                        } else {
                            super.showToast(msg);
                        }

                    }

                    @Override
                    public void onSuccess(String s) {
                        SnackbarUtil.showSnackbar(OrderPayActivity.this, "获取验证码成功，请注意查收", Prompt.SUCCESS);
                    }
                });
    }

    /**
     * Builds its own LifeApiService instead of using apiService. On success it closes the dialog,
     * shows a toast and polls the order status to decide whether to open the success page. Errors
     * go into the dialog as in requestSmsCode.
     */
    public final void verifyYilianCode(String orderId, String verCode) {
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .submitVerifyCode(orderId, verCode)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String s) {
                        if (verCodeDialog != null && verCodeDialog.isShowing()) {
                            verCodeDialog.dismiss();
                        }
                        ToastUtil.show("支付成功");
                        checkPayStatus();
                    }

                    @Override
                    public void showToast(String msg) {
                        if (verCodeDialog != null && verCodeDialog.isShowing()) {
                            verCodeDialog.hideProgress();
                            verCodeDialog.showError(msg);
                        } else {
                            super.showToast(msg);
                        }
                    }
                });
    }

    /**
     * Points and price come from the goods entry as text. For example, points "500" and price
     * "9.9" show "500 + 9.9元" with the price part in red, and a total of "¥9.9". The image is
     * requested at 60 by 60.
     */
    public final void showGoodsInfo(Goods goods) {
        String points = goods.getGoods_points();
        String money = goods.getGoods_price();

        String pay = String.format("%s + <font color=\"#EE3943\">%s元</font>", points, money);
        Spanned span = Html.fromHtml(pay);
        tvGoodAmount.setText(span);
        tvOrderTotalAmount.setText(String.format("¥%s", money));
        FrescoManager.loadUriImage(Uri.parse(goods.getGoods_img()), ivOrderGood, 60, 60, true);
        String goodName = goods.getGoods_title();
        tvGoodName.setText(goodName);

    }


}
