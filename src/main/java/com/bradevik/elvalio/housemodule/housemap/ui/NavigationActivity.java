package com.bradevik.elvalio.housemodule.housemap.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.permissions.ApplyPermissionManager;
import com.elvalio.permissions.PermissionGranted;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.bradevik.elvalio.componentmodule.map.overlay.MyBusRouteOverlay;
import com.bradevik.elvalio.componentmodule.map.overlay.MyDrivingRouteOverlay;
import com.bradevik.elvalio.componentmodule.map.overlay.MyWalkRouteOverlay;
import com.bradevik.elvalio.componentmodule.map.overlay.RideRouteOverlay;
import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import com.bradevik.elvalio.componentmodule.map.util.MarkerViewUtil;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.MapErrorToast;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.coremodule.common.adapter.NewMainHouseListAdapter;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean;
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.bean.FindMapSelected;
import com.bradevik.elvalio.housemodule.bean.MapDetailBean;
import com.bradevik.elvalio.housemodule.bean.MarkListBean;
import com.bradevik.elvalio.housemodule.config.HouseApiService;
import com.bradevik.elvalio.housemodule.config.HouseApis;
import com.bradevik.elvalio.housemodule.housedetail.adapter.BusDetailAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.DriveDetailAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.NaviPagerAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.RideDetailAdapter;
import com.bradevik.elvalio.housemodule.housedetail.adapter.WalkDetailAdapter;
import com.bradevik.elvalio.housemodule.view.MapListDialogFragment;
import com.bradevik.elvalio.housemodule.view.PageIndicatorView;
import com.bradevik.elvalio.housemodule.view.SlideUp;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity is its own listener for route results, location results, bus line results, map
 * touches, camera changes, marker taps, map-app picks and view clicks, so each callback writes
 * straight into the shared fields below instead of passing state around.
 */
public class NavigationActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener, AMapLocationListener, MapListDialogFragment.ItemClick, AMap.OnMapTouchListener, AMap.OnCameraChangeListener, BusLineSearch.OnBusLineSearchListener, AMap.OnMarkerClickListener, View.OnClickListener {
    /**
     * Route type codes accepted by searchRoute: 1 bus, 2 drive, 3 walk, 4 ride. routeMode uses a
     * different numbering (0 drive, 1 bus, 2 walk, 3 ride), so the two sets of values must not be
     * compared with each other.
     */
    public static final int ROUTE_TYPE_BUS = 1;
    public static final int ROUTE_TYPE_DRIVE = 2;
    public static final int ROUTE_TYPE_WALK = 3;
    public static final int ROUTE_TYPE_RIDE = 4;
    //步行导航
    public TextView walkTimeView;
    public TextView walkLightView;
    public TextView walkLengthView;
    public TextView walkCalView;
    public RelativeLayout walkLayout;
    //驾车导航
    public RelativeLayout driveLayout;
    public TextView driveTimeView;
    public TextView driveLengthView;
    public TextView driveMoneyView;
    public RelativeLayout viewPagerLayout;
    public SlidingUpPanelLayout slidingPanel;
    public LinearLayout dragLayout;
    public MapView mapView;
    public View driveDivider;
    public View busDivider;
    public View walkDivider;
    public View rideDivider;
    public ViewPager viewPager;
    public PageIndicatorView pageIndicator;
    public ListView busSegmentList;
    public TextView aboveView;
    public TextView nameView;
    public TextView contentView;
    public TextView belowView;
    public LinearLayout switchLayout;
    public ListView metroList;
    public LinearLayout metroListLayout;
    public ListView stationList;
    public LinearLayout stationListLayout;
    public LinearLayout progressLayout;
    public TextView disNameView;
    public LinearLayout houseListLayout;
    public TextView houseView;
    public TextView todoView;
    public TextView loadingTextView;
    public ListView houseListView;
    public BltRefreshLayout refreshLayout;
    public RelativeLayout headerLayout;
    public LinearLayout topLayout;
    public RelativeLayout driveRouteLayout;
    public RelativeLayout busRouteLayout;
    public RelativeLayout walkRouteLayout;
    public RelativeLayout rideRouteLayout;
    public LinearLayout backLayout;
    public ImageView busIcon;
    public ImageView driveIcon;
    public ImageView walkIcon;
    public ImageView rideIcon;
    /**
     * Set from getIntent() in onCreate before initData runs, because initData reads every launch
     * extra through this field.
     */
    public Intent launchIntent;
    public AMap aMap; //地图对象
    public RouteSearch routeSearch;
    /**
     * Route origin, set from the cached work place, from the commute start extras or from a
     * location result; the click handlers check it for null before searching, while initData calls
     * searchRoute only after setting it.
     */
    public LatLonPoint orgin;
    /**
     * Route destination built from the end_lat and end_lon extras with Double.parseDouble, so a
     * non-numeric extra throws NumberFormatException while initData runs.
     */
    public LatLonPoint destin;
    /**
     * Bus path the station-browsing mode works on; the bus callback sets it to path 0 and the
     * llHouse click resets it to the path of the current pager page.
     */
    public BusPath selectedBusPath;
    /**
     * Last successful bus result; the pager page listener and the llHouse click index its paths by
     * page position.
     */
    public BusRouteResult busResult; //公交路线查询结果
    public SlideUp slideUp;
    public BusDetailAdapter busDetailAdapter;
    /**
     * Mode of the route on screen, set by each route callback on success (0 drive, 1 bus, 2 walk,
     * 3 ride); onClick skips a new search when the tapped tab's mode is already shown.
     */
    public int routeMode = 1; //当前选中的路线模式
    /**
     * routeCode, travelMode, travelModeName and navigationMode are spliced into the external
     * map-app URIs in onItemClick; every successful route callback overwrites the four together,
     * so they describe the last route shown.
     */
    public int routeCode = 1; //高德地图导航方式
    public String travelMode = "transit"; //百度地图导航方式
    public String travelModeName = "bus"; //腾讯地图导航方式
    public String navigationMode = "d"; //谷歌地图导航方式
    public AMapLocationClient locationClient = null;
    /**
     * Rebuilt by each showMapAppDialog call; onItemClick reads it by the dialog position, so its
     * order must stay the order in which the labels were added.
     */
    public List<String> mapAppNames = new ArrayList<>(); //已安装的地图App
    public String startName;
    public String endName;
    public String workLon;
    public String workLat;
    public String endLat;
    public String endLon;
    public String cityCode;
    public String from;
    /**
     * selectedPathIndex indexes busResult.getPaths(), selectedStepIndex indexes that path's steps,
     * and selectedStationIndex indexes busStations of that step; the handlers that change a higher
     * index also reset the lower ones to 0.
     */
    public int selectedPathIndex = 0; //选择方案
    public int selectedStepIndex = 0; //选择步骤
    public int selectedStationIndex = 0; //选择站点
    /**
     * Line name of the first bus line of each step before the last, in step order; the metro list
     * shows it and showStepDetail reads it by selectedStepIndex.
     */
    public List<String> busLineNames = new ArrayList<>(); //换乘方案中公交线路名称
    /**
     * Stations of the selected step in travel order, departure first and arrival last;
     * showStepDetail clears and refills it, and showStationMarkers and moveToSelectedStation read
     * it.
     */
    public List<BusStationItem> busStations = new ArrayList<>(); //某条公交线路的站点
    /**
     * Steps of the drawn bus path; set by the bus callback and by the pager page listener, then
     * read by getStepStations, buildNearPoints and the next-station check.
     */
    public List<BusStep> busSteps; //换乘方案步骤集合
    /**
     * Ids of the markers made by showStationMarkers; onMarkerClick compares the tapped marker's id
     * against them to keep station markers from starting a house selection.
     */
    public List<String> markerIds; //途经站点marker的id
    public BusLineResult busLineResult;
    /**
     * Bus lines from the latest matching bus line search; onBusLineSearched replaces it and shows
     * a no-data toast when it is empty.
     */
    public List<BusLineItem> busLines = null; //换乘方案中公交线路信息
    public BusLineQuery busLineQuery;
    /**
     * Station the camera centres on; while it is null onCameraChangeFinish returns before drawing
     * a circle or loading houses.
     */
    public LatLonPoint currentStationPoint;
    /**
     * Zoom used when centring on a station; onCameraChangeFinish draws the circle and loads houses
     * only when the truncated zoom is at least this value.
     */
    public int zoomLevel = 16; //地图缩放级别
    public int animDuration = 300; //地图移动动画时长
    /**
     * Replaced by the list aMap.addMarkers returns in showStationMarkers; removeStationMarkers
     * removes these markers from the map before new ones are added.
     */
    public List<Marker> stationMarkers = new ArrayList<>(); //途经站点marker
    /**
     * Circle around the current station; onCameraChangeFinish removes the old one before deciding
     * whether to draw a new one, so at most one is kept here.
     */
    public Circle rangeCircle;
    /**
     * Buffer that buildNearPoints clears and refills and then returns itself, so a later call
     * overwrites the text an earlier caller still holds.
     */
    public StringBuilder pointsBuilder = new StringBuilder(); //公交站点坐标集合
    /**
     * Marker list from the latest map detail response; selectSubdistrict searches it for the entry
     * matching a tapped marker.
     */
    public List<MarkListBean> markList;
    /**
     * Ids of house markers already drawn; every route callback and the pager page listener clear
     * it together with aMap.clear(), so houses are redrawn on the new map.
     */
    public List<String> loadedMarkIds = new ArrayList<>();
    /**
     * Visited-style markers that restoreSelectedMarker adds after a highlight is undone;
     * highlightMarker removes a tapped marker found here before drawing the selected one.
     */
    public List<Marker> visitedMarkers = new ArrayList<>();
    /**
     * Highlighted markers drawn by highlightMarker; restoreSelectedMarker removes them from the
     * map and clears the list.
     */
    public List<Marker> selectedMarkers = new ArrayList<>();
    /**
     * Text form of the tapped marker's position; selectSubdistrict compares it with equals against
     * the lat and lon strings of markList, so the texts must match exactly, for example 31.2 does
     * not match 31.20.
     */
    public String clickedLat;
    public String clickedLon;
    public MarkListBean selectedMark;
    /**
     * Tapped marker plus the amount and name shown on its highlight; restoreSelectedMarker uses it
     * to draw the visited marker and then sets it back to null.
     */
    public FindMapSelected lastSelected;
    /**
     * Subdistrict chosen by the last matching marker tap; loadHouseList sends subdistrictId, and
     * the first page shows subdistrictName as the list title.
     */
    public String subdistrictId;
    public String subdistrictName;
    /**
     * Page of the house list last requested; onLoadMore pre-increments it and hideHouseList resets
     * it to 1, so a new subdistrict starts again from page 1.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    /**
     * Set before a camera move started by scrollMapIfNeeded, so the next onCameraChangeFinish
     * consumes the flag instead of hiding the house list it was scrolling into view.
     */
    public boolean cameraScrolling = false; //地图移动由代码触发
    /**
     * Y position in pixels of the latest map touch, as given by MotionEvent.getY;
     * scrollMapIfNeeded reads it after a marker tap.
     */
    public float touchY;
    public List<NewHouseRes> houseList = new ArrayList<>();
    public NewMainHouseListAdapter houseListAdapter;
    /**
     * Either gone or visible; guards the slideIn and slideOut calls so the house panel is not slid
     * in twice or slid out when already hidden.
     */
    public String panelState = "gone";
    /**
     * Cleared by onMarkerClick and set by the next touch, so restoreSelectedMarker runs once per
     * touch sequence instead of on every move event.
     */
    public boolean mapTouched = false; //地图是否点击
    /**
     * Turned on when the user enters station browsing or moves between stations, off by iv_finish;
     * while off, onCameraChangeFinish draws no circle and loads no houses.
     */
    public boolean stationRangeEnabled = false; //是否在站点周围显示范围圈

    /**
     * Animates alpha from 1 to 0 over 1200 ms without changing visibility, so the faded layout
     * still takes up space and can still receive touches.
     */
    public static void fadeOut(LinearLayout layout) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "alpha", new float[]{1.0F, 0.0F});
        animator.setDuration(1200L);
        animator.start();
    }

    /**
     * Pre-increments pageNo before the request, so the first load-more after page 1 asks for page
     * 2; fromMarker is false here so the result can switch load-more off.
     */
    private void onLoadMore(RefreshLayout layout) {
        int page = ++pageNo;
        loadHouseList(pageSize, page, false);
    }

    @SensorsDataInstrumented
    private void onHouseItemClick(AdapterView parent, View view, int position, long id) {
        // The position maps straight into houseList because the list adapter is built over that
        // same list.
        String houseId = houseList.get(position).getHouse_id();
        Bundle bundle = new Bundle();
        bundle.putString("from", "map_house_list");
        bundle.putString("house_id", houseId);
        bundle.putString("view_from", "54");
        bundle.putString("position", String.valueOf(position + 1));
        // The entrance value follows the same rule as the API requests: 11 when opened from
        // house_detail, 0 otherwise.
        bundle.putString("house_list_entrance", "house_detail".equals(from) ? "11" : "0");
        BltRouterManager.startActivity(this, "/house/new_house_detail", bundle);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @SensorsDataInstrumented
    private void onMetroItemClick(AdapterView parent, View view, int position, long id) {
        // Choosing another step starts again at its first station; showStepDetail then refills
        // busStations and begins the bus line search for that step.
        selectedStepIndex = position;
        selectedStationIndex = 0;
        showStepDetail();
        if (metroListLayout.getVisibility() == View.VISIBLE) {
            metroListLayout.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @SensorsDataInstrumented
    private void onStationItemClick(AdapterView parent, View view, int position, long id) {
        // The station list built by showStationList uses getStepStations, which has the same order
        // as busStations, so the tapped position is a valid station index.
        selectedStationIndex = position;
        if (stationListLayout.getVisibility() == View.VISIBLE) {
            stationListLayout.setVisibility(View.GONE);
        }
        moveToSelectedStation();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Turns range display on before the camera moves, so the onCameraChangeFinish that follows the
     * animation draws the circle and loads houses around currentStationPoint.
     */
    private void moveToCurrentStation() {
        stationRangeEnabled = true;
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentStationPoint.getLatitude(), currentStationPoint.getLongitude()), zoomLevel), animDuration, null);
    }

    /**
     * Sets the loading text, animates alpha from 0 to 1 over 1200 ms and makes the layout visible;
     * loadMapDetail pairs it with fadeOut when the request completes.
     */
    public static void fadeIn(LinearLayout layout, TextView textView) {
        textView.setText("\u52a0\u8f7d\u4e2d...");
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "alpha", new float[]{0.0F, 1.0F});
        animator.setDuration(1200L);
        animator.start();
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Launch helper; the four extras it sets are keys initData reads, and it sets no start_lat,
     * start_lon or start_name, which the commute case needs to search.
     */
    public static void startActivity(Activity activity, String from, String endName, String endLat, String endLon) {
        Intent intent = new Intent(activity, NavigationActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("end_name", endName);
        intent.putExtra("end_lat", endLat);
        intent.putExtra("end_lon", endLon);
        activity.startActivity(intent);
    }

    /**
     * Needs the layout inflated by setContentView; onCreate passes the decor view. Several ids are
     * looked up twice, once to store the view and once to attach this activity as click listener,
     * and onClick then dispatches on the id.
     */
    public final void bindViews(View view) {
        walkTimeView = (TextView) view.findViewById(R.id.tvWalkTime);
        walkLightView = (TextView) view.findViewById(R.id.tvWalkLight);
        walkLengthView = (TextView) view.findViewById(R.id.tvWalkLength);
        walkCalView = (TextView) view.findViewById(R.id.tvWalkCal);
        walkLayout = (RelativeLayout) view.findViewById(R.id.llWalk);
        driveLayout = (RelativeLayout) view.findViewById(R.id.llDrive);
        driveTimeView = (TextView) view.findViewById(R.id.tvDriveTime);
        driveLengthView = (TextView) view.findViewById(R.id.tvDriveLength);
        driveMoneyView = (TextView) view.findViewById(R.id.tvDriveMoney);
        viewPagerLayout = (RelativeLayout) view.findViewById(R.id.rlViewPager);
        slidingPanel = (SlidingUpPanelLayout) view.findViewById(R.id.mLayout);
        dragLayout = (LinearLayout) view.findViewById(R.id.dragView);
        mapView = (MapView) view.findViewById(R.id.mapView);
        driveDivider = view.findViewById(R.id.ivDriveDivider);
        busDivider = view.findViewById(R.id.ivBusDivider);
        walkDivider = view.findViewById(R.id.ivWalkDivider);
        rideDivider = view.findViewById(R.id.ivRideDivider);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        pageIndicator = (PageIndicatorView) view.findViewById(R.id.pageIndicatorView);
        busSegmentList = (ListView) view.findViewById(R.id.bus_segment_list);
        aboveView = (TextView) view.findViewById(R.id.tvAbove);
        nameView = (TextView) view.findViewById(R.id.tvName);
        contentView = (TextView) view.findViewById(R.id.tvContent);
        belowView = (TextView) view.findViewById(R.id.tvBelow);
        switchLayout = (LinearLayout) view.findViewById(R.id.llSwitch);
        metroList = (ListView) view.findViewById(R.id.mMetroList);
        metroListLayout = (LinearLayout) view.findViewById(R.id.llMetroList);
        stationList = (ListView) view.findViewById(R.id.mStationList);
        stationListLayout = (LinearLayout) view.findViewById(R.id.llStationList);
        progressLayout = (LinearLayout) view.findViewById(R.id.llProgress);
        disNameView = (TextView) view.findViewById(R.id.tvDisName);
        houseListLayout = (LinearLayout) view.findViewById(R.id.llHouseList);
        houseView = (TextView) view.findViewById(R.id.tvHouse);
        todoView = (TextView) view.findViewById(R.id.tvTodo);
        loadingTextView = (TextView) view.findViewById(R.id.tvLoadingText);
        houseListView = (ListView) view.findViewById(R.id.mListView);
        refreshLayout = (BltRefreshLayout) view.findViewById(R.id.refreshLayout);
        headerLayout = (RelativeLayout) view.findViewById(R.id.rlHeader);
        topLayout = (LinearLayout) view.findViewById(R.id.top);
        driveRouteLayout = (RelativeLayout) view.findViewById(R.id.rlDrive);
        busRouteLayout = (RelativeLayout) view.findViewById(R.id.rlBus);
        walkRouteLayout = (RelativeLayout) view.findViewById(R.id.rlWalk);
        rideRouteLayout = (RelativeLayout) view.findViewById(R.id.rlRide);
        backLayout = (LinearLayout) view.findViewById(R.id.llBack);
        busIcon = (ImageView) view.findViewById(R.id.ivBus);
        driveIcon = (ImageView) view.findViewById(R.id.ivDrive);
        walkIcon = (ImageView) view.findViewById(R.id.ivWalk);
        rideIcon = (ImageView) view.findViewById(R.id.ivRide);
        View showMetroListView = view.findViewById(R.id.llShowMetroList);
        View finishView = view.findViewById(R.id.iv_finish);
        View rideView = view.findViewById(R.id.rlRide);
        View above = view.findViewById(R.id.tvAbove);
        View below = view.findViewById(R.id.tvBelow);
        View backView = view.findViewById(R.id.llBack);
        View driveView = view.findViewById(R.id.rlDrive);
        View busView = view.findViewById(R.id.rlBus);
        View walkView = view.findViewById(R.id.rlWalk);
        View walkNaviView = view.findViewById(R.id.btnWalkNavi);
        View driveNaviView = view.findViewById(R.id.btnDriveNavi);
        View pagerView = view.findViewById(R.id.rlViewPager);
        View houseLayoutView = view.findViewById(R.id.llHouse);
        showMetroListView.setOnClickListener(this);
        finishView.setOnClickListener(this);
        rideView.setOnClickListener(this);
        above.setOnClickListener(this);
        below.setOnClickListener(this);
        backView.setOnClickListener(this);
        driveView.setOnClickListener(this);
        busView.setOnClickListener(this);
        walkView.setOnClickListener(this);
        walkNaviView.setOnClickListener(this);
        driveNaviView.setOnClickListener(this);
        pagerView.setOnClickListener(this);
        houseLayoutView.setOnClickListener(this);
    }

    /**
     * Rebuilds the list of installed map apps on each call and either shows a toast when none is
     * installed or opens MapListDialogFragment with the labels.
     */
    public final void showMapAppDialog() {
        List<String> list = mapAppNames;
        if (list == null) {
            return;
        }
        if (list.size() > 0) {
            mapAppNames.clear();
        }
        // The order of these checks fixes the order of labels in the dialog and so the positions
        // onItemClick receives.
        if (MapUtil.isAppInstalled(this, "com.baidu.BaiduMap")) {
            mapAppNames.add("\u767e\u5ea6\u5730\u56fe");
        }
        if (MapUtil.isAppInstalled(this, "com.autonavi.minimap")) {
            mapAppNames.add("\u9ad8\u5fb7\u5730\u56fe");
        }
        if (MapUtil.isAppInstalled(this, "com.tencent.map")) {
            mapAppNames.add("\u817e\u8baf\u5730\u56fe");
        }
        if (MapUtil.isAppInstalled(this, "com.google.android.apps.maps")) {
            mapAppNames.add("\u8c37\u6b4c\u5730\u56fe");
        }
        if (mapAppNames.size() == 0) {
            ToastUtil.show("\u60a8\u9700\u8981\u5b89\u88c5\u5730\u56fe\u5e94\u7528\u624d\u80fd\u5bfc\u822a\u54e6");
        } else {
            FragmentManager fm = getFragmentManager();
            // The dialog gets this activity as its ItemClick, so a pick comes back to onItemClick
            // with a position into mapAppNames.
            MapListDialogFragment mapListDialogFragment = new MapListDialogFragment(this, getTrackProperties());
            Bundle bundle = new Bundle();
            // The cast holds because mapAppNames is created as an ArrayList and only cleared and
            // appended to here.
            bundle.putStringArrayList("map", (ArrayList<String>) mapAppNames);
            mapListDialogFragment.setArguments(bundle);
            mapListDialogFragment.show(fm, "map");
        }
    }

    /**
     * Removes station markers from the map only when busStations is non-empty; the stationMarkers
     * list itself is kept, and showStationMarkers replaces it right after calling this.
     */
    public final void removeStationMarkers() {
        List<BusStationItem> list = busStations;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < stationMarkers.size(); i++) {
                stationMarkers.get(i).remove();
            }
        }
    }

    /**
     * Reads the launch extras, then the cached work place, then branches on from to set the origin
     * and either start the bus search or ask for a location result.
     */
    public final void initData() {
        if (Util.isNotEmpty(launchIntent.getStringExtra("from"))) {
            from = launchIntent.getStringExtra("from");
        }
        if (Util.isNotEmpty(launchIntent.getStringExtra("end_lat"))) {
            endLat = launchIntent.getStringExtra("end_lat");
        }
        if (Util.isNotEmpty(launchIntent.getStringExtra("end_lon"))) {
            endLon = launchIntent.getStringExtra("end_lon");
        }
        if (Util.isNotEmpty(launchIntent.getStringExtra("end_name"))) {
            endName = launchIntent.getStringExtra("end_name");
        }
        // destin is built here only when both end coordinates are present; the house_detail cases
        // below build it again unconditionally.
        if (Util.isNotEmpty(endLat) && Util.isNotEmpty(endLon)) {
            destin = new LatLonPoint(Double.parseDouble(endLat), Double.parseDouble(endLon));
        }
        // The cached work place is stored as JSON and parsed into WorkPlaceInfo; it supplies the
        // default origin coordinates and start name.
        String cacheInfo = (String) SharedPreUtil.getCacheInfo("work_place_info", null);
        if (Util.isNotEmpty(cacheInfo)) {
            WorkPlaceInfo info = JSON.parseObject(cacheInfo, WorkPlaceInfo.class);
            if (info != null) {
                workLat = info.getLat();
                workLon = info.getLon();
                startName = info.getWork_address();
            }
        }
        // A switch on a String throws NullPointerException when from is null, which is the case
        // when the from extra was missing or empty.
        switch (from) {
            case "subdistrict_shop":
            case "house_detail":
                houseView.setBackgroundResource(R.drawable.ic_yanxian);
                todoView.setText("\u6cbf\u7ebf\u597d\u623f");
                // Parses endLat and endLon without an emptiness check, so these cases need both
                // end extras.
                destin = new LatLonPoint(Double.parseDouble(endLat), Double.parseDouble(endLon));
                // The cached work place serves as origin only when its latitude, longitude and
                // address are all present; otherwise location permission is requested, and
                // startLocation carries @PermissionGranted.
                if (Util.isNotEmpty(workLat) && Util.isNotEmpty(workLon) && Util.isNotEmpty(startName)) {
                    orgin = new LatLonPoint(Double.parseDouble(workLat), Double.parseDouble(workLon));
                    searchRoute(1, 0);
                    break;
                }
                ApplyPermissionManager.requestPermissions(this,
                        new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"});
                break;
            // The navi case starts locating directly when no complete work place is cached,
            // without the permission request the other cases make.
            case "navi":
                houseView.setBackgroundResource(R.drawable.ic_navi);
                todoView.setText("\u5bfc\u822a");
                if (Util.isNotEmpty(workLat) && Util.isNotEmpty(workLon) && Util.isNotEmpty(startName)) {
                    orgin = new LatLonPoint(Double.parseDouble(workLat), Double.parseDouble(workLon));
                    searchRoute(1, 0);
                    break;
                }
                startLocation();
                break;
            // The commute case takes the origin from the start extras and searches only when both
            // ends have coordinates; otherwise it returns with no route shown.
            case "commute": {
                houseView.setBackgroundResource(R.drawable.ic_yanxian);
                todoView.setText("\u6cbf\u7ebf\u597d\u623f");
                String startLat = launchIntent.getStringExtra("start_lat");
                String startLon = launchIntent.getStringExtra("start_lon");
                String startPlaceName = launchIntent.getStringExtra("start_name");
                if (Util.isNotEmpty(startLat) && Util.isNotEmpty(startLon) && Util.isNotEmpty(endLat) && Util.isNotEmpty(endLon)) {
                    orgin = new LatLonPoint(Double.parseDouble(startLat), Double.parseDouble(startLon));
                    startName = startPlaceName;
                    searchRoute(1, 0);
                    break;
                }
                return;
            }
            default:
                break;
        }
    }

    /**
     * Builds a new list for the step: departure, each pass station, then arrival. A step with 3
     * pass stations gives 5 entries, indices 0 to 4; busSteps must already be set.
     */
    public List<BusStationItem> getStepStations(int stepIndex) {
        List<BusStationItem> list = new ArrayList<>();
        BusStep step = busSteps.get(stepIndex);
        list.add(step.getBusLine().getDepartureBusStation());
        list.addAll(step.getBusLine().getPassStations());
        list.add(step.getBusLine().getArrivalBusStation());
        return list;
    }

    // 拼接某一步公交线路所有站点的"纬度,经度"，以"|"分隔
    public StringBuilder buildNearPoints(int stepIndex) {
        // Writes each station as latitude,longitude joined by a bar into the shared pointsBuilder;
        // with one pass station the text is lat1,lon1|lat2,lon2|lat3,lon3, departure first and
        // arrival last.
        StringBuilder departureBuilder = new StringBuilder();
        StringBuilder passBuilder = new StringBuilder();
        StringBuilder arrivalBuilder = new StringBuilder();
        BusStep step = busSteps.get(stepIndex);
        StringBuilder departure = departureBuilder.append(step.getBusLine().getDepartureBusStation().getLatLonPoint()
                .getLatitude()).append(",")
                .append(step.getBusLine().getDepartureBusStation().getLatLonPoint().getLongitude());
        pointsBuilder.setLength(0);
        pointsBuilder.append(departure).append("|");
        for (int i = 0; i < step.getBusLine().getPassStations().size(); i++) {
            // passBuilder is replaced once it holds text, so each pass station is appended on its
            // own; without this the earlier coordinates would be appended again with each new
            // station.
            if (Util.isNotEmpty(passBuilder.toString())) {
                passBuilder = new StringBuilder();
            }
            passBuilder.append(step.getBusLine().getPassStations().get(i).getLatLonPoint().getLatitude());
            passBuilder.append(",");
            passBuilder.append(step.getBusLine().getPassStations().get(i).getLatLonPoint().getLongitude());
            pointsBuilder.append(passBuilder).append("|");
        }
        StringBuilder arrival = arrivalBuilder.append(step.getBusLine().getArrivalBusStation().getLatLonPoint().getLatitude())
                .append(",").append(step.getBusLine().getArrivalBusStation().getLatLonPoint().getLongitude());
        pointsBuilder.append(arrival);
        return pointsBuilder;
    }

    /**
     * Clears selectedMark first so highlightMarker does nothing when no entry matches. Each
     * markList entry with the tapped marker's lat and lon text sets the subdistrict, requests page
     * 1 of its houses and removes the tapped marker so a highlighted one can take its place.
     */
    public final void selectSubdistrict(Marker marker) {
        selectedMark = null;
        for (int i = 0; i < markList.size(); i++) {
            if (markList.get(i).getLat().equals(clickedLat) && markList.get(i).getLon().equals(clickedLon)) {
                selectedMark = markList.get(i);
                subdistrictId = markList.get(i).getId();
                subdistrictName = markList.get(i).getName();
                loadHouseList(pageSize, 1, true);
                marker.remove();
            }
        }
    }

    /**
     * Sends level 3, the visible bounds and the near points of the selected step, and on success
     * adds markers for houses not yet drawn. buildNearPoints runs twice, refilling the same buffer
     * each time.
     */
    public final void loadMapDetail(String southwest, String northeast) {
        Map<String, Object> params = new HashMap<>();
        params.put("level", "3");
        if (Util.isNotEmpty(southwest)) {
            params.put("southwest", southwest);
        }
        if (Util.isNotEmpty(northeast)) {
            params.put("northeast", northeast);
        }
        if (Util.isNotEmpty(buildNearPoints(selectedStepIndex).toString())) {
            params.put("near_points", buildNearPoints(selectedStepIndex).toString());
        }
        params.put("entrance", "house_detail".equals(from) ? "11" : "0");
        // Shows the loading overlay; onCompleted fades it out again when the request ends.
        fadeIn(progressLayout, loadingTextView);
        // bindToLifecycle ties the subscription to the activity lifecycle, so the callbacks below
        // stop once the activity is gone.
        RetrofitUtil.getRetrofit().create(HouseApiService.class).getLocationDetail378(params).compose(bindToLifecycle()).subscribe(new HttpObserver<MapDetailBean>(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                fadeOut(progressLayout);
            }

            @Override
            public void onSuccess(MapDetailBean bean) {
                if (bean != null) {
                    showHouseMarkers(bean);
                }
            }
        });
    }

    /**
     * Requests one page of houses for subdistrictId and appends it to houseList. The first page
     * after the panel was hidden creates the adapter and slides the panel in; later pages hand the
     * grown list to the existing adapter.
     */
    public final void loadHouseList(int size, int page, boolean fromMarker) {
        String userId = CommonTool.getUserId(this);
        Map<String, Object> params = new HashMap<>();
        params.put("subdistrict_id", subdistrictId);
        if (Util.isNotEmpty(userId)) {
            params.put("user_id", userId);
        }
        params.put("P", page);
        params.put("S", size);
        params.put("city_id", CityUtil.getCityId());
        params.put("entrance", "house_detail".equals(from) ? "11" : "0");
        HouseApis.getService().getLocationList(params).compose(bindToLifecycle()).subscribe(new HttpObserver<NewHouseListBean>(this) {
            @Override
            public void onSuccess(NewHouseListBean bean) {
                List<NewHouseRes> sublist = bean.getSublist();
                // When both the held list and the new page are empty, a no-houses toast is shown
                // and nothing else changes; an empty later page still falls through and leaves the
                // list as it was.
                if (!Util.isListNotEmpty(houseList) && !Util.isListNotEmpty(sublist)) {
                    ToastUtil.show(NavigationActivity.this.getString(R.string.housemap_house_no));
                    return;
                }
                houseList.addAll(sublist);
                int count = sublist.size();
                if (refreshLayout != null && !fromMarker) {
                    // Load-more stays on while a page returns 20 or more items; a page of 12 turns
                    // it off. Marker taps pass fromMarker true and leave the switch as it is.
                    refreshLayout.setLoadMoreEnable(count >= 20);
                }
                // hideHouseList sets the adapter to null, so the first page after the panel was
                // hidden builds a new adapter and slides the panel back in.
                if (houseListAdapter == null) {
                    if (Util.isNotEmpty(subdistrictName)) {
                        disNameView.setText(subdistrictName);
                    }
                    if ("gone".equals(panelState)) {
                        slideUp.slideIn();
                        panelState = "visible";
                    }
                    houseListAdapter = new NewMainHouseListAdapter(NavigationActivity.this, houseList, NavigationActivity.this.getTrackProperties());
                    houseListView.setAdapter(houseListAdapter);
                } else {
                    houseListAdapter.setItems(houseList);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The loading overlay is hidden both when the request completes and when an error
                // toast is shown, so a failed request does not leave it on screen.
                MarkerViewUtil.hideLoading(progressLayout);
            }

            @Override
            public void showToast(String message) {
                super.showToast(message);
                MarkerViewUtil.hideLoading(progressLayout);
            }
        });
    }

    // 去掉线路名称中括号及之后的部分
    public String trimLineName(String lineName) {
        // Cuts at the first opening bracket, so L1(A--B) becomes L1; indexOf returns -1 when there
        // is no bracket, and substring(0, -1) then throws StringIndexOutOfBoundsException.
        return lineName.substring(0, lineName.indexOf("("));
    }

    /**
     * Hides both floating lists; the station-browsing clicks call it first so a list does not stay
     * open over the moved map.
     */
    public final void hideStationLists() {
        if (metroListLayout.getVisibility() == View.VISIBLE) {
            metroListLayout.setVisibility(View.GONE);
        }
        if (stationListLayout.getVisibility() == View.VISIBLE) {
            stationListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tags the route tabs and back button with analytics content values, then turns on load-more
     * and turns off pull-to-refresh. Without a refresh layout it returns before the house list
     * gets its item click listener.
     */
    public final void initListeners() {
        SensorsAnalysisUtil.setViewProperty(this, driveRouteLayout, "$element_content", "\u6253\u8f66");
        SensorsAnalysisUtil.setViewProperty(this, busRouteLayout, "$element_content", "\u516c\u4ea4");
        SensorsAnalysisUtil.setViewProperty(this, walkRouteLayout, "$element_content", "\u6b65\u884c");
        SensorsAnalysisUtil.setViewProperty(this, rideRouteLayout, "$element_content", "\u9a91\u8f66");
        SensorsAnalysisUtil.setViewProperty(this, backLayout, "$element_content", "\u8fd4\u56de");
        BltRefreshLayout refreshLayout = this.refreshLayout;
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setLoadMoreEnable(true);
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        houseListView.setOnItemClickListener(this::onHouseItemClick);
    }

    @PermissionGranted
    public final void startLocation() {
        showDefaultProgress();
        locationClient = MapUtil.createLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setMockEnable(false);
        AMapLocationClient client = locationClient;
        if (client != null) {
            client.setLocationOption(option);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        }
    }

    /**
     * Only while the panel is visible it slides the panel out, resets paging, undoes the
     * highlight, drops the adapter and clears houseList so the next tap starts afresh. The station
     * list is hidden in either case.
     */
    public void hideHouseList() {
        if ("visible".equals(panelState)) {
            slideUp.slideOut();
            panelState = "gone";
            pageNo = 1;
            restoreSelectedMarker();
            if (houseListAdapter != null) {
                houseListAdapter = null;
            }
            List<NewHouseRes> houseList = this.houseList;
            if (houseList != null) {
                houseList.clear();
            }
        }
        if (stationListLayout.getVisibility() == View.VISIBLE) {
            stationListLayout.setVisibility(View.GONE);
        }
    }

    // 点击位置过低时上移地图，避免被房源列表遮挡
    public final void scrollMapIfNeeded() {
        // A touch below y 511 scrolls the map up by the difference, for example a touch at 700
        // scrolls by 189 pixels. cameraScrolling is set first so the resulting camera change does
        // not hide the list just opened.
        float touchY = this.touchY;
        if (touchY > 511.0F) {
            cameraScrolling = true;
            aMap.animateCamera(CameraUpdateFactory.scrollBy(0.0F, touchY - 511.0F));
        }
    }

    /**
     * Returns when the line name is empty; the result goes to onBusLineSearched, which accepts it
     * only if its query equals the busLineQuery stored here.
     */
    public final void searchBusLine(String lineName) {
        if (!Util.isNotEmpty(lineName)) {
            return;
        }
        // The line search uses CityUtil.getCurrentCityCode(), not the cityCode used by the route search.
        // It asks for the first page of up to 10 lines.
        busLineQuery = new BusLineQuery(lineName, BusLineQuery.SearchType.BY_LINE_NAME, CityUtil.getCurrentCityCode());
        busLineQuery.setPageSize(10);
        busLineQuery.setPageNumber(0);
        try {
            BusLineSearch search = new BusLineSearch(this, busLineQuery);
            search.setOnBusLineSearchListener(this);
            search.searchBusLineAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Types outside 1 to 4 send nothing, and without a routeSearch from initMap it returns early.
     * mode is passed unchanged into each query, and the result arrives in the matching
     * on*RouteSearched callback.
     */
    public void searchRoute(int routeType, int mode) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(orgin, destin);
        if (routeSearch == null) {
            return;
        }
        if (routeType != 1) {
            if (routeType != 2) {
                if (routeType != 3) {
                    if (routeType == 4) {
                        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, mode);
                        routeSearch.calculateRideRouteAsyn(query);
                    }
                } else {
                    RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
                    routeSearch.calculateWalkRouteAsyn(query);
                }
            } else {
                // The drive query passes no via points, no avoid areas and an empty avoid road.
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");
                routeSearch.calculateDriveRouteAsyn(query);
            }
        } else {
            // The bus query uses cityCode from initMap and 0 as its last argument.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, mode, cityCode, 0);
            routeSearch.calculateBusRouteAsyn(query);
        }
    }

    /**
     * Swaps the highlighted marker back for a visited-style marker at the same position, using the
     * amount and name saved by highlightMarker, then forgets lastSelected so a second call does
     * nothing more.
     */
    public final void restoreSelectedMarker() {
        // Every highlighted marker is removed from the map and from the list.
        List<Marker> selectedMarkers = this.selectedMarkers;
        if (selectedMarkers != null && selectedMarkers.size() > 0) {
            for (Marker marker : this.selectedMarkers) {
                marker.remove();
            }
            this.selectedMarkers.clear();
        }
        FindMapSelected lastSelected = this.lastSelected;
        if (lastSelected == null) {
            return;
        }
        // The position comes from the stored tapped marker, which selectSubdistrict may already
        // have removed from the map; its position is still readable for the new marker.
        LatLng position = lastSelected.getMarker().getPosition();
        String amount = this.lastSelected.getAmount();
        String name = this.lastSelected.getName();
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromView(MarkerViewUtil.createVisitedMarkerView(this, amount, name)));
        options.position(position);
        Marker marker = aMap.addMarker(options);
        visitedMarkers.add(marker);
        this.lastSelected = null;
    }

    /**
     * Needs selectedMark from selectSubdistrict and returns without a match. It removes the tapped
     * marker if it is a visited marker, draws a selected marker at its position and saves what
     * restoreSelectedMarker needs to undo it.
     */
    public final void highlightMarker(Marker marker) {
        if (selectedMark == null) {
            return;
        }
        List<Marker> visitedMarkers = this.visitedMarkers;
        if (visitedMarkers != null && visitedMarkers.size() > 0) {
            for (Marker visited : this.visitedMarkers) {
                if (visited == marker) {
                    visited.remove();
                }
            }
        }
        LatLng position = marker.getPosition();
        MarkerOptions options = new MarkerOptions();
        // Amount and name are cut at the first run of two spaces and trimmed, so A  B becomes A;
        // the same cut is stored in lastSelected so the restored marker shows the same text.
        options.icon(BitmapDescriptorFactory.fromView(MarkerViewUtil.createSelectedMarkerView(this, selectedMark.getAmount().split(" {2}")[0].trim(),
                selectedMark.getName().split(" {2}")[0].trim())));
        options.position(position);
        Marker selected = aMap.addMarker(options);
        selectedMarkers.add(selected);
        lastSelected = new FindMapSelected();
        lastSelected.setMarker(marker);
        lastSelected.setAmount(selectedMark.getAmount().split(" {2}")[0].trim());
        lastSelected.setName(selectedMark.getName().split(" {2}")[0].trim());
    }

    // 只为尚未加载过的小区添加marker
    public final void showHouseMarkers(MapDetailBean bean) {
        // Collects the response ids, keeps those not yet in loadedMarkIds and records them there,
        // then draws markers for the markList entries whose id is new.
        List<String> newIds = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        List<MarkListBean> newMarks = new ArrayList<>();
        if (bean != null) {
            ArrayList<MarkerOptions> optionsList = new ArrayList<>();
            markList = bean.getMarker_list();
            for (int i = 0; i < markList.size(); i++) {
                ids.add(markList.get(i).getId());
            }
            for (int i = 0; i < ids.size(); i++) {
                boolean loaded = false;
                // Ids already in loadedMarkIds are skipped, so a house marker is added only the
                // first time its id appears since the map was last cleared. Each check is linear, so a response
                // costs ids × loaded comparisons.
                for (int j = 0; j < loadedMarkIds.size(); j++) {
                    if (ids.get(i).equals(loadedMarkIds.get(j))) {
                        loaded = true;
                    }
                }
                if (!loaded) {
                    newIds.add(ids.get(i));
                    loadedMarkIds.add(ids.get(i));
                }
            }
            // An id repeated within one response enters newIds once, but every markList entry
            // carrying that id passes this check and is drawn.
            if (newIds.size() > 0) {
                for (int i = 0; i < markList.size(); i++) {
                    boolean isNew = false;
                    for (int j = 0; j < newIds.size(); j++) {
                        if (markList.get(i).getId().equals(newIds.get(j))) {
                            isNew = true;
                        }
                    }
                    if (isNew) {
                        newMarks.add(markList.get(i));
                    }
                }
            }
            for (int i = 0; i < newMarks.size(); i++) {
                MarkerOptions options = new MarkerOptions();
                // Lat and lon text is trimmed and parsed with Double.parseDouble, so a non-numeric
                // value throws; amount and name are cut at the first double space as in
                // highlightMarker.
                options.position(new LatLng(Double.parseDouble(newMarks.get(i).getLat().trim()),
                        Double.parseDouble(newMarks.get(i).getLon().trim())));
                options.icon(BitmapDescriptorFactory.fromView(MarkerViewUtil.createHouseMarkerView(this,
                        newMarks.get(i).getAmount().split("  ")[0].trim(),
                        newMarks.get(i).getName().split("  ")[0].trim())));
                optionsList.add(options);
            }
            // Passing false adds the markers without moving the camera, so the view the user is
            // browsing stays put.
            aMap.addMarkers(optionsList, false);
        }
    }

    /**
     * Replaces the station markers with one marker per station of busStations, records their ids
     * for onMarkerClick and, after 500 ms, centres on the selected station.
     */
    public final void showStationMarkers() {
        removeStationMarkers();
        ArrayList<MarkerOptions> optionsList = new ArrayList<>();
        int i = 0;
        for (int j = 0; j < busStations.size(); j++) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(busStations.get(j).getLatLonPoint().getLatitude(),
                    busStations.get(j).getLatLonPoint().getLongitude()));
            options.icon(BitmapDescriptorFactory.fromView(MarkerViewUtil.createStationMarkerView(this, busStations.get(j).getBusStationName())));
            optionsList.add(options);
        }
        // Passing true moves the camera to take in every new station marker.
        stationMarkers = aMap.addMarkers(optionsList, true);
        markerIds = new ArrayList<>();
        for (; i < stationMarkers.size(); i++) {
            markerIds.add(stationMarkers.get(i).getId());
        }
        // selectedStationIndex must lie within busStations; the station it names becomes
        // currentStationPoint, and a null point skips the delayed camera move.
        if ((currentStationPoint = busStations.get(selectedStationIndex).getLatLonPoint()) == null) {
            return;
        }
        new Handler().postDelayed(this::moveToCurrentStation, 500L);
    }

    /**
     * Shows the station list for the selected step with names from getStepStations, in the same
     * order as busStations, so onStationItemClick can use the tapped position directly.
     */
    public final void showStationList() {
        View stationListLayout = this.stationListLayout;
        int i = 0;
        stationListLayout.setVisibility(View.VISIBLE);
        List<BusStationItem> stations = getStepStations(selectedStepIndex);
        List<String> stationNames = new ArrayList<>();
        for (; i < stations.size(); i++) {
            stationNames.add(stations.get(i).getBusStationName());
        }
        stationList.setAdapter(new ArrayAdapter<>(this, R.layout.navi_station_item, stationNames));
    }

    /**
     * Rebuilds busLineNames from the selected path, refills busStations for selectedStepIndex,
     * shows the first station name and searches the bus line for that step, whose result places
     * the station markers.
     */
    public final void showStepDetail() {
        if (selectedBusPath == null) {
            return;
        }
        if (Util.isListNotEmpty(busLineNames)) {
            busLineNames.clear();
        }
        List<BusStep> steps = selectedBusPath.getSteps();
        if (Util.isListNotEmpty(steps)) {
            // The i < size check inside the loop is always true here because the loop already
            // stops one short of the last step.
            for (int i = 0; i < steps.size() - 1; i++) {
                if (i < steps.size() && Util.isListNotEmpty(steps.get(i).getBusLines())) {
                    busLineNames.add(steps.get(i).getBusLines().get(0).getBusLineName());
                }
            }
        }
        List<BusStationItem> list = busStations;
        if (list == null) {
            return;
        }
        if (Util.isListNotEmpty(list)) {
            busStations.clear();
        }
        // A step with no bus line leaves busStations empty, so the station text becomes empty and
        // moveToSelectedStation does nothing.
        if (Util.isListNotEmpty(steps) && selectedStepIndex < steps.size()) {
            BusStep step = steps.get(selectedStepIndex);
            if (step.getBusLine() != null) {
                busStations.add(step.getBusLine().getDepartureBusStation());
                busStations.addAll(step.getBusLine().getPassStations());
                busStations.add(step.getBusLine().getArrivalBusStation());
            }
        }
        contentView.setText(Util.isListNotEmpty(busStations) && Util.isNotEmpty(busStations.get(0).getBusStationName()) ? busStations.get(0).getBusStationName() : "");
        if (Util.isListNotEmpty(busLineNames)) {
            // busLineNames holds names only for steps with a bus line, so selectedStepIndex names
            // the right entry when each step before it has one; the trimmed name is both shown and
            // searched.
            nameView.setText(trimLineName(busLineNames.get(selectedStepIndex)));
            searchBusLine(trimLineName(busLineNames.get(selectedStepIndex)));
        }
    }

    /**
     * Gets the map once, registers the marker, touch and camera listeners, builds RouteSearch and
     * sets up the pager, panels and list listeners; onCreate runs it before initData so
     * routeSearch exists when initData searches.
     */
    public final void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setOnMarkerClickListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        try {
            // If RouteSearch cannot be built the exception is printed and routeSearch stays null,
            // and searchRoute then returns without searching.
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        aMap.setOnMapTouchListener(this);
        aMap.setOnCameraChangeListener(this);
        // City code used by bus route queries; the bus line search reads the current city code on
        // its own.
        cityCode = CityUtil.getCurrentCityCode();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Redraws the map for the bus path on the chosen page: clears markers and
            // loadedMarkIds, draws the overlay, zooms to it and points busSteps and the detail
            // list at that path.
            private void showBusPath(int position) {
                aMap.clear();
                loadedMarkIds.clear();
                MyBusRouteOverlay overlay = new MyBusRouteOverlay(NavigationActivity.this, aMap,
                        busResult.getPaths().get(position), orgin, destin);
                overlay.removeFromMap();
                overlay.addToMap();
                overlay.zoomToSpan();
                selectedPathIndex = position;
                busSteps = busResult.getPaths().get(position).getSteps();
                busDetailAdapter = new BusDetailAdapter(NavigationActivity.this, busSteps);
                busSegmentList.setAdapter(busDetailAdapter);
            }

            @Override
            public void onPageSelected(int position) {
                // The redraw runs 500 ms after the page settles, and position is captured so the
                // delayed call draws the page that was chosen.
                new Handler().postDelayed(() -> showBusPath(position), 500L);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        });
        slidingPanel.setFadeOnClickListener(this::onPanelFadeClick);
        // The panel can rest at 70 percent of its range when anchored; a click on the pager area
        // toggles between anchored and collapsed.
        slidingPanel.setAnchorPoint(0.7F);
        aboveView.setOnLongClickListener(this::onAboveLongClick);
        belowView.setOnLongClickListener(this::onBelowLongClick);
        metroList.setOnItemClickListener(this::onMetroItemClick);
        stationList.setOnItemClickListener(this::onStationItemClick);
        // hideImmediately starts the house panel hidden, matching the initial panelState of gone.
        slideUp = new SlideUp(houseListLayout, 2);
        slideUp.hideImmediately();
        slideUp.setSlideListener(new SlideUp.SlideListener() {
            @Override
            public void onVisibilityChanged(int visibility) {
                // A slide to GONE runs hideHouseList while panelState is still visible, so the
                // panel state, paging, adapter and highlight are reset the same way as after a map
                // touch.
                if (visibility == View.GONE) {
                    NavigationActivity.this.hideHouseList();
                } else {
                    panelState = "visible";
                }
            }

            @Override
            public void onProgress(float percent) {}
        });
    }

    /**
     * Shows the selected station's name and centres on it at zoomLevel over animDuration ms; does
     * nothing when busStations is empty, and selectedStationIndex must be within its size.
     */
    public final void moveToSelectedStation() {
        List<BusStationItem> list = busStations;
        if (list != null && list.size() > 0) {
            contentView.setText(busStations.get(selectedStationIndex).getBusStationName());
            currentStationPoint = busStations.get(selectedStationIndex).getLatLonPoint();
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentStationPoint.getLatitude(), currentStationPoint.getLongitude()), zoomLevel), animDuration, null);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The case labels match the labels showMapAppDialog adds next to each package check, so
        // each case opens the app whose package was found installed.
        String mapName = mapAppNames.get(position);
        Intent intent = null;
        switch (mapName) {
            case "\u767e\u5ea6\u5730\u56fe":
                try {
                    // Builds the bdapp intent URI from startName, endName and travelMode;
                    // Intent.getIntent parses that intent: string into an Intent.
                    intent = Intent.getIntent("intent://map/direction?origin=name:" + startName + "&destination=" + endName
                            + "&mode=" + travelMode + "&src=sampleapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                break;
            case "\u817e\u8baf\u5730\u56fe":
                try {
                    // Builds the qqmap route URI from startName, endName and travelModeName.
                    intent = Intent.getIntent("qqmap://map/routeplan?from=" + startName + "&to=" + endName + "&referer=sampleapp&type="
                            + travelModeName);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                startActivity(intent);
                break;
            case "\u8c37\u6b4c\u5730\u56fe": {
                // The google.navigation URI uses only endName and navigationMode, which is w after
                // a walk route and d otherwise.
                Uri uri = Uri.parse("google.navigation:q=" + endName + "&mode=" + navigationMode);
                Intent googleIntent = new Intent("android.intent.action.VIEW", uri);
                googleIntent.setPackage("com.google.android.apps.maps");
                startActivity(googleIntent);
                break;
            }
            case "\u9ad8\u5fb7\u5730\u56fe": {
                // The androidamap URI takes orgin and destin coordinates, so both must be
                // non-null, plus routeCode, which is 1 after a bus route, 2 after a drive or ride
                // route and 4 after a walk route.
                Intent amapIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse("androidamap://route?sourceApplication=sampleapp&slat=" + orgin.getLatitude() + "&slon="
                                + orgin.getLongitude() + "&dlon=" + destin.getLongitude() + "&dlat=" + destin.getLatitude()
                                + "&dev=0&t=" + routeCode + "&sname=" + startName + "&dname=" + endName));
                amapIntent.setPackage("com.autonavi.minimap");
                startActivity(amapIntent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        SlidingUpPanelLayout panel = slidingPanel;
        if (panel != null && (panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                || slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBusLineSearched(BusLineResult result, int errorCode) {
        if (errorCode == 1000) {
            if (result != null && result.getQuery() != null && result.getQuery().equals(busLineQuery)) {
                if (result.getQuery().getCategory() == BusLineQuery.SearchType.BY_LINE_NAME) {
                    if (busLineResult != null) {
                        busLineResult = null;
                    }
                    busLineResult = result;
                    List<BusLineItem> list = busLines;
                    if (list != null && list.size() > 0) {
                        busLines.clear();
                    }
                    List<BusLineItem> lines = busLineResult.getBusLines();
                    busLines = lines;
                    if (lines == null || lines.size() == 0) {
                        ToastUtil.show("\u62b1\u6b49\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e");
                        return;
                    }
                    // Station markers are drawn from busStations, which showStepDetail filled
                    // before starting this search, not from the bus lines just received.
                    showStationMarkers();
                }
            } else {
                ToastUtil.show("\u62b1\u6b49\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e");
            }
        } else {
            MapErrorToast.show(this, errorCode);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        aMap.clear();
        loadedMarkIds.clear();
        dismissProgressDialog();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    dragLayout.setVisibility(View.VISIBLE);
                    // Marks bus as the shown mode and sets the values the external map apps
                    // receive for a transit trip.
                    routeMode = 1;
                    routeCode = 1;
                    travelMode = "transit";
                    travelModeName = "bus";
                    navigationMode = "d";
                    driveDivider.setBackgroundResource(android.R.color.white);
                    busDivider.setBackgroundResource(R.color.navigation_indicator);
                    walkDivider.setBackgroundResource(android.R.color.white);
                    rideDivider.setBackgroundResource(android.R.color.white);
                    driveIcon.setImageResource(R.mipmap.ic_route_drive_hide);
                    busIcon.setImageResource(R.mipmap.ic_route_bus_show);
                    walkIcon.setImageResource(R.mipmap.ic_route_walk_hide);
                    rideIcon.setImageResource(R.mipmap.ic_route_ride_hide);
                    walkLayout.setVisibility(View.GONE);
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    driveLayout.setVisibility(View.GONE);
                    // The collapsed panel is 120 dp tall for each route type, converted to pixels
                    // for the current screen.
                    slidingPanel.setPanelHeight(Util.dp2px(this, 120.0F));
                    viewPagerLayout.setVisibility(View.VISIBLE);
                    busResult = result;
                    // selectedPathIndex picks the path that is drawn. A new result starts at path 0,
                    // as the pager does, and page changes set it.
                    selectedPathIndex = 0;
                    selectedBusPath = result.getPaths().get(selectedPathIndex);
                    busSteps = selectedBusPath.getSteps();
                    if (Util.isListNotEmpty(busLineNames)) {
                        busLineNames.clear();
                    }
                    // The last step is not read, and earlier steps without a bus line are skipped.
                    for (int i = 0; i < busSteps.size() - 1; i++) {
                        if (Util.isListNotEmpty(busSteps.get(i).getBusLines())) {
                            busLineNames.add(busSteps.get(i).getBusLines().get(0).getBusLineName());
                        }
                    }
                    // The pager gets one page per path and the indicator follows it; the detail
                    // list and overlay start at path 0 to match page 0.
                    NaviPagerAdapter pagerAdapter = new NaviPagerAdapter(result);
                    viewPager.setAdapter(pagerAdapter);
                    pageIndicator.setViewPager(viewPager);
                    busDetailAdapter = new BusDetailAdapter(this, result.getPaths().get(0).getSteps());
                    busSegmentList.setAdapter(busDetailAdapter);
                    MyBusRouteOverlay overlay = new MyBusRouteOverlay(this, aMap, selectedBusPath, orgin, destin);
                    overlay.removeFromMap();
                    overlay.addToMap();
                    overlay.zoomToSpan();
                    dismissProgressDialog();
                } else if (result.getPaths().size() == 0) {
                    dismissProgressDialog();
                    dragLayout.setVisibility(View.GONE);
                    SnackbarUtil.showMessage(this, "\u5bfc\u822a\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5", Prompt.WARNING);
                }
            } else {
                dismissProgressDialog();
                dragLayout.setVisibility(View.GONE);
                SnackbarUtil.showMessage(this, "\u5bfc\u822a\u5931\u8d25\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5", Prompt.WARNING);
            }
        } else {
            dismissProgressDialog();
            dragLayout.setVisibility(View.GONE);
            SnackbarUtil.showMessage(this, "\u62b1\u6b49\uff0c\u672a\u80fd\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e",
                    Prompt.WARNING);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (cameraScrolling) {
            cameraScrolling = false;
        } else {
            hideHouseList();
        }
        // The zoom is truncated, so 15.9 becomes 15, which is below the default zoomLevel of 16
        // and draws no circle.
        int zoom = (int) cameraPosition.zoom;
        LatLngBounds latLngBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        // The bounds are sent as latitude,longitude text, southwest and northeast corners.
        String southwest = latLngBounds.southwest.latitude + "," + latLngBounds.southwest.longitude;
        String northeast = latLngBounds.northeast.latitude + "," + latLngBounds.northeast.longitude;
        if (currentStationPoint == null) {
            return;
        }
        if (stationRangeEnabled) {
            Circle circle = rangeCircle;
            if (circle != null) {
                circle.remove();
            }
            if (zoom >= zoomLevel) {
                CircleOptions options = new CircleOptions();
                options.center(new LatLng(currentStationPoint.getLatitude(), currentStationPoint.getLongitude()));
                // The radius is half the screen width in pixels minus 20, used as metres by the
                // circle; a 1080-pixel-wide screen gives 520.
                options.radius((ScreenUtil.getScreenWidth(this) >> 1) - 20);
                options.fillColor(Color.argb(80, 163, 209, 240));
                options.strokeColor(Color.argb(255, 63, 167, 238));
                options.strokeWidth(10.0F);
                rangeCircle = aMap.addCircle(options);
                loadMapDetail(southwest, northeast);
            }
        }
    }

    /**
     * Dispatches on the view id. A route tab returns early when its routeMode value is already
     * shown, and each branch, early returns included, ends with the analytics click call.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llBack) {
            finish();
        } else if (id == R.id.rlDrive) {
            if (routeMode == 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (orgin != null && destin != null) {
                showDefaultProgress();
                searchRoute(2, 0);
            } else {
                dismissProgressDialog();
                ToastUtil.showError("\u62b1\u6b49\uff0c\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5");
            }
        } else if (id == R.id.rlBus) {
            if (routeMode == 1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (orgin != null && destin != null) {
                showDefaultProgress();
                searchRoute(1, 0);
            } else {
                dismissProgressDialog();
                ToastUtil.showError("\u62b1\u6b49\uff0c\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5");
            }
        } else if (id == R.id.rlWalk) {
            if (routeMode == 2) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (orgin != null && destin != null) {
                showDefaultProgress();
                searchRoute(3, 0);
            } else {
                dismissProgressDialog();
                ToastUtil.showError("\u62b1\u6b49\uff0c\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u5019\u518d\u8bd5");
            }
        } else if (id == R.id.rlRide) {
            if (routeMode == 3) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Unlike the other tabs, the ride tab shows no error when an end point is missing and
            // simply does nothing.
            if (orgin != null && destin != null) {
                showDefaultProgress();
                searchRoute(4, 0);
            }
        } else if (id == R.id.btnWalkNavi) {
            // When Util.canClick returns false the click is only tracked and nothing else happens;
            // the same guard appears on several buttons below.
            if (!Util.canClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showMapAppDialog();
        } else if (id == R.id.btnDriveNavi) {
            if (!Util.canClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            showMapAppDialog();
        } else if (id == R.id.rlViewPager) {
            // From expanded or anchored the panel collapses; from any other state it goes to
            // anchored.
            SlidingUpPanelLayout panel = slidingPanel;
            if (panel != null) {
                if (panel.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                    SlidingUpPanelLayout.PanelState currentState = slidingPanel.getPanelState();
                    SlidingUpPanelLayout.PanelState anchored = SlidingUpPanelLayout.PanelState.ANCHORED;
                    if (currentState != anchored) {
                        slidingPanel.setPanelState(anchored);
                    } else {
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                } else {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
            }
        } else if (id == R.id.llHouse) {
            if (!Util.canClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // From navi the button opens the map-app picker; from house_detail or commute it
            // enters station browsing; other sources do nothing here.
            if ("navi".equals(from)) {
                showMapAppDialog();
            } else if ("house_detail".equals(from) || "commute".equals(from)) {
                BusRouteResult busResult = this.busResult;
                if (busResult == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Station browsing uses the path on the current pager page; the route panel is
                // hidden, the station switcher shown and browsing starts at step 0.
                if ((selectedBusPath = busResult.getPaths().get(selectedPathIndex)) == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                switchLayout.setVisibility(View.VISIBLE);
                selectedStepIndex = 0;
                showStepDetail();
                stationRangeEnabled = true;
            }
        } else if (id == R.id.iv_finish) {
            if (!Util.canClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Leaving station browsing resets the three indexes, turns range display off, clears
            // the map and runs the bus search again to redraw the routes.
            selectedPathIndex = 0;
            selectedStepIndex = 0;
            selectedStationIndex = 0;
            stationRangeEnabled = false;
            hideStationLists();
            aMap.clear();
            switchLayout.setVisibility(View.GONE);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            searchRoute(1, 0);
        } else if (id == R.id.tvAbove) {
            if (!Util.canClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            hideStationLists();
            int stationIndex = selectedStationIndex;
            // Index 0 is the departure station, so there is no earlier station to move to.
            if (stationIndex == 0) {
                SnackbarUtil.showMessage(this, "\u5df2\u7ecf\u662f\u7b2c\u4e00\u7ad9\u5566", Prompt.WARNING);
            } else {
                selectedStationIndex = stationIndex - 1;
                stationRangeEnabled = true;
                // The map zooms out to 15 first, and 300 ms later moveToSelectedStation centres on
                // the new station at zoomLevel.
                aMap.animateCamera(CameraUpdateFactory.zoomTo(15));
                new Handler().postDelayed(this::moveToSelectedStation, 300L);
            }
        } else if (id == R.id.tvBelow) {
            if (!Util.canClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            hideStationLists();
            // Stations run from 0 for departure, 1 to n for the pass stations and n + 1 for
            // arrival, so with 3 pass stations index 4 is the last.
            if (selectedStationIndex == busSteps.get(selectedStepIndex).getBusLine().getPassStationNum() + 1) {
                SnackbarUtil.showMessage(this, "\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u7ad9\u5566", Prompt.WARNING);
            } else {
                selectedStationIndex++;
                stationRangeEnabled = true;
                aMap.animateCamera(CameraUpdateFactory.zoomTo(15));
                new Handler().postDelayed(this::moveToSelectedStation, 300L);
            }
        } else if (id == R.id.llShowMetroList) {
            if (!Util.canClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (stationListLayout.getVisibility() == View.VISIBLE) {
                stationListLayout.setVisibility(View.GONE);
            }
            if (metroListLayout.getVisibility() == View.VISIBLE) {
                metroListLayout.setVisibility(View.GONE);
            } else {
                metroListLayout.setVisibility(View.VISIBLE);
                // The metro list shows busLineNames, so a tapped position becomes
                // selectedStepIndex in onMetroItemClick.
                metroList.setAdapter(new ArrayAdapter<>(this, R.layout.navi_station_item, busLineNames));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation);
        bindViews(getWindow().getDecorView());
        StatusBarUtil.setTranslucentForView(this, headerLayout);
        launchIntent = getIntent();
        // Swipe-back is turned off for this screen.
        swipeBackComponent.setEnabled(false);
        // mapView.onCreate has to run before initMap asks the view for its map.
        mapView.onCreate(savedInstanceState);
        initMap();
        // initData runs after initMap because it may call searchRoute at once, which needs
        // routeSearch and the listeners to be in place.
        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapView view = mapView;
        if (view != null) {
            view.onDestroy();
        }
        AMapLocationClient client = locationClient;
        if (client != null) {
            client.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        aMap.clear();
        loadedMarkIds.clear();
        dismissProgressDialog();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    dragLayout.setVisibility(View.VISIBLE);
                    routeMode = 0;
                    routeCode = 2;
                    travelMode = "driving";
                    travelModeName = "drive";
                    navigationMode = "d";
                    driveDivider.setBackgroundResource(R.color.navigation_indicator);
                    busDivider.setBackgroundResource(android.R.color.white);
                    walkDivider.setBackgroundResource(android.R.color.white);
                    rideDivider.setBackgroundResource(android.R.color.white);
                    driveIcon.setImageResource(R.mipmap.ic_route_drive_show);
                    busIcon.setImageResource(R.mipmap.ic_route_bus_hide);
                    walkIcon.setImageResource(R.mipmap.ic_route_walk_hide);
                    rideIcon.setImageResource(R.mipmap.ic_route_ride_hide);
                    walkLayout.setVisibility(View.GONE);
                    viewPagerLayout.setVisibility(View.GONE);
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    slidingPanel.setPanelHeight(Util.dp2px(this, 120.0F));
                    driveLayout.setVisibility(View.VISIBLE);
                    DrivePath path = result.getPaths().get(0);
                    MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(this, aMap, path, result.getStartPos(),
                            result.getTargetPos());
                    overlay.removeFromMap();
                    overlay.addToMap();
                    overlay.zoomToSpan();
                    int duration = (int) path.getDuration();
                    int distance = (int) path.getDistance();
                    int taxiCost = (int) result.getTaxiCost();
                    driveTimeView.setText(MapUtil.formatDuration(duration));
                    driveLengthView.setText(MapUtil.formatDistance(distance));
                    driveMoneyView.setText(String.format(Locale.getDefault(), "\u6253\u8f66\u7ea6%d\u5143", Integer.valueOf(taxiCost)));
                    // Drive steps reuse the bus segment list, so its adapter is replaced whenever
                    // the route type changes.
                    DriveDetailAdapter adapter = new DriveDetailAdapter(this, path.getSteps());
                    busSegmentList.setAdapter(adapter);
                    dismissProgressDialog();
                } else if (result.getPaths().size() == 0) {
                    dismissProgressDialog();
                    dragLayout.setVisibility(View.GONE);
                    ToastUtil.show("\u62b1\u6b49\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e");
                }
            } else {
                dismissProgressDialog();
                dragLayout.setVisibility(View.GONE);
                SnackbarUtil.showMessage(this, "\u62b1\u6b49\uff0c\u672a\u80fd\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e",
                        Prompt.WARNING);
            }
        } else {
            dismissProgressDialog();
            dragLayout.setVisibility(View.GONE);
            SnackbarUtil.showMessage(this, "\u62b1\u6b49\uff0c\u672a\u80fd\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e",
                    Prompt.WARNING);
        }
    }

    //定位
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        dismissProgressDialog();
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                orgin = new LatLonPoint(latitude, longitude);
                startName = amapLocation.getPoiName();
                searchRoute(1, 0);
                AMapLocationClient client = locationClient;
                if (client != null) {
                    client.stopLocation();
                }
            } else {
                CoreDialogUtil.showGoSettingsDialog(this, "\u60a8\u672a\u5141\u8bb8\u793a\u4f8b\u5e94\u7528\u83b7\u53d6\u5b9a\u4f4d\u6743\u9650\uff0c\u53ef\u524d\u5f80\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5f00\u542f", 1);
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.hideInfoWindow();
        clickedLat = String.valueOf(marker.getPosition().latitude);
        clickedLon = String.valueOf(marker.getPosition().longitude);
        List<String> list = markerIds;
        // 站点marker不响应房源选择
        boolean isHouseMarker;
        if (list != null && list.size() > 0) {
            isHouseMarker = true;
            for (int i = 0; i < markerIds.size(); i++) {
                if (marker.getId().equals(markerIds.get(i))) {
                    isHouseMarker = false;
                }
            }
        } else {
            isHouseMarker = true;
        }
        if (isHouseMarker) {
            mapTouched = false;
            selectSubdistrict(marker);
            scrollMapIfNeeded();
            FindMapSelected lastSelected = this.lastSelected;
            // The previous highlight is undone only when a different marker was tapped, so tapping
            // the same marker again keeps it.
            if (lastSelected != null && marker != lastSelected.getMarker()) {
                restoreSelectedMarker();
            }
            highlightMarker(marker);
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        aMap.clear();
        loadedMarkIds.clear();
        dismissProgressDialog();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    dragLayout.setVisibility(View.VISIBLE);
                    routeMode = 3;
                    routeCode = 2;
                    travelMode = "driving";
                    travelModeName = "drive";
                    navigationMode = "d";
                    driveDivider.setBackgroundResource(android.R.color.white);
                    busDivider.setBackgroundResource(android.R.color.white);
                    walkDivider.setBackgroundResource(android.R.color.white);
                    rideDivider.setBackgroundResource(R.color.navigation_indicator);
                    driveIcon.setImageResource(R.mipmap.ic_route_drive_hide);
                    busIcon.setImageResource(R.mipmap.ic_route_bus_hide);
                    walkIcon.setImageResource(R.mipmap.ic_route_walk_hide);
                    rideIcon.setImageResource(R.mipmap.ic_route_ride_show);
                    driveLayout.setVisibility(View.GONE);
                    viewPagerLayout.setVisibility(View.GONE);
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    slidingPanel.setPanelHeight(Util.dp2px(this, 120.0F));
                    walkLayout.setVisibility(View.VISIBLE);
                    RidePath path = result.getPaths().get(0);
                    RideRouteOverlay overlay = new RideRouteOverlay(this, aMap, path, result.getStartPos(),
                            result.getTargetPos());
                    overlay.removeFromMap();
                    overlay.setNodeIconVisibility(true);
                    overlay.addToMap();
                    int duration = (int) path.getDuration();
                    int distance = (int) path.getDistance();
                    walkTimeView.setText(MapUtil.formatDuration(duration));
                    walkLengthView.setText(MapUtil.formatDistance(distance));
                    // Shows the step count of the path in the fixed crossing-count text.
                    walkLightView.setText(String.format(Locale.getDefault(), "\u9014\u7ecf%d\u4e2a\u5341\u5b57\u8def\u53e3",
                            Integer.valueOf(path.getSteps().size())));
                    RideDetailAdapter adapter = new RideDetailAdapter(this, path.getSteps());
                    busSegmentList.setAdapter(adapter);
                    // The calorie text is formatted from distance times 50, so a 2000 m route
                    // passes 100000 to MapUtil.formatCalorie.
                    walkCalView.setText(String.format("\u71c3\u70e7%s\u5927\u5361\u80fd\u91cf", MapUtil.formatCalorie(distance * 50)));
                } else if (result.getPaths().size() == 0) {
                    dragLayout.setVisibility(View.GONE);
                    ToastUtil.show("\u62b1\u6b49\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e");
                }
            } else {
                dragLayout.setVisibility(View.GONE);
                ToastUtil.show("\u62b1\u6b49\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e");
            }
        } else {
            dragLayout.setVisibility(View.GONE);
            MapErrorToast.show(this, errorCode);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        touchY = motionEvent.getY();
        hideHouseList();
        if (metroListLayout.getVisibility() == View.VISIBLE) {
            metroListLayout.setVisibility(View.GONE);
        }
        if (!mapTouched) {
            mapTouched = true;
            restoreSelectedMarker();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        aMap.clear();
        loadedMarkIds.clear();
        dismissProgressDialog();
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    dragLayout.setVisibility(View.VISIBLE);
                    routeMode = 2;
                    routeCode = 4;
                    travelMode = "walking";
                    travelModeName = "walk";
                    navigationMode = "w";
                    driveDivider.setBackgroundResource(android.R.color.white);
                    busDivider.setBackgroundResource(android.R.color.white);
                    walkDivider.setBackgroundResource(R.color.navigation_indicator);
                    rideDivider.setBackgroundResource(android.R.color.white);
                    driveIcon.setImageResource(R.mipmap.ic_route_drive_hide);
                    busIcon.setImageResource(R.mipmap.ic_route_bus_hide);
                    walkIcon.setImageResource(R.mipmap.ic_route_walk_show);
                    rideIcon.setImageResource(R.mipmap.ic_route_ride_hide);
                    driveLayout.setVisibility(View.GONE);
                    viewPagerLayout.setVisibility(View.GONE);
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    slidingPanel.setPanelHeight(Util.dp2px(this, 120.0F));
                    walkLayout.setVisibility(View.VISIBLE);
                    WalkPath path = result.getPaths().get(0);
                    MyWalkRouteOverlay overlay = new MyWalkRouteOverlay(this, aMap, path, result.getStartPos(),
                            result.getTargetPos());
                    overlay.removeFromMap();
                    overlay.addToMap();
                    overlay.zoomToSpan();
                    int duration = (int) path.getDuration();
                    int distance = (int) path.getDistance();
                    walkTimeView.setText(MapUtil.formatDuration(duration));
                    walkLengthView.setText(MapUtil.formatDistance(distance));
                    walkLightView.setText(String.format(Locale.getDefault(), "\u9014\u7ecf%d\u4e2a\u5341\u5b57\u8def\u53e3",
                            Integer.valueOf(path.getSteps().size())));
                    WalkDetailAdapter adapter = new WalkDetailAdapter(this, path.getSteps());
                    busSegmentList.setAdapter(adapter);
                    // The calorie text is built the same way as for rides, from distance times 50.
                    walkCalView.setText(String.format("\u71c3\u70e7%s\u5927\u5361\u80fd\u91cf", MapUtil.formatCalorie(distance * 50)));
                } else if (result.getPaths().size() == 0) {
                    dragLayout.setVisibility(View.GONE);
                    ToastUtil.show("\u62b1\u6b49\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e");
                }
            } else {
                dragLayout.setVisibility(View.GONE);
                ToastUtil.show("\u62b1\u6b49\uff0c\u6ca1\u6709\u641c\u7d22\u5230\u76f8\u5173\u6570\u636e");
            }
        } else {
            dragLayout.setVisibility(View.GONE);
            MapErrorToast.show(this, errorCode);
        }
    }

    @SensorsDataInstrumented
    private void onPanelFadeClick(View view) {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Long-pressing either the previous or next control opens the station list of the current
     * step.
     */
    private boolean onAboveLongClick(View view) {
        showStationList();
        return true;
    }

    private boolean onBelowLongClick(View view) {
        showStationList();
        return true;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {}
}
