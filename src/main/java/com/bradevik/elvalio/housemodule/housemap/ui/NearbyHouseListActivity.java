/*
 * Shows a paged list of rental houses inside a map bounding box, with filter tabs for rent type,
 * rent range and further options, plus a sort dialog. initData reads the launch extras, starts a
 * reverse-geocode whose answer titles the toolbar, and calls loadHouseList. loadHouseList sends
 * page, page size, the southwest and northeast corners and every value held in houseFilter. Each
 * filter confirm writes into houseFilter, sets page back to 1 and reloads. The filter popups share
 * mPopupWindow, the isShow toggle and mFiterTag. A floating button slides off screen while the
 * list scrolls and returns when it stops.
 */
package com.bradevik.elvalio.housemodule.housemap.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.elvalio.baseui.toast.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.pullrefresh.recyclerview.RecyclerAdapterWithHF;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.NavigationBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.CommonSingleChecked;
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.ShareInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AssignTokerInfo;
import com.bradevik.elvalio.housemodule.bean.MarkListBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.houselist.ui.HelpFindHouseActivity;
import com.bradevik.elvalio.housemodule.housemap.adapter.MapHouseListAdapter;
import com.bradevik.elvalio.housemodule.housemap.adapter.RentListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近列表
 */

public class NearbyHouseListActivity extends BaseActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Its title is replaced with "<place>附近" once onRegeocodeSearched resolves a building or
     * neighborhood name.
     */
    public SimpleToolbar toolbar;

    public LinearLayout ll_rent_range;
    public LinearLayout ll_more_filter;
    public AppCompatImageView filter_arrow;

    public TextView tv_rent_type;
    public TextView tv_rent_range;
    public TextView tv_more_filter;

    public ImageView iv_rent_type;
    public ImageView iv_rent_range;
    public ImageView iv_more_filter;


    public RecyclerView rv_house_list;
    public BltRefreshLayout house_list_refreshlayout;
    public LinearLayout house_empty_view;
    /**
     * The one popup shared by all three filter tabs; createPopup replaces it, and every tab, cover
     * tap and confirm dismisses whatever it currently holds.
     */
    public PopupWindow mPopupWindow;
    /**
     * Which filter layout the current mPopupWindow was built for ("rent_type", "rent" or "more").
     * When the tapped tab's tag differs, a fresh popup is built; otherwise the existing one is
     * shown again. onResume clears it.
     */
    public String mFiterTag;
    public DragFloatActionButton dragView;
    public TextView tvTokerMsg;
    public BltTextView tvFindHouse;
    public View llFindHouse;


    /**
     * Stays null when the GeocodeSearch constructor throws AMapException; regeocodeCurrentLocation
     * checks for null before querying.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * Filled from the "markList" extra in initData, where its ids are joined into markIds.
     */
    public List<MarkListBean> markList = new ArrayList<>();
    public List<NewHouseRes> houseList = new ArrayList<>();
    public MapHouseListAdapter mapHouseListAdapter;

    /**
     * 1-based page number sent as "P". loadNextPage increments it, filter, sort and retry actions
     * reset it to 1, and showLoadError steps it back after a failed later page.
     */
    public int page = 1;
    /**
     * Sent as "S", the number of houses asked for per page.
     */
    public static final int PAGESIZE = 10;
    public double currentLat;
    public double currentLon;
    /**
     * Optional point from the extras. If either coordinate is 0, regeocodeCurrentLocation uses
     * currentLat/currentLon instead.
     */
    public double subBusLat;
    public double subBusLon;
    /**
     * Comma-joined ids of markList, for example ids "a", "b", "c" give "a,b,c".
     */
    public String markIds = "";
    public int houseCount;

    /**
     * The latest response. The help-find-house banner and the tvFindHouse click read it, and
     * submitFindHouse is passed the params map from it.
     */
    public NewHouseListBean houseListBean;
    //排序处理
    public int sort_way = 0;
    /**
     * Row order must match the cases in onSortOptionSelected. Position 3, for example, is sent as
     * sort_way "7".
     */
    public static final String[] sortWayStrings = {
            "默认排序", "租金由低到高", "租金由高到低",
            "面积由大到小", "面积由小到大",
    };


    /**
     * Room-count stepper value, kept within 0..4 by the stepper methods. It is restored from
     * house_type when the more-filter popup opens and written back as house_type on confirm.
     */
    public int pos = 0;
    /**
     * The single holder of filter and sort values. Popups read it to pre-check their controls, and
     * loadHouseList copies every field into the request.
     */
    public HouseFilter houseFilter = new HouseFilter();
    /**
     * True while no tab-opened popup is showing. Tapping any of the three tabs flips it, so
     * tapping a second tab while a popup is open closes the popup rather than switching it.
     */
    public boolean isShow = true;
    /**
     * Whether a rent range other than the first ("no limit") option is in effect. It drives the
     * highlight colour of the rent-range tab.
     */
    public boolean rentRangeClick = false;
    /**
     * Set by onRentTypeSureClick when one of the three rent types is confirmed. It drives the
     * rent-type tab highlight.
     */
    public boolean rentTypeClick = false;
    /**
     * Result of updateMoreFilterChecked. It drives the more-filter tab highlight.
     */
    public boolean moreFilterClick = false;
    /**
     * True while a slide animation of dragView is running. It stops scroll callbacks from starting
     * a second animation.
     */
    public boolean isShowing = false;
    /**
     * True after slideOut has finished and dragView is GONE off to the right. It is cleared when
     * slideIn ends.
     */
    public boolean isHidden = false;
    /**
     * Launch extra that getViewFromCode and getEntranceCode map to the codes passed to the detail
     * page.
     */
    public String moduleSource;
    /**
     * Taken from each response and forwarded unchanged to the house detail page.
     */
    public String sensorNeedInfo;
    /**
     * Bounding-box corners from the extras, sent unchanged as request params. Together with
     * northeast they define the area being listed.
     */
    public String southwest;
    public String northeast;
    /**
     * Cleared before each first-page request and set from every response.
     */
    public String mSearch_model_id;


    /**
     * Builds a short place name from the reverse-geocode answer. It prefers the neighborhood plus
     * its street in parentheses, then the building, then the part of the formatted address after
     * "street+number" or after the township. Example: neighborhood "Sunny Garden", street "Main
     * Rd" and empty building give "Sunny Garden(Main Rd)". The empty building does not contain
     * that text, so it is prefixed with "" and cut at "(", and the title becomes "Sunny Garden附近".
     * Only rCode 1000 counts as success; any other code shows a toast and leaves the title alone.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == 1000) {
            String building = "";
            if (Util.isNotEmpty(regeocodeResult.getRegeocodeAddress().getNeighborhood())) {
                building =  regeocodeResult.getRegeocodeAddress().getNeighborhood() + "(" + regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() + ")";
            } else if (Util.isNotEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                building = regeocodeResult.getRegeocodeAddress().getBuilding();
            } else {
                String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                String[] addressArray = new String[]{};
                // The split uses the first match as a separator. For an address "...District Main
                // Rd12 Sunny Garden" with street "Main Rd" and number "12", element 1 is " Sunny
                // Garden".
                if (address.contains(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                        regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber())) {
                    addressArray = address.split(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber());
                } else if (address.contains(regeocodeResult.getRegeocodeAddress().getTownship())) {
                    addressArray = address.split(regeocodeResult.getRegeocodeAddress().getTownship());
                }
                // When neither separator occurs, or nothing follows it, the name is empty and the
                // early return below keeps the current title.
                building = addressArray.length > 1 ? addressArray[1] : "";
            }
            if (!Util.isNotEmpty(building)) {
                return;
            }
            // Joins the building name in front unless it already contains the chosen text. When it
            // does, the building name alone is used.
            if (!regeocodeResult.getRegeocodeAddress().getBuilding().contains(building)) {
                building = regeocodeResult.getRegeocodeAddress().getBuilding() + building;
            } else {
                building = regeocodeResult.getRegeocodeAddress().getBuilding();
            }
            // Only the text before the first "(" is shown, so a street added in parentheses never
            // reaches the title.
            String buildingName = building.split("\\(")[0];
            toolbar.setCustomTitle(String.format("%s附近", buildingName));
        } else {
            ToastUtil.show("抱歉，未能解析您的地理位置，请稍候再试");
        }
    }

    /**
     * Required by OnGeocodeSearchListener. Only reverse-geocode queries are issued here, so
     * nothing arrives through this callback.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. Views must be bound before initView touches them. initView creates
        // geocodeSearch before initData starts the reverse-geocode, which would otherwise be
        // skipped because geocodeSearch is still null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_house_list);
        View view = getWindow().getDecorView();
        bindViews(view);
        initLoadingViewById(R.id.house_list_refreshlayout);
        initView();
        initData();
    }

    /**
     * Looks every view up from the window's decor view. The three filter tabs, the sort icon and
     * the find-house button all route to onClick.
     */
    public final void bindViews(@NonNull View view) {
        toolbar = (SimpleToolbar) view.findViewById(R.id.tool_bar);
        ll_rent_range = (LinearLayout) view.findViewById(R.id.ll_rent_range);
        ll_more_filter = (LinearLayout) view.findViewById(R.id.ll_more_filter);
        filter_arrow = (AppCompatImageView) view.findViewById(R.id.filter_arrow);

        tv_rent_type = (TextView) view.findViewById(R.id.tv_rent_type);
        tv_rent_range = (TextView) view.findViewById(R.id.tv_rent_range);
        tv_more_filter = (TextView) view.findViewById(R.id.tv_more_filter);

        iv_rent_type = (ImageView) view.findViewById(R.id.iv_rent_type);
        iv_rent_range = (ImageView) view.findViewById(R.id.iv_rent_range);
        iv_more_filter = (ImageView) view.findViewById(R.id.iv_more_filter);
        rv_house_list = (RecyclerView) view.findViewById(R.id.rv_house_list);
        house_list_refreshlayout = (BltRefreshLayout) view.findViewById(R.id.house_list_refreshlayout);
        house_empty_view = (LinearLayout) view.findViewById(R.id.house_empty_view);
        dragView = (DragFloatActionButton) view.findViewById(R.id.dragView);
        tvTokerMsg = (TextView) view.findViewById(R.id.tvTokerMsg);
        tvFindHouse = (BltTextView) view.findViewById(R.id.tvFindHouse);
        llFindHouse = view.findViewById(R.id.llFindHouse);


        view.findViewById(R.id.ll_rent_type).setOnClickListener(this);
        view.findViewById(R.id.ll_rent_range).setOnClickListener(this);
        view.findViewById(R.id.ll_more_filter).setOnClickListener(this);
        view.findViewById(R.id.iv_sort).setOnClickListener(this);
        view.findViewById(R.id.tvFindHouse).setOnClickListener(this);

    }


    /**
     * Wires the list adapter, the item click, the scroll-driven floating button, the geocoder and
     * paging. Load-more and pull-to-refresh both start disabled; the first successful page turns
     * load-more on when it returned houses.
     */
    public final void initView() {
        initDragView();
        //设置adapter
        mapHouseListAdapter = new MapHouseListAdapter(this, houseList, getTrackProperties());
        rv_house_list.setLayoutManager(new LinearLayoutManager(this));
        RecyclerAdapterWithHF mAdapterWithHf = new RecyclerAdapterWithHF(mapHouseListAdapter);
        rv_house_list.setAdapter(mAdapterWithHf);
        mAdapterWithHf.setOnItemClickListener((adapter, holder, position) -> {
            // Fast repeated taps are dropped so the detail page is not opened twice.
            if (!Util.isNotFastClick()) {
                return;
            }
            // Ignores positions that have no matching entry in houseList. The "position" extra is
            // 1-based, so the first row sends "1".
            if (position < houseList.size()) {
                Bundle bundle = new Bundle();
                bundle.putString("house_id", houseList.get(position).getHouse_id());
                bundle.putString("view_from", getViewFromCode());
                bundle.putString("house_list_entrance", getEntranceCode());
                bundle.putString("sensor_need_info", sensorNeedInfo);
                bundle.putString("position", String.valueOf(position + 1));
                BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
            }
        });
        rv_house_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging or settling slides the floating button out if it is visible, not
                // animating and not already hidden. Going idle brings a hidden button back.
                // isShowing is set before the animation starts so the repeated state callbacks of
                // one gesture start only one animation.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (!isShowing && !isHidden && dragView.getVisibility() == View.VISIBLE) {
                            isShowing = true;
                            slideOut();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (!isShowing && isHidden) {
                            isShowing = true;
                            slideIn();
                        }
                        break;
                }
            }
        });
        // The constructor declares AMapException. On failure the stack trace is printed and
        // geocodeSearch stays null, so the title is never replaced.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        house_list_refreshlayout.setLoadMoreDisabled(true);
        house_list_refreshlayout.setEnableRefresh(false);
        // Each load-more gesture advances page and requests the next PAGESIZE houses.
        house_list_refreshlayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    /**
     * 初始化悬浮button数据
     */
    public final void initDragView() {
        // The floating button is configured from a cached JSON string. It becomes visible only
        // when the parsed live-show entry has an image URL, and URLs ending in "gif" load as an
        // animation scaled to 80dp. With a parsed entry lacking an image it is set GONE. With no
        // cached string its layout visibility is left as is. Its click opens
        // HelpFindHouseActivity.
        String floatWindowJson = (String) SharedPreUtil.getCacheInfo("float_window", null);
        if (Util.isNotEmpty(floatWindowJson)) {
            FloatWindowBean floatWindowBean = JSON.parseObject(floatWindowJson, FloatWindowBean.class);
            if (floatWindowBean != null && floatWindowBean.getLiveShow() != null && Util.isNotEmpty(floatWindowBean.getLiveShow().getImage_url())) {
                dragView.setVisibility(View.VISIBLE);
                if (Util.isNotEmpty(floatWindowBean.getLiveShow().getTitle())) {
                    dragView.setContentDescription(floatWindowBean.getLiveShow().getTitle());
                }
                ShareInfo shareInfo = floatWindowBean.getLiveShow();
                if (shareInfo.getImage_url().endsWith("gif")) {
                    GlideUtil.loadGifUrlScaled(this, shareInfo.getImage_url(), dragView, ScreenUtil.dp2px(80));
                } else {
                    GlideUtil.loadDrawableCached(this, shareInfo.getImage_url(), dragView);
                }
                dragView.setOnClickListener(v -> onHelpFindHouseClick(v));
            } else {
                dragView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the launch extras, starts the reverse-geocode for the title, joins the mark ids and
     * requests page 1. Without extras every coordinate stays 0 and southwest/northeast stay null.
     */
    public final void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            markList = bundle.getParcelableArrayList("markList");
            currentLat = bundle.getDouble("current_lat");
            currentLon = bundle.getDouble("current_lon");
            houseCount = bundle.getInt("house_count");
            // Both keys must be present; otherwise the sub-bus point stays 0 and the geocode falls
            // back to the current location.
            if (bundle.containsKey("sub_bus_lat") && bundle.containsKey("sub_bus_lon")) {
                subBusLat = bundle.getDouble("sub_bus_lat");
                subBusLon = bundle.getDouble("sub_bus_lon");
            }
            moduleSource = bundle.getString("module_source");
            southwest = bundle.getString("southwest");
            northeast = bundle.getString("northeast");
        }

        regeocodeCurrentLocation();
        if (Util.isNotEmptyList(markList)) {
            for (int i = 0; i < markList.size(); i++) {
                // The first id starts the string and each later id is appended after a comma, so a
                // single mark gives just its id with no separator.
                if (i == 0) {
                    markIds = markList.get(i).getId();
                } else {
                    markIds = String.format("%s,%s", markIds, markList.get(i).getId());
                }
            }
        }
        loadHouseList();
    }

    /**
     * Sends one page request with every houseFilter value and the fixed entrance "6". On success a
     * first page replaces houseList while later pages append to it. Houses already shown stay
     * visible until the new page arrives, because clearing happens only in onSuccess. Both failure
     * callbacks go to showLoadError, which treats page 1 differently from later pages.
     */
    public final void loadHouseList() {
        // A first-page request hides the loading view and forgets the previous search model id,
        // since the results are starting over.
        if (page == 1) {
            dismissLoadingView();
            mSearch_model_id = null;
        }
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.put(params, "P", page);
        ParamsPassTool.put(params, "S", PAGESIZE);
        ParamsPassTool.put(params, "southwest", southwest);
        ParamsPassTool.put(params, "northeast", northeast);
        ParamsPassTool.put(params, "entrance", "6");
        ParamsPassTool.put(params, "start_price", houseFilter.getStart_price());
        ParamsPassTool.put(params, "end_price", houseFilter.getEnd_price());
        ParamsPassTool.put(params, "house_type", houseFilter.getHouse_type());
        ParamsPassTool.put(params, "hire_way", houseFilter.getHire_way());
        ParamsPassTool.put(params, "is_monthly_pay", houseFilter.getIs_monthly_pay());
        ParamsPassTool.put(params, "new_shelves", houseFilter.getNew_shelves());
        ParamsPassTool.put(params, "walking_time", houseFilter.getWalking_time());
        ParamsPassTool.put(params, "is_charter", houseFilter.getIs_charter());
        ParamsPassTool.put(params, "room_type", houseFilter.getRoom_type());
        ParamsPassTool.put(params, "room_direction", houseFilter.getRoom_direction());
        ParamsPassTool.put(params, "ind_bathroom", houseFilter.getInd_bathroom());
        ParamsPassTool.put(params, "has_yangtai", houseFilter.getHas_yangtai());
        ParamsPassTool.put(params, "is_jingzhuang", houseFilter.getIs_jingzhuang());
        ParamsPassTool.put(params, "is_duchu", houseFilter.getIs_duchu());
        ParamsPassTool.put(params, "is_meter", houseFilter.getIs_meter());
        ParamsPassTool.put(params, "is_appliance_complete", houseFilter.getIs_appliance_complete());
        ParamsPassTool.put(params, "is_elevator", houseFilter.getIs_elevator());
        ParamsPassTool.put(params, "is_groundfloor", houseFilter.getIs_groundfloor());
        ParamsPassTool.put(params, "is_open_fee", houseFilter.getIs_open_fee());
        ParamsPassTool.put(params, "only_one_price", houseFilter.getOnly_one_price());
        ParamsPassTool.put(params, "is_plus", houseFilter.getIs_plus());
        ParamsPassTool.put(params, "sort_way", houseFilter.getSort_way());
        ParamsPassTool.put(params, "is_refund_daily", houseFilter.getIs_refund_daily());
        ParamsPassTool.put(params, "is_week_refund", houseFilter.getIs_week_refund());
        ParamsPassTool.put(params, "is_seven_day_no_reason_refund", houseFilter.getIs_seven_day_no_reason_refund());


        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .getList528(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<NewHouseListBean>(this) {
                    @Override
                    public void onSuccess(NewHouseListBean data) {
                        showContentView();
                        houseListBean = data;
                        mSearch_model_id = data.getSearch_model_id();
                        List<NewHouseRes> houseResList = data.getHouseList();
                        // Load-more is enabled only when the first page had houses.
                        // completeLoadMore is then told whether this page had any, which decides
                        // if more can be fetched.
                        if (page == 1) {
                            houseList.clear();
                            house_list_refreshlayout.setLoadMoreEnable(Util.isNotEmptyList(houseResList));
                        }
                        house_list_refreshlayout.completeLoadMore(Util.isNotEmptyList(houseResList));
                        if (Util.isNotEmptyList(houseResList)) {
                            houseList.addAll(houseResList);
                        }
                        sensorNeedInfo = data.getSensor_need_info();
                        mapHouseListAdapter.setList(houseList);
                        // The empty view depends on the whole accumulated list, not on this page.
                        // An empty later page therefore keeps the list visible.
                        house_empty_view.setVisibility(Util.isNotEmptyList(houseList) ? View.GONE : View.VISIBLE);
                        //显示 帮我找房
                        if (houseListBean != null && houseListBean.getHelp_find_house() != null) {
                            if (Util.isNotEmpty(houseListBean.getHelp_find_house().getContent())) {
                                tvFindHouse.setText(houseListBean.getHelp_find_house().getAction_title());
                                if ("已提交".equals(houseListBean.getHelp_find_house().getAction_title())) {
                                    tvFindHouse.setClickable(false);
                                    tvFindHouse.setSolidColorRes(R.color.color_80ff9f99);
                                } else {
                                    tvFindHouse.setClickable(true);
                                    tvFindHouse.setSolidColorRes(R.color.color_ff3e33);
                                }

                                tvTokerMsg.setText(houseListBean.getHelp_find_house().getContent());
                                llFindHouse.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoadError();
                    }

                    @Override
                    public void showToast(String errMessage) {
                        showLoadError();
                    }


                });
    }

    /**
     * 重新加载
     */
    @Override
    public void onRetry() {
        super.onRetry();
        page = 1;
        loadHouseList();
    }

    /**
     * A failed first page replaces the content with the error view. A failed later page shows a
     * snackbar and steps page back, so items already loaded stay visible and the page is retried.
     */
    public final void showLoadError() {
        if (page == 1) {
            showErrorView();
        } else {
            page--;
            SnackbarUtil.showLoadFailed(NearbyHouseListActivity.this);
        }
    }

    /**
     * Builds the shared filter popup with a fully transparent background, full width and a height
     * depending on the device. With a bottom safe inset the height is screen height minus 104dp.
     * With a navigation bar it is screen height plus the bar height, minus 106dp. Otherwise it is
     * screen height minus 90dp minus the status bar. Example: a 2000px screen at density 3 with a
     * 75px status bar and neither inset nor bar gives 2000 - 270 - 75 = 1655px. It also stores the
     * popup in mPopupWindow and shows it at once.
     */
    public final PopupWindow createPopup(@NonNull View contentView, View view) {
        mPopupWindow = new PopupWindow(this);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setContentView(contentView);
        SensorsAnalysisUtil.setViewPropertiesRecursive(contentView, getTrackProperties());
        mPopupWindow.setTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int height;
        int diff;
        if (NavigationBarUtil.getSafeInsetBottom(this) > 0) {
            height = ScreenUtil.getScreenHeight(this);
            diff = ScreenUtil.dp2px(104);
        } else if (NavigationBarUtil.hasNavigationBar(this)) {
            height = ScreenUtil.getScreenHeight(this) + NavigationBarUtil.getNavigationBarHeight(this);
            diff = ScreenUtil.dp2px(106);
        } else {
            height = ScreenUtil.getScreenHeight(this) - ScreenUtil.dp2px(90);
            diff = Util.getStatusBarHeight(this);
        }
        mPopupWindow.setHeight(height - diff);
        // Every dismissal, by tab, cover, confirm or system back, hides the small arrow that
        // showPopupAsDropDown made visible.
        mPopupWindow.setOnDismissListener(() -> isHidenPic());
        showPopupAsDropDown(view);
        return mPopupWindow;
    }

    /**
     * Slides dragView 75dp to the right over 300ms. At the end it is made GONE and isHidden is
     * set, which is the state the scroll listener checks before calling slideIn.
     */
    public final void slideOut() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(dragView, "translationX",
                0F,
                Util.dpToPx(this, 75f));
        animation.setDuration(300);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Makes sure the button is on screen for the animation even if it was GONE.
                if (dragView.getVisibility() == View.GONE) {
                    dragView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (dragView.getVisibility() == View.VISIBLE) {
                    dragView.setVisibility(View.GONE);
                }
                // Clearing isShowing here, and not before, keeps a second slide from starting
                // mid-animation.
                isShowing = false;
                isHidden = true;
            }
        });
        animation.start();
    }

    /**
     * The reverse of slideOut: the button starts 75dp to the right and returns to 0 over 300ms.
     * onAnimationStart makes it VISIBLE again because slideOut left it GONE.
     */
    public final void slideIn() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(dragView, "translationX",
                Util.dpToPx(this, 75f), 0F);
        animation.setDuration(300);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (dragView.getVisibility() == View.GONE) {
                    dragView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isShowing = false;
                isHidden = false;
            }
        });
        animation.start();
    }


    /**
     * The three filter tabs share one pattern. When no popup is open, the tab opens its own popup
     * and styles itself as open (up arrow). When one is open, whichever popup mPopupWindow holds
     * is dismissed and all three tabs get their closed styles back. The sort icon opens a bottom
     * dialog instead. tvFindHouse submits only when the last response carried request params.
     * Every click is reported to the analytics helper.
     */
    @Override
    public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.ll_rent_type) {
            if (isShow) {
                showRentTypePopup();
                isShow = false;
                updateFilterTabStyle(false, rentTypeClick, tv_rent_type, iv_rent_type);
            } else {
                mPopupWindow.dismiss();
                isShow = true;
                refreshFilterTabStyles();
            }
    } else if (id == R.id.ll_rent_range) {
            if (isShow) {
                showRentRangePopup();
                isShow = false;
                updateFilterTabStyle(false, rentRangeClick, tv_rent_range, iv_rent_range);
            } else {
                mPopupWindow.dismiss();
                isShow = true;
                refreshFilterTabStyles();
            }
    } else if (id == R.id.ll_more_filter) {
            if (isShow) {
                showMoreFilterPopup();
                isShow = false;
                updateFilterTabStyle(false, moreFilterClick, tv_more_filter, iv_more_filter);
            } else {
                mPopupWindow.dismiss();
                isShow = true;
                refreshFilterTabStyles();
            }
    } else if (id == R.id.iv_sort) {
            showSortPopup();
    } else if (id == R.id.tvFindHouse) {
            // The params map comes from the server response; submitFindHouse adds keys to this
            // same map before sending it.
            if (houseListBean != null && houseListBean.getHelp_find_house() != null && houseListBean.getHelp_find_house().getParams() != null) {
                submitFindHouse(houseListBean.getHelp_find_house().getParams());
            }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
}

    /**
     * Shows the rent-type popup under the rent-range tab. Its three boxes behave as a single
     * choice: each is bound with the other two as its exclusion group, so checking one unchecks
     * the others. Nothing is written to houseFilter until the confirm button is pressed.
     */
    public final void showRentTypePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.poup_rent_type, null);
        if (!"rent_type".equals(mFiterTag)) {
            mPopupWindow = createPopup(contentView, ll_rent_range);
            mFiterTag = "rent_type";
        } else {
            showPopupAsDropDown(ll_rent_range);
        }
        filter_arrow.setBackgroundResource(R.drawable.bg_map_filter_one);
        contentView.findViewById(R.id.house_rent_type_cover).setOnClickListener(this::onRentTypeCoverClick);
        CheckBox cb_zhengzu = (CheckBox) contentView.findViewById(R.id.cb_zhengzu);
        CheckBox cb_hezu = (CheckBox) contentView.findViewById(R.id.cb_hezu);
        CheckBox cb_pinpaigongyu = (CheckBox) contentView.findViewById(R.id.cb_pinpaigongyu);
        TextView btn_filter_clean = (TextView) contentView.findViewById(R.id.btn_filter_clean);
        Button btn_filter_sure = (Button) contentView.findViewById(R.id.btn_filter_sure);

        // Pre-checks from hire_way ("1", "2" or "3") before the listeners are attached, so the
        // restore itself triggers none of the exclusion logic.
        cb_zhengzu.setChecked("1".equals(houseFilter.getHire_way()));
        cb_hezu.setChecked("2".equals(houseFilter.getHire_way()));
        cb_pinpaigongyu.setChecked("3".equals(houseFilter.getHire_way()));

        bindCheckBox(cb_zhengzu, cb_hezu, cb_pinpaigongyu);
        bindCheckBox(cb_hezu, cb_zhengzu, cb_pinpaigongyu);
        bindCheckBox(cb_pinpaigongyu, cb_hezu, cb_zhengzu);
        btn_filter_clean.setOnClickListener(v -> onRentTypeCleanClick(cb_zhengzu, cb_hezu, cb_pinpaigongyu, v));
        btn_filter_sure.setOnClickListener(v -> onRentTypeSureClick(cb_zhengzu, cb_hezu, cb_pinpaigongyu, v));
    }

    /**
     * Shows the rent-range popup as a single-choice list built from
     * AppConstant.PRICE_RANGE_OPTIONS, with the first row checked by default. The row position is
     * the index that setRentPriceRange switches on and that rent_range stores. Picking a row
     * applies it immediately; there is no confirm step.
     */
    public final void showRentRangePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popup_rent, null);
        if (!"rent".equals(mFiterTag)) {
            mPopupWindow = createPopup(contentView, ll_rent_range);
            mFiterTag = "rent";
        } else {
            showPopupAsDropDown(ll_rent_range);
        }

        filter_arrow.setBackgroundResource(R.drawable.bg_map_filter_two);
        View house_rent_cover = contentView.findViewById(com.bradevik.elvalio.coremodule.R.id.house_rent_cover);
        SensorsAnalysisUtil.setViewProperty(this, house_rent_cover, "$element_content", "关闭筛选框");
        house_rent_cover.setOnClickListener(this::onRentRangeCoverClick);
        ListView lv_rent = (ListView) contentView.findViewById(com.bradevik.elvalio.coremodule.R.id.lv_filter_rent);
        List<CommonSingleChecked> rentData = new ArrayList<>();
        for (int i = 0; i < AppConstant.PRICE_RANGE_OPTIONS.length; i++) {
            CommonSingleChecked commonSingleChecked = new CommonSingleChecked();
            commonSingleChecked.setName(AppConstant.PRICE_RANGE_OPTIONS[i]);
            commonSingleChecked.setChecked(i == 0);
            rentData.add(commonSingleChecked);
        }
        RentListAdapter rentListAdapter = new RentListAdapter(this, rentData);

        lv_rent.setAdapter(rentListAdapter);
        lv_rent.setOnItemClickListener((parent, view, position, id) -> onRentRangeSelected(rentData, rentListAdapter, parent, view, position, id));
        // Restores the last choice: rent_range holds the clicked position as a string, so "3"
        // re-checks row 3 and unchecks row 0.
        if (this.houseFilter != null) {
            if (Util.isNotEmpty(this.houseFilter.getRent_range())) {
                int checkPostion = Integer.parseInt(this.houseFilter.getRent_range());
                rentData.get(0).setChecked(false);
                rentData.get(checkPostion).setChecked(true);
                rentListAdapter.notifyDataSetChanged();
            } else {
                rentData.get(0).setChecked(true);
                rentListAdapter.notifyDataSetChanged();
            }
        }

    }

    @SuppressLint("InflateParams")
    public final void showMoreFilterPopup() {
        View poupMoreView = LayoutInflater.from(this).inflate(R.layout.poup_more, null);
        if (!"more".equals(mFiterTag)) {
            mPopupWindow = createPopup(poupMoreView, ll_more_filter);
            mFiterTag = "more";
        } else {
            showPopupAsDropDown(ll_rent_range);
        }

        filter_arrow.setBackgroundResource(R.drawable.bg_map_filter_three);
        View filter_more_cover = poupMoreView.findViewById(R.id.house_more_cover);
        SensorsAnalysisUtil.setViewProperty(this, filter_more_cover, "$element_content", "关闭筛选框");
        filter_more_cover.setOnClickListener(this::onMoreFilterCoverClick);
        ScrollView poup_more_scroller = (ScrollView) poupMoreView.findViewById(com.bradevik.elvalio.coremodule.R.id.poup_more_scroller);
        int mHeight = (int) ((ScreenUtil.getScreenHeight(this) - ScreenUtil.dp2px(95)) * 0.7);
        if (NavigationBarUtil.hasNavigationBar(this)) {
            mHeight = mHeight - NavigationBarUtil.getNavigationBarHeight(this);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
        poup_more_scroller.setLayoutParams(params);
        TextView tv_single_choice =  (TextView) poupMoreView.findViewById(R.id.tv_single_choice);
        LinearLayout rentSortLl =  (LinearLayout) poupMoreView.findViewById(R.id.single_choice_ll);
        tv_single_choice.setVisibility(View.GONE);
        rentSortLl.setVisibility(View.GONE);

        TextView tv_rent_sort =  (TextView) poupMoreView.findViewById(com.bradevik.elvalio.coremodule.R.id.tv_rent_sort);
        LinearLayout ll_rent_sort =  (LinearLayout) poupMoreView.findViewById(R.id.rent_sort_ll);
        ll_rent_sort.setVisibility(View.GONE);
        tv_rent_sort.setVisibility(View.GONE);
        CheckBox cb_yuefu =  (CheckBox) poupMoreView.findViewById(R.id.cb_yuefu);
        CheckBox cb_new_shelves =  (CheckBox) poupMoreView.findViewById(R.id.cb_new_shelves);
        CheckBox cb_jinditie =  (CheckBox) poupMoreView.findViewById(R.id.cb_jinditie);
        CheckBox cb_cb_zhuanzu =  (CheckBox) poupMoreView.findViewById(R.id.cb_zhuanzu);
        CheckBox cb_zhuwo =  (CheckBox) poupMoreView.findViewById(R.id.cb_zhuwo);
        CheckBox cb_chaonan =  (CheckBox) poupMoreView.findViewById(R.id.cb_chaonan);
        CheckBox cb_duwei =  (CheckBox) poupMoreView.findViewById(R.id.cb_duwei);
        CheckBox cb_yangtai =  (CheckBox) poupMoreView.findViewById(R.id.cb_yangtai);
        CheckBox cb_jingzhuang =  (CheckBox) poupMoreView.findViewById(R.id.cb_jingzhuang);
        CheckBox cb_duchu =  (CheckBox) poupMoreView.findViewById(R.id.cb_duchu);
        CheckBox cb_meter =  (CheckBox) poupMoreView.findViewById(R.id.cb_meter);
        CheckBox cb_appliance_complete =  (CheckBox) poupMoreView.findViewById(R.id.cb_appliance_complete);
        CheckBox cb_elevator =  (CheckBox) poupMoreView.findViewById(R.id.cb_elevator);
        CheckBox cb_yilou =  (CheckBox) poupMoreView.findViewById(R.id.cb_yilou);
        CheckBox cb_open_fee =  (CheckBox) poupMoreView.findViewById(R.id.cb_open_fee);
        CheckBox cb_refund_daily =  (CheckBox) poupMoreView.findViewById(R.id.cb_refund_daily);
        CheckBox cb_week_refund =  (CheckBox) poupMoreView.findViewById(R.id.cb_week_refund);
        CheckBox cb_is_seven_days =  (CheckBox) poupMoreView.findViewById(R.id.cb_is_seven_days);
        CheckBox cb_is_tu_dian =  (CheckBox) poupMoreView.findViewById(R.id.cb_tu_plus);
        CheckBox cb_is_jing_pin =  (CheckBox) poupMoreView.findViewById(R.id.cb_is_jing_pin);
        CheckBox cb_is_you_xuan =  (CheckBox) poupMoreView.findViewById(R.id.cb_is_you_xuan);
        cb_is_jing_pin.setClickable(false);
        cb_is_you_xuan.setClickable(false);
        TextView house_type_mines =  (TextView) poupMoreView.findViewById(R.id.house_type_mines); //减
        TextView house_type_num =  (TextView) poupMoreView.findViewById(R.id.house_type_num);  //0
        ImageView house_type_plus =  (ImageView) poupMoreView.findViewById(R.id.house_type_plus); //加

        TextView house_type_num_one =  (TextView) poupMoreView.findViewById(R.id.house_type_num_one); //1
        TextView house_type_num_two =  (TextView) poupMoreView.findViewById(R.id.house_type_num_two); //2
        TextView house_type_num_three =  (TextView) poupMoreView.findViewById(R.id.house_type_num_three);//3
        TextView house_type_num_four =  (TextView) poupMoreView.findViewById(R.id.house_type_num_four);//4+
        CheckBox[] cbAll = {
                cb_yuefu, cb_new_shelves, cb_jinditie, cb_cb_zhuanzu,
                cb_zhuwo, cb_chaonan, cb_duwei, cb_yangtai,
                cb_jingzhuang, cb_duchu, cb_meter, cb_appliance_complete,
                cb_elevator, cb_yilou, cb_open_fee, cb_is_tu_dian,
                cb_refund_daily, cb_week_refund, cb_is_seven_days,
        };
        // Each box is bound with an empty exclusion group, so checking one never unchecks another.
        for (CheckBox checkBox : cbAll) {
            bindCheckBox(checkBox);
        }

        // The stepper changes only pos and which label is visible; house_type is written only when
        // the confirm button is pressed.
        house_type_mines.setOnClickListener(v -> decreaseHouseType(house_type_mines, house_type_plus, house_type_num, house_type_num_one, house_type_num_two, house_type_num_three, house_type_num_four, v));
        house_type_plus.setOnClickListener(v -> increaseHouseType(house_type_mines, house_type_plus, house_type_num, house_type_num_one, house_type_num_two, house_type_num_three, house_type_num_four, v));

        //月付
        cb_yuefu.setChecked("1".equals(houseFilter.getIs_monthly_pay()));
        //新上
        cb_new_shelves.setChecked("1".equals(houseFilter.getNew_shelves()));
        //近地铁
        cb_jinditie.setChecked("1".equals(houseFilter.getWalking_time()));
        //转租
        cb_cb_zhuanzu.setChecked("1".equals(houseFilter.getIs_charter()));
        //主卧
        cb_zhuwo.setChecked("1".equals(houseFilter.getRoom_type()));
        //朝南
        cb_chaonan.setChecked("2".equals(houseFilter.getRoom_direction()));
        //独卫
        cb_duwei.setChecked("1".equals(houseFilter.getInd_bathroom()));
        //阳台
        cb_yangtai.setChecked("1".equals(houseFilter.getHas_yangtai()));
        //精装
        cb_jingzhuang.setChecked("1".equals(houseFilter.getIs_jingzhuang()));
        //独厨
        cb_duchu.setChecked("1".equals(houseFilter.getIs_duchu()));
        //独立电表
        cb_meter.setChecked("1".equals(houseFilter.getIs_meter()));
        //电器齐
        cb_appliance_complete.setChecked("1".equals(houseFilter.getIs_appliance_complete()));
        //有电梯
        cb_elevator.setChecked("1".equals(houseFilter.getIs_elevator()));
        //一楼不潮
        cb_yilou.setChecked("1".equals(houseFilter.getIs_groundfloor()));
        //开放单间
        cb_open_fee.setChecked("1".equals(houseFilter.getIs_open_fee()));
        //兔+
        cb_is_tu_dian.setChecked("1".equals(houseFilter.getIs_plus()));
        //日退
        cb_refund_daily.setChecked("1".equals(houseFilter.getIs_refund_daily()));
        //7天退
        cb_week_refund.setChecked("1".equals(houseFilter.getIs_week_refund()));
        //7天无理由退房
        cb_is_seven_days.setChecked("1".equals(houseFilter.getIs_seven_day_no_reason_refund()));

        // house_type holds the stepper value from the last confirm. Restoring it into pos keeps
        // the stepper continuing from that count.
        String num = houseFilter.getHouse_type();
        if (Util.isNotEmpty(num)) {
            //室
            int houseTypeNum = Integer.parseInt(num);
            house_type_num.setText(CommonFilterUtil.formatRoomCount(houseTypeNum));
            this.pos = houseTypeNum;
        }
        TextView filter_more_clean =  (TextView) poupMoreView.findViewById(R.id.filter_more_clean);
        filter_more_clean.setOnClickListener(v -> onFilterCleanClick(cb_yuefu, cb_new_shelves, cb_jinditie, cb_cb_zhuanzu, cb_zhuwo, cb_chaonan, cb_duwei, cb_yangtai, cb_jingzhuang, cb_duchu, cb_meter, cb_appliance_complete, cb_elevator, cb_yilou, cb_open_fee, cb_is_tu_dian, cb_refund_daily, cb_week_refund, cb_is_seven_days, v));
        Button btn_filter_more_sure = (Button) poupMoreView.findViewById(R.id.filter_more_sure);
        btn_filter_more_sure.setOnClickListener(v -> applyMoreFilter(cb_yuefu, cb_new_shelves, cb_jinditie, cb_cb_zhuanzu, cb_zhuwo, cb_chaonan, cb_duwei, cb_yangtai, cb_jingzhuang, cb_duchu, cb_meter, cb_appliance_complete, cb_elevator, cb_yilou, cb_open_fee, cb_is_tu_dian, cb_refund_daily, cb_week_refund, cb_is_seven_days, v));
    }

    /**
     * 排序
     */
    public final void showSortPopup() {
        // Shows the sort choices in a full-width bottom dialog that closes on outside touch. The
        // row matching sort_way is pre-checked, and choosing a row reloads at once through
        // onSortOptionSelected.
        View sortView = LayoutInflater.from(this).inflate(R.layout.poup_filter_condition, (ViewGroup) getWindow().getDecorView(), false);
        SensorsAnalysisUtil.setViewPropertiesRecursive(sortView, getTrackProperties());
        PromptDialog sortDialog = new PromptDialog(this)
                .setWidthPercent(1.0f)
                .setCustomView(sortView)
                .setGravity(Gravity.BOTTOM)
                .setCancelable2(true)
                .setCanceledOnTouchOutside(true);
        ListView lv_filter_condition = (ListView) sortView.findViewById(R.id.lv_filter_condition);

        List<CommonSingleChecked> commonSingleCheckedList = new ArrayList<>();
        for (int j = 0; j < sortWayStrings.length; j++) {
            CommonSingleChecked commonSingleChecked = new CommonSingleChecked();
            commonSingleChecked.setName(sortWayStrings[j]);
            commonSingleChecked.setChecked(j == sort_way);
            commonSingleCheckedList.add(commonSingleChecked);
        }
        lv_filter_condition.setAdapter(new RentListAdapter(NearbyHouseListActivity.this, commonSingleCheckedList));
        lv_filter_condition.setOnItemClickListener((parent, view, position, id) -> onSortOptionSelected(sortDialog, parent, view, position, id));
        sortDialog.show();
    }

    /**
     * The refresh layout argument is not used; paging relies only on the page field and
     * loadHouseList.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        page++;
        loadHouseList();
    }

    /**
     * 设置租金范围
     *
     * @param choosePos
     */
    public final void setRentPriceRange(int choosePos) {
        rentRangeClick = true;
        switch (choosePos) {
            case 0:
                houseFilter.setStart_price("0");
                houseFilter.setEnd_price("");
                rentRangeClick = false;
                break;
            case 1:
                houseFilter.setStart_price("0");
                houseFilter.setEnd_price("1500");
                break;
            case 2:
                houseFilter.setStart_price("1500");
                houseFilter.setEnd_price("2000");
                break;
            case 3:
                houseFilter.setStart_price("2000");
                houseFilter.setEnd_price("3000");
                break;
            case 4:
                houseFilter.setStart_price("3000");
                houseFilter.setEnd_price("4000");
                break;
            case 5:
                houseFilter.setStart_price("4000");
                houseFilter.setEnd_price("5000");
                break;
            case 6:
                houseFilter.setStart_price("5000");
                houseFilter.setEnd_price("");
                break;
        }
    }

    /**
     * 重新请求房源列表
     */
    public final void resetPageAndReload() {
        // Shared by the filter confirms. It closes the current popup, marks tabs as closed for
        // onClick and restarts paging at page 1. Callers set houseFilter before calling it,
        // because the request reads houseFilter when it is built.
        mPopupWindow.dismiss();
        isShow = true;
        page = 1;
        loadHouseList();
    }

    /**
     * Reverse-geocodes the sub-bus point when both its coordinates are non-zero, otherwise the
     * current location, within a 200-metre radius. The answer arrives asynchronously in
     * onRegeocodeSearched. Nothing is sent if the geocoder could not be created.
     */
    public final void regeocodeCurrentLocation() {
        LatLonPoint latLonPoint = (subBusLat == 0 || subBusLon == 0) ? new LatLonPoint(currentLat, currentLon) : new LatLonPoint(subBusLat, subBusLon);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        if (geocodeSearch != null) {
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Shows mPopupWindow directly below the anchor with no offset, plus the small arrow that the
     * popup's dismiss listener hides again.
     */
    public final void showPopupAsDropDown(@NonNull View anchor) {
        mPopupWindow.showAsDropDown(anchor, 0, 0);
        filter_arrow.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the help-find-house request, adding the sub_house, service-source and entrance keys to
     * the given map. If the reply carries a module URL, that URL is opened and the button is left
     * as it was. Otherwise the button switches to the same faded, unclickable "已提交" state that
     * loadHouseList shows for an earlier submission.
     */
    public final void submitFindHouse(Map<String, Object> params) {
        showProgressWithMessage("正在提交...");
        params.put("sub_house", "1");
        params.put("check_service_source", CheckServiceSourceEnum.FIND_HOUSE_ONE_KEY.getType());
        params.put("entrance", "1");
        HouseApis.getService().userHouseDemand(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<AssignTokerInfo>(this) {
                    @Override
                    public void onSuccess(AssignTokerInfo data) {
                        if (!TextUtils.isEmpty(data.getModule_url())) {
                            WakeAppInterceptor.getInstance().openUrl(NearbyHouseListActivity.this, data.getModule_url());
                            return;
                        }
                        tvFindHouse.setClickable(false);
                        tvFindHouse.setSolidColorRes(R.color.color_80ff9f99);
                        tvFindHouse.setText("已提交");
                    }
                });

    }

    //onClickEvent

    /**
     * 点击floatButton
     * @param view
     */
    private void onHelpFindHouseClick(View view) {
        startActivity(HelpFindHouseActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 勾选筛选项时取消同组其他项
     *
     * @param cb_filter_clean
     * @param cb_filter_sure
     * @param buttonView
     * @param isChecked
     */
    private void onFilterBoxChecked(CheckBox[] cb_filter_clean, CheckBox cb_filter_sure, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (cb_filter_clean != null && cb_filter_clean.length > 0) {
                uncheckAll(cb_filter_clean);
            }
            cb_filter_sure.setChecked(true);
        } else {
            cb_filter_sure.setChecked(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * 点击更多筛选遮罩层
     *
     * @param view
     */
    private void onMoreFilterCoverClick(View view) {
        // Tapping the dimmed area outside the more-filter panel closes it without applying
        // anything and restores the tab's closed style.
        mPopupWindow.dismiss();
        isShow = true;
        updateFilterTabStyle(true, moreFilterClick, tv_more_filter, iv_more_filter);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 减少看几室
     *
     * @param house_type_mines
     * @param house_type_num_one
     * @param house_type_num_two
     * @param house_type_num_three
     * @param house_type_num_four
     * @param view
     */
    private void decreaseHouseType(TextView house_type_mines, ImageView houSetypePlus, TextView house_type_num, TextView house_type_num_one, TextView house_type_num_two, TextView house_type_num_three, TextView house_type_num_four, View view) {
        if (pos <= 0) {
            house_type_mines.setClickable(false);
            houSetypePlus.setClickable(true);
        } else {
            house_type_mines.setClickable(true);
            houSetypePlus.setClickable(true);
            pos--;
        }
        if (pos == 0) {
            house_type_num.setVisibility(View.VISIBLE);
            house_type_num_one.setVisibility(View.GONE);
            house_type_num_two.setVisibility(View.GONE);
            house_type_num_three.setVisibility(View.GONE);
            house_type_num_four.setVisibility(View.GONE);
        } else if (pos == 1) {
            house_type_num.setVisibility(View.GONE);
            house_type_num_one.setVisibility(View.VISIBLE);
            house_type_num_two.setVisibility(View.GONE);
            house_type_num_three.setVisibility(View.GONE);
            house_type_num_four.setVisibility(View.GONE);
        } else if (pos == 2) {
            house_type_num.setVisibility(View.GONE);
            house_type_num_one.setVisibility(View.GONE);
            house_type_num_two.setVisibility(View.VISIBLE);
            house_type_num_three.setVisibility(View.GONE);
            house_type_num_four.setVisibility(View.GONE);
        } else if (pos == 3) {
            house_type_num.setVisibility(View.GONE);
            house_type_num_one.setVisibility(View.GONE);
            house_type_num_two.setVisibility(View.GONE);
            house_type_num_three.setVisibility(View.VISIBLE);
            house_type_num_four.setVisibility(View.GONE);
        } else if (pos == 4) {
            house_type_num.setVisibility(View.GONE);
            house_type_num_one.setVisibility(View.GONE);
            house_type_num_two.setVisibility(View.GONE);
            house_type_num_three.setVisibility(View.GONE);
            house_type_num_four.setVisibility(View.VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 增加看几室
     *
     * @param house_type_mines
     * @param house_type_num_one
     * @param house_type_num_two
     * @param house_type_num_three
     * @param house_type_num_four
     * @param view
     */
    private void increaseHouseType(TextView house_type_mines, ImageView houSetypePlus, TextView house_type_num, TextView house_type_num_one, TextView house_type_num_two, TextView house_type_num_three, TextView house_type_num_four, View view) {
        // Raises pos by one unless it is already 4, shown as "4+", where the plus control is made
        // unclickable. The label switch below shows only the label matching the new pos.
        if (pos >= 4) {
            house_type_mines.setClickable(true);
            houSetypePlus.setClickable(false);
        } else {
            house_type_mines.setClickable(true);
            houSetypePlus.setClickable(true);
            pos++;
        }

        if (pos == 0) {
            house_type_num.setVisibility(View.VISIBLE);
            house_type_num_one.setVisibility(View.GONE);
            house_type_num_two.setVisibility(View.GONE);
            house_type_num_three.setVisibility(View.GONE);
            house_type_num_four.setVisibility(View.GONE);
        } else if (pos == 1) {
            house_type_num.setVisibility(View.GONE);
            house_type_num_one.setVisibility(View.VISIBLE);
            house_type_num_two.setVisibility(View.GONE);
            house_type_num_three.setVisibility(View.GONE);
            house_type_num_four.setVisibility(View.GONE);
        } else if (pos == 2) {
            house_type_num.setVisibility(View.GONE);
            house_type_num_one.setVisibility(View.GONE);
            house_type_num_two.setVisibility(View.VISIBLE);
            house_type_num_three.setVisibility(View.GONE);
            house_type_num_four.setVisibility(View.GONE);
        } else if (pos == 3) {
            house_type_num.setVisibility(View.GONE);
            house_type_num_one.setVisibility(View.GONE);
            house_type_num_two.setVisibility(View.GONE);
            house_type_num_three.setVisibility(View.VISIBLE);
            house_type_num_four.setVisibility(View.GONE);
        } else if (pos == 4) {
            house_type_num.setVisibility(View.GONE);
            house_type_num_one.setVisibility(View.GONE);
            house_type_num_two.setVisibility(View.GONE);
            house_type_num_three.setVisibility(View.GONE);
            house_type_num_four.setVisibility(View.VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 清除筛选
     *
     * @param cb_yuefu
     * @param cb_new_shelves
     * @param cb_jinditie
     * @param cb_cb_zhuanzu
     * @param cb_zhuwo
     * @param cb_chaonan
     * @param cb_duwei
     * @param cb_yangtai
     * @param cb_jingzhuang
     * @param cb_duchu
     * @param cb_meter
     * @param cb_appliance_complete
     * @param cb_elevator
     * @param cb_yilou
     * @param cb_open_fee
     * @param cb_is_tu_dian
     * @param view
     */
    private void onFilterCleanClick(CheckBox cb_yuefu, CheckBox cb_new_shelves, CheckBox cb_jinditie, CheckBox cb_cb_zhuanzu, CheckBox cb_zhuwo, CheckBox cb_chaonan, CheckBox cb_duwei, CheckBox cb_yangtai, CheckBox cb_jingzhuang, CheckBox cb_duchu, CheckBox cb_meter, CheckBox cb_appliance_complete, CheckBox cb_elevator, CheckBox cb_yilou, CheckBox cb_open_fee, CheckBox cb_is_tu_dian, CheckBox cb_refund_daily, CheckBox cb_week_refund, CheckBox cb_is_seven_days, View view) {
        // Unchecks the 19 bound boxes in the panel only. houseFilter and pos stay as they are
        // until the confirm button is pressed.
        CheckBox[] cbAll = {
                cb_yuefu, cb_new_shelves, cb_jinditie, cb_cb_zhuanzu,
                cb_zhuwo, cb_chaonan, cb_duwei, cb_yangtai,
                cb_jingzhuang, cb_duchu, cb_meter, cb_appliance_complete,
                cb_elevator, cb_yilou, cb_open_fee, cb_is_tu_dian,
                cb_refund_daily, cb_week_refund, cb_is_seven_days,
        };
        uncheckAll(cbAll);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 更多筛选确认
     *
     * @param cb_yuefu
     * @param cb_new_shelves
     * @param cb_jinditie
     * @param cb_cb_zhuanzu
     * @param cb_zhuwo
     * @param cb_chaonan
     * @param cb_duwei
     * @param cb_yangtai
     * @param cb_jingzhuang
     * @param cb_duchu
     * @param cb_meter
     * @param cb_appliance_complete
     * @param cb_elevator
     * @param cb_yilou
     * @param cb_open_fee
     * @param cb_is_tu_dian
     * @param view
     */
    private void applyMoreFilter(CheckBox cb_yuefu, CheckBox cb_new_shelves, CheckBox cb_jinditie, CheckBox cb_cb_zhuanzu, CheckBox cb_zhuwo, CheckBox cb_chaonan, CheckBox cb_duwei, CheckBox cb_yangtai, CheckBox cb_jingzhuang, CheckBox cb_duchu, CheckBox cb_meter, CheckBox cb_appliance_complete, CheckBox cb_elevator, CheckBox cb_yilou, CheckBox cb_open_fee, CheckBox cb_is_tu_dian, CheckBox cb_refund_daily, CheckBox cb_week_refund, CheckBox cb_is_seven_days, View view) {
        if (cb_yuefu.isChecked()) {
            houseFilter.setIs_monthly_pay("1");
        } else {
            houseFilter.setIs_monthly_pay("0");
        }
        //新上
        if (cb_new_shelves.isChecked()) {
            houseFilter.setNew_shelves("1");
        } else {
            houseFilter.setNew_shelves("0");
        }
        //近地铁
        if (cb_jinditie.isChecked()) {
            houseFilter.setWalking_time("1");
        } else {
            houseFilter.setWalking_time("0");
        }

        //转租
        if (cb_cb_zhuanzu.isChecked()) {
            houseFilter.setIs_charter("1");
        } else {
            houseFilter.setIs_charter("0");
        }
        //主卧
        if (cb_zhuwo.isChecked()) {
            houseFilter.setRoom_type("1");
        } else {
            houseFilter.setRoom_type("0");
        }
        //朝南
        if (cb_chaonan.isChecked()) {
            houseFilter.setRoom_direction("2");
        } else {
            houseFilter.setRoom_direction("0");
        }
        //独卫
        if (cb_duwei.isChecked()) {
            houseFilter.setInd_bathroom("1");
        } else {
            houseFilter.setInd_bathroom("0");
        }
        //阳台
        if (cb_yangtai.isChecked()) {
            houseFilter.setHas_yangtai("1");
        } else {
            houseFilter.setHas_yangtai("0");
        }
        //精装
        if (cb_jingzhuang.isChecked()) {
            houseFilter.setIs_jingzhuang("1");
        } else {
            houseFilter.setIs_jingzhuang("0");
        }
        //独厨
        if (cb_duchu.isChecked()) {
            houseFilter.setIs_duchu("1");
        } else {
            houseFilter.setIs_duchu("0");
        }
        //独立电表
        if (cb_meter.isChecked()) {
            houseFilter.setIs_meter("1");
        } else {
            houseFilter.setIs_meter("0");
        }
        //电器齐全
        if (cb_appliance_complete.isChecked()) {
            houseFilter.setIs_appliance_complete("1");
        } else {
            houseFilter.setIs_appliance_complete("0");
        }
        //有电梯
        if (cb_elevator.isChecked()) {
            houseFilter.setIs_elevator("1");
        } else {
            houseFilter.setIs_elevator("0");
        }
        //一楼不潮
        if (cb_yilou.isChecked()) {
            houseFilter.setIs_groundfloor("1");
        } else {
            houseFilter.setIs_groundfloor("0");
        }
        //开放单间
        if (cb_open_fee.isChecked()) {
            houseFilter.setIs_open_fee("1");
        } else {
            houseFilter.setIs_open_fee("0");
        }
        //兔+
        if (cb_is_tu_dian.isChecked()) {
            houseFilter.setIs_plus("1");
        } else {
            houseFilter.setIs_plus("0");
        }
        //日退
        if (cb_refund_daily.isChecked()) {
            houseFilter.setIs_refund_daily("1");
        } else {
            houseFilter.setIs_refund_daily("0");
        }
        //7天退
        if (cb_week_refund.isChecked()) {
            houseFilter.setIs_week_refund("1");
        } else {
            houseFilter.setIs_week_refund("0");
        }
        //7天无理由退
        if (cb_is_seven_days.isChecked()) {
            houseFilter.setIs_seven_day_no_reason_refund("1");
        } else {
            houseFilter.setIs_seven_day_no_reason_refund("0");
        }
        houseFilter.setHouse_type(String.valueOf(pos));
        resetPageAndReload();
        updateMoreFilterChecked();
        updateFilterTabStyle(true, moreFilterClick, tv_more_filter, iv_more_filter);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击租金
     *
     * @param commonSingleCheckedList
     * @param rentListAdapter
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    private void onRentRangeSelected(List<CommonSingleChecked> commonSingleCheckedList, RentListAdapter rentListAdapter, AdapterView<?> parent, View view, int position, long id) {
        // The price bounds and rentRangeClick are set before the reload and the tab styling, which
        // both read them.
        setRentPriceRange(position);
        houseFilter.setRent_range(String.valueOf(position));
        resetPageAndReload();
        updateFilterTabStyle(true, rentRangeClick, tv_rent_range, iv_rent_range);

        // Re-marks the list so only the chosen row is checked, even though the popup has already
        // been dismissed.
        for (CommonSingleChecked commonSingleChecked : commonSingleCheckedList) {
            commonSingleChecked.setChecked(false);
        }
        commonSingleCheckedList.get(position).setChecked(true);
        rentListAdapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 点击租金控制浮层
     *
     * @param view
     */
    private void onRentRangeCoverClick(View view) {
        // Closes the rent-range popup without changing the filter and restores the tab's closed
        // style.
        mPopupWindow.dismiss();
        isShow = true;
        updateFilterTabStyle(true, rentRangeClick, tv_rent_range, iv_rent_range);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击遮罩层
     *
     * @param view
     */
    private void onRentTypeCoverClick(View view) {
        // Closes the rent-type popup without changing the filter and restores the tab's closed
        // style.
        mPopupWindow.dismiss();
        isShow = true;
        updateFilterTabStyle(true, rentTypeClick, tv_rent_type, iv_rent_type);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击租房筛选清除后
     *
     * @param cb_zhengzu
     * @param cb_hezu
     * @param cb_pinpaigongyu
     * @param view
     */
    private void onRentTypeCleanClick(CheckBox cb_zhengzu, CheckBox cb_hezu, CheckBox cb_pinpaigongyu, View view) {
        // Unchecks the boxes only. hire_way keeps its value until confirm, where no checked box
        // means "0".
        CheckBox[] cbAll = {cb_zhengzu, cb_hezu, cb_pinpaigongyu};
        uncheckAll(cbAll);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击确认
     *
     * @param cb_zhengzu
     * @param cb_hezu
     * @param cb_pinpaigongyu
     * @param view
     */
    private void onRentTypeSureClick(CheckBox cb_zhengzu, CheckBox cb_hezu, CheckBox cb_pinpaigongyu, View view) {
        if (cb_zhengzu.isChecked()) {
            houseFilter.setHire_way("1");
            tv_rent_type.setText("整套");
            rentTypeClick = true;
        } else if (cb_hezu.isChecked()) {
            houseFilter.setHire_way("2");
            tv_rent_type.setText("单间");
            rentTypeClick = true;
        } else if (cb_pinpaigongyu.isChecked()) {
            houseFilter.setHire_way("3");
            tv_rent_type.setText("品牌公寓");
            rentTypeClick = true;
        } else {
            houseFilter.setHire_way("0");
            tv_rent_type.setText("单选");
            rentTypeClick = false;
        }
        resetPageAndReload();
        updateFilterTabStyle(true, rentTypeClick, tv_rent_type, iv_rent_type);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 排序处理
     *
     * @param refresh
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    private void onSortOptionSelected(PromptDialog refresh, AdapterView<?> parent, View view, int position, long id) {
        //点击排序字段逻辑
        sort_way = position;
        switch (position) {
            case 0:
                houseFilter.setSort_way("0");
                break;
            case 1:
                houseFilter.setSort_way("1");
                break;
            case 2:
                houseFilter.setSort_way("2");
                break;
            case 3:
                houseFilter.setSort_way("7");
                break;
            case 4:
                houseFilter.setSort_way("8");
                break;
            default:
                houseFilter.setSort_way("0");
                break;
        }
        page = 1;
        loadHouseList();
        refresh.dismiss2();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }


    /**
     * Styles one filter tab from two flags. show=true means the popup is closed and gives a down
     * arrow; false gives an up arrow. A chosen filter (click) uses the highlight colour with a red
     * arrow in the closed state, and an unchosen one uses black with a grey arrow.
     */
    public final void updateFilterTabStyle(boolean show, boolean click, TextView tv_filter, ImageView iv_filter) {
        if (show) {
            if (click) {
                tv_filter.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
                iv_filter.setImageResource(R.drawable.ic_down_red);
            } else {
                tv_filter.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
                iv_filter.setImageResource(R.drawable.ic_down);
            }
        } else {
            if (click) {
                tv_filter.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
                iv_filter.setImageResource(R.drawable.ic_up);
            } else {
                tv_filter.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
                iv_filter.setImageResource(R.drawable.ic_up_gray_bg);
            }
        }
    }

    /**
     * Sets moreFilterClick to what Util.hasAnyChecked returns for these filter values. The set
     * includes hire_way and house_type as well as the more-filter flags, so a rent-type choice
     * also counts here.
     */
    public final void updateMoreFilterChecked() {
        boolean checked = Util.hasAnyChecked(new String[]{houseFilter.getHire_way(),
                houseFilter.getIs_charter(),
                houseFilter.getIs_monthly_pay(),
                houseFilter.getRoom_direction(),
                houseFilter.getWalking_time(),
                houseFilter.getInd_bathroom(),
                houseFilter.getHouse_type(),
                houseFilter.getNew_shelves(),
                houseFilter.getRoom_type(),
                houseFilter.getHas_yangtai(),
                houseFilter.getIs_jingzhuang(),
                houseFilter.getIs_duchu(),
                houseFilter.getIs_meter(),
                houseFilter.getIs_appliance_complete(),
                houseFilter.getIs_elevator(),
                houseFilter.getIs_groundfloor(),
                houseFilter.getIs_yuanfang(),
                houseFilter.getOnly_one_price(),
                houseFilter.getIs_plus(),
                houseFilter.getIs_open_fee()}
        );
        moreFilterClick = checked;
    }

    public final void uncheckAll(CheckBox[] all) {
        for (CheckBox cb : all) {
            cb.setChecked(false);
        }
    }


    /**
     * Puts all three tabs into their closed style, each coloured by its own chosen flag. It is
     * used when a tab tap closes whichever popup was open.
     */
    public final void refreshFilterTabStyles() {
        if (moreFilterClick) {
            tv_more_filter.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
            iv_more_filter.setImageResource(R.drawable.ic_down_red);
        } else {
            tv_more_filter.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
            iv_more_filter.setImageResource(R.drawable.ic_down);
        }

        if (rentRangeClick) {
            tv_rent_range.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
            iv_rent_range.setImageResource(R.drawable.ic_down_red);
        } else {
            tv_rent_range.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
            iv_rent_range.setImageResource(R.drawable.ic_down);
        }

        if (rentTypeClick) {
            tv_rent_type.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
            iv_rent_type.setImageResource(R.drawable.ic_down_red);
        } else {
            tv_rent_type.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
            iv_rent_type.setImageResource(R.drawable.ic_down);
        }
    }

    private void isHidenPic() {
        filter_arrow.setVisibility(View.GONE);
    }

    /**
     * Maps the launch source to the view-from code sent to the detail page; null, empty or unknown
     * sources give "0". The empty check matters because a switch on a null String throws
     * NullPointerException.
     */
    public final String getViewFromCode() {
        String source = TextUtils.isEmpty(moduleSource) ? "" : moduleSource;
        switch (source) {
            case "nearby_map":
                return "38";
            case "house_map":
                return "36";
            case "house_res":
                return "40";
        }
        return "0";
    }

    /**
     * Same mapping pattern as getViewFromCode, with its own entrance codes; null, empty or unknown
     * sources give "0".
     */
    public final String getEntranceCode() {
        String source = TextUtils.isEmpty(moduleSource) ? "" : moduleSource;
        switch (source) {
            case "nearby_map":
                return "42";
            case "house_map":
                return "40";
            case "house_res":
                return "44";
        }
        return "0";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the tag makes the next tab tap build a new popup through createPopup instead of
        // re-showing the old one.
        mFiterTag = "";
    }

    /**
     * Attaches the check listener to one box. The varargs list is the group it unchecks when it
     * becomes checked; when it is empty, only the box itself changes.
     */
    public final void  bindCheckBox(CheckBox cb_filter_sure, @Nullable CheckBox... cb_filter_clean) {
        cb_filter_sure.setOnCheckedChangeListener((buttonView, isChecked) -> onFilterBoxChecked(cb_filter_clean, cb_filter_sure, buttonView, isChecked));
    }
}
