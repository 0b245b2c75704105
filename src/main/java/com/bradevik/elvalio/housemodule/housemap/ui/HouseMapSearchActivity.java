/*
 * Shows a full-screen map for finding rental houses around a point and loads houses inside a
 * radius circle drawn on that map. A location fix, a typed search result, a company address, a
 * filter choice or a subway station sets a centre. updateMapCircle then draws the circle, and
 * requestHouseMarkers derives a bounding box and asks the server for grouped markers, which
 * showMapDetail draws. Tapping a marker makes loadHouseList open a paged bottom list dialog for
 * that subdistrict. Most screen actions read or edit the one shared requestParams map, so its keys
 * (subway_ids, area_ids, subdistrict_id, distance, P, S) decide which centre and which filters the
 * next request uses. onCreate must run bindViews, initView, initMapView and initMap in that order,
 * because each step uses fields the one before it sets.
 */
package com.bradevik.elvalio.housemodule.housemap.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.busline.BusStationQuery;
import com.amap.api.services.busline.BusStationResult;
import com.amap.api.services.busline.BusStationSearch;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.elvalio.baseui.toast.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import com.bradevik.elvalio.componentmodule.map.util.MarkerViewUtil;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.FixTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.bean.QuestionListTokerInfo;
import com.bradevik.elvalio.coremodule.common.bean.CommonBean;
import com.bradevik.elvalio.coremodule.common.bean.CurrentVersionBean;
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.listener.OnCommonFilterConditionListener;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.constant.CheckServiceSourceEnum;
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem;
import com.bradevik.elvalio.coremodule.filter.FilterHelper;
import com.bradevik.elvalio.coremodule.filter.FilterItem;
import com.bradevik.elvalio.coremodule.filter.FilterType;
import com.bradevik.elvalio.coremodule.greendao.Area;
import com.bradevik.elvalio.coremodule.greendao.Sub;
import com.bradevik.elvalio.coremodule.http.DialogTransformer;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonFilterUtil;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;
import com.bradevik.elvalio.coremodule.util.LocationFilterUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.AssignTokerInfo;
import com.bradevik.elvalio.housemodule.bean.CallPhoneBean;
import com.bradevik.elvalio.housemodule.bean.CompanyAddressBean;
import com.bradevik.elvalio.housemodule.bean.MapDetailBean;
import com.bradevik.elvalio.housemodule.bean.MapSearchHouseListBean;
import com.bradevik.elvalio.housemodule.bean.MarkListBean;
import com.bradevik.elvalio.housemodule.bean.SubBusBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.houselist.ui.HouseResActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 出租房源地图找房（出租区域+地铁找房）
 */
@WakeAppFromOuter(login = false, source = "/BLTHouseModule/mapFindHouse", target = "/house/map_find_house")
@Route(path = "/house/map_find_house")
public class HouseMapSearchActivity extends BaseActivity implements AMapLocationListener,
        GeocodeSearch.OnGeocodeSearchListener, View.OnClickListener,
        PoiSearch.OnPoiSearchListener, AMap.OnMarkerClickListener,
        AMap.OnCameraChangeListener, AMap.OnMapLongClickListener, AMap.OnMapClickListener,
        AMap.OnMapTouchListener, BusLineSearch.OnBusLineSearchListener,
        BusStationSearch.OnBusStationSearchListener, LocationSource,
        OnCommonFilterConditionListener {

    //主布局
    public ConstraintLayout constraintRoot;

    //主地图View
    public MapView mapView;
    /**
     * Status bar padding is added to this header in initView so the page content starts below the
     * system bar.
     */
    public View headView;
    /**
     * The one radius circle on the map; updateMapCircle replaces it and clearOverlays removes it.
     */
    public Circle radiusCircle;
    /**
     * Holds the marker tapped most recently; onMarkerClick sets it when it switches that marker to
     * the selected icon.
     */
    public Marker clickedMarker;
    public AMap aMap;
    /**
     * Set to "1" by applyArguments whenever a subway search result puts a line or station on the
     * map.
     */
    public String stationMode = "0";
    /**
     * Marker for the current subway station, added by showStationMarker and removed by
     * clearOverlays.
     */
    public Marker stationMarker;
    /**
     * Lines from the last bus line search that matched busLineQuery; onBusLineSearched only reads
     * the first line's stations.
     */
    public List<BusLineItem> busLines;
    public GeocodeSearch geocodeSearch;
    /**
     * Base zoom computed from screen width in initView; moveCameraToRadius and the seek bar derive
     * their zoom levels as offsets from it.
     */
    public float defaultZoom;//默认缩放level
    public String locationAddress;
    /**
     * Address text for the map centre; onRegeocodeSearched fills it through geocodeSearch after
     * every camera move, and onNearbyConfirmClick falls back to it when locationAddress is empty.
     */
    public String regeocodeAddress; // 地图中心点的地址描述
    public GeocodeSearch regeocodeSearch;
    /**
     * Camera centre as of the last finished camera move; tapping the area name copies it into
     * centerLat/centerLon so the radius search restarts there.
     */
    public double cameraLat = 0.0, cameraLon = 0.0;
    /**
     * Markers drawn by showMapDetail. Removing them from the map does not empty this list;
     * showMapDetail clears it before it adds the next batch.
     */
    public List<Marker> houseMarkers = new ArrayList<>();
    /**
     * Markers the user has tapped. onMarkerClick walks it to turn every other entry back to its
     * normal icon, and showMapDetail empties it on each reload.
     */
    public List<Marker> selectedMarkers = new ArrayList<>();
    /**
     * Starts as an empty bean, so the null and list checks in onClick and showMapDetail work
     * before the first server response; onMapDetailResult replaces it.
     */
    public MapDetailBean mapDetail = new MapDetailBean();
    public List<MarkListBean> markList = new ArrayList<>();
    /**
     * Polyline of the current subway or bus line; clearOverlays("0") removes it, while
     * clearOverlays("1") leaves it in place.
     */
    public Polyline routePolyline;//站点连线
    /**
     * searchLevel holds the commute mode the seek bar uses for minute stops; the two bounds are
     * "lat,lon" strings from computeBounds that go to the server and to the nearby list screen.
     */
    public String searchLevel, northeastBound, southwestBound;
    public Marker companyMarker;
    /**
     * Index of the current station in subBusList; the previous and next buttons move it, and
     * showStationMarker caps it at the last index.
     */
    public int stationIndex;
    /**
     * Replaced by the city code of every successful fix; onLocationChanged and the refresh button
     * compare it with the current city, and searchBusStation uses it as the search city.
     */
    public String cityCode = "021";
    public Activity hostActivity;
    /**
     * Centre used when requestParams holds subway_ids or area_ids (see refreshMapRadius); station,
     * area and search results write it.
     */
    public double stationLat;//地铁定位纬度
    public double stationLon;//地铁定位经度
    /**
     * Centre used for the nearby radius when no subway or area filter is set; location fixes, the
     * company address, the camera centre and search results write it.
     */
    public double centerLat;//圆心纬度
    public double centerLon;//圆心经度
    /**
     * Raw coordinates of the last fix, kept even when the centre moves to the cached city point;
     * they go to the search screen and to the company address save.
     */
    public double locationLat;//当前定位纬度
    public double locationLon;//当前定位经度
    /**
     * Sum of the cnt fields of all markers from the last map response, shown as the nearby house
     * count.
     */
    public int houseCount = 0;
    //附近loading
    public LinearLayout progressLayout;

    /**
     * Subdistrict whose houses the list dialog shows; onRetry and loadNextPage reload with it, and
     * a location reset sets it to null.
     */
    public String subdistrictId;

    //重新搜索按钮
    public LinearLayout searchButtonLayout;
    public View shadowView;
    public ImageView locationIcon;//中心定位
    public FixTextView houseCountText;
    public TextView houseCountHint;
    public LinearLayout houseCountLayout;

    //范围拖动
    public SeekBar distanceSeekBar;
    public TextView lastStationText;
    public TextView subwayStationText;
    public TextView nextStationText;

    public TextView oneKmText;
    public TextView twoKmText;
    public TextView threeKmText;
    public TextView fourKmText;
    public TextView fiveKmText;

    //筛选布局
    public View filterMaskView; //筛选布局遮罩
    public LinearLayout filterPopLayout;
    public LinearLayout locationFilterLayout;
    public ImageView locationFilterIcon;
    public TextView locationFilterText;
    public LinearLayout rentFilterLayout;
    public ImageView rentFilterIcon;
    public TextView rentFilterText;
    public LinearLayout moreFilterLayout;
    public ImageView moreFilterIcon;
    public TextView moreFilterText;
    public LinearLayout sortLayout;
    public TextView sortText;
    public MediumBoldTextView houseTypeText;
    public ImageView houseTypeIcon;
    /**
     * 地铁弹框布局
     */
    public View metroLayout;
    /**
     * 一键找房布局
     */
    public View findHouseLayout;
    public TextView tokerMsgText;
    public BltTextView findHouseButton;
    public TextView areaNameText;

    public MarkListBean selectedMark;
    public ArrayList<SubBusBean> subBusList = new ArrayList<>();
    public BusLineQuery busLineQuery;
    public String lineName, stationName;
    public Map<String, Object> requestParams = new HashMap<>();
    /**
     * Collapses the house count panel 3000 ms after showHouseCountPanel starts it; the 1000 ms
     * ticks do nothing, and cancelling before each start keeps only the latest panel open.
     */
    public CountDownTimer hideHouseCountTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            animateHouseCountIn();
        }
    };
    /**
     * Handle of the running collect request, so toggleCollection can unsubscribe it before it
     * sends a newer one.
     */
    public Subscription collectSubscription;//收藏
    public String moduleSource;//来源
    /**
     * Value copied from each house list response and passed on to the detail page by
     * openHouseDetail.
     */
    public String sensorNeedInfo;
    /**
     * 位置变化监听器
     */
    public LocationSource.OnLocationChangedListener locationListener;
    /**
     * 定位客户端
     */
    public AMapLocationClient locationClient;
    /**
     * 选中小区的名称
     */
    public String searchSubtitle;

    /**
     * 搜索半径
     */
    public int searchRadius = 1000;

    /**
     * 地图模式
     */
    public String mapMode = "1";
    /**
     * 筛选条件帮助类
     */
    public FilterHelper filterHelper;

    /**
     * 房源搜索Dialog
     */
    public HouseMapSearchHouseListDialog houseListDialog;

    /**
     * 当前地图模式的缩放等级
     */
    public float zoomLevel = 14.8f;

    /**
     * 筛选条件帮助类
     */
    public final CommonFilterUtil commonFilterUtil = new CommonFilterUtil();

    /**
     * 分页使用的pageNo
     */
    public int pageNo = 1;

    /**
     * 房源列表请求的is_hot参数
     */
    public String isHot = "0";

    /**
     * 是否有定位权限
     * true:有，false:没有
     */
    public boolean hasLocationPermission;

    /**
     * One instance is passed to every filterHelper popup, so rent, house type, more and sort
     * choices all end in FilterResultListener.invoke.
     */
    public final FilterResultListener filterResultListener = new FilterResultListener();

    /**
     * 查询房源列表一页显示多少数据
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Runs the setup steps in order, then starts a location fix only when GPS is on and both
     * location permissions are granted. Otherwise it shows the permission dialog or the GPS
     * dialog, and those fall back to the cached city centre after their first showing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_map_search);
        // Views must be bound first, because mapView, the seek bar and the filter views are used
        // in every step that follows.
        bindViews(getWindow().getDecorView());
        // The map view has to receive onCreate with the saved state before getMap is called in
        // initMapView.
        mapView.onCreate(savedInstanceState);
        // Swipe-back is turned off so horizontal drags on the map pan it instead of closing the
        // page.
        swipeBackComponent.setEnabled(false);
        hostActivity = this;
        initView();
        initData();
        initMapView();
        initMap();
        if (Util.isGpsEnabled(this)) {
            if (hasPermissions("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION")) {
                // The client is only built in activate, which the map calls after initMap turns on
                // the location layer, so this null check covers the case where that has not
                // happened.
                if (locationClient != null) {
                    locationClient.startLocation();
                    Log.e("HouseMap", "init");
                }
                // Recorded after the permission check; the paths below re-check permissions
                // themselves instead of reading this flag.
                hasLocationPermission = true;
            } else {
                showLocationPermissionDialog();
                hasLocationPermission = false;
            }
        } else {
            showGpsDialog();
        }
    }

    /**
     * The source extra defaults to "0" and decides the entrance code that getEntrance adds to each
     * request; the company address is loaded at once so the company dialogs have data.
     */
    public final void initData() {
        moduleSource = IntentTool.getStringExtra(getIntent(), "module_source", "0");
        loadCompanyAddress();
    }

    /**
     * Looks up every view from the window's decor view and routes all clickable ones to onClick,
     * which tells them apart by view id.
     */
    public final void bindViews(View parentView) {
        //主布局
        constraintRoot = parentView.findViewById(R.id.cl_house_map_search);
        //主地图view
        mapView = parentView.findViewById(R.id.mapView);
        //headerView
        headView = parentView.findViewById(R.id.headView);
        //加载遮罩布局
        progressLayout = parentView.findViewById(R.id.llProgress);
        //重新定位及刷新view
        searchButtonLayout = parentView.findViewById(R.id.ll_btn_search);
        //阴影图标
        shadowView = parentView.findViewById(R.id.v_shadow);
        //中心定位图标
        locationIcon = parentView.findViewById(R.id.iv_location_icon);
        //附近房源数量
        houseCountLayout = parentView.findViewById(R.id.ll_house_count);
        houseCountText = parentView.findViewById(R.id.ftv_house_count);
        houseCountHint = parentView.findViewById(R.id.iv_house_count);
        //范围拖动
        distanceSeekBar = parentView.findViewById(R.id.seek_bar);
        lastStationText = parentView.findViewById(R.id.tv_last_station);
        subwayStationText = parentView.findViewById(R.id.tv_subway_station);
        nextStationText = parentView.findViewById(R.id.tv_next_station);

        //1km
        oneKmText = parentView.findViewById(R.id.tv_one_km);
        //2km
        twoKmText = parentView.findViewById(R.id.tv_two_km);
        //3km
        threeKmText = parentView.findViewById(R.id.tv_three_km);
        //4km
        fourKmText = parentView.findViewById(R.id.tv_four_km);
        //5km
        fiveKmText = parentView.findViewById(R.id.tv_five_km);
        //房源筛选view
        filterPopLayout = parentView.findViewById(R.id.house_filter_pop_ll);
        //位置
        locationFilterLayout = parentView.findViewById(R.id.house_filter_location);
        locationFilterIcon = parentView.findViewById(R.id.iv_house_filter_location);
        locationFilterText = parentView.findViewById(R.id.tv_house_filter_location);
        //租金
        rentFilterLayout = parentView.findViewById(R.id.house_filter_rent);
        rentFilterIcon = parentView.findViewById(R.id.iv_house_filter_rent);
        rentFilterText = parentView.findViewById(R.id.tv_house_filter_rent);
        //更多
        moreFilterLayout = parentView.findViewById(R.id.house_filter_more);
        moreFilterIcon = parentView.findViewById(R.id.iv_house_filter_more);
        moreFilterText = parentView.findViewById(R.id.tv_house_filter_more);
        //排序
        sortLayout = parentView.findViewById(R.id.ll_sort);
        sortText = parentView.findViewById(R.id.tv_house_filter_sort);
        houseTypeText = parentView.findViewById(R.id.tv_house_filter_house_type);
        houseTypeIcon = parentView.findViewById(R.id.iv_house_filter_house_type);

        //地铁布局
        metroLayout = parentView.findViewById(R.id.clMetro);

        //一键找房布局相关view
        findHouseLayout = parentView.findViewById(R.id.llFindHouse);
        tokerMsgText = parentView.findViewById(R.id.tvTokerMsg);
        findHouseButton = parentView.findViewById(R.id.tvFindHouse);
        filterMaskView = parentView.findViewById(R.id.viewBg);
        areaNameText = parentView.findViewById(R.id.tv_name);

        //搜索框
        View searchView = parentView.findViewById(R.id.ll_search);
        //返回按钮键
        View backView = parentView.findViewById(R.id.llBack);
        //查看附近列表
        View lookNearbyView = parentView.findViewById(R.id.iv_to_house_list);
        //公司地址显示
        View showCompanyView = parentView.findViewById(R.id.iv_my_company);
        //地铁上一站
        View lastStationView = parentView.findViewById(R.id.tv_last_station);
        //地铁下一站
        View nextStationView = parentView.findViewById(R.id.tv_next_station);
        //搜索当前地图中心区域
        View nameView = parentView.findViewById(R.id.tv_name);
        //刷新定位view
        View refreshLocationVIew = parentView.findViewById(R.id.iv_refresh_location);
        //房源数量
        View houseCountHintView = parentView.findViewById(R.id.iv_house_count);
        // The count hint and the expanded count panel both open the same nearby list in onClick.
        View houseCountLayoutView = parentView.findViewById(R.id.ll_house_count);
        //位置筛选
        View locationView = parentView.findViewById(R.id.house_filter_location);
        //租金筛选
        View rentView = parentView.findViewById(R.id.house_filter_rent);
        //居住类型
        View houseTypeView = parentView.findViewById(R.id.house_filter_house_type);
        //更多筛选
        View moreView = parentView.findViewById(R.id.house_filter_more);
        //排序筛选
        View sortView = parentView.findViewById(R.id.ll_sort);
        //删除地铁布局
        View delMetroView = parentView.findViewById(R.id.tvDelMetroInfo);
        //一键找房按钮
        View findHouseView = parentView.findViewById(R.id.tvFindHouse);
        //背景遮罩
        View viewBgView = parentView.findViewById(R.id.viewBg);

        searchView.setOnClickListener(this);
        backView.setOnClickListener(this);
        lookNearbyView.setOnClickListener(this);
        showCompanyView.setOnClickListener(this);
        lastStationView.setOnClickListener(this);
        nextStationView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        refreshLocationVIew.setOnClickListener(this);
        houseCountHintView.setOnClickListener(this);
        houseCountLayoutView.setOnClickListener(this);
        locationView.setOnClickListener(this);
        rentView.setOnClickListener(this);
        houseTypeView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        sortView.setOnClickListener(this);
        delMetroView.setOnClickListener(this);
        findHouseView.setOnClickListener(this);
        viewBgView.setOnClickListener(this);
    }

    /**
     * Sets the status bar style, the screen-based default zoom, the seek bar snapping rules and
     * the filter helper with its listeners.
     */
    public final void initView() {
        StatusBarUtil.setStatusBarLightMode(this);
        StatusBarUtil.setHeaderPadding(this, headView);

        // Wider screens get a slightly larger base zoom. Example: a 1080 px wide screen gives 1080
        // * 0.001111 + 13.6 ≈ 14.80.
        defaultZoom = ScreenUtil.getScreenWidth(this) * 0.001111f + 13.6f;

        // The bar ignores plain clicks; only a finished drag in onStopTrackingTouch changes the
        // radius.
        distanceSeekBar.setClickable(false);
        distanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar runs from 0 to 100. The released position is snapped to a stop, and then
                // the radius or commute time for that stop is applied.
                int seekProgress = seekBar.getProgress();
                // Modes "1" to "3" are distance modes with five km stops; any other mode is a
                // commute mode with three minute stops.
                if (mapMode.equals("1") || mapMode.equals("2") || mapMode.equals("3")) {
                    // Snaps the thumb to one of five stops (0, 25, 50, 75, 100) for 1 to 5 km.
                    // Example: releasing at 40 lands on 50 and 3000 m. Releasing at 61 also lands
                    // on 50, while 62 lands on 75.
                    if (seekProgress >= 0 && seekProgress < 12) {
                        seekBar.setProgress(0);
                        searchRadius = 1000;
                        zoomLevel = defaultZoom + 0.2f;
                    } else if (seekProgress >= 12 && seekProgress < 37) {
                        seekBar.setProgress(25);
                        searchRadius = 2000;
                        zoomLevel = defaultZoom - 0.8f;
                    } else if (seekProgress >= 37 && seekProgress < 62) {
                        seekBar.setProgress(50);
                        searchRadius = 3000;
                        zoomLevel = defaultZoom - 1.8f;
                    } else if (seekProgress >= 62 && seekProgress < 87) {
                        seekBar.setProgress(75);
                        searchRadius = 4000;
                        zoomLevel = defaultZoom - 1.8f;
                    } else if (seekProgress >= 87) {
                        seekBar.setProgress(100);
                        searchRadius = 5000;
                        zoomLevel = defaultZoom - 2.3f;
                    }

                } else {
                    // Commute mode has three stops: 0 for 15 minutes, 50 for 30 and 100 for 45.
                    // Example: releasing at 60 in mode "4" snaps to 50 and gives 12 * 30 / 60 *
                    // 1000 = 6000 m.
                    if (seekProgress >= 0 && seekProgress < 25) {
                        seekBar.setProgress(0);
                        // searchLevel holds the commute mode that setMapMode stored, so
                        // updateSearchRadius can pick the speed.
                        updateSearchRadius(searchLevel, 15.0);
                    } else if (seekProgress >= 25 && seekProgress < 75) {
                        seekBar.setProgress(50);
                        updateSearchRadius(searchLevel, 30.0);

                    } else if (seekProgress >= 75) {
                        seekBar.setProgress(100);
                        updateSearchRadius(searchLevel, 45.0);
                    }
                }
                // Subway modes "2" and "3" keep the line polyline while the circle and markers are
                // redrawn; other modes remove it too.
                if (mapMode.equals("2") || mapMode.equals("3")) {
                    clearOverlays("1");
                } else {
                    clearOverlays("0");
                }

                // Redraws the circle and reloads markers at the new radius; moveCameraToRadius
                // sets zoomLevel again from the radius, replacing the value set above.
                refreshMapRadius(searchRadius);

                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // The third argument runs when the helper reports all filter data; it strips every key the
        // helper owns out of requestParams so old filter values don't stay in later requests.
        filterHelper = new FilterHelper("common_house_list", null,
                filterAllData -> {

                    if (requestParams != null) {
                        for (String filterKey : filterHelper.filterKeysFromParams(requestParams)) {
                            requestParams.remove(filterKey);
                        }
                    }
                    return Unit.INSTANCE;
                });
        filterHelper.setFilterChangeListener(new FilterStatusChangeListener());
        // When the helper removes other filters, the location popup is closed and the location and
        // sort labels are restored from their tags.
        filterHelper.setRemoveOtherFilterListener(this::onFilterReset);
    }

    /**
     * 展示位置筛选
     */
    public void resetFilters() {
        // Redraws the helper's filter views in the shared popup layout first, so the area popup
        // opened next is not drawn over the rent or more panels.
        filterHelper.refreshFilterViews(filterPopLayout);
        // The reset runs only while the subway list is not open, so an open subway choice is kept.
        if (!commonFilterUtil.subwayListShown) {
            onFilterReset();
        }
        // Opens the area and subway popup with the live requestParams; the picks come back through
        // the OnCommonFilterConditionListener methods of this activity.
        commonFilterUtil.showAreaPopup(this, filterPopLayout, requestParams, this);
    }

    /**
     * 筛选状态变化listener
     */
    public class FilterStatusChangeListener implements
            Function3<FilterType, Boolean, Boolean, Unit> {

        /**
         * Called when a filter popup opens or closes. An open popup always shows the highlighted
         * style; a closed one shows highlighted or plain depending on whether something is
         * selected.
         */
        @Override
        public Unit invoke(FilterType filterType,
                           Boolean isOpen, Boolean hasSelectedItem) {
            switch (filterType) {
                case FilterGroup:
                    // 开启状态直接显示红色
                    if (isOpen) {
                        setFilterActive(moreFilterText, moreFilterIcon);
                    } else {
                        updateFilterState(hasSelectedItem, moreFilterText, moreFilterIcon);
                    }
                    break;
                case Rent:
                    // 开启状态直接显示红色
                    if (isOpen) {
                        setFilterActive(rentFilterText, rentFilterIcon);
                    } else {
                        updateFilterState(hasSelectedItem, rentFilterText, rentFilterIcon);
                    }
                    break;
                case HouseType:
                    // 开启状态直接显示红色
                    if (isOpen) {
                        setFilterActive(houseTypeText, houseTypeIcon);
                    } else {
                        updateFilterState(hasSelectedItem, houseTypeText, houseTypeIcon);
                    }
                    break;
                case Sort:
                    // 开启状态直接显示红色
                    if (isOpen) {
                        // Sort has no arrow icon, so null is passed and only the text colour
                        // changes.
                        setFilterActive(sortText, null);
                    } else {
                        updateFilterState(hasSelectedItem, sortText, null);
                    }
                    break;
                default:
                    break;
            }
            // The helper is given null rather than Unit.INSTANCE as the result of this callback.
            return null;
        }
    }

    /**
     * 清除地图上的覆盖物
     *
     * @param layer "0":同时清除地铁线路
     *              "1":保留地铁线路
     */
    public final void clearOverlays(String layer) {
        // Removes markers from the map only; houseMarkers still holds them until showMapDetail
        // clears the list.
        if (Util.isNotEmptyList(houseMarkers)) {
            for (Marker removeMarker : houseMarkers) {
                removeMarker.remove();
            }
        }

        if (radiusCircle != null) {
            radiusCircle.remove();
        }

        if (stationMarker != null) {
            stationMarker.remove();
        }

        // Only "0" removes the route polyline, so subway modes can redraw markers and circle while
        // the line stays.
        if (layer.equals("0")) {
            if (routePolyline != null) {
                routePolyline.remove();
            }
        }
    }

    @Override
    public void onRetry() {
        // Reloads the list from page 1 for the last subdistrict after a failed load.
        super.onRetry();
        //页面加载出错，重试回调
        pageNo = 1;
        loadHouseList(subdistrictId);
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The map calls this once the location layer is enabled. The listener is kept so each fix
        // can be forwarded to the blue dot, and the client is built and configured only the first
        // time.
        locationListener = listener;
        if (locationClient == null) {
            locationClient = MapUtil.createLocationClient(this);
            AMapLocationClientOption locationOption
                    = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置返回格式化地址信息
            locationOption.setNeedAddress(true);
            //设置只定位一次
            locationOption.setOnceLocation(true);
            locationOption.setMockEnable(false);
            locationOption.setInterval(2000);
            // 设置定位参数
            if (locationClient != null) {
                locationClient.setLocationOption(locationOption);
                locationClient.setLocationListener(this);
            }
        }
    }

    @Override
    public void deactivate() {
        // Stops and destroys the client and sets the field to null, so the next activate builds a
        // fresh client.
        locationListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a fix with error code 0 is used; any other fix is dropped with no message.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            if (locationListener != null) {
                // Forwarding the fix lets the map move its own location dot.
                locationListener.onLocationChanged(aMapLocation);
            }
            locationLat = aMapLocation.getLatitude();
            locationLon = aMapLocation.getLongitude();
            cityCode = aMapLocation.getCityCode();
            // When the fix is in the app's current city, the radius is centred on the user.
            // Otherwise it is centred on that city's cached point, so the map stays in the
            // selected city.
            if (CityUtil.getCurrentCityId().equals(CityUtil.getCityIdByCode(cityCode))) {
                centerLat = locationLat;
                centerLon = locationLon;
            } else {
                //不在当前城市时使用缓存中的城市坐标
                String cityList = (String) SharedPreUtil.getCacheInfo("city_list", "");
                List<CurrentVersionBean.HotCityListBean> cityListBeans =
                        JSON.parseArray(cityList, CurrentVersionBean.HotCityListBean.class);
                String cityId = CityUtil.getCurrentCityId();
                // Every entry is checked, so the last matching city with both coordinates wins;
                // with no match the centre keeps its earlier value.
                for (CurrentVersionBean.HotCityListBean hotCityListBean : cityListBeans) {
                    if (hotCityListBean.getCity_id().equals(cityId)
                            && Util.isNotEmpty(hotCityListBean.getCity_lat())
                            && Util.isNotEmpty(hotCityListBean.getCity_lon())) {
                        centerLat = Double.parseDouble(hotCityListBean.getCity_lat());
                        centerLon = Double.parseDouble(hotCityListBean.getCity_lon());
                    }
                }
            }
            // Reverse geocodes the chosen centre within 200 m; the result fills locationAddress,
            // not regeocodeAddress.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(
                    new LatLonPoint(centerLat, centerLon), 200F, GeocodeSearch.AMAP);
            if (regeocodeSearch != null) {
                // A new listener is set on regeocodeSearch for each fix, and it writes
                // locationAddress, the field that the search screen and the company dialog use.
                regeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                        // Only rCode 1000 takes the parsing branch; any other code shows a warning
                        // and leaves locationAddress unchanged.
                        if (rCode == 1000) {
                            // Example: neighborhood "Maple Court" on street "Elm Road" gives
                            // "Maple Court(Elm Road)"; an empty building then adds nothing, so
                            // that is the final text.
                            if (Util.isNotEmpty(regeocodeResult.getRegeocodeAddress().getNeighborhood())) {
                                locationAddress = regeocodeResult.getRegeocodeAddress().getNeighborhood() + "(" +
                                        regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() + ")";
                            } else if (Util.isNotEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                                locationAddress = regeocodeResult.getRegeocodeAddress().getBuilding();
                            } else {
                                // Without a neighborhood or building, the formatted address is cut
                                // at street+number, or else at the township, and the tail is kept.
                                // Example: "CityDistrictElm Road5Tower A" split at "Elm Road5"
                                // gives "Tower A".
                                String addressTemp = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                                String[] str = new String[0];
                                if (addressTemp.contains(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                                        regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber())) {
                                    str = addressTemp.split(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber());
                                } else if (addressTemp.contains(regeocodeResult.getRegeocodeAddress().getTownship())) {
                                    str = addressTemp.split(regeocodeResult.getRegeocodeAddress().getTownship());
                                }

                                if (str.length > 1 && Util.isNotEmpty(str[1])) {
                                    locationAddress = str[1];
                                } else {
                                    locationAddress = regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber();
                                }
                            }
                            // An empty result leaves locationAddress empty and skips the building
                            // prefix step below.
                            if (!Util.isNotEmpty(locationAddress)) {
                                return;
                            }
                            // The building name is used alone when it already contains the text,
                            // so the same name is not repeated; otherwise it goes in front of the
                            // text.
                            if (regeocodeResult.getRegeocodeAddress().getBuilding().contains(locationAddress)) {
                                locationAddress = regeocodeResult.getRegeocodeAddress().getBuilding();
                            } else {
                                locationAddress = regeocodeResult.getRegeocodeAddress().getBuilding() + locationAddress;
                            }
                        } else {
                            SnackbarUtil.showMessage(hostActivity, "抱歉，未能解析您的地理位置，请稍候再试",
                                    Prompt.WARNING);
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                    }
                });
                regeocodeSearch.getFromLocationAsyn(regeocodeQuery);
            }
            // Centres on the chosen point at the default zoom and always draws a 1000 m circle,
            // whatever searchRadius holds.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(centerLat, centerLon), defaultZoom));
            updateMapCircle(centerLat, centerLon, 1000);
            Log.e("HouseMap", "1111111");
        }
    }


    @Override
    @SuppressLint("InflateParams")
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Click handler for every bound view. A fast repeat click is only tracked and returns at
        // once; all other clicks are tracked at the end.
        int i = v.getId();
        if (!Util.isNotFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (i == R.id.llBack) {
            onBackPressed();
        } else if (i == R.id.ll_search) {
            // Opens the search screen with the raw fix and its address; the answer comes back in
            // onActivityResult under 117.
            Intent searchIntent = new Intent(this, HotSubSearchActivity.class);
            searchIntent.putExtra("lat", locationLat);
            searchIntent.putExtra("lon", locationLon);
            searchIntent.putExtra("current_start_name", locationAddress);
            startActivityForResult(searchIntent, 117);
            //点击列表看房
        } else if (i == R.id.iv_to_house_list) {
            startActivity(HouseResActivity.class);
            //查看公司
        } else if (i == R.id.iv_my_company) {
            // Builds the company address dialog. Its text and button colours show whether an
            // address is already saved, and the two buttons go to address choice or jump to the
            // company.
            View popView = LayoutInflater.from(this).inflate(
                    R.layout.check_company_address_dialog, null, false);
            PromptDialog dialog = new PromptDialog(this).setCustomView(popView).setCancelable2(true)
                    .setCanceledOnTouchOutside(true);
            TextView showCompanyText = popView.findViewById(R.id.tv_my_company_address);
            TextView setComAddressText = popView.findViewById(R.id.tv_set_comAddress);
            TextView showCompanyButton = popView.findViewById(R.id.tv_show_company);
            // companyAddress stays null until loadCompanyAddress succeeds, so the "set" state is
            // also shown before the first response.
            if (companyAddress != null && Util.isNotEmpty(companyAddress.getCompany_address())) {
                showCompanyText.setText(companyAddress.getCompany_address());
                setComAddressText.setText("修改");
            } else {
                showCompanyText.setText("暂无公司地址，请设置");
                showCompanyText.setTextColor(getResources().getColor(R.color.gray));
                showCompanyButton.setTextColor(getResources().getColor(R.color.gray));
                setComAddressText.setText("设置");
            }
            setComAddressText.setOnClickListener(view -> onChooseAddressClick(dialog, view));
            showCompanyButton.setOnClickListener(view -> onSetCompanyAddressClick(dialog, view));
            dialog.show();

        } else if (i == R.id.iv_nearby_choose) {

            // Returns to nearby mode around the current centre at the current search radius,
            // removing the subway line as well.
            clearOverlays("0");
            setMapMode("1");

            moveCameraToRadius(centerLat, centerLon, searchRadius);
            updateMapCircle(centerLat, centerLon, searchRadius);

            //地铁----上一站
        } else if (i == R.id.tv_last_station) {
            // Without a station list there is nothing to step through, so the click is only
            // tracked.
            if (!Util.isNotEmptyList(subBusList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Area and subdistrict keys are dropped so the next request is limited by the station
            // only.
            requestParams.remove("area_ids");
            requestParams.remove("subdistrict_id");
            stationIndex--;
            clearOverlays("1");
            // Stepping below the first station is clamped. Example: at index 1 a press gives 0,
            // shows the first-station prompt and blanks the previous label.
            if (stationIndex <= 0) {
                stationIndex = 0;
                SnackbarUtil.showPrompt(this, "已经是第一站了", Prompt.WARNING);
                lastStationText.setText("");
            } else {
                lastStationText.setText(subBusList.get(stationIndex - 1).getName());
            }
            subwayStationText.setText(subBusList.get(stationIndex).getName());
            nextStationText.setText(subBusList.get(stationIndex + 1).getName());

            stationLat = subBusList.get(stationIndex).getLat();
            stationLon = subBusList.get(stationIndex).getLon();

            // Camera, station marker and circle follow the new station at the current radius;
            // clearOverlays("1") above kept the line.
            moveCameraToRadius(stationLat, stationLon, searchRadius);

            // The station id is taken from the filter's subway items at the same index, and only
            // when that index exists in that list.
            List<Sub> subwayAdapterItems = commonFilterUtil.getSubwayAdapterItems();
            if (Util.isNotEmptyList(subwayAdapterItems) && stationIndex < subwayAdapterItems.size()) {
                requestParams.put("subway_ids", subwayAdapterItems.get(stationIndex).getId());
            }
            showStationMarker();
            updateMapCircle(stationLat, stationLon, searchRadius);

            //地铁--下一站
        } else if (i == R.id.tv_next_station) {
            // Area and subdistrict keys are dropped so the next request is limited by the station
            // only.
            requestParams.remove("area_ids");
            requestParams.remove("subdistrict_id");

            if (!Util.isNotEmptyList(subBusList)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            stationIndex++;
            clearOverlays("1");
            // Stepping past the last station is clamped. Example: with 10 stations, moving from 8
            // to 9 pins the index at 9 and blanks the next label.
            if (stationIndex >= subBusList.size() - 1) {
                stationIndex = subBusList.size() - 1;
                SnackbarUtil.showPrompt(this, "已经是最后一站了", Prompt.WARNING);
                nextStationText.setText("");
            } else {
                nextStationText.setText(subBusList.get(stationIndex + 1).getName());
            }
            lastStationText.setText(subBusList.get(stationIndex - 1).getName());
            subwayStationText.setText(subBusList.get(stationIndex).getName());
            stationLat = subBusList.get(stationIndex).getLat();
            stationLon = subBusList.get(stationIndex).getLon();
            moveCameraToRadius(stationLat, stationLon, searchRadius);

            List<Sub> subwayAdapterItems = commonFilterUtil.getSubwayAdapterItems();
            if (Util.isNotEmptyList(subwayAdapterItems) && stationIndex < subwayAdapterItems.size()) {
                requestParams.put("subway_ids", subwayAdapterItems.get(stationIndex).getId());
            }

            showStationMarker();
            updateMapCircle(stationLat, stationLon, searchRadius);

            //当前地图中心点
        } else if (i == R.id.tv_name) {
            // Drops every location key and starts a nearby search centred where the camera last
            // stopped.
            requestParams.remove("subdistrict_id");
            requestParams.remove("area_ids");
            requestParams.remove("subway_ids");

            clearOverlays("0");
            centerLat = cameraLat;
            centerLon = cameraLon;
            setMapMode("1");

            moveCameraToRadius(centerLat, centerLon, searchRadius);
            updateMapCircle(centerLat, centerLon, searchRadius);

            //刷新定位
        } else if (i == R.id.iv_refresh_location) {
            // Empties requestParams entry by entry, so a refreshed location starts with no filters
            // at all.
            for (Iterator<Map.Entry<String, Object>> it = requestParams.entrySet().iterator();
                 it.hasNext(); ) {
                Map.Entry<String, Object> item = it.next();
                it.remove();
            }
            // Only when the last fix is in the current city does this clear the map and ask for a
            // new fix; otherwise a message says the user is elsewhere.
            if (CityUtil.getCurrentCityId().equals(CityUtil.getCityIdByCode(cityCode))) {
                clearOverlays("0");
                setMapMode("1");
                if (locationClient != null) {
                    locationClient.startLocation();
                } else {
                    if (Util.isGpsEnabled(this)) {
                        if (!hasPermissions("android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION")) {
                            showLocationPermissionDialog();
                        } else {
                            if (locationClient != null) {
                                locationClient.startLocation();
                            }
                        }
                    } else {
                        showGpsDialog();
                    }
                }
            } else {
                SnackbarUtil.showMessage(this, "您不在当前定位城市", Prompt.WARNING);
            }
            //附近房源列表
        } else if (i == R.id.iv_house_count || i == R.id.ll_house_count) {
            // The nearby list opens only when the last map response had markers, and it gets the
            // same bounds that response was requested with.
            if (Util.isNotEmptyList(mapDetail.getMarker_list()) && mapDetail.getMarker_list().size() > 0) {
                mapDetail.getMarker_list();
                Intent intent = new Intent(this, NearbyHouseListActivity.class);
                intent.putExtra("southwest", southwestBound);
                intent.putExtra("northeast", northeastBound);
                // the list names the place the map shows
                intent.putExtra("current_lat", aMap.getCameraPosition().target.latitude);
                intent.putExtra("current_lon", aMap.getCameraPosition().target.longitude);
                startActivity(intent);
            } else {
                SnackbarUtil.showMessage(this, "此范围暂无房源,请扩大范围试试", Prompt.WARNING);
            }
        } else if (i == R.id.house_filter_location) {
            //房源筛选----位置
            showFilterLocation();
            // Every filter tab also shows the dim mask; tapping the mask closes the panel again.
            filterMaskView.setVisibility(View.VISIBLE);
        } else if (i == R.id.house_filter_rent) {
            //房源筛选----租金
            showFilterRent();
            filterMaskView.setVisibility(View.VISIBLE);
        } else if (i == R.id.house_filter_house_type) {
            //房源筛选----户型
            showFilterHouseType();
            filterMaskView.setVisibility(View.VISIBLE);
        } else if (i == R.id.house_filter_more) {
            //房源筛选----更多
            showFilterMore();
            filterMaskView.setVisibility(View.VISIBLE);
        } else if (i == R.id.ll_sort) {
            showFilterSort();
            filterMaskView.setVisibility(View.VISIBLE);
        } else if (i == R.id.tvDelMetroInfo) {
            // Slides the subway info panel out with the count panel's exit animation and then
            // hides it.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.house_cnt_in);
            metroLayout.startAnimation(animation);
            metroLayout.setVisibility(View.GONE);
        } else if (i == R.id.tvFindHouse) {
            // Submits the find-house request with the parameters the last map response supplied.
            if (mapDetail != null && mapDetail.getHelp_find_house() != null) {
                submitFindHouse(mapDetail.getHelp_find_house().getParams(), findHouseButton);
            }
        } else if (i == R.id.viewBg) {
            // Collapses the filter panel to zero height and closes both the helper's views and the
            // area popup.
            filterMaskView.setVisibility(View.GONE);
            setFilterPanelHeight(0);
            filterHelper.refreshFilterViews(filterPopLayout);
            commonFilterUtil.hidePopup(this, filterPopLayout);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 筛选框显示状态初始化
     */
    public final void restoreFilterState() {
        // Tags hold the Boolean "has filter" flag; a missing tag counts as false, so the label
        // shows plain.
        if (locationFilterLayout.getTag() != null && (boolean) locationFilterLayout.getTag()) {
            updateFilterState(true, locationFilterText, locationFilterIcon);
        } else {
            updateFilterState(false, locationFilterText, locationFilterIcon);
        }

        if (sortLayout.getTag() != null && (boolean) sortLayout.getTag()) {
            updateFilterState(true, sortText, null);
        } else {
            updateFilterState(false, sortText, null);
        }
    }

    /**
     * @param hasConfig true:有选中的条件，false:无
     */
    public final void updateFilterState(boolean hasConfig, TextView textView, @Nullable ImageView imageView) {
        // Selected filters show the filter colour with a red down arrow; others show dark text
        // with a plain down arrow. A null image view only changes the text.
        if (hasConfig) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_down_red);
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_down);
            }
        }
    }

    /**
     * 筛选项展开时的样式
     */
    public final void setFilterActive(TextView textView, @Nullable ImageView imageView) {
        // An open popup shows the filter colour with an up arrow, whatever is selected.
        textView.setTextColor(ContextCompat.getColor(this, R.color.filter_choose_text_color));
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ic_up);
        }
    }

    /**
     * 租金筛选view
     */
    public void showFilterRent() {
        // Every filter popup is opened at 405 dp high; setFilterPanelHeight(0) closes it.
        filterHelper.showRentFilter(filterPopLayout, filterResultListener);
        setFilterPanelHeight(405);
    }

    /**
     * 户型筛选view
     */
    public final void showFilterHouseType() {
        filterHelper.showHouseTypeGroupFilter(filterPopLayout, filterResultListener);
        setFilterPanelHeight(405);
    }

    /**
     * 筛选view
     */
    public void showFilterMore() {
        filterHelper.showMoreFilter(filterPopLayout, filterResultListener);
        setFilterPanelHeight(405);
    }

    /**
     * 排序筛选view
     */
    public void showFilterSort() {
        filterHelper.showSortFilter(filterPopLayout, filterResultListener);
        setFilterPanelHeight(405);
    }

    /**
     * 筛选项的响应监听
     */
    public class FilterResultListener implements
            Function2<FilterType, List<FilterGroupItem>, Unit> {

        /**
         * Private so the only instance is the filterResultListener field.
         */
        private FilterResultListener() {
        }

        /**
         * Runs when any helper popup confirms. It updates the house type, rent and more labels,
         * merges the helper's parameters into requestParams and restarts a 1000 m nearby search.
         */
        @Override
        public Unit invoke(FilterType filterType,
                           List<FilterGroupItem> allGroupItems) {
            //获取户型
            FilterGroupItem houseTypeGroup = filterHelper.findGroupById(allGroupItems, "rent_type");
            // The house type label comes from the first child of the rent_type group; a missing or
            // empty group shows the default label.
            if (houseTypeGroup == null || houseTypeGroup.getChildList().isEmpty()) {
                setHouseTypeText("0");
            } else {
                String rentType = houseTypeGroup.getChildList().get(0).getValue();
                setHouseTypeText(rentType);
            }
            //获取租金
            Map<String, Object> rentTypeParams = filterHelper.buildRequestParams();
            if (rentTypeParams.get("start_price") != null && Util.isNotEmpty((String) rentTypeParams.get("start_price")) &&
                    rentTypeParams.get("end_price") != null && Util.isNotEmpty((String) rentTypeParams.get("end_price"))) {
                // The range "0" to "99999" is shown as the plain rent label. Example: "1000" and
                // "3000" show "1000-3000".
                if ("0".equals(rentTypeParams.get("start_price")) && "99999".equals(rentTypeParams.get("end_price"))) {
                    rentFilterText.setText("租金");
                } else {
                    rentFilterText.setText(rentTypeParams.get("start_price") + "-" + rentTypeParams.get("end_price"));
                }
            } else {
                rentFilterText.setText("租金");
            }
            if (FilterType.More == filterType) {
                //特色 筛选显示
                List<FilterItem> characteristicsItems = new CopyOnWriteArrayList<>();
                FilterGroupItem activity_type = filterHelper.findGroupById(allGroupItems, "activity_type");
                FilterGroupItem service_type = filterHelper.findGroupById(allGroupItems, "service_type");
                FilterGroupItem special_type = filterHelper.findGroupById(allGroupItems, "special_type");
                if (activity_type != null) {
                    characteristicsItems.addAll(activity_type.getChildList());
                }
                if (service_type != null) {
                    characteristicsItems.addAll(service_type.getChildList());
                }
                if (special_type != null) {
                    characteristicsItems.addAll(special_type.getChildList());
                }
                Iterator<FilterItem> it = characteristicsItems.iterator();
                while (it.hasNext()) {
                    if (!it.next().isSelected()) {
                        it.remove();
                    }
                }
                // Only a list of exactly one item shows that item's name; any other count shows
                // the generic label.
                if (characteristicsItems.size() == 1) {
                    moreFilterText.setText(characteristicsItems.get(0).getName());
                } else {
                    moreFilterText.setText("筛选");
                }
            }
            // The helper's parameters are merged over the existing keys, so location keys already
            // in requestParams stay.
            requestParams.putAll(rentTypeParams);

            // A filter change always goes back to nearby mode and redraws a fixed 1000 m circle
            // around the current centre.
            clearOverlays("0");
            setMapMode("1");
            showStationMarker();
            refreshMapRadius(1000);
            filterMaskView.setVisibility(View.GONE);
            setFilterPanelHeight(0);
            // When the area popup has a chosen area, the camera, station marker and circle move to
            // that area's point instead.
            Area selectedArea = commonFilterUtil.getSelectedArea();
            if (selectedArea != null) {
                stationLat = Double.parseDouble(selectedArea.getLat());
                stationLon = Double.parseDouble(selectedArea.getLon());
                moveCameraToRadius(stationLat, stationLon, 1000);
                showStationMarker();
                updateMapCircle(stationLat, stationLon, 1000);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * 初始化地图View
     */
    public final void initMapView() {
        // The map object is fetched only once and reused; the zoom buttons are hidden because zoom
        // is set from the search radius.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        //设置隐藏缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * 地图初始化数据
     */
    public final void initMap() {
        // Sets the location dot style, makes this activity the location source, turns on the
        // location layer and sets the map listeners.
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.icon_my_location));//设置定位标志
        myLocationStyle.strokeColor(android.R.color.transparent);
        myLocationStyle.radiusFillColor(android.R.color.transparent);
        aMap.setMyLocationStyle(myLocationStyle);
        // Making this activity the source means the map calls activate and deactivate, so fixes
        // come through locationClient.
        aMap.setLocationSource(this);//设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位
        aMap.setMyLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        try {
            // geocodeSearch answers camera moves through onRegeocodeSearched; regeocodeSearch gets
            // a listener per fix in onLocationChanged.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        try {
            regeocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // All map listeners point at this activity; long clicks and plain clicks do nothing.
        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLongClickListener(this);
        aMap.setOnMapTouchListener(this);
        aMap.setOnMapClickListener(this);

    }

    /**
     * 选择公司地址
     */
    @SensorsDataInstrumented
    private void onChooseAddressClick(PromptDialog dialog, View view) {
        dialog.dismiss2();
        // The chosen address comes back in onActivityResult under 120, which moves the map and
        // saves the address.
        BltRouterManager.startActivityForResult(this, "/main/address_choice", "seek_from", "map", 120);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击公司地址---定位到公司位置
     */
    @SensorsDataInstrumented
    private void onSetCompanyAddressClick(PromptDialog dialog, View view) {
        // Only a saved address jumps the map; without one the dialog stays open and only the click
        // is tracked.
        if (companyAddress != null && Util.isNotEmpty(companyAddress.getCompany_address())) {
            dialog.dismiss2();
            centerLat = Double.parseDouble(companyAddress.getCompany_lat());
            centerLon = Double.parseDouble(companyAddress.getCompany_lon());
            LatLng companyAddressLocation = new LatLng(centerLat, centerLon);
            // Only one company marker exists; the old one is removed before the new one is added.
            if (companyMarker != null) {
                companyMarker.remove();
            }
            companyMarker = aMap.addMarker(new MarkerOptions().position(companyAddressLocation)
                    .icon(BitmapDescriptorFactory.fromView(MarkerViewUtil.createCompanyMarkerView(this)))
                    .zIndex(1));
            // Nearby mode is set before the overlays are cleared, and the search radius then
            // resets to 1000 m for the circle.
            setMapMode("1");
            clearOverlays("0");
            moveCameraToRadius(centerLat, centerLon, searchRadius);
            updateMapCircle(centerLat, centerLon, searchRadius);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Loads one page of the subdistrict's house list. Page 1 creates and shows a new dialog; later
     * pages add rows to the open one.
     */
    public final void loadHouseList(String subId) {
        // A blank subId removes the subdistrict key, so the list is not limited to an old
        // subdistrict.
        requestParams.put("city_id", CityUtil.getCurrentCityId());
        if (Util.isNotEmpty(subId)) {
            requestParams.put("subdistrict_id", subId);
        } else {
            requestParams.remove("subdistrict_id");
        }
        // Page number goes under "P" and page size under "S"; requestHouseMarkers removes both so
        // map requests are not paged.
        requestParams.put("P", pageNo);
        requestParams.put("S", String.valueOf(PAGE_SIZE));
        requestParams.put("entrance", getEntrance());
        requestParams.put("is_hot", isHot);

        HouseApis.getService().getMapHouseList528(requestParams).compose(lifecycleTransformer()).subscribe(new HttpObserver<MapSearchHouseListBean>(this) {
            @Override
            public void onSuccess(MapSearchHouseListBean response) {
                // The old dialog is kept before page 1 replaces the field, so later pages add rows
                // to the dialog that is open.
                HouseMapSearchHouseListDialog listDialog = houseListDialog;
                if (pageNo == 1) {
                    HouseMapSearchHouseListDialog newDialog = createHouseListDialog();
                    houseListDialog = newDialog;
                    newDialog.setMarkInfo(selectedMark);
                    newDialog.setHouseListData(response);
                    if (!newDialog.isAdded()) {
                        newDialog.showDialog(getSupportFragmentManager());
                    }
                    // The load-more callback is called at once only when both the main and the
                    // recommended lists are non-empty.
                    if (newDialog.getLoadMoreCallback() != null) {
                        if (Util.isNotEmptyList(response.getSublist()) && Util.isNotEmptyList(response.getRecsublist())) {
                            newDialog.getLoadMoreCallback().invoke();
                        }
                    }
                } else {
                    // With no open dialog, a later page is dropped; onListDialogDismissed sets the
                    // field to null when the user closes it.
                    if (listDialog != null) {
                        listDialog.appendHouseList(response.getSublist(), response.getRecsublist(),
                                response.getRecsubdesc());
                    }
                }
                sensorNeedInfo = response.getSensor_need_info();
                // The loading overlay is hidden on success, on a server message and on a network
                // error.
                MarkerViewUtil.hideLoading(progressLayout);
            }

            @Override
            public void showToast(String msg) {
                super.showToast(msg);
                MarkerViewUtil.hideLoading(progressLayout);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MarkerViewUtil.hideLoading(progressLayout);
            }
        });
    }

    /**
     * 创建 房源搜索Dialog
     */
    @NotNull
    public final HouseMapSearchHouseListDialog createHouseListDialog() {
        // Wires the dialog to this activity: broker contact, find-house submit, chat, paging, item
        // click, dismissal and collect toggles.
        HouseMapSearchHouseListDialog result = new HouseMapSearchHouseListDialog();
        result.setTokerCallback(new HouseMapSearchHouseListDialog.TokerCarkCallback() {

            @Override
            public void onQuestionListTokerInfo(@NotNull QuestionListTokerInfo info) {
                submitTokerInfo(info);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onFindHouseClick(Map<String, ?> paramsMap, @NotNull BltTextView view) {
                // The dialog's map is cast so submitFindHouse can add its own keys to the same
                // map.
                submitFindHouse((Map<String, Object>) paramsMap, view);
            }

            @Override
            public void sendImMessage(@NotNull String tokerId, String imSendText) {
                // The broker id becomes the chat target and the text becomes the first message.
                startChat(tokerId, imSendText);
            }
        });
        // Each load-more request moves one page forward with the current subdistrict.
        result.setLoadMoreCallback(this::loadNextPage);
        result.setItemClickCallback(this::onNewHouseSelected);
        result.setDismissListener(this::onListDialogDismissed);
        result.setFocusChangeCallback(collected -> onCollectionToggled(result, collected));
        return result;
    }

    /**
     * Moves to the next page and loads it; onListDialogDismissed sets pageNo back to 1.
     */
    private Unit loadNextPage() {
        pageNo++;
        loadHouseList(subdistrictId);
        return Unit.INSTANCE;
    }

    /**
     * 发消息
     */
    public final void startChat(final String houseId, String landownerUserId) {
        // Users who are not logged in stop here. Otherwise the page flag is set, a page view is
        // tracked, the text is sent and the private chat opens.
        if (!CoreModuleUtil.checkLogin(this)) {
            return;
        }
        AppConstant.pageStateFlag = String.valueOf(6);
        HashMap<String, Object> map = new HashMap<>();
        map.put("IM_entrance", String.valueOf(20));
        map.put("target_id", houseId);
        SensorsAnalysisUtil.trackWithPresetProperties(map, "IM_pageView");
        RongIMManager.getInstance().sendTextMessage(houseId, landownerUserId);
        RongIMManager.getInstance().startPrivateChat2(this, houseId);
    }

    /**
     * Both text and image clicks open the same detail page.
     */
    private Unit onNewHouseSelected(@NotNull NewHouseRes newHouseRes, Boolean isImageClicked) {
        openHouseDetail(newHouseRes.getHouse_id());
        return Unit.INSTANCE;
    }

    /**
     * 列表消失后的回调
     */
    private void onListDialogDismissed(DialogInterface dialog) {
        pageNo = 1;
        houseListDialog = null;
    }

    /**
     * Users who are not logged in stop here. Otherwise the mark's collect flag changes at once and
     * the dialog is updated before the request, which undoes the change if it fails.
     */
    private Unit onCollectionToggled(HouseMapSearchHouseListDialog dialog, Boolean isCollected) {
        if (!CoreModuleUtil.checkLogin(this)) {
            return Unit.INSTANCE;
        }
        if (selectedMark != null) {
            selectedMark.setIs_collection(isCollected ? "1" : "0");
            dialog.setMarkInfo(selectedMark);
            toggleCollection(dialog, isCollected);
        }
        return Unit.INSTANCE;
    }

    /**
     * 收藏/取消收藏小区
     */
    public final void toggleCollection(HouseMapSearchHouseListDialog dialog, Boolean isCollected) {
        // Only the latest collect request is kept; an earlier one still running is unsubscribed.
        if (collectSubscription != null) {
            collectSubscription.unsubscribe();
        }
        Dialog loadingDialog = CoreDialogUtil.createLoadingDialog(this);
        Map<String, String> params = new ArrayMap<>();
        // Type "1" collects and "0" removes; the loading dialog shows while the request runs.
        params.put("subdistrict_id", selectedMark.getId());
        params.put("type", isCollected ? "1" : "0");
        collectSubscription = CoreApis.getService().focusSubdistrict(params)
                .compose(new DialogTransformer<>(loadingDialog))
                .compose(lifecycleTransformer())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onResultError(HttpResultBase<String> result) {
                        super.onResultError(result);
                        // 请求失败时恢复收藏状态
                        selectedMark.setIs_collection(isCollected ? "0" : "1");
                        dialog.setMarkInfo(selectedMark);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error undoes the change the same way a server error does.
                        selectedMark.setIs_collection(isCollected ? "0" : "1");
                        dialog.setMarkInfo(selectedMark);
                    }

                    @Override
                    public void onSuccess(String data) {
                    }
                });
    }

    /**
     * 跳转房源详情
     */
    public final void openHouseDetail(String houseId) {
        // Opens the detail page with the list's view source "2" and the tracking info from the
        // last list response.
        Bundle bundle = new Bundle();
        bundle.putString("house_id", houseId);
        bundle.putString("view_from", "2");
        bundle.putString("sensor_need_info", sensorNeedInfo);
        BltRouterManager.startActivity(hostActivity, "/house/new_house_detail", bundle);
    }

    /**
     * 点击地图标记
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // A fast repeat tap returns false, so the map handles the tap itself.
        if (!Util.isNotFastClick()) {
            return false;
        }
        // Location keys are removed before the marker check, so tapping the station or company
        // marker also clears them.
        requestParams.remove("subway_ids");
        requestParams.remove("area_ids");
        requestParams.remove("subdistrict_id");
        // Only house markers carry a MarkListBean; other markers return false and do nothing more.
        if (marker.getObject() == null || !(marker.getObject() instanceof MarkListBean)) {
            return false;
        }
        MarkerViewUtil.showLoading(progressLayout);
        selectedMark = (MarkListBean) marker.getObject();
        // up_name holds a title and a price split by two spaces. Example: "Elm Garden  3500" gives
        // the title "Elm Garden" and the price "¥3500" on the selected icon.
        marker.setIcon(BitmapDescriptorFactory.fromView(
                MarkerViewUtil.createSelectedMarkerView(HouseMapSearchActivity.this,
                        selectedMark.getUp_name().split(" {2}")[0],
                        String.format("¥%s",
                                selectedMark.getUp_name().split(" {2}")[1]))));

        clickedMarker = marker;
        //点击响应搜索
        searchSubdistrict(selectedMark.getId(),
                selectedMark.getName().split(" {2}")[0].trim(),
                selectedMark.getIs_hot(),
                selectedMark.getShow_hot_text());
        // Each other tapped marker gets its normal icon again, in hot or plain style from its
        // is_hot flag. The tapped marker is added to the list if it is not already there.
        if (selectedMarkers.size() != 0) {
            boolean markerAlreadyAdded = false;
            for (Marker selectedOne : selectedMarkers) {
                if (!selectedOne.getId().equals(marker.getId())) {
                    MarkListBean selectedMarkListBean = (MarkListBean) selectedOne.getObject();
                    if (Util.isNotEmpty(selectedMarkListBean.getIs_hot()) &&
                            selectedMarkListBean.getIs_hot().equals("1")) {
                        String[] amountUpNames = selectedMarkListBean.getAmount().
                                split(" {2}");
                        // Amount text with two parts shows its first part plus the price; with one
                        // part it shows the amount plus the mark's name.
                        if (amountUpNames.length > 1) {
                            selectedOne.setIcon(BitmapDescriptorFactory.fromView(
                                    MarkerViewUtil.createNormalMarkerView(HouseMapSearchActivity.this,
                                            amountUpNames[0].trim(),
                                            String.format("¥ %s",
                                                    amountUpNames[1].trim()), true)));
                        } else {
                            selectedOne.setIcon(BitmapDescriptorFactory.fromView(
                                    MarkerViewUtil.createNormalMarkerView(HouseMapSearchActivity.this,
                                            amountUpNames[0].trim(),
                                            selectedMarkListBean.getName().
                                                    split(" {2}")[0].trim(), true)));
                        }
                    } else {
                        String[] amountUpNames = selectedMarkListBean.getAmount().
                                split(" {2}");
                        if (amountUpNames.length > 1) {
                            selectedOne.setIcon(BitmapDescriptorFactory.fromView(
                                    MarkerViewUtil.createNormalMarkerView(HouseMapSearchActivity.this,
                                            amountUpNames[0].trim(),
                                            String.format("¥ %s",
                                                    amountUpNames[1].trim()), false)));
                        } else {
                            selectedOne.setIcon(BitmapDescriptorFactory.fromView(
                                    MarkerViewUtil.createNormalMarkerView(HouseMapSearchActivity.this,
                                            selectedMarkListBean.getAmount().split(" {2}")[0].trim(),
                                            selectedMarkListBean.getName().split(" {2}")[0].trim(), false)));
                        }
                    }
                } else {
                    markerAlreadyAdded = true;
                }
            }
            if (!markerAlreadyAdded) {
                selectedMarkers.add(marker);
            }
        } else {
            selectedMarkers.add(marker);
        }
        // Returning true marks the tap as handled, so the map does not run its own marker
        // behaviour.
        return true;
    }

    /**
     * 开始搜索
     *
     * @param subdistrictId   小区id
     * @param subdistrictName 小区名称
     * @param isHot           is_hot参数
     * @param displayText     具体的自定义显示
     */
    public final void searchSubdistrict(String subdistrictId, String subdistrictName, String isHot, String displayText) {
        // Starts a fresh first-page list load for the tapped subdistrict with that mark's is_hot
        // value.
        pageNo = 1;
        this.subdistrictId = subdistrictId;
        searchSubtitle = subdistrictName;
        this.isHot = isHot;
        loadHouseList(subdistrictId);
    }

    @SuppressLint("SetTextI18n")
    public final void setMapMode(String mapMode) {
        // Modes "1" to "3" reset the distance labels, the bar and the radius to 1000 m. Other
        // modes show minute labels, put the bar at the 30-minute stop and use that as the commute
        // radius.
        this.mapMode = mapMode;
        if (mapMode.equals("1") || mapMode.equals("2") || mapMode.equals("3")) {
            oneKmText.setText("1km");

            twoKmText.setText("2km");
            twoKmText.setVisibility(View.VISIBLE);
            threeKmText.setText("3km");
            fourKmText.setText("4km");
            fourKmText.setVisibility(View.VISIBLE);
            fiveKmText.setText("5km");

            distanceSeekBar.setProgress(0);

            searchRadius = 1000;

        } else {
            oneKmText.setText("15分钟");
            twoKmText.setVisibility(View.GONE);
            threeKmText.setText("30分钟");
            fourKmText.setVisibility(View.GONE);
            fiveKmText.setText("45分钟");

            distanceSeekBar.setProgress(50);

            // searchLevel remembers the commute mode so later seek bar moves pick the same speed.
            searchLevel = mapMode;
            updateSearchRadius(mapMode, 30.0);
        }

        // Subway modes hide the search button, shadow and centre pin; onCameraChange also keeps
        // them hidden while these modes are set.
        if (mapMode.equals("2") || mapMode.equals("3")) {
            searchButtonLayout.setVisibility(View.GONE);
            shadowView.setVisibility(View.GONE);
            locationIcon.setVisibility(View.GONE);
        } else {
            searchButtonLayout.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a bus line search. Only a successful answer to the current busLineQuery with at
     * least one line is used; every other case shows the no-data message.
     */
    @Override
    public void onBusLineSearched(BusLineResult busLineResult, int errorCode) {
        if (errorCode == 1000) {

            if (busLineResult != null && busLineResult.getQuery() != null
                    && busLineResult.getQuery().equals(busLineQuery)) {

                busLines = busLineResult.getBusLines();
                if (busLines.size() == 0) {
                    SnackbarUtil.showMessage(hostActivity, "抱歉，未能搜索到相关数据",
                            Prompt.WARNING);
                    return;
                }
            } else {
                SnackbarUtil.showMessage(this, "抱歉，未能搜索到相关数据",
                        Prompt.WARNING);
                return;
            }
        } else {
            SnackbarUtil.showPrompt(this, "抱歉，未能搜索到相关数据",
                    Prompt.WARNING);
            return;
        }
        // Only the first line's stations are used; they become both the polyline points and
        // subBusList, so the station buttons walk this line.
        List<BusStationItem> stations = busLines.get(0).getBusStations();
        List<LatLng> polyPoints = new ArrayList<>();
        if (Util.isNotEmptyList(stations)) {
            subBusList.clear();
            for (BusStationItem busStationItem : stations) {
                polyPoints.add(new LatLng(busStationItem.getLatLonPoint().getLatitude(),
                        busStationItem.getLatLonPoint().getLongitude()));
                SubBusBean bean = new SubBusBean();
                bean.setLat(busStationItem.getLatLonPoint().getLatitude());
                bean.setLon(busStationItem.getLatLonPoint().getLongitude());
                bean.setName(busStationItem.getBusStationName());

                subBusList.add(bean);
            }
        }
        // The old line is removed before the new polyline is added, so only one route shows.
        clearOverlays("0");
        routePolyline = aMap.addPolyline((new PolylineOptions())
                .addAll(polyPoints).width(10)
                .color(Color.argb(255, 43, 136, 232)));
        locateCurrentStation();
    }

    /**
     * 在线路站点中找到当前站点并定位过去
     */
    public final void locateCurrentStation() {
        // Finds the index of the current station by coordinates or by name; when several entries
        // match, the last one wins.
        for (int i = 0; i < subBusList.size(); i++) {
            if (stationLat == subBusList.get(i).getLat() && stationLon == subBusList.get(i).getLon()) {
                stationIndex = i;
            } else if (stationName.equals(subBusList.get(i).getName())) {
                stationIndex = i;
            }
        }
        showStationMarker();
        moveCameraToRadius(stationLat, stationLon, searchRadius);
        updateMapCircle(stationLat, stationLon, searchRadius);
    }

    /**
     * Takes the first line through the first matching station, keeps its name up to "(" and then
     * searches that line by id.
     */
    @Override
    public void onBusStationSearched(BusStationResult busStationResult, int errorCode) {
        if (errorCode == 1000) {
            if (busStationResult != null && busStationResult.getBusStations().size() > 0) {
                lineName = busStationResult.getBusStations().get(0).getBusLineItems()
                        .get(0).getBusLineName().split("\\(")[0];
                //去掉地铁字样
                if (lineName.startsWith("地铁")) {
                    // A leading two-character prefix is removed from the line name.
                    lineName = lineName.substring(2);
                }
                searchBusLineById(busStationResult.getBusStations().get(0).
                        getBusLineItems().get(0).getBusLineId());
            } else {
                SnackbarUtil.showPrompt(this, "抱歉，未能搜索到相关数据",
                        Prompt.WARNING);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * The first POI becomes the station: its coordinates are stored, a station search starts, and
     * its title up to "(" becomes the station name.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (rCode == 1000) {
            if (result.getPois().size() > 0) {
                stationLat = result.getPois().get(0).getLatLonPoint().getLatitude();
                stationLon = result.getPois().get(0).getLatLonPoint().getLongitude();
                searchBusStation(result.getPois().get(0).getTitle());
                stationName = result.getPois().get(0).getTitle().split("\\(")[0];
                subwayStationText.setText(stationName);
            } else {
                SnackbarUtil.showMessage(this, "抱歉，未能搜索到相关数据",
                        Prompt.WARNING);
            }
        } else {
            SnackbarUtil.showMessage(this, "抱歉，未能搜索到相关数据",
                    Prompt.WARNING);
        }

    }

    /**
     * 逆地理编码结果
     *
     * @param regeocodeResult 地址信息对象
     * @param rCode           返回码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Same address rules as the listener in onLocationChanged, but fed by camera moves through
        // geocodeSearch and stored in regeocodeAddress.
        if (rCode == 1000) {
            if (Util.isNotEmpty(regeocodeResult.getRegeocodeAddress().getNeighborhood())) {
                regeocodeAddress = regeocodeResult.getRegeocodeAddress().getNeighborhood() + "(" +
                        regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() + ")";
            } else if (Util.isNotEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                regeocodeAddress = regeocodeResult.getRegeocodeAddress().getBuilding();
            } else {
                String addressTemp = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                String[] str = new String[0];
                if (addressTemp.contains(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                        regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber())) {
                    str = addressTemp.split(regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber());
                } else if (addressTemp.contains(regeocodeResult.getRegeocodeAddress().getTownship())) {
                    str = addressTemp.split(regeocodeResult.getRegeocodeAddress().getTownship());
                }

                if (str.length > 1 && Util.isNotEmpty(str[1])) {
                    regeocodeAddress = str[1];
                } else {
                    regeocodeAddress = regeocodeResult.getRegeocodeAddress().getStreetNumber().getStreet() +
                            regeocodeResult.getRegeocodeAddress().getStreetNumber().getNumber();
                }
            }
            // An empty result skips the building prefix step and leaves regeocodeAddress empty.
            if (!Util.isNotEmpty(regeocodeAddress)) {
                return;
            }
            if (regeocodeResult.getRegeocodeAddress().getBuilding().contains(regeocodeAddress)) {
                regeocodeAddress = regeocodeResult.getRegeocodeAddress().getBuilding();
            } else {
                regeocodeAddress = regeocodeResult.getRegeocodeAddress().getBuilding() + regeocodeAddress;
            }

        } else {
            SnackbarUtil.showMessage(hostActivity, "抱歉，未能解析您的地理位置，请稍候再试",
                    Prompt.WARNING);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view must get each lifecycle call; the status bar style is set again when the
        // page comes back.
        mapView.onResume();
        StatusBarUtil.setStatusBarLightMode(this);
    }

    /**
     * Any camera move shows the centre pin and search button again, except in subway modes.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        //地图中心定位图标，mapMode为2、3时不显示
        if (!mapMode.equals("2") && !mapMode.equals("3")) {
            searchButtonLayout.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
            locationIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // When a move ends, the new centre is stored for the area-name button and reverse geocoded
        // within 500 m.
        LatLng markerLocation = aMap.getCameraPosition().target;
        cameraLat = markerLocation.latitude;
        cameraLon = markerLocation.longitude;

        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(
                new LatLonPoint(cameraLat, cameraLon), 500F, GeocodeSearch.AMAP);
        if (geocodeSearch != null) {
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
        if (Util.isNotEmptyList(subBusList)) {
            outState.putParcelableArrayList("sub_list", subBusList);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // A saved list replaces the current one only when present, so a fresh start keeps the
            // empty list.
            ArrayList<SubBusBean> savedList = savedInstanceState.getParcelableArrayList("sub_list");
            if (savedList != null) {
                subBusList = savedList;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 收起房源数量面板
     */
    public final void animateHouseCountIn() {
        // Plays the exit animation on the count panel and, when it ends, hides the panel and shows
        // the small count hint instead.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.house_cnt_in);
        houseCountLayout.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                houseCountHint.setVisibility(View.VISIBLE);
                houseCountLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 展示detail信息
     */
    public final void showMapDetail() {
        // Draws the last map response: area name, find-house panel, the house markers and the
        // count. The lists are reset first, because markers from the last response are only
        // removed from the map elsewhere.
        if (mapDetail != null) {
            if (Util.isNotEmpty(mapDetail.getArea_name())) {
                areaNameText.setText(mapDetail.getArea_name() + "·点我找房");
            }
            if (mapDetail.getHelp_find_house() != null &&
                    Util.isNotEmpty(mapDetail.getHelp_find_house().getContent())) {
                findHouseButton.setText(mapDetail.getHelp_find_house().getAction_title());
                // An action title equal to the submitted text disables the button and gives it the
                // faded colour; any other title enables it.
                if ("已提交".equals(mapDetail.getHelp_find_house().getAction_title())) {
                    findHouseButton.setClickable(false);
                    findHouseButton.setSolidColorRes(R.color.color_80ff9f99);
                } else {
                    findHouseButton.setClickable(true);
                    findHouseButton.setSolidColorRes(R.color.color_ff3e33);
                }
                tokerMsgText.setText(mapDetail.getHelp_find_house().getContent());
                findHouseLayout.setVisibility(View.VISIBLE);
            } else {
                findHouseLayout.setVisibility(View.GONE);
            }

            if (Util.isNotEmptyList(markList)) {
                markList.clear();
            }
            if (houseMarkers.size() > 0) {
                houseMarkers.clear();
            }
            if (selectedMarkers.size() > 0) {
                selectedMarkers.clear();
            }

            // markList now points at the response's list, so a later clear on it also clears
            // mapDetail's list.
            markList = mapDetail.getMarker_list();
            //赋值搜索到的marker列表
            if (Util.isNotEmptyList(markList)) {
                if (markList.size() > 0) {
                    houseCount = 0;
                    for (int i = 0; i < markList.size(); i++) {
                        MarkerOptions markerOption = new MarkerOptions();

                        markerOption.position(
                                new LatLng(Double.valueOf(markList.get(i).getLat().trim()),
                                        Double.valueOf(markList.get(i).getLon().trim())));
                        if (Util.isNotEmpty(markList.get(i).getIs_hot()) &&
                                markList.get(i).getIs_hot().equals("1")) {
                            // Amount holds a count and a price split by two spaces. Example: "12
                            // 3500" gives the title "12" and the subtitle "¥ 3500"; one part uses
                            // the name instead.
                            String[] amountUpNames = markList.get(i).getAmount().
                                    split(" {2}");
                            if (amountUpNames.length > 1) {
                                markerOption.icon(
                                        BitmapDescriptorFactory.fromView(
                                                MarkerViewUtil.createMarkerView(this,
                                                        amountUpNames[0].trim(),
                                                        String.format("¥ %s",
                                                                amountUpNames[1].trim()), true))
                                );
                            } else {
                                markerOption.icon(
                                        BitmapDescriptorFactory.fromView(MarkerViewUtil.createMarkerView(this,
                                                amountUpNames[0].trim(),
                                                markList.get(i).getName().split(" {2}")[0].trim(), true))
                                );
                            }
                        } else {
                            String[] amountUpNames = markList.get(i).getAmount().
                                    split(" {2}");
                            if (amountUpNames.length > 1) {
                                markerOption.icon(
                                        BitmapDescriptorFactory.fromView(
                                                MarkerViewUtil.createMarkerView(this,
                                                        amountUpNames[0].trim(),
                                                        String.format("¥ %s",
                                                                amountUpNames[1].trim()), false))
                                );
                            } else {
                                markerOption.icon(
                                        BitmapDescriptorFactory.fromView(MarkerViewUtil.createMarkerView(this,
                                                markList.get(i).getAmount().split(" {2}")[0].trim(),
                                                markList.get(i).getName().split(" {2}")[0].trim(), false))
                                );
                            }
                        }

                        Marker marker = aMap.addMarker(markerOption);
                        // The bean is attached so onMarkerClick can read the mark's id, names and
                        // flags.
                        marker.setObject(markList.get(i));
                        // Each marker grows from zero to full size over 100 ms.
                        com.amap.api.maps.model.animation.Animation startAnimation = new ScaleAnimation(0, 1, 0, 1);
                        startAnimation.setDuration(100);
                        startAnimation.setInterpolator(new LinearInterpolator());
                        marker.setAnimation(startAnimation);
                        houseMarkers.add(marker);
                        marker.startAnimation();
                        // The count is the sum of every mark's cnt. Example: cnt "3" and "5" show
                        // 8 houses.
                        houseCount += Integer.parseInt(markList.get(i).getCnt());
                    }
                    houseCountText.setText(String.format(Locale.getDefault(), "附近共%d套房源", houseCount));
                    // The count panel opens only when it is hidden, and it collapses 3 s later by
                    // the timer.
                    showHouseCountPanel();
                } else {
                    houseCountText.setText("附近共有0套房源");
                    houseCountLayout.setVisibility(View.GONE);
                    SnackbarUtil.showMessage(this, "暂无房源，请扩大范围试试", Prompt.WARNING);
                }
            } else {
                houseCountText.setText("附近共有0套房源");
                houseCountLayout.setVisibility(View.GONE);
                SnackbarUtil.showMessage(this, "暂无房源，请扩大范围试试", Prompt.WARNING);
            }
            MarkerViewUtil.hideLoading(progressLayout);
        }
        // The up and down animations run one after the other at the end, even when mapDetail is
        // null.
        animateButtonsUp();
        animateButtonsDown();
    }


    /**
     * 展开房源数量面板，3秒后收起
     */
    public final void showHouseCountPanel() {
        // A panel already open is left as it is, so its timer is not restarted.
        if (houseCountLayout.getVisibility() == View.GONE) {
            Animation a = AnimationUtils.loadAnimation(this, R.anim.house_cnt_out);
            houseCountLayout.startAnimation(a);
            houseCountLayout.setVisibility(View.VISIBLE);
            houseCountHint.setVisibility(View.GONE);
            //两次展开的时候以最后一次为准
            hideHouseCountTimer.cancel();
            hideHouseCountTimer.start();
        }
    }

    /**
     * 移除房源marker并重新请求
     */
    public final void refreshMarkers() {
        // Shows loading, removes the house markers from the map and requests them again around the
        // current centre.
        MarkerViewUtil.showLoading(progressLayout);
        if (Util.isNotEmptyList(houseMarkers)) {
            for (Marker removeMarker : houseMarkers) {
                removeMarker.remove();
            }
        }
        requestHouseMarkers(centerLat, centerLon, searchRadius);
    }

    @Override
    public void onFilterTag(Map<String, Object> paraResult) {
        requestParams.remove("subdistrict_id");
        filterMaskView.setVisibility(View.GONE);
        setFilterPanelHeight(0);
        // has_filter is removed from the result so it is not merged into requestParams below.
        boolean hasCommonFilter = (Boolean) paraResult.remove("has_filter");
        updateFilterState(hasCommonFilter, locationFilterText, locationFilterIcon);

        // Label order: the filter text, then "nearby" when a distance is set, then a reset to
        // location when neither subway nor area ids exist, otherwise the area label.
        if (paraResult.get("filter_str") != null
                && Util.isNotEmpty((String) paraResult.get("filter_str"))) {
            locationFilterText.setText((String) paraResult.get("filter_str"));
        } else if (Util.isNotEmpty((String) paraResult.get("distance"))) {
            locationFilterText.setText("附近");
        } else if (!Util.isNotEmpty((String) paraResult.get("subway_ids")) &&
                !Util.isNotEmpty((String) paraResult.get("area_ids"))) {
            locationFilterText.setText("位置");
            subdistrictId = null;
            if (locationClient != null) {
                clearOverlays("0");
                setMapMode("1");
                locationClient.startLocation();
            }
            if (metroLayout.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.house_cnt_in);
                metroLayout.startAnimation(animation);
                metroLayout.setVisibility(View.GONE);
            }
            requestParams.remove("subway_ids");
            requestParams.remove("area_ids");
        } else {
            locationFilterText.setText("区域");
        }

        locationFilterLayout.setTag(hasCommonFilter);
        // 只更新标注显示，不刷新房源列表
        if (!(Boolean) paraResult.get("refresh")) {
            return;
        }

        SharedPreUtil.putCacheInfo("has_use_area", hasCommonFilter);

        requestParams.putAll(paraResult);
        // Subway ids are always dropped here, so an area choice replaces any earlier subway
        // filter.
        requestParams.remove("subway_ids");
        // Area and distance keys exclude each other: area ids drop the distance, coordinates and
        // commute keys, and a distance drops the area ids.
        if (Util.isNotEmpty((String) requestParams.get("area_ids"))) {
            requestParams.remove("distance");
            requestParams.remove("lon");
            requestParams.remove("lat");
            requestParams.remove("commute_minute");
            requestParams.remove("company_distance");
        } else if (Util.isNotEmpty((String) requestParams.get("distance"))) {
            requestParams.remove("area_ids");
        }

        // 点击区域将地铁布局进行隐藏
        if (metroLayout.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.house_cnt_in);
            metroLayout.startAnimation(animation);
            metroLayout.setVisibility(View.GONE);
        }
        clearOverlays("0");

        setMapMode("1");
        // When an area is chosen, the camera, station marker and a 1000 m circle move to it;
        // requestParams now holds area_ids, so refreshMapRadius will use the station coordinates.
        Area selectedArea = commonFilterUtil.getSelectedArea();
        if (selectedArea != null) {
            stationLat = Double.parseDouble(selectedArea.getLat());
            stationLon = Double.parseDouble(selectedArea.getLon());
            moveCameraToRadius(stationLat, stationLon, 1000);
            showStationMarker();
            updateMapCircle(stationLat, stationLon, 1000);
        }
    }

    /**
     * 更新地图中半径范围内的房源
     *
     * @param lat   绘制的半径圆形的纬度
     * @param lon   绘制的半径圆形的经度
     * @param range 半径范围
     */
    public final void updateMapCircle(double lat, double lon, int range) {
        // Shows loading, replaces the circle, removes the old house markers from the map and
        // requests new markers for the same centre and radius.
        MarkerViewUtil.showLoading(progressLayout);
        LatLng centerLatLng = new LatLng(lat, lon);

        if (radiusCircle != null) {
            radiusCircle.remove();
        }

        if (Util.isNotEmptyList(houseMarkers)) {
            for (Marker removeMarker : houseMarkers) {
                removeMarker.remove();
            }
        }

        // The fill is translucent and the stroke colour has zero alpha, so the stroke does not
        // show whatever its width.
        CircleOptions circleOptions = new CircleOptions()
                .center(centerLatLng)
                .radius(range)
                .fillColor(Color.argb(33, 43, 136, 232))
                .strokeColor(Color.argb(0, 43, 136, 232))
                .strokeWidth(0)
                .strokeWidth(15);

        radiusCircle = aMap.addCircle(circleOptions);
        // The markers drawn by showMapDetail come from this request.
        requestHouseMarkers(lat, lon, range);
    }

    /**
     * 地图找房接口请求
     *
     * @param lat   绘制的半径圆形的纬度
     * @param lon   绘制的半径圆形的经度
     * @param range 半径范围
     */
    public final void requestHouseMarkers(double lat, double lon, int range) {
        // 根据半径计算请求的经纬度范围
        computeBounds(lat, lon, range);

        // Paging keys left by loadHouseList are removed so the marker request is not paged.
        requestParams.remove("P");
        requestParams.remove("S");
        requestParams.put("city_id", CityUtil.getCurrentCityId());
        requestParams.put("level", "3");
        requestParams.put("southwest", southwestBound);
        requestParams.put("northeast", northeastBound);
        // The centre goes as "lat,lon". Example: 30.0 and 120.0 give "30.0,120.0".
        requestParams.put("center_point", String.format("%s,%s", lat, lon));
        requestParams.put("entrance", getEntrance());
        requestParams.put("request_hot_subdistrict", "1");

        // The request runs off the main thread, its result comes back on it, and it stops when the
        // page is destroyed.
        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .getLocationDetail378(requestParams)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMapDetailResult,
                        this::onMapDetailError);
    }

    /**
     * Only code 0 stores and draws the result; any other code just hides the loading overlay.
     */
    private void onMapDetailResult(HttpResultBase<MapDetailBean> baseRes) {
        if (baseRes.getCode() == 0) {
            mapDetail = baseRes.getResult();
            showMapDetail();
        } else {
            MarkerViewUtil.hideLoading(progressLayout);
        }
    }

    /**
     * A network failure hides the loading overlay and shows the standard network error.
     */
    private void onMapDetailError(Throwable e) {
        e.printStackTrace();
        MarkerViewUtil.hideLoading(progressLayout);
        SnackbarUtil.showNetError(this);
    }

    /**
     * 根据半径计算定位点附近的经纬度范围
     *
     * @param lat   定位点的纬度
     * @param lon   定位点的经度
     * @param range 半径范围
     */
    public final void computeBounds(double lat, double lon, int range) {
        // Builds the request box from the radius with a 0.7 factor. Example: 1000 m at latitude 30
        // gives a latitude delta of about 0.00629 and a longitude delta of about 0.00726.
        double distance = range;
        double latDelta = 8.985239722077549e-06 * distance * 0.7;
        double lonDelta = 1.0 / (Math.cos(lat * 0.017444444444444446) * 111293.63611111112)
                * distance * 0.7;

        // The southwest corner is centre minus both deltas and the northeast corner is centre plus
        // both, each as "lat,lon" text.
        southwestBound = lat - latDelta + "," + (lon - lonDelta);
        northeastBound = latDelta + lat + "," + (lon + lonDelta);
    }

    /**
     * Maps the source extra to an entrance code; an empty or unknown source gives "0".
     */
    public final String getEntrance() {
        String sourceFromLocal = TextUtils.isEmpty(moduleSource) ? "" : moduleSource;
        switch (sourceFromLocal) {
            case "nearby_map":
                return "41";
            case "house_map":
                return "39";
            case "house_res":
                return "43";
            default:
                return "0";
        }
    }

    /**
     * Searches stations by keyword in cityCode; the result comes to onBusStationSearched.
     * Constructor failures are only printed.
     */
    public final void searchBusStation(String keyword) {
        BusStationQuery query = new BusStationQuery(keyword, cityCode);
        try {
            BusStationSearch busStationSearch = new BusStationSearch(this, query);
            busStationSearch.setOnBusStationSearchListener(this);
            busStationSearch.searchBusStationAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches POIs by keyword within 3000 m of the current centre in the current city; the first
     * hit becomes the station in onPoiSearched.
     */
    public final void searchPoi(String keyword) {
        MarkerViewUtil.showLoading(progressLayout);
        String city = CityUtil.getCurrentCityId();
        PoiSearch.Query query = new PoiSearch.Query(keyword, "",
                CityUtil.getCurrentCityName());//第一个参数表示搜索字，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以圆心点为中心，其周围3000米范围
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint
                    (centerLat, centerLon), 3000, true));
            poiSearch.searchPOIAsyn();// 异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches the line by its id in the current city; a blank id does nothing.
     */
    public final void searchBusLineById(String name) {
        if (!Util.isNotEmpty(name)) {
            return;
        }
        //拿到当前定位的cityname
        String currentCity = CityUtil.getCurrentCityName();
        if (!Util.isNotEmpty(currentCity)) {
            // A blank current city name falls back to a fixed city name so the query still has a
            // city.
            currentCity = "上海市";
        }
        // Only the first page of up to 10 lines is asked for; onBusLineSearched only accepts a
        // result for this exact query.
        busLineQuery = new BusLineQuery(name, BusLineQuery.SearchType.BY_LINE_ID, currentCity);
        busLineQuery.setPageSize(10);//设置每页返回多少条数据
        busLineQuery.setPageNumber(0);//设置查询第一页
        try {
            BusLineSearch busLineSearch = new BusLineSearch(this, busLineQuery);
            busLineSearch.setOnBusLineSearchListener(this);
            busLineSearch.searchBusLineAsyn();// 异步搜索公交线路
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same search as searchBusLineById but by line name, used when the search screen returns a
     * "line-station" name.
     */
    public final void searchBusLine(String name) {
        if (!Util.isNotEmpty(name)) {
            return;
        }
        //拿到当前定位的cityname
        String currentCity = CityUtil.getCurrentCityName();
        if (!Util.isNotEmpty(currentCity)) {
            currentCity = "上海市";
        }
        busLineQuery = new BusLineQuery(name, BusLineQuery.SearchType.BY_LINE_NAME, currentCity);
        busLineQuery.setPageSize(10);//设置每页返回多少条数据
        busLineQuery.setPageNumber(0);//设置查询第一页
        try {
            BusLineSearch busLineSearch = new BusLineSearch(this, busLineQuery);
            busLineSearch.setOnBusLineSearchListener(this);// 设置查询结果的监听
            busLineSearch.searchBusLineAsyn();// 异步搜索公交线路
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取线路下所有站点名称
     */
    public final List<String> getStationNames(@NonNull String lineId) {
        List<String> names = new ArrayList<>();
        if (Util.isNotEmpty(lineId)) {
            List<Sub> subList = LocationFilterUtil.getStationsByLineId(lineId);
            if (Util.isNotEmptyList(subList)) {
                for (Sub sub : subList) {
                    if (Util.isNotEmpty(sub.getName())) {
                        names.add(sub.getName());
                    }
                }
            }
        }
        return names;
    }

    /**
     * 定位权限提示弹窗
     */
    @SuppressLint("InflateParams")
    public final void showLocationPermissionDialog() {

        String showPermissionDialog = (String) SharedPreUtil.getCacheInfo(
                "map_show_permission_dialog", "0");
        //已经弹过一次时直接使用默认城市位置
        if (TextUtils.equals("1", showPermissionDialog)) {
            restoreDefaultLocation();
            return;
        }
        // The flag is set before the dialog shows, so closing the dialog in any way still counts
        // as shown.
        SharedPreUtil.putCacheInfo("map_show_permission_dialog", "1");
        View popView = LayoutInflater.from(this).inflate(R.layout.location_dialog, null);
        PromptDialog dialog = new PromptDialog(this, R.style.transcutestyle).setCustomView(popView)
                .setCancelable2(true).setCanceledOnTouchOutside(false);

        TextView cancelText = popView.findViewById(R.id.tv_dialog_cancle);
        TextView setUpText = popView.findViewById(R.id.tv_set_up);
        cancelText.setOnClickListener(v -> onChooseCityClick(dialog, v));
        setUpText.setOnClickListener(v -> openAppSettings(dialog, v));
        dialog.show();

    }

    /**
     * 定位到当前城市
     */
    @SensorsDataInstrumented
    private void onChooseCityClick(PromptDialog dialog, View v) {
        dialog.dismiss2();
        //得到缓存中城市列表的json字串
        String cityList = (String) SharedPreUtil.getCacheInfo("city_list", "");
        List<CurrentVersionBean.HotCityListBean> cityListBeans =
                JSON.parseArray(cityList, CurrentVersionBean.HotCityListBean.class);
        String cityId = CityUtil.getCurrentCityId();
        for (CurrentVersionBean.HotCityListBean hotCityListBean : cityListBeans) {
            if (hotCityListBean.getCity_id().equals(cityId)) {
                if (Util.isNotEmpty(hotCityListBean.getCity_lat()) && Util.isNotEmpty(hotCityListBean.getCity_lon())) {
                    centerLat = Double.parseDouble(hotCityListBean.getCity_lat());
                    centerLon = Double.parseDouble(hotCityListBean.getCity_lon());
                }
            }
        }
        LatLng latLng = new LatLng(centerLat, centerLon);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom));
        updateMapCircle(centerLat, centerLon, 1000);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openAppSettings(PromptDialog dialog, View v) {
        dialog.dismiss2();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 8);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Like the permission dialog, shown once; later calls go straight to the cached city centre.
     */
    public final void showGpsDialog() {
        String sharedName = "map_show_gps_dialog";
        String showGpsDialog = (String) SharedPreUtil.getCacheInfo(sharedName, "0");

        if (TextUtils.equals("1", showGpsDialog)) {
            restoreDefaultLocation();
            return;
        }

        SharedPreUtil.putCacheInfo(sharedName, "1");
        PromptDialog dialog = new PromptDialog(this).build();
        dialog.setMessageText("请允许巴乐兔使用你的位置信息，以便给你推荐周围好房源")
                .setSureText("去开启");
        dialog.setOnPositiveClickListener(() -> openLocationSettings(dialog));
        dialog.setOnNegativeClickListener(() -> onLocationDialogCancel(dialog));
        dialog.show();
    }

    /**
     * Opens the system location settings; the return under 119 checks GPS and permissions again.
     */
    private void openLocationSettings(PromptDialog dialog) {
        dialog.dismiss2();
        startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 119);
    }

    private void onLocationDialogCancel(PromptDialog dialog) {
        dialog.dismiss2();
        restoreDefaultLocation();
    }

    /**
     * Centres on the current city's cached point. When no entry sets it and both coordinates are
     * still zero, the camera and circle are left as they are.
     */
    public final void restoreDefaultLocation() {
        //得到缓存中城市列表的json字串
        String cityList = (String) SharedPreUtil.getCacheInfo(
                "city_list", "");
        List<CurrentVersionBean.HotCityListBean> cityListBeans
                = JSON.parseArray(cityList, CurrentVersionBean.HotCityListBean.class);
        String cityId = CityUtil.getCurrentCityId();
        for (CurrentVersionBean.HotCityListBean hotCityListBean : cityListBeans) {
            if (hotCityListBean.getCity_id().equals(cityId)) {
                if (Util.isNotEmpty(hotCityListBean.getCity_lat()) &&
                        Util.isNotEmpty(hotCityListBean.getCity_lon())) {
                    centerLat = Double.parseDouble(hotCityListBean.getCity_lat());
                    centerLon = Double.parseDouble(hotCityListBean.getCity_lon());
                }
            }
        }
        if (centerLat != 0 || centerLon != 0) {
            LatLng latLng = new LatLng(centerLat, centerLon);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom));
            updateMapCircle(centerLat, centerLon, 1000);
        }
    }

    /**
     * After a permission answer, a fix starts only when GPS is on and both permissions are
     * granted; missing permissions lead back to the permission dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Util.isGpsEnabled(this)) {
            if (hasPermissions("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION")) {
                if (locationClient != null) {
                    locationClient.startLocation();
                }
            } else {
                showLocationPermissionDialog();
            }
        } else {
            SnackbarUtil.showMessage(this, "请允许巴乐兔使用你的位置信息，以便给你推荐周围好房源", Prompt.WARNING);
        }
    }

    /**
     * Destroys the map view and the location client and sets the client to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * Pressing the map lifts the centre pin and search button, and releasing lowers them.
     */
    @Override
    public void onTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                animateButtonsUp();
                break;
            case MotionEvent.ACTION_UP:
                animateButtonsDown();
                break;
            default:
                break;
        }
    }

    /**
     * 按钮弹起的动画
     */
    public final void animateButtonsUp() {
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(locationIcon, "translationY", 0.0f, -35.0f);
        moveUp.setDuration(500);

        ObjectAnimator moveReSearch = ObjectAnimator.ofFloat(searchButtonLayout,
                "translationY", 0.0f, -35.0f);
        moveReSearch.setDuration(500);

        AnimatorSet animSetXY = new AnimatorSet();
        ObjectAnimator shadowAlpha = ObjectAnimator.ofFloat(shadowView, "scaleX", 1.0f, 0.5f);
        shadowAlpha.setDuration(500);
        // Each animator is also started on its own below, which is what runs them.
        animSetXY.play(moveUp).with(moveReSearch).with(shadowAlpha);

        moveUp.start();
        moveReSearch.start();
        shadowAlpha.start();
    }

    /**
     * 按钮下降的动画
     */
    public final void animateButtonsDown() {
        // Moves the pin and button back down 35 px and restores the shadow width over 500 ms.
        ObjectAnimator moveDown = ObjectAnimator.ofFloat(locationIcon, "translationY", -35.0f, 0.0f);
        moveDown.setDuration(500);

        ObjectAnimator moveReSearch = ObjectAnimator.ofFloat(searchButtonLayout,
                "translationY", -35.0f, 0.0f);
        moveReSearch.setDuration(500);

        ObjectAnimator shadowAlpha = ObjectAnimator.ofFloat(shadowView, "scaleX", 0.5f, 1.0f);
        shadowAlpha.setDuration(500);
        new AnimatorSet().play(moveDown).with(moveReSearch);
        moveDown.start();
        moveReSearch.start();
        shadowAlpha.start();
    }

    /**
     * 以当前位置保存公司地址
     */
    @SensorsDataInstrumented
    private void onNearbyConfirmClick(PromptDialog dialog, View v) {
        dialog.dismiss2();
        String locationAddressInfo;
        if (Util.isNotEmpty(locationAddress)) {
            locationAddressInfo = locationAddress;
        } else {
            locationAddressInfo = regeocodeAddress;
        }
        submitCompanyAddress(String.valueOf(locationLat), String.valueOf(locationLon),
                locationAddressInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置地址按钮
     */
    @SensorsDataInstrumented
    private void onSetAddressClick(PromptDialog dialog, View v) {
        dialog.dismiss2();
        BltRouterManager.startActivityForResult(this, "/main/address_choice", "seek_from", "map", 120);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 8 and 119 come back from settings, 120 from address choice and 117 from the search screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 || requestCode == 119) {
            //从设置界面回来
            if (Util.isGpsEnabled(this)) {
                if (hasPermissions("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION")) {
                    if (locationClient != null) {
                        locationClient.startLocation();
                    }
                } else {
                    showLocationPermissionDialog();
                }
            } else {
                showGpsDialog();
            }
        } else if (requestCode == 120) {
            if (data != null && Util.isNotEmpty(data.getStringExtra("lat"))
                    && Util.isNotEmpty(data.getStringExtra("lon"))) {
                if (companyMarker != null) {
                    companyMarker.remove();
                }
                centerLat = Double.parseDouble(data.getStringExtra("lat"));
                centerLon = Double.parseDouble(data.getStringExtra("lon"));
                LatLng companyLocation = new LatLng(centerLat, centerLon);
                companyMarker = aMap.addMarker(new MarkerOptions().position(companyLocation)
                        .icon(BitmapDescriptorFactory.fromView(MarkerViewUtil.createCompanyMarkerView(this)))
                        .zIndex(1));
                setMapMode("1");
                clearOverlays("0");
                moveCameraToRadius(centerLat, centerLon, searchRadius);
                updateMapCircle(centerLat, centerLon, searchRadius);

                submitCompanyAddress(data.getStringExtra("lat"), data.getStringExtra("lon"),
                        data.getStringExtra("comAddress"));
            }
        } else if (requestCode == 117) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                selectedMark = new MarkListBean();
                selectedMark.setOther_name(bundle.getString("title"));
                // The name gets two leading spaces so splitting it on two spaces gives an empty
                // title. Example: "  12" splits into "" and "12".
                selectedMark.setName("  " + bundle.getString("numFound"));
                //隐藏地铁节点信息
                metroLayout.setVisibility(View.GONE);
                // Hides the metro panel and applies the returned keys to requestParams and the
                // map.
                applyArguments(bundle);
            }

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // The single-argument overload, reached through super, forwards state to the MapView and
        // saves the station list.
    }

    /**
     * 申请一键找房
     */
    public final void submitFindHouse(Map<String, Object> paramsMap, BltTextView findHouseButton) {
        // A null map does nothing. Otherwise marker keys are added and the request is sent; a
        // returned URL is opened, and with no URL the button is shown as submitted.
        if (paramsMap != null) {
            showProgressWithMessage("正在提交...");
            paramsMap.put("sub_house", "1");
            paramsMap.put("check_service_source", CheckServiceSourceEnum.FIND_HOUSE_ONE_KEY.getType());
            paramsMap.put("entrance", "1");

            HouseApis.getService().userHouseDemand(paramsMap)
                    .compose(lifecycleTransformer())
                    .subscribe(new HttpObserver<AssignTokerInfo>(hostActivity) {
                        @Override
                        public void onSuccess(AssignTokerInfo response) {
                            if (!TextUtils.isEmpty(response.getModule_url())) {
                                WakeAppInterceptor.getInstance().openUrl(HouseMapSearchActivity.this, response.getModule_url());
                            } else {
                                findHouseButton.setClickable(false);
                                findHouseButton.setSolidColorRes(R.color.color_80ff9f99);
                                findHouseButton.setText("已提交");
                            }

                        }
                    });
        }
    }

    /**
     * 获取经纪人电话
     */
    public final void submitTokerInfo(QuestionListTokerInfo paramsMap) {
        // Asks for the broker's phone for the house with entrance "2"; a good result opens the
        // call sheet, and a failure shows a toast.
        Map<String, Object> submitTokerMap = new ArrayMap<>();
        submitTokerMap.put("operator_user_id", paramsMap.getToker_id());
        submitTokerMap.put("house_id", paramsMap.getHouse_id());
        submitTokerMap.put("entrance", "2");
        showDefaultProgress();
        HouseApis.getService().beforeHouseContact(submitTokerMap).compose(lifecycleTransformer())
                .subscribe(this::onCallPhoneResult,
                        this::onCallPhoneError);
    }

    private void onCallPhoneResult(HttpResultBase<CallPhoneBean> baseRes) {
        if (baseRes.getCode() == 0) {
            showCallPhoneDialog(baseRes.getResult().getMobile());
        } else {
            ToastUtil.show(baseRes.getMsg());
        }
        // The progress dialog is closed for both a good and a bad result code.
        dismissProgressDialog();
    }

    private void onCallPhoneError(Throwable e) {
        ToastUtil.show(getString(R.string.net_error));
        dismissProgressDialog();
    }

    /**
     * 拨号浮层
     */
    public final void showCallPhoneDialog(String mobile) {
        // Shows a bottom sheet with the number; the call button is tagged for tracking and asks
        // for the call permission before dialling.
        View view = LayoutInflater.from(this).inflate(R.layout.call_mobile_tip, null);
        BottomSheetDialogFx dialog = new BottomSheetDialogFx(this);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        TextView phoneNumberText = view.findViewById(R.id.tv_phone_number);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseCallDialogClick(dialog, v));
        phoneNumberText.setText(mobile);
        View callView = view.findViewById(R.id.tv_call_mobile);
        SensorsAnalysisUtil.setViewProperty(this, callView, "$element_content", "拨号浮层-拨打电话");
        callView.setOnClickListener(v -> onCallClick(dialog, mobile, v));
        dialog.show();
    }

    @SensorsDataInstrumented
    public static void onCloseCallDialogClick(BottomSheetDialogFx dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCallClick(BottomSheetDialogFx dialog, String mobile, View v) {
        dialog.dismiss();
        new RxPermissions(this).request("android.permission.CALL_PHONE").subscribe(granted -> onCallPermissionResult(mobile, granted));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The call is made for either answer; call shows a settings prompt when the system throws
     * SecurityException.
     */
    private void onCallPermissionResult(String mobile, Boolean granted) {
        call(mobile);
    }

    private void call(String mobile) {
        try {
            // Uses the direct call action with a tel: URI, so the number is dialled without the
            // dial screen.
            Uri uri = Uri.parse("tel:" + mobile);
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(uri);
            startActivity(intent);
        } catch (SecurityException e) {
            SnackbarUtil.showMessage(this, "抱歉，请前往手机设置页中开启拨打电话权限", Prompt.WARNING);
        }
    }

    /**
     * 公司地址
     */
    public CompanyAddressBean companyAddress;

    /**
     * 展示公司地址dialog
     */
    @SuppressLint("InflateParams")
    public final void showCompanyAddressDialog() {
        // Offers two choices for the company address: pick one, or use the current position, whose
        // address is shown when known.
        View view = LayoutInflater.from(this).inflate(R.layout.company_address_dialog, null);
        PromptDialog dialog = new PromptDialog(this, R.style.transcutestyle).setCustomView(view)
                .setCancelable2(true).setCanceledOnTouchOutside(false);
        TextView myLocationText = view.findViewById(R.id.tv_my_location_msg);
        TextView setCommAddressText = view.findViewById(R.id.tv_set_comAddress);
        TextView findHouseNearbyText = view.findViewById(R.id.tv_find_house);
        if (Util.isNotEmpty(locationAddress)) {
            myLocationText.setText(locationAddress);
        }
        setCommAddressText.setOnClickListener(view1 -> onSetAddressClick(dialog, view1));
        findHouseNearbyText.setOnClickListener(view12 -> onNearbyConfirmClick(dialog, view12));
        dialog.show();
    }

    /**
     * 加载公司地址
     */
    public final void loadCompanyAddress() {
        // Sends an empty local map; this local variable hides the requestParams field.
        Map<String, Object> requestParams = new HashMap<>();
        RetrofitUtil.getRetrofit().create(HouseApiService.class).getCompanyAddress(requestParams)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCompanyAddressResult,
                        this::onCompanyAddressError);
    }

    private void onCompanyAddressResult(HttpResultBase<CompanyAddressBean> baseRes) {
        if (baseRes.getCode() == 0) {
            companyAddress = baseRes.getResult();
            // A missing or empty company address opens the dialog that asks the user to set one.
            if (companyAddress == null || !Util.isNotEmpty(companyAddress.getCompany_address())) {
                showCompanyAddressDialog();
            }
        }
    }

    /**
     * Failure only shows a prompt; companyAddress keeps its earlier value.
     */
    private void onCompanyAddressError(Throwable e) {
        SnackbarUtil.showPrompt(this, "获取公司地址失败", Prompt.WARNING);
    }

    /**
     * 保存公司地址
     */
    public final void submitCompanyAddress(String lat, String lon, String address) {
        // Each value goes into a local map through ParamsPassTool; the requestParams field is not
        // touched.
        HashMap<String, Object> requestParams = new HashMap<>();
        ParamsPassTool.putParam(requestParams, "city_id", CityUtil.getCurrentCityId());
        ParamsPassTool.putParam(requestParams, "comAddress", address);
        ParamsPassTool.putParam(requestParams, "lon", lon);
        ParamsPassTool.putParam(requestParams, "lat", lat);

        RetrofitUtil.getRetrofit().create(HouseApiService.class).saveCompanyAddressInfo(requestParams)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSaveCompanyAddressResult,
                        Throwable::printStackTrace);
    }

    /**
     * A good result loads the address again, so companyAddress matches what was saved.
     */
    private void onSaveCompanyAddressResult(HttpResultBase baseRes) {
        if (baseRes.getCode() == 0) {
            // 保存成功后再次请求公司地址
            loadCompanyAddress();
            SnackbarUtil.showMessage(this, "保存公司地址成功", Prompt.WARNING);
        }
    }

    /**
     * These filter callbacks have no body here; only tag, update and reset results change the
     * page.
     */
    @Override
    public void onFilterChanged(Map<String, Object> paraResult) {

    }

    /**
     * Subway result of the location popup. It sets the label, and when "refresh" is true it merges
     * the result, removes area and distance keys and draws the chosen line.
     */
    @Override
    public void onFilterUpdated(Map<String, Object> paraResult) {
        requestParams.remove("subdistrict_id");
        filterMaskView.setVisibility(View.GONE);
        setFilterPanelHeight(0);
        // has_filter is removed from the result so it is not merged into requestParams below.
        boolean hasCommonFilter = (Boolean) paraResult.remove("has_filter");
        updateFilterState(hasCommonFilter, locationFilterText, locationFilterIcon);

        // The filter text wins; with no subway or area ids the location is reset and a new fix
        // requested, otherwise the subway label is shown.
        if (paraResult.get("filter_str") != null
                && Util.isNotEmpty((String) paraResult.get("filter_str"))) {
            locationFilterText.setText((String) paraResult.get("filter_str"));
        } else if (!Util.isNotEmpty((String) paraResult.get("subway_ids")) &&
                !Util.isNotEmpty((String) paraResult.get("area_ids"))) {
            locationFilterText.setText("位置");
            subdistrictId = null;
            if (locationClient != null) {
                clearOverlays("0");
                setMapMode("1");
                locationClient.startLocation();
            }
            if (metroLayout.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.house_cnt_in);
                metroLayout.startAnimation(animation);
                metroLayout.setVisibility(View.GONE);
            }
            requestParams.remove("subdistrict_id");
            requestParams.remove("subway_ids");
            requestParams.remove("area_ids");
        } else {
            locationFilterText.setText("地铁");
        }

        locationFilterLayout.setTag(hasCommonFilter);
        // 只更新标注显示，不刷新房源列表
        if (!(Boolean) paraResult.get("refresh")) {
            return;
        }
        SharedPreUtil.putCacheInfo("has_use_metro", hasCommonFilter);

        requestParams.putAll(paraResult);

        // With a filter set, area, distance, coordinate and commute keys are removed, so only the
        // subway keys limit the request.
        if (hasCommonFilter) {
            requestParams.remove("area_ids");
            requestParams.remove("distance");
            requestParams.remove("lon");
            requestParams.remove("lat");
            requestParams.remove("commute_minute");
            requestParams.remove("company_distance");
            locationFilterLayout.setTag(true);
        }

        // 选择了地铁站时展示地铁布局
        if (Util.isNotEmpty((String) paraResult.get("subway_ids")) &&
                metroLayout.getVisibility() == View.GONE) {
            Animation a = AnimationUtils.loadAnimation(this, R.anim.house_cnt_out);
            metroLayout.startAnimation(a);
            metroLayout.setVisibility(View.VISIBLE);
        }
        // Draws the selected station's line and centres on it; with no selected station nothing
        // else changes.
        applySubwayFilter();
    }

    @Override
    public void onFilterSelected(Map<String, Object> paraResult) {

    }

    @Override
    public void onFilterRange(Map<String, Object> paraResult) {

    }

    /**
     * Both reset paths close the area popup and restore the location and sort labels.
     */
    @Override
    public void onFilterReset(Map<String, Object> paraResult) {
        onFilterReset();
    }

    @Override
    public void onFilterCleared() {

    }

    public void onFilterReset() {
        commonFilterUtil.hidePopup(this, filterPopLayout);
        restoreFilterState();
    }

    /**
     * @param height 筛选布局高度
     */
    public final void setFilterPanelHeight(int height) {
        // Converts the given dp through Util.dp2px and sets the popup layout height; 0 collapses
        // it.
        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) filterPopLayout.getLayoutParams();
        height = Util.dp2px(this, height);
        p.height = height;
        filterPopLayout.setLayoutParams(p);
    }

    @SuppressLint("SetTextI18n")
    public final void setHouseTypeText(String holdType) {
        switch (holdType) {
            case "1":
                houseTypeText.setText("整套");
                break;
            case "2":
                houseTypeText.setText("单间");
                break;
            case "3":
                houseTypeText.setText("公寓");
                break;
            default:
                houseTypeText.setText("户型");
                break;
        }
    }

    /**
     * Rebuilds subBusList and the polyline from the local station data of the selected station's
     * line, switches to subway mode "2" and centres a 1000 m search on the station.
     */
    public final void applySubwayFilter() {
        Sub selectedSub = commonFilterUtil.getSelectedSub();
        if (selectedSub == null) {
            return;
        }
        // The selected station's position is used as the index into the rebuilt list.
        stationIndex = selectedSub.getPosition();
        MarkerViewUtil.showLoading(progressLayout);
        clearOverlays("0");
        Sub sub = selectedSub;
        List<Sub> subList = LocationFilterUtil.getStationsByLineId(sub.getFid());
        List<LatLng> polyPoints = new ArrayList<>();
        if (Util.isNotEmptyList(subList)) {
            if (subBusList != null) {
                subBusList.clear();
            } else {
                subBusList = new ArrayList<>();
            }
            for (Sub sub1 : subList) {
                polyPoints.add(new LatLng(Double.parseDouble(sub1.getLat()), Double.parseDouble(sub1.getLon())));
                SubBusBean bean = new SubBusBean();
                bean.setLat(Double.parseDouble(sub1.getLat()));
                bean.setLon(Double.parseDouble(sub1.getLon()));
                bean.setName(sub1.getName());
                subBusList.add(bean);
            }

            stationLat = subBusList.get(stationIndex).getLat();
            stationLon = subBusList.get(stationIndex).getLon();
            routePolyline = aMap.addPolyline((new PolylineOptions())
                    .addAll(polyPoints).width(10)
                    .color(Color.argb(255, 43, 136, 232)));
            // Mode "2" resets the radius to 1000 m, hides the pin and search button, and keeps the
            // line when the seek bar redraws.
            setMapMode("2");
            moveCameraToRadius(stationLat, stationLon, 1000);
            showStationMarker();
            updateMapCircle(stationLat, stationLon, 1000);
        }

        // The first and last stations show a blank previous or next label.
        lastStationText.setText(stationIndex == 0 ? "" : subBusList.get(stationIndex - 1).getName());
        subwayStationText.setText(subBusList.get(stationIndex).getName());
        nextStationText.setText(stationIndex == subBusList.size() - 1 ? "" :
                subBusList.get(stationIndex + 1).getName());
    }

    /**
     * 在当前地铁站点上添加标记
     */
    public final void showStationMarker() {
        // An empty station list adds no marker and leaves the loading overlay as it is.
        if (!Util.isNotEmptyList(subBusList)) {
            return;
        }
        // An index past the end is clamped to the last station before the marker is placed.
        if (stationIndex >= subBusList.size()) {
            stationIndex = subBusList.size() - 1;
        }
        MarkerOptions stationMarkerOption = new MarkerOptions();
        stationMarkerOption.position(new LatLng(subBusList.get(stationIndex).getLat(),
                subBusList.get(stationIndex).getLon()));
        stationMarkerOption.zIndex(1);
        stationMarkerOption.icon(BitmapDescriptorFactory.fromView(MarkerViewUtil.createStationMarkerView(this,
                subBusList.get(stationIndex).getName())));
        stationMarker = aMap.addMarker(stationMarkerOption);
        MarkerViewUtil.hideLoading(progressLayout);
    }

    /**
     * 根据半径将地图移动到指定中心的相应缩放级别
     */
    public final void moveCameraToRadius(double lat, double lon, int radius) {
        // Picks a zoom offset from the radius band. Example: with defaultZoom 14.8, a 1000 m
        // radius gives 15.0 and 5000 m gives 12.5; 0 or a negative radius gets the last branch,
        // -3.8.
        if (radius > 0 && radius <= 800) {
            zoomLevel = defaultZoom + 0.4f;
        } else if (radius > 800 && radius <= 1200) {
            zoomLevel = defaultZoom + 0.2f;
        } else if (radius > 1200 && radius < 1500) {
            zoomLevel = defaultZoom - 0.4f;
        } else if (radius >= 1500 && radius < 1800) {
            zoomLevel = defaultZoom - 0.7f;
        } else if (radius > 1800 && radius <= 2400) {
            zoomLevel = defaultZoom - 1.0f;
        } else if (radius > 2400 && radius <= 3300) {
            zoomLevel = defaultZoom - 1.5f;
        } else if (radius > 3300 && radius <= 3800) {
            zoomLevel = defaultZoom - 1.5f;
        } else if (radius > 3800 && radius <= 4200) {
            zoomLevel = defaultZoom - 2.0f;
        } else if (radius > 4200 && radius <= 4800) {
            zoomLevel = defaultZoom - 2.0f;
        } else if (radius > 4800 && radius <= 5300) {
            zoomLevel = defaultZoom - 2.3f;
        } else if (radius > 5300 && radius <= 7000) {
            zoomLevel = defaultZoom - 2.6f;
        } else if (radius > 7000 && radius <= 10000) {
            zoomLevel = defaultZoom - 3.0f;
        } else {
            zoomLevel = defaultZoom - 3.8f;
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoomLevel));
    }

    /**
     * 刷新当前中心点的搜索范围
     */
    public final void refreshMapRadius(int radius) {
        // With no subway or area key the search is centred on centerLat/centerLon; otherwise it
        // uses the station coordinates.
        if (!requestParams.containsKey("subway_ids") && !requestParams.containsKey("area_ids")) {
            moveCameraToRadius(centerLat, centerLon, radius);
            updateMapCircle(centerLat, centerLon, radius);
        } else {
            moveCameraToRadius(stationLat, stationLon, radius);
            updateMapCircle(stationLat, stationLon, radius);
        }
    }

    /**
     * 根据出行方式和通勤分钟数计算搜索半径
     */
    public final void updateSearchRadius(@NonNull String mapMode, double minutes) {
        // Mode "4" uses 12, "5" uses 5.5, "6" uses 20 and any other mode 10 as speed in km/h.
        // Example: mode "5" and 15 minutes give 1375 m; mode "6" and 45 minutes give 15000 m.
        double speed;
        switch (mapMode) {
            case "4":
                speed = 12.0;
                break;
            case "5":
                speed = 5.5;
                break;
            case "6":
                speed = 20.0;
                break;
            default:
                speed = 10.0;
                break;
        }

        // Rounds speed times hours to whole metres. Example: the default speed and 30 minutes give
        // 10 * 30 / 60 * 1000 = 5000.
        searchRadius = (int) Math.round(speed * minutes / 60.0 * 1000.0);
    }

    /**
     * 位置筛选
     */
    public void showFilterLocation() {
        //房源筛选----位置
        resetFilters();
        // resetFilters opens the area popup first, and then the panel is given its open height.
        setFilterPanelHeight(405);

        // The location label shows the open style only if the popup really opened; otherwise it
        // shows its saved state.
        if (commonFilterUtil.sectionPopupShown) {
            setFilterActive(locationFilterText, locationFilterIcon);
        } else {
            restoreFilterState();
        }
    }

    //根据搜索页返回的参数展示房源
    public final void applyArguments(Bundle bundle) {
        // Applies what the search screen returned. A subdistrict or subway result returns right
        // after handling; an area result goes on to the searchStr step below.
        if (bundle == null) {
            return;
        }
        // A subdistrict result centres the nearby search on its point when given and opens its
        // first list page.
        if (bundle.containsKey("subdistrict_id")) {
            requestParams.put("subdistrict_id",
                    bundle.getString("subdistrict_id"));
            MarkerViewUtil.showLoading(progressLayout);
            String subLat = bundle.getString("sub_lat");
            String subLon = bundle.getString("sub_lon");
            if (Util.isNotEmpty(subLat) && Util.isNotEmpty(subLon)) {
                clearOverlays("0");
                centerLat = Double.parseDouble(subLat);
                centerLon = Double.parseDouble(subLon);
                setMapMode("1");
                moveCameraToRadius(centerLat, centerLon, searchRadius);
                updateMapCircle(centerLat, centerLon, searchRadius);
            }
            loadSubdistrictHouses(bundle.getString("subdistrict_id"));
            return;
        }
        // A subway result shows its title on the location label. Ids for a whole line draw the
        // line from local data; a station with a "line-station" name starts a line search by name.
        if (bundle.containsKey("subway_ids")) {
            requestParams.put("subway_ids",
                    bundle.getString("subway_ids"));
            requestParams.remove("subdistrict_id");
            String searchStr = bundle.getString("title");
            if (Util.isNotEmpty(searchStr)) {
                updateFilterState(true, locationFilterText, locationFilterIcon);
                locationFilterLayout.setTag(true);
                locationFilterText.setText(searchStr);
            }
            String subwayIds = bundle.getString("subway_ids");
            // A missing id string becomes empty, so the split below still gives one element.
            if (TextUtils.isEmpty(subwayIds)) {
                subwayIds = "";
            }
            String[] strings = subwayIds.split(",");
            boolean isLine = LocationFilterUtil.isSubwayLine(strings);
            String id = strings[0];
            MarkerViewUtil.showLoading(progressLayout);
            if (isLine) {
                List<Sub> subList = LocationFilterUtil.getStationsByLineId(id);
                if (Util.isNotEmptyList(subList)) {
                    clearOverlays("0");
                    List<LatLng> polyPoints = new ArrayList<>();
                    subBusList.clear();
                    for (Sub sub : subList) {
                        SubBusBean bean = new SubBusBean();
                        bean.setName(sub.getName());
                        bean.setLat(Double.parseDouble(sub.getLat()));
                        bean.setLon(Double.parseDouble(sub.getLon()));
                        subBusList.add(bean);
                        polyPoints.add(new LatLng(Double.parseDouble(sub.getLat()),
                                Double.parseDouble(sub.getLon())));
                    }
                    // A whole line starts at its first station and uses that station's point as
                    // centre.
                    stationIndex = 0;
                    stationName = subBusList.get(0).getName();
                    subwayStationText.setText(stationName);
                    if (Util.isNotEmpty(LocationFilterUtil.getLineById(id)
                            .getName())) {
                        lineName = LocationFilterUtil.getLineById(id)
                                .getName();
                    }
                    stationLat = subBusList.get(stationIndex).getLat();
                    stationLon = subBusList.get(stationIndex).getLon();

                    routePolyline = aMap.addPolyline(new PolylineOptions()
                            .addAll(polyPoints).width(10).color(Color.argb(255, 43, 136, 232)));
                    stationMode = "1";
                    setMapMode("1");
                    moveCameraToRadius(stationLat, stationLon, searchRadius);
                    showStationMarker();
                    updateMapCircle(stationLat, stationLon, searchRadius);
                }
            } else if (bundle.containsKey("name")) {
                String name = bundle.getString("name");
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                String[] names = name.split("-");
                if (Util.isNotEmpty(names[0])) {
                    stationMode = "1";
                    setMapMode("1");
                    String latStr = bundle.getString("sub_lat");
                    String lonStr = bundle.getString("sub_lon");
                    if (Util.isNotEmpty(latStr)) {
                        stationLat = Double.parseDouble(latStr);
                    }
                    if (Util.isNotEmpty(lonStr)) {
                        stationLon = Double.parseDouble(lonStr);
                    }
                    lineName = names[0];
                    searchBusLine(lineName);
                    stationName = bundle.getString("title");
                    subwayStationText.setText(stationName);
                }
            }
            return;
        }
        // An area result sets area_ids, updates the label and centres on the given point; there is
        // no return, so searchStr is still read.
        if (bundle.containsKey("area_ids")) {
            requestParams.put("area_ids",
                    bundle.getString("area_ids"));
            requestParams.remove("subdistrict_id");
            String searchStr = bundle.getString("title");
            if (Util.isNotEmpty(searchStr)) {
                locationFilterLayout.setTag(true);
                updateFilterState(true, locationFilterText, locationFilterIcon);
                locationFilterText.setText(searchStr);
            }
            String subLat = bundle.getString("sub_lat");
            String subLon = bundle.getString("sub_lon");
            if (Util.isNotEmpty(subLat) && Util.isNotEmpty(subLon)) {
                clearOverlays("0");
                stationLat = Double.parseDouble(subLat);
                stationLon = Double.parseDouble(subLon);
                setMapMode("1");
                moveCameraToRadius(stationLat, stationLon, searchRadius);
                updateMapCircle(stationLat, stationLon, searchRadius);
            }
        }

        // searchStr holds JSON with search parameters, and each key and value is copied into
        // requestParams; text that does not parse is skipped.
        if (bundle.containsKey("searchStr")) {
            try {
                Type type = new TypeToken<HouseRecommend>() {
                }.getType();
                HouseRecommend houseRecommend = GsonUtil.getGson().fromJson(bundle.getString("searchStr"), type);
                for (CommonBean bean : houseRecommend.getSearch_params()) {
                    requestParams.put(bean.getKey(), bean.getValue());
                }
            } catch (Throwable e) {
                // 推荐条件解析失败时忽略
            }
        }
    }

    /**
     * Loads the first list page for the subdistrict with no subtitle and is_hot "0".
     */
    public final void loadSubdistrictHouses(String subdistrictId) {
        //按条件筛选
        pageNo = 1;
        this.subdistrictId = subdistrictId;
        searchSubtitle = "";
        isHot = "0";
        loadHouseList(subdistrictId);

    }
}
