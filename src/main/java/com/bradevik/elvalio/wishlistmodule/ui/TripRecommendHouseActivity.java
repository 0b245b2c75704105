/*
 * Shows a paged list of houses recommended for one trip, whose id arrives in the launching intent
 * as "trip_id". onCreate binds the refresh layout and recycler view, then initView installs the
 * adapter and starts the first load. loadHouses builds the query map and subscribes to the trip
 * recommendation request. Each response is applied by the page number it was requested with: page
 * 1 replaces the list and ends the pull-to-refresh, and later pages append and end load-more.
 * Tapping a child view inside a row opens that house's detail screen.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.adapter.ExclusiveHouseAdapter;
import com.bradevik.elvalio.wishlistmodule.bean.TripRecommendHouseBean;
import com.bradevik.elvalio.wishlistmodule.config.WishListApis;

import java.util.List;
import java.util.Map;

/**
 * 行程推荐房源列表
 */
public class TripRecommendHouseActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    public BltRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ExclusiveHouseAdapter adapter;

    /**
     * Page last loaded with success, counting from 1. It is written only in onSuccess, so onRetry
     * after a failure asks for the same page again.
     */
    public int pageIndex = 1;
    /**
     * Read once in initView. When it is empty, the request goes out without a trip_id key.
     */
    public String tripId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive_house);
        findViews();
        initView();
    }

    public final void findViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rv_house);
    }

    public final void initView() {
        initLoadingViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // The null check keeps a single adapter, with its empty view and click listener, if
        // initView runs again.
        if (adapter == null) {
            adapter = new ExclusiveHouseAdapter();
            adapter.setEmptyView(R.layout.empty_view, recyclerView);
            recyclerView.setHasFixedSize(true);
            adapter.setOnItemChildClickListener(this);
            recyclerView.setAdapter(adapter);
        }
        // tripId must be read before the first loadHouses call, because that call decides from it
        // whether to send trip_id.
        tripId = getIntent().getStringExtra("trip_id");
        loadHouses(pageIndex);
    }

    /**
     * Pull-to-refresh always restarts at page 1, which makes the response handlers replace the
     * list rather than append to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadHouses(1);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadHouses(pageIndex);
    }

    /**
     * The page argument, not the field, decides how the response is applied: 1 means replace and
     * end the refresh, and any other value means append and end load-more.
     */
    public final void loadHouses(final int page) {
        if (page == 1) {
            dismissLoadingView();
        }
        // Query: P carries pageIndex as text, S is a fixed page size of 10, entrance is fixed at
        // "1", and trip_id is added only when it is present.
        Map<String, Object> map = new ArrayMap<>();
        map.put("P", String.valueOf(pageIndex));
        map.put("S", String.valueOf(10));
        if (Util.isNotEmpty(tripId)) {
            map.put("trip_id", tripId);
        }
        map.put("entrance", "1");
        WishListApis.getService().getTripRecommendHouseList(map)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<TripRecommendHouseBean>(this) {
                    @Override
                    public void onSuccess(TripRecommendHouseBean bean) {
                        showContentView();
                        // An empty result on any page goes here instead of showHouses. On the first
                        // page it clears the list and ends the refresh.
                        if (Util.isNotEmpty(bean.getHouse_list())) {
                            showHouses(bean.getHouse_list(), page == 1);
                        } else if (page == 1) {
                            adapter.setNewData(null);
                            refreshLayout.completeRefresh();
                            refreshLayout.setLoadMoreEnable(false);
                        } else {
                            refreshLayout.completeLoadMore(false);
                        }
                        // pageIndex moves to the requested page only here, after the data has been
                        // applied.
                        pageIndex = page;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first page ends the refresh spinner and shows the error view,
                        // from which onRetry reloads pageIndex. A failed later page only ends
                        // load-more with a failure flag.
                        super.onError(e);
                        if (page == 1) {
                            refreshLayout.completeRefresh();
                            showErrorView();
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void showToast(String msg) {
                        // Handled the same way as onError, so a message reported through the
                        // observer's toast path also ends the refresh or load-more state.
                        super.showToast(msg);
                        if (page == 1) {
                            refreshLayout.completeRefresh();
                            showErrorView();
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Replaces the adapter data when isRefresh is true and appends otherwise, then ends the
     * matching refresh or load-more state. After a refresh, load-more is switched on from the
     * batch size, and a load-more result is reported from that same size.
     */
    public final void showHouses(List<NewHouseRes> houses, boolean isRefresh) {
        if (Util.isNotEmpty(houses)) {
            if (isRefresh) {
                adapter.setNewData(houses);
            } else {
                adapter.addData(houses);
            }
            if (refreshLayout != null) {
                if (isRefresh) {
                    refreshLayout.completeRefresh();
                    refreshLayout.setLoadMoreEnable(houses.size() > 0);
                } else {
                    refreshLayout.completeLoadMore(houses.size() > 0);
                }
            }
        } else {
            // loadHouses never reaches this branch, because onSuccess calls showHouses only after
            // the same Util.isNotEmpty check passes.
            if (refreshLayout != null) {
                refreshLayout.setLoadMoreEnable(false);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on any child view resolves to that row's house. Rows with no item or no house_id
        // are ignored.
        NewHouseRes newHouseRes = (NewHouseRes) adapter.getItem(position);
        if (newHouseRes == null || !Util.isNotEmpty(newHouseRes.getHouse_id())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("house_id", newHouseRes.getHouse_id());
        BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
    }
}
