/*
 * Shows the user's bills as month groups of bill items in an expandable list, with tabs that
 * narrow the list by rent, fee, paid or unpaid, and a multi-choice mode for paying several bills
 * together. loadBills fetches the groups into bills, then updateUi builds the adapter, expands
 * every group and re-applies the active tab when a reload was flagged. A tab click rebuilds one
 * filtered list from bills and sends its code through the handler to onHandlerMessage, which hands
 * that list to the adapter. Child clicks, the pay button and EventBus events change the shared
 * BillItem objects and the selection state, then reload or refilter. currentFilter,
 * refreshPending, the selection fields and isMultiChoiceMode are the state these paths share.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.bradevik.elvalio.lifemodule.bean.BillItem;
import com.bradevik.elvalio.lifemodule.bill.adapter.BillListAdapter;
import com.bradevik.elvalio.lifemodule.bill.interfaces.OnCalcMultiBillListener;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.ui.BillPayActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.ExtendFeedbackDialogActivity;
import com.bradevik.elvalio.lifemodule.houseservice.ui.RenewApplyActivity;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@WakeAppFromOuter(source = "/BLTContractModule/billListPage", target = "/life/bill_list")
@Route(path = "/life/bill_list")
public class BillListActivity extends BaseActivity implements View.OnClickListener, OnCalcMultiBillListener {

    /**
     * Each filter code serves both as the value of currentFilter and as the Message.what code sent
     * to the handler, so all five must stay distinct.
     */
    public static final int FILTER_ALL = 0x089999;//全部
    public static final int FILTER_RENT = 0x009000;//租金
    public static final int FILTER_FEE = 0x009001;//费
    public static final int FILTER_PAID = 0x009002;//已付款
    public static final int FILTER_UNPAID = 0x009003;//未付款

    public Context context;

    @Inject(name = "bill_list_entrance")
    public String billListEntrance = "0";

    /**
     * Month groups from the last successful load. Every filtered list is rebuilt from this one,
     * and loadBills replaces the reference instead of refilling it.
     */
    public List<Bill> bills = new ArrayList<>();
    /**
     * Reads inverted: true means multi-choice is currently off and the next menu click turns it
     * on; false means it is on.
     */
    public boolean isMultiChoiceMode = true;

    public LifeApiService apiService;//网络API
    public BillListAdapter adapter;//账单列表适配器
    public List<Bill> rentBills = new ArrayList<>();//租金账单列表
    public List<Bill> feeBills = new ArrayList<>(); //费用账单列表
    public List<Bill> paidBills = new ArrayList<>();//已缴账单列表
    public List<Bill> unpaidBills = new ArrayList<>();//未缴账单列表

    /**
     * Ids of the checked items, each followed by a comma, for example "a1,b2,"; submitTogetherPay
     * strips the last comma before sending.
     */
    public StringBuilder selectedBillIds = new StringBuilder();

    public ArrayList<BillItem> checkedItems = new ArrayList<>();//用来存放选中复选框的item，一起支付回调中使用

    /**
     * Which list the adapter shows. Child clicks, status updates and reloads all use it to find
     * the list that matches the on-screen positions.
     */
    public int currentFilter = FILTER_ALL;

    /**
     * When true, the next updateUi re-applies currentFilter to the new data, ends the pull
     * animation and leaves multi-choice mode, then sets it back to false.
     */
    public boolean refreshPending = false;//下拉或数据有变动,刷新标志符
    public boolean reloadOnRefresh = false;//下拉刷新标志符

    @BindView(R.id.toolbar)
    SimpleToolbar toolbar;
    @BindView(R.id.bill_rent_filter_divider) //租金筛选下划线 分割
            View bill_rent_filter_divider;
    @BindView(R.id.bill_fee_filter_divider) //费筛选下划线 分割
            View bill_fee_filter_divider;
    @BindView(R.id.bill_unpaied_filter_divider) //未付款筛选下划线分割
            View bill_unpaied_filter_divider;
    @BindView(R.id.bill_paied_filter_divider) //已付款筛选下划线分割
            View bill_paied_filter_divider;
    @BindView(R.id.bill_all_divider) //全部筛选下划线分割
            View bill_all_divider;
    @BindView(R.id.iv_acitivty)
   ImageView iv_acitivty;

    @BindView(R.id.lv_my_bill)//账单数据列表
            ExpandableListView lv_my_bill;
    @BindView(R.id.no_bill_ll)//没有账单列表
            LinearLayout no_bill_ll;

    @BindView(R.id.bill_together_pay_ll)//一起支付容器
            LinearLayout bill_together_pay_ll;
    @BindView(R.id.mRefreshLayout)//刷新控件
            BltRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_bill_rent_filter) //租金筛选文本控件
            TextView tv_bill_rent_filter;
    @BindView(R.id.tv_bill_fee_filter)//费用筛选控件
            TextView tv_bill_fee_filter;
    @BindView(R.id.tv_bill_paied_filter)//已付款筛选控件
            TextView tv_bill_paied_filter;
    @BindView(R.id.tv_bill_unpaied_filter) //未付款筛选控件
            TextView tv_bill_unpaied_filter;
    @BindView(R.id.tv_bill_all) //全部筛选控件
            TextView tv_bill_all;

    @BindView(R.id.tv_bill_pay_total_money)//一起支付合计金额
            TextView tv_bill_pay_total_money;

    public WeakHandler handler;

    public BillListActivity() {
        // Handler messages go to onHandlerMessage; filter results always reach the list through
        // this path, never by calling showBills directly from a tab click.
        handler = new WeakHandler(this::onHandlerMessage);
    }

    @Override
    public void onRetry() {
        // A failed load shows the error view, and retrying simply repeats the bill request.
        super.onRetry();
        initData();

    }

    @Override //菜单动作项目文本
    public void onCheckedChanged(boolean isChanged) {
        if (isChanged) {
            // true puts the pay-together label on the first toolbar menu item, false puts the
            // cancel label there.
            toolbar.setMenuText(0, "一起付");
        } else {
            toolbar.setMenuText(0, "取  消");
        }
    }

    public final void initView() {
        // The pay button is not among the @OnClick ids, so it is wired by hand; onClick handles it
        // in the bill_pay_confirm branch.
        Button bill_pay_confirm = findViewById(R.id.bill_pay_confirm);
        bill_pay_confirm.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(this::onRefreshBills);
        // Returning true consumes the group click, so groups stay expanded; the tracking call runs
        // first because the consumed click would otherwise go unrecorded.
        lv_my_bill.setOnGroupClickListener((parent, v, groupPosition, id) -> {//分组不收缩
            SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
            return true;
        });
        lv_my_bill.setOnChildClickListener(this::onBillChildClick);
        initLoadingViewById(R.id.flContent);
    }

    private void onRefreshBills(RefreshLayout layout) {
        // Drop multi-choice state and the selection before reloading, since the new data replaces
        // the items that were checked.
        resetSelection();
        //请求服务器刷新成功后重新加载数据
        refreshPending = true;
        reloadOnRefresh = true;
        initData();
    }

    @Override //一起支付合计金额
    public void onSelectionChanged(ArrayList<BillItem> checkedItems) {
        // Adds up each item's total_amount as a float and joins their ids; two items of 1200.5 and
        // 80 with ids a1 and b2 show "¥ 1280.50" and leave "a1,b2,".
        if (Util.isListNotEmpty(checkedItems)) {
            selectedBillIds.setLength(0);
            float totalMoney = 0f;
            for (int i = 0; i < checkedItems.size(); i++) {
                // A total_amount that is not a number makes parseFloat throw a
                // NumberFormatException.
                totalMoney += Float.parseFloat(checkedItems.get(i).getTotal_amount());
                //合并ID
                selectedBillIds.append(checkedItems.get(i).getBill_all_id()).append(",");
            }
            tv_bill_pay_total_money.setText(String.format(Locale.getDefault(), "¥ %.2f", totalMoney));
        } else {
            // An empty selection clears the ids, so a later pay attempt shows the nothing-selected
            // warning.
            selectedBillIds.setLength(0);
            tv_bill_pay_total_money.setText(R.string.initial_money);
        }
    }

    @Override
    public void onCalcError(String msg) {
        SnackbarUtil.showSnackbar(this, msg, Prompt.ERROR);
    }

    @Override
    public void onSplitBillRequest(String bill_top_id) {
        // Ignores an empty id; otherwise the split request is sent only after the user confirms
        // the dialog.
        if (Util.isTextNotEmpty(bill_top_id)) {
            PromptDialog promptDialog = new PromptDialog(this).build();
            promptDialog.setTitleText("拆分账单").setMessageText("是否确认将合并的账单拆分成独立的账单？");
            promptDialog.setSureText("确定").setOnPositiveClickListener(() -> confirmSplit(bill_top_id));
            promptDialog.setCancelText("取消");
            promptDialog.show();
        }
    }

    private void confirmSplit(String billTopId) {
        splitBill(billTopId);
    }

    public final void loadBills() {
        // Requests all bills with a fixed "0" and the injected entrance; the lifecycle transformer
        // binds the subscription to this activity.
        apiService.getBillAlllist("0", billListEntrance).compose(lifecycleTransformer()).subscribe(new HttpObserver<List<Bill>>(this) {
            @Override
            public void onSuccess(List<Bill> billList) {
                showContentView();
                // Replaces the reference instead of copying the items, so the adapter and filters
                // built afterwards all see this new list.
                bills = billList;
                updateUi();
            }

            @Override
            public void onError(Throwable throwable) {
                showErrorView();
            }

            @Override
            public void showToast(String s) {
                // A server message counts as a failure here too: both failure paths show the error
                // view, from which onRetry reloads.
                showErrorView();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_list);//布局
        context = this;
        // Binding has to follow setContentView so the views exist, and injection has to come
        // before initData because the request reads billListEntrance.
        ButterKnife.bind(this);
        InjectProcessor.injectActivity(this);
        // Paired with the unregister in onDestroy; while registered, onEventMainThread receives
        // RefreshList events.
        EventBus.getDefault().register(this);//注册eventBus
        // The API service is created before initData, because loadBills uses it straight away.
        apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);       //初始化API

        initView();
        initData();
    }

    public final void initData() {
        loadBills();
    }

    public final void updateUi() {
        // filterType values "1" to "4" select the rent, fee, unpaid or paid tab by simulating its
        // click, so onClick sets currentFilter and filters; this runs again on every reload.
        String filterType = IntentTool.getStringExtra(getIntent(), "filterType", "");
        if ("1".equals(filterType)) {
            tv_bill_rent_filter.performClick();
        } else if ("2".equals(filterType)) {
            tv_bill_fee_filter.performClick();
        } else if ("3".equals(filterType)) {
            tv_bill_unpaied_filter.performClick();
        } else if ("4".equals(filterType)) {
            tv_bill_paied_filter.performClick();
        }
        // Add the menu item only once, since updateUi runs after every load and would otherwise
        // stack duplicate items.
        if (toolbar.getMenuSize() < 1)
            toolbar.addTextMenu("一起付");
        //注册菜单栏点击事件
        toolbar.setMenuClickListener(this::onMenuClick);
        // A fresh adapter is built on the full bills each time, so after a reload the list shows
        // all bills until a filter message arrives.
        if (Util.isListNotEmpty(bills)) {
            no_bill_ll.setVisibility(View.GONE);
            lv_my_bill.setVisibility(View.VISIBLE);

            //构造适配器
            adapter = new BillListAdapter(this, bills, this, getTrackProperties());
            //添加适配器
            lv_my_bill.setAdapter(adapter);
            for (int i = 0; i < bills.size(); i++) {
                lv_my_bill.expandGroup(i);
            }
        } else {
            lv_my_bill.setVisibility(View.GONE);
            no_bill_ll.setVisibility(View.VISIBLE);
        }

        // Set by a pull refresh, a split or a merge; re-applies the active tab to the new data
        // because the new adapter shows everything.
        if (refreshPending) {
            if (Util.isListNotEmpty(bills)) {
                switch (currentFilter) {
                    // For all bills there is nothing to rebuild; only the message is sent so the
                    // adapter switches back to bills.
                    case FILTER_ALL:
                        sendFilterMessage(FILTER_ALL);
                        break;
                    case FILTER_FEE:
                        filterByDescribe(feeBills, "费");
                        sendFilterMessage(FILTER_FEE);
                        break;
                    case FILTER_RENT:
                        filterByDescribe(rentBills, "租金");
                        sendFilterMessage(FILTER_RENT);
                        break;
                    case FILTER_PAID:
                        filterByStatus(paidBills, "1");
                        sendFilterMessage(FILTER_PAID);
                        break;
                    case FILTER_UNPAID:
                        filterByStatus(unpaidBills, "0");
                        sendFilterMessage(FILTER_UNPAID);
                        break;
                }
            } else {
                SnackbarUtil.showSnackbar(this, "您还没有账单记录", Prompt.WARNING);
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.completeRefresh();
            }
            // Leaves multi-choice mode the same way resetSelection does: items lose their
            // checkboxes, the pay bar hides and the list padding reset.
            setMultiChoiceMode(false);
            isMultiChoiceMode = true;
            bill_together_pay_ll.setVisibility(View.GONE);
            lv_my_bill.setPadding(0, 0, 0, 0);
            refreshPending = false;
        }
    }

    /**
     * Builds new month groups that hold only items whose status equals the given value ("1" for
     * paid, "0" for unpaid at the call sites); months with no match are left out, so group
     * positions differ from bills.
     */
    public final void filterByStatus(List<Bill> targetFilterList, String status) {
        targetFilterList.clear();
        for (int i = 0; i < bills.size(); i++) {
            List<BillItem> bill_list = bills.get(i).getBill_list();
            // Each new group copies only month and year; its items are the same objects as in
            // bills, so checking or updating an item in a filtered view also changes it in bills.
            Bill bill = new Bill();
            List<BillItem> billItems = new ArrayList<>();
            for (int j = 0; j < bill_list.size(); j++) {
                if (status.equals(bill_list.get(j).getStatus())) {//如果是已付款 或者未付款
                    billItems.add(bill_list.get(j));
                }
            }
            // Example: bills holding [January: rent paid, water unpaid] and [February: rent paid]
            // filtered by "0" gives a single January group with only water.
            if (billItems.size() > 0) {
                bill.setBill_list(billItems);
                bill.setMonth(bills.get(i).getMonth());
                bill.setYear(bills.get(i).getYear());
                targetFilterList.add(bill);
            }
        }
    }

    /**
     * Same grouping as filterByStatus, but keeps items whose describe contains the given text; a
     * describe containing both the rent text and the fee character lands in both lists.
     */
    public final void filterByDescribe(List<Bill> targetFilterList, String targetChar) {
        targetFilterList.clear();
        for (int i = 0; i < bills.size(); i++) {
            List<BillItem> bill_list = bills.get(i).getBill_list();
            Bill bill = new Bill();
            List<BillItem> billItems = new ArrayList<>();
            for (int j = 0; j < bill_list.size(); j++) {
                if (bill_list.get(j).getDescribe().contains(targetChar)) {//如果是租金 或者是费
                    billItems.add(bill_list.get(j));
                }
            }
            if (billItems.size() > 0) {
                bill.setBill_list(billItems);
                bill.setMonth(bills.get(i).getMonth());
                bill.setYear(bills.get(i).getYear());
                targetFilterList.add(bill);
            }
        }
    }

    @Override
    @OnClick({R.id.tv_bill_all, R.id.tv_bill_rent_filter, R.id.tv_bill_fee_filter, R.id.tv_bill_paied_filter, R.id.tv_bill_unpaied_filter})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Each tab branch sets currentFilter, highlights its own tab, resets the other four, then
        // filters and sends the message; with no bills only the warning shows and the list keeps
        // its old content.
        if (view.getId() == R.id.tv_bill_rent_filter) {//租金筛选
            currentFilter = FILTER_RENT;
            TextView[] textViews = new TextView[]{tv_bill_all, tv_bill_fee_filter, tv_bill_paied_filter, tv_bill_unpaied_filter};
            View[] dividerViews = new View[]{bill_all_divider, bill_fee_filter_divider, bill_paied_filter_divider, bill_unpaied_filter_divider};
            updateFilterTabs(tv_bill_rent_filter, textViews, bill_rent_filter_divider, dividerViews);

            if (bills != null && bills.size() > 0) {
                filterByDescribe(rentBills, "租金");
                sendFilterMessage(FILTER_RENT);
            } else {
                SnackbarUtil.showSnackbar(this, "您还没有账单记录呦~", Prompt.WARNING);
            }
        } else if (view.getId() == R.id.tv_bill_fee_filter) {//费筛选
            currentFilter = FILTER_FEE;
            TextView[] textViews = new TextView[]{tv_bill_all, tv_bill_rent_filter, tv_bill_paied_filter, tv_bill_unpaied_filter};
            View[] dividerViews = new View[]{bill_all_divider, bill_rent_filter_divider, bill_paied_filter_divider, bill_unpaied_filter_divider};
            updateFilterTabs(tv_bill_fee_filter, textViews, bill_fee_filter_divider, dividerViews);
            if (bills != null && bills.size() > 0) {
                filterByDescribe(feeBills, "费");
                sendFilterMessage(FILTER_FEE);
            } else {
                SnackbarUtil.showSnackbar(this, "您还没有账单记录呦~", Prompt.WARNING);
            }
        } else if (view.getId() == R.id.tv_bill_paied_filter) {//已付款筛选账单项
            currentFilter = FILTER_PAID;
            TextView[] textViews = new TextView[]{tv_bill_all, tv_bill_rent_filter, tv_bill_fee_filter, tv_bill_unpaied_filter};
            View[] dividerViews = new View[]{bill_all_divider, bill_rent_filter_divider, bill_fee_filter_divider, bill_unpaied_filter_divider};
            updateFilterTabs(tv_bill_paied_filter, textViews, bill_paied_filter_divider, dividerViews);
            if (bills != null && bills.size() > 0) {
                filterByStatus(paidBills, "1");
                sendFilterMessage(FILTER_PAID);
            } else {
                SnackbarUtil.showSnackbar(this, "您还没有账单记录呦~", Prompt.WARNING);
            }
        } else if (view.getId() == R.id.tv_bill_unpaied_filter) {//未付款账单项筛选
            currentFilter = FILTER_UNPAID;
            TextView[] textViews = new TextView[]{tv_bill_all, tv_bill_rent_filter, tv_bill_paied_filter, tv_bill_fee_filter};
            View[] dividerViews = new View[]{bill_all_divider, bill_rent_filter_divider, bill_paied_filter_divider, bill_fee_filter_divider};
            updateFilterTabs(tv_bill_unpaied_filter, textViews, bill_unpaied_filter_divider, dividerViews);
            if (bills != null && bills.size() > 0) {
                filterByStatus(unpaidBills, "0");
                sendFilterMessage(FILTER_UNPAID);
            } else {
                SnackbarUtil.showSnackbar(this, "您还没有账单记录呦~", Prompt.WARNING);
            }
        } else if (view.getId() == R.id.bill_pay_confirm) {//提交一起支付
            submitTogetherPay();
        } else if (view.getId() == R.id.tv_bill_all) {//全部账单项筛选
            currentFilter = FILTER_ALL;
            TextView[] textViews = new TextView[]{tv_bill_fee_filter, tv_bill_rent_filter, tv_bill_paied_filter, tv_bill_unpaied_filter};
            View[] dividerViews = new View[]{bill_rent_filter_divider, bill_fee_filter_divider, bill_paied_filter_divider, bill_unpaied_filter_divider};
            updateFilterTabs(tv_bill_all, textViews, bill_all_divider, dividerViews);
            // The all tab needs no filtering, since the handler shows bills directly.
            if (bills != null && bills.size() > 0) {
                sendFilterMessage(FILTER_ALL);
            } else {
                SnackbarUtil.showSnackbar(this, "您还没有账单记录呦~", Prompt.WARNING);
            }
        }
        // Runs for every branch, including the pay button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    //更新筛选顶部账单栏
    public final void updateFilterTabs(TextView tv_filter, TextView[] textViews, View divider,
                                  View[] dividerViews) {
        // The chosen tab gets the theme colour on both text and underline; the passed arrays must
        // hold the other four tabs so they go back to black text and white dividers.
        tv_filter.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        divider.setBackgroundResource(R.color.theme_color);

        for (TextView textView : textViews) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
        }
        for (View view : dividerViews) {
            view.setBackgroundResource(android.R.color.white);
        }
    }

    //提交一起支付数据
    public final void submitTogetherPay() {
        Map<String, Object> requestParams = new HashMap<>();
        String userId = CommonTool.getUserId(this);
        // Without a user id the request is dropped with no message to the user.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        String billAllIds = selectedBillIds.toString();
        if (TextUtils.isEmpty(billAllIds)) {
            SnackbarUtil.showSnackbar(this, "你还没有选择账单哦~", Prompt.WARNING);
            return;
        }

        // Strips the trailing comma left by onSelectionChanged, for example "a1,b2," becomes
        // "a1,b2".
        billAllIds = billAllIds.substring(0, billAllIds.lastIndexOf(","));

        requestParams.put("user_id", userId);
        requestParams.put("bill_all_ids", billAllIds);
        requestParams.put("entrance", "1");

        apiService.mergeBillAll(requestParams).compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        // The body is a JSON string whose "result" field is itself a JSON string
                        // carrying the merged bill_top_id.
                        JSONObject jsonObject = new JSONObject(s);
                        String code = jsonObject.getString("code");
                        String result = jsonObject.getString("result");
                        // Only code "0" opens the payment page; any other code leaves the screen
                        // unchanged with no message.
                        if ("0".equals(code)) {
                            //付款，将支付单带入支付详情页
                            JSONObject jsObject = new JSONObject(result);
                            String bill_top_id = jsObject.getString("bill_top_id");
                            Intent intent = new Intent(BillListActivity.this, BillPayActivity.class);
                            intent.putExtra("bill_id", bill_top_id);
                            intent.putExtra("type", "top");
                            intent.putExtra("from", "bill_list");
                            intent.putExtra("pay_detail_entrance", "6");
                            startActivity(intent);

                            // The merged bill replaces the chosen ones on the server, so selection
                            // is cleared and a flagged reload fetches the new list.
                            resetSelection();
                            refreshPending = true;
                            loadBills();
                        }
                    }
                } catch (JSONException e) {
                    // A malformed response is only printed; the user sees nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 注册eventBus接收改变账单状态的通知
     */
    public void onEventMainThread(RefreshList refreshList) {
        // The house id field of the event carries the bill id used for matching; "bill_list" marks
        // it paid, "update_bill_list" marks it evaluated.
        if (refreshList != null) {
            switch (refreshList.getTargetType()) {
                case "bill_list":
                    updateBillStatus((String) refreshList.getHouse_id(), "pay");
                    break;
                case "update_bill_list":
                    updateBillStatus((String) refreshList.getHouse_id(), "eval");
                    break;
                case "extend_contract_or_not":
                    showRenewPrompt();
                    break;
            }
        }
    }

    /**
     * 弹出续租弹窗
     */
    public final void showRenewPrompt() {

        // Positive button opens the renewal application, negative opens the extension feedback
        // screen.
        PromptDialog promptDialog = new PromptDialog(context).build();
        promptDialog.setMessageText("您已缴纳最后一期租金,确认是否办理续租？");
        promptDialog.setSureText("我要续租").setCancelText("暂不续租");
        promptDialog.setOnPositiveClickListener(this::openRenewApply);
        promptDialog.setOnNegativeClickListener(this::openExtendFeedback);
        promptDialog.show();
    }

    /**
     * 跳转到续租申请页面
     */
    private void openRenewApply() {
        Intent intent = new Intent(this, RenewApplyActivity.class);
        intent.putExtra("entrance", "6");
        startActivity(intent);
    }

    /**
     * 跳转到延期反馈界面
     */
    private void openExtendFeedback() {
        Intent intent = new Intent(this, ExtendFeedbackDialogActivity.class );
        startActivity(intent);
    }

    @SensorsDataInstrumented
    private boolean onBillChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Positions come from the list on screen, which may be a filtered one. This guard checks
        // them against that list.
        List<Bill> shown = shownBills();
        // Both positions are checked against the list on screen before any item is read; a click
        // that fails the check is only tracked.
        if (Util.isListNotEmpty(shown) && groupPosition < shown.size() && childPosition < shown.get(groupPosition).getBill_list().size()) {
            BillItem billItem;
            switch (currentFilter) {
                case FILTER_ALL:
                    billItem = bills.get(groupPosition).getBill_list().get(childPosition);
                    break;
                case FILTER_FEE:
                    if (Util.isListNotEmpty(feeBills) && groupPosition < feeBills.size() && childPosition < feeBills.get(groupPosition).getBill_list().size()) {
                        billItem = feeBills.get(groupPosition).getBill_list().get(childPosition);
                    } else {
                        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);

                        return false;
                    }
                    break;
                case FILTER_RENT:
                    billItem = rentBills.get(groupPosition).getBill_list().get(childPosition);
                    break;
                case FILTER_PAID:
                    billItem = paidBills.get(groupPosition).getBill_list().get(childPosition);
                    break;
                case FILTER_UNPAID:
                    billItem = unpaidBills.get(groupPosition).getBill_list().get(childPosition);
                    break;
                default:
                    billItem = bills.get(groupPosition).getBill_list().get(childPosition);
                    break;
            }
            // Items flagged "1" here may be merged; only those can be checked in multi-choice
            // mode.
            String isAllowMerge = billItem.getIs_allow_merge();//1允许合并

            if (billItem.is_show_multi_choice()) {
                //点击一次后，该item复选框checked，直接勾选，无需再次点击，同时加入列表中
                if ("1".equals(isAllowMerge)) {
                    // Toggles the shared item, so the same object is added to or removed from
                    // checkedItems; the totals and the adapter are refreshed right after.
                    if (billItem.is_checked()) {
                        billItem.setIs_checked(false);
                        checkedItems.remove(billItem);
                    } else {
                        billItem.setIs_checked(true);
                        checkedItems.add(billItem);
                    }
                    onSelectionChanged(checkedItems);
                    adapter.notifyDataSetChanged();
                } else {
                    SnackbarUtil.showTip(this, "该账单无法合并哦，请选择其他的吧~", Prompt.WARNING);
                }
            } else if (Util.isNotFastClick() && !"1".equals(billItem.getIs_jump_pay())) {
                adapter.onChildItemClick(groupPosition, childPosition);
            }
            SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
            // Always returns false, whether or not the click was handled.
            return false;
        }
        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
        return false;
    }

    /**
     * Marks the first item whose bill_all_id or bill_top_id equals the given id, then stops: break
     * leaves the inner loop and isFound stops the outer one.
     */
    public final void updateBillStatus(String bill_all_id, String status) {
        boolean isFound = false;
        for (int i = 0, billsSize = bills.size(); i < billsSize && !isFound; i++) {
            for (int j = 0; j < bills.get(i).getBill_list().size(); j++) {
                BillItem billItem = bills.get(i).getBill_list().get(j);
                if (bill_all_id.equals(billItem.getBill_all_id()) || bill_all_id.equals(billItem.getBill_top_id())) {
                    if ("eval".equals(status)) {
                        billItem.setIs_eval("1");
                    } else if ("pay".equals(status)) {
                        // Paid sets status "1" and the pay date to today's month and day, which
                        // can move the item from the unpaid list to the paid list.
                        billItem.setStatus("1");
                        Date date = new Date();
                        billItem.setPay_date(new SimpleDateFormat("MM-dd", Locale.CHINA).format(date));
                    }
                    // Rebinds the adapter to the current filter's list, rebuilt from bills.
                    showCurrentFilter();
                    isFound = true;
                    break;
                }
            }
        }
    }

    private boolean onHandlerMessage(Message msg) {
        // Maps a filter code to its list; codes other than the five filters are ignored.
        switch (msg.what) {
            case FILTER_RENT:
                showBills(rentBills);
                break;
            case FILTER_FEE:
                showBills(feeBills);
                break;
            case FILTER_PAID:
                showBills(paidBills);
                break;
            case FILTER_UNPAID:
                showBills(unpaidBills);
                break;
            case FILTER_ALL:
                showBills(bills);
                break;
        }
        return false;
    }

    /**
     * Needs the adapter from updateUi; callers reach it only once bills is non-empty, which is
     * also when updateUi builds the adapter.
     */
    public final void showBills(List<Bill> targetBills) {
        //数据已改变，列表重新加载
        adapter.setBills(targetBills);

        // Only the empty-state view is toggled here; the list keeps the visibility that updateUi
        // gave it.
        if (targetBills.size() <= 0) {
            no_bill_ll.setVisibility(View.VISIBLE);
        } else {
            no_bill_ll.setVisibility(View.GONE);

            // New groups start collapsed, so each one is expanded again after the data changes.
            for (int i = 0; i < targetBills.size(); i++) {//展开账单列表
                lv_my_bill.expandGroup(i);
            }
        }
    }

    /**
     * Anything that is not one of the four narrowed filters, FILTER_ALL included, falls back to
     * bills.
     */
    private List<Bill> shownBills() {
        switch (currentFilter) {
            case FILTER_RENT:
                return rentBills;
            case FILTER_FEE:
                return feeBills;
            case FILTER_PAID:
                return paidBills;
            case FILTER_UNPAID:
                return unpaidBills;
            default:
                return bills;
        }
    }

    private void showCurrentFilter() {
        // With all bills shown there is nothing to rebuild, so no case is needed and showBills
        // gets bills.
        switch (currentFilter) {
            case FILTER_RENT:
                filterByDescribe(rentBills, "租金");
                break;
            case FILTER_FEE:
                filterByDescribe(feeBills, "费");
                break;
            case FILTER_PAID:
                filterByStatus(paidBills, "1");
                break;
            case FILTER_UNPAID:
                filterByStatus(unpaidBills, "0");
                break;
        }
        showBills(shownBills());
    }

    public final void sendFilterMessage(int filter_flag) {
        // Takes a Message from the shared pool; only the what code is set, and it carries the
        // filter.
        Message msg = Message.obtain();
        msg.what = filter_flag;
        handler.sendMessage(msg);
    }

    /**
     * 设置为多选模式
     */
    public final void setMultiChoiceMode(boolean isMultiChoiceMode) {
        // Sets the checkbox flag on every item in bills; filtered lists hold the same objects, so
        // they change too. Nothing happens when bills is empty, which is also when no adapter
        // exists.
        if (bills != null && bills.size() > 0) {
            for (int i = 0; i < bills.size(); i++) {
                List<BillItem> billList = bills.get(i).getBill_list();
                for (int j = 0; j < billList.size(); j++) {
                    BillItem temp_billItem = billList.get(j);
                    temp_billItem.setIs_show_multi_choice(isMultiChoiceMode);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The position is not used; every click on the menu switches between the two modes.
     */
    private void onMenuClick(View view, int position) {

        if (isMultiChoiceMode) {
            setMultiChoiceMode(true);
            isMultiChoiceMode = false;
            bill_together_pay_ll.setVisibility(View.VISIBLE);
            int dp48 = Util.dip2px(context, 48);
            // The bottom padding of 48 dp keeps the last rows reachable above the visible pay bar;
            // leaving the mode sets it back to zero.
            lv_my_bill.setPadding(0, 0, 0, dp48);
        } else {
            setMultiChoiceMode(false);
            isMultiChoiceMode = true;
            bill_together_pay_ll.setVisibility(View.GONE);
            lv_my_bill.setPadding(0, 0, 0, 0);
        }
    }

    public final void resetSelection() {
        // Hides checkboxes and the pay bar, empties checkedItems and the id list and resets the
        // total; the items' own checked flags are not changed here.
        setMultiChoiceMode(false);
        isMultiChoiceMode = true;
        bill_together_pay_ll.setVisibility(View.GONE);
        lv_my_bill.setPadding(0, 0, 0, 0);
        selectedBillIds.setLength(0);
        checkedItems.clear();
        tv_bill_pay_total_money.setText(R.string.initial_money);
    }

    //拆分已合并账单
    public final void splitBill(String bill_all_id) {
        // The id is sent with a fixed "1"; on success the screen does a flagged reload so the
        // split bills appear on their own.
        showProgressWithMessage("正在处理...");
        apiService.splitMergeBills(bill_all_id, "1").compose(lifecycleTransformer()).subscribe(new HttpObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                SnackbarUtil.showSnackbar(BillListActivity.this, "账单拆分成功，快去支付吧~", Prompt.WARNING);
                resetSelection();
                //设置刷新标志符为重新加载
                refreshPending = true;
                initData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the "bill_cache" preferences each time this screen is destroyed.
        EventBus.getDefault().unregister(this);
        SharedPreferences currentPref = getSharedPreferences("bill_cache", MODE_PRIVATE);
        currentPref.edit().clear().apply();
    }
}
