/*
 * Shows the houses of historical transactions for the "house_id" extra, 10 per page, with
 * pull-to-refresh and load-more. onCreate binds the views, reads house_id and, only when extras
 * exist, wires the refresh listeners and loads the first page. loadHouses requests
 * historicalTransactionHouse for the current page, and showHouses merges the result into
 * houseList, which backs the adapter. The page field is shared: refresh and retry reset it to 1,
 * and load-more advances it before requesting. Tapping a row opens "/house/new_house_detail".
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.adapter.NewMainHouseListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.config.HouseApiService;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/house/trade_history")
public class HistoryTradeActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * 1-based page number sent to the server.
     */
    private int page = 1;
    /**
     * Page size for the request, and also the threshold for deciding whether another page may
     * exist.
     */
    private int pageSize = 10;
    private boolean refreshing = false;

    private Context context;
    View parentView;
    private List<NewHouseRes> houseList;
    private NewMainHouseListAdapter adapter;
    BltRefreshLayout refreshLayout;
    ListView listView;
    TextView titleView;
    View emptyView;
    private String houseId;
    SimpleToolbar toolBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be called before any content is set, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_house);
        // Views are bound before initView, which uses toolBar and titleView.
        initViews(getWindow().getDecorView());
        context = this;
        initView();
        initData();
    }

    /**
     * Returns to page 1 and passes refresh = true, so showHouses replaces the list instead of
     * appending.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        refreshing = true;
        loadHouses(true);
    }

    /**
     * Advances to the next page and appends its results.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page = page + 1;
        refreshing = false;
        loadHouses(false);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        page = 1;
        loadHouses(true);
    }

    private void initViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        listView = view.findViewById(R.id.lv_recommend_house);
        toolBar = view.findViewById(R.id.tool_bar);
        parentView = view.findViewById(R.id.flParent);
        emptyView = view.findViewById(R.id.empty_view);
        view.findViewById(R.id.llBack).setOnClickListener(this);
    }

    private void loadHouses(final boolean refresh) {
        // With no house id, no request is made at all.
        if (Util.isNotEmpty(houseId)) {
            RetrofitUtil.getRetrofit().create(HouseApiService.class)
                    .historicalTransactionHouse(houseId, String.valueOf(page), String.valueOf(pageSize))
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<NewHouseListBean>(this) {
                        // Runs on every successful reply, so the loading or error view is cleared
                        // first.
                        @Override
                        public void onSuccess(NewHouseListBean data) {
                            showContentView();
                            // An empty first page swaps the list container for the empty view.
                            if (1 == page
                                    && (data == null || !Util.isListNotEmpty(data.getList()))) {
                                emptyView.setVisibility(View.VISIBLE);
                                parentView.setVisibility(View.GONE);
                            }

                            // An empty or null result on any page ends load-more for good.
                            if (data != null && Util.isListNotEmpty(data.getList())) {
                                showHouses(data.getList(), refresh);
                            } else {
                                refreshLayout.completeLoadMore(true);
                                refreshLayout.setNoMoreData();
                                refreshLayout.setLoadMoreEnable(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Failures replace the content with the error view, from which onRetry
                            // starts again at page 1.
                            showErrorView();
                        }
                    });
        }
    }

    /**
     * The adapter is created once, over houseList itself, so later clear and addAll calls followed
     * by notifyDataSetChanged are enough to update the list.
     */
    private void showHouses(List<NewHouseRes> houseResList, boolean refresh) {
        if (Util.isListNotEmpty(houseResList)) {
            if (refresh) {
                houseList.clear();
            }
            houseList.addAll(houseResList);

            if (null == adapter) {
                adapter = new NewMainHouseListAdapter(context, houseList, getTrackProperties());
                listView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

            if (refreshLayout != null) {
                if (refresh) {
                    refreshLayout.completeRefresh();
                    // Load-more stays on only after a full page: 10 items enable it, while 7 show
                    // the end has been reached.
                    refreshLayout.setLoadMoreEnable(houseResList.size() >= pageSize);
                } else {
                    // Passes whether this page was full, using the same rule as the refresh case.
                    refreshLayout.completeLoadMore(houseResList.size() >= pageSize);
                }
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.setLoadMoreEnable(false);
            }
        }
    }

    private void initData() {
        // showHouses and onItemClick both rely on houseList existing.
        houseList = new ArrayList<>();
        initLoadingViewById(R.id.refreshLayout);
    }

    private void initView() {
        StatusBarUtil.setupToolbar(this, toolBar);
        titleView.setText("历史成交");
        // Without extras no listeners are set and nothing is loaded.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            houseId = extras.getString("house_id");
            setupRefresh();
        }
    }

    private void setupRefresh() {
        if (refreshLayout == null) {
            return;
        }
        // Method references route the layout's callbacks to the private page handlers.
        refreshLayout.setOnRefreshListener(HistoryTradeActivity.this::onRefresh);
        refreshLayout.setOnLoadMoreListener(HistoryTradeActivity.this::onLoadMore);
        listView.setOnItemClickListener(this);
        loadHouses(true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back area is handled here; the click is tracked regardless.
        if (v.getId() == R.id.llBack) {
            onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the detail page only when data exists and the network is available; position is
        // 0-based in the list and sent 1-based, so row 0 is sent as "1".
        if (Util.isListNotEmpty(houseList) && Util.isNetworkAvailable(this)) {
            Bundle bundle = new Bundle();
            bundle.putString("house_id", houseList.get(position).getHouse_id());
            bundle.putString("rec_source", "3");
            bundle.putString("view_from", "47");
            bundle.putString("position", String.valueOf(position + 1));
            BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
        }
        // The item click is tracked even when no page is opened.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

}
