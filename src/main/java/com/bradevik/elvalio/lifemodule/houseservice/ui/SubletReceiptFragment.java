/*
 * Shows the refund a subtenant gets when a sublet ends and walks them through collecting it.
 * initData reads the serialized contract from the arguments. It fills the address, the total,
 * three fee lists and a title, message and button label chosen by order status. A button click
 * routes on the order status string to evaluation, customer service or a receive-method dialog.
 * Choosing Alipay either confirms at once or runs an authorization chain: server sign, background
 * SDK call, SHandler, then bindAlipayAccount. Choosing bank card comes back through
 * onActivityResult, and confirming posts the receipt, rewrites the status views locally and
 * refetches the contract; contractEntity and isBindAlipay are the state these steps share.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.elvalio.baseui.dialog.BltBottomChoiceDialog;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.coremodule.common.bean.AliPayAuthResult;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.BindAlipayBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.RefundDetail;
import com.bradevik.elvalio.lifemodule.bean.SubletInfo;
import com.bradevik.elvalio.lifemodule.bean.TransferContractEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;
import com.bradevik.elvalio.lifemodule.stopcontract.adapter.FeeDatailAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 转租收款
 * </pre>
 */
public class SubletReceiptFragment extends BaseFragment {

    /**
     * Value of Message.what for the Alipay authorization result posted from the worker thread;
     * handleMessage ignores any other what value.
     */
    public static final int MSG_ALIPAY_AUTH                                       = 0x01;
    /**
     * Built with the fragment, so handleMessage runs on the looper of the thread that constructs
     * the fragment, not on the auth worker thread that sends to it.
     */
    public SHandler handler = new SHandler(this);
    @BindView(R.id.ro_iv_status)
    ImageView ivStatus;
    @BindView(R.id.ro_tv_status)
    TextView  tv_status;
    @BindView(R.id.tv_address)
    TextView  tv_address;
    @BindView(R.id.tv_address_detail)
    TextView  tv_address_detail;
    @BindView(R.id.tv_date)
    TextView  tv_date;
    @BindView(R.id.tv_fee_total)
    TextView  tv_fee_total;
    @BindView(R.id.lv)
    NoScrollListView lv;
    @BindView(R.id.lv_refund)
    NoScrollListView lv_refund;
    @BindView(R.id.lv_receive)
    NoScrollListView lv_receive;
    @BindView(R.id.tsv)
    SubletStatusView tsv;
    @BindView(R.id.ro_tv_refund_bill)
    TextView         tv_refund_bill;
    @BindView(R.id.ro_tv_status_title)
    TextView         tv_status_title;
    @BindView(R.id.ro_tv_status_content)
    TextView         tv_status_content;
    @BindView(R.id.btn_received)
    Button           btn_received;
    /**
     * True only when the contract's is_bind_alipay is exactly "1"; bindAlipayAccount sets it after
     * a bind, and onReceiveMethodChosen uses it to choose between the confirm dialog and the bind
     * prompt.
     */
    public    boolean         isBindAlipay;
    /**
     * Read from the "recodeItem" argument and replaced by loadContractInfo after a receipt; the
     * click handlers, dialogs and submit all read it.
     */
    public    TransferContractEntity contractEntity;
    public    FeeDatailAdapter feeAdapter;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The status icon and text are hidden on this screen; tsv is set to 4 by default and to 2
        // only when the order status is "14".
        ivStatus.setVisibility(View.GONE);
        tv_status.setVisibility(View.GONE);
        tsv.setStatus(4);
        Bundle bundle = getArguments();
        // Without a "recodeItem" argument nothing below runs and every view keeps its layout
        // defaults.
        if(bundle!=null&&bundle.containsKey("recodeItem")){
            contractEntity = (TransferContractEntity) bundle.getSerializable("recodeItem");
            if(contractEntity!=null){
                if(contractEntity.getOrder_info()!=null){
                    if("14".equals(contractEntity.getOrder_info().getOrder_status())){
                        tsv.setStatus(2);
                    }
                }
                isBindAlipay = Util.isNotEmpty(contractEntity.getIs_bind_alipay())&&contractEntity.getIs_bind_alipay().equals("1");


                if(Util.isNotEmpty(contractEntity.getSubdistrict_name())){
                    tv_address.setText(contractEntity.getSubdistrict_name());
                }

                // Both parts are required and are joined with no separator, so "12 Elm Rd" and
                // "Room 3" show as "12 Elm RdRoom 3".
                if(Util.isNotEmpty(contractEntity.getSubdistrict_address())&&Util.isNotEmpty(contractEntity.getRoom_detail())){
                    tv_address_detail.setText(String.format("%s%s",contractEntity.getSubdistrict_address(),contractEntity.getRoom_detail()));
                }

                RefundDetail refundDetail = contractEntity.getRefund_detail();
                if(refundDetail!=null){
                    // The total gets a yuan prefix, so a total of "1500" shows as "¥1500".
                    tv_fee_total.setText(String.format("¥%s",refundDetail.getTotal_amount()));
                    if(refundDetail.getRefund()!=null){
                        List<RefundDetail.Refund.OtherCharge> chargeList = refundDetail.getRefund().getSublet_refund_other_fee_list();
                        // Both synthetic rows are inserted at index 0, so the rent row added
                        // second ends up above deposit: other fees [Cleaning] become [Rent,
                        // Deposit, Cleaning]. Each row is added only when its amount string is
                        // non-empty.
                        if(Util.isNotEmpty(refundDetail.getRefund().getSublet_refund_deposit())){
                            RefundDetail.Refund.OtherCharge depositCharge = new RefundDetail.Refund.OtherCharge();
                            depositCharge.setCost_name("押金");
                            depositCharge.setCost_amount(refundDetail.getRefund().getSublet_refund_deposit());
                            chargeList.add(0, depositCharge);
                        }
                        if(Util.isNotEmpty(refundDetail.getRefund().getSublet_refund_rent())){
                            RefundDetail.Refund.OtherCharge rentCharge = new RefundDetail.Refund.OtherCharge();
                            rentCharge.setCost_name("租金");
                            rentCharge.setCost_amount(refundDetail.getRefund().getSublet_refund_rent());
                            chargeList.add(0, rentCharge);
                        }
                        showRefundCharges(chargeList);
                    }
                    if(refundDetail.getDeduct()!=null){
                        List<RefundDetail.Deduct.ServiceCharge> chargeList = refundDetail.getDeduct().getSublet_deduct_other_fee_list();
                        // The service charge row, when its amount is non-empty, goes to the top of
                        // the deduction list ahead of the other deducted fees.
                        if(Util.isNotEmpty(refundDetail.getDeduct().getSublet_deduct_service_charge())){
                            RefundDetail.Deduct.ServiceCharge charge = new RefundDetail.Deduct.ServiceCharge();
                            charge.setCost_name("转租服务费");
                            charge.setCost_amount(refundDetail.getDeduct().getSublet_deduct_service_charge());
                            chargeList.add(0, charge);
                        }
                        showDeductCharges(chargeList);
                    }
                }
                // This runs after showRefundCharges and fills the separate lv_receive list, so the
                // refund rows shown just before stay in place.
                if(contractEntity.getReceive_success_info()!=null && contractEntity.getReceive_success_info().size()>0){
                    showReceiveCharges(contractEntity.getReceive_success_info());
                }
                // Texts are chosen by the order status string; any value other than these four
                // cases leaves the layout's default title, message and button label.
                SubletInfo subletInfo = contractEntity.getOrder_info();
                if(subletInfo!=null&& Util.isNotEmpty(subletInfo.getOrder_status())){
                    switch (subletInfo.getOrder_status()){
                        case "11":
                            btn_received.setText("去评价");
                            tv_status_title.setText("房东已线下退款");
                            tv_status_content.setText("您与房东在线下的交易不受平台保障，请谨慎使用线下收款");
                            break;
                        case "12":
                            btn_received.setText("点此收款");
                            tv_status_title.setText("房东已退款");
                            tv_status_content.setText("请您认真核对账单，确认无误后再确认收款，如有疑问，请及时联系房东或青柠客服");

                            break;
                        case "13":
                            btn_received.setText("去评价");
                            btn_received.setVisibility(View.GONE);
                            tv_status_title.setText("确认收款成功");
                            tv_status_content.setText("退款将退回至您绑定的支付宝账户中，请注意查收，感谢您使用青柠租房");
                            break;
                        case "14":
                            btn_received.setText("联系客服");
                            tv_status_title.setText("新租约已支付，等待租约签署中");
                            tv_status_content.setText("等待房东确认签署租约完成您的转租流程");
                            btn_received.setVisibility(View.GONE);
                            break;

                    }
                }
            }
        }
    }

    /**
     * Renders deductions into lv. Each row maps cost_name and cost_amount onto tv_charge_name and
     * tv_charge_money of item_refund_charge, and the amount is shown negative, so "50" becomes "-
     * ¥50". A null or empty list returns without touching the adapter, so lv keeps what it showed
     * before.
     */
    public final void showDeductCharges(List<RefundDetail.Deduct.ServiceCharge> charges) {
        if(charges!=null && charges.size()>0){
            List<Map<String, String>> datalist = new ArrayList<>();
            for (int i = 0; i < charges.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("cost_name", charges.get(i).getCost_name());
                map.put("cost_amount", "- ¥" + charges.get(i).getCost_amount());
                datalist.add(map);
            }
            SimpleAdapter simpleAdapter = new SimpleAdapter(activity,
                    datalist,
                    R.layout.item_refund_charge,
                    new String[]{"cost_name", "cost_amount"},
                    new int[]{R.id.tv_charge_name, R.id.tv_charge_money});
            lv.setAdapter(simpleAdapter);
        }
    }


    /**
     * Same row mapping as showDeductCharges but into lv_receive, taking title and value and
     * prefixing "+ ¥". loadContractInfo calls it again after a receipt, replacing the whole
     * adapter.
     */
    public final void showReceiveCharges(List<TransferContractEntity.ReceiveSuccessInfo> charges) {
        if(charges!=null && charges.size()>0){
            List<Map<String, String>> datalist = new ArrayList<>();
            for (int i = 0; i < charges.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("cost_name", charges.get(i).getTitle());
                map.put("cost_amount", "+ ¥" + charges.get(i).getValue());
                datalist.add(map);
            }
            SimpleAdapter simpleAdapter = new SimpleAdapter(activity,
                    datalist,
                    R.layout.item_refund_charge,
                    new String[]{"cost_name", "cost_amount"},
                    new int[]{R.id.tv_charge_name, R.id.tv_charge_money});
            lv_receive.setAdapter(simpleAdapter);
        }
    }

    /**
     * Feeds lv_refund with the refund rows built in initData, including the rent and deposit rows
     * inserted there; amounts get a "+ ¥" prefix.
     */
    public final void showRefundCharges(List<RefundDetail.Refund.OtherCharge> refundOtherCharges) {
        if(refundOtherCharges!=null && refundOtherCharges.size()>0){
            List<Map<String, String>> datalist = new ArrayList<>();
            for (int i = 0; i < refundOtherCharges.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("cost_name", refundOtherCharges.get(i).getCost_name());
                map.put("cost_amount", "+ ¥" + refundOtherCharges.get(i).getCost_amount());
                datalist.add(map);
            }
            SimpleAdapter simpleAdapter = new SimpleAdapter(activity,
                    datalist,
                    R.layout.item_refund_charge,
                    new String[]{"cost_name", "cost_amount"},
                    new int[]{R.id.tv_charge_name, R.id.tv_charge_money});
            lv_refund.setAdapter(simpleAdapter);
        }
    }

    @Override
    @OnClick({R.id.btn_received})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Util.isNotFastClick throttles repeat taps; the tracking call runs on both the throttled
        // and the normal path, so each tap is recorded once.
        if (!Util.isNotFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_received) {
            onReceivedButtonClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 根据订单状态处理收款按钮点击
     */
    public final void onReceivedButtonClick() {
        if (contractEntity != null) {
            SubletInfo subletInfo = contractEntity.getOrder_info();
            if (subletInfo != null&&Util.isNotEmpty(subletInfo.getOrder_status())) {
                switch (subletInfo.getOrder_status()) {
                    // Statuses "11" and "13" both lead to the evaluation screen, matching the
                    // button label initData gives them.
                    case "11":
                    case "13":
                        SubletEvaluateFragment evaluateFragment = new SubletEvaluateFragment();
                        // The status is set to "8" on the same object this fragment holds before
                        // it is serialized. The evaluation fragment receives it under the
                        // "recodeItem" key that initData reads.
                        if (contractEntity != null && contractEntity.getOrder_info() != null) {
                            contractEntity.getOrder_info().setOrder_status("8");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("recodeItem", contractEntity);
                            evaluateFragment.setArguments(bundle);
                        }
                        if(getActivity()!=null){
                            // Replacing transferhouse_fl swaps this screen for the evaluation
                            // screen; commitAllowingStateLoss lets the swap go through even after
                            // the activity has saved its state.
                            getActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.transferhouse_fl, evaluateFragment).commitAllowingStateLoss();
                        }
                        break;
                    case "14":
                        openCustomerService();
                        break;
                    // Only status "12" leads to collecting the refund.
                    case "12":
                        showReceiveMethodDialog();
                        break;
                }
            }
        }
    }

    /**
     * 选择收款方式（支付宝or银行卡）
     */
    public final void showReceiveMethodDialog() {
        if (contractEntity != null) {
            // Choices are indexed in list order, so in onReceiveMethodChosen position 0 is Alipay
            // and any other position is bank card.
            BltBottomChoiceDialog dialog = new BltBottomChoiceDialog();
            dialog.setChoices(Arrays.asList("支付宝", "银行卡"));
            dialog.setTitle("请选择收款方式");
            dialog.showWithDefaultTag(getChildFragmentManager());
            dialog.setItemClickListener((choiceDialog, position) -> onReceiveMethodChosen(choiceDialog, position));
        }
    }

    /**
     * Alipay goes straight to confirmation when already bound, passing the stored account name and
     * a null card so the confirm dialog uses the Alipay wording; otherwise the user is asked to
     * bind first. Bank card opens the card management route for a result with request code 294,
     * which onActivityResult matches. The dialog is dismissed on every path.
     */
    private void onReceiveMethodChosen(BltBottomChoiceDialog dialog, int position) {
        if (position == 0) { // 支付宝
            String alipayAccount = contractEntity.getAccount_name();
            if (isBindAlipay) { // 已绑定支付宝
                showReceiveConfirmDialog(alipayAccount, null);
            } else {
                showBindAlipayPrompt();
            }
        } else { // 银行卡
            BltRouterManager.startActivityForResult(activity, "/mine/bank_card_manage", "where", "sublet_receipt", 294);
        }
        dialog.dismissSafely();
    }

    /**
     * 提醒绑定支付宝
     */
    public final void showBindAlipayPrompt() {
        // Only the positive button is shown; tapping it starts authorization and closes the
        // prompt. A bind does not resume the receipt flow, so the user picks Alipay again, which
        // then reaches the confirm dialog.
        PromptDialog dialog = new PromptDialog(activity).build();
        dialog.setTitleText("绑定支付宝")
                .setCanceledOnTouchOutside(true)
                .setMessageText("请先绑定收款的支付宝账户")
                .setCancelVisible(false)
                .setSureText("立即绑定")
                .setSureTextColor(getResources().getColor(R.color.theme_color))
                .setOnPositiveClickListener(() -> authAlipayAndDismiss(dialog))
                .show();
    }

    private void authAlipayAndDismiss(PromptDialog dialog) {
        startAlipayAuth();
        dialog.dismiss2();
    }

    /**
     * 支付宝授权流程
     */
    public final void startAlipayAuth() {
        // Fetches the signed auth string from the server first; onSuccess dismisses the loading
        // dialog, and an empty string ends the flow with no message.
        showLoadingDialog();
        RetrofitUtil.getRetrofit()
                .create(CoreApiService.class)
                .getAliSign()
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<String>(activity) {
                    @Override
                    public void onSuccess(String authInfo) {
                        super.onSuccess(authInfo);
                        dismissProgressDialog();
                        if (Util.isNotEmpty(authInfo)) {
                            // authV2 blocks until the user finishes with Alipay, so it runs on a
                            // new thread. The result map goes back through handler as
                            // MSG_ALIPAY_AUTH instead of being handled here.
                            Runnable authRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(activity);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(authInfo, true);
                                    Message msg = new Message();
                                    msg.what = MSG_ALIPAY_AUTH;
                                    msg.obj = result;
                                    handler.sendMessage(msg);
                                }
                            };
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        }
                    }
                });
    }

    /**
     * 确认收款对话框
     * @param alipayAccount 收款支付宝账户名
     * @param bankCard      收款银行卡
     */
    public final void showReceiveConfirmDialog(String alipayAccount, BankBean bankCard) {
        // A null bankCard selects the Alipay wording, with an empty account name replaced by a
        // placeholder nickname; otherwise the card number and bank name are used. The account is
        // wrapped in a red font tag and rendered with Html.fromHtml.
        String htmlText;
        if (bankCard == null) {
            if (!Util.isNotEmpty(alipayAccount)) alipayAccount = "暂无昵称";
            htmlText = "退款将退回至您绑定的<font color='#EA3943'>" + alipayAccount + "</font>支付宝账户，请注意查收";
        } else {
            htmlText = "退款将退回至卡号<font color='#EA3943'>" + bankCard.getBank_account() + "</font>的" + bankCard.getBank_name() + "银行卡账户，请注意查收";
        }

        PromptDialog dialog = new PromptDialog(activity).build();
        dialog.setCanceledOnTouchOutside(true);
        // The labels are set so the negative button reads as confirm and the positive one as
        // cancel. Only the negative listener submits, passing the same bankCard, which is null for
        // Alipay.
        dialog.setTitleText("确认收款")
                .setMessageText(Html.fromHtml(htmlText))
                .setSureText("取消")
                .setCancelText("确认收款")
                .setCancelTextColor(getResources().getColor(R.color.theme_color))
                .setOnNegativeClickListener(() -> confirmBankReceipt(bankCard))
                .show();
    }

    private void confirmBankReceipt(BankBean bankCard) {
        submitReceipt(bankCard);
    }
    /**
     * 确认收款
     */
    public final void submitReceipt(final BankBean bankBean) {
        // Request type "2" is fixed; bank_card_id is sent only for a card receipt, so its absence
        // marks an Alipay receipt.
        final String contractId = contractEntity.getContract_id();

        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("contract_id", contractId);
        params.put("city_id", CityUtil.getCurrentCityId());
        if (bankBean != null) {
            params.put("bank_card_id", bankBean.getUser_account_id());
        }
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .confirmSubletReceipt(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<String>(activity) {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        SnackbarUtil.showSnackbar(activity, "操作成功~", Prompt.SUCCESS);
                        if (contractEntity != null) {
                            if (contractEntity.getOrder_info() != null) {
                                // On success the local status becomes "13" and the views are
                                // rewritten to match the "13" case of initData, with wording
                                // picked by whether a card was used; loadContractInfo then
                                // refreshes only the received list.
                                contractEntity.getOrder_info().setOrder_status("13");
                                tv_status_title.setText("确认收款成功");
                                if (bankBean != null) {
                                    tv_status_content.setText("退款将退回至您绑定的银行卡账户中，请注意查收，感谢您使用青柠租房");
                                } else {
                                    tv_status_content.setText("退款将退回至您绑定的支付宝账户中，请注意查收，感谢您使用青柠租房");
                                }
                                btn_received.setVisibility(View.GONE);
                                btn_received.setText("去评价");
                                loadContractInfo();
                            }
                        }
                    }
                });
    }

    /**
     * 打开客服中心
     */
    public final void openCustomerService() {
        // Opens a support chat from the host activity; requireActivity throws if the fragment is
        // not attached.
        CustomerServiceParams params = new CustomerServiceParams(requireActivity());
        params.setSessionType(15);
        CustomerServiceUtils.openChatWithParams(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every @BindView field stays null until this bind runs, so initData and the other methods
        // that touch views depend on it.
        View view = inflater.inflate(R.layout.fragment_sublet_receipt, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Refetches the contract by id and city. It overrides onNext rather than onSuccess so it can
     * check the response code itself, and only code 0 replaces contractEntity. Only the received
     * list is redrawn from the new data.
     */
    public void loadContractInfo() {
        HashMap<String, Object> map = new HashMap<>();
        ParamsPassTool.addParam(map, "city_id", CityUtil.getCurrentCityId());
        ParamsPassTool.addParam(map,"contract_id",contractEntity.getContract_id());
        RetrofitUtil.getRetrofit()
                .create(LifeApiService.class)
                .getSubletDetail(map)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<TransferContractEntity>(activity) {
                    @Override
                    public void onNext(HttpResultBase<TransferContractEntity> httpResultBase) {
                        super.onNext(httpResultBase);
                        TransferContractEntity contractSign = httpResultBase.getResult();
                        if(httpResultBase.getCode()==0){
                            contractEntity = contractSign;
                            if(contractEntity.getReceive_success_info()!=null && contractEntity.getReceive_success_info().size()>0){
                                showReceiveCharges(contractEntity.getReceive_success_info());
                            }
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 294 from the bank card route is handled. The picked card arrives as
        // JSON in the "bankinfo" extra, is parsed with fastjson and opens the confirm dialog with
        // no Alipay account.
        switch (requestCode) {
            case 294:
                if (data != null) {
                    String bankInfoString = data.getStringExtra("bankinfo");
                    if (Util.isNotEmpty(bankInfoString)) {
                        BankBean bankBean = JSON.parseObject(bankInfoString, BankBean.class);
                        showReceiveConfirmDialog(null, bankBean);
                    }
                }
                break;
        }
    }

    /**
     * 绑定支付宝账号
     */
    public final void bindAlipayAccount(String userId, String alipayOpenId, String authCode) {
        // isBindAlipay is set whenever the response body is non-null. The contract's bind flag and
        // account name change only when a non-empty nickname comes back, so a later confirm dialog
        // may fall back to the placeholder name.
        RetrofitUtil.getRetrofit()
                .create(CoreApiService.class)
                .bindAlipay(userId, alipayOpenId, authCode)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<BindAlipayBean>(activity) {
                    @Override
                    public void onSuccess(BindAlipayBean bindAlipayBean) {
                        super.onSuccess(bindAlipayBean);
                        if (bindAlipayBean != null) {
                            isBindAlipay = true;
                            if(contractEntity!=null){
                                if(bindAlipayBean.getAlipay_account_info()!=null){
                                    if(Util.isNotEmpty(bindAlipayBean.getAlipay_account_info().getAlipay_user_nickname())){
                                        contractEntity.setIs_bind_alipay("1");
                                        contractEntity.setAccount_name(bindAlipayBean.getAlipay_account_info().getAlipay_user_nickname());
                                    }
                                }

                            }
                            SnackbarUtil.showSnackbar(activity, "绑定支付宝成功~", Prompt.SUCCESS);
                        }
                    }
                });
    }

    /**
     * Inner class, so it can call bindAlipayAccount and use the enclosing fragment's activity
     * directly.
     */
    public class SHandler extends Handler {
        public WeakReference<SubletReceiptFragment> fragmentRef;

        public SHandler(SubletReceiptFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 支付宝授权
            if (msg.what == MSG_ALIPAY_AUTH) {
                // msg.obj is the map returned by authV2, parsed into AliPayAuthResult. Binding
                // proceeds only when the result status is "9000" and the result code is "200"; any
                // other combination shows the failure snackbar.
                @SuppressWarnings("unchecked")
                Map<String, String> map = (Map<String, String>) msg.obj;
                // 解析
                AliPayAuthResult authResult = new AliPayAuthResult(map, true);
                // 授权
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    bindAlipayAccount(authResult.getUser_id(), authResult.getAlipayOpenId(), authResult.getAuthCode());
                } else { // 授权失败
                    SnackbarUtil.showSnackbar(activity, "授权失败~", Prompt.WARNING);
                }
            }
        }
    }
}
