/*
 * Runs the home tab of the house module. HomePresenterImpl loads the home payload, and from it
 * this fragment builds a two-column staggered list. Paged house results are then appended below a
 * filter row, and a floating copy of the filter bar appears once that row scrolls to the top. One
 * FilterHelper feeds every filter popup. Its status listener recolors the fixed tabs and the
 * in-list tabs together, and its result listener reloads page one. EventBus events, activity
 * results and lifecycle callbacks drive reloads, login-dependent entries, collect toggles and a
 * deferred help-find-house screen. presenter is only assigned in initData and listAdapter only in
 * initRecyclerView, so the callbacks that use them rely on both having run.
 */
package com.bradevik.elvalio.housemodule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.GlideRequest;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.FileUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.NetUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.bean.HotSearchEntity;
import com.bradevik.elvalio.coremodule.bean.SimpleMultiItemEntity;
import com.bradevik.elvalio.coremodule.common.bean.ConfigEntity;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.SelectSub;
import com.bradevik.elvalio.coremodule.common.bean.SourceConfigEntity;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.config.HomePageFragment;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum;
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem;
import com.bradevik.elvalio.coremodule.filter.FilterHelper;
import com.bradevik.elvalio.coremodule.filter.FilterType;
import com.bradevik.elvalio.coremodule.filter.initalizer.LocationFilterDataInitializer;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.msgcount.MsgCountManager;
import com.bradevik.elvalio.coremodule.msgcount.UnReadMessageObserver;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.updatesource.SourceDownloadHelper;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.FloatWindowManager;
import com.bradevik.elvalio.coremodule.util.LocationProvider;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;
import com.bradevik.elvalio.housemodule.bean.AssignTokerInfo;
import com.bradevik.elvalio.housemodule.bean.CheckAddQyResp;
import com.bradevik.elvalio.housemodule.bean.FindHouseNewPageShowBean;
import com.bradevik.elvalio.housemodule.bean.HistoryTradeInfo;
import com.bradevik.elvalio.housemodule.bean.HomeBanner;
import com.bradevik.elvalio.housemodule.bean.HomeDataEntity;
import com.bradevik.elvalio.housemodule.bean.HomeEmptyTip;
import com.bradevik.elvalio.housemodule.bean.HomeFilerHouseRes;
import com.bradevik.elvalio.housemodule.bean.HomePlaceHolder;
import com.bradevik.elvalio.housemodule.bean.HomeRecommend;
import com.bradevik.elvalio.housemodule.bean.HomeRecommendListBean;
import com.bradevik.elvalio.housemodule.bean.HomeThemeContent;
import com.bradevik.elvalio.housemodule.bean.HomeThemeOwnerPublish;
import com.bradevik.elvalio.housemodule.bean.MapSubResp;
import com.bradevik.elvalio.housemodule.bean.OperatorInfo;
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.dialog.AssignButlerDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.HomeSearchRecordAdapter;
import com.bradevik.elvalio.housemodule.housedetail.ui.HouseTiktokActivity;
import com.bradevik.elvalio.housemodule.housedetail.ui.housedetail.AutoPlayVideoDialog;
import com.bradevik.elvalio.housemodule.houselist.adapter.HomeListAdapter;
import com.bradevik.elvalio.housemodule.houselist.adapter.HouseSearchLabel;
import com.bradevik.elvalio.housemodule.houselist.presenter.HomePresenterImpl;
import com.bradevik.elvalio.housemodule.houselist.presenter.IHomeView;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseResActivity;
import com.bradevik.elvalio.housemodule.houselist.ui.RecommendHouseListActivity;
import com.bradevik.elvalio.housemodule.interfaces.OnGoodHouseRecommendListener;
import com.bradevik.elvalio.housemodule.maipu.MaipuMapActivity;
import com.bradevik.elvalio.housemodule.util.HistorySearchUtil;
import com.bradevik.elvalio.housemodule.util.HouseModuleDialogUtil;
import com.bradevik.elvalio.housemodule.view.HomeTitleView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import rx.functions.Func1;

/**
 * Serves as the IHomeView of HomePresenterImpl, the callback target of HomeListAdapter and of the
 * good-house dialog, and the app bar offset listener. The route annotation makes it reachable
 * through the router, and the title annotation names the page for analytics.
 */
@SensorsDataFragmentTitle(title = "首页")
@Route(path = "/house/house_fragment")
public class HouseFragment extends BaseFragment implements IHomeView, BaseQuickAdapter.OnItemClickListener, OnGoodHouseRecommendListener, HomeListAdapter.CallbackInterface, AppBarLayout.OnOffsetChangedListener {

    /**
     * Backing list passed to HomeListAdapter's constructor. bindHomeData clears it and notifies
     * the adapter before rebuilding, and rows are added or removed afterwards through adapter
     * calls.
     */
    private final List<MultiItemEntity> itemList = new ArrayList<>();
    /**
     * Holds the house rows shown for the current query, primary results plus recommendations. It
     * is used for counting: showHouseList clears it on page one or after a filter change, then
     * checks its size to choose between an empty tip and a placeholder.
     */
    private final List<NewHouseRes> houseResults = new ArrayList<>();

    private View rootView;
    RecyclerView houseList;
    private HomePresenterImpl<BltMainActivity> presenter;
    private TextView locationText;
    HomeTitleView titleView;
    private String sensorSource;
    private String sensorNeedInfo;
    View headView;//头部的布局
    private FilterHelper filterHelper;
    private TextView rentText;
    private TextView houseTypeText;
    private TextView moreText;
    private TextView sortText;
    private ImageView locationIcon;
    private ImageView rentIcon;
    private ImageView houseTypeIcon;
    private ImageView moreIcon;
    private ImageView sortIcon;
    private LinearLayout filterPopLayout;
    /**
     * Last page the list has shown. showHouseList writes back the page it received and
     * loadNextPage requests the next one. Every full refresh first resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * House whose collect button was tapped last. It is kept so that a successful return from
     * login with request code 265 can still collect it.
     */
    private NewHouseRes pendingHouse;

    RecyclerView searchRecordList;
    private HomeSearchRecordAdapter searchRecordAdapter;
    View searchRecordLayout;

    /**
     * Result of CityUtil.isSupportedCity for the current city. When it is false, refreshCityFilter
     * hands the tab over to the parent's FindMateFragment instead of reloading this page.
     */
    private boolean isFindMateCity = true;
    CollapsingToolbarLayout collapseToolbar;

    private LinearLayout itemLocationLayout;
    private LinearLayout itemRentLayout;
    private LinearLayout itemHouseTypeLayout;
    private LinearLayout itemMoreLayout;
    private LinearLayout itemSortLayout;
    private TextView itemLocationText;
    private TextView itemRentText;
    private TextView itemHouseTypeText;
    private ImageView itemHouseTypeIcon;
    private TextView itemMoreText;
    private ImageView itemMoreIcon;
    private TextView itemSortText;
    private ImageView itemLocationIcon;
    private ImageView itemRentIcon;
    View dividerLine;
    TextView nearbyText;
    TextView historySearchTitle;
    LinearLayout recommendTipsLayout;
    TextView goRecommendText;
    View closeTipsView;
    private NewHouseListBean.HelpFindHouse helpFindHouse;
    private LinearLayout outFilterContent;
    private LinearLayout findHouseLayout;
    private LinearLayout itemFindHouseLayout;
    private TextView contentText;
    private TextView itemContentText;
    private BltTextView itemFindHouseButton;
    private BltTextView findHouseButton;
    /**
     * 第一个可见的item位置
     */
    private int[] firstCompletelyVisiblePositions = new int[2];
    /**
     * First visible position in each of the two spans, refilled on every scroll. Only index 0 is
     * compared with the filter row position.
     */
    private int[] firstVisiblePositions = new int[2];
    private HomeListAdapter listAdapter;
    private HomeRecommendListBean recommendBean;
    private View addWechatView;
    AppBarLayout appBarLayout;
    ImageView logoView;
    /**
     * Image URL of the last ad dialog shown. A home refresh that returns the same ad image does
     * not show the dialog again.
     */
    private String lastAdImageUrl;
    /**
     * Latest home payload. It is read later for banners on page one, for the logo link and to
     * check whether a module of type "8" exists.
     */
    private HomeDataEntity homeData;
    View serviceView;
    private final String defaultFlag = "0";
    /**
     * The retry on the error view restarts from page one with a full home refresh, the same
     * request initData makes.
     */
    @Override
    public void retryLoad() {
        super.retryLoad();
        pageNumber = 1;
        presenter.refreshHome(pageNumber);
    }

    /**
     * Set when a filter or quick filter changes. The next showHouseList then removes old house
     * rows even if the page it delivers is not page one. It is cleared when used.
     */
    private boolean resetOnLoad = false;
    /**
     * Records that the server asked for the help-find-house screen while this fragment was not
     * visible. showHelpFindHouseIfNeeded opens that screen once the fragment is resumed, not
     * hidden and user-visible.
     */
    private boolean needsHelpPopup = false;
    /**
     * When true, the next showHouseList reloads the recommend block. loadHomeRecommend clears it
     * on success.
     */
    private boolean needsRecommendRefresh = false;

    /**
     * Pushes the unread message total to the title badge. It is registered with MsgCountManager in
     * onCreate.
     */
    private final UnReadMessageObserver unreadMessageObserver = new UnReadMessageObserver() {
        @Override
        public void onUnreadCountChanged(int totalUnreadCount) {
            titleView.onTipIndexChanged(totalUnreadCount);
        }
    };

    /**
     * Single result listener shared by every filter popup, so all popups reload the list the same
     * way.
     */
    private final FilterResultListener filterResultListener = new FilterResultListener();

    /**
     * Registers for EventBus events (handled by onEventMainThread) and for unread counts before
     * any view exists. filterHelper is built here so that initData can give it to the presenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        MsgCountManager.getInstance().addObserver(unreadMessageObserver);
        initFilterHelper();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds the views that initView and the scroll handling use.
        rootView = inflater.inflate(R.layout.fragment_house_home_page, container, false);
        bindViews(rootView);
        return rootView;
    }

    /**
     * The service entry is shown only for cities CityUtil marks as key cities. refreshCityFilter
     * repeats the same check after a city change.
     */
    private void bindViews(View rootView) {
        collapseToolbar = rootView.findViewById(R.id.collapse_toolbar);
        houseList = rootView.findViewById(R.id.rv_house_list);
        headView = rootView.findViewById(R.id.clHead);
        titleView = rootView.findViewById(R.id.title_view);
        searchRecordLayout = rootView.findViewById(R.id.ll_search_record);
        historySearchTitle = rootView.findViewById(R.id.tv_history_search_title);
        searchRecordList = rootView.findViewById(R.id.rv_search_record);
        dividerLine = rootView.findViewById(R.id.viewLine);
        nearbyText = rootView.findViewById(R.id.tvNearby);
        recommendTipsLayout = rootView.findViewById(R.id.ll_recommend_house_tips);
        goRecommendText = rootView.findViewById(R.id.tv_go_recommend_house_page);
        closeTipsView = rootView.findViewById(R.id.ifv_close_recommend_house_tips);
        appBarLayout = rootView.findViewById(R.id.appbar_layout);
        logoView = rootView.findViewById(R.id.ivLogo);
        serviceView = rootView.findViewById(R.id.ivService);
        if (CityUtil.isKeyCity()) {
            serviceView.setVisibility(View.VISIBLE);
        } else {
            serviceView.setVisibility(View.GONE);
        }
    }

    /**
     * Releases the adapter's players and floating window 0 before leaving EventBus. listAdapter is
     * dereferenced here, so initView must have run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        listAdapter.releasePlayers();
        FloatWindowManager.getInstance().removeFloatWindow(0);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks the server whether the add-contact entry applies and caches its URL under addWechatUrl.
     * Only success makes the entry visible. A result error blanks the cached URL, so a later tap
     * on the entry hides it instead of opening a link.
     */
    private void checkAddWechat() {
        HouseApis.getService().checkAddQy()
                .compose(composeLifecycle())
                .subscribe(new SimpleHttpObserver<CheckAddQyResp>() {
                    @Override
                    public void onResultError(HttpResultBase<CheckAddQyResp> entity) {
                        super.onResultError(entity);
                        SharedPreUtil.putCacheInfo("addWechatUrl", "");
                    }

                    @Override
                    public void onSuccess(CheckAddQyResp checkAddQyResp) {
                        addWechatView.setVisibility(View.VISIBLE);
                        SharedPreUtil.putCacheInfo("addWechatUrl", checkAddQyResp.getWork_wx_url());
                    }
                });
    }
    /**
     * EventBus main-thread handler. A null target type is turned into an empty string so it
     * reaches the default branch: switching on a null String would throw.
     */
    public void onEventMainThread(@NonNull RefreshList refreshList) {
        String targetType = TextUtils.isEmpty(refreshList.getTargetType()) ? "" : refreshList.getTargetType();
        switch (targetType) {
            case "lover_find_house":
                // 情侣找房通知首页刷新
                pageNumber = 1;
                presenter.refreshHome(pageNumber);
                break;
            case "setting_recommend":
                pageNumber = 1;
                presenter.refreshHome(pageNumber);
                break;
            case "city_change":
                // Here the event's house_id value is passed as the city id for the popup check,
                // with the current city as the fallback. The recommend block is emptied until new
                // data arrives.
                String houseId = (String) refreshList.getHouse_id();
                loadFindHousePopup(TextUtils.isEmpty(houseId) ? CityUtil.getCurrentCityId() : houseId);
                listAdapter.updateRecommendList(new HomeRecommendListBean(null));
                break;
            case "refresh_logout":
                // The cached URL is blanked before re-checking, so a failed check leaves no stale
                // link. The login-only recommend content and tip bar are cleared.
                SharedPreUtil.putCacheInfo("addWechatUrl", "");
                checkAddWechat();
                addWechatView.setVisibility(View.VISIBLE);
                listAdapter.updateRecommendList(new HomeRecommendListBean(null));
                recommendTipsLayout.setVisibility(View.GONE);
                break;
            case "refresh_home_recommend":
                loadHomeRecommend(CityUtil.getCurrentCityId());
                break;
            case "login_success":
                // The entry stays hidden until checkAddWechat succeeds. Recommendations reload
                // only when the home payload has a type "8" module, and the list restarts from
                // page one.
                addWechatView.setVisibility(View.GONE);
                checkAddWechat();
                loadFindHousePopup(CityUtil.getCurrentCityId());
                listAdapter.updateRecommendList(new HomeRecommendListBean(null));
                if (hasHelpFindHouseModule()) {
                    loadHomeRecommend(CityUtil.getCurrentCityId());
                }
                pageNumber = 1;
                presenter.refreshHome(pageNumber);
                break;
            case "complete_help_find_house":
                // Once help-find-house is completed, the tip bar asking for more details is hidden
                // and recommendations refresh if that module is on the page.
                if (hasHelpFindHouseModule()) {
                    loadHomeRecommend(CityUtil.getCurrentCityId());
                }
                recommendTipsLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int positions) {
        int type = listAdapter.getItemViewType(positions);
        switch (type) {
            case 5:
                onHouseItemClick(positions);
                break;
            case 3:
                onModuleItemClick(positions);
                break;
            case 18:
                onSubdistrictItemClick(positions);
                break;
            default:
                break;
        }

    }

    /**
     * Position is sent 1-based for analytics: the third row sends "3". A row without a house id
     * opens the community house list with entrance 1006 instead of the detail page.
     */
    private void onHouseItemClick(int position) {
        // Type 5 does not guarantee a NewHouseRes item, so any other item stops here before the
        // cast.
        if (!(listAdapter.getData().get(position) instanceof NewHouseRes)) {
            return;
        }
        NewHouseRes item = (NewHouseRes) listAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("view_from", "6");
        bundle.putString("house_id", item.getHouse_id());
        bundle.putString("subdistrict_id", item.getSubdistrict_id());
        bundle.putString("position", String.valueOf(position + 1));
        bundle.putString("sensor_need_info", sensorNeedInfo);
        if (TextUtils.isEmpty(item.getHouse_id())) {
            // 没有房源id时进入小区房源列表
            bundle.putInt("entrance", 1006);
            BltRouterManager.startActivity(activity, "/house/community_house_list", bundle);
            return;
        }
        BltRouterManager.startActivity(activity, "/house/new_house_detail", bundle);
    }

    /**
     * Opens the subdistrict page using the id from the row's nested subdistrict info, flagged as
     * the new subdistrict page with view_from "15".
     */
    private void onSubdistrictItemClick(int position) {
        if (!(listAdapter.getData().get(position) instanceof NewHouseRes)) {
            return;
        }
        NewHouseRes item = (NewHouseRes) listAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("sub_id", item.getSubdistrict_info().getSubdistrict_id());
        bundle.putString("is_new_subdistrct", "1");
        bundle.putString("view_from", "15");
        BltRouterManager.startActivity(activity, "/house/subdistrict_detail", bundle);
    }

    /**
     * Casts without a check, so only type-3 rows may reach it. Theme detail links get the last
     * known lon and lat, apartment links get entrance "7", and the URL is then opened through
     * WakeAppInterceptor.
     */
    private void onModuleItemClick(int position) {
        String url = ((HomeDataEntity.HomeModuleContentEntity) listAdapter.getData().get(position)).getModule_url();
        Bundle params = new Bundle();
        if (url.contains("/BLTHouseModule/themeDetail")) {
            params.putString("lon", LocationProvider.getLastLon());
            params.putString("lat", LocationProvider.getLastLat());
        } else if (url.contains("/BLTApartmentModule/bltAutheApartment")) {
            params.putString("shop_house_list_entrance", "7");
        }
        WakeAppInterceptor.getInstance().openWakeUrl(activity, url, params);
    }

    /**
     * Syncs the city name, supported-city flag and unread badge, then creates the presenter. The
     * presenter needs filterHelper from onCreate and is started with a page-one home refresh and a
     * hot search load.
     */
    @Override
    public void initData() {
        String cityName = CityUtil.getCurrentCityName();
        // Publishes the city name through AppConstant.pendingLocation.
        AppConstant.pendingLocation = cityName;
        titleView.updateCityName(cityName);
        isFindMateCity = CityUtil.isSupportedCity(cityName);
        titleView.onTipIndexChanged(MsgCountManager.getInstance().getTotalCount());
        presenter = new HomePresenterImpl<>((BltMainActivity) activity, this);
        presenter.setFilterHelper(filterHelper);
        pageNumber = 1;
        presenter.refreshHome(pageNumber);
        presenter.loadHotSearch();
    }

    @Override
    public void initView() {
        nearbyText.setOnClickListener(this);
        logoView.setOnClickListener(this);
        serviceView.setOnClickListener(this);
        closeTipsView.setOnClickListener(this);
        goRecommendText.setOnClickListener(this);
        recommendTipsLayout.setOnClickListener(this);
        titleView.setSearchBtnVisible(View.GONE);
        // The search entry in the title opens the group filter popup rather than a separate search
        // page.
        titleView.setOnGoSearchPageListener(this::showFilterPopup);
        outFilterContent = rootView.findViewById(R.id.fl_out_filter_content);
        findHouseLayout = rootView.findViewById(R.id.ll_find_house);
        contentText = rootView.findViewById(R.id.tv_content);
        findHouseButton = rootView.findViewById(R.id.tv_find_house);
        setupLoadingViewById(rootView, R.id.rv_house_list);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        headView.setPadding(0, Util.getStatusBarHeight(activity), 0, 0);
        // Creates listAdapter. The scroll, filter and data callbacks below all dereference it.
        initRecyclerView();

        SensorsAnalysisUtil.trackPermission("2", hasPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"));
        FloatWindowManager.getInstance().showFloatWindow(activity, 0);
        // Must run before any in-list filter row binds, because bindFilterItemViews copies its
        // labels from the fixed-bar views found here.
        bindFilterViews();
        appBarLayout.addOnOffsetChangedListener(this);
        // Posted so the header has been measured; before layout its height reads 0.
        headView.post(this::adjustTitleMinHeight);
        loadFindHousePopup(CityUtil.getCurrentCityId());
        checkAddWechat();
    }

    /**
     * Asks whether the help-find-house screen should pop for a city. If the fragment is not
     * resumed, is hidden or is not user-visible, the request is deferred through needsHelpPopup.
     * Otherwise logged-in users are sent there at once and the tip bar is hidden. A separate
     * needMoreSubmit of "1" shows the tip bar; it is checked last, so it wins over the hide.
     */
    private void loadFindHousePopup(String cityId) {
        HouseApis.getService().findHouseNewPageShow(cityId)
                .compose(composeLifecycle())
                .subscribe(new SimpleHttpObserver<FindHouseNewPageShowBean>() {
                    @Override
                    public void onSuccess(FindHouseNewPageShowBean showBean) {
                        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
                            if ("1".equals(showBean.getNeedPop())) {
                                needsHelpPopup = true;
                            }
                        } else {
                            if ("1".equals(showBean.getNeedPop())) {
                                if (CoreModuleUtil.isLoggedIn(HouseFragment.this.activity)) {
                                    BltRouterManager.startActivity(HouseFragment.this.activity, "/house/help_find_house", "entrance", "7");
                                }
                                recommendTipsLayout.setVisibility(View.GONE);
                            }
                        }
                        if ("1".equals(showBean.getNeedMoreSubmit())) {
                            recommendTipsLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Binds the fixed filter bar. Its tabs open popups directly without scrolling, unlike the
     * in-list copy.
     */
    private void bindFilterViews() {
        locationText = rootView.findViewById(R.id.tv_house_filter_location);
        locationIcon = rootView.findViewById(R.id.iv_house_filter_location);
        rentText = rootView.findViewById(R.id.tv_house_filter_rent);
        rentIcon = rootView.findViewById(R.id.iv_house_filter_rent);
        houseTypeText = rootView.findViewById(R.id.tv_house_filter_house_type);
        houseTypeIcon = rootView.findViewById(R.id.iv_house_filter_house_type);
        moreText = rootView.findViewById(R.id.tv_house_filter_more);
        moreIcon = rootView.findViewById(R.id.iv_house_filter_more);
        sortText = rootView.findViewById(R.id.tv_house_filter_sort);
        sortIcon = rootView.findViewById(R.id.iv_house_filter_sort);
        filterPopLayout = rootView.findViewById(R.id.house_filter_pop_ll);
        addWechatView = rootView.findViewById(R.id.ivAddWechat);
        addWechatView.setOnClickListener(this);

        rootView.findViewById(R.id.ll_sort).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.ll_sort).setOnClickListener(this::onSortClick);
        rootView.findViewById(R.id.house_filter_rent).setOnClickListener(this::onRentClick);
        rootView.findViewById(R.id.house_filter_house_type).setOnClickListener(this::onHouseTypeClick);
        rootView.findViewById(R.id.house_filter_location).setOnClickListener(this::onLocationClick);
        rootView.findViewById(R.id.house_filter_more).setOnClickListener(this::onMoreClick);
    }

    /**
     * Builds a fresh FilterHelper keyed "home_page" with location data and location filtering on.
     * refreshCityFilter calls this again to drop the old city's selections, and must then hand the
     * new helper to the presenter.
     */
    private void initFilterHelper() {
        filterHelper = new FilterHelper("home_page", Collections.singletonList(new LocationFilterDataInitializer()), null);
        filterHelper.setLocationFilterEnabled(true);
        filterHelper.setFilterChangeListener(new FilterStatusChangeListener());
    }

    /**
     * Keeps each filter tab's color and arrow in step with FilterHelper, for the fixed bar and the
     * in-list copy alike. An open popup highlights its tab with an up arrow; a closed one shows
     * applied or unapplied state. The in-list sort tab has no bound icon, so null is passed for
     * it.
     */
    public class FilterStatusChangeListener implements Function3<FilterType, Boolean, Boolean, Unit> {
        private FilterStatusChangeListener() {
        }

        @Override
        public Unit invoke(FilterType filterType, Boolean isPopupShown, Boolean isFilterApplied) {
            switch (filterType) {
                case Rent:
                    if (isPopupShown) {
                        setFilterActive(rentText, rentIcon);
                        setFilterActive(itemRentText, itemRentIcon);
                    } else {
                        updateFilterState(isFilterApplied, rentText, rentIcon);
                        updateFilterState(isFilterApplied, itemRentText, itemRentIcon);
                    }
                    break;
                case HouseType:
                    if (isPopupShown) {
                        setFilterActive(houseTypeText, houseTypeIcon);
                        setFilterActive(itemHouseTypeText, itemHouseTypeIcon);
                    } else {
                        updateFilterState(isFilterApplied, houseTypeText, houseTypeIcon);
                        updateFilterState(isFilterApplied, itemHouseTypeText, itemHouseTypeIcon);
                    }
                    break;
                case FilterGroup:
                    if (isPopupShown) {
                        setFilterActive(moreText, moreIcon);
                        setFilterActive(itemMoreText, itemMoreIcon);
                    } else {
                        updateFilterState(isFilterApplied, moreText, moreIcon);
                        updateFilterState(isFilterApplied, itemMoreText, itemMoreIcon);
                    }
                    break;
                case Sort:
                    if (isPopupShown) {
                        setFilterActive(sortText, sortIcon);
                        setFilterActive(itemSortText, null);
                    } else {
                        updateFilterState(isFilterApplied, sortText, sortIcon);
                        updateFilterState(isFilterApplied, itemSortText, null);
                    }
                    break;
                case Location:
                    if (isPopupShown) {
                        setFilterActive(locationText, locationIcon);
                        setFilterActive(itemLocationText, itemLocationIcon);
                    } else {
                        updateFilterState(isFilterApplied, locationText, locationIcon);
                        updateFilterState(isFilterApplied, itemLocationText, itemLocationIcon);
                    }
                    break;
                default:
                    break;
            }
            return null;
        }
    }

    /**
     * A null text means the in-list filter row has not been bound yet, so nothing is drawn. The
     * icon may be null for the in-list sort tab.
     */
    private void setFilterActive(TextView filterText, ImageView filterIcon) {
        if (filterText == null) {
            return;
        }
        filterText.setTextColor(ContextCompat.getColor(activity, R.color.filter_choose_text_color));
        if (filterIcon != null) {
            filterIcon.setImageResource(R.drawable.ic_up_arrow);
        }
    }

    /**
     * Applied filters keep the highlight color with a red down arrow, and unapplied ones return to
     * black with a plain down arrow. Null text or icon is skipped as in setFilterActive.
     */
    private void updateFilterState(boolean isActive, TextView filterText, ImageView filterIcon) {
        if (filterText == null) {
            return;
        }
        if (isActive) {
            filterText.setTextColor(ContextCompat.getColor(activity, R.color.filter_choose_text_color));
            if (filterIcon != null) {
                filterIcon.setImageResource(R.drawable.ic_down_arrow_red);
            }
        } else {
            filterText.setTextColor(ContextCompat.getColor(activity, R.color.main_text_black));
            if (filterIcon != null) {
                filterIcon.setImageResource(R.drawable.ic_down_arrow);
            }
        }
    }

    public final void onFilterStatusChanged(boolean isFilterApplied) {

    }

    /**
     * Fixed-bar tab handler, like the four below: it opens the matching popup, then reports the
     * click to analytics.
     */
    @SensorsDataInstrumented
    private void onSortClick(View view) {
        showSortFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        showMoreFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLocationClick(View view) {
        showLocationFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onHouseTypeClick(View view) {
        showHouseTypeFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRentClick(View view) {
        showRentFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs each time the adapter binds the in-list filter row. It repoints the item* fields at
     * this holder's views and copies the location, rent and house type labels from the fixed bar.
     * It wires clicks that first scroll the row to the top, then reapplies help-find-house content
     * and lets filterHelper refresh its view state. Because the fields follow the last bound
     * holder, a recycled row is picked up again on rebind.
     */
    private void bindFilterItemViews(BaseViewHolder holder, StaggeredGridLayoutManager manager) {
        itemLocationText = holder.getView(R.id.tv_house_filter_location);
        itemLocationIcon = holder.getView(R.id.iv_house_filter_location);
        itemRentText = holder.getView(R.id.tv_house_filter_rent);
        itemRentIcon = holder.getView(R.id.iv_house_filter_rent);
        itemHouseTypeText = holder.getView(R.id.tv_house_filter_house_type);
        itemHouseTypeIcon = holder.getView(R.id.iv_house_filter_house_type);
        itemMoreText = holder.getView(R.id.tv_house_filter_more);
        itemMoreIcon = holder.getView(R.id.iv_house_filter_more);
        itemSortText = holder.getView(R.id.tv_house_filter_sort);
        itemLocationLayout = holder.getView(R.id.house_filter_location);
        itemRentLayout = holder.getView(R.id.house_filter_rent);
        itemHouseTypeLayout = holder.getView(R.id.house_filter_house_type);
        itemMoreLayout = holder.getView(R.id.house_filter_more);
        itemSortLayout = holder.getView(R.id.ll_sort);
        // Only these three labels are copied; the more and sort tabs keep the text from their
        // layout.
        itemLocationText.setText(locationText.getText());
        itemRentText.setText(rentText.getText());
        itemHouseTypeText.setText(houseTypeText.getText());
        holder.getView(R.id.fl_out_filter_content).setVisibility(View.VISIBLE);
        itemFindHouseLayout = holder.getView(R.id.ll_find_house);
        itemContentText = holder.getView(R.id.tv_content);
        itemFindHouseButton = holder.getView(R.id.tv_find_house);
        holder.getView(R.id.fl_out_filter_content).setVisibility(View.VISIBLE);
        holder.getView(R.id.ll_sort).setVisibility(View.VISIBLE);
        // Each in-list tab captures this holder and the grid manager, so its click can scroll this
        // exact row to the top.
        holder.getView(R.id.ll_sort).setOnClickListener(view -> onItemSortClick(holder, manager, view));
        holder.getView(R.id.house_filter_rent).setOnClickListener(view -> onItemRentClick(holder, manager, view));
        holder.getView(R.id.house_filter_house_type).setOnClickListener(view -> onItemHouseTypeClick(holder, manager, view));
        holder.getView(R.id.house_filter_location).setOnClickListener(view -> onItemLocationClick(holder, manager, view));
        holder.getView(R.id.house_filter_more).setOnClickListener(view -> onItemMoreClick(holder, manager, view));
        showHelpFindHouse(helpFindHouse);
        filterHelper.refreshFilterViews(filterPopLayout);
    }

    // 将列表中的筛选栏滚动到顶部并显示悬浮筛选栏
    private void scrollToFilterHeader(BaseViewHolder holder, StaggeredGridLayoutManager manager) {
        // An offset of 0 pins the filter row to the top edge. The floating bar is also shown
        // directly here rather than waiting for a scroll callback to switch it on.
        manager.scrollToPositionWithOffset(holder.getLayoutPosition(), 0);
        outFilterContent.setVisibility(View.VISIBLE);
        // The floating help strip follows the in-list one and appears only when the in-list strip
        // is visible.
        if (itemFindHouseLayout.getVisibility() == View.VISIBLE) {
            findHouseLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In-list tab handler, like the four below: it scrolls the filter row to the top, opens the
     * matching popup and then tracks the click.
     */
    @SensorsDataInstrumented
    private void onItemSortClick(BaseViewHolder holder, StaggeredGridLayoutManager manager, View view) {
        scrollToFilterHeader(holder, manager);
        showSortFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onItemRentClick(BaseViewHolder holder, StaggeredGridLayoutManager manager, View view) {
        scrollToFilterHeader(holder, manager);
        showRentFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onItemHouseTypeClick(BaseViewHolder holder, StaggeredGridLayoutManager manager, View view) {
        scrollToFilterHeader(holder, manager);
        showHouseTypeFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onItemLocationClick(BaseViewHolder holder, StaggeredGridLayoutManager manager, View view) {
        scrollToFilterHeader(holder, manager);
        showLocationFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onItemMoreClick(BaseViewHolder holder, StaggeredGridLayoutManager manager, View view) {
        scrollToFilterHeader(holder, manager);
        showMoreFilter();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets up a two-column vertical staggered grid and an adapter with one shared Glide request
     * carrying error and loading images. It adds load-more paging, item taps, the decoration for
     * spacing and the scroll listener that drives the floating filter bar and the title mode.
     */
    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        houseList.setLayoutManager(layoutManager);

        GlideRequest<Drawable> request = GlideApp.with(this).asDrawable()
                .error(R.mipmap.ic_load_error)
                .placeholder(R.mipmap.ic_loading);
        listAdapter = new HomeListAdapter(getActivity(), request, itemList, CityUtil.getCurrentCityName(), getFragmentTitleProperties());
        listAdapter.setHeaderOffset(ScreenUtil.dp2px(45.0F));
        listAdapter.bindToRecyclerView(houseList);
        listAdapter.setCallbackInterface(this);
        // Load more requests pageNumber + 1. showHouseList moves pageNumber forward only when that
        // page arrives.
        listAdapter.setOnLoadMoreListener(this::loadNextPage, houseList);
        listAdapter.setOnItemClickListener(this);
        listAdapter.setSmallThemeListener(new HomeListAdapter.OnSmallThemeClickedListener() {
            @Override
            public void onFilterSelected(NewHouseRes.QuickFilter quickFilter, String s) {
                if (quickFilter.getParams() != null) {
                    pageNumber = 1;
                    filterHelper.filterKeysFromParams(quickFilter.getParams());
                    showLoadingDialog();
                    presenter.loadHouseListPage(pageNumber);
                } else if ("area".equals(s) || "subway".equals(s)) {
                    showLocationFilter();
                } else if ("price".equals(s)) {
                    showRentFilter();
                }
            }

            @Override
            public void onThemeContentClick(HomeDataEntity.HomeModuleContentEntity entity) {
                HouseFragment.this.openModule(entity);
            }

            @Override
            public void onThemeSubClick(HomeDataEntity.HomeModuleContentEntity entity) {
                HouseFragment.this.openModuleWithLocation(entity);
            }

            @Override
            public void onFilterLayoutBound(BaseViewHolder holder) {
                HouseFragment.this.bindFilterItemViews(holder, layoutManager);
            }
        });
        houseList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                if (listAdapter.getItemViewType(position) != 5
                        && listAdapter.getItemViewType(position) != 20
                        && listAdapter.getItemViewType(position) != 11
                        && listAdapter.getItemViewType(position) != 12
                        && listAdapter.getItemViewType(position) != 18) {
                    if (listAdapter.getItemViewType(position) == 3) {
                        HomeDataEntity.HomeModuleContentEntity contentEntity = (HomeDataEntity.HomeModuleContentEntity) listAdapter.getData().get(position);
                        if ("2".equals(contentEntity.getShow_type())) {
                            view.setPadding(ScreenUtil.dp2px(18.0F), 0, 0, 0);
                        } else {
                            view.setPadding(0, 0, 0, 0);
                        }
                    } else {
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                } else {
                    int margin;
                    margin = ScreenUtil.dp2px(5.0F);
                    //当前行居左，居右
                    outRect.top = margin;
                    outRect.bottom = margin;
                    // Span 0 is the left column: 12dp outside and 5dp inside, mirrored for span 1.
                    // This gives 10dp between the columns and 12dp at the outer edges.
                    if (spanIndex % 2 == 0) {
                        outRect.left = ScreenUtil.dp2px(12.0F);
                        outRect.right = ScreenUtil.dp2px(5.0F);
                    } else {
                        outRect.left = ScreenUtil.dp2px(5.0F);
                        outRect.right = ScreenUtil.dp2px(12.0F);
                    }
                }
            }
        });
        houseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RtlHardcoded")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (itemFindHouseLayout == null) {
                    return;
                }

                StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                Objects.requireNonNull(staggeredLayoutManager);
                // The arrays are passed back in to be reused, so each scroll does not allocate new
                // ones.
                firstCompletelyVisiblePositions = staggeredLayoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisiblePositions);
                firstVisiblePositions = staggeredLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);

                if (isAtFilterHeader()) {
                    outFilterContent.setVisibility(View.VISIBLE);
                    //判断帮我找房浮窗是否隐藏
                    if (itemFindHouseLayout.getVisibility() == View.VISIBLE) {
                        findHouseLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    outFilterContent.setVisibility(View.GONE);
                    findHouseLayout.setVisibility(View.GONE);
                }

                // The title collapses to the search button only once the list is strictly past the
                // filter row. Sitting exactly on it still counts as expanded.
                if (isBeyondFilterHeader()) {
                    updateTitleBarMode(false);
                    ((BltMainActivity)HouseFragment.this.activity).updateHomeTabTag(false, recyclerView.getScrollState());
                }else{
                    updateTitleBarMode(true);
                    ((BltMainActivity)HouseFragment.this.activity).updateHomeTabTag(true, recyclerView.getScrollState());
                }
            }
        });

    }

    /**
     * Compares only the first span's first visible position. With the filter row at 6, first
     * visible 6 gives true and 5 gives false; isBeyondFilterHeader needs 7 or more. An empty grid
     * reports -1, which gives false.
     */
    private boolean isAtFilterHeader() {
        int filterPosition = findFilterPosition();
        return firstVisiblePositions[0] >= filterPosition;
    }

    private boolean isBeyondFilterHeader() {
        int filterPosition = findFilterPosition();
        return firstVisiblePositions[0] > filterPosition;
    }

    /**
     * Uses the city name's visibility as the current mode and switches only when the mode changes,
     * so repeated scroll callbacks do not redo the layout. Collapsed shows the search button,
     * start-aligned with margin 20. Expanded shows the centered city name with margin 10.
     */
    private void updateTitleBarMode(boolean isExpanded) {
        if (titleView.getCityNameVisible() && !isExpanded) {
            titleView.setSearchBtnVisible(View.VISIBLE);
            titleView.setCityNameVisible(View.GONE);
            titleView.setContentGravity(Gravity.START);
            titleView.setSearchMarginLeft(20f);
        }

        if (!titleView.getCityNameVisible() && isExpanded) {
            titleView.setSearchBtnVisible(View.GONE);
            titleView.setCityNameVisible(View.VISIBLE);
            titleView.setContentGravity(Gravity.CENTER);
            titleView.setSearchMarginLeft(10f);
        }
    }

    /**
     * The collapsed minimum height is the header height plus 10dp, which keeps the header on
     * screen when the app bar collapses.
     */
    private void adjustTitleMinHeight() {
        collapseToolbar.setMinimumHeight(headView.getHeight() + ScreenUtil.dp2px(10.0F));
    }

    /**
     * Index of the first row of view type 6, scanned from the top. When no such row exists, for
     * example before home data arrives, it falls back to 5.
     */
    private int findFilterPosition() {
        List<?> list = listAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            int itemType = listAdapter.getItemViewType(i);
            if (itemType == 6) {
                return i;
            }
        }
        return 5;
    }

    /**
     * Shows up to three history entries, and only when at least two exist. Five saved entries show
     * the first three; one entry hides the strip. The adapter and its horizontal layout are built
     * on first use and fed new data after that.
     */
    private void refreshSearchRecord() {
        List<HouseFilter> filters = CityUtil.getSearchHistory();
        if (!Util.isNotEmptyList(filters) || filters.size() <= 1) {
            searchRecordLayout.setVisibility(View.GONE);
            return;
        }
        if (filters.size() > 3) {
            filters = filters.subList(0, 3);
        }
        searchRecordLayout.setVisibility(View.VISIBLE);
        if (searchRecordAdapter == null) {
            searchRecordList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            searchRecordAdapter = new HomeSearchRecordAdapter();
            searchRecordAdapter.bindToRecyclerView(searchRecordList);
            searchRecordAdapter.setNewData(filters);
            searchRecordAdapter.setOnItemChildClickListener(this::onSearchHistoryItemClick);
        } else {
            searchRecordAdapter.setNewData(filters);
        }
    }

    /**
     * Replays a saved search. When the entry has any filter, its params go into the result-page
     * intent with hot_search_type "3". The area, subway, subdistrict and search string among them
     * are then sent to requestMapSub, whose reply chooses between the map page and the result
     * list.
     */
    private void onSearchHistoryItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        HouseFilter filter = searchRecordAdapter.getData().get(i);
        HistorySearchUtil historySearchUtil = new HistorySearchUtil(getActivity(), filter);
        String houseName = historySearchUtil.getSummaryText();
        HouseSearchLabel searchLabel;
        // A filter-free entry carries its recommend data as the label extra instead, so no params
        // are copied and the intent is opened without extras.
        if (!historySearchUtil.hasAnyFilter()) {
            searchLabel = new HouseSearchLabel(houseName, null, filter.getHouseRecommend(), false);
        } else {
            searchLabel = new HouseSearchLabel(houseName, null, historySearchUtil, false);
        }

        Intent intent = new Intent(getActivity(), HouseResActivity.class);
        if (searchLabel.getExtra() instanceof HistorySearchUtil) {
            Bundle bundle = ((HistorySearchUtil) searchLabel.getExtra()).getParams();
            bundle.putString("hot_search_type", "3");
            intent.putExtras(bundle);
            intent.putExtra("hire_way", bundle.getString("hire_way"));
        }
        Bundle extras;
        // getExtras is null when nothing was put in the intent, so an empty Bundle stands in and
        // the key checks below all fail.
        if (intent.getExtras() != null) {
            extras = intent.getExtras();
        } else {
            extras = new Bundle();
        }
        HashMap<String, String> params = new HashMap<>();
        if (extras.containsKey("area_ids")) {
            params.put("area_ids", extras.getString("area_ids"));
        }
        if (extras.containsKey("subway_ids")) {
            params.put("subway_ids", extras.getString("subway_ids"));
        }
        if (extras.containsKey("subdistrict_id")) {
            params.put("subdistrict_id", extras.getString("subdistrict_id"));
        }
        if (extras.containsKey("searchStr")) {
            params.put("searchStr", extras.getString("searchStr"));
        }
        requestMapSub(params, mapSubResp -> launchMapOrIntent(extras, intent, mapSubResp));
    }

    /**
     * Runs after a city pick. An empty city id defaults to "1", then the supported flag and
     * service entry are recomputed. The page either hands over to the parent's other fragment or
     * reloads here. In both cases the filters are rebuilt, the presenter gets the new helper,
     * every tab in both bars is reset to unapplied, the location label is reset and hot search
     * reloads.
     */
    private void refreshCityFilter() {
        String currentCityId = CityUtil.getCurrentCityId();
        if (TextUtils.isEmpty(currentCityId)) {
            currentCityId = "1";
        }
        isFindMateCity = CityUtil.isSupportedCity(currentCityId);
        if (CityUtil.isKeyCity()) {
            serviceView.setVisibility(View.VISIBLE);
        } else {
            serviceView.setVisibility(View.GONE);
        }
        if (!isFindMateCity) {
            // The parent must be a HomePageFragment. A missing parent fails at requireNonNull
            // instead of later.
            HomePageFragment homePageFragment = (HomePageFragment) getParentFragment();
            Objects.requireNonNull(homePageFragment);
            homePageFragment.switchFragment("FindMateFragment");

        } else {
            reloadForCity();
        }
        initFilterHelper();
        presenter.setFilterHelper(filterHelper);
        updateFilterState(false, locationText, locationIcon);
        updateFilterState(false, itemLocationText, itemLocationIcon);
        locationText.setText("位置");
        updateFilterState(false, rentText, rentIcon);
        updateFilterState(false, itemRentText, itemRentIcon);
        updateFilterState(false, moreText, moreIcon);
        updateFilterState(false, itemMoreText, itemMoreIcon);
        updateFilterState(false, houseTypeText, houseTypeIcon);
        updateFilterState(false, itemHouseTypeText, itemHouseTypeIcon);
        updateFilterState(false, sortText, sortIcon);
        updateFilterState(false, itemSortText, null);
        presenter.loadHotSearch();
    }

    /**
     * Rebinds the push identity for the new city, restarts paging and reloads the source config,
     * so showSourceConfig can restyle the tab bar and header. The title and adapter get the new
     * city name.
     */
    private void reloadForCity() {
        CommonTool.bindPushIdentity(activity);
        pageNumber = 1;
        presenter.refreshHome(pageNumber);
        presenter.loadSourceConfig();
        titleView.updateCityName(CityUtil.getCurrentCityName());
        listAdapter.setCityName(CityUtil.getCurrentCityName());
    }

    /**
     * Stored as the source value passed to the good-house recommend dialog in showSelectSub.
     */
    @Override
    public void showSearchId(String searchId) {
        this.sensorSource = searchId;
    }

    /**
     * Stored and forwarded as sensor_need_info when a house row opens its detail page.
     */
    @Override
    public void showSensorInfo(String sensorInfo) {
        this.sensorNeedInfo = sensorInfo;
    }

    /**
     * Drops results that arrive after detach, since binding needs the activity.
     */
    @Override
    public void showHomeData(@NonNull HomeDataEntity data, @Nullable RecommendHouseListBean videoBean) {
        if (getActivity() == null) {
            return;
        }
        hideLoadingView();
        bindHomeData(data, videoBean);
    }

    /**
     * Rebuilds the list from the home payload. It loads the logo, scrolls to the top, applies the
     * blacklist flag and city config and may show the ad dialog. Then it clears the rows, inserts
     * the optional header theme item, maps each module by module_type and appends a
     * HomeFilerHouseRes item. showHouseList adds house pages after all of these.
     */
    private void bindHomeData(@NonNull HomeDataEntity homeDataEntity, @Nullable RecommendHouseListBean videoBean) {
        homeData = homeDataEntity;

        if (Util.isNotEmptyList(homeDataEntity.getTop_logo())) {
            GlideUtil.loadTrimmedImageWithRes(requireActivity(), homeDataEntity.getTop_logo().get(0).getImage_url(), logoView, R.drawable.ic_blt_logo);
        }
        scrollToTop();
        CommonTool.setBlacklist(activity, homeDataEntity.getIs_blacklist());
        presenter.loadCityConfig(isFindMateCity);
        boolean isUpdate = (boolean) SharedPreUtil.getUserInfo("isUpdate", false);
        // The ad dialog is skipped while the isUpdate flag is set. It is shown again only when the
        // ad image differs from the last one shown.
        if (!isUpdate && homeDataEntity.getAd() != null && !homeDataEntity.getAd().getImage_url().equals(lastAdImageUrl)) {
            HouseModuleDialogUtil.showShareDialog(activity, homeDataEntity.getAd(), getFragmentTitleProperties());
            lastAdImageUrl = homeDataEntity.getAd().getImage_url();
        }
        // Clearing happens before applyTopActivityStyle, so its ConfigEntity insert at index 0
        // lands at the head of an empty list.
        itemList.clear();
        listAdapter.notifyDataSetChanged();
        applyTopActivityStyle();
        List<HomeDataEntity.HomeModuleEntity> moduleContentEntities = homeDataEntity.getModules();
        for (HomeDataEntity.HomeModuleEntity entity : moduleContentEntities) {
            // Modules without a type are skipped, because the string switch below would throw on
            // null.
            if (entity.getModule_type() == null) {
                continue;
            }
            switch (entity.getModule_type()) {
                // Types "0" and "12" are added as they are. Type "2" is wrapped as theme content,
                // carrying the map head image when defaults exist. Types "3" and "5" are dropped.
                case "0":
                    listAdapter.addData(entity);
                    break;
                case "2":
                    HomeThemeContent homeThemeContent = new HomeThemeContent();
                    homeThemeContent.setSubModules(entity.getSubModules());
                    if (homeData.getDefaultImg() != null) {
                        homeThemeContent.setAvatarUrl(homeData.getDefaultImg().getMapHeadImg());
                    }
                    listAdapter.addData(homeThemeContent);
                    break;
                case "3":
                case "5":
                    break;
                case "12":
                    listAdapter.addData(entity);
                    break;
                case "9":
                    // The area history block is added only when it has at least one entry.
                    if (homeDataEntity.getArea_history_list() != null && Util.isNotEmptyList(homeDataEntity.getArea_history_list().getHistory_list())) {
                        listAdapter.addData(homeDataEntity.getArea_history_list());
                    }
                    break;
                case "10":
                    if (homeData.getDefaultImg() != null) {
                        listAdapter.addData(new HomeRecommend(entity.getModule_info().getTitle(), homeData.getDefaultImg().getHotRecImg()));
                    } else {
                        listAdapter.addData(new HomeRecommend(entity.getModule_info().getTitle(), null));
                    }
                    break;
                // Type "11" adds no row of its own; it hands its sub-modules to the adapter.
                case "11":
                    listAdapter.setModuleContents(entity.getSubModules());
                    break;
                case "13":
                    // The video block needs at least three videos; with two or fewer the module is
                    // left out entirely.
                    if (videoBean == null || videoBean.getList() == null || videoBean.getList().size() < 3) {
                        break;
                    }
                    listAdapter.setRecommendHouseBean(videoBean);
                    listAdapter.addData(entity);
                    break;
                // Adds an empty recommend placeholder at once; loadHomeRecommend fills it when the
                // request succeeds.
                case "8":
                    listAdapter.addData(new HomeRecommendListBean(null));
                    loadHomeRecommend(CityUtil.getCurrentCityId());
                    break;
                case "14":
                    HomeThemeOwnerPublish owner = new HomeThemeOwnerPublish();
                    owner.setModuleUrl(entity.getModule_info().getAction_module_url());
                    listAdapter.addData(owner);
                    break;
                // Unknown types add their title row and their sub-modules, each only when present.
                default:
                    if (Util.isNotEmpty(entity.getModule_info().getTitle())) {
                        listAdapter.addData(entity.getModule_info());
                    }
                    if (Util.isNotEmptyList(entity.getSubModules())) {
                        listAdapter.addData(entity.getSubModules());
                    }
                    break;
            }
        }
        listAdapter.addData(new HomeFilerHouseRes());
        // Taps on trade history entries open their module link through openTradeInfoModule.
        listAdapter.setHistoryTradeListener(this::openTradeInfoModule);
    }

    /**
     * Fetches the recommend list for a city and replaces the adapter's recommend block. Only
     * success touches the block or clears needsRecommendRefresh.
     */
    private void loadHomeRecommend(String cityId) {
        HouseApis.getService().mainRecList(cityId)
                .compose(composeLifecycle())
                .subscribe(new SimpleHttpObserver<HomeRecommendListBean>() {
                    @Override
                    public void onSuccess(HomeRecommendListBean recommendListBean) {
                        recommendBean = recommendListBean;
                        listAdapter.updateRecommendList(recommendListBean);
                        needsRecommendRefresh = false;
                    }
                });
    }

    /**
     * Same link handling as onModuleItemClick, but for a theme content entity reported by the
     * adapter instead of a tapped row.
     */
    private void openModule(HomeDataEntity.HomeModuleContentEntity entity) {
        String url = entity.getModule_url();
        Bundle params = new Bundle();
        if (url.contains("/BLTHouseModule/themeDetail")) {
            params.putString("lon", LocationProvider.getLastLon());
            params.putString("lat", LocationProvider.getLastLat());
        } else if (url.contains("/BLTApartmentModule/bltAutheApartment")) {
            params.putString("shop_house_list_entrance", "7");
        }
        WakeAppInterceptor.getInstance().openWakeUrl(activity, url, params);
    }

    /**
     * Unlike openModule, this always attaches the last known lon and lat, whatever the URL is.
     */
    private void openModuleWithLocation(HomeDataEntity.HomeModuleContentEntity entity) {
        String url = entity.getModule_url();
        Bundle params = new Bundle();
        params.putString("lon", LocationProvider.getLastLon());
        params.putString("lat", LocationProvider.getLastLat());
        WakeAppInterceptor.getInstance().openWakeUrl(activity, url, params);
    }

    /**
     * Opens a trade entry only when it has a non-empty module URL.
     */
    private void openTradeInfoModule(HistoryTradeInfo.TradeInfo tradeInfo) {
        if (tradeInfo != null && Util.isNotEmpty(tradeInfo.getModule_url())) {
            WakeAppInterceptor.getInstance().openUrl(activity, tradeInfo.getModule_url());
        }
    }

    /**
     * Applies a downloaded header theme when the show_top_activity flag is on and a JSON file is
     * found in the cached folder. Colors arrive as hex without '#', which is added before parsing,
     * so "333333" becomes "#333333". A theme with a path is also inserted as the first list item.
     * With the flag off or no file found, resetTitleStyle restores the defaults; an empty file
     * returns without doing either.
     */
    private void applyTopActivityStyle() {
        String topActivityFile = FileUtil.findJsonFileName(FileUtil.getSourceDirPath(activity) + File.separator + SharedPreUtil.getCacheInfo("top_activity_file", ""));
        if ((boolean) SharedPreUtil.getCacheInfo("show_top_activity", false) && Util.isNotEmpty(topActivityFile)) {
            String json = FileUtil.readFileToString(FileUtil.getSourceDirPath(activity) + File.separator
                    + SourceDownloadHelper.getInstance().getTopActivityFile() + File.separator + topActivityFile);
            if (!Util.isNotEmpty(json)) {
                return;
            }
            ConfigEntity configEntity = GsonUtil.getGson().fromJson(json, ConfigEntity.class);
            if (configEntity.getTop_activity() != null) {
                if (Util.isNotEmpty(configEntity.getTop_activity().getNavigationBar_color())) {
                    StatusBarUtil.setTransparentForView(getActivity(), headView);
                    titleView.setBackgroundColor(Color.parseColor(String.format("#%s", configEntity.getTop_activity().getNavigationBar_color())));
                }
                if (Util.isNotEmpty(configEntity.getTop_activity().getNavigationBar_item_color())) {
                    titleView.setCityColor(getActivity(), String.format("#%s", configEntity.getTop_activity().getNavigationBar_item_color()));
                    titleView.setCityDrawableRight(getResources().getDrawable(R.drawable.ic_white_down_arrow));
                }
                if (Util.isNotEmpty(configEntity.getTop_activity().getNavigationBar_search_bg_color())) {
                    titleView.setSearchBgColor(String.format("#%s", configEntity.getTop_activity().getNavigationBar_search_bg_color()));
                }
                if (Util.isNotEmpty(configEntity.getTop_activity().getNavigationBar_color())) {
                    searchRecordLayout.setBackgroundColor(Color.parseColor(String.format("#%s", configEntity.getTop_activity().getNavigationBar_color())));
                }

                // The history title color also recolors the divider and the nearby link, but only
                // once the history adapter exists. Otherwise white is used for those when a
                // navigation bar color is set, and the title itself turns white.
                if (Util.isNotEmpty(configEntity.getTop_activity().getSearch_history_title_color()) && searchRecordAdapter != null) {
                    searchRecordAdapter.updateTextColor(String.format("#%s", configEntity.getTop_activity().getSearch_history_title_color()));
                    historySearchTitle.setTextColor(Color.parseColor(String.format("#%s", configEntity.getTop_activity().getSearch_history_title_color())));
                    dividerLine.setBackgroundColor(Color.parseColor(String.format("#%s", configEntity.getTop_activity().getSearch_history_title_color())));
                    nearbyText.setTextColor(Color.parseColor(String.format("#%s", configEntity.getTop_activity().getSearch_history_title_color())));
                } else {
                    if (searchRecordAdapter != null && Util.isNotEmpty(configEntity.getTop_activity().getNavigationBar_color())) {
                        searchRecordAdapter.updateTextColor("#ffffff");
                        dividerLine.setBackgroundColor(Color.parseColor("#ffffff"));
                        nearbyText.setTextColor(Color.parseColor("#ffffff"));
                    }
                    historySearchTitle.setTextColor(Color.parseColor("#ffffff"));
                }

            }
            if (configEntity.getTop_activity() != null && Util.isNotEmpty(configEntity.getTop_activity().getPath())) {
                listAdapter.addData(0, configEntity);
            }
        } else {
            resetTitleStyle();
        }
    }

    /**
     * Undoes applyTopActivityStyle. It removes a ConfigEntity at the head of the list, restores
     * the default title, search, history and arrow colors, and puts the status bar back in light
     * mode.
     */
    private void resetTitleStyle() {
        if (Util.isNotEmptyList(listAdapter.getData()) && listAdapter.getData().get(0) instanceof ConfigEntity) {
            listAdapter.remove(0);
        }
        titleView.setCityColor(getActivity(), "#333333");
        titleView.setSearchBgColor("#f2f2f2");
        titleView.setCityDrawableRight(getResources().getDrawable(R.drawable.ic_down_arrow));
        searchRecordLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f6f6f6));
        if (searchRecordAdapter != null) {
            searchRecordAdapter.updateTextColor(String.format("#%s", "333333"));
            dividerLine.setBackgroundColor(getActivity().getResources().getColor(R.color.color_CCCCCC));
            nearbyText.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        }
        historySearchTitle.setTextColor(getActivity().getResources().getColor(R.color.color_333333));
        StatusBarUtil.setTransparentForView(getActivity(), headView);
        StatusBarUtil.setLightMode(activity);
    }

    /**
     * Walks from the end so that each removal does not shift indices still to be visited. Rows of
     * the listed view types are removed; all other rows, including those added by bindHomeData,
     * stay.
     */
    private void removeItemsByType() {
        for (int i = listAdapter.getData().size(); i >= 0; i--) {
            if (listAdapter.getItemViewType(i) == 5
                    || listAdapter.getItemViewType(i) == 7
                    || listAdapter.getItemViewType(i) == 8
                    || listAdapter.getItemViewType(i) == 11
                    || listAdapter.getItemViewType(i) == 12
                    || listAdapter.getItemViewType(i) == 13
                    || listAdapter.getItemViewType(i) == 1
                    || listAdapter.getItemViewType(i) == 20
                    || listAdapter.getItemViewType(i) == 18) {
                listAdapter.remove(i);
            }
        }
    }

    /**
     * Last index of view type 8, or -1 when there is none. showHouseList uses it to decide whether
     * a short result gets a placeholder.
     */
    private int findRecommendListPosition() {
        for (int i = listAdapter.getData().size(); i >= 0; i--) {
            if (listAdapter.getItemViewType(i) == 8) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Any home load error switches to the shared error view; the message is not shown.
     */
    @Override
    public void showHomeError(String message) {
        showErrorView();
    }

    /**
     * Each tip is the title followed directly by the price text, so title "A" with price "B"
     * becomes "AB". An empty list leaves the current tips and AppConstant.hotSearchEntity
     * unchanged.
     */
    @Override
    public void showHotSearch(HotSearchEntity hotSearchEntity) {
        if (Util.isNotEmptyList(hotSearchEntity.getList())) {
            ArrayList<String> tips = new ArrayList<>();
            for (HotSearchEntity.HotSearchInfo info : hotSearchEntity.getList()) {
                String price;
                if (Util.isNotEmpty(info.getPrice_desc())) {
                    price = info.getPrice_desc();
                } else {
                    price = "";
                }
                tips.add(info.getTitle() + price);
            }
            titleView.setTipList(tips);
            AppConstant.hotSearchEntity = hotSearchEntity;
        }
    }

    /**
     * Shows the good-house dialog with this fragment as its listener and stores today's date.
     * showHouseList checks that date, so the request stops for the rest of the day.
     */
    @Override
    public void showSelectSub(SelectSub selectSub) {
        HouseModuleDialogUtil.showGoodHouseRecommendDialog(getActivity(), getFragmentTitleProperties(), selectSub, HouseFragment.this, "1", sensorSource);
        SharedPreUtil.putCacheInfo("show_house_rec_date", DateUtil.getCurrentDate());
    }

    @Override
    public void onFindHouseHelp() {
        // checkLogin gates the help-find-house screen; when it returns false nothing else happens.
        if (!CoreModuleUtil.checkLogin(activity)) {
            return;
        }
        BltRouterManager.startActivity(activity, "/house/help_find_house", "entrance", "4");
    }

    /**
     * The tab bar and header resources are each downloaded only when enabled and given a URL;
     * otherwise their cached file name is blanked. refresh_tabbar is posted either way. The header
     * is reset before the theme is reapplied, so the old theme's item and colors do not remain.
     */
    @Override
    public void showSourceConfig(SourceConfigEntity entity) {
        if (entity.getTabbar_config() != null && "1".equals(entity.getTabbar_config().getIs_enable_config())
                && Util.isNotEmpty(entity.getTabbar_config().getDownload_url())) {
            SourceDownloadHelper.getInstance().downloadTabbar(getActivity(), entity.getTabbar_config().getDownload_url());
            SharedPreUtil.putCacheInfo("tabbar_file", SourceDownloadHelper.getInstance().getTabbarFile());
        } else {
            SharedPreUtil.putCacheInfo("tabbar_file", "");
        }
        EventBus.getDefault().post(new RefreshList("refresh_tabbar", "", ""));
        if (entity.getHome_config() != null && "1".equals(entity.getHome_config().getIs_enable_config())
                && Util.isNotEmpty(entity.getHome_config().getDownload_url())) {
            SourceDownloadHelper.getInstance().downloadTopActivity(getActivity(), entity.getHome_config().getDownload_url());
            SharedPreUtil.putCacheInfo("top_activity_file", SourceDownloadHelper.getInstance().getTopActivityFile());
            resetTitleStyle();
            applyTopActivityStyle();
        } else {
            SharedPreUtil.putCacheInfo("top_activity_file", "");
            resetTitleStyle();
        }
    }

    /**
     * Hiding pauses video and removes floating window 0. Showing resumes the players only if the
     * fragment is resumed, runs a deferred help popup and restores the floating window.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            listAdapter.pause();
            FloatWindowManager.getInstance().removeFloatWindow(0);
        } else {
            if (isResumed()) {
                listAdapter.resumePlayer();
            }
            showHelpFindHouseIfNeeded();
            FloatWindowManager.getInstance().showFloatWindow(activity, 0);
        }
    }

    /**
     * One click handler for the tip bar, nearby link, service entry, logo and add-contact entry,
     * tracked for analytics after the branch runs.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // Closing the tip bar shows a toast and hides the bar for this session only;
        // loadFindHousePopup can show it again.
        if (id == R.id.ifv_close_recommend_house_tips) {
            ToastUtil.showWithDuration("可在帮我找房页完善期望信息", 1);
            recommendTipsLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_go_recommend_house_page || id == R.id.ll_recommend_house_tips) {
            if (CoreModuleUtil.checkLogin(activity)) {
                BltRouterManager.startActivity(activity, "/house/help_find_house", "entrance", "9");
            }
        } else if (id == R.id.tvNearby) {
            WakeAppInterceptor.getInstance().openUrl(getActivity(), "exampleapp://startapp/BLTHouseModule/houseList?distance=5");
        } else if (id == R.id.ivService) {
            Bundle bundle = new Bundle();
            // The service center gets the stored contract id (empty when none) and entrance "8".
            bundle.putString("contract_id", (String) SharedPreUtil.getUserInfo("contract_id", ""));
            bundle.putString("entrance", "8");
            BltRouterManager.startActivity(getActivity(), "/mine/service_center", bundle);
        } else if (id == R.id.ivLogo) {
            // The logo opens its link only when the payload has a logo with a non-empty scheme.
            if (homeData != null && Util.isNotEmptyList(homeData.getTop_logo()) && Util.isNotEmpty(homeData.getTop_logo().get(0).getUrlScheme())) {
                WakeAppInterceptor.getInstance().openUrl(getActivity(), homeData.getTop_logo().get(0).getUrlScheme());
            }
        } else if (id == R.id.ivAddWechat) {
            // An empty cached URL, for example after a failed check, hides the entry instead of
            // opening anything.
            String urlAddWechat = (String) SharedPreUtil.getCacheInfo("addWechatUrl", "");
            if (TextUtils.isEmpty(urlAddWechat)) {
                addWechatView.setVisibility(View.GONE);
            } else {
                WakeAppInterceptor.getInstance().openUrl(requireActivity(), urlAddWechat);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Every show*Filter method anchors its popup in filterPopLayout and reports results to the
     * shared filterResultListener.
     */
    public void showRentFilter() {
        filterHelper.showRentFilter(filterPopLayout, filterResultListener);
    }

    public final void showHouseTypeFilter() {
        filterHelper.showHouseTypeGroupFilter(filterPopLayout, filterResultListener);
    }

    public void showMoreFilter() {
        filterHelper.showMoreFilter(filterPopLayout, filterResultListener);
    }

    public void showSortFilter() {
        filterHelper.showSortFilter(filterPopLayout, filterResultListener);
    }

    public void showLocationFilter() {
        filterHelper.showLocationFilter(filterPopLayout, filterResultListener);
    }

    /**
     * Applies the quick filter's params, drops the service and special groups and reloads page
     * one. resetOnLoad makes showHouseList clear the old rows. A null filter is ignored.
     */
    @Override
    public void onQuickFilterSelected(NewHouseListBean.QuickFilter filter) {
        if (filter != null) {
            HashMap<String, String> params = filter.getParams();
            filterHelper.filterKeysFromParams(params);
            filterHelper.removeServiceAndSpecialGroups();
            resetOnLoad = true;
            showLoadingDialog();
            presenter.loadHouseListPage(1);
        }

    }

    /**
     * Maps a label to a popup: price opens rent, while area and subway both open location. Any
     * other label does nothing.
     */
    @Override
    public void onFiltrateTypeSelected(String s) {
        if ("price".equals(s)) {
            showRentFilter();
        } else if ("area".equals(s)) {
            showLocationFilter();
        } else if ("subway".equals(s)) {
            // 地铁
            showLocationFilter();
        }
    }

    /**
     * Opens the video-feed page with the tapped house, entrance "1" and the current filter params
     * serialized to JSON.
     */
    @Override
    public void onHouseSelected(View view, int position, NewHouseRes res) {
        Intent intent = new Intent(activity, HouseTiktokActivity.class);
        intent.putExtra("house_model", res);
        intent.putExtra("entrance", "1");
        Map<String, Object> params = filterHelper.buildRequestParams();
        intent.putExtra("request_params", GsonUtil.getGson().toJson(params));
        startActivity(intent);
    }

    /**
     * Collect toggle. An item already collected ("1") is cancelled, and logged-in users collect.
     * Anyone else is sent to login with request code 265, and onActivityResult then collects
     * pendingHouse.
     */
    @Override
    public void onHouseItemClick(NewHouseRes newHouseRes) {
        if (newHouseRes != null) {
            pendingHouse = newHouseRes;
            if ("1".equals(newHouseRes.getIs_collect())) {
                cancelCollect(newHouseRes);
            } else if (Util.isNotEmpty(CommonTool.getUserId(getActivity()))) {
                collectHouse(newHouseRes);
            } else {
                BltRouterManager.startActivityForResult(getActivity(), "/user/login", 265);
            }
        }
    }

    /**
     * Called for every page. Page one, or a pending filter reset, first clears previous rows. With
     * results, page one gets the banner, then the results, then quick filter info, then
     * recommendations. An empty page one gets an empty tip followed by recommendations. A short
     * non-empty list gets a placeholder when a type-8 row exists.
     */
    @Override
    public void showHouseList(int pageNumber, List<NewHouseRes> list, List<NewHouseRes> recommendList, NewHouseListBean.QuickFilterInfo quickFilterInfo, String keyword) {
        if (pageNumber == 1) {
            houseResults.clear();
            removeItemsByType();
        }
        // A filter change can deliver a page other than one, so this clears again independently of
        // the page check.
        if (resetOnLoad) {
            resetOnLoad = false;
            houseResults.clear();
            removeItemsByType();
        }
        if (Util.isNotEmptyList(list)) {
            if (pageNumber == 1 && homeData != null && Util.isNotEmptyList(homeData.getBanners())) {
                HomeBanner banner = new HomeBanner(homeData.getBanners());
                listAdapter.addData(banner);
            }

            houseResults.addAll(list);
            listAdapter.addData(list);

            // Server quick filter info is used on page one. When there is none and fewer than 6
            // results arrive, a blank one is added so the filter bar still appears.
            if (quickFilterInfo != null && pageNumber == 1) {
                // The recommend label is shown only when both the results and the recommendations
                // are non-empty.
                quickFilterInfo.setIs_show_rec_lable(Util.isNotEmptyList(list) && Util.isNotEmptyList(recommendList));
                listAdapter.addData(quickFilterInfo);
            } else if (pageNumber == 1 && list.size() < 6) {
                quickFilterInfo = new NewHouseListBean.QuickFilterInfo();
                quickFilterInfo.setIs_show_rec_lable(Util.isNotEmptyList(list) && Util.isNotEmptyList(recommendList));
                listAdapter.addData(quickFilterInfo);
            }

            houseResults.addAll(recommendList);
            listAdapter.addData(recommendList);

            listAdapter.loadMoreComplete();
        }
        // A page of 8 ends load-more; a page of exactly 10 leaves it open. A null or empty list
        // also ends it.
        if (list == null || list.size() < 10)
            listAdapter.loadMoreEnd();

        listAdapter.setQuickFilterInfo(quickFilterInfo, keyword);
        int position = findRecommendListPosition();
        // The empty tip records how many recommendations follow it, which may be zero.
        if (pageNumber == 1 && houseResults.size() == 0) {
            HomeEmptyTip emptyTip = new HomeEmptyTip();
            emptyTip.setRecommendCount(recommendList.size());
            listAdapter.addData(emptyTip);

            if (Util.isNotEmptyList(recommendList)) {
                houseResults.addAll(recommendList);
                listAdapter.addData(recommendList);
            }

        } else if (position > -1 && houseResults.size() > 0 && houseResults.size() < 5) {
            listAdapter.addData(new HomePlaceHolder());
        }
        // 每日展示精选房推荐
        if (!DateUtil.getCurrentDate().equals(SharedPreUtil.getCacheInfo("show_house_rec_date", ""))) {
            // Compares against the last date showSelectSub stored. Until that method runs on a
            // given day, every list load asks for the dialog again.
            presenter.loadSelectSub(filterHelper.buildRequestParams());
        }
        // 自动播放视频
        if (shouldAutoPlayVideo(list, recommendList)) {
            showAutoPlayVideoDialog();
        }

        if (needsRecommendRefresh) {
            loadHomeRecommend(CityUtil.getCurrentCityId());
        }

        // Stored last, so loadNextPage continues from the page actually shown.
        this.pageNumber = pageNumber;
    }

    /**
     * True only if the prompt has not been shown by this fragment, the user has never answered it
     * (flag -1) and Wi-Fi is off. At least one house in the page or its recommendations must also
     * have a video. After a cancel the flag is 0, so videos no longer matter.
     */
    private boolean shouldAutoPlayVideo(List<NewHouseRes> list, List<NewHouseRes> recommendList) {
        int switchValue = (Integer) SharedPreUtil.getCacheInfo("auto_play_video_flag", -1);
        boolean hasVideo = false;
        if (!autoPlayDialogShown && switchValue == -1 && !NetUtil.isWifiEnabled(activity)) {
            if (list != null) {
                for (NewHouseRes res : list) {
                    if (TextUtils.equals(res.getIs_has_video(), "1")) {
                        hasVideo = true;
                        break;
                    }
                }
            }
            if (!hasVideo) {
                if (recommendList != null) {
                    for (NewHouseRes res : recommendList) {
                        if (TextUtils.equals(res.getIs_has_video(), "1")) {
                            hasVideo = true;
                            break;
                        }
                    }
                }
            }
        }
        return hasVideo;
    }

    /**
     * Limits the prompt to one showing per fragment instance. It is set only after show() returns
     * without throwing.
     */
    private boolean autoPlayDialogShown = false;

    /**
     * Play stores 1 and starts idle autoplay, and cancel stores 0; either answer ends future
     * prompts. If show() throws, the flag stays false, so a later page can try again.
     */
    public void showAutoPlayVideoDialog() {
        AutoPlayVideoDialog dialog = AutoPlayVideoDialog.newInstance();
        dialog.setOnPlayClickListener(new AutoPlayVideoDialog.OnPlayClickListener() {
            @Override
            public void onPlay() {
                SharedPreUtil.putCacheInfo("auto_play_video_flag", 1);
                listAdapter.autoPlayIdle();
            }

            @Override
            public void onCancel() {
                SharedPreUtil.putCacheInfo("auto_play_video_flag", 0);
            }
        });
        try {
            dialog.show(getChildFragmentManager(), "AutoPlayVideoDialog");
            autoPlayDialogShown = true;
        } catch (Exception e) {
        }
    }

    /**
     * Only RESULT_OK acts. 114 applies a picked city, 130 forwards to the floating window and 36
     * goes to profile setup or straight to topic publishing. 38 saves a work place and 265 retries
     * collecting pendingHouse after login.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 114:
                if (data != null) {
                    String cityName = data.getStringExtra("picked_city");
                    isFindMateCity = CityUtil.chooseCity(cityName);
                    refreshCityFilter();
                }
                break;
            case 130:
                FloatWindowManager.getInstance().clickFloatWindow(0);
                break;
            case 36:
                // Topic publishing needs both a nickname and an avatar. If either is empty, the
                // user is sent to the profile edit page first.
                if (TextUtils.isEmpty(CommonTool.getNickname(activity)) || TextUtils.isEmpty(CommonTool.getHeadUrl(activity))) {
                    BltRouterManager.startActivity(activity, "/findmate/edit_nickname_info", "type", "publish_topic");
                } else {
                    BltRouterManager.startActivity(activity, "/findmate/publish_topic_type", "topic_entrance", "1");
                }
                break;
            case 38:
                if (data != null && data.hasExtra("lat") && data.hasExtra("lon")) {
                    String lat = data.getStringExtra("lat");
                    String lon = data.getStringExtra("lon");
                    String placeName = data.getStringExtra("place_name");
                    // The work place is saved only when the name and both coordinates are all
                    // non-empty.
                    if (Util.isNotEmpty(placeName) && Util.isNotEmpty(lat) && Util.isNotEmpty(lon)) {
                        UserInfoUtil.saveWorkPlace(requireActivity(), placeName, lat, lon);
                    }
                }
                break;
            case 265:
                if (pendingHouse != null && Util.isNotEmpty(pendingHouse.getHouse_id())) {
                    collectHouse(pendingHouse);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the group filter popup; this is what the title's search entry triggers.
     */
    private void showFilterPopup() {
        filterHelper.showFilterGroupFilter(filterPopLayout, filterResultListener);
    }

    /**
     * Adds the house on the server, then marks the shared item collected and redraws the whole
     * list so its icon updates. The entrance value 1005 goes with the request.
     */
    private void collectHouse(NewHouseRes newRes) {
        showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.put(params, "house_list_entrance", "0");
        ParamsPassTool.put(params, "entrance", 1005);
        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .addHouseMenuList(newRes.getHouse_id(), params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<OperatorInfo>(requireActivity()) {
                    @Override
                    public void onSuccess(OperatorInfo collectionBean) {
                        ToastUtil.show("收藏房源成功");
                        newRes.setIs_collect("1");
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Mirror of collectHouse: it unmarks the item on success. A null item or one without an id
     * does nothing, not even the loading dialog.
     */
    private void cancelCollect(NewHouseRes newRes) {
        if (newRes != null && Util.isNotEmpty(newRes.getHouse_id())) {
            showLoadingDialog();
            HashMap<String, Object> params = new HashMap<>();
            ParamsPassTool.put(params, "house_list_entrance", "0");
            ParamsPassTool.put(params, "entrance", 1002);
            RetrofitUtil.getRetrofit().create(HouseApiService.class)
                    .collectHouse(newRes.getHouse_id(), params)
                    .compose(composeLifecycle())
                    .subscribe(new HttpObserver<String>(requireActivity()) {
                        @Override
                        public void onSuccess(String s) {
                            ToastUtil.show("取消收藏成功哦，再看看吧~");
                            newRes.setIs_collect("0");
                            if (listAdapter != null) {
                                listAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }

    }

    /**
     * Requests the page after the last one shown; pageNumber itself changes only in showHouseList.
     */
    private void loadNextPage() {
        presenter.loadHouseListPage(pageNumber + 1);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
    }

    /**
     * Marks the load-more footer as failed, so the adapter can offer a retry without losing the
     * rows already shown.
     */
    @Override
    public void onListLoadFailed() {
        listAdapter.loadMoreFail();
    }

    public void scrollToTop() {
        houseList.scrollToPosition(0);
    }

    /**
     * Any popup confirmation restarts from page one. resetOnLoad makes sure the old rows are
     * removed when that page arrives.
     */
    public class FilterResultListener implements Function2<FilterType, List<FilterGroupItem>, Unit> {
        @Override
        public Unit invoke(FilterType filterType, List<FilterGroupItem> filterGroupItems) {
            resetOnLoad = true;
            presenter.loadHouseListPage(1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Handler for the in-list strip's button. With a module URL it opens that link and submits
     * quietly without a loading dialog; otherwise it submits with a dialog, and the reply decides
     * what comes next.
     */
    @SensorsDataInstrumented
    private void onPopHelpFindHouseClick(NewHouseListBean.HelpFindHouse helpFindHouse, View v) {
        if (Util.isNotEmpty(helpFindHouse.getModule_url())) {
            // 跳转方式
            WakeAppInterceptor.getInstance().openUrl(getActivity(), helpFindHouse.getModule_url());
            // 顺路提交
            submitHelpFindHouse(helpFindHouse.getParams(), helpFindHouse.getContent(), true);
        } else {
            // 弹窗方式提交
            submitHelpFindHouse(helpFindHouse.getParams(), helpFindHouse.getContent(), false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Handler for the floating strip's button, with the same two paths as the in-list one.
     */
    @SensorsDataInstrumented
    private void onHelpFindHouseClick(NewHouseListBean.HelpFindHouse helpFindHouse, View v) {
        if (Util.isNotEmpty(helpFindHouse.getModule_url())) {
            // 跳转方式
            WakeAppInterceptor.getInstance().openUrl(getActivity(), helpFindHouse.getModule_url());
            // 顺路提交
            submitHelpFindHouse(helpFindHouse.getParams(), helpFindHouse.getContent(), true);
        } else {
            // 弹窗方式提交
            submitHelpFindHouse(helpFindHouse.getParams(), helpFindHouse.getContent(), false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Passes the contact request to the presenter and closes the current recommend dialog.
     */
    @Override
    public void onGoodHouseRecommend(String owner_id, String contactId, String vName, String sensorSource, String sensorInfo, String type, boolean isFromRecommend) {
        presenter.contactCustomerService(owner_id, contactId, vName, sensorSource, sensorInfo, type, isFromRecommend);
        HouseModuleDialogUtil.dismissCurrentDialog();
    }

    /**
     * Stores the data before the bound check, so bindFilterItemViews can reapply it when the
     * in-list row binds later. Non-null data fills both strips and arms both red buttons; null
     * hides both.
     */
    @Override
    public void showHelpFindHouse(NewHouseListBean.HelpFindHouse helpFindHouse) {
        this.helpFindHouse = helpFindHouse;
        if (itemFindHouseLayout == null) {
            return;
        }
        if (helpFindHouse != null) {
            itemFindHouseLayout.setVisibility(View.VISIBLE);
            itemContentText.setText(helpFindHouse.getContent());
            itemFindHouseButton.setText(helpFindHouse.getAction_title());
            itemFindHouseButton.setClickable(true);
            itemFindHouseButton.setSolidColorRes(R.color.color_ff3e33);
            itemFindHouseButton.setOnClickListener(view -> onPopHelpFindHouseClick(helpFindHouse, view));

            findHouseLayout.setVisibility(View.VISIBLE);
            contentText.setText(helpFindHouse.getContent());
            findHouseButton.setText(helpFindHouse.getAction_title());
            findHouseButton.setClickable(true);
            findHouseButton.setSolidColorRes(R.color.color_ff3e33);
            findHouseButton.setOnClickListener(view -> onHelpFindHouseClick(helpFindHouse, view));
        } else {
            itemFindHouseLayout.setVisibility(View.GONE);
            findHouseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the demand with fixed sub_house, source and entrance values, adding them to a new map
     * when none is given. On success a module URL is opened and ends the flow. Fast mode shows
     * nothing more. A service group opens chat, and otherwise a butler dialog or a toast appears.
     * Apart from the two early returns, both buttons are then disabled and relabelled as
     * submitted.
     */
    private void submitHelpFindHouse(Map<String, Object> params, String content, boolean isFast) {
        if (params == null) {
            params = new HashMap<>();
        }
        if (!isFast) {
            showLoadingDialogWithMessage("正在提交...");
        }
        params.put("sub_house", "1");
        params.put("check_service_source", CheckServiceSourceEnum.FIND_HOUSE_ONE_KEY.getType());
        params.put("entrance", "1");
        HouseApis.getService().userHouseDemand(params)
                .compose(composeLifecycle())
                .subscribe(new HttpObserver<AssignTokerInfo>(activity) {

                    @Override
                    public void onSuccess(AssignTokerInfo assignTokerInfo) {
                        if (!TextUtils.isEmpty(assignTokerInfo.getModule_url())) {
                            WakeAppInterceptor.getInstance().openUrl(requireActivity(), assignTokerInfo.getModule_url());
                            return;
                        } else if (isFast) {
                            // 留资并且顺路提交
                        } else if (!TextUtils.isEmpty(assignTokerInfo.getService_group())) {
                            CustomerServiceParams customerServiceParams = new CustomerServiceParams(activity);
                            customerServiceParams.setModeType(4);
                            customerServiceParams.setSessionType(31);
                            customerServiceParams.setGroupName(assignTokerInfo.getService_group());
                            String tempContent = "";
                            if (!TextUtils.isEmpty(content)) {
                                // Tries an ASCII colon first, then a full-width one. The substring
                                // keeps the colon itself, so "Area:East" yields ":East". When no
                                // colon is found, -1 is clamped to 0 and the whole content is
                                // used.
                                int index = content.indexOf(":");
                                if (-1 == index) {
                                    index = content.indexOf("：");
                                }
                                tempContent = content.substring(Math.max(index, 0));
                            }
                            customerServiceParams.setSubtitle("你好，我想了解" + tempContent + "的房子");
                            CustomerServiceUtils.openChatWithParams(customerServiceParams);
                            return;
                        } else {
                            // 管家分配
                            if (Util.isNotEmpty(assignTokerInfo.getToker_id())) {
                                AssignButlerDialog assignButlerDialog = new AssignButlerDialog();
                                assignButlerDialog.setTokerInfo(assignTokerInfo);
                                assignButlerDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "AssignButlerDialog");
                            } else {
                                ToastUtil.show("提交成功，正在为您挑选优质管家，请稍等");
                            }
                        }
                        // 设置样式
                        itemFindHouseButton.setClickable(false);
                        itemFindHouseButton.setSolidColorRes(R.color.color_ff9f99);
                        itemFindHouseButton.setText("已提交");
                        findHouseButton.setClickable(false);
                        findHouseButton.setSolidColorRes(R.color.color_ff9f99);
                        findHouseButton.setText("已提交");
                    }
                });
    }

    /**
     * Passes a direct video URL when there is one; otherwise it passes the app id, file id, token
     * and video id. Playback is always set to loop.
     */
    @Override
    public void onVideoInfoClicked(View view, NewHouseRes.HouseVideoInfo videoInfo) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(videoInfo.getVideoUrl())) {
            bundle.putString("videoUrl", videoInfo.getVideoUrl());
        } else {
            bundle.putString("appId", videoInfo.getAppid());
            bundle.putString("fileId", videoInfo.getFileid());
            bundle.putString("videoSign", videoInfo.getToken());
            bundle.putString("videoId", videoInfo.getVideoId());
        }
        bundle.putString("loop", "1");
        BltRouterManager.startActivity(activity, "/findmate/play_video", bundle);
    }

    /**
     * True when the current payload holds a module of type "8"; false before any payload arrives.
     */
    private boolean hasHelpFindHouseModule() {
        if (homeData == null || homeData.getModules() == null) {
            return false;
        }
        for (HomeDataEntity.HomeModuleEntity moduleEntity : homeData.getModules()) {
            if ("8".equals(moduleEntity.getModule_type())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts the filter params to strings with toString for the recommend list page. That page
     * also gets the area and subway ids as separate extras, the videos, the video count and the
     * questions, with an empty list when there are none.
     */
    @Override
    public void onRecommendMore(RecommendHouseListBean videoBean) {
        if (videoBean == null || videoBean.getList() == null) {
            return;
        }
        Map<String, Object> params = filterHelper.buildRequestParams();
        Map<String, String> stringParams = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            stringParams.put(entry.getKey(), entry.getValue().toString());
        }
        Intent intent = new Intent(requireActivity(), RecommendHouseListActivity.class);
        intent.putParcelableArrayListExtra("videos", new ArrayList<>(videoBean.getList()));
        intent.putExtra("areaIds", stringParams.get("area_ids"));
        intent.putExtra("subwayIds", stringParams.get("subway_ids"));
        intent.putExtra("type", "1");
        intent.putExtra("request_params", GsonUtil.getGson().toJson(stringParams));
        intent.putExtra("videoCount", videoBean.getVideoCnt());
        intent.putExtra("questions", new ArrayList(videoBean.getQuestionList() != null ? videoBean.getQuestionList() : new ArrayList()));
        startActivity(intent);
    }

    /**
     * Like onRecommendMore, but it starts at the tapped position on page 1 and asks that page to
     * open the detail view. Items whose value is not a Video are ignored.
     */
    @Override
    public void onRecommendVideoClick(SimpleMultiItemEntity<?> item, int position, RecommendHouseListBean videoBean) {
        if (videoBean.getList() == null) {
            return;
        }
        if (item.getValue() instanceof RecommendHouseListBean.Video) {
            Map<String, Object> params = filterHelper.buildRequestParams();
            Map<String, String> stringParams = new HashMap<>();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                stringParams.put(entry.getKey(), entry.getValue().toString());
            }
            Intent intent = new Intent(requireActivity(), RecommendHouseListActivity.class);
            intent.putParcelableArrayListExtra("videos", new ArrayList<>(videoBean.getList()));
            intent.putExtra("index", position);
            intent.putExtra("areaIds", stringParams.get("area_ids"));
            intent.putExtra("subwayIds", stringParams.get("subway_ids"));
            intent.putExtra("page", 1);
            intent.putExtra("autoGoDetail", true);
            intent.putExtra("type", "1");
            intent.putExtra("videoCount", videoBean.getVideoCnt());
            intent.putExtra("request_params", GsonUtil.getGson().toJson(stringParams));
            intent.putExtra("questions", new ArrayList(videoBean.getQuestionList() != null ? videoBean.getQuestionList() : new ArrayList()));
            startActivity(intent);
        }
    }

    /**
     * Becoming user-visible is one of the conditions a deferred help popup waits for.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showHelpFindHouseIfNeeded();
        }
    }

    /**
     * Resumes the players only while the fragment is shown, refreshes the history strip from
     * storage and runs any deferred help popup.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!isHidden()) {
            listAdapter.resumePlayer();
        }
        refreshSearchRecord();
        showHelpFindHouseIfNeeded();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the players whenever the fragment pauses, whether or not it is hidden.
        listAdapter.pause();
    }

    /**
     * The flag is cleared even for a user who is not logged in, so a deferred request is used at
     * most once.
     */
    private void showHelpFindHouseIfNeeded() {
        if (needsHelpPopup && isResumed() && !isHidden() && getUserVisibleHint()) {
            if (CoreModuleUtil.isLoggedIn(activity)) {
                BltRouterManager.startActivity(activity, "/house/help_find_house", "entrance", "7");
            }
            needsHelpPopup = false;
        }
    }

    /**
     * Only city "1272" asks the server. Every other city calls back with null at once, which
     * launchMapOrIntent treats as opening the list. Success, error and result error each dismiss
     * the dialog and call back once.
     */
    private void requestMapSub(Map<String, String> params, Func1<MapSubResp, Unit> callback) {
        if (!"1272".equals(CityUtil.getCurrentCityId())) {
            callback.call(null);
            return;
        }
        showLoadingDialog();
        HouseApis.getService().getMapSub(params)
                .compose(composeLifecycle())
                .subscribe(new SimpleHttpObserver<MapSubResp>() {
                    @Override
                    public void onSuccess(MapSubResp mapSubResp) {
                        dismissProgressDialog();
                        callback.call(mapSubResp);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissProgressDialog();
                        callback.call(null);
                    }

                    @Override
                    public void onResultError(HttpResultBase<MapSubResp> response) {
                        super.onResultError(response);
                        dismissProgressDialog();
                        callback.call(null);
                    }
                });
    }

    /**
     * Opens the map page only when is_map is "1", passing the subway ids and the server's
     * coordinates. Otherwise it opens the prepared result-list intent.
     */
    private Unit launchMapOrIntent(Bundle extras, Intent intent, MapSubResp mapSubResp) {
        if (mapSubResp == null || !"1".equals(mapSubResp.getIs_map())) {
            startActivity(intent);
        } else {
            Intent mapIntent = new Intent(requireActivity(), MaipuMapActivity.class);
            mapIntent.putExtra("subwayId", extras.getString("subway_ids"));
            mapIntent.putExtra("lon", mapSubResp.getLon());
            mapIntent.putExtra("lat", mapSubResp.getLat());
            startActivity(mapIntent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Fades the header as the app bar collapses. Alpha is 1 minus the scrolled fraction: offset
     * -150 in a range of 300 gives 0.5, and full collapse gives 0.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (Math.abs(verticalOffset) < this.appBarLayout.getTotalScrollRange()) {
            headView.setAlpha(1 - (float) Math.abs(verticalOffset) / this.appBarLayout.getTotalScrollRange());
        } else {
            headView.setAlpha(0);
        }
    }
}
