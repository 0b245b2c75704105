/*
 * Shows one page-by-page list of houses tied to the house id passed in the fragment's arguments,
 * inside a load-more layout that has pull-to-refresh switched off. onCreateView inflates the
 * layout and finds the views, initView wires the adapter and the load-more callback, and initData
 * reads the arguments and fires the first request. Every request goes through loadData, which
 * reads the shared page counter; onSuccess then either resets the list (page 1) or appends to it.
 * The adapter is built on houseList, the same list that onSuccess fills, so that list is the
 * single source of rows.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.pullrefresh.recyclerview.RecyclerAdapterWithHF;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.housedetail.adapter.LandlordHouseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 房东tab
 */
public class LandlordHouseListFragment extends BaseFragment implements RecyclerAdapterWithHF.OnItemClickListener {

    /**
     * Read from the "house_id" argument in initData and sent with every page request.
     */
    private String houseId;

    /**
     * When it equals "house_list", the first page shows a loading dialog.
     */
    private String tag;

    /**
     * Saved in onAttach; used as the Context for the layout manager, the adapter, the HTTP
     * observer and navigation.
     */
    private Activity hostActivity;

    RecyclerView recyclerView;

    BltRefreshLayout refreshLayout;

    NestedScrollView noListView;

    /**
     * Shared with the adapter and used by onItemClick to map a row position back to a house.
     */
    private List<NewHouseRes> houseList = new ArrayList<>();

    private LandlordHouseListAdapter adapter;

    /**
     * 1-based; loadNextPage raises it before loading, and retryLoad resets it to 1.
     */
    private int page = 1;

    private static final int PAGE_SIZE = 10;

    /**
     * Null until the first success, so the first request omits it; each later request sends back
     * the value from the previous response.
     */
    private String sensorNeedInfo;

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a second onCreateView call returns the same tree without
        // finding the views again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_landlord_house_list, container, false);
            initViews(rootView);
        }

        return rootView;
    }

    private void initViews(View root) {
        refreshLayout = root.findViewById(R.id.house_list_refreshlayout);
        recyclerView = root.findViewById(R.id.rv_landlord_house_list);
        noListView = root.findViewById(R.id.sv_no_list);
    }

    @Override
    public void initData() {
        houseId = IntentTool.getBundleString(getArguments(), "house_id", "");
        tag = IntentTool.getBundleString(getArguments(), "tag", "");
        loadData();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void initView() {
        // Needs recyclerView from onCreateView and hostActivity from onAttach, so it only works
        // after both have run.
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
        adapter = new LandlordHouseListAdapter(hostActivity, houseList);
        RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
        recyclerView.setAdapter(recyclerAdapterWithHF);
        recyclerAdapterWithHF.setOnItemClickListener(this);
        // Only load-more is active; a new first page comes only through retryLoad.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * Each pull-up asks for the next page: after the first page, the first pull sends page 2.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        page++;
        loadData();

    }

    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "house_id", houseId);
        // The page counter and PAGE_SIZE are sent under the keys "P" and "S".
        ParamsPassTool.putParam(params, "P", page);
        ParamsPassTool.putParam(params, "S", PAGE_SIZE);
        ParamsPassTool.putParam(params, "type", "1");
        if (Util.isNotEmpty(sensorNeedInfo)) {
            ParamsPassTool.putParam(params, "sensor_need_info", sensorNeedInfo);
        }
        if (page == 1 && "house_list".equals(tag)) {
            showLoadingDialog();
        }
        RetrofitUtil.getRetrofit().create(HouseApiService.class).getHouseList528(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<NewHouseListBean>(hostActivity) {
                    @Override
                    public void onSuccess(NewHouseListBean response) {
                        sensorNeedInfo = response.getSensor_need_info();
                        // On page 1 the list is cleared, load-more is allowed only if rows came
                        // back, and either the list or the empty view is shown. For example, ten
                        // rows enable load-more, while zero rows show noListView and hide the
                        // list.
                        if (page == 1) {
                            houseList.clear();
                            refreshLayout.setLoadMoreEnable(Util.isListNotEmpty(response.getHouse_list()));
                            if (Util.isListNotEmpty(response.getHouse_list())) {
                                noListView.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            } else {
                                noListView.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // On later pages, finishLoadMore gets false when the page came back
                            // empty.
                            refreshLayout.finishLoadMore(Util.isListNotEmpty(response.getHouse_list()));
                        }
                        if (Util.isListNotEmpty(response.getHouse_list())) {
                            houseList.addAll(response.getHouse_list());
                            // The whole accumulated list is handed to the adapter again, not just
                            // the new page.
                            adapter.setList(houseList);
                        }
                        LandlordHouseListFragment.this.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On both a request error and a server message, the list area is hidden.
                        refreshLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        refreshLayout.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
        // A click does nothing unless the list has rows, Util.isClickAllowed() passes and the row
        // has a non-empty hire way. The position is passed on as a string.
        if (Util.isListNotEmpty(houseList) && Util.isClickAllowed() && Util.isNotEmpty(houseList.get(position).getHire_way())) {
            Bundle bundle = new Bundle();
            bundle.putString("house_id", houseList.get(position).getHouse_id());
            bundle.putString("position", String.valueOf(position));
            bundle.putString("view_from", "45");
            BltRouterManager.startActivity(hostActivity, "/house/new_house_detail", bundle);
        }
    }

    @Override
    public void retryLoad() {
        super.retryLoad();
        // Starts over from the first page, so onSuccess clears the old rows.
        page = 1;
        loadData();
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only reports the click to the SensorsData auto-track helper; it starts no action.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
