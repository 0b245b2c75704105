/*
 * Lists the user's past lease contracts. It fetches the history list once the layout is set up,
 * gives the returned leases to LeaseHistoryListAdapter in the ListView, and only then sets up the
 * toolbar menu. Each row shows the subdistrict name and the joined address and room, and its
 * detail button opens NewLeaseActivity for that contract with is_history set to "1". contractId
 * comes from the launch extras and is used only for the customer-service bundle. Failures and
 * server messages switch to the error view, and a retry reloads the list and builds a new adapter.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.HistoryContractListBean;
import com.bradevik.elvalio.lifemodule.bean.Lease;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.util.List;

@WakeAppFromOuter(source = "/BLTContractModule/contractHistoryListPage", target = "/life/contract_history_list")
@Route(path = "/life/contract_history_list")
public class LeaseHistoryListActivity extends BaseActivity {

    public SimpleToolbar toolbar;
    public ListView listView;
    /**
     * Holds the last successful response; leases is its contract list, and the same list backs the
     * adapter.
     */
    public HistoryContractListBean contractListBean;
    public List<Lease> leases;
    /**
     * Only passed on to the service-center page; the list request does not use it.
     */
    public String contractId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_history_list);
        initView();
        initData();
    }

    public final void initView() {
        Intent intent = getIntent();
        contractId = intent.getStringExtra("contract_id");
        Bundle extras = getIntent().getExtras();
        // The extras value replaces the one read just above only when it is non-empty.
        if (extras != null && Util.isNotEmpty(extras.getString("contract_id"))) {
            contractId = extras.getString("contract_id");
        }
        toolbar = findViewById(R.id.tool_bar);

        StatusBarUtil.fitToolbar(this, toolbar);

        listView = findViewById(R.id.lv_lease_history);
        // The loading, content and error states are switched over the flContent area.
        initLoadingViewById(R.id.flContent);
    }

    public final void setupToolbar() {
        // Runs after every successful load, so it returns early once the menu has items, which
        // keeps a retry from adding the icon twice. Outside key cities no item is added, and the
        // click listener is still set.
        if (toolbar.getMenuSize() != 0) {
            return;
        }
        if (CityUtil.isKeyCity()) {
            toolbar.addMenuDrawableRes(R.drawable.ic_custom_service, "联系客服");
        }

        toolbar.setMenuClickListener((v, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("entrance", "5");
            // contract_id is added only when non-empty, unlike the detail page, which never passes
            // one.
            if (Util.isNotEmpty(contractId)) {
                bundle.putString("contract_id", contractId);
            }
            BltRouterManager.startActivity(LeaseHistoryListActivity.this, "/mine/service_center", bundle);
        });
    }

    public final void initData() {
        loadContracts();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        initData();
    }

    public final void loadContracts() {
        RetrofitUtil.getRetrofit().create(LifeApiService.class)
                .getHistoryList()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<HistoryContractListBean>(this) {
                    @Override
                    public void onSuccess(HistoryContractListBean bean) {
                        showContentView();
                        contractListBean = bean;
                        leases = contractListBean.getContractList();
                        // A new adapter is built on each success and replaces any earlier one on
                        // the ListView.
                        LeaseHistoryListAdapter historyListAdapter = new LeaseHistoryListAdapter(LeaseHistoryListActivity.this, leases);
                        listView.setAdapter(historyListAdapter);
                        setupToolbar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the detail page, errors and server messages here skip the base
                        // handling and only show the error view.
                        showErrorView();
                    }

                    @Override
                    public void showToast(String msg) {
                        showErrorView();
                    }
                });


    }

    /**
     * Keeps the fetched list by reference, so the list must be non-null for getCount and getItem
     * to work.
     */
    public static class LeaseHistoryListAdapter extends BaseAdapter {
        public Context context;
        public List<Lease> leases;

        public LeaseHistoryListAdapter(Context context, List<Lease> leases) {
            this.context = context;
            this.leases = leases;
        }

        @Override
        public int getCount() {
            return leases.size();
        }

        @Override
        public Object getItem(int position) {
            return leases.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, so ids are not tied to particular contracts.
            return position;
        }

        @SensorsDataInstrumented
        private void openContract(Lease lease, View view) {
            Intent intent = new Intent(context, NewLeaseActivity.class);
            intent.putExtra("contract_id", lease.getContract_id());
            intent.putExtra("is_history", "1");
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and their child views cached in a ViewHolder on the tag, so
            // recycled rows skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.lease_history_list_item, parent, false);
                holder.subdistrictName = convertView.findViewById(R.id.tv_subdistrict_name);
                holder.subdistrictAddress = convertView.findViewById(R.id.tv_subdistrict_address);
                holder.checkDetail = convertView.findViewById(R.id.tv_check_detail);
                holder.bottomView = convertView.findViewById(R.id.lease_history_bottom);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (Util.isNotEmptyList(leases)) {
                Lease lease = leases.get(position);
                if (Util.isNotEmpty(lease.getSubdistrict_name())) {
                    holder.subdistrictName.setText(lease.getSubdistrict_name());
                } else {
                    holder.subdistrictName.setText("");
                }
                // Address and room detail are joined with null parts read as empty, so a null
                // address and room "2-301" show "2-301"; when both are empty the text is cleared.
                if (Util.isNotEmpty(lease.getSubdistrict_address()) || Util.isNotEmpty(lease.getRoom_detail())) {
                    holder.subdistrictAddress.setText((lease.getSubdistrict_address() != null ? lease.getSubdistrict_address() : "")
                            + (lease.getRoom_detail() != null ? lease.getRoom_detail() : ""));
                } else {
                    holder.subdistrictAddress.setText("");
                }
                // The bottom view appears only on the last row. With three leases it shows at
                // position 2 and is hidden at 0 and 1, which also resets it on recycled rows.
                if (position == leases.size() - 1) {
                    holder.bottomView.setVisibility(View.VISIBLE);
                } else {
                    holder.bottomView.setVisibility(View.GONE);
                }
                // The listener is set again on every bind, so a recycled row opens the lease now
                // at its position and not the one it showed before.
                holder.checkDetail.setOnClickListener(v -> openContract(lease, v));
            }
            return convertView;
        }
    }

    /**
     * Holds one row's child views; getView keeps it in the row's tag.
     */
    public static class ViewHolder {
        public TextView subdistrictName;
        public TextView subdistrictAddress;
        public TextView checkDetail;
        public View bottomView;
    }
}
