/*
 * Runs the brand apartment home page: a banner image and a horizontal strip of store blocks from
 * an index request, a paged house list with recommended houses appended, quick filter tags, and a
 * filter bar for location, house type, rent, more and sort. Filter input reaches the list through
 * two routes: CommonFilterUtil popups call the OnCommonFilterConditionListener methods, which
 * merge values into filterParams, and FilterHelper popups keep their own state and call
 * FilterResultListener. Both routes reset page to 1 and call loadHouseList(true), which merges
 * filterParams with the helper's parameters before requesting. The page counter, the two house
 * lists and the boolean tags on the filter layouts are shared by the scroll, filter and request
 * callbacks.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.toast.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.BackgroundLibrary;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.apartmentmodule.adapter.ApartmentSpeedyFilterTagAdapter;
import com.bradevik.elvalio.apartmentmodule.adapter.BrandApartmentStoreAdapter;
import com.bradevik.elvalio.apartmentmodule.bean.NewHouseBean;
import com.bradevik.elvalio.apartmentmodule.bean.QuickLabelEntity;
import com.bradevik.elvalio.apartmentmodule.config.ApartmentApiService;
import com.bradevik.elvalio.apartmentmodule.config.ApartmentApis;
import com.bradevik.elvalio.componentmodule.pullrefresh.recyclerview.RecyclerAdapterWithHF;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.bean.OperatorInfoBean;
import com.bradevik.elvalio.coremodule.common.adapter.NewHouseListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.FilterContentEntity;
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem;
import com.bradevik.elvalio.coremodule.filter.FilterHelper;
import com.bradevik.elvalio.coremodule.filter.FilterType;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import rx.Subscription;

/**
 * 品牌公寓首页
 */

@WakeAppFromOuter(source = "/BLTApartmentModule/bltBrandApartment", target = "/apartment/home_page")
@Route(path = "/apartment/home_page")
public class ApartmentHomePageActivity extends BaseActivity implements View.OnClickListener, RecyclerAdapterWithHF.OnItemClickListener, OnCommonFilterConditionListener, ApartmentSpeedyFilterTagAdapter.OnClickSpeedTagLinstener, NewHouseListAdapter.CollectCallback {

    /**
     * View references filled by bindViews; they are null until onCreate has set the content view.
     */
    public AppBarLayout appBarLayout;
    public SimpleToolbar toolBar;
    public BltRefreshLayout refreshLayout;
    public RecyclerView apartmentListView;
    public ImageView backgroundImage;
    public RecyclerView magicRecycler;

    //筛选popup
    public final CommonFilterUtil commonFilterUtil = new CommonFilterUtil();
    public LinearLayout filterPopLayout;

    //位置筛选
    public LinearLayout locationFilterLayout;
    public ImageView locationFilterIcon;
    public TextView locationFilterText;

    //户型筛选
    public LinearLayout houseTypeFilterLayout;
    public ImageView houseTypeFilterIcon;
    public TextView houseTypeFilterText;

    //租金、更多筛选
    public LinearLayout rentFilterLayout;
    public ImageView rentFilterIcon;
    public TextView rentFilterText;
    public LinearLayout moreFilterLayout;
    public ImageView moreFilterIcon;
    public TextView moreFilterText;

    //排序
    public LinearLayout sortLayout;
    public TextView sortText;

    /**
     * Horizontal list of quick filter tags, fed by loadQuickLabels and kept in step with
     * FilterHelper by syncFilterTags.
     */
    public RecyclerView filterTagRecycler;     // 筛选标签
    public DragFloatActionButton floatButton;

    /**
     * Wrapped in a RecyclerAdapterWithHF in initData; it renders houseList followed by
     * recHouseList.
     */
    public NewHouseListAdapter houseListAdapter;
    /**
     * Holds the house type, rent, more and sort selections; buildRequestParams turns them into
     * request parameters that loadHouseList merges over filterParams.
     */
    public FilterHelper filterHelper = new FilterHelper("brand_apartment_page", null, null);

    /**
     * One-based page number sent as "P"; reset to 1 by every filter change, raised before each
     * load-more and lowered again if that load fails.
     */
    public int page = 1;
    /**
     * Main results; applyHouseList clears it on page 1 and appends on later pages, so its size is
     * the offset where recommended items begin in the adapter.
     */
    public List<NewHouseRes> houseList = new ArrayList<>();
    /**
     * Recommended results shown after houseList; onItemClick maps positions past houseList.size()
     * into this list.
     */
    public List<NewHouseRes> recHouseList = new ArrayList<>();
    public List<NewHouseBean.BlockBean> blockList = new ArrayList<>();
    /**
     * Parameters set by the CommonFilterUtil callbacks; it can also hold the flag keys "refresh"
     * and "filter_str", and loadHouseList strips the flag keys from its copy.
     */
    public Map<String, Object> filterParams = new HashMap<>();
    /**
     * Separate store for selections from the more popup, passed back into that popup so it can
     * show them again; onFilterReset writes to it and to filterParams.
     */
    public Map<String, Object> moreParams = new HashMap<>();
    public ApartmentSpeedyFilterTagAdapter speedyTagAdapter;   // 快速筛选标签列表
    public BrandApartmentStoreAdapter storeAdapter;
    /**
     * True while a slide animation of the float button is running, so scroll events do not start a
     * second one.
     */
    public boolean floatHidden = false;
    /**
     * True once the hide animation has finished and the button sits off-screen; the next idle
     * scroll state slides it back.
     */
    public boolean floatShown = false;
    /**
     * Cached coordinates read in initData; sent with the index request, passed to the detail page
     * and added to list requests only when a distance filter is set.
     */
    public String locatedLat;
    public String locatedLon;
    /**
     * Value from the last list response, sent back with the next list request and passed to the
     * detail page.
     */
    public String sensorNeedInfo;
    /**
     * House and position saved by onCollect so that collecting can resume after the login screen
     * returns with request code 265.
     */
    public int pendingPosition = -1;
    public NewHouseRes pendingHouse;
    /**
     * Result of the location permission check made in initView.
     */
    public boolean locationPermitted = true;
    public final FilterResultListener filterResultListener = new FilterResultListener();

    /**
     * Order matters: views must be bound before initLoadingViewById, initView and initData use
     * them, and initData creates the adapters that the request callbacks fill.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackgroundLibrary.inject(this);
        setContentView(R.layout.activity_apartment_home_page);
        bindViews(getWindow().getDecorView());
        initLoadingViewById(R.id.apartment_home_page_content);
        initView();
        initData();
        loadQuickLabels();
    }

    /**
     * Looks up every view from the decor view and routes clicks on the five filter bar entries to
     * onClick; the quick tag list and float button get their listeners elsewhere.
     */
    public final void bindViews(View view) {
        appBarLayout = view.findViewById(R.id.appbar_layout);
        toolBar = view.findViewById(R.id.tool_bar);
        refreshLayout = view.findViewById(R.id.house_list_refreshlayout);
        apartmentListView = view.findViewById(R.id.rv_apartment_list);
        backgroundImage = view.findViewById(R.id.iv_background);
        magicRecycler = view.findViewById(R.id.magic_recycler);

        filterPopLayout = view.findViewById(R.id.house_filter_pop_ll);

        //位置
        locationFilterLayout = view.findViewById(R.id.house_filter_location);
        locationFilterIcon = view.findViewById(R.id.iv_house_filter_location);
        locationFilterText = view.findViewById(R.id.tv_house_filter_location);

        //户型
        houseTypeFilterLayout = view.findViewById(R.id.house_filter_house_type);
        houseTypeFilterIcon = view.findViewById(R.id.iv_house_filter_house_type);
        houseTypeFilterText = view.findViewById(R.id.tv_house_filter_house_type);

        //租金
        rentFilterLayout = view.findViewById(R.id.house_filter_rent);
        rentFilterIcon = view.findViewById(R.id.iv_house_filter_rent);
        rentFilterText = view.findViewById(R.id.tv_house_filter_rent);

        //更多
        moreFilterLayout = view.findViewById(R.id.house_filter_more);
        moreFilterIcon = view.findViewById(R.id.iv_house_filter_more);
        moreFilterText = view.findViewById(R.id.tv_house_filter_more);

        //排序
        sortLayout = view.findViewById(R.id.ll_sort);
        sortText = view.findViewById(R.id.tv_house_filter_sort);

        //快速筛选标签
        filterTagRecycler = view.findViewById(R.id.rl_filter_tag);

        floatButton = view.findViewById(R.id.dragView);

        locationFilterLayout.setOnClickListener(this);
        houseTypeFilterLayout.setOnClickListener(this);
        rentFilterLayout.setOnClickListener(this);
        moreFilterLayout.setOnClickListener(this);
        sortLayout.setOnClickListener(this);
    }

    /**
     * Sets up the toolbar, quick tag list and float button, records the location permission
     * result, and connects FilterHelper so its popups restyle the bar and closing other filters
     * resets the popup area.
     */
    public final void initView() {
        StatusBarUtil.fitToolbar(this, toolBar);
        initFilterTags();
        sortLayout.setVisibility(View.VISIBLE);
        showLiveFloat();
        locationPermitted = hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        toolBar.setNavigationIcon(R.drawable.ic_back_black);
        toolBar.setMenuClickListener((v, position) -> onSearchClick(v, position));
        filterHelper.setFilterChangeListener(new FilterStatusChangeListener());
        filterHelper.setRemoveOtherFilterListener(() -> resetFilterPopup());
    }

    /**
     * Restyles one filter bar entry when FilterHelper changes a popup's state; location is not
     * handled here and any other FilterType leaves the views unchanged.
     */
    public class FilterStatusChangeListener implements Function3<FilterType, Boolean, Boolean, Unit> {


        /**
         * A true newStatus gives the highlighted up-arrow style; otherwise the third argument
         * decides between the highlighted and plain down-arrow styles.
         */
        @Override
        public Unit invoke(FilterType type, Boolean newStatus, Boolean oldStatus) {
            switch (type) {
                case More:
                    if (newStatus)
                        setFilterActive(moreFilterText, moreFilterIcon);
                    else
                        setFilterStyle(oldStatus, moreFilterText, moreFilterIcon);
                    break;
                case Rent:
                    if (newStatus)
                        setFilterActive(rentFilterText, rentFilterIcon);
                    else
                        setFilterStyle(oldStatus, rentFilterText, rentFilterIcon);
                    break;
                case HouseType:
                    if (newStatus)
                        setFilterActive(houseTypeFilterText, houseTypeFilterIcon);
                    else
                        setFilterStyle(oldStatus, houseTypeFilterText, houseTypeFilterIcon);
                    break;
                case Sort:
                    if (newStatus)
                        setFilterActive(sortText, null);
                    else
                        setFilterStyle(oldStatus, sortText, null);
                    break;
            }
            return null;
        }
    }

    /**
     * Reads cached coordinates, seeds both parameter maps with hire_way "3", starts the index and
     * first list requests, then wires the store strip, house list, load-more and scroll handling.
     */
    public final void initData() {
        locatedLat = (String) SharedPreUtil.getCacheInfo("located_lat", locatedLat);
        locatedLon = (String) SharedPreUtil.getCacheInfo("located_lon", locatedLon);
        filterParams.put("hire_way", "3");
        moreParams.put("hire_way", "3");

        loadBlockData();

        storeAdapter = new BrandApartmentStoreAdapter(blockList, getTrackProperties());
        magicRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        magicRecycler.setAdapter(storeAdapter);
        // Item gap of 10dp converted to pixels once, reused by the decoration below.
        int itemGap = Util.dpToPx(this, 10);
        magicRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition < parent.getAdapter().getItemCount() - 1) {//最后一个item不设置decoration
                    outRect.set(0, 0, itemGap, 0);
                }
            }
        });

        // Both lists are handed over by reference; applyHouseList later fills them and passes them
        // to setHouses again.
        houseListAdapter = new NewHouseListAdapter(this, houseList, recHouseList, null, getTrackProperties());
        RecyclerAdapterWithHF adapterWithHF = new RecyclerAdapterWithHF(houseListAdapter);
        apartmentListView.setAdapter(adapterWithHF);
        adapterWithHF.setOnItemClickListener(this);
        houseListAdapter.setCollectCallback(this);
        // Load-more and pull-to-refresh start disabled; applyHouseList enables load-more once page
        // 1 returns at least one house.
        refreshLayout.setLoadMoreDisabled(true);
        refreshLayout.setEnabled(false);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        apartmentListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (!floatHidden && floatShown) {
                            floatHidden = true;
                            showFloatButton();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (!floatHidden && !floatShown) {
                            floatHidden = true;
                            hideFloatButton();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Detects the bottom of the list: with range 3000px, extent 1200px and offset
                // 1800px, 1200 + 1800 >= 3000, so loading starts.
                if ((apartmentListView.computeVerticalScrollExtent() + apartmentListView.computeVerticalScrollOffset()) >= apartmentListView.computeVerticalScrollRange()) {
                    // With a refresh layout, loading starts only when isFlagSet allows it; without
                    // one, the next page is requested directly.
                    if (refreshLayout != null) {
                        if (refreshLayout.isFlagSet())
                            refreshLayout.startLoading();
                    } else {
                        page++;
                        loadHouseList(false);
                    }
                    // Stops the fling so further onScrolled calls at the bottom do not fire
                    // repeated loads.
                    recyclerView.stopScroll();
                }
            }
        });
    }

    /**
     * Load-more callback from the refresh layout: advances to the next page and appends; the error
     * handlers in loadHouseList roll page back on failure.
     */
    private void onLoadMore(RefreshLayout layout) {
        page++;
        loadHouseList(false);
    }

    /**
     * Slides the button from 75dp off to the right back to its place in 300ms, then clears both
     * flags so the next drag can hide it again.
     */
    public final void showFloatButton() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatButton, "translationX", Util.dpToPx(this, 75), 0);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                floatHidden = false;
                floatShown = false;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (floatButton.getVisibility() == View.GONE)
                    floatButton.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Slides the button 75dp to the right over 300ms, then sets it GONE and marks it as off-screen
     * so the next idle state brings it back.
     */
    public final void hideFloatButton() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatButton, "translationX", 0, Util.dpToPx(this, 75));
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (floatButton.getVisibility() == View.VISIBLE)
                    floatButton.setVisibility(View.GONE);
                floatHidden = false;
                floatShown = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (floatButton.getVisibility() == View.GONE)
                    floatButton.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Opens the detail page for the tapped row; positions beyond the main list index into the
     * recommended list, e.g. with 10 main and 5 recommended houses, position 12 opens
     * recHouseList.get(2) with "position" set to "13".
     */
    @Override
    public void onItemClick(RecyclerAdapterWithHF parent, RecyclerView.ViewHolder holder, int position) {
        // Ignores taps while both lists are empty.
        if (!(Util.isNotEmptyList(houseList) || Util.isNotEmptyList(recHouseList))) {
            return;
        }
        // Util.isClickAllowed throttles repeated taps so one tap does not open the detail page
        // twice.
        if (!Util.isClickAllowed())
            return;
        String houseId;
        if (position < houseList.size()) {
            houseId = houseList.get(position).getHouse_id();
        } else {
            houseId = recHouseList.get(position - houseList.size()).getHouse_id();
        }
        Bundle bundle = new Bundle();
        bundle.putString("house_id", houseId);
        bundle.putString("lon", locatedLon);
        bundle.putString("lat", locatedLat);
        bundle.putString("sensor_need_info", sensorNeedInfo);
        bundle.putString("view_from", "16");
        bundle.putString("position", String.valueOf(position + 1));
        BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
    }

    /**
     * Opens the search page with fixed arguments and closes any open filter popup so it is not
     * left showing on return.
     */
    private void onSearchClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("tab_pos", "3");
        bundle.putString("from", "apartment_list");
        bundle.putString("house_list_entrance", "7");
        BltRouterManager.startActivity(this, "/house/house_search", bundle);
        resetFilterPopup();
    }


    /**
     * Opens the location section popup; if it ends up showing, the entry gets the open style,
     * otherwise the bar styles are rebuilt from the layout tags.
     */
    public void onLocationClick() {
        openFilterByIndex(0);
        if (commonFilterUtil.sectionPopupShown) {
            setFilterActive(locationFilterText, locationFilterIcon);
        } else {
            refreshFilterStates();
        }
    }

    /**
     * The house type, rent, more and sort popups are run by FilterHelper and report back through
     * filterResultListener.
     */
    public final void onHouseTypeClick() {
        filterHelper.showHouseTypeGroupFilter(filterPopLayout, filterResultListener);
    }

    public void onRentClick() {
        filterHelper.showRentFilter(filterPopLayout, filterResultListener);
    }

    public void onMoreClick() {
        filterHelper.showMoreFilter(filterPopLayout, filterResultListener);
    }

    public void onSortClick() {
        filterHelper.showSortFilter(filterPopLayout, filterResultListener);
    }

    /**
     * The adapter starts empty; loadQuickLabels fills it, and taps come back through onTagClick.
     */
    public final void initFilterTags() {
        speedyTagAdapter = new ApartmentSpeedyFilterTagAdapter(this);
        speedyTagAdapter.setOnTagClickListener(this);
        filterTagRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterTagRecycler.setAdapter(speedyTagAdapter);
    }

    /**
     * Closed-entry style: highlighted text with a red down arrow when a selection is active, plain
     * text with a plain down arrow otherwise; the icon is optional because sort has none.
     */
    public final void setFilterStyle(boolean active, TextView textView, ImageView imageView) {
        if (active) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
            if (imageView != null)
                imageView.setImageResource(R.drawable.ic_down_red);
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
            if (imageView != null)
                imageView.setImageResource(R.drawable.ic_down);
        }
    }

    /**
     * Open-entry style: highlighted text and an up arrow while the entry's popup is showing.
     */
    public final void setFilterActive(TextView textView, ImageView imageView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_up);
        }
    }

    /**
     * The list request in flight; a new loadHouseList unsubscribes it so only the latest filter
     * state can fill the list.
     */
    public Subscription requestSubscription;

    /**
     * Builds the request from a copy of filterParams so the removals below do not change the
     * stored filters; helper parameters then override matching keys, and the fixed keys override
     * both.
     */
    public final void loadHouseList(boolean refresh) {
        // A refresh scrolls to the top and shows progress; load-more calls skip both so the list
        // stays where the user is.
        if (refresh) {
            apartmentListView.scrollToPosition(0);
            showDefaultProgress();
        }
        HashMap<String, Object> map = new HashMap<>(filterParams);
        map.putAll(filterHelper.buildRequestParams());
        map.put("city_id", CityUtil.getCurrentCityId());
        map.put("S", String.valueOf(10));
        map.put("is_copy_majia", 1);
        map.put("is_list", "1");
        map.put("P", String.valueOf(page));
        map.put("hire_way", "3");
        // Strips keys that the filter callbacks store as flags rather than query values.
        map.remove("refresh");
        map.remove("content_name");
        map.remove("list");
        map.remove("isTuPlus");
        map.remove("has_filter");
        ParamsPassTool.putParam(map, "sensor_need_info", sensorNeedInfo);
        // Coordinates are sent only with a non-empty distance filter and both cached values
        // present; otherwise any lat and lon in the copied filters stay as they are.
        if (Util.isNotEmpty((String) map.get("distance")) && Util.isNotEmpty(locatedLon) && Util.isNotEmpty(locatedLat)) {
            map.put("lon", locatedLon);
            map.put("lat", locatedLat);
        }
        map.put("entrance", "55");
        if (requestSubscription != null && !requestSubscription.isUnsubscribed()) {
            requestSubscription.unsubscribe();
        }
        requestSubscription = RetrofitUtil.getRetrofit().create(ApartmentApiService.class)
                .getHouseList(map)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<NewHouseListBean>(this) {
                    @Override
                    public void onSuccess(NewHouseListBean bean) {
                        showContentView();
                        applyHouseList(bean);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        showLoadError("亲~网络不给力,稍候试试吧", Prompt.ERROR);
                        // Rolls the page back after a failed load-more, e.g. a failed request for
                        // page 3 leaves page 2 so the next load-more asks for 3 again; page 1 is
                        // never lowered.
                        if (page > 1) page--;
                        refreshLayout.completeLoadMore(true);
                    }

                    @Override
                    public void showToast(String message) {
                        showLoadError(message, Prompt.WARNING);
                        if (page > 1) page--;
                        refreshLayout.completeLoadMore(true);
                    }
                });
    }

    /**
     * Fetches quick filter labels for the current city and shows the apartment set; nothing is
     * shown if the response is null.
     */
    public final void loadQuickLabels() {
        ApartmentApis.getService()
                .searchItem(CityUtil.getCurrentCityId())
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<QuickLabelEntity>(this) {
                    @Override
                    public void onSuccess(QuickLabelEntity quickLabelEntity) {
                        if (quickLabelEntity != null) {
                            speedyTagAdapter.setLabels(quickLabelEntity.getApartment());
                        }
                    }
                });
    }

    /**
     * Requests the banner and store blocks with the cached coordinates and, without waiting, the
     * first page of houses; a failed index request shows the error view.
     */
    public final void loadBlockData() {
        RetrofitUtil.getRetrofit().create(ApartmentApiService.class).getApartmentIndex(CityUtil.getCurrentCityId(), locatedLat, locatedLon)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<NewHouseBean>(this) {
                    @Override
                    public void onSuccess(NewHouseBean data) {
                        applyBannerAndBlocks(data);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        showErrorView();
                    }

                    @Override
                    public void showToast(String message) {
                        showErrorView();
                    }
                });
        loadHouseList(false);
    }

    /**
     * Retrying repeats both the index request and the house list request through loadBlockData.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loadBlockData();

    }

    /**
     * A failure on the first page replaces the content with the error view; on later pages the
     * loaded rows stay and a snackbar shows the message.
     */
    public final void showLoadError(String message, Prompt prompt) {
        if (page == 1) {
            showErrorView();
        } else {
            SnackbarUtil.showSnackbar(this, message, prompt);
        }
        dismissProgressDialog();
    }

    /**
     * Stores the tracking info for the next request, replaces the lists on page 1 and appends on
     * later pages, then hands both lists to the adapter.
     */
    public final void applyHouseList(NewHouseListBean bean) {
        if (bean == null) {
            return;
        }
        sensorNeedInfo = bean.getSensor_need_info();

        List<NewHouseRes> recHouses = bean.getRec_list();
        List<NewHouseRes> newHouses = bean.getList();

        if (page == 1) {
            houseList.clear();
            recHouseList.clear();
            // Load-more is turned on only if page 1 returned at least one house, counting main and
            // recommended together.
            refreshLayout.setLoadMoreEnable(recHouses.size() + newHouses.size() > 0);
        }
        // Tells the refresh layout whether this page brought any houses, e.g. 0 main and 0
        // recommended passes false.
        refreshLayout.completeLoadMore(recHouses.size() + newHouses.size() > 0);
        if (Util.isNotEmptyList(newHouses)) {
            houseList.addAll(newHouses);
        }
        if (Util.isNotEmptyList(recHouses)) {
            recHouseList.addAll(recHouses);
        }
        houseListAdapter.setShowEmptyView(true);
        houseListAdapter.setHouses(houseList, recHouseList);
    }

    /**
     * Loads the banner only when it has an image URL; with no store blocks the strip is hidden
     * rather than left empty.
     */
    public final void applyBannerAndBlocks(NewHouseBean data) {
        if (data.getBanner() != null && Util.isNotEmpty(data.getBanner().getImage_url())) {
            GlideUtil.loadTrimmedImageSafely(this, data.getBanner().getImage_url(), backgroundImage);
        }
        if (Util.isNotEmptyList(data.getBlock())) {
            storeAdapter.setNewData(data.getBlock());
        } else {
            magicRecycler.setVisibility(View.GONE);
        }
    }


    /**
     * Removes a house from favourites and, on success, marks it uncollected and redraws only its
     * row.
     */
    @Override
    public void onCancelCollect(NewHouseRes house, int position) {
        if (house == null || !Util.isNotEmpty(house.getHouse_id())) {
            return;
        }
        showDefaultProgress();
        HashMap<String, Object> map = new HashMap<>();
        ParamsPassTool.putParam(map, "house_list_entrance", "55");
        ParamsPassTool.putParam(map, "entrance", 1002);
        RetrofitUtil.getRetrofit().create(ApartmentApiService.class).deleteCollect(house.getHouse_id(), map)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.show("取消收藏成功哦，再看看吧~");
                        house.setIs_collect("0");
                        if (houseListAdapter != null)
                            houseListAdapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * Adds a house to favourites and, on success, marks it collected and redraws only its row;
     * callers have already checked the house id.
     */
    public final void collectHouse(NewHouseRes house, int position) {
        showDefaultProgress();
        HashMap<String, Object> map = new HashMap<>();
        ParamsPassTool.putParam(map, "house_list_entrance", "55");
        ParamsPassTool.putParam(map, "entrance", 1002);
        RetrofitUtil.getRetrofit().create(ApartmentApiService.class).addHouseMenu(house.getHouse_id(), map)
                .compose(this.lifecycleTransformer())
                .subscribe(new HttpObserver<OperatorInfoBean.OperatorInfo>(this) {
                    @Override
                    public void onSuccess(OperatorInfoBean.OperatorInfo data) {
                        ToastUtil.show("收藏房源成功");
                        house.setIs_collect("1");
                        if (houseListAdapter != null)
                            houseListAdapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * Without a logged-in user, the house and position are kept and the login screen opens with
     * request code 265, which onActivityResult uses to finish collecting.
     */
    @Override
    public void onCollect(NewHouseRes house, int position) {
        if (house == null || !Util.isNotEmpty(house.getHouse_id())) {
            return;
        }
        pendingHouse = house;
        pendingPosition = position;

        if (Util.isNotEmpty(CommonTool.getUserId(this))) {
            collectHouse(house, position);
        } else {
            BltRouterManager.startActivityForResult(this, "/user/login", 265);
        }
    }

    /**
     * Acts only on RESULT_OK; request code 265 finishes a pending collect, 281 applies a chosen
     * place to the location filter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 265) {
                // The pending house is checked again because it was saved before the login screen
                // opened.
                if (pendingHouse != null && Util.isNotEmpty(pendingHouse.getHouse_id()) && pendingPosition >= 0) {
                    collectHouse(pendingHouse, pendingPosition);
                }
            } else if (requestCode == 281) {
                if (data != null && data.hasExtra("lat") && data.hasExtra("lon")) {
                    String lat = data.getStringExtra("lat");
                    String lng = data.getStringExtra("lon");
                    String place_name = data.getStringExtra("place_name");
                    commonFilterUtil.applyWorkPlace(place_name, lat, lng);
                    // The place is always passed to the filter, but saved to the user profile only
                    // when the name and both coordinates are non-empty.
                    if (Util.isNotEmpty(place_name) && Util.isNotEmpty(lat) && Util.isNotEmpty(lng)) {
                        UserInfoUtil.saveWorkPlace(this, place_name, lat, lng);
                    }
                }
            }
        }
    }

    /**
     * Handles the company location result; the map must hold boolean "has_filter" and "refresh",
     * since both are unboxed directly.
     */
    @Override
    public void onFilterChanged(Map<String, Object> filterModel) {
        boolean hasFilter = (boolean) filterModel.remove("has_filter");
        setFilterStyle(hasFilter, locationFilterText, locationFilterIcon);
        // The entry text is always set to the fixed company label here, whether or not a filter is
        // active.
        locationFilterText.setText("公司");
        locationFilterLayout.setTag(hasFilter);
        // Without refresh only the bar styling changes; filterParams and the list stay as they
        // were.
        boolean refresh = (boolean) filterModel.get("refresh");
        if (!refresh) {
            return;
        }
        filterParams.putAll(filterModel);
        // An active company filter clears subway and area ids so the location choices do not
        // combine.
        if (hasFilter) {
            filterParams.remove("subway_ids");
            filterParams.remove("area_ids");
            locationFilterLayout.setTag(true);
        }

        page = 1;
        loadHouseList(true);
    }

    /**
     * Handles the more popup result; "refresh" is removed before merging so it is not stored, and
     * the values go to both maps so the popup can show them next time.
     */
    @Override
    public void onFilterReset(Map<String, Object> filterModel) {
        boolean hasFilter = (boolean) filterModel.remove("has_filter");
        setFilterStyle(hasFilter, moreFilterText, moreFilterIcon);
        moreFilterLayout.setTag(hasFilter);
        boolean refresh = (boolean) filterModel.get("refresh");
        if (!refresh) {
            return;
        }
        filterModel.remove("refresh");
        filterParams.putAll(filterModel);
        moreParams.putAll(filterModel);
        page = 1;
        loadHouseList(true);
    }

    /**
     * Handles the rent result; the "不限" content name restores the default label and plain style,
     * any other name becomes the label and is highlighted.
     */
    @Override
    public void onFilterRange(Map<String, Object> filterModel) {
        String contentName = (String) filterModel.remove("content_name");
        if ("不限".equals(contentName)) {
            setFilterStyle(false, rentFilterText, rentFilterIcon);
            rentFilterText.setText("租金");
        } else {
            setFilterStyle(true, rentFilterText, rentFilterIcon);
            rentFilterText.setText(contentName);
        }
        // The tag stores whether a rent range is active, matching the style set just above.
        rentFilterLayout.setTag(!"不限".equals(contentName));
        boolean refresh = (boolean) filterModel.get("refresh");
        if (!refresh) {
            return;
        }
        filterParams.putAll(filterModel);
        page = 1;
        loadHouseList(true);
    }

    /**
     * Handles the sort result; the sort entry has no icon, so only its text is restyled.
     */
    @Override
    public void onFilterSelected(Map<String, Object> filterModel) {
        boolean hasFilter = (boolean) filterModel.remove("has_filter");
        setFilterStyle(hasFilter, sortText, null);
        sortLayout.setTag(hasFilter);
        boolean refresh = (boolean) filterModel.get("refresh");
        if (!refresh) {
            return;
        }
        filterParams.putAll(filterModel);

        page = 1;
        loadHouseList(true);
    }

    /**
     * Handles the subway result; the label prefers "filter_str", then the subway label when subway
     * or area ids are set, then the default location label.
     */
    @Override
    public void onFilterUpdated(Map<String, Object> filterModel) {
        boolean hasFilter = (boolean) filterModel.remove("has_filter");
        setFilterStyle(hasFilter, locationFilterText, locationFilterIcon);
        if (filterModel.get("filter_str") != null && Util.isNotEmpty((String) filterModel.get("filter_str"))) {
            locationFilterText.setText((String) filterModel.get("filter_str"));
        } else if (Util.isNotEmpty((String) filterModel.get("subway_ids")) || Util.isNotEmpty((String) filterModel.get("area_ids"))) {
            locationFilterText.setText("地铁");
        } else {
            locationFilterText.setText("位置");
        }
        locationFilterLayout.setTag(hasFilter);
        boolean refresh = (boolean) filterModel.get("refresh");
        if (!refresh) {
            return;
        }
        // Remembers in the cache whether a subway filter was used.
        SharedPreUtil.putCacheInfo("has_use_metro", hasFilter);
        filterParams.putAll(filterModel);
        // An active subway filter removes area, distance, coordinate, commute and company distance
        // keys so only the subway choice applies.
        if (hasFilter) {
            filterParams.remove("area_ids");
            filterParams.remove("distance");
            filterParams.remove("lon");
            filterParams.remove("lat");
            filterParams.remove("commute_minute");
            filterParams.remove("company_distance");
            locationFilterLayout.setTag(true);
        }
        page = 1;
        loadHouseList(true);
    }

    /**
     * Handles the area or nearby result; the label prefers "filter_str", then the nearby label for
     * a distance, then the area label for subway or area ids, else the default.
     */
    @Override
    public void onFilterTag(Map<String, Object> filterModel) {
        boolean hasFilter = (boolean) filterModel.remove("has_filter");
        setFilterStyle(hasFilter, locationFilterText, locationFilterIcon);
        if (filterModel.get("filter_str") != null && Util.isNotEmpty((String) filterModel.get("filter_str"))) {
            locationFilterText.setText((String) filterModel.get("filter_str"));
        } else {
            if (Util.isNotEmpty((String) filterModel.get("distance"))) {
                locationFilterText.setText("附近");
            } else {
                if (Util.isNotEmpty((String) filterModel.get("subway_ids")) || Util.isNotEmpty((String) filterModel.get("area_ids"))) {
                    locationFilterText.setText("区域");
                } else {
                    locationFilterText.setText("位置");
                }
            }
        }
        locationFilterLayout.setTag(hasFilter);
        boolean refresh = (boolean) filterModel.get("refresh");
        if (!refresh) {
            return;
        }
        // Remembers in the cache whether an area filter was used.
        SharedPreUtil.putCacheInfo("has_use_area", hasFilter);
        filterParams.putAll(filterModel);
        // Subway ids are always dropped; area ids then win over distance, e.g. with area_ids "12"
        // and distance "1000" both set, distance, coordinates, commute and company distance keys
        // are removed.
        filterParams.remove("subway_ids");
        if (Util.isNotEmpty((String) filterParams.get("area_ids"))) {
            filterParams.remove("distance");
            filterParams.remove("lon");
            filterParams.remove("lat");
            filterParams.remove("commute_minute");
            filterParams.remove("company_distance");
        } else if (Util.isNotEmpty((String) filterParams.get("distance"))) {
            filterParams.remove("area_ids");
        }
        page = 1;
        loadHouseList(true);
    }

    // 按当前筛选参数还原位置筛选的文字和样式
    @Override
    public void onFilterCleared() {
        // Checks in order: "filter_str", then a non-empty distance other than "0", then neither
        // subway nor area ids set, which gives the plain default; any remaining case has ids and
        // shows the area label.
        if (filterParams.get("filter_str") != null && Util.isNotEmpty((String) filterParams.get("filter_str"))) {
            locationFilterText.setText((String) filterParams.get("filter_str"));
            setFilterStyle(true, locationFilterText, locationFilterIcon);
        } else if (Util.isNotEmpty((String) filterParams.get("distance")) && !TextUtils.equals("0", filterParams.get("distance").toString())) {
            locationFilterText.setText("附近");
            setFilterStyle(true, locationFilterText, locationFilterIcon);
        } else if (!Util.isNotEmpty((String) filterParams.get("subway_ids")) && !Util.isNotEmpty((String) filterParams.get("area_ids"))) {
            locationFilterText.setText("位置");
            setFilterStyle(false, locationFilterText, locationFilterIcon);
        } else {
            locationFilterText.setText("区域");
            setFilterStyle(true, locationFilterText, locationFilterIcon);
        }
    }

    /**
     * Hides the current CommonFilterUtil popup and restyles the location and sort entries from
     * their tags.
     */
    public void resetFilterPopup() {
        commonFilterUtil.hidePopup(this, filterPopLayout);
        refreshFilterStates();
    }

    /**
     * Shows the float button from the cached "float_window" JSON; when nothing is cached the
     * button keeps the visibility from the layout, and a cached entry without a live image hides
     * it.
     */
    public final void showLiveFloat() {
        String toolBarJson = (String) SharedPreUtil.getCacheInfo("float_window", null);
        if (Util.isNotEmpty(toolBarJson)) {
            FloatWindowBean menu = JSON.parseObject(toolBarJson, FloatWindowBean.class);
            if (menu != null && menu.getLiveShow() != null && Util.isNotEmpty(menu.getLiveShow().getImage_url())) {
                floatButton.setVisibility(View.VISIBLE);
                if (Util.isNotEmpty(menu.getLiveShow().getTitle())) {
                    floatButton.setContentDescription(menu.getLiveShow().getTitle());
                }
                ShareInfo shareInfo = menu.getLiveShow();
                // Image URLs ending in "gif" go through the GIF loader at 80dp; all others load as
                // a cached drawable.
                if (shareInfo.getImage_url().endsWith("gif")) {
                    GlideUtil.loadGifUrlScaled(this, shareInfo.getImage_url(), floatButton, ScreenUtil.dp2px(80));
                } else {
                    GlideUtil.loadDrawableCached(this, shareInfo.getImage_url(), floatButton);
                }
                floatButton.setOnClickListener(v -> onLiveFloatClick(v));
            } else {
                floatButton.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Requires a login before opening the help-find-house page; the click is tracked in both
     * paths.
     */
    @SensorsDataInstrumented
    private void onLiveFloatClick(View view) {
        if (!CoreModuleUtil.checkLogin(this)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        BltRouterManager.startActivity(this, "/house/help_find_house");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each filter bar entry collapses the app bar with animation before its popup opens; every
     * click is then reported to the tracking helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.house_filter_location) {
            appBarLayout.setExpanded(false, true);
            onLocationClick();
        } else if (id == R.id.house_filter_house_type) {
            appBarLayout.setExpanded(false, true);
            onHouseTypeClick();
        } else if (id == R.id.house_filter_rent) {
            appBarLayout.setExpanded(false, true);
            onRentClick();
        } else if (id == R.id.house_filter_more) {
            appBarLayout.setExpanded(false, true);
            onMoreClick();
        } else if (id == R.id.ll_sort) {
            appBarLayout.setExpanded(false, true);
            onSortClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Rebuilds location and sort styling from the boolean tags the filter callbacks set; a missing
     * tag counts as no filter.
     */
    public final void refreshFilterStates() {
        if (locationFilterLayout.getTag() != null && (boolean) locationFilterLayout.getTag()) {
            setFilterStyle(true, locationFilterText, locationFilterIcon);
        } else {
            setFilterStyle(false, locationFilterText, locationFilterIcon);
        }
        if (sortLayout.getTag() != null && (boolean) sortLayout.getTag()) {
            setFilterStyle(true, sortText, null);
        } else {
            setFilterStyle(false, sortText, null);
        }
    }

    /**
     * Marks a quick tag selected only when every key in its parameters has an equal value in the
     * helper's current parameters; a tag with an empty parameter map therefore counts as selected.
     */
    public final void syncFilterTags() {
        Map<String, Object> params = filterHelper.buildRequestParams();
        List<FilterContentEntity> tags = speedyTagAdapter.getData();
        if (tags == null) {
            tags = new ArrayList<>();
        }
        for (FilterContentEntity entity : tags) {
            boolean match = true;
            for (Map.Entry<String, String> e : entity.getParams().entrySet()) {
                Object v = params.get(e.getKey());
                // Uses equals, so a stored Integer 1 does not match the string "1"; a missing key
                // also rejects the tag.
                if (v == null || !v.equals(e.getValue())) {
                    match = false;
                    break;
                }
            }
            entity.setIs_selected(match);
            entity.setChecked_status(match ? "1" : "0");
        }
        speedyTagAdapter.notifyDataSetChanged();
    }

    /**
     * Checking a tag pushes its parameters into FilterHelper and unchecking removes them; the list
     * reloads from page 1 with the updated helper parameters.
     */
    @Override
    public void onTagClick(FilterContentEntity entity, boolean check, int position) {
        HashMap<String, String> map = entity.getParams();
        appBarLayout.setExpanded(false, true);
        if (check) {
            filterHelper.filterKeysFromParams(map);
        } else {
            filterHelper.removeQuickParams(map);
        }
        page = 1;
        loadHouseList(true);
    }

    /**
     * Lets CommonFilterUtil release its popup views once the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        commonFilterUtil.resetViews();
    }

    /**
     * Applies the status bar style again on each resume, on devices where it is supported.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (StatusBarUtil.isSupported()) {
            StatusBarUtil.applyStatusBar(this);
        }
    }

    /**
     * Completion callback for FilterHelper popups: restarts paging, updates the quick tag
     * selection to the new helper state, and reloads from the top.
     */
    public class FilterResultListener implements Function2<FilterType, List<FilterGroupItem>, Unit> {
        @Override
        public Unit invoke(FilterType filterType, List<FilterGroupItem> item) {
            page = 1;
            syncFilterTags();
            loadHouseList(true);
            return Unit.INSTANCE;
        }
    }

    /**
     * Refreshes FilterHelper's views, then opens one CommonFilterUtil popup by index; the area is
     * reset first unless that popup is already showing, and index 3 passes moreParams instead of
     * filterParams.
     */
    public void openFilterByIndex(int index) {
        filterHelper.refreshFilterViews(filterPopLayout);
        switch (index) {
            case 0:
                if (!commonFilterUtil.sectionPopupShown) {
                    resetFilterPopup();
                }
                commonFilterUtil.showSectionPopupDefault(this, filterPopLayout, filterParams, this);
                break;
            case 1:
                if (!commonFilterUtil.areaListShown) {
                    resetFilterPopup();
                }
                commonFilterUtil.showAreaPopup(this, filterPopLayout, filterParams, this);
                break;
            case 2:
                if (!commonFilterUtil.rentPopupShown) {
                    resetFilterPopup();
                }
                commonFilterUtil.showRentPopup(this, filterPopLayout, filterParams, this);
                break;
            case 3:
                if (!commonFilterUtil.moreFilterShown) {
                    resetFilterPopup();
                }
                commonFilterUtil.showMoreFilterPopup(this, filterPopLayout, moreParams, this, CommonFilterUtil.MoreSectionType.APARTMENT_LIST);
                break;
            case 4:
                if (!commonFilterUtil.sortPopupShown) {
                    resetFilterPopup();
                }
                commonFilterUtil.showSortPopup(this, filterPopLayout, filterParams, false, this);
                break;
            default:
                break;
        }
    }

}
