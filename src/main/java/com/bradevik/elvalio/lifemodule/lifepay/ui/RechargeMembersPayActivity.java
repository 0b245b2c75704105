/*
 * Pays for a VIP membership. initView reads the membership data and bill id from the intent, fills
 * the price views and asks BillPayManager for payment channels. BillPayManager answers through the
 * IBillPayView callbacks: showPayWays stores the pay ways and picks the default, while showError
 * and setSubmitEnabled record state that onResume reads later. The user picks a pay way through
 * onPaywayChecked, and the pay button passes the chosen id, process mode, amount and bank card to
 * startPay. onActivityResult receives either a bank card or a payment result, and onResume queries
 * the bill again once the user returns.
 */
package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.GetAppsUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.coremodule.common.adapter.PaywayAdapter;
import com.bradevik.elvalio.coremodule.common.bean.BankBean;
import com.bradevik.elvalio.coremodule.common.bean.PayWayItem;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.VipMembersBean;
import com.bradevik.elvalio.coremodule.common.listener.OnPaywayCheckListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.BillPayTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.BillPayChannelBean;
import com.bradevik.elvalio.lifemodule.contract.billpay.BillPayManager;
import com.bradevik.elvalio.lifemodule.contract.billpay.IBillPayView;

import de.greenrobot.event.EventBus;

import java.util.List;

@Route(path = "/life/vip_pay")
public class RechargeMembersPayActivity extends BaseActivity implements OnPaywayCheckListener, IBillPayView {

    @BindView(R2.id.ll_expand_more_pay_method)
    LinearLayout llExpandMorePayMethod;

    @BindView(R2.id.bill_pay_way_list)
    NoScrollListView pay_way_list;

    @BindView(R2.id.tv_original_price)
    TextView tv_original_price;

    @BindView(R2.id.tv_pay)
    TextView tv_pay;

    @BindView(R2.id.tv_price)
    TextView tv_price;

    @BindView(R2.id.tv_vip_coupon_amount)
    TextView tv_vip_coupon_amount;
    /**
     * When this is empty, channels are never loaded and the pay button does nothing.
     */
    public String billId;
    /**
     * Starts true and is set true again on every pay tap; BillPayManager can turn it off through
     * setSubmitEnabled, which stops onResume from querying the bill status.
     */
    public boolean submitEnabled = true;
    public PaywayAdapter paywayAdapter;
    public BankBean bankBean;
    public List<PayWayItem> payWayItems;
    /**
     * Holds the last message passed to showError; onResume copies it into the id of the first pay
     * way whose process mode is "18".
     */
    public String errorMessage;
    /**
     * Holds the id of the pay way flagged default, recomputed by showPayWays and onPaywayChecked,
     * and onResume may replace it with errorMessage.
     */
    public String defaultPayWayId;
    public String defaultProcessMode;
    public VipMembersBean.ContractInfo contractInfo;
    public boolean idleFishInstalled = false;
    /**
     * Together with payWayFilter, a fixed value sent with every BillPayManager request made from
     * this screen.
     */
    public String payMode = "1";
    public String payWayFilter = "all";
    public String amount;

    /**
     * Opens card management when a default card with an account id is known, and otherwise the
     * add-card screen; both report back to onActivityResult.
     */
    public final void checkBankCardAndNavigate() {
        if (hasDefaultBankCard()) {
            openBankCardManage();
        } else {
            openAddBankCard();
        }
    }

    public final boolean hasDefaultBankCard() {
        BankBean bankBean = this.bankBean;
        return bankBean != null && Util.isNotEmpty(bankBean.getUser_account_id());
    }

    /**
     * Registers with EventBus so that onEventMainThread receives RefreshList events, and onDestroy
     * unregisters. Each view update has its own null check, so any missing part of the membership
     * data leaves that text unchanged.
     */
    public final void initView() {
        EventBus.getDefault().register(this);
        // Strike through the original price
        this.tv_original_price.getPaint().setFlags(17);
        VipMembersBean vipMembersBean = (VipMembersBean) getIntent().getParcelableExtra("vipData");
        this.billId = getIntent().getStringExtra("billId");
        if (vipMembersBean != null) {
            this.bankBean = vipMembersBean.getDefault_account();
        }
        if (vipMembersBean != null && vipMembersBean.getVip_info() != null) {
            this.amount = vipMembersBean.getVip_info().getAmount();
            this.tv_price.setText(vipMembersBean.getVip_info().getAmount());
            this.tv_original_price.setText(vipMembersBean.getVip_info().getOriginal_amount());
            this.tv_pay.setText(getResources().getString(R.string.vip_open_pay_amount, vipMembersBean.getVip_info().getAmount()));
        }
        if (vipMembersBean != null && vipMembersBean.getCoupon_info() != null) {
            this.tv_vip_coupon_amount.setText(getString(R.string.vip_coupon, vipMembersBean.getCoupon_info().getCoupon_amount(), vipMembersBean.getCoupon_info().getCoupon_numbers()));
        }
        if (vipMembersBean != null && vipMembersBean.getContract_info() != null) {
            this.contractInfo = vipMembersBean.getContract_info();
        }
        // The result of this installed-package check is passed to loadPayChannels.
        this.idleFishInstalled = GetAppsUtil.isAppInstalled(this, "com.taobao.idlefish");
        if (Util.isNotEmpty(this.billId)) {
            // BillPayManager is a singleton; init ties it to this activity as both context and
            // view, and onDestroy calls release to undo this.
            BillPayManager.getInstance().init(this, this, 1, this.contractInfo);
            BillPayManager.getInstance().loadPayChannels(this.payWayFilter, this.billId, this.payMode, this.idleFishInstalled);
        }
    }

    public final void openAddBankCard() {
        // Request codes 100 and 102 are the two that onActivityResult treats as bank-card results.
        BltRouterManager.startActivityForResult(this, "/mine/add_bank_card", "from", "bill_pay", 100);
    }

    public final void openBankCardManage() {
        BltRouterManager.startActivityForResult(this, "/mine/bank_card_manage", "where", "bill_pay", 102);
    }

    public final void showQueryingDialog() {
        new PromptDialog(this).build().setMessageText("正在获取账单支付状态，如若您已完成支付，请勿重复操作").setSureTextColor(Color.parseColor("#EE3943")).setSureText("我知道了").setSingleButtonMode(false).show();
    }

    /**
     * A result that is not RESULT_OK for request 100 or 102 is read as a payment result. Its
     * pay_result extra, compared ignoring case, selects a success, failure or cancel snackbar, and
     * any other value shows nothing. For the card requests, the bankinfo extra is parsed as JSON
     * into a BankBean.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if ((requestCode != 100 && requestCode != 102) || resultCode != RESULT_OK) {
            if (intent != null && intent.getExtras() != null) {
                String payResult = intent.getExtras().getString("pay_result");
                if (!TextUtils.isEmpty(payResult) && payResult.equalsIgnoreCase("success")) {
                    SnackbarUtil.showSnackbar(this, "支付成功", Prompt.SUCCESS);
                } else if (!TextUtils.isEmpty(payResult) && payResult.equalsIgnoreCase("fail")) {
                    SnackbarUtil.showSnackbar(this, "支付失败", Prompt.ERROR);
                } else if (!TextUtils.isEmpty(payResult) && payResult.equalsIgnoreCase("cancel")) {
                    SnackbarUtil.showSnackbar(this, "支付取消", Prompt.SUCCESS);
                }
            }
            return;
        }
        if (intent == null) {
            return;
        }
        String bankInfo = intent.getStringExtra("bankinfo");
        if (!Util.isNotEmpty(bankInfo)) {
            return;
        }
        BankBean bankBean = JSON.parseObject(bankInfo, BankBean.class);
        // Uses "1" as the default flag, the same value onPaywayChecked writes for the chosen pay
        // way.
        bankBean.setIs_default("1");
        this.bankBean = bankBean;
        // The adapter exists only after showPayWays or an expand click, so before that the card is
        // only stored and reaches the adapter when it is created.
        PaywayAdapter paywayAdapter = this.paywayAdapter;
        if (paywayAdapter != null) {
            paywayAdapter.setBankBean(bankBean);
        }
    }

    /**
     * Acts only when the current default pay way id is 2, 3 or 7, and then opens a bank card
     * screen; any other id, or no default, does nothing.
     */
    @Override
    public void onPaywayCheckCancelled() {
        String payWayId = this.defaultPayWayId;
        if (!Util.isNotEmpty(payWayId)) {
            return;
        }
        int payWayNumber = Integer.parseInt(payWayId);
        if (payWayNumber == 2 || payWayNumber == 3) {
            checkBankCardAndNavigate();
        } else if (payWayNumber == 7) {
            checkBankCardAndNavigate();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_recharge_members_pay);
        initLoadingViewById(R.id.ll_parent);
        initView();
    }

    @Override
    public void onDestroy() {
        // Releasing the singleton matches the init call made in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BillPayManager.getInstance().release();
    }

    /**
     * Closes the screen when a RefreshList targeting "refresh_join_vip_info" arrives; any other
     * event is ignored.
     */
    public void onEventMainThread(RefreshList refreshList) {
        if (refreshList != null && "refresh_join_vip_info".equals(refreshList.getTargetType())) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status dialog and bill reload run only while submission is enabled and a default pay
        // way with an id other than 5 or 6 is set.
        if (this.submitEnabled && !TextUtils.isEmpty(this.defaultPayWayId) && !String.valueOf(5).equals(this.defaultPayWayId) && !String.valueOf(6).equals(this.defaultPayWayId)) {
            showQueryingDialog();
            if (Util.isNotEmpty(this.billId)) {
                BillPayManager.getInstance().loadBillDetail(this.payWayFilter, this.billId);
            }
        }
        // If showError recorded a message, the first pay way with process mode "18" takes that
        // message as its id and becomes the default, and the loop stops at that item.
        if (Util.isListNotEmpty(this.payWayItems)) {
            for (PayWayItem payWayItem : this.payWayItems) {
                if ("18".equals(payWayItem.getProcess_mode()) && Util.isNotEmpty(this.errorMessage)) {
                    payWayItem.setId(this.errorMessage);
                    this.defaultPayWayId = this.errorMessage;
                    return;
                }
            }
        }
    }

    @OnClick({R2.id.tv_pay, R2.id.ll_expand_more_pay_method})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_pay) {
            if (Util.isNotEmpty(this.billId)) {
                this.submitEnabled = true;
                BillPayManager.getInstance().startPay(this.defaultProcessMode, this.defaultPayWayId, this.amount, this.payWayFilter, this.billId, "", this.bankBean, this.payMode);
                return;
            }
            return;
        }
        // Hides the expand row and shows every item in payWayItems, reusing the adapter when one
        // exists.
        if (view.getId() == R.id.ll_expand_more_pay_method) {
            this.llExpandMorePayMethod.setVisibility(View.GONE);
            PaywayAdapter paywayAdapter = this.paywayAdapter;
            if (paywayAdapter != null) {
                paywayAdapter.setPayWayItems(this.payWayItems);
                return;
            }
            PaywayAdapter newAdapter = new PaywayAdapter(this, this.payWayItems, this, this.bankBean);
            this.paywayAdapter = newAdapter;
            this.pay_way_list.setAdapter(newAdapter);
        }
    }

    @Override
    public void onPaywayChecked(int position) {
        // Marks only the item at position as default ("1"), then reads the id and mode back from
        // the list. paywayAdapter must already exist at this point.
        if (!Util.isListNotEmpty(this.payWayItems)) {
            return;
        }
        // Position indexes the full payWayItems list, which matches the collapsed list because
        // that list is its first showNo items.
        for (int i = 0; i < this.payWayItems.size(); i++) {
            this.payWayItems.get(i).setIs_default(position == i ? "1" : "0");
        }
        this.paywayAdapter.notifyDataSetChanged();
        this.defaultPayWayId = BillPayTool.getDefaultPayWayId(this.payWayItems);
        this.defaultProcessMode = BillPayTool.getDefaultProcessMode(this.payWayItems);
    }

    @Override
    public void setLoading(boolean z) {
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        this.submitEnabled = enabled;
    }

    @Override
    public void showChannels(List<BillPayChannelBean> channels, String showNo) {
    }

    @Override
    public void showSubstituteMethod(String method) {
        // The server's note on the payment method used in place of the chosen one.
        if (Util.isNotEmpty(method)) {
            ToastUtil.showToast(method);
        }
    }

    /**
     * Only stores the message; nothing is shown until onResume uses it.
     */
    @Override
    public void showError(String msg) {
        this.errorMessage = msg;
    }

    /**
     * The list's contents decide between the content and error views. The adapter is recreated on
     * every call, replacing any earlier one. When the list is collapsed, subList shares its items
     * with payWayItems, so flags set through payWayItems also appear in the shown rows.
     */
    @Override
    public void showPayWays(List<PayWayItem> list, String showNo) {
        PaywayAdapter paywayAdapter;
        if (Util.isListNotEmpty(list)) {
            showContentView();
        } else {
            showErrorView();
        }
        this.payWayItems = list;
        this.defaultPayWayId = BillPayTool.getDefaultPayWayId(list);
        this.defaultProcessMode = BillPayTool.getDefaultProcessMode(this.payWayItems);
        // showNo is how many items show before expanding. For example, with 5 items, "3" shows the
        // first 3 plus the expand row, while "5" or more shows all 5 and hides the row.
        if (this.payWayItems.size() <= Integer.parseInt(showNo)) {
            this.llExpandMorePayMethod.setVisibility(View.GONE);
            paywayAdapter = new PaywayAdapter(this, this.payWayItems, this, this.bankBean);
        } else {
            this.llExpandMorePayMethod.setVisibility(View.VISIBLE);
            paywayAdapter = new PaywayAdapter(this, this.payWayItems.subList(0, Integer.parseInt(showNo)), this, this.bankBean);
        }
        this.paywayAdapter = paywayAdapter;
        this.pay_way_list.setAdapter(this.paywayAdapter);
    }
}
