/*
 * Shows a pull-to-refresh list of recommended houses and opens the house detail page when a row is
 * tapped. The screen can be reached by its route or by an outside wake-up link. onCreate binds the
 * views, initData reads the intent extras, and initRefreshLayout wires the listeners and makes the
 * first request. Pull-to-refresh and retry send that same request again. Each successful response
 * goes through showHouses, which refills houseList in place, so the one adapter built on the first
 * non-empty result keeps showing current data. Load-more is switched off at setup and again after
 * every successful response.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.bean.HouseListWrapper;
import com.bradevik.elvalio.coremodule.common.adapter.PushNewMainHouseListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.config.HouseApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐房源
 */
@Route(path = "/house/push_house_recommend")
@WakeAppFromOuter(source = "/pushRecHouseNew", target = "/house/push_house_recommend")
public class PushRecommendHouseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Raw query text from the search_params extra in key=value&key=value form, parsed by
     * buildQueryParams.
     */
    public String searchParams;
    /**
     * Backing list shared with the adapter. showHouses clears and refills this same instance, so
     * it must not be reassigned once the adapter exists. It is created in initData.
     */
    public List<NewHouseRes> houseList;
    public BltRefreshLayout refreshLayout;
    public ListView houseListView;
    public Context mContext;
    public PushNewMainHouseListAdapter adapter;
    public SimpleToolbar toolbar;
    /**
     * Collects each parsed search pair as a string. It is created in initData, so running
     * buildQueryParams before that hits a null Bundle.
     */
    public Bundle params;
    /**
     * Stays "0" unless the intent carries rec_source. It is forwarded with every detail click and
     * put into the query map.
     */
    public String recSource = "0";
    /**
     * Stays "1" unless the intent carries view_from, and is forwarded to the detail page.
     */
    public String viewFrom = "1";
    public boolean isRefreshing = false;

    /**
     * Reloads the list without clearing it first, so the old rows stay visible until a non-empty
     * result replaces them.
     */
    private void onPullRefresh(RefreshLayout refreshLayout) {
        isRefreshing = true;
        loadRecommendHouses();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Sends the same parameterless request as the first load.
        loadRecommendHouses();
    }

    public final void bindViews(View root) {
        toolbar = root.findViewById(R.id.tool_bar);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        houseListView = root.findViewById(R.id.lv_recommend_house);
    }

    /**
     * Requests the recommended list with no query arguments. On success the rows are filled before
     * the content view is shown. On failure the base observer handles the error first and then the
     * error view appears.
     */
    public final void loadRecommendHouses() {
        RetrofitUtil.getRetrofit().create(HouseApiService.class).imRecHouseList()
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<HouseListWrapper<NewHouseRes>>(this) {
                    @Override
                    public void onSuccess(HouseListWrapper<NewHouseRes> data) {
                        showHouses(data.getHouse_list());
                        showContentView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorView();
                    }
                });
    }

    /**
     * Only a non-empty list ends the refresh animation and replaces the rows. A null or empty list
     * leaves houseList and the adapter unchanged and only turns load-more off.
     */
    public final void showHouses(List<NewHouseRes> houses) {
        if (houses != null && houses.size() > 0) {
            refreshLayout.completeRefresh();
            houseList.clear();
            houseList.addAll(houses);
            // The adapter is built once, over houseList itself. Later results need only a change
            // notification because the list was refilled in place.
            if (adapter == null) {
                adapter = new PushNewMainHouseListAdapter(mContext, houseList, getTrackProperties());
                houseListView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            disableLoadMore();
        } else {
            if (refreshLayout != null) {
                refreshLayout.setLoadMoreEnable(false);
            }
        }
    }

    /**
     * Splits searchParams on & and each piece on =, keeping pieces that have at least a key and a
     * value. For example, "a=1&b&c=2=3" gives a→1 and c→2, dropping b and the trailing 3. Each
     * kept pair is also copied into params.
     */
    public final Map<String, Object> buildQueryParams() {
        Map<String, Object> fields = new HashMap<>();
        if (Util.hasText(searchParams)) {
            String[] params = searchParams.split("&");
            if (params.length > 0) {
                for (String param : params) {
                    String[] detailParams = param.split("=");
                    if (detailParams.length >= 2) {
                        fields.put(detailParams[0], detailParams[1]);
                        this.params.putString(detailParams[0], detailParams[1]);
                    }
                }
            }
        }
        // Written after the parsed pairs, so a rec_source or city_id in searchParams is overridden
        // in the map, while params keeps the parsed copy.
        fields.put("rec_source", recSource);
        fields.put("city_id", CityUtil.getCurrentCityId());
        return fields;
    }

    public final void initRefreshLayout() {
        // Without the refresh layout, no listeners are set and no first request is made.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setLoadMoreDisabled(true);
        refreshLayout.setOnRefreshListener(this::onPullRefresh);
        houseListView.setOnItemClickListener(this);
        loadRecommendHouses();
    }

    public final void disableLoadMore() {
        if (refreshLayout != null) {
            refreshLayout.setLoadMoreEnable(false);
        }
    }

    /**
     * Each extra replaces its default only when present. houseList and params are created here and
     * must exist before any response arrives or any parse runs.
     */
    public final void initData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            if (intent.hasExtra("search_params")) {
                searchParams = intent.getStringExtra("search_params");
            }
            if (intent.hasExtra("rec_source")) {
                recSource = intent.getStringExtra("rec_source");
            }
            if (intent.hasExtra("view_from")) {
                viewFrom = intent.getStringExtra("view_from");
            }
        }
        houseList = new ArrayList<>();
        params = new Bundle();
        initLoadingViewById(R.id.refreshLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_house);
        View decorView = getWindow().getDecorView();
        bindViews(decorView);
        // Needs the toolbar found by bindViews just above.
        StatusBarUtil.setStatusBarForToolbar(this, toolbar);
        // Set before initRefreshLayout starts the request, since showHouses passes it to the
        // adapter.
        mContext = this;
        initData();
        initRefreshLayout();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The fast-click check drops rapid repeat taps. Position is zero-based and sent one-based,
        // so the first row goes out as "1".
        if (Util.hasItems(houseList) && Util.isNotFastClick()) {
            Bundle bundle = new Bundle();
            bundle.putString("house_id", houseList.get(position).getHouse_id());
            bundle.putString("rec_source", recSource);
            bundle.putString("view_from", viewFrom);
            bundle.putString("position", String.valueOf(position + 1));
            BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
        }
        // Runs on every tap, including taps the guard above skipped.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

}
