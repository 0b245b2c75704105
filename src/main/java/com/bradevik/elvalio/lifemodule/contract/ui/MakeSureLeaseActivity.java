/*
 * Shows a preview list of bills and a first payment amount loaded for a contract, then submits a
 * monthly pay application for that contract. onCreate sets the layout, runs field injection,
 * builds the views and then starts loadPreviewBill. The load's success callback fills the list and
 * stores billId, billType and contractId, which are shared state for later steps. submitLease
 * sends contractId, and handleSubmitResult forwards billId and billType to BillPayActivity when
 * the server accepts the request.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.ApplyForMonthlyPayBean;
import com.bradevik.elvalio.lifemodule.bean.LifeDetailEntity;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;
import com.bradevik.elvalio.lifemodule.contract.adapter.MakeSureLeaseListAdapter;

import java.util.ArrayList;

@Route(path = "/life/make_sure_lease")
@WakeAppFromOuter(source = "/BLTContractModule/monthlyPayApplyPage", target = "/life/make_sure_lease")
public class MakeSureLeaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * billId and billType stay unset until loadPreviewBill succeeds; after that, billType is
     * either "top" or "all".
     */
    public String billId;
    public String billType;
    public String contractId;
    public MakeSureLeaseListAdapter listAdapter;
    public LifeApiService mapiService;
    public TextView tvPrice;

    @Inject(name = "entrance")
    public String entrance = "0";
    /**
     * The same list object is handed to listAdapter, and loadPreviewBill appends to it.
     */
    public ArrayList<LifeDetailEntity.PreviewBillBean> previewBills = new ArrayList<>();

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The tracking call at the end runs for every click, including ids that match neither
        // branch.
        int id = view.getId();
        if (id == R.id.tvKnowMonthPay) {
            startActivity(new Intent(this, KnowMonthPayActivity.class));
        } else if (id == R.id.btn_commit) {
            submitLease();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_makesure_lease);
        // Injection must come before initData, because loadPreviewBill reads entrance.
        InjectProcessor.injectActivity(this);
        // initView must run before initData, because the load callback writes to listAdapter and
        // tvPrice, which initView creates.
        initView();
        initData();
    }

    public final void submitLease() {
        // Sends the user id, the stored "ut" user info (with "" passed as fallback) and
        // contractId, with the request tied to the activity through the lifecycle transformer;
        // results and throwables go to the two handlers below.
        this.mapiService.applyForMonthlyPay(CommonTool.getUserId(this), (String) SharedPreUtil.getUserInfo("ut", ""), this.contractId).compose(lifecycleTransformer()).subscribe(
                httpResultBase -> handleSubmitResult(httpResultBase),
                th -> showNetworkError(th));
    }

    private void handleSubmitResult(HttpResultBase<ApplyForMonthlyPayBean> httpResultBase) {
        // There are three outcomes: code 0 with status "1" opens BillPayActivity, code 0 with any
        // other status shows the result's msg as a success prompt and stays here, and any other
        // code shows the top-level msg as an error.
        if (httpResultBase.getCode() == 0) {
            if (!"1".equals(httpResultBase.getResult().getStatus())) {
                SnackbarUtil.show(this, httpResultBase.getResult().getMsg(), Prompt.SUCCESS);
                return;
            }
            Intent intent = new Intent(this, BillPayActivity.class);
            intent.putExtra("bill_id", this.billId);
            intent.putExtra("type", this.billType);
            // The entrance extra is fixed at "5" for payments opened from this screen.
            intent.putExtra("pay_detail_entrance", "5");
            startActivity(intent);
            return;
        }
        SnackbarUtil.show(this, httpResultBase.getMsg(), Prompt.ERROR);
    }

    private void showNetworkError(Throwable th) {
        // The throwable is not inspected, so every failure shows the same network error text.
        SnackbarUtil.showMessage(this, getString(R.string.net_error), Prompt.ERROR);
    }

    @SuppressLint({"SetTextI18n"})
    public final void loadPreviewBill() {
        this.mapiService.getContractDetail(this.entrance).compose(lifecycleTransformer()).subscribe(new HttpObserver<LifeDetailEntity>(this) {
            @Override
            public void onSuccess(LifeDetailEntity lifeDetailEntity) {
                MakeSureLeaseActivity.this.showContentView();
                // An empty preview list leaves the adapter as initView built it.
                if (lifeDetailEntity.getPreviewBill().size() != 0) {
                    // addAll appends, so the list matches the response only because this load runs
                    // once per activity.
                    MakeSureLeaseActivity.this.previewBills.addAll(lifeDetailEntity.getPreviewBill());
                    MakeSureLeaseActivity.this.listAdapter.setNewData(MakeSureLeaseActivity.this.previewBills);
                }
                // A non-empty top id wins; for example, bill_top_id "" with bill_all_id "B2" gives
                // billId "B2" and billType "all".
                if (Util.isNotEmpty(lifeDetailEntity.getBill_top_id())) {
                    MakeSureLeaseActivity.this.billId = lifeDetailEntity.getBill_top_id();
                    MakeSureLeaseActivity.this.billType = "top";
                } else {
                    MakeSureLeaseActivity.this.billId = lifeDetailEntity.getBill_all_id();
                    MakeSureLeaseActivity.this.billType = "all";
                }
                MakeSureLeaseActivity.this.contractId = lifeDetailEntity.getContract_id();
                // The first payment value is shown as returned, right after the "¥" sign.
                MakeSureLeaseActivity.this.tvPrice.setText("¥" + lifeDetailEntity.getFirstPay());
            }

            @Override
            public void onError(Throwable th) {
                // Both request errors and messages routed to showToast switch to the error view
                // instead of showing a prompt.
                MakeSureLeaseActivity.this.showErrorView();
            }

            @Override
            public void showToast(String msg) {
                MakeSureLeaseActivity.this.showErrorView();
            }
        });
    }

    public final void initData() {
        // mapiService must exist before loadPreviewBill and submitLease use it.
        this.mapiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        loadPreviewBill();
    }

    public final void initView() {
        SimpleToolbar simpleToolbar = (SimpleToolbar) findViewById(R.id.tool_bar);
        TextView textView = (TextView) findViewById(R.id.tvKnowMonthPay);
        this.tvPrice = (TextView) findViewById(R.id.tv_price);
        Button button = (Button) findViewById(R.id.btn_commit);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        textView.setOnClickListener(this);
        button.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.listAdapter = new MakeSureLeaseListAdapter(this.previewBills);
        // The adapter is built around previewBills, so the later setNewData call passes the same
        // list object back.
        this.listAdapter.bindToRecyclerView(recyclerView);
        StatusBarUtil.setupToolbar(this, simpleToolbar);
        initLoadingViewById(R.id.relative);
    }
}
