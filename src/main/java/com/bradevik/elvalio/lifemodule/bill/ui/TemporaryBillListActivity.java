/*
 * Shows the pending bills for one contract and lets the user cancel the monthly-pay application
 * they belong to. onCreate binds the views, injects fields and runs initView, which reads the
 * contract id and builds the API service. Each onResume then fetches the list off the main thread
 * and hands the result to handleBillListResult and showBillList. The toolbar menu, the back icon
 * and the back key all open the cancel confirmation; confirming runs submitCancel, then a success
 * dialog, then a broadcast and finish. Both requests are bound to the DESTROY event, so no handler
 * runs after the screen is destroyed.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.Bill;
import com.bradevik.elvalio.lifemodule.bill.adapter.TempBillListAdapter;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@WakeAppFromOuter(source = "/BLTContractModule/cancelMonthlyPayApplyPage", target = "/life/temporary_bill_list")
@Route(path = "/life/temporary_bill_list")
public class TemporaryBillListActivity extends BaseActivity {


    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;

    @BindView(R2.id.lv_my_bill)
    ExpandableListView lv_temp_bill;
    @BindView(R2.id.no_bill_ll)
    LinearLayout no_bill_ll;

    /**
     * Read from the "contract_id" extra in initView. It stays null if the intent has no such
     * extra, and is passed unchanged to both API calls.
     */
    public String contractId;

    /**
     * Built lazily by the first non-empty list. Later loads reuse it through setBills, so the
     * group expansion in showBillList runs only once.
     */
    public TempBillListAdapter adapter;
    /**
     * Created in initView. onResume runs after onCreate, so the service is set before the first
     * loadBillList call.
     */
    public LifeApiService apiService;

    /**
     * Overwritten by InjectProcessor.injectActivity in onCreate and sent as the second argument of
     * the bill list request.
     */
    @Inject(name = "cancel_monthly_bill_list_entrance")
    public String cancelBillListEntrance = "0"; // 默认是0 取消月付账单列表入口

    /**
     * On code 0 the result payload is cast to String and becomes the success dialog's message. Any
     * other code shows the server's message. Both branches close the progress dialog opened by
     * submitCancel.
     */
    private void handleCancelResult(HttpResultBase result) {
        dismissProgressDialog();
        if (result.getCode() == 0) {
            showCancelSuccess((String) result.getResult());
        } else {
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * This handler also has to dismiss the progress dialog, or it would stay on screen after a
     * failed request.
     */
    private void handleCancelError(Throwable e) {
        dismissProgressDialog();
        SnackbarUtil.showSnackbar(this, "亲~网络不给力,请稍候再试", Prompt.WARNING);
    }


    /**
     * There are three outcomes: code 0 shows the list; 999 is treated like an empty list, showing
     * the empty layout and closing the screen; any other code shows the error view and the server
     * message.
     */
    private void handleBillListResult(HttpResultBase result) {
        if (result.getCode() == 0) {
            showContentView();
            showBillList((List<Bill>) result.getResult());
        } else if (999 == result.getCode()) {
            no_bill_ll.setVisibility(View.VISIBLE);
            finish();
        } else {
            showErrorView();
            SnackbarUtil.showSnackbar(this, result.getMsg(), Prompt.WARNING);
        }
    }

    /**
     * The error view is the state that onRetry recovers from by calling loadBillList again.
     */
    private void handleBillListError(Throwable e) {
        showErrorView();
    }

    /**
     * The broadcast is sent before finish, so a receiver can react while this screen closes.
     */
    private void navigateToPaylease() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.jump.to.paylease");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadBillList();
    }

    /**
     * A null or empty list closes the screen. For a first list of 3 bills, a new adapter is set
     * and groups 0, 1 and 2 are expanded.
     */
    public final void showBillList(List<Bill> billList) {
        if (Util.isNotEmpty(billList)) {
            no_bill_ll.setVisibility(View.GONE);
            if (null == adapter) {
                adapter = new TempBillListAdapter(this, billList);
                lv_temp_bill.setAdapter(adapter);
                for (int i = 0; i < billList.size(); i++) {
                    lv_temp_bill.expandGroup(i);
                }
            } else {
                adapter.setBills(billList);
            }
        } else {
            no_bill_ll.setVisibility(View.VISIBLE);
            finish();
        }
    }

    /**
     * Views must be bound before initView uses toolBar and lv_temp_bill, and setContentView must
     * come before the bind.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_bill_list);
        ButterKnife.bind(this);
        InjectProcessor.injectActivity(this);
        StatusBarUtil.fitToolbarToStatusBar(this, toolBar);
        setSupportActionBar(toolBar);
        initView();
    }

    /**
     * The list is reloaded every time the screen comes to the foreground, not only on first
     * creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBillList();
    }

    public final void showCancelConfirm() {
        PromptDialog dialog = new PromptDialog(this).build();
        dialog
                .setTitleText("温馨提示")
                .setMessageText("放弃支付兔君将视为取消月付申请哦~确认取消嘛？");
        dialog.setOnPositiveClickListener(this::submitCancel);
        dialog.show();
    }

    /**
     * The dismiss button is the only path here that leaves the screen by its own choice, through
     * navigateToPaylease.
     */
    public final void showCancelSuccess(String msg) {
        PromptDialog dialog = new PromptDialog(this).build();
        dialog.setSingleButtonMode(false);
        dialog.setSureText("知道了");
        dialog
                .setTitleText("提交成功")
                .setTitleTextColor(R.color.theme_color)
                .setMessageText(msg);

        dialog.setOnPositiveClickListener(() -> navigateToPaylease());
        dialog.show();
    }

    /**
     * The progress shown here is dismissed by handleCancelResult or handleCancelError, whichever
     * runs.
     */
    public final void submitCancel() {
        showDefaultProgress();
        apiService.cancelApply(contractId, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::handleCancelResult,
                        this::handleCancelError);
    }

    /**
     * No progress dialog is shown for this request. Failures surface only through the error view.
     */
    public final void loadBillList() {
        apiService.getCancelMonthlyPayBillList(contractId, cancelBillListEntrance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::handleBillListResult,
                        this::handleBillListError);
    }

    public final void initView() {
        if (getIntent() != null) {
            contractId = getIntent().getStringExtra("contract_id");
        }
        toolBar.addTextMenu("取消申请");
        toolBar.setMenuClickListener((view, buttonType) -> {
            showCancelConfirm();
        });
        // onBackPressed is overridden to show the cancel dialog, so the back icon does not close
        // the screen directly.
        toolBar.setBackIconOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // 禁用默认的item点击事件
        lv_temp_bill.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
            // Returning true consumes the tap, so a group header never collapses. The analytics
            // call above still records it.
            return true;
        });
        apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        initLoadingViewById(R.id.lv_my_bill);
    }


    /**
     * super is never called, so the back key alone never closes the screen. It closes only through
     * navigateToPaylease or an empty or 999 bill list.
     */
    @Override
    public void onBackPressed() {
        showCancelConfirm();
    }
}
