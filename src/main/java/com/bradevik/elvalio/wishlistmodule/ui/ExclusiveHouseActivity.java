/*
 * Lists exclusive houses matching the search condition passed in the "findHouseInfo" intent extra,
 * ten per request, with pull-to-refresh and load-more. onCreate sets the layout and binds views,
 * then initView wires the refresh listeners, creates the adapter and requests the current page.
 * requestHouses sends the "search_model_id" from the previous response on later pages and clears
 * it on page 1. `page` changes only after a successful response, so load-more asks for page + 1
 * and retry repeats the last loaded page.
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
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.housemodule.bean.FindHouseInfoEntity;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.wishlistmodule.R;
import com.bradevik.elvalio.wishlistmodule.adapter.ExclusiveHouseAdapter;

import java.util.List;
import java.util.Map;

/**
 * 专属房源
 */
public class ExclusiveHouseActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    public FindHouseInfoEntity.SubmitFindHouseInfo searchCondition;
    public String searchModelId;
    public BltRefreshLayout refreshLayout;
    public RecyclerView houseRecyclerView;
    public ExclusiveHouseAdapter adapter;
    /**
     * Last page loaded successfully. Example: after pages 1 and 2 have loaded it is 2, so the next
     * load-more requests 3, and if that fails it stays 2.
     */
    public int page = 1;

    /**
     * Resets page to 1 before the request, so page 1 is both sent and marked as loaded.
     */
    private void refreshFirstPage(RefreshLayout refreshLayout) {
        page = 1;
        requestHouses(page);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // page is left unchanged here; onSuccess stores the new number only once the response
        // arrives.
        requestHouses(page + 1);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        requestHouses(page);
    }

    public final void bindViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        houseRecyclerView = rootView.findViewById(R.id.rv_house);
    }

    public final void requestHouses(final int pageNo) {
        if (pageNo == 1) {
            dismissLoadingView();
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("P", String.valueOf(pageNo));
        params.put("S", String.valueOf(10));
        // Price, subway and area filters are added through ParamsPassTool only when the intent
        // supplied a search condition.
        if (searchCondition != null) {
            ParamsPassTool.addParam(params, "start_price", searchCondition.getStart_price());
            ParamsPassTool.addParam(params, "end_price", searchCondition.getEnd_price());
            ParamsPassTool.addParam(params, "subway_ids", searchCondition.getSubway_ids());
            ParamsPassTool.addParam(params, "area_ids", searchCondition.getArea_ids());
        }
        params.put("entrance", "64");
        // A page 1 request starts a new search without an id; later pages send the id stored from
        // the previous response.
        if (pageNo == 1) searchModelId = null;
        if (Util.isNotEmpty(searchModelId)) params.put("search_model_id", searchModelId);
        HouseApis.getService().getList528(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<NewHouseListBean>(this) {
                    @Override
                    public void onSuccess(NewHouseListBean newHouseListBean) {
                        showContentView();
                        // Kept for the next page request.
                        searchModelId = newHouseListBean.getSearch_model_id();
                        // Rows go to renderHouses; an empty page 1 clears the adapter and turns
                        // off load-more; an empty later page ends load-more with false.
                        if (Util.isListNotEmpty(newHouseListBean.getList())) {
                            renderHouses(newHouseListBean.getList(), pageNo == 1);
                        } else if (pageNo == 1) {
                            adapter.setNewData(newHouseListBean.getList());
                            refreshLayout.completeRefresh();
                            refreshLayout.setLoadMoreEnable(false);
                        } else {
                            refreshLayout.completeLoadMore(false);
                        }
                        page = pageNo;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (pageNo == 1) {
                            refreshLayout.completeRefresh();
                            showErrorView();
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void showToast(String errorMessage) {
                        super.showToast(errorMessage);
                        if (pageNo == 1) {
                            refreshLayout.completeRefresh();
                            showErrorView();
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Replaces the adapter data on a refresh and appends otherwise. requestHouses calls it only
     * with a non-empty list, so the size checks below pass there.
     */
    public final void renderHouses(List<NewHouseRes> list, boolean isRefresh) {
        if (Util.isListNotEmpty(list)) {
            if (isRefresh) {
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
            }
            if (null != refreshLayout) {
                if (isRefresh) {
                    refreshLayout.completeRefresh();
                    refreshLayout.setLoadMoreEnable(list.size() > 0);
                } else {
                    refreshLayout.completeLoadMore(list.size() > 0);
                }
            }
        } else {
            if (null != refreshLayout) {
                refreshLayout.setLoadMoreEnable(false);
            }
        }
    }

    /**
     * The intent's search condition is read before the first request so that request already
     * carries the filters; the adapter and its empty view are created only if none exists yet.
     */
    public final void initView() {

        initLoadingViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(this::refreshFirstPage);
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);

        searchCondition = getIntent().getParcelableExtra("findHouseInfo");
        if (null == adapter) {
            adapter = new ExclusiveHouseAdapter();
            adapter.setEmptyView(R.layout.empty_view, houseRecyclerView);
            houseRecyclerView.setHasFixedSize(true);
            adapter.setOnItemChildClickListener(this);
            houseRecyclerView.setAdapter(adapter);
        }
        requestHouses(page);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive_house);
        // Views are bound from the decor view before initView, because initView uses refreshLayout
        // and houseRecyclerView.
        bindViews(getWindow().getDecorView());
        initView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        NewHouseRes houseRes = (NewHouseRes) adapter.getItem(position);
        if (null != houseRes && Util.isNotEmpty(houseRes.getHouse_id())) {
            Bundle bundle = new Bundle();
            bundle.putString("house_id", houseRes.getHouse_id());
            BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
        }
    }
}
