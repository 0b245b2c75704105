/*
 * Lists houses ten at a time in a pull-to-refresh list. onCreate sets the title, wraps the
 * adapter, wires refresh to reload page 1 and load-more to the next page, and starts the first
 * load. loadHouses sends the intent's extras with the page and size, and its callbacks merge the
 * rows into houses and update the refresh layout and empty view. page and sensorNeedInfo are
 * shared between requests: page is rolled back when a load-more fails, and a sensorNeedInfo from a
 * reply goes out with the next request.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.pullrefresh.recyclerview.RecyclerAdapterWithHF;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.housedetail.adapter.LandlordHouseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * "See all" list of more houses (route /house/more_house):
 * the houses near a house (house_id, type "2", from the house detail page) or the houses
 * of a community (sub_id, from the rent evaluation page), ten a page from House/getHouseMore378.
 * The title extra names the list; a row opens the house detail.
 */
@Route(path = "/house/more_house")
public class HouseMoreListActivity extends BaseActivity implements RecyclerAdapterWithHF.OnItemClickListener {

    private static final int PAGE_SIZE = 10;

    TextView tv_title;
    BltRefreshLayout mRefreshLayout;
    RecyclerView lv_recommend_house;
    SimpleToolbar toolBar;
    View emptyView;
    View flParent;

    private final List<NewHouseRes> houses = new ArrayList<>();
    private LandlordHouseListAdapter adapter;
    private int page = 1;
    /**
     * Starts from the intent and is replaced by any non-empty value a reply carries.
     */
    private String sensorNeedInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_more_list);
        sensorNeedInfo = getIntent().getStringExtra("sensor_need_info");
        String title = getIntent().getStringExtra("title");
        // A missing or empty title falls back to 更多房源 in both the header text and the toolbar.
        tv_title.setText(TextUtils.isEmpty(title) ? "更多房源" : title);
        toolBar.setCustomTitle(TextUtils.isEmpty(title) ? "更多房源" : title);

        lv_recommend_house.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LandlordHouseListAdapter(this, houses);
        RecyclerAdapterWithHF wrapper = new RecyclerAdapterWithHF(adapter);
        wrapper.setOnItemClickListener(this);
        lv_recommend_house.setAdapter(wrapper);
        mRefreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            loadHouses();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            // page moves before the request; onError moves it back if the request fails.
            page++;
            loadHouses();
        });
        // Hidden until the first reply decides whether the list is empty.
        emptyView.setVisibility(View.GONE);
        showDefaultProgress();
        loadHouses();
    }

    private void loadHouses() {
        HashMap<String, Object> params = new HashMap<>();
        // The extras are read again on each load, so every page uses the same query.
        ParamsPassTool.putParam(params, "house_id", getIntent().getStringExtra("house_id"));
        ParamsPassTool.putParam(params, "subdistrict_id", getIntent().getStringExtra("sub_id"));
        ParamsPassTool.putParam(params, "type", getIntent().getStringExtra("type"));
        ParamsPassTool.putParam(params, "rec_source", getIntent().getStringExtra("rec_source"));
        ParamsPassTool.putParam(params, "entrance", getIntent().getStringExtra("entrance"));
        ParamsPassTool.putParam(params, "list_entrance", getIntent().getStringExtra("list_entrance"));
        // P carries page and S carries PAGE_SIZE.
        ParamsPassTool.putParam(params, "P", page);
        ParamsPassTool.putParam(params, "S", PAGE_SIZE);
        if (Util.isNotEmpty(sensorNeedInfo)) {
            ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        }
        HouseApis.getService().getHouseMore378(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<NewHouseListBean>(this) {
                    @Override
                    public void onSuccess(NewHouseListBean response) {
                        dismissProgressDialog();
                        mRefreshLayout.finishRefresh();
                        // Rows come from house_list, or from list when house_list is null.
                        List<NewHouseRes> list = response == null ? null : response.getHouse_list();
                        if (list == null && response != null) {
                            list = response.getList();
                        }
                        if (response != null && Util.isNotEmpty(response.getSensor_need_info())) {
                            sensorNeedInfo = response.getSensor_need_info();
                        }
                        boolean hasRows = list != null && !list.isEmpty();
                        // Page 1, from the first load or a refresh, replaces the list; later pages
                        // append.
                        if (page == 1) {
                            houses.clear();
                        }
                        if (hasRows) {
                            houses.addAll(list);
                        }
                        adapter.setList(houses);
                        mRefreshLayout.finishLoadMore();
                        // Load-more stays on only after a full page: ten rows enable it, while
                        // four or none turn it off.
                        mRefreshLayout.setLoadMoreEnable(hasRows && list.size() >= PAGE_SIZE);
                        // Shown only when no house has been loaded at all, so an empty later page
                        // keeps the list visible.
                        emptyView.setVisibility(houses.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the load-more increment: if page 3 fails, page returns to 2 and
                        // the next load-more asks for 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        dismissProgressDialog();
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        emptyView.setVisibility(houses.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF wrapper, RecyclerView.ViewHolder vh, int position) {
        // Positions outside houses are ignored, and Util.isClickAllowed must also agree before the
        // detail opens.
        if (position < 0 || position >= houses.size() || !Util.isClickAllowed()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("house_id", houses.get(position).getHouse_id());
        // The position goes as a string, and a missing view_from as an empty string.
        bundle.putString("position", String.valueOf(position));
        String viewFrom = getIntent().getStringExtra("view_from");
        bundle.putString("view_from", viewFrom == null ? "" : viewFrom);
        BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back button finishes; every click is then reported to SensorsData tracking.
        if (v.getId() == R.id.llBack) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
