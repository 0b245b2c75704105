/*
 * Shows a route from the current location to a destination given in the intent, switches between
 * bus, drive and walk plans, and can hand off to an installed navigation app. onCreate binds
 * views, starts locating, reads the destination and prepares the map and route search. The first
 * good location fix sets the start point and runs a bus search. Results arrive asynchronously in
 * the on*RouteSearched callbacks, which clear the map, draw a path and fill the sliding panels.
 * Shared fields carry the path for each mode, which step list the more button toggles, the panels'
 * slide state and per-mode navigation parameters.
 */
package com.peldeza.yuekan.newdetail.ui;

import com.amap.api.services.core.AMapException;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.legacy.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.peldeza.elvalio.R;
import com.peldeza.fastpay.Tools.Constant;
import com.peldeza.util.CityUtil;
import com.bradevik.elvalio.componentmodule.util.MapErrorToast;
import com.peldeza.util.Util;
import com.peldeza.view.base.CustomProgressDialog;
import com.bradevik.elvalio.housemodule.housedetail.adapter.BusDetailAdapter;
import com.peldeza.yuekan.newdetail.adapter.BusResultListAdapter;
import com.peldeza.yuekan.newdetail.adapter.DriveDetailAdapter;
import com.peldeza.yuekan.newdetail.adapter.WalkDetailAdapter;
import com.peldeza.yuekan.newdetail.custom.MapDialogFragment;
import com.bradevik.elvalio.componentmodule.map.overlay.MyBusRouteOverlay;
import com.bradevik.elvalio.componentmodule.map.overlay.MyDrivingRouteOverlay;
import com.bradevik.elvalio.componentmodule.map.overlay.MyWalkRouteOverlay;
import com.peldeza.yuekan.newdetail.listener.BusLineListener;
import com.peldeza.yuekan.newdetail.yuekanutils.MapUtil;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for location fixes, map touches, route search results, the
 * navigation-app picker and the bus plan list, so all of these callbacks share the fields below.
 */
public class DetailListMapActivity extends Activity implements AMapLocationListener, AMap.OnMapTouchListener, RouteSearch.OnRouteSearchListener, MapDialogFragment.ItemClick, BusLineListener{

    /**
     * Filled by the generated view binder during ButterKnife.bind in onCreate; none of these may
     * be read before that call.
     */
    @Bind(R.id.mapView)
    MapView mMapView;
    @Bind(R.id.llBack)
    LinearLayout mLlBack;
    @Bind(R.id.ivDrive)
    ImageView mIvDrive;
    @Bind(R.id.ivBus)
    ImageView mIvBus;
    @Bind(R.id.rlBus)
    RelativeLayout mRlBus;
    @Bind(R.id.ivWalk)
    ImageView mIvWalk;
    @Bind(R.id.rlWalk)
    RelativeLayout mRlWalk;
    @Bind(R.id.routemap_choose)
    LinearLayout mRoutemapChoose;
    @Bind(R.id.ll_header)
    LinearLayout mLlHeader;
    @Bind(R.id.bus_result_list)
    ListView mBusResultList;
    @Bind(R.id.llBusList)
    LinearLayout mLlBusList;
    @Bind(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @Bind(R.id.firstline)
    TextView mFirstline;
    @Bind(R.id.secondline)
    TextView mSecondline;
    @Bind(R.id.tvWalk)
    TextView mTvWalk;
    @Bind(R.id.llBus)
    LinearLayout mLlBus;
    @Bind(R.id.ivMore)
    ImageView ivMore;
    @Bind(R.id.llMore)
    LinearLayout llMore;
    @Bind(R.id.ll_bus_segment_list)
    LinearLayout ll_bus_segment_list;
    @Bind(R.id.llNav)
    LinearLayout llNav;


    private Context mContext;

    /**
     * Path currently drawn for each mode. Each stays null until a search in that mode succeeds,
     * and busDetail, driveDetail and walkDetail do nothing while theirs is null.
     */
    private DrivePath drivePath;
    private BusPath busPath;
    private WalkPath walkPath;

    /**
     * Last successful result for each mode. The bus result also feeds the selectable plan list.
     */
    private DriveRouteResult mDriveRouteResult;
    private BusRouteResult mBusRouteResult;
    private WalkRouteResult mWalkRouteResult;

    private AMap aMap;
    private RouteSearch mRouteSearch;
    /**
     * Set only by a successful fix in onLocationChanged; searchRouteResult refuses to run while it
     * is null.
     */
    private LatLonPoint mStartPoint;//起点
    /**
     * Built in getData from the lat and lon extras; stays null if either is missing.
     */
    private LatLonPoint mEndPoint;//终点

    private Intent mIntent;
    private String lat;
    private String lon;
    private String rent;
    /**
     * Names put into the navigation URIs. end_name comes from the name extra and start_name from
     * the fix's POI name; mapName passes both through Uri.encode.
     */
    private String end_name;
    private String start_name;
    private double current_lon;
    private double current_lat;
    /**
     * Mode-specific values for the external navigation URIs, set together whenever a mode is
     * chosen. Bus sets 1, transit, bus and d; drive sets 2, driving, drive and d; walk sets 4,
     * walking, walk and w.
     */
    private int gaode_navi_type;
    private String baidu_navi_type;
    private String tenxun_navi_type;
    private String google_navi_type;

    /**
     * Route kinds understood by searchRouteResult, which compares the type argument against each
     * of them.
     */
    private final int ROUTE_TYPE_BUS = 0x01;
    private final int ROUTE_TYPE_DRIVE = 0x02;
    private final int ROUTE_TYPE_WALK = 0x03;

    private UiSettings mUiSettings;
    /**
     * Slide state of mBottomLayout and mLlBusList, held as the strings gone or visible. They are
     * written only by moveIn and moveOut, so they record the last animation requested, not the
     * view's real visibility.
     */
    private String bottom_status="gone";
    private String list_status="gone";

    /**
     * Display names of the installed navigation apps, rebuilt on each nav tap. The picker dialog
     * returns a position in this list, so its order must stay as built until mapName reads it.
     */
    private List<String> mapList=new ArrayList<String>();

    /**
     * Chooses which step list the more button toggles: 1 bus, 2 drive, 3 walk. The initial 0
     * matches no case in onClick, so the button does nothing before a mode is chosen.
     */
    private int show_detail_list=0;

    public DetailListMapActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because the platform rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_list_map);
        // Binding must come before any use of the view fields below, including mMapView.
        ButterKnife.bind(this);
        mContext = this;
        mIntent = getIntent();
        // The map view needs its own onCreate with the saved state before init calls getMap.
        mMapView.onCreate(savedInstanceState);
        // Locating starts first, but its result lands in onLocationChanged. That callback relies
        // on mEndPoint from getData, and on aMap and mRouteSearch from init, to run the bus
        // search.
        initLocation();
        getData();
        init();
    }

    private void initLocation() {
        // The dialog stays up until the first non-null fix reaches onLocationChanged, whether that
        // fix succeeds or fails.
        CustomProgressDialog.createDialogWithMsg(mContext,"定位中...");
        mLocationClient = com.bradevik.elvalio.componentmodule.map.util.MapUtil.createLocationClient(this);
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        // A new fix arrives every 20000 ms, that is 20 s, until the first successful one stops the
        // client; failed fixes leave it running for another try.
        mLocationOption.setInterval(20000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Copies each extra only when Util.isNotEmpty accepts it, so a missing extra leaves its field
     * null. The destination needs both coordinates: lat 31.2 and lon 121.5 give LatLonPoint(31.2,
     * 121.5). A missing lat leaves mEndPoint null, and a non-numeric value makes parseDouble throw
     * NumberFormatException.
     */
    private void getData() {
        if (Util.isNotEmpty(mIntent.getStringExtra("lat"))){
            lat = mIntent.getStringExtra("lat");
        }
        if (Util.isNotEmpty(mIntent.getStringExtra("lon"))){
            lon = mIntent.getStringExtra("lon");
        }
        if (Util.isNotEmpty(mIntent.getStringExtra("name"))){
            end_name = mIntent.getStringExtra("name");
        }
        if (Util.isNotEmpty(mIntent.getStringExtra("rent"))){
            // The stored rent gets a yen sign in front, e.g. the extra 3500 becomes the yen sign
            // followed by 3500.
            rent = "￥" + mIntent.getStringExtra("rent");
        }
        if (Util.isNotEmpty(lat) && Util.isNotEmpty(lon)){
            mEndPoint = new LatLonPoint(Double.parseDouble(lat), Double.parseDouble(lon));
        }
    }

    private void init() {
        // Reuses a map that was already fetched, so calling init again does not replace aMap.
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//禁用缩放按钮
        // Touches on the map arrive in onTouch, which slides the bus plan list away.
        aMap.setOnMapTouchListener(this);
        try {
            // Search results come back through this activity's on*RouteSearched callbacks.
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索路线规划
     * @param type 出行方式
     * @param mode 路径
     */
    public void searchRouteResult(int type, int mode) {
        // Without a fix there is no origin, so the user is asked to retry instead of a search
        // being started.
        if (mStartPoint == null) {
            Util.showToast(mContext, "定位中，稍后再试...");
            return;
        }
        // Each result callback stops this dialog when its answer arrives.
        CustomProgressDialog.createDialogWithMsg(mContext, " 正在搜索...");
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
        // Every caller in this class passes mode 0, so mode only reaches the query unchanged.
        if (type == ROUTE_TYPE_BUS) {// 公交路径规划
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, mode, CityUtil.getCityIdByName(DetailListMapActivity.this, Constant.CURRENT_CITY_NAME), 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
            mRouteSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        } else if (type == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else if (type == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();//在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();//在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);//在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is stopped before it is destroyed. It is null only if initLocation never ran.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * 公交路线查询回调函数
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        CustomProgressDialog.stopDialog(mContext);
        // Removing earlier overlays first keeps only one route on the map.
        aMap.clear();// 清理地图上的所有覆盖物
        // Only errorCode 1000 is handled as success. A null result or a null path list gives the
        // no-data toast, and every other code goes to MapErrorToast.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mBusRouteResult = result;
                    // While is_first_show is still true, the first plan is drawn straight away.
                    // Once the bus tab has been tapped, results show the list of plans and wait
                    // for the user to pick one through addBusLine.
                    if (!is_first_show){
                        initListData();
                        moveIn(mLlBusList);
                        mLlBus.setVisibility(View.VISIBLE);
                        mTvWalk.setVisibility(View.GONE);
                    }else {
                        busPath = mBusRouteResult.getPaths().get(0);
                        MyBusRouteOverlay routeOverlay = new MyBusRouteOverlay(mContext, aMap, busPath,
                                mStartPoint,
                                mEndPoint);
                        routeOverlay.addToMap();
                        routeOverlay.zoomToSpan();
                        // The summary lines are written only when the panel was hidden. Setting
                        // show_detail_list to 1 lets the more button open the bus steps.
                        if (bottom_status.equals("gone")){
                            //初始化地图，显示详情框
                            show_detail_list=1;
                            moveIn(mBottomLayout);
                            mLlBus.setVisibility(View.VISIBLE);
                            mFirstline.setText(MapUtil.describeBusLines(busPath));
                            mSecondline.setText(MapUtil.describePath(busPath));
                        }
                    }
                } else if (result != null && result.getPaths().size() == 0) {
                    Util.showToast(mContext, "对不起，没有搜索到相关数据！");
                }
            } else {
                Util.showToast(mContext, "对不起，没有搜索到相关数据！");
            }
        } else {
            MapErrorToast.show(getApplicationContext(), errorCode);
        }
    }

    /**
     * 驾车路线查询回调函数
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        CustomProgressDialog.stopDialog(mContext);
        aMap.clear();//清理地图上的所有覆盖物
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // The panel slides in only when it is hidden, but its texts below are
                    // refreshed on every result.
                    if (bottom_status.equals("gone")){
                        moveIn(mBottomLayout);

                    }
                    mDriveRouteResult = result;
                    // Only the first path is drawn, and the overlay uses the result's own start
                    // and target positions.
                    drivePath = mDriveRouteResult.getPaths().get(0);
                    MyDrivingRouteOverlay drivingRouteOverlay = new MyDrivingRouteOverlay(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos());
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    // Distance and duration are cut to whole numbers before formatting, e.g.
                    // 1234.9 becomes 1234. The summary reads the duration followed by the distance
                    // in brackets.
                    int dis = (int) drivePath.getDistance();
                    int dur = (int) drivePath.getDuration();
                    String des = MapUtil.formatDuration(dur)+"("+ MapUtil.formatDistance(dis)+")";
                    mLlBus.setVisibility(View.VISIBLE);
                    mTvWalk.setVisibility(View.GONE);
                    mFirstline.setText(des);
                    mSecondline.setVisibility(View.VISIBLE);
                    // The taxi estimate is also truncated, so 23.8 is shown as 23.
                    int taxiCost = (int) mDriveRouteResult.getTaxiCost();
                    mSecondline.setText("打车约" + taxiCost + "元");
                } else if (result != null && result.getPaths().size() == 0) {
                    Util.showToast(mContext, "对不起，没有搜索到相关数据！");
                }

            } else {
                Util.showToast(mContext, "对不起，没有搜索到相关数据！");
            }
        } else {
            MapErrorToast.show(getApplicationContext(), errorCode);
        }
    }

    /**
     * 步行路线查询回调函数
     */
    /**
     * Required by the search SDK's OnRouteSearchListener; the screen never searches a riding
     * route, so nothing arrives here.
     */
    @Override
    public void onRideRouteSearched(com.amap.api.services.route.RideRouteResult result, int errorCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        CustomProgressDialog.stopDialog(mContext);
        aMap.clear();// 清理地图上的所有覆盖物
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    if (bottom_status.equals("gone")){
                        moveIn(mBottomLayout);

                    }
                    mWalkRouteResult = result;
                    walkPath = mWalkRouteResult.getPaths().get(0);
                    MyWalkRouteOverlay walkRouteOverlay = new MyWalkRouteOverlay(this, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();
                    int dis = (int) walkPath.getDistance();
                    int dur = (int) walkPath.getDuration();
                    String des = MapUtil.formatDuration(dur)+"("+ MapUtil.formatDistance(dis)+")";
                    // Walking uses the single mTvWalk line and hides the two-line mLlBus block.
                    // The detail toggles check these visibilities to tell which mode is showing.
                    mLlBus.setVisibility(View.GONE);
                    mTvWalk.setVisibility(View.VISIBLE);
                    mTvWalk.setText(des);
                } else if (result != null && result.getPaths().size() == 0) {
                    Util.showToast(mContext, "对不起，没有搜索到相关数据！");
                }
            } else {
                Util.showToast(mContext, "对不起，没有搜索到相关数据！");
            }
        } else {
            MapErrorToast.show(getApplicationContext(), errorCode);
        }
    }

    /**
     * Handles the six views wired in the view binder by switching on the clicked view's id.
     */
    @OnClick({R.id.llBack, R.id.rlDrive, R.id.rlBus, R.id.rlWalk, R.id.llMore,R.id.llNav})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.llBack:
                finish();
                break;
            //自驾
            case R.id.rlDrive:
                // Choosing a mode first collapses an open step list. It hides the list, turns the
                // arrow back and scrolls the camera by -350 px to undo the +350 px scroll made
                // when the list opened.
                if (ll_bus_segment_list.getVisibility() == View.VISIBLE){
                    ll_bus_segment_list.setVisibility(View.GONE);
                    rotate(180.0f, 360.0f);
                    aMap.moveCamera( CameraUpdateFactory.scrollBy(0, -350) );
                }
                // A mode switch needs both ends. Without them only the toast appears, and the tab
                // icons keep their old state.
                if (mStartPoint != null && mEndPoint != null) {
                    // Sets the step-list choice and the four navigation parameters for driving
                    // before searching.
                    show_detail_list=2;
                    gaode_navi_type=2;
                    baidu_navi_type="driving";
                    tenxun_navi_type="drive";
                    google_navi_type="d";
                    searchRouteResult(ROUTE_TYPE_DRIVE, 0);
                    mIvDrive.setImageResource(R.drawable.route_drive_select);
                    mIvBus.setImageResource(R.drawable.route_bus_normal);
                    mIvWalk.setImageResource(R.drawable.route_walk_normal);
                    // Drive and walk hide the bus plan list, and the bottom panel is left for the
                    // result callback to fill.
                    if (list_status.equals("visible")){
                        moveOut(mLlBusList);

                    }
                } else {
                    Util.showToast(mContext, "地图异常，请稍后再试!");
                }
                break;
            //公交
            case R.id.rlBus:
                // Clearing is_first_show makes onBusRouteSearched show the plan list instead of
                // drawing the first plan.
                is_first_show=false;
                if (ll_bus_segment_list.getVisibility() == View.VISIBLE){
                    ll_bus_segment_list.setVisibility(View.GONE);
                    rotate(180.0f, 360.0f);
                    aMap.moveCamera( CameraUpdateFactory.scrollBy(0, -350) );
                }
                if (mStartPoint != null && mEndPoint != null) {
                    show_detail_list=1;
                    gaode_navi_type=1;
                    baidu_navi_type="transit";
                    tenxun_navi_type="bus";
                    google_navi_type="d";
                    searchRouteResult(ROUTE_TYPE_BUS, 0);
                    mIvDrive.setImageResource(R.drawable.route_drive_normal);
                    mIvBus.setImageResource(R.drawable.route_bus_select);
                    mIvWalk.setImageResource(R.drawable.route_walk_normal);
                    // The bottom panel slides away because a bus search started here shows the
                    // plan list; addBusLine brings the panel back once a plan is picked.
                    if (bottom_status.equals("visible")){
                        moveOut(mBottomLayout);

                    }
                } else {
                    Util.showToast(mContext, "地图异常，请稍后再试!");
                }
                break;
            //步行
            case R.id.rlWalk:
                if (ll_bus_segment_list.getVisibility() == View.VISIBLE){
                    ll_bus_segment_list.setVisibility(View.GONE);
                    rotate(180.0f, 360.0f);
                    aMap.moveCamera( CameraUpdateFactory.scrollBy(0, -350) );
                }
                if (mStartPoint != null && mEndPoint != null) {
                    show_detail_list=3;
                    gaode_navi_type=4;
                    baidu_navi_type="walking";
                    tenxun_navi_type="walk";
                    google_navi_type="w";
                    searchRouteResult(ROUTE_TYPE_WALK, 0);
                    mIvDrive.setImageResource(R.drawable.route_drive_normal);
                    mIvBus.setImageResource(R.drawable.route_bus_normal);
                    mIvWalk.setImageResource(R.drawable.route_walk_select);
                    if (list_status.equals("visible")){
                        moveOut(mLlBusList);
                    }
                } else {
                    Util.showToast(mContext, "地图异常，请稍后再试!");
                }
                break;
            case R.id.llMore:
                // Opens or closes the step list of the mode chosen last; 0 matches no case and
                // does nothing.
                switch (show_detail_list){
                    case 1:
                        busDetail();
                        break;
                    case 2:
                        driveDetail();
                        break;
                    case 3:
                        walkDetail();
                        break;
                }
                break;
            case R.id.llNav:
                checkMapClient();
                break;
        }
    }

    /**
     * Toggles the driving step list under the panel, and only acts while the two-line mLlBus block
     * is visible. Opening builds a fresh adapter from drivePath's steps, turns the arrow from 0 to
     * 180 degrees and scrolls the camera 350 px. A second tap hides the list, turns the arrow from
     * 180 to 360 and scrolls back by -350 px.
     */
    private void driveDetail() {
        if (drivePath != null) {
            if (ll_bus_segment_list.getVisibility() == View.GONE && mLlBus.getVisibility() == View.VISIBLE) {
                ll_bus_segment_list.setVisibility(View.VISIBLE);
                rotate(0.0f, 180.0f);
                DriveDetailAdapter adapter = new DriveDetailAdapter(mContext, drivePath.getSteps());
                ListView bus_segment_list = (ListView) findViewById(R.id.bus_segment_list);
                bus_segment_list.setAdapter(adapter);
                aMap.moveCamera( CameraUpdateFactory.scrollBy(0, 350) );
            }else if (ll_bus_segment_list.getVisibility() == View.VISIBLE && mLlBus.getVisibility() == View.VISIBLE){
                ll_bus_segment_list.setVisibility(View.GONE);
                rotate(180.0f, 360.0f);
                aMap.moveCamera( CameraUpdateFactory.scrollBy(0, -350) );
            }
        }
    }

    /**
     * Same toggle for the bus steps. busPath is either the first plan or the one picked through
     * addBusLine.
     */
    private void busDetail() {
        if (busPath != null) {
            if (ll_bus_segment_list.getVisibility() == View.GONE && mLlBus.getVisibility() == View.VISIBLE) {
                ll_bus_segment_list.setVisibility(View.VISIBLE);
                rotate(0.0f, 180.0f);
                BusDetailAdapter adapter = new BusDetailAdapter(mContext, busPath.getSteps());
                ListView bus_segment_list = (ListView) findViewById(R.id.bus_segment_list);
                bus_segment_list.setAdapter(adapter);
                aMap.moveCamera( CameraUpdateFactory.scrollBy(0, 350) );
            }else if (ll_bus_segment_list.getVisibility() == View.VISIBLE && mLlBus.getVisibility() == View.VISIBLE){
                ll_bus_segment_list.setVisibility(View.GONE);
                rotate(180.0f, 360.0f);
                aMap.moveCamera( CameraUpdateFactory.scrollBy(0, -350) );
            }
        }
    }

    /**
     * Same toggle for the walking steps, keyed on mTvWalk because walking results hide mLlBus.
     */
    private void walkDetail() {
        if (walkPath != null) {
            if (ll_bus_segment_list.getVisibility() == View.GONE && mTvWalk.getVisibility() == View.VISIBLE) {
                ll_bus_segment_list.setVisibility(View.VISIBLE);
                rotate(0.0f, 180.0f);
                WalkDetailAdapter adapter = new WalkDetailAdapter(mContext, walkPath.getSteps());
                ListView bus_segment_list = (ListView) findViewById(R.id.bus_segment_list);
                bus_segment_list.setAdapter(adapter);
                aMap.moveCamera( CameraUpdateFactory.scrollBy(0, 350) );
            }else if (ll_bus_segment_list.getVisibility() == View.VISIBLE && mTvWalk.getVisibility() == View.VISIBLE){
                ll_bus_segment_list.setVisibility(View.GONE);
                rotate(180.0f, 360.0f);
                aMap.moveCamera( CameraUpdateFactory.scrollBy(0, -350) );
            }
        }
    }

    /**
     * Rebuilds the list of installed navigation apps on each tap by checking four package names in
     * a fixed order. With none installed the user gets a toast. Otherwise a picker dialog receives
     * the names under the key map and later calls mapName with the chosen position.
     */
    private void checkMapClient() {
        if (mapList!=null&&mapList.size()>0){
            mapList.clear();
        }
        if (MapUtil.isAppInstalled(mContext,"com.baidu.BaiduMap")){
            mapList.add("百度地图");
        }
        if (MapUtil.isAppInstalled(mContext,"com.autonavi.minimap")){
            mapList.add("高德地图");
        }
        if (MapUtil.isAppInstalled(mContext,"com.tencent.map")){
            mapList.add("腾讯地图");
        }
        if (MapUtil.isAppInstalled(mContext,"com.google.android.apps.maps")){
            mapList.add("谷歌地图");
        }
        if (mapList.size() == 0) {
            Util.showToast(mContext, "你需要安装地图应用才能导航！");
        }else {
            FragmentManager fm = getFragmentManager();
            MapDialogFragment dialogFragment=new MapDialogFragment(this);
            Bundle mapBundle=new Bundle();
            // The cast works because mapList is created as an ArrayList and never reassigned.
            mapBundle.putStringArrayList("map", (ArrayList<String>) mapList);
            dialogFragment.setArguments(mapBundle);
            dialogFragment.show(fm, "map");
        }
    }

    /**
     * Called from the bus plan list adapter, which receives this activity as its BusLineListener
     * in initListData. It swaps in the chosen plan, slides the list away, clears the map and draws
     * only the new plan.
     */
    @Override
    public void addBusLine(BusPath mBusPath) {
        //切换线路
        busPath=mBusPath;
        if (list_status.equals("visible")){
            moveOut(mLlBusList);
        }
        aMap.clear();
        MyBusRouteOverlay routeOverlay = new MyBusRouteOverlay(mContext, aMap,busPath,
                mStartPoint,
                mEndPoint);
        routeOverlay.addToMap();
        routeOverlay.zoomToSpan();
        // As with the first bus result, the summary lines are written only when the bottom panel
        // was hidden.
        if (bottom_status.equals("gone")){
            moveIn(mBottomLayout);
            mFirstline.setText(MapUtil.describeBusLines(busPath));
            mSecondline.setText(MapUtil.describePath(busPath));
        }
    }

    @Override
    public void onTouch(MotionEvent event) {
        if (list_status.equals("visible")){
            moveOut(mLlBusList);
        }
    }

    /**
     * Records the new slide state for the two tracked panels, then animates translationY from 0 to
     * 1100 px over 500 ms. The view stays VISIBLE and is only moved off-screen. A view other than
     * those two is animated without touching either flag.
     */
    private void moveOut(View bottom) {
        if (bottom == mBottomLayout){
            bottom_status="gone";
        }else if (bottom == mLlBusList){
            list_status="gone";
        }
        ObjectAnimator mAnimatorTranslateY = ObjectAnimator
                .ofFloat(bottom, "translationY", 0, 1100.0f);
        mAnimatorTranslateY.setDuration(500);
        mAnimatorTranslateY.start();
    }

    /**
     * Reverse of moveOut: it slides the view from 1100 px to 0 over 500 ms and marks a tracked
     * panel visible. Setting VISIBLE after start lets a view that began as GONE appear while it
     * slides in.
     */
    private void moveIn(View bottom) {
        if (bottom == mBottomLayout){
            bottom_status="visible";
        }else if (bottom == mLlBusList){
            list_status="visible";
        }
        ObjectAnimator mAnimatorTranslateY = ObjectAnimator
                .ofFloat(bottom, "translationY", 1100.0f, 0);
        mAnimatorTranslateY.setDuration(500);
        mAnimatorTranslateY.start();
        bottom.setVisibility(View.VISIBLE);
    }



    /**
     * Creates a fresh adapter for mBusRouteResult on each listed bus result. Passing this activity
     * lets a tapped plan reach addBusLine.
     */
    private void initListData() {
        final BusResultListAdapter mBusResultListAdapter = new BusResultListAdapter(mContext, mBusRouteResult,this);
        mBusResultList.setAdapter(mBusResultListAdapter);
    }

    /**
     * The client and its options are created in initLocation; the client is released in onDestroy.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * True until the bus tab is tapped; decides whether a bus result is drawn at once or shown as
     * a list.
     */
    private boolean is_first_show=true;

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Null fixes are ignored and leave the progress dialog up. Error code 0 is the only
        // success: it sets the origin and start_name, stops further updates and starts the default
        // bus search. A failed fix shows a toast while the client keeps locating.
        if (null != location) {
            CustomProgressDialog.stopDialog(mContext);
            if(location.getErrorCode() == 0){
                current_lat = location.getLatitude();
                current_lon = location.getLongitude();
                mStartPoint = new LatLonPoint(current_lat, current_lon);
                start_name = location.getPoiName();
                mLocationClient.stopLocation();
                getBusLine();
            }else {
                Util.showToast(mContext, "定位失败...");
            }
        }
    }

    /**
     * Same bus setup as tapping the bus tab, except is_first_show is left as it is. Unless the bus
     * tab was tapped earlier, the result is therefore drawn directly rather than listed.
     */
    private void getBusLine() {
        if (mStartPoint != null && mEndPoint != null) {
            show_detail_list = 1;
            gaode_navi_type=1;
            baidu_navi_type="transit";
            tenxun_navi_type="bus";
            google_navi_type="d";
            searchRouteResult(ROUTE_TYPE_BUS, 0);
            mIvDrive.setImageResource(R.drawable.route_drive_normal);
            mIvBus.setImageResource(R.drawable.route_bus_select);
            mIvWalk.setImageResource(R.drawable.route_walk_normal);
        } else {
            Util.showToast(mContext, "地图异常，请稍后再试!");
        }
    }

    /**
     * item_name is the position the picker returned in mapList, and the name at that position
     * picks the URI scheme. Names go through Uri.encode. The first scheme also sends both
     * coordinates and gaode_navi_type, while the last sends only the destination name and
     * google_navi_type. Only the first branch checks that both points exist.
     */
    @Override
    public void mapName(int item_name) {
        Intent mIntent = null;
        if (mapList.get(item_name).equals("高德地图")){
            if (mStartPoint == null || mEndPoint == null) {
                Util.showToast(mContext, "地图异常，请稍后再试!");
                return;
            }
            // For driving, for example, t is 2, and slat, slon, dlat and dlon come from the two
            // LatLonPoints.
            mIntent=new Intent(Intent.ACTION_VIEW,Uri.parse("androidamap://route?sourceApplication=demoapp&slat="+
                    mStartPoint.getLatitude()+"&slon="+mStartPoint.getLongitude()+"&dlon="+mEndPoint.getLongitude()
                    +"&dlat="+mEndPoint.getLatitude()+"&dev=0&t="+gaode_navi_type+"&sname="+Uri.encode(start_name)+"&dname="+Uri.encode(end_name)));
            // setPackage makes the intent resolve only to the app whose package was detected in
            // checkMapClient.
            mIntent.setPackage("com.autonavi.minimap");
            startActivity(mIntent);
        }else if (mapList.get(item_name).equals("百度地图")){
            try {
                // Intent.getIntent parses the whole intent URI, including its scheme and package
                // parts, into an Intent.
                mIntent=Intent.getIntent("intent://map/direction?origin=name:"+Uri.encode(start_name)+
                        "&destination="+Uri.encode(end_name)+"&mode="+baidu_navi_type+"&src=demoapp#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            } catch (URISyntaxException e) {
            e.printStackTrace();
            }
            startActivity(mIntent);
        }else if (mapList.get(item_name).equals("腾讯地图")){
            try {
                mIntent=Intent.getIntent("qqmap://map/routeplan?from="+ Uri.encode(start_name)+"&to="
                        +Uri.encode(end_name)+"&referer=demoapp&type="+tenxun_navi_type);
            } catch (URISyntaxException e) {
            e.printStackTrace();
            }
            startActivity(mIntent);
        }else if (mapList.get(item_name).equals("谷歌地图")){
            mIntent=new Intent(Intent.ACTION_VIEW,Uri.parse("google.navigation:q="+Uri.encode(end_name)+"&mode="+google_navi_type));
            mIntent.setPackage("com.google.android.apps.maps");
            startActivity(mIntent);
        }

    }

    /**
     * Turns the ivMore arrow about its own center over 600 ms. fillAfter keeps the final angle, so
     * 0 to 180 leaves it pointing the other way and 180 to 360 brings it back.
     */
    private void rotate(float start,float end) {
        //向上向下旋转
        RotateAnimation animation = new RotateAnimation(start, end,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(600);
        animation.setFillAfter(true); // 设置动画结束后保持动画状态
        ivMore.startAnimation(animation);
    }


}
