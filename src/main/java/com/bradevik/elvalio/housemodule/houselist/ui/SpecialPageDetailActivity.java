/*
 * Shows a paged house list for one theme or campaign. initData builds the base `params` map from
 * intent extras and injected fields. Filter callbacks from FilterHelper and CommonFilterUtil merge
 * their choices into that map and reload from page 1, and scrolling to the end loads the next
 * page. Each page-1 load also refreshes an agent header card and clears `searchModelId`; every
 * response stores a new `searchModelId`, which later requests send back. The screen also collects
 * and uncollects houses, detouring through login when needed, and slides a floating button off
 * screen while the list scrolls. When `activityHouseType` is set, it adds a two-tab header that
 * switches that value and reloads the list.
 */
package com.bradevik.elvalio.housemodule.houselist.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.elvalio.baseui.dialog.BltOperationDialog;
import com.elvalio.baseui.toast.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.bean.QuestionListTokerInfo;
import com.bradevik.elvalio.coremodule.common.adapter.NewHouseListAdapter;
import com.bradevik.elvalio.coremodule.common.adapter.ThemeListHouseAdapter;
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.filter.FilterAllData;
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem;
import com.bradevik.elvalio.coremodule.filter.FilterHelper;
import com.bradevik.elvalio.coremodule.filter.FilterType;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
import com.bradevik.elvalio.coremodule.util.WebInterceptorManager;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.OperatorInfo;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.housedetail.ui.LandlordShopActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import rx.Subscription;

/**
 * Both annotations name the same target path, /house/theme_detail, so router navigation and the
 * wake-up mapping open this screen.
 */
@WakeAppFromOuter(login = false, source = "/BLTHouseModule/themeDetail", target = "/house/theme_detail")
@Route(path = "/house/theme_detail")
public class SpecialPageDetailActivity extends BaseActivity implements
        View.OnClickListener,
        OnCommonFilterConditionListener,
        ThemeListHouseAdapter.CollectCallback {

    // ── Toolbar / Filter bar ─────────────────────────────────────────────────
    public AppBarLayout appBarLayout;
    /**
     * Shown only when the intent carries a detail_image and activityHouseType is empty; tapping it
     * opens the detail_url extra in the web interceptor.
     */
    public ImageView headerImage;
    public SimpleToolbar toolbar;

    /**
     * Container handed to both FilterHelper and CommonFilterUtil, so their filter panels are drawn
     * in the same place under the filter bar.
     */
    public LinearLayout filterPopupLayout;

    /**
     * The layout's tag holds a Boolean for "location filter active"; initData and the location
     * callbacks set it, and updateFilterStates reads it to colour the label and arrow.
     */
    public LinearLayout locationFilterLayout;
    public ImageView locationFilterIcon;
    public TextView locationFilterText;

    public LinearLayout houseTypeFilterLayout;
    public ImageView houseTypeFilterIcon;
    public TextView houseTypeFilterText;

    /**
     * The rent layout's tag is set by onFilterRange and read by updateFilterStates; it stays null,
     * which reads as inactive, until a rent range is reported.
     */
    public LinearLayout rentFilterLayout;
    public ImageView rentFilterIcon;
    public TextView rentFilterText;

    /**
     * The more-filter layout's tag is set by onFilterReset and read by updateFilterStates; a null
     * tag reads as inactive.
     */
    public LinearLayout moreFilterLayout;
    public ImageView moreFilterIcon;
    public TextView moreFilterText;

    /**
     * Made visible in initView; its tag records whether a sort option is chosen, but
     * updateFilterStates does not read it.
     */
    public LinearLayout sortLayout;
    public TextView sortText;

    /**
     * Tracks which of its popups is open through flags such as subwayListShown and rentPopupShown;
     * showFilterPanel, onLocationFilterClick and onBackPressed branch on them, and onDestroy and
     * onBackPressed call resetViews.
     */
    public final CommonFilterUtil commonFilterUtil = new CommonFilterUtil();

    // ── Content / List ───────────────────────────────────────────────────────
    public RecyclerView recyclerView;
    /**
     * Replaces recyclerView when a first-page response has no houses at all; it is hidden again on
     * the next non-empty first page.
     */
    public View blankView;
    /**
     * Made visible only when the cached float window has a live-show image URL;
     * OnScrollStateChangeListener slides it out and back in.
     */
    public DragFloatActionButton floatButton;
    /**
     * Inflated only when activityHouseType is non-empty, into the tab header handled by
     * GoodLandlordViewHolder.
     */
    public ViewStub viewStub;

    /**
     * Holds both the main list and the recommended list, plus optional header views for the agent
     * card and the promotion area.
     */
    public ThemeListHouseAdapter adapter;

    /**
     * A running tip rotation on the agent card; it is stopped before being replaced in
     * bindTokerInfo and again in onDestroy, so an old loop does not keep switching text.
     */
    public NewHouseListAdapter.TextSwitcherLooper textSwitcherLooper;
    /**
     * Taken from each list response; it is sent back as sensor_need_info on the next request and
     * passed to the house detail screen.
     */
    public String sensorNeedInfo;
    /**
     * Read from the cached float window in loadFloatWindow; onActivityResult opens it as a web
     * page when request code 150 returns RESULT_OK.
     */
    public ShareInfo liveShareInfo;
    /**
     * Cleared at the start of every page-1 load and replaced by each response, so only pages after
     * the first send the value from the previous response.
     */
    public String searchModelId;

    /**
     * Created in initView only when activityHouseType is non-empty; bindHouseList adds and binds
     * its view whenever a response carries promotion area info.
     */
    public HeaderViewHolder headerViewHolder;
    /**
     * Made visible only when the discount_type extra is "1"; tapping it opens the explanation
     * dialog.
     */
    public View explainView;

    @Inject(name = "theme_id")
    public String themeId;

    @Inject(name = "co_ids")
    public String coIds;

    @Inject(name = "from")
    public String from;

    @Inject(name = "is_proxy_served")
    public String isProxyServed;

    @Inject(name = "activity_house_type")
    public String activityHouseType;

    @Inject(name = "lon")
    public String lon;

    @Inject(name = "lat")
    public String lat;

    @Inject(name = "activity_type")
    public String activityType;

    /**
     * Defaults to "0"; if injection leaves it at "0", onCreate replaces it with the entrance
     * intent extra, which may be null.
     */
    @Inject(name = "house_list_entrance")
    public String houseListEntrance = "0";

    /**
     * One-based page number sent as P, with a page size of 10 sent as S; every filter change and
     * tab switch resets it to 1, and loadMore increments it.
     */
    public int page = 1;
    /**
     * Base request parameters; initData replaces the map with one built from the extras, and the
     * CommonFilterUtil callbacks merge their maps into it. loadHouseList copies it, so
     * request-only keys never reach it.
     */
    public Map<String, Object> params = new HashMap<>();
    /**
     * The list request in flight; loadHouseList unsubscribes it before starting a new one, so a
     * late response for old filters or an old page cannot bind over a newer one.
     */
    public Subscription subscription;
    /**
     * isFloatAnimating blocks a second slide from starting while one runs; isFloatButtonHidden
     * records which end the last finished slide reached.
     */
    public boolean isFloatAnimating = false;
    public boolean isFloatButtonHidden = false;

    /**
     * Inflated once and reused as an adapter header across page-1 loads; bindTokerInfo removes it
     * when a response has no agent.
     */
    public View tokerInfoView;

    /**
     * The house and row chosen for collecting are kept here while the login screen runs, so
     * onActivityResult can finish the collect; -1 means no row is pending.
     */
    public NewHouseRes pendingCollectHouse;
    public int pendingCollectPosition = -1;
    /**
     * These flags make sure the agent header and the promotion header are each added to the
     * adapter at most once; the code that removes a header resets its flag.
     */
    public boolean tokerInfoAdded = false;
    public boolean promotionHeaderAdded = false;
    /**
     * Computed once in initView; showFilterPanel checks the same two permissions again when it
     * opens the sort popup.
     */
    public boolean hasLocationPermission = true;
    public FilterHelper filterHelper;
    /**
     * One instance is shared by the four FilterHelper panels; its invoke ignores the returned
     * items because loadHouseList reads selections through filterHelper.buildRequestParams.
     */
    public final FilterResultListener filterResultListener = new FilterResultListener();

    /**
     * Keeps the filter bar labels in step with FilterHelper panels: while a panel is open its
     * label and icon show the active, arrow-up look; once it closes they show selected or default
     * depending on `has`. Sort has no arrow icon, so null is passed and only the text colour
     * changes. Location and any other type fall to the default branch and are left alone here.
     */
    public class FilterStatusChangeListener implements Function3<FilterType, Boolean, Boolean, Unit> {
        @Override
        public Unit invoke(FilterType filterType, Boolean showed, Boolean has) {
            switch (filterType) {
                case Sort:
                    if (showed) {
                        setFilterActive(sortText, null);
                    } else {
                        updateFilterItem(has, sortText, null);
                    }
                    break;
                case HouseType:
                    if (showed) {
                        setFilterActive(houseTypeFilterText, houseTypeFilterIcon);
                    } else {
                        updateFilterItem(has, houseTypeFilterText, houseTypeFilterIcon);
                    }
                    break;
                case Rent:
                    if (showed) {
                        setFilterActive(rentFilterText, rentFilterIcon);
                    } else {
                        updateFilterItem(has, rentFilterText, rentFilterIcon);
                    }
                    break;
                case More:
                    if (showed) {
                        setFilterActive(moreFilterText, moreFilterIcon);
                    } else {
                        updateFilterItem(has, moreFilterText, moreFilterIcon);
                    }
                    break;
                default:
                    break;
            }
            return null;
        }
    }

    /**
     * Any confirmed choice in a FilterHelper panel restarts the list from page 1; the chosen items
     * are not read because buildRequestParams supplies them on the next request.
     */
    public class FilterResultListener implements Function2<FilterType, List<FilterGroupItem>, Unit> {
        @Override
        public Unit invoke(FilterType filterType, List<FilterGroupItem> items) {
            page = 1;
            loadHouseList();
            return Unit.INSTANCE;
        }
    }

    /**
     * Steps run in order: views are bound before injection, and injection runs before initView and
     * initData, because both read activityHouseType and the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_page_detail);
        bindViews(getWindow().getDecorView());
        InjectProcessor.injectActivity(this);
        // The "0" check only swaps in the extra when injection did not supply a value, so the
        // house_list_entrance key takes precedence over entrance.
        if ("0".equals(houseListEntrance))
            houseListEntrance = getIntent().getStringExtra("entrance");
        // Removes the window background drawable, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);

        initLoadingViewById(R.id.cl_container);

        initView();
        initData();
    }

    /**
     * Stops the tip loop before super.onDestroy so the text switcher is not driven after the
     * screen is gone; CommonFilterUtil is reset afterwards.
     */
    @Override
    public void onDestroy() {
        if (textSwitcherLooper != null) {
            textSwitcherLooper.stopLoop();
        }

        super.onDestroy();
        commonFilterUtil.resetViews();
    }

    /**
     * Reads the extras into title, header image, and base params, then settles which location key
     * wins. It paints the filter bar and, when activityHouseType is set, builds the tab header,
     * whose first tab selection triggers the first list load.
     */
    public final void initData() {
        Bundle extras = getIntent().getExtras();
        if ("1".equals(IntentTool.getStringParam(extras, "discount_type", ""))) {
            explainView.setVisibility(View.VISIBLE);
        }

        String title = IntentTool.getStringParam(extras, "title", "");
        toolbar.setCustomTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_back_black);

        setTitle(title);

        String detailImage = IntentTool.getStringParam(extras, "detail_image", "");

        // The header image is used only for the plain theme list; when activityHouseType is set,
        // the same URL goes to the tab header instead and headerImage is hidden.
        if (Util.isNotEmpty(detailImage) && TextUtils.isEmpty(activityHouseType)) {
            GlideUtil.loadTrimmedImageSafely(this, detailImage, headerImage);
            headerImage.setOnClickListener(v -> {
                onDetailImageClick(extras, v);
            });
            headerImage.setVisibility(View.VISIBLE);
        } else {
            headerImage.setVisibility(View.GONE);
        }

        // Replaces the field's initial empty map, so everything below adds to or removes from the
        // map built from the extras.
        params = IntentTool.getParamMap(extras);

        // distance defaults to "0" and is always put here; the area and subway branches below may
        // remove it again.
        String distance = IntentTool.getStringParam(extras, "distance", "0");
        params.put("distance", distance);

        // An area choice rules out the other location modes, so subway_ids, distance, lon, and lat
        // are removed.
        String areaIds = IntentTool.getStringParam(extras, "area_ids", "");
        if (Util.isNotEmpty(areaIds)) {
            params.put("area_ids", areaIds);
            params.remove("subway_ids");
            params.remove("distance");
            params.remove("lon");
            params.remove("lat");
        }

        // The subway branch runs after the area branch, so when both extras are present the subway
        // wins. For example, area_ids "5" and subway_ids "3" leave only subway_ids "3" in params,
        // with no distance or coordinates.
        String subwayId = IntentTool.getStringParam(extras, "subway_ids", "");
        if (Util.isNotEmpty(subwayId)) {
            params.put("subway_ids", subwayId);
            params.remove("area_ids");
            params.remove("distance");
            params.remove("lon");
            params.remove("lat");
        }

        // The location filter counts as active when distance is not "0", or area_ids or
        // subway_ids is set. For example, distance "0", area "5" and no subway gives true.
        boolean hasLocationFilter = !"0".equals(distance) || Util.isNotEmpty(areaIds) || Util.isNotEmpty(subwayId);
        // The tag is the value updateFilterStates reads just below to colour the location label.
        locationFilterLayout.setTag(hasLocationFilter);

        String subDistrictId = IntentTool.getStringParam(extras, "subdistrict_id", "");
        if (Util.isNotEmpty(subDistrictId)) {
            params.put("subdistrict_id", subDistrictId);
        }

        if (!TextUtils.isEmpty(activityHouseType)) {
            params.put("activity_house_type", activityHouseType);
        }

        // At this point only the location tag can be set; the rent and more tags are still null,
        // so those labels get the default look.
        updateFilterStates();

        // Constructing the holder calls selectTab(0), which sets activityHouseType to "1" and
        // starts the first list load; the stub can be inflated only once, so initData must not run
        // twice.
        if (!TextUtils.isEmpty(activityHouseType)) {
            new GoodLandlordViewHolder(viewStub.inflate(), detailImage);
        }
    }

    /**
     * Sets up the status bar, FilterHelper, toolbar menu, float button, and adapter; it must run
     * before initData, whose tab header calls loadHouseList and so needs filterHelper and adapter.
     */
    public final void initView() {
        StatusBarUtil.makeTransparent(this);
        StatusBarUtil.setToolbarPadding(this, toolbar);

        hasLocationPermission = hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        // When FilterHelper delivers its filter data, every key it owns is removed from params
        // before loading, so its buildRequestParams values are the single source for those
        // filters. For example, a key passed in through the intent that FilterHelper also manages
        // is dropped from the base map.
        filterHelper = new FilterHelper("special_house_list", null, new Function1<FilterAllData, Unit>() {
            @Override
            public Unit invoke(FilterAllData filterAllData) {
                if (params != null) {
                    List<String> keys = filterHelper.filterKeysFromParams(params);
                    for (String key : keys) {
                        params.remove(key);
                    }
                }
                loadHouseList();
                return Unit.INSTANCE;
            }
        });
        filterHelper.setFilterChangeListener(new FilterStatusChangeListener());
        // Opening a FilterHelper panel calls hideFilterPopup, so a CommonFilterUtil popup is never
        // left open under it.
        filterHelper.setRemoveOtherFilterListener(this::hideFilterPopup);

        sortLayout.setVisibility(View.VISIBLE);
        // The single toolbar menu entry opens the IM message center through onImMessageClick.
        toolbar.addMenuDrawableRes(R.mipmap.ic_msg_gray, "联系客服");
        toolbar.setMenuClickListener((v, position) -> {
            onImMessageClick(v, position);
        });

        loadFloatWindow();

        recyclerView.addOnScrollListener(new OnScrollStateChangeListener());
        // The adapter is bound to the RecyclerView before the load-more listener is set, and that
        // listener receives the same RecyclerView.
        adapter = new ThemeListHouseAdapter(getTrackProperties());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setCollectCallback(this);
        adapter.setOnItemClickListener(new OnHouseItemClickListener());

        // The promotion header holder is created only when activityHouseType is set; bindHouseList
        // dereferences it once promotion info arrives.
        if (headerViewHolder == null && !TextUtils.isEmpty(activityHouseType)) {
            headerViewHolder = new HeaderViewHolder();
        }
        adapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, recyclerView);
    }

    /**
     * Builds one request from a copy of params, so base params stay untouched. FilterHelper values
     * override base keys, city, page size 10 and page are added, and keys the filter callbacks
     * merged only for the UI (refresh, content_name, has_filter, title) are stripped.
     */
    public final void loadHouseList() {
        Map<String, Object> requestParams = new HashMap<>(params);
        Map<String, Object> filterParams = filterHelper.buildRequestParams();
        requestParams.putAll(filterParams);
        requestParams.put("city_id", CityUtil.getCurrentCityId());
        requestParams.put("S", String.valueOf(10));
        requestParams.put("P", String.valueOf(page));
        requestParams.remove("refresh");
        requestParams.remove("content_name");
        requestParams.remove("has_filter");
        requestParams.remove("title");

        // Injected fields and the last response's sensor info are added through
        // ParamsPassTool.putParam.
        ParamsPassTool.putParam(requestParams, "activity_type", activityType);
        ParamsPassTool.putParam(requestParams, "is_proxy_served", isProxyServed);
        ParamsPassTool.putParam(requestParams, "theme_id", themeId);
        ParamsPassTool.putParam(requestParams, "sensor_need_info", sensorNeedInfo);
        ParamsPassTool.putParam(requestParams, "co_ids", coIds);
        ParamsPassTool.putParam(requestParams, "entrance", houseListEntrance);

        // Coordinates are added only when distance is a non-empty String; distance "0" is
        // non-empty, so lon and lat are still sent, while after an area or subway choice distance
        // is absent and they are not.
        if (Util.isNotEmpty((String) requestParams.get("distance"))) {
            ParamsPassTool.putParam(requestParams, "lon", lon);
            ParamsPassTool.putParam(requestParams, "lat", lat);
        }
        ParamsPassTool.putParam(requestParams, "activity_house_type", activityHouseType);
        // Promotion area info is requested only on the first tab ("1"); on any other value the key
        // is removed, so it does not linger from base params.
        if ("1".equals(activityHouseType)) {
            ParamsPassTool.putParam(requestParams, "get_promotion_area_info", "1");
        } else {
            requestParams.remove("get_promotion_area_info");
        }

        // A first page also reloads the agent card and drops the previous searchModelId, so a new
        // search does not carry the old one.
        if (page == 1) {
            dismissLoadingView();
            loadTokerInfo();
            searchModelId = null;
        }
        if (Util.isNotEmpty(searchModelId)) {
            requestParams.put("search_model_id", searchModelId);
        }

        // Cancels the earlier list request so that only the newest one can bind.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .getList528(requestParams)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<NewHouseListBean>(this) {
                    // The search model id is stored before binding so that the next page request
                    // sends it.
                    @Override
                    public void onSuccess(NewHouseListBean result) {
                        searchModelId = result.getSearch_model_id();
                        if (page == 1) {
                            SpecialPageDetailActivity.this.showContentView();
                        }
                        bindHouseList(result);
                    }

                    // A failed first page shows the full error view, whose retry calls onRetry; a
                    // failed later page only marks load-more as failed and keeps the rows already
                    // shown.
                    @Override
                    public void onError(Throwable e) {
                        if (page == 1) {
                            SpecialPageDetailActivity.this.showErrorView();
                        } else {
                            adapter.loadMoreFail();
                        }
                    }

                    // A server message is handled the same way as an error and is not shown as a
                    // toast here.
                    @Override
                    public void showToast(String msg) {
                        if (page == 1) {
                            SpecialPageDetailActivity.this.showErrorView();
                        } else {
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Joins the main list and the recommended list into one list and passes the main list's size
     * as the boundary between them. For example, 8 main and 2 recommended houses give 10 rows with
     * boundary 8. Null lists count as empty.
     */
    public final void bindHouseList(NewHouseListBean responseResult) {
        sensorNeedInfo = responseResult.getSensor_need_info();
        List<ShareInfo> hsareInfos = responseResult.getBanner();
        List<NewHouseRes> listBeans = responseResult.getList();
        List<NewHouseRes> recListBeans = responseResult.getRec_list();
        if (listBeans == null) {
            listBeans = new ArrayList<>();
        }
        if (recListBeans == null) {
            recListBeans = new ArrayList<>();
        }
        List<NewHouseRes> houseInfos = new ArrayList<>(listBeans.size() + recListBeans.size());
        houseInfos.addAll(listBeans);
        houseInfos.addAll(recListBeans);
        setBanners(hsareInfos);

        // A first page replaces the data; if both lists are empty the blank view takes the list's
        // place.
        if (page == 1) {
            adapter.setHouseData(houseInfos, listBeans.size());
            if (houseInfos.isEmpty()) {
                blankView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                blankView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            // Later pages are appended; load-more ends only when a page brings no rows at all. For
            // example, a short page of 4 rows still completes normally, and the next empty page
            // calls loadMoreEnd.
            adapter.addHouseData(houseInfos, listBeans.size());
            adapter.loadMoreComplete();
            if (houseInfos.isEmpty()) {
                adapter.loadMoreEnd();
            }
        }

        // The promotion header is added once and the list scrolled to its top so it shows; every
        // response that has promotion info rebinds it with the new data.
        if (responseResult.getPromotion_area_info() != null) {
            if (!promotionHeaderAdded) {
                promotionHeaderAdded = true;
                adapter.addHeaderView(headerViewHolder.rootView);
                recyclerView.getLayoutManager().scrollToPosition(0);
            }
            headerViewHolder.bind(responseResult.getPromotion_area_info());
        }

        // Resets the RecyclerView's own scroll offset after a first page; the promotion branch
        // above positions the list through the layout manager.
        if (page == 1) {
            recyclerView.scrollTo(0, 0);
        }
    }

    /**
     * When the screen was opened with from "banner", the adapter gets null instead of the
     * response's banners.
     */
    public final void setBanners(List<ShareInfo> hsareInfos) {
        if ("banner".equals(from)) {
            adapter.setShareInfos(null);
        } else {
            adapter.setShareInfos(hsareInfos);
        }
    }

    /**
     * Drives the two tabs in the stub header. Each switch rewrites activityHouseType ("1" or "2"),
     * updates the tab colours, indicators and image, and reloads the list from page 1.
     */
    public class GoodLandlordViewHolder {

        public TextView houseTabText;
        public TextView newHouseTabText;
        public View houseIndicator;
        public View newHouseIndicator;
        /**
         * Starts at -1 so the constructor's selectTab(0) is not skipped as a repeat of the current
         * tab.
         */
        public int currentTab = -1;
        public String imageUrl;
        public SimpleDraweeView imageView;

        public GoodLandlordViewHolder(View view, String imageUrl) {
            View rootView = view;
            houseTabText = rootView.findViewById(R.id.tvHousesOfGoodLandlord);
            newHouseTabText = rootView.findViewById(R.id.tvNewHouses);
            houseIndicator = rootView.findViewById(R.id.viewIndicatorHousesOfGoodLandlord);
            newHouseIndicator = rootView.findViewById(R.id.viewIndicatorNewHouses);
            rootView.findViewById(R.id.view_divider);


            imageView = findViewById(R.id.simpleDraweeView);

            houseTabText.setOnClickListener(this::onTabClick);
            newHouseTabText.setOnClickListener(this::onTabClick);

            this.imageUrl = imageUrl;

            // Selecting the first tab here starts the first list load for campaign screens.
            selectTab(0);
        }

        /**
         * Only the two tab texts have this listener; any other id only records the click for
         * analytics.
         */
        @SensorsDataInstrumented
        public void onTabClick(View view) {
            int id = view.getId();
            if (id == R.id.tvHousesOfGoodLandlord) {
                selectTab(0);
            } else if (id == R.id.tvNewHouses) {
                selectTab(1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Does nothing when the tab is already selected, so tapping the active tab does not
         * reload.
         */
        public void selectTab(int position) {
            if (currentTab != position) {
                currentTab = position;
                if (position == 0) {
                    houseTabText.setTextColor(0xffee3943);
                    newHouseTabText.setTextColor(0xffaaaaaa);

                    houseIndicator.setVisibility(View.VISIBLE);
                    newHouseIndicator.setVisibility(View.INVISIBLE);
                    imageView.setVisibility(View.GONE);
                    // "1" makes loadHouseList request promotion area info; the image view is
                    // hidden on this tab.
                    activityHouseType = "1";

                } else {
                    houseTabText.setTextColor(0xffaaaaaa);
                    newHouseTabText.setTextColor(0xffee3943);

                    houseIndicator.setVisibility(View.INVISIBLE);
                    newHouseIndicator.setVisibility(View.VISIBLE);

                    // The second tab shows the image passed from initData only when its URL is
                    // non-empty.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        imageView.setVisibility(View.VISIBLE);
                        Glide.with(SpecialPageDetailActivity.this).load(imageUrl).into(imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }

                    activityHouseType = "2";
                    // Leaving the first tab removes the promotion header and clears its flag, so
                    // bindHouseList adds it again after a later return to tab 0.
                    if(headerViewHolder != null && headerViewHolder.rootView != null && promotionHeaderAdded) {
                        adapter.removeHeaderView(headerViewHolder.rootView);
                    }
                    promotionHeaderAdded = false;
                }
                // Every real tab change restarts paging from 1 with the new activityHouseType.
                page = 1;
                loadHouseList();
            }
        }
    }

    /**
     * Holds the promotion area header. It is inflated against recyclerView without attaching it,
     * so it gets list layout params and is then added to the adapter by bindHouseList. A tap on
     * the whole header opens the landlord shop for the area bound last.
     */
    public class HeaderViewHolder implements View.OnClickListener {

        public View rootView;
        public TextView areaNameText;
        public SimpleDraweeView areaImage;
        public TextView hotHouseNumText;
        public TextView storeNameText;
        public TextView toStoreText;
        public NewHouseListBean.PromotionArea promotionArea;

        public HeaderViewHolder() {
            rootView = getLayoutInflater().inflate(R.layout.header_special_page_detail, recyclerView, false);
            areaNameText = rootView.findViewById(R.id.tvArea);
            areaImage = rootView.findViewById(R.id.simpleDraweeView);
            hotHouseNumText = rootView.findViewById(R.id.tvHotHousesNumber);
            storeNameText = rootView.findViewById(R.id.tvStoreName);
            toStoreText = rootView.findViewById(R.id.bltTvToStore);

            rootView.setOnClickListener(this);
        }

        /**
         * Keeps the area for the click handler and highlights the count in the hot-rent line. For
         * example, a count of 12 gives "12个热租房" with "12个" in the primary colour.
         */
        public void bind(NewHouseListBean.PromotionArea promotionArea) {
            this.promotionArea = promotionArea;
            areaNameText.setText(promotionArea.getArea_name());
            areaImage.setImageURI(promotionArea.getArea_pic());
            RichTextHelper.from(
                    SpecialPageDetailActivity.this,
                    String.format("%s个热租房", promotionArea.getHot_rent_house_num()))
                    .addText(String.format("%s个", promotionArea.getHot_rent_house_num()))
                    .setTextColor(ContextCompat.getColor(SpecialPageDetailActivity.this, R.color.colorPrimary))
                    .applyTo(hotHouseNumText);
            storeNameText.setText(promotionArea.getStore_name());
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Only a tap on the header root opens the shop; the ids come from the promotion area
            // set by bind.
            if (view == rootView) {
                Intent intent = new Intent(SpecialPageDetailActivity.this, LandlordShopActivity.class);
                intent.putExtra("lan_user_id", promotionArea.getLan_user_id());
                intent.putExtra("lan_co_id", promotionArea.getCo_id());
                intent.putExtra("house_id", promotionArea.getHouse_id());
                intent.putExtra("tag", "house_list");
                startActivity(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Factory for the tip TextSwitcher, which is a FrameLayout: each tip is a 12sp grey TextView,
     * centred vertically and wrapping its content.
     */
    private View createTipTextView() {
        TextView tvTip = new TextView(this);
        tvTip.setTextSize(12);
        tvTip.setTextColor(ContextCompat.getColor(this, com.bradevik.elvalio.coremodule.R.color.color_999999));
        FrameLayout.LayoutParams params = new FrameLayout
                .LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        tvTip.setLayoutParams(params);
        return tvTip;
    }

    /**
     * Sends the base params plus the FilterHelper values, without paging or city keys, and binds
     * the result into the agent header; unlike the list request, an earlier call is not cancelled.
     */
    public final void loadTokerInfo() {
        Map<String, Object> allParams = new HashMap<>(params);
        allParams.putAll(filterHelper.buildRequestParams());
        HouseApis.getService()
                .houseQuestion(allParams)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<QuestionListTokerInfo>(this) {
                    @Override
                    public void onSuccess(QuestionListTokerInfo result) {
                        super.onSuccess(result);
                        bindTokerInfo(result);
                    }
                });
    }

    /**
     * Triggered by the adapter when the list nears its end; the page counter is advanced before
     * loading, so P is the next page.
     */
    private void loadMore() {
        page++;
        loadHouseList();
    }

    /**
     * Runs without a login check, unlike onUncollected. It calls collectHouse with the house id,
     * and on success shows the toast, marks the house is_collect "0" and redraws that row.
     */
    @Override
    public void onCollected(NewHouseRes houseInfo, int position) {
        // 取消收藏房源
        if (houseInfo != null && Util.isNotEmpty(houseInfo.getHouse_id())) {
            showDefaultProgress();

            // This local map hides the params field, so the collect request never touches the
            // list's base parameters.
            Map<String, Object> params = new HashMap<>();
            ParamsPassTool.putParam(params, "house_list_entrance", houseListEntrance);
            ParamsPassTool.putParam(params, "entrance", 1002);

            RetrofitUtil.getRetrofit().create(HouseApiService.class)
                    .collectHouse(houseInfo.getHouse_id(), params)
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<String>(this) {
                        @Override
                        public void onSuccess(String result) {
                            ToastUtil.showSuccess("取消收藏成功哦，再看看吧~");
                            houseInfo.setIs_collect("0");
                            if (adapter != null) {
                                adapter.notifyItemChanged(position);
                            }
                        }
                    });
        }
    }

    /**
     * The house and row are kept before checking login, so a login result with code 265 can finish
     * the collect through onActivityResult.
     */
    @Override
    public void onUncollected(NewHouseRes houseInfo, int position) {
        // 收藏房源
        if (houseInfo != null && Util.isNotEmpty(houseInfo.getHouse_id())) {
            pendingCollectHouse = houseInfo;
            pendingCollectPosition = position;

            if (Util.isNotEmpty(CommonTool.getUserId(this))) {
                collectHouse(houseInfo, position);
            } else {
                BltRouterManager.startActivityForResult(this, "/user/login", 265);
            }
        }
    }

    /**
     * Calls addHouseMenuList, then marks the house is_collect "1" and redraws its row; both the
     * direct path and the post-login path end here.
     */
    public final void collectHouse(NewHouseRes houseInfo, int position) {
        showDefaultProgress();

        Map<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "house_list_entrance", houseListEntrance);
        ParamsPassTool.putParam(params, "entrance", 1002);

        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .addHouseMenuList(houseInfo.getHouse_id(), params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<OperatorInfo>(this) {
                    @Override
                    public void onSuccess(OperatorInfo result) {
                        ToastUtil.showSuccess("收藏房源成功");
                        houseInfo.setIs_collect("1");
                        if (adapter != null) {
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    /**
     * These four handlers each open a FilterHelper panel in filterPopupLayout; a confirmed choice
     * goes to filterResultListener, which reloads from page 1.
     */
    public void onSortFilterClick() {
        filterHelper.showSortFilter(filterPopupLayout, filterResultListener);
    }

    public final void onHouseTypeFilterClick() {
        filterHelper.showHouseTypeGroupFilter(filterPopupLayout, filterResultListener);
    }

    public void onRentFilterClick() {
        filterHelper.showRentFilter(filterPopupLayout, filterResultListener);
    }

    public void onMoreFilterClick() {
        filterHelper.showMoreFilter(filterPopupLayout, filterResultListener);
    }

    /**
     * Taps are debounced with Util.isFastDoubleClick. The tapped house's id, the latest sensor
     * info and the entrance are passed to the detail page, and a null item fails fast with
     * NullPointerException.
     */
    public class OnHouseItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        private OnHouseItemClickListener() {
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (!Util.isFastDoubleClick()) {
                if (SpecialPageDetailActivity.this.adapter != null) {
                    NewHouseRes houseInfo = SpecialPageDetailActivity.this.adapter.getItem(position);
                    String houseId = Objects
                            .requireNonNull(houseInfo)
                            .getHouse_id();
                    Bundle params = new Bundle();
                    params.putString("house_id", houseId);
                    params.putString("sensor_need_info", sensorNeedInfo);
                    params.putString("view_from", "15");
                    params.putString("house_list_entrance", houseListEntrance);
                    BltRouterManager.startActivity(SpecialPageDetailActivity.this, "/house/new_house_detail", params);
                }
            }
        }
    }

    /**
     * Callback from CommonFilterUtil. data must carry Boolean has_filter and refresh, since both
     * are unboxed. The label is always set to "公司"; refresh false stops after the UI update,
     * otherwise data is merged and an active filter drops subway and area ids before reloading
     * page 1.
     */
    @Override
    public void onFilterChanged(Map<String, Object> data) {
        boolean has = (Boolean) data.remove("has_filter");
        updateFilterItem(has, locationFilterText, locationFilterIcon);
        locationFilterText.setText("公司");
        locationFilterLayout.setTag(has);
        if (!(Boolean) data.get("refresh")) {
            return;
        }

        params.putAll(data);
        if (has) {
            params.remove("subway_ids");
            params.remove("area_ids");
            locationFilterLayout.setTag(true);
        }
        page = 1;
        loadHouseList();
    }

    /**
     * Label priority is filter_str, then "位置" when neither subway nor area ids are set, else "地铁".
     * On refresh, an active filter keeps subway_ids but drops area, distance, coordinates and the
     * commute keys, so only one location mode is sent.
     */
    @Override
    public void onFilterUpdated(Map<String, Object> data) {
        boolean has = (Boolean) data.remove("has_filter");
        updateFilterItem(has, locationFilterText, locationFilterIcon);

        if (data.get("filter_str") != null && Util.isNotEmpty((String) data.get("filter_str"))) {
            locationFilterText.setText((String) data.get("filter_str"));
        } else if (!Util.isNotEmpty((String) data.get("subway_ids"))
                && !Util.isNotEmpty((String) data.get("area_ids"))) {
            locationFilterText.setText("位置");
        } else {
            locationFilterText.setText("地铁");
        }

        locationFilterLayout.setTag(has);

        if (!(Boolean) data.get("refresh")) {
            return;
        }

        params.putAll(data);
        if (has) {
            params.remove("area_ids");
            params.remove("distance");
            params.remove("lon");
            params.remove("lat");
            params.remove("commute_minute");
            params.remove("company_distance");
            locationFilterLayout.setTag(true);
        }
        updateFilterStates();
        page = 1;
        loadHouseList();
    }

    /**
     * Label priority is filter_str, then "附近" for a distance, then "区域" for subway or area ids,
     * else "位置". After merging, subway_ids is always removed and an area wins over a distance. For
     * example, area "7" with distance "1000" keeps only area_ids.
     */
    @Override
    public void onFilterTag(Map<String, Object> data) {
        boolean has = (Boolean) data.remove("has_filter");
        updateFilterItem(has, locationFilterText, locationFilterIcon);
        if (data.get("filter_str") != null && Util.isNotEmpty((String) data.get("filter_str"))) {
            locationFilterText.setText((String) data.get("filter_str"));
        } else if (Util.isNotEmpty((String) data.get("distance"))) {
            locationFilterText.setText("附近");
        } else if (Util.isNotEmpty((String) data.get("subway_ids"))
                || Util.isNotEmpty((String) data.get("area_ids"))) {
            locationFilterText.setText("区域");
        } else {
            locationFilterText.setText("位置");
        }
        locationFilterLayout.setTag(has);
        if (!(Boolean) data.get("refresh")) {
            return;
        }

        params.putAll(data);
        params.remove("subway_ids");
        if (Util.isNotEmpty((String) params.get("area_ids"))) {
            params.remove("distance");
            params.remove("lon");
            params.remove("lat");
            params.remove("commute_minute");
            params.remove("company_distance");
        } else if (Util.isNotEmpty((String) params.get("distance"))) {
            params.remove("area_ids");
        }
        updateFilterStates();

        page = 1;
        loadHouseList();
    }

    /**
     * Relabels the location filter from the base params only, without a reload; distance "0"
     * counts as no distance, so it falls through to the area and subway check.
     */
    @Override
    public void onFilterCleared() {
        if (params.get("filter_str") != null && Util.isNotEmpty((String) params.get("filter_str"))) {
            locationFilterText.setText((String) params.get("filter_str"));
            updateFilterItem(true, locationFilterText, locationFilterIcon);
        } else if (Util.isNotEmpty((String) params.get("distance"))
                && !TextUtils.equals("0", params.get("distance").toString())) {
            locationFilterText.setText("附近");
            updateFilterItem(true, locationFilterText, locationFilterIcon);
        } else if (Util.isNotEmpty((String) params.get("subway_ids"))
                || Util.isNotEmpty((String) params.get("area_ids"))) {
            locationFilterText.setText("区域");
            updateFilterItem(true, locationFilterText, locationFilterIcon);
        } else {
            locationFilterText.setText("位置");
            updateFilterItem(false, locationFilterText, locationFilterIcon);
        }
    }

    /**
     * content_name is taken out of data so it is not merged into params. "不限" resets the rent
     * label to "租金"; any other value, including null, marks rent active, and a null or empty name
     * still shows "租金".
     */
    @Override
    public void onFilterRange(Map<String, Object> data) {
        String rent = (String) data.remove("content_name");
        if ("不限".equals(rent)) {
            updateFilterItem(false, rentFilterText, rentFilterIcon);
            rentFilterText.setText("租金");
        } else {
            updateFilterItem(true, rentFilterText, rentFilterIcon);
            rentFilterText.setText(!TextUtils.isEmpty(rent) ? rent : "租金");
        }
        rentFilterLayout.setTag(!"不限".equals(rent));
        if (!(Boolean) data.get("refresh")) {
            return;
        }

        params.putAll(data);
        page = 1;
        loadHouseList();
    }

    /**
     * Sort result: has_filter sets the sort label colour and the sort layout tag, and refresh true
     * merges the choice and reloads page 1.
     */
    @Override
    public void onFilterSelected(Map<String, Object> data) {
        boolean has = (Boolean) data.remove("has_filter");
        updateFilterItem(has, sortText, null);
        sortLayout.setTag(has);
        if (!(Boolean) data.get("refresh")) {
            return;
        }

        params.putAll(data);
        page = 1;
        loadHouseList();
    }

    /**
     * More-filter result, following the same pattern as sort, applied to the more label and icon.
     */
    @Override
    public void onFilterReset(Map<String, Object> data) {
        boolean has = (Boolean) data.remove("has_filter");
        updateFilterItem(has, moreFilterText, moreFilterIcon);
        moreFilterLayout.setTag(has);
        if (!(Boolean) data.get("refresh")) {
            return;
        }

        params.putAll(data);
        page = 1;
        loadHouseList();
    }

    /**
     * The page number is kept, so a retry repeats whichever page failed.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        loadHouseList();
    }

    /**
     * Looks up every view from the window's decor view. All filter bar items, the back item and
     * the explain text share this activity as click listener and are dispatched by id in onClick.
     */
    public final void bindViews(View decorView) {
        appBarLayout = decorView.findViewById(R.id.appbar_layout);
        headerImage = decorView.findViewById(R.id.iv_header);
        toolbar = decorView.findViewById(R.id.tool_bar);

        filterPopupLayout = decorView.findViewById(R.id.house_filter_pop_ll);

        locationFilterLayout = decorView.findViewById(R.id.house_filter_location);
        locationFilterIcon = decorView.findViewById(R.id.iv_house_filter_location);
        locationFilterText = decorView.findViewById(R.id.tv_house_filter_location);

        houseTypeFilterLayout = decorView.findViewById(R.id.house_filter_house_type);
        houseTypeFilterIcon = decorView.findViewById(R.id.iv_house_filter_house_type);
        houseTypeFilterText = decorView.findViewById(R.id.tv_house_filter_house_type);

        rentFilterLayout = decorView.findViewById(R.id.house_filter_rent);
        rentFilterIcon = decorView.findViewById(R.id.iv_house_filter_rent);
        rentFilterText = decorView.findViewById(R.id.tv_house_filter_rent);

        moreFilterLayout = decorView.findViewById(R.id.house_filter_more);
        moreFilterIcon = decorView.findViewById(R.id.iv_house_filter_more);
        moreFilterText = decorView.findViewById(R.id.tv_house_filter_more);

        sortLayout = decorView.findViewById(R.id.ll_sort);
        sortText = decorView.findViewById(R.id.tv_house_filter_sort);

        recyclerView = decorView.findViewById(R.id.rv_house_list);
        blankView = decorView.findViewById(R.id.house_list_blank);
        floatButton = decorView.findViewById(R.id.dragView);
        viewStub = decorView.findViewById(R.id.viewstub);

        explainView = decorView.findViewById(R.id.bltTvExplain);

        decorView.findViewById(R.id.llBack).setOnClickListener(this);
        decorView.findViewById(R.id.house_filter_location).setOnClickListener(this);
        decorView.findViewById(R.id.house_filter_house_type).setOnClickListener(this);
        decorView.findViewById(R.id.house_filter_rent).setOnClickListener(this);
        decorView.findViewById(R.id.house_filter_more).setOnClickListener(this);
        decorView.findViewById(R.id.ll_sort).setOnClickListener(this);
        decorView.findViewById(R.id.bltTvExplain).setOnClickListener(this);
    }

    /**
     * Reads the cached float window JSON. With no cache the button keeps its layout visibility;
     * with a cache but no live-show image URL it is hidden. A URL ending in "gif" is loaded as a
     * GIF scaled to 80dp.
     */
    public final void loadFloatWindow() {
        String cacheInfo = (String) SharedPreUtil.getCacheInfo("float_window", null);
        if (Util.isNotEmpty(cacheInfo)) {
            FloatWindowBean floatWindowBean = JSON.parseObject(cacheInfo, FloatWindowBean.class);
            if (floatWindowBean != null && floatWindowBean.getLiveShow() != null && Util.isNotEmpty(floatWindowBean.getLiveShow().getImage_url())) {
                floatButton.setVisibility(View.VISIBLE);
                if (Util.isNotEmpty(floatWindowBean.getLiveShow().getTitle())) {
                    floatButton.setContentDescription(floatWindowBean.getLiveShow().getTitle());
                }
                liveShareInfo = floatWindowBean.getLiveShow();
                if (liveShareInfo.getImage_url().endsWith("gif")) {
                    GlideUtil.loadGifUrlScaled(this, liveShareInfo.getImage_url(), floatButton, ScreenUtil.dp2px(80));
                } else {
                    GlideUtil.loadDrawableCached(this, liveShareInfo.getImage_url(), floatButton);
                }

                floatButton.setOnClickListener(this::onHelpFindClick);
            } else {
                floatButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 动画 显示 悬浮按钮
     */
    public final void showFloatButton() {
        // Slides the button from 75dp to the right back to 0 over 300ms. It is made visible at the
        // start because hideFloatButton leaves it GONE, and the flags are cleared only when the
        // slide ends.
        ObjectAnimator translationXLeftTo0 = ObjectAnimator.ofFloat(
                floatButton,
                "translationX",
                Util.dpToPx(this, 75), 0);
        translationXLeftTo0.setDuration(300);
        translationXLeftTo0.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (floatButton.getVisibility() == View.GONE) {
                    floatButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isFloatAnimating = false;
                isFloatButtonHidden = false;
            }
        });
        translationXLeftTo0.start();
    }

    /**
     * Opens CommonFilterUtil popup 0 to 4 after refreshing the FilterHelper views; when the
     * requested popup is not already open, the current one is hidden first. The sort popup gets a
     * fresh location permission check.
     */
    public void showFilterPanel(int position) {
        filterHelper.refreshFilterViews(filterPopupLayout);
        switch (position) {
            case 0:
                if (!commonFilterUtil.subwayListShown) {
                    hideFilterPopup();
                }
                commonFilterUtil.showSectionPopupDefault(SpecialPageDetailActivity.this, filterPopupLayout, params, SpecialPageDetailActivity.this);
                break;
            case 1:
                if (!commonFilterUtil.areaListShown) {
                    hideFilterPopup();
                }
                commonFilterUtil.showAreaPopup(SpecialPageDetailActivity.this, filterPopupLayout, params, SpecialPageDetailActivity.this);
                break;
            case 2:
                if (!commonFilterUtil.rentPopupShown) {
                    hideFilterPopup();
                }
                commonFilterUtil.showRentPopup(SpecialPageDetailActivity.this, filterPopupLayout, params, SpecialPageDetailActivity.this);
                break;
            case 3:
                if (!commonFilterUtil.moreFilterShown) {
                    hideFilterPopup();
                }
                commonFilterUtil.showMoreFilterDefault(SpecialPageDetailActivity.this, filterPopupLayout, params, SpecialPageDetailActivity.this);
                break;
            case 4:
                if (!commonFilterUtil.sortPopupShown) {
                    hideFilterPopup();
                }
                commonFilterUtil.showSortPopup(SpecialPageDetailActivity.this, filterPopupLayout, params,
                        hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                        SpecialPageDetailActivity.this);
                break;
        }
    }

    /**
     * Recolours the location, rent and more labels from their layout tags, treating a null tag as
     * inactive; sort is not handled here.
     */
    public final void updateFilterStates() {
        if (locationFilterLayout.getTag() != null && (boolean) locationFilterLayout.getTag()) {
            updateFilterItem(true, locationFilterText, locationFilterIcon);
        } else {
            updateFilterItem(false, locationFilterText, locationFilterIcon);
        }

        if (rentFilterLayout.getTag() != null && (boolean) rentFilterLayout.getTag()) {
            updateFilterItem(true, rentFilterText, rentFilterIcon);
        } else {
            updateFilterItem(false, rentFilterText, rentFilterIcon);
        }

        if (moreFilterLayout.getTag() != null && (boolean) moreFilterLayout.getTag()) {
            updateFilterItem(true, moreFilterText, moreFilterIcon);
        } else {
            updateFilterItem(false, moreFilterText, moreFilterIcon);
        }
    }

    public void hideFilterPopup() {
        commonFilterUtil.hidePopup(this, filterPopupLayout);
        updateFilterStates();
    }

    /**
     * Selected filters get the chosen text colour and the red down arrow; others get black text
     * and the plain down arrow. A null icon is skipped, which sort relies on.
     */
    public void updateFilterItem(boolean has, TextView textView, ImageView imageView) {
        if (has) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_down_red);
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_down);
            }
        }
    }

    /**
     * Look of a filter whose panel is open: the chosen text colour and an up arrow.
     */
    public final void setFilterActive(TextView textView, ImageView imageView) {
        textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_up);
        }
    }

    /**
     * 动画 隐藏 悬浮按钮
     */
    public final void hideFloatButton() {
        // Reverse of showFloatButton: it slides 0 to 75dp over 300ms, then sets GONE and marks the
        // button hidden.
        ObjectAnimator translationXLeftTo0 = ObjectAnimator.ofFloat(
                floatButton,
                "translationX",
                0, Util.dpToPx(this, 75));
        translationXLeftTo0.setDuration(300);
        translationXLeftTo0.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (floatButton.getVisibility() == View.GONE) {
                    floatButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (floatButton.getVisibility() == View.VISIBLE) {
                    floatButton.setVisibility(View.GONE);
                }
                isFloatAnimating = false;
                isFloatButtonHidden = true;
            }
        });
        translationXLeftTo0.start();
    }

    /**
     * Only RESULT_OK results are handled. Code 265 finishes a pending collect if both the house
     * and the row are still valid. Code 281 passes the work place to CommonFilterUtil and saves it
     * for the user only when title, lat and lon are all non-empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 150) {
                if (liveShareInfo != null) {
                    WebInterceptorManager.getInstance().openWebUrl(SpecialPageDetailActivity.this, liveShareInfo, 0, 1);
                }
            } else if (requestCode == 265) {//登录
                if (pendingCollectHouse != null
                        && Util.isNotEmpty(pendingCollectHouse.getHouse_id())
                        && pendingCollectPosition >= 0) {
                    collectHouse(pendingCollectHouse, pendingCollectPosition);
                }
            } else if (requestCode == 281 && data != null) {
                if (data.hasExtra("lat") && data.hasExtra("lon")) {
                    String workLat = data.getStringExtra("lat");
                    String workLon = data.getStringExtra("lon");
                    String workTitle = data.getStringExtra("place_name");

                    commonFilterUtil.applyWorkPlace(workTitle, workLat, workLon);

                    if (Util.isNotEmpty(workTitle)
                            && Util.isNotEmpty(workLat)
                            && Util.isNotEmpty(workLon)) {
                        UserInfoUtil.saveWorkPlace(this, workTitle, workLat, workLon);
                    }
                }
            }
        }
    }

    /**
     * Opens the location popup, then shows it as active only if CommonFilterUtil reports it open;
     * otherwise it repaints all labels from their tags.
     */
    public void onLocationFilterClick() {
        showFilterPanel(0);
        if (commonFilterUtil.subwayListShown) {
            setFilterActive(locationFilterText, locationFilterIcon);
        } else {
            updateFilterStates();
        }
    }

    /**
     * Dials whatever the permission result is; dial catches the SecurityException that a denied
     * CALL_PHONE gives.
     */
    private void onCallPermissionResult(String number, Boolean b) {
        dial(number);
    }

    /**
     * The first back press closes an open more, rent, area or subway popup; the sort popup flag is
     * not checked. Only when none of those is open does it reset the filter views and finish.
     */
    @Override
    public void onBackPressed() {
        if (commonFilterUtil.moreFilterShown
                || commonFilterUtil.rentPopupShown
                || commonFilterUtil.areaListShown
                || commonFilterUtil.subwayListShown) {
            hideFilterPopup();
        } else {
            commonFilterUtil.resetViews();
            finish();
        }
    }

    /**
     * 展示拨号底弹窗，并绑定神策事件
     */
    public final void showCallPhoneSheet(String mobileStr) {
        View view = LayoutInflater.from(this).inflate(R.layout.call_mobile_tip, null);
        BottomSheetDialogFx sheetDialogFx = new BottomSheetDialogFx(this);
        sheetDialogFx.setContentView(view);
        sheetDialogFx.setCanceledOnTouchOutside(true);
        final TextView tvMobile = view.findViewById(R.id.tv_phone_number);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            sheetDialogFx.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvMobile.setText(mobileStr);
        TextView tvCallMobile = view.findViewById(R.id.tv_call_mobile);

        //绑定神策事件
        SensorsAnalysisUtil.setViewProperty(this, tvCallMobile, "$element_content", "拨号浮层-拨打电话");
        tvCallMobile.setOnClickListener(v -> {
            sheetDialogFx.dismiss();
            // The sheet is dismissed before asking for CALL_PHONE; the number is captured by the
            // lambda for the permission result.
            new RxPermissions(this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(b -> onCallPermissionResult(mobileStr, b));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        sheetDialogFx.show();
    }

    /**
     * ACTION_CALL dials straight away, so without the call permission it throws SecurityException,
     * which is turned into a warning snackbar.
     */
    private void dial(String mobile) {
        try {
            Uri uri = Uri.parse("tel:" + mobile);
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(uri);
            startActivity(intent);
        } catch (SecurityException exception) {
            SnackbarUtil.showSnackbar(this, "抱歉，请前往手机设置页中开启拨打电话权限", Prompt.WARNING);
        }
    }

    /**
     * Shows a close-only dialog, button mode 0, with the campaign explanation strings.
     */
    public final void showExplainDialog() {
        BltOperationDialog operationDialog = new BltOperationDialog();
        operationDialog.setTitle(getString(R.string.active_explain_title));
        operationDialog.setButtonMode(0);
        operationDialog.setCloseVisible(true);
        operationDialog.setMessage(getString(R.string.active_explain));
        operationDialog.showWithDefaultTag(getSupportFragmentManager());
    }

    /**
     * Code 0 opens the dial sheet with the returned mobile number, and any other code toasts the
     * server message; the progress dialog is dismissed in both cases.
     */
    private void onCallPhoneResult(HttpResultBase<CallPhoneBean> responseResult) {
        if (responseResult.getCode() == 0) {
            showCallPhoneSheet(responseResult.getResult().getMobile());
        } else {
            ToastUtil.show(responseResult.getMsg());
        }
        dismissProgressDialog();
    }

    /**
     * Opens the detail_url extra as a web page marked not shareable (can_share "0").
     */
    @SensorsDataInstrumented
    private void onDetailImageClick(Bundle extras, View v) {
        String url = IntentTool.getStringParam(extras, "detail_url", "");
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setWeb_url(url);
        shareInfo.setCan_share("0");
        WebInterceptorManager.getInstance().openWebUrl(SpecialPageDetailActivity.this, shareInfo, 0, 1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the IM message center with IM_entrance "15"; the menu position is not used.
     */
    private void onImMessageClick(View v, int position) {
        BltRouterManager.startActivity(SpecialPageDetailActivity.this, "/mine/im_message_center", "IM_entrance", "15");
    }

    /**
     * Stops early when checkLogin returns false. It then sets the shared page-state flag and
     * tracks the IM page view, sends the preset text, and opens the private chat.
     */
    public final void startChatWithToker(String tokerId, String imSendText) {
        if (!CoreModuleUtil.checkLogin(SpecialPageDetailActivity.this)) {
            return;
        }
        AppConstant.pageStateFlag = String.valueOf(5);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("IM_entrance", String.valueOf(5));
        dataMap.put("target_id", tokerId);
        SensorsAnalysisUtil.trackWithPresetProperties(dataMap, "IM_pageView");

        RongIMManager.getInstance().sendTextMessage(tokerId, imSendText);
        RongIMManager.getInstance().startPrivateChat2(SpecialPageDetailActivity.this, tokerId);
    }

    /**
     * The click is recorded for analytics even when there is no module URL to open.
     */
    @SensorsDataInstrumented
    private void onTokerModuleClick(QuestionListTokerInfo tokerInfo, View v) {
        if (TextUtils.isEmpty(tokerInfo.getModule_url())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        WakeAppInterceptor.getInstance().openUrl(SpecialPageDetailActivity.this, tokerInfo.getModule_url());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTokerChatClick(QuestionListTokerInfo tokerInfo, View v) {
        startChatWithToker(tokerInfo.getToker_id(), tokerInfo.getIm_send_text());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCallPhoneError(Throwable e) {
        ToastUtil.show(getString(R.string.net_error));
        dismissProgressDialog();
    }

    /**
     * Requests the agent's contact for the house with entrance "2"; the progress dialog shown here
     * is dismissed by both the success and the error handler.
     */
    public final void callToker(QuestionListTokerInfo tokerInfo) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("operator_user_id", tokerInfo.getToker_id());
        params.put("house_id", tokerInfo.getHouse_id());
        params.put("entrance", "2");
        showDefaultProgress();

        HouseApis.getService()
                .beforeHouseContact(params)
                .compose(lifecycleTransformer())
                .subscribe(this::onCallPhoneResult, this::onCallPhoneError);
    }

    @SensorsDataInstrumented
    private void onTokerCallClick(QuestionListTokerInfo tokerInfo, View v) {
        callToker(tokerInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTokerCardClick(QuestionListTokerInfo tokerInfo, View v) {
        startChatWithToker(tokerInfo.getToker_id(), tokerInfo.getIm_send_text());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An empty or "0" agent id removes the agent header and clears its flag. Otherwise the view is
     * inflated once, added once and scrolled into view, then every field and click handler is
     * rebound to the new agent.
     */
    public final void bindTokerInfo(QuestionListTokerInfo tokerInfo) {
        if (tokerInfo == null || TextUtils.isEmpty(tokerInfo.getToker_id()) || "0".equals(tokerInfo.getToker_id())) {
            if (tokerInfoAdded) {
                tokerInfoAdded = false;
                if (tokerInfoView != null && tokerInfoView.getParent() != null) {
                    adapter.removeHeaderView(tokerInfoView);
                }
            }
            return;
        }
        if (tokerInfoView == null) {
            tokerInfoView = getLayoutInflater()
                    .inflate(R.layout.recycle_item_new_house_list_toker_info, recyclerView, false);
        }
        if (!tokerInfoAdded) {
            tokerInfoAdded = true;
            adapter.addHeaderView(tokerInfoView);
            recyclerView.getLayoutManager().scrollToPosition(0);
        }

        View rootView = tokerInfoView;
        View ivChat = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.iv_chat);
        View ivCall = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.iv_call);
        SimpleDraweeView ivAvatar = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.iv_avatar);
        TextView tvName = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.tv_toker_name);
        TextView tvDesc = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.tv_toker_desc);
        TextView tvLocation = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.tv_location);
        TextView tvHouseNum = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.tv_house_number);
        TextSwitcher tipSwitcher = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.textSwitcher_tips);
        ImageView ivArrow = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.iv_address_icon);
        LinearLayout llTips = rootView.findViewById(com.bradevik.elvalio.coremodule.R.id.ll_tips_and_wechat);

        ivAvatar.setImageURI(tokerInfo.getHead_img());
        Glide.with(this)
                .load(tokerInfo.getLocation_img_url())
                .into(ivArrow);
        tvName.setText(tokerInfo.getName());
        tvDesc.setText(Html.fromHtml(tokerInfo.getDesc()));
        tvLocation.setText(tokerInfo.getLocation());
        tvHouseNum.setText(tokerInfo.getHouse_num());

        rootView.setOnClickListener(v -> {
            onTokerCardClick(tokerInfo, v);
        });
        ivCall.setOnClickListener(v -> {
            onTokerCallClick(tokerInfo, v);
        });
        ivChat.setOnClickListener(v -> {
            onTokerChatClick(tokerInfo, v);
        });
        // setFactory adds the switcher's two child views, so it is called only while the switcher
        // has none; calling it again would add more children.
        if (tipSwitcher.getChildCount() == 0) {
            tipSwitcher.setFactory(this::createTipTextView);
        }
        // The old tip loop is always stopped; a new one starts only when the agent has tips, so an
        // agent without tips shows no rotation.
        if (textSwitcherLooper != null) {
            textSwitcherLooper.stopLoop();
        }
        if (tokerInfo.getService_ins_list() != null && !tokerInfo.getService_ins_list().isEmpty()) {
            textSwitcherLooper = new NewHouseListAdapter.TextSwitcherLooper(this, tipSwitcher);
            textSwitcherLooper.startLoop(tokerInfo.getService_ins_list());
        }
        llTips.setOnClickListener(v -> {
            onTokerModuleClick(tokerInfo, v);
        });
    }

    /**
     * The dark status bar is reapplied on every resume when the platform supports it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (StatusBarUtil.isDarkModeSupported()) {
            StatusBarUtil.setDarkStatusBar(this);
        }
    }

    /**
     * Filter items collapse the app bar with animation before opening their panel. Back goes
     * through onBackPressed, so an open popup closes first, and every click is then recorded for
     * analytics.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.house_filter_location) {
            appBarLayout.setExpanded(false, true);
            onLocationFilterClick();
        } else if (id == R.id.house_filter_house_type) {
            appBarLayout.setExpanded(false, true);
            onHouseTypeFilterClick();
        } else if (id == R.id.house_filter_rent) {
            appBarLayout.setExpanded(false, true);
            onRentFilterClick();
        } else if (id == R.id.house_filter_more) {
            appBarLayout.setExpanded(false, true);
            onMoreFilterClick();
        } else if (id == R.id.ll_sort) {
            appBarLayout.setExpanded(false, true);
            onSortFilterClick();
        } else if (id == R.id.bltTvExplain) {
            showExplainDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens the help-find-house screen from the float button and records the click.
     */
    @SensorsDataInstrumented
    private void onHelpFindClick(View v) {
        startActivity(HelpFindHouseActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hides the float button when scrolling starts and shows it when the list goes idle.
     * isFloatAnimating is set before a slide starts, so state changes during the 300ms are
     * ignored. For example, a fling that settles within 300ms leaves the button hidden until the
     * next idle after the hide has finished.
     */
    public class OnScrollStateChangeListener extends RecyclerView.OnScrollListener {

        private OnScrollStateChangeListener() {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!isFloatAnimating && isFloatButtonHidden) {
                    isFloatAnimating = true;
                    showFloatButton();
                }
            } else {
                if (!isFloatAnimating && !isFloatButtonHidden) {
                    isFloatAnimating = true;
                    hideFloatButton();
                }
            }
        }
    }
}
