/*
 * Shows a route from a start point to a destination on an AMap map. For bus routes, the user can
 * step through the stations of the chosen path and browse houses near each one. onCreate sets up
 * the map and route search, then initData resolves the start point from intent extras, a cached
 * work place or a location fix and calls searchRoute. Each RouteSearch callback passes its result
 * through handleRouteResult, which clears the map and fills the route cards, and then draws an
 * overlay. During station stepping, onCameraChangeFinish loads house markers for the visible area,
 * gated by cameraAnimating, shouldQueryHouses and currentStationPoint. Tapping a house marker
 * fills a bottom sheet with a paged house list.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.busline.BusStationItem
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.BusStep
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.map.overlay.MyBusRouteOverlay
import com.bradevik.elvalio.componentmodule.map.overlay.MyDrivingRouteOverlay
import com.bradevik.elvalio.componentmodule.map.overlay.MyWalkRouteOverlay
import com.bradevik.elvalio.componentmodule.map.overlay.RideRouteOverlay
import com.bradevik.elvalio.componentmodule.map.util.MapUtil
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.common.bean.WorkPlaceInfo
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.config.CoreApiService
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.MapDetailBean
import com.bradevik.elvalio.housemodule.bean.MarkListBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationBottomAdapter
import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationHouseAdapter
import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationHouseBean
import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationTopAdapter
import com.bradevik.elvalio.housemodule.util.MapHelper
import com.bradevik.elvalio.housemodule.view.PageIndicatorView

import java.util.ArrayList
import java.util.HashMap

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through
 * startActivity below; either way initData reads the same extras.
 */
@Route(path = "/house/navigation")
class MapNavigationActivity : BaseActivity(), AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener,
    AMap.OnMapTouchListener, AMap.OnCameraChangeListener,
    AMapLocationListener {
    companion object {
        fun startActivity(
            fromActivity: Activity,
            from: String?,
            endName: String?,
            endLat: String?,
            endLon: String?
        ) {
            val intent = Intent(fromActivity, MapNavigationActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("end_name", endName)
            intent.putExtra("end_lat", endLat)
            intent.putExtra("end_lon", endLon)
            fromActivity.startActivity(intent)
        }
    }


    /**
     * Set once in initMap from the MapView. Most map calls use !!, so they rely on initMap having
     * run, which onCreate does before anything else uses the map.
     */
    private var aMap: AMap? = null
    /**
     * Created in initMap with this activity as listener, so every asynchronous route query comes
     * back through the on*RouteSearched callbacks.
     */
    private var routeSearch: RouteSearch? = null
    /**
     * Only bus queries in searchRoute use this code.
     */
    private var cityCode: String? = null
    /**
     * Value of the from extra. It chooses the initData branch, the entrance value sent with house
     * requests and what the llMapFindHouse button does.
     */
    private var fromSource: String? = null


    /**
     * Kept as the raw strings from the intent; endPoint is built from them.
     */
    private var endLat: String? = null
    private var endLon: String? = null
    private var startName: String? = null
    private var endName: String? = null

    /**
     * Both must be set before searchRoute builds its FromAndTo; the tab click handler skips a new
     * search while either is still null.
     */
    private var startPoint: LatLonPoint? = null
    private var endPoint: LatLonPoint? = null
    /**
     * Filled from the cached work place; when both are non-empty they become the start point
     * instead of a location fix.
     */
    private var workLat: String? = null
    private var workLon: String? = null
    /**
     * Created by startLocation and released in onDestroy.
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * 顶部tab
     */
    private val topNavigationAdapter: MapNavigationTopAdapter by lazy(MapNavigationTopAdapterFactory)

    /**
     * 底部导航页
     */
    private val bottomNavigationAdapter: MapNavigationBottomAdapter by lazy { MapNavigationBottomAdapter() }

    /**
     * 房子列表
     */
    private val houseAdapter: MapNavigationHouseAdapter by lazy { MapNavigationHouseAdapter() }

    /**
     * Drives clHouseRoot, the house list sheet. It starts hidden and is collapsed into view
     * whenever a house page loads while it is hidden.
     */
    var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null


    /**
     * Horizontal manager for the route cards; with the PagerSnapHelper in initView its first
     * completely visible position is taken as the selected path.
     */
    private val pathLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) }


    private val houseLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }

    /**
     * Last bus result that had at least one path; kept so a swiped card can redraw its path and
     * the find house button can step through stations.
     */
    private var busRouteResult: BusRouteResult? = null
    private var currentBusPath: BusPath? = null
    /**
     * Index into busRouteResult.paths that matches the route card in view; reset to 0 for each new
     * bus result with paths.
     */
    private var selectedPathIndex: Int = 0
    private var selectedStepIndex: Int = 0
    /**
     * Position in stationList of the station shown in the step panel; the previous and next
     * buttons move it one at a time and stop at the first and last station.
     */
    private var stationIndex: Int = 0
    /**
     * Stations of the current bus path in travel order: for each step with a bus line, its
     * departure station, passed stations and arrival station. Example: two steps with 3 and 2
     * passed stations give 5 + 4 = 9 entries. Its coordinates are also sent as near_points with
     * map house requests.
     */
    private val stationList = arrayListOf<BusStationItem>()
    /**
     * Coordinates of the station being shown. onCameraChangeFinish returns early while this is
     * null, so house loading stays off until stepping reaches a station.
     */
    private var currentStationPoint: LatLonPoint? = null
    /**
     * Ids of the station markers; onMarkerClick ignores taps on any marker whose id is listed
     * here.
     */
    private var markerIds: ArrayList<String>? = null
    /**
     * Close-up zoom for a station; onCameraChangeFinish loads houses only at this zoom or closer.
     */
    private val stepZoom: Int = 16
    /**
     * Intermediate zoom used between stations; below stepZoom, so a camera stop at this level
     * loads nothing.
     */
    private val stepZoomOut = 15f
    private val animDuration: Int = 300
    /**
     * True while station stepping is active. The find house button and the step buttons set it;
     * closing the step panel or switching tab clears it. onCameraChangeFinish ignores camera stops
     * while it is false.
     */
    private var cameraAnimating = false
    /**
     * Set by moveCameraToStep. Together with cameraAnimating it lets onCameraChangeFinish draw the
     * circle and load houses.
     */
    private var shouldQueryHouses = false
    private var stationMarkers: List<Marker> = ArrayList()
    /**
     * Overlay of the selected bus path; closing the step panel zooms the camera back to its span.
     */
    private var busOverlay: MyBusRouteOverlay? = null
    /**
     * Y position of the last map touch, read by onMarkerClick to decide whether to scroll the map.
     */
    private var touchY: Float = 0f
    private var touched = false
    /**
     * Circle around the current station; it is removed at every camera stop during stepping and
     * redrawn only when houses are loaded.
     */
    private var locationCircle: Circle? = null
    /**
     * House data the sheet shows. loadHouseList reads it with !!, so it relies on a house marker
     * having been tapped first.
     */
    private var selectedMark: MarkListBean? = null
    /**
     * Follow state of selectedMark: true unless its is_collection is "0". It is flipped only after
     * a successful toggle request.
     */
    private var isCollected = false
    /**
     * Value returned with each house page and sent back with the next request; cleared on a new
     * marker tap so the first page goes without it.
     */
    private var sensorNeedInfo: String? = null

    /**
     * 地图找房覆盖物
     */
    private val markerMap: ArrayMap<String, Marker> = ArrayMap()

    /**
     * 获取房子分页数据
     */
    private val pageSize = 20
    /**
     * 1-based page of the house list; reset to 1 on a marker tap and increased by the load-more
     * listener before each further request.
     */
    private var pageNo = 1
    /**
     * Flips only on the two transitions the sheet callback checks, so each slide of rlNavigation
     * runs once per change.
     */
    private var houseSheetShown: Boolean = true  //  顶部导航栏是否处于展示状态, 避免重复执行动画
    /**
     * Adapter position of the nearby recommend header, or -1 while none has been added. The house
     * list scroll listener shows tvRecommendTitle once the first fully visible row is past it.
     */
    private var recommendPosition = -1


    /**
     * 清理地图上的所有找房覆盖物
     */
    private fun clearMarkers() {
        // Each marker is removed from the map before the map is emptied, so none stays drawn after
        // its reference is gone.
        for (value in markerMap.entries) {
            value.value.remove()
        }
        markerMap.clear()
    }

    /**
     * Removes the drawn station markers while stationList has entries; showBusSteps then assigns a
     * fresh marker list.
     */
    private fun removeStationMarkers() {
        if (stationList.isNotEmpty()) {
            for (marker in stationMarkers) {
                marker.remove()
            }
        }
    }

    /**
     * 地图找房 切换收藏状态
     */
    private fun toggleHouseCollect() {
        // There is nothing to follow or unfollow until a house marker has been tapped.
        if (selectedMark == null) {
            return
        }
        val params = HashMap<String, String>()
        params["subdistrict_id"] = selectedMark!!.id
        params["entrance"] = "1"
        // The type value depends on the current state, and onSuccess flips that state, so
        // consecutive taps alternate between the two values.
        if (isCollected) {  //  已收藏
            params["type"] = "0"
        } else {
            params["type"] = "1"
        }
        RetrofitUtil.getRetrofit()
            .create(CoreApiService::class.java)
            .focusSubdistrict(params)
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<String?>(this@MapNavigationActivity) {
                // Local state changes only in onSuccess, keeping isCollected, the marker's
                // is_collection and the button in step with what the server accepted.
                override fun onSuccess(result: String?) {
                    isCollected = !isCollected
                    if (isCollected) {
                        selectedMark!!.is_collection = "1"
                    } else {
                        selectedMark!!.is_collection = "0"
                    }
                    updateCollectButton()
                }
            })
    }


    /**
     * 根据路线规划结果绘制当前选中的路线
     */
    private fun drawBusRoute() {
        // Does nothing without a result or when selectedPathIndex is out of range, for example
        // index 2 with 2 paths. Callers clear the map first; the overlay is rebuilt from the
        // chosen path and the shared start and end points, then zoomToSpan fits the camera to it.
        busRouteResult?.let {
            if (selectedPathIndex<0 || selectedPathIndex>=(it.paths?.size?:0)) return
            currentBusPath = it.paths?.get(selectedPathIndex)
            busOverlay =
                MyBusRouteOverlay(this, aMap, currentBusPath, startPoint, endPoint)
            busOverlay?.removeFromMap()
            busOverlay?.addToMap()
            busOverlay?.zoomToSpan()
        }
    }

    /**
     * Marker id to icon state: onMarkerClick writes "1" for the tapped marker and
     * refreshMarkerIcons rewrites every entry to "2", the same values passed to
     * MapHelper.createMarkerView.
     */
    private val markerStates = ArrayMap<String, String>()

    /**
     * 将覆盖物图标重置为未选中状态
     */
    private fun refreshMarkerIcons() {
        // Only markers recorded in markerStates, which means markers tapped earlier, are redrawn.
        // Each gets its price and room count text with state 2; ids no longer in markerMap keep
        // only their state entry.
        for ((id, _) in markerStates) {
            markerStates[id] = "2"
            val marker = markerMap[id]
            if (marker != null) {
                // Every house marker is expected to carry a MarkListBean as its object.
                val markListBean = marker.`object` as MarkListBean
                marker.setIcon(
                    BitmapDescriptorFactory.fromView(
                        MapHelper.createMarkerView(this,
                            "￥${markListBean.other_amount}(${markListBean.cnt}间)",
                            2
                        )
                    )
                )
            }
        }
    }

    /**
     * 加载地图房源
     */
    private fun loadMapHouses(southWest: String?, northEast: String?) {
        // The bounds come from onCameraChangeFinish as "lat,lon" strings; empty ones are left out
        // of the request.
        val params = HashMap<String, Any>()
        params["level"] = "3"
        if (Util.isNotEmpty(southWest)) {
            params["southwest"] = southWest!!
        }
        if (Util.isNotEmpty(northEast)) {
            params["northeast"] = northEast!!
        }
        // The current path's station coordinates, joined by MapHelper, go along with the bounds;
        // an empty join is not sent.
        val stationCoord = MapHelper.joinStationCoordinates(stationList)
        if (Util.isNotEmpty(stationCoord)) {
            params["near_points"] = stationCoord
        }
        // house_detail launches send a different entrance value from every other source;
        // loadHouseList and the house click use the same rule.
        params["entrance"] = if ("house_detail" == fromSource) "11" else "0"
        val llProgress = findViewById<LinearLayout>(R.id.llProgress)
        // The progress view fades in here and fades out in onCompleted.
        MapHelper.fadeIn(llProgress)
        RetrofitUtil.getRetrofit()
            .create(HouseApiService::class.java)
            .getLocationDetail378(params)
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<MapDetailBean?>(this@MapNavigationActivity) {
                override fun onSuccess(data: MapDetailBean?) {
                    if (data != null) {
                        // MapHelper receives markerMap, the same map that clearMarkers empties and
                        // refreshMarkerIcons reads.
                        MapHelper.addMarkers(this@MapNavigationActivity, aMap!!, data, markerMap)
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    MapHelper.fadeOut(findViewById<LinearLayout>(R.id.llProgress))
                }
            })
    }

    /**
     * 加载房子列表
     */
    private fun loadHouseList() {
        // Requests one page for selectedMark. pageNo and sensorNeedInfo must already be set, as
        // onMarkerClick and the load-more listener do.
        val userId = CommonTool.getUserId(this)
        val params = HashMap<String, Any>()
        params["subdistrict_id"] = selectedMark!!.id
        if (Util.isNotEmpty(userId)) {
            params["user_id"] = userId!!
        }
        if (!sensorNeedInfo.isNullOrEmpty()) {
            params["sensor_need_info"] = sensorNeedInfo!!
        }
        params["P"] = pageNo
        params["S"] = pageSize
        params["city_id"] = CityUtil.getCurrentCityId()
        params["entrance"] = if ("house_detail" == fromSource) "11" else "0"

        HouseApis.getService().getLocationList(params)
            .compose(lifecycleTransformer())
            .subscribe(object : HttpObserver<NewHouseListBean>(this@MapNavigationActivity) {
                override fun onSuccess(result: NewHouseListBean) {
                    val subList = result.sublist
                    val recList = result.recsublist
                    val dataList: ArrayList<MultiItemEntity> = ArrayList()
                    sensorNeedInfo = result.sensor_need_info
                    // The first page replaces the list. If both lists are empty, a toast shows and
                    // the method returns before the load-more state and the sheet are touched.
                    if (pageNo == 1) {
                        if ((subList.isNullOrEmpty() && recList.isNullOrEmpty())) {  //  首页则展示无数据Toast
                            ToastUtil.show(getString(R.string.housemap_house_no))
                            return
                        }
                        dataList.addAll(MapHelper.toNavigationHouseBeans(subList))
                        if (!recList.isNullOrEmpty()) {
                            // The recommend header goes between own and recommended houses, and
                            // its position is kept. Example: 3 own houses put the header at index
                            // 3, so recommendPosition becomes 3.
                            dataList.add(MapHelper.getNearbyRecommendBean())
                            recommendPosition = dataList.size - 1
                            dataList.addAll(MapHelper.toNavigationHouseBeans(recList))
                        }
                        houseAdapter.setNewData(dataList)
                    } else {
                        if (!subList.isNullOrEmpty()) {
                            dataList.addAll(MapHelper.toNavigationHouseBeans(subList))
                        }
                        if (!recList.isNullOrEmpty()) {
                            // Later pages add the header only if none exists yet, and its position
                            // counts the rows already in the adapter. Example: 20 rows loaded plus
                            // 2 new own houses put the header at 20 + 3 - 1 = 22.
                            if (recommendPosition == -1) {
                                dataList.add(MapHelper.getNearbyRecommendBean())
                                recommendPosition = houseAdapter.data.size + dataList.size - 1
                            }
                            dataList.addAll(MapHelper.toNavigationHouseBeans(recList))
                        }
                        houseAdapter.addData(dataList)
                    }
                    // 加载子项完毕
                    if ((subList?.size ?: 0) < pageSize && (recList?.size ?: 0) < pageSize) {
                        houseAdapter.loadMoreEnd()
                    } else {
                        houseAdapter.loadMoreComplete()
                    }

                    // Brings the sheet up collapsed whenever a page loads while it is hidden,
                    // including after the user has closed it.
                    if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                }

                override fun onCompleted() {
                    super.onCompleted()
                    MapHelper.fadeOut(findViewById<LinearLayout>(R.id.llProgress))
                }

                // The progress view is hidden here too, whenever the observer shows a message.
                override fun showToast(msg: String) {
                    super.showToast(msg)
                    MapHelper.fadeOut(findViewById<LinearLayout>(R.id.llProgress))
                }
            })
    }

    /**
     * Shows progress that onLocationChanged dismisses. The client uses high accuracy with mock
     * locations disabled and reports to this activity.
     */
    internal fun startLocation() {
        showDefaultProgress()
        locationClient = MapUtil.getLocationClient(this)
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isMockEnable = false
        locationClient?.setLocationOption(option)
        locationClient?.setLocationListener(this)
        locationClient?.startLocation()
    }

    /**
     * 导航结果展示
     */
    private fun handleRouteResult(result: RouteResult?, errorCode: Int, isBusModel: Boolean = false) {
        // Clears everything on the map, including house and station markers, so each callback
        // draws its overlay only after this returns.
        aMap?.clear()
        dismissProgressDialog()
        // Success needs both the success code and a result. The inner empty-list branch covers a
        // successful search that produced nothing to show.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null) {
            val dataList = MapHelper.toRouteNavigationBeans(result)
            findViewById<ConstraintLayout>(R.id.clPathSelect).visibility = View.GONE
            if (!dataList.isNullOrEmpty()) {
                // Bus results show the page indicator only for more than one path; for example, 3
                // paths set a count of 3. The llMapFindHouse button is offered only for bus
                // results.
                if (isBusModel) {
                    findViewById<PageIndicatorView>(R.id.pageIndicatorView).visibility =
                        if (dataList.size > 1) View.VISIBLE else View.GONE
                    findViewById<PageIndicatorView>(R.id.pageIndicatorView).setCount(dataList.size)
                    findViewById<LinearLayout>(R.id.llMapFindHouse).visibility = View.VISIBLE
                } else {
                    findViewById<PageIndicatorView>(R.id.pageIndicatorView).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llMapFindHouse).visibility = View.GONE
                }
                findViewById<RecyclerView>(R.id.rvPathNavigation).visibility = View.VISIBLE
                bottomNavigationAdapter.setNewData(dataList)
            } else {
                findViewById<RecyclerView>(R.id.rvPathNavigation).visibility = View.GONE
                findViewById<PageIndicatorView>(R.id.pageIndicatorView).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llMapFindHouse).visibility = View.GONE
                SnackbarUtil.showSnackbar(
                    this@MapNavigationActivity,
                    "导航失败，请稍候再试",
                    Prompt.WARNING
                )
            }
            // The active tab follows the type of the result, so selectedPosition changes only
            // after a search answers.
            topNavigationAdapter.selectedPosition = MapHelper.getRouteType(result)
        } else {
            dismissProgressDialog()
            SnackbarUtil.showSnackbar(
                this@MapNavigationActivity,
                "抱歉，未能搜索到相关数据",
                Prompt.WARNING
            )
        }
    }

    fun initData() {
        // Reads the launch extras and resolves startPoint. Every branch that gets a start point
        // starts a search; later results arrive in the route callbacks.
        fromSource = intent.getStringExtra("from")
        endLat = intent.getStringExtra("end_lat")
        endLon = intent.getStringExtra("end_lon")
        endName = intent.getStringExtra("end_name")
        if (!endLat.isNullOrEmpty() && !endLon.isNullOrEmpty()) {
            // Both extras must be non-empty here; the house_detail and subdistrict_shop branch
            // below parses them again without this check.
            endPoint = LatLonPoint(endLat!!.toDouble(), endLon!!.toDouble())
        }

        // The work place is cached as JSON under "work_place_info"; its lat and lon become the
        // start point, and its address the start name, when all needed values are present.
        val cacheInfo = SharedPreUtil.getCacheInfo("work_place_info", null) as String?
        if (Util.isNotEmpty(cacheInfo)) {
            val workInfo = JSON.parseObject(cacheInfo, WorkPlaceInfo::class.java)
            if (workInfo != null) {
                workLat = workInfo.lat
                workLon = workInfo.lon
                startName = workInfo.work_address
            }
        }
        // Any other from value leaves startPoint unset, so no route is searched and tab taps are
        // ignored.
        when (fromSource) {
            "house_detail", "subdistrict_shop" -> {
                // This branch parses end_lat and end_lon with !!, so these callers must pass both
                // as numeric strings.
                endPoint = LatLonPoint(endLat!!.toDouble(), endLon!!.toDouble())
                // Without a cached work location, the start comes from a location fix. Permission
                // is requested through a dialog first when it is not already granted, and a denial
                // shows the settings dialog.
                if (!Util.isNotEmpty(workLat) || !Util.isNotEmpty(workLon)) { //  未设置或未定位成功
                    val rxPermission = RxPermissions(this)
                    if (rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        rxPermission.isGranted(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    ) { //  已有定位权限
                        startLocation()
                    } else {
                        CoreDialogUtil.showLocationPermissionDialog(supportFragmentManager) {
                            rxPermission.request(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ).subscribe { granted ->
                                if (granted) {
                                    startLocation()
                                } else {
                                    showSettingsDialog("您未允许青禾公寓获取定位权限，可前往系统设置中开启")
                                }
                            }
                        }
                    }
                } else {
                    startPoint = LatLonPoint(workLat!!.toDouble(), workLon!!.toDouble())
                    // Every branch starts with route type 1, the bus query in searchRoute, and
                    // mode 0.
                    searchRoute(1, 0)
                }
            }
            "commute" -> {
                findViewById<TextView>(R.id.tvTodo).text = "沿线好房"
                //  起点为传入位置, 终点为房源位置
                val mainStartLatitude = intent.getStringExtra("start_lat") ?: "0.0"
                val mainStartLongitude = intent.getStringExtra("start_lon") ?: "0.0"
                val mainStartName = intent.getStringExtra("start_name") ?: ""

                val mainEndLatitude = endLat
                val mainEndLongitude = endLon

                if (Util.isNotEmpty(mainStartLatitude) && Util.isNotEmpty(mainStartLongitude)
                    && Util.isNotEmpty(mainEndLatitude) && Util.isNotEmpty(mainEndLongitude)
                ) {
                    startPoint =
                        LatLonPoint(mainStartLatitude.toDouble(), mainStartLongitude.toDouble())
                    startName = mainStartName
                    searchRoute(1, 0)
                }
            }
            "navi" -> {
                findViewById<TextView>(R.id.tvTodo).text = "导航"
                // navi also requires a cached start name; without one it takes a location fix even
                // when work coordinates are cached, and it does not check permission first.
                if (!Util.isNotEmpty(workLat) || !Util.isNotEmpty(workLon) || !Util.isNotEmpty(startName)) {
                    startLocation()
                } else {
                    startPoint = LatLonPoint(workLat!!.toDouble(), workLon!!.toDouble())
                    searchRoute(1, 0)
                }
            }
        }
    }


    /**
     * Button handlers share state with the camera and sheet callbacks, so each one sets or clears
     * cameraAnimating, shouldQueryHouses and the panels together.
     */
    fun initListener() {
        findViewById<LinearLayout>(R.id.llBack).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.llMapFindHouse).setOnClickListener {
            // Rapid repeat taps are dropped.
            if (!Util.isNotFastClick()) return@setOnClickListener
            if ("navi" == fromSource) {
                // navi hands off to an external map app, with the active tab as the route mode.
                MapHelper.showMapChooser(
                    this, startPoint, endPoint,
                    topNavigationAdapter.selectedPosition, startName, endName
                )
            } else if ("house_detail" == fromSource || "commute" == fromSource) { //  公交二级地图图标跳转
                // Station stepping needs the bus result and the path matching the card in view;
                // without them the tap is ignored.
                busRouteResult ?: return@setOnClickListener
                currentBusPath = busRouteResult!!.paths?.getOrNull(selectedPathIndex)
                currentBusPath ?: return@setOnClickListener

                findViewById<ConstraintLayout>(R.id.clPathSelect).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvPathNavigation).visibility = View.GONE
                findViewById<PageIndicatorView>(R.id.pageIndicatorView).visibility = View.GONE

                // showBusSteps posts its camera move 500 ms ahead, so cameraAnimating, set right
                // after, is already true when that move finishes and loads houses.
                selectedStepIndex = 0
                showBusSteps()
                cameraAnimating = true

            }
        }
        findViewById<TextView>(R.id.tvAbove).setOnClickListener {
            if (stationIndex == 0) {
                SnackbarUtil.showSnackbar(
                    this@MapNavigationActivity,
                    "已经是第一站啦",
                    Prompt.WARNING
                )
            } else {
                // The camera first zooms out to stepZoomOut (15). After 300 ms, the same length as
                // animDuration, updateStepViews zooms back in to stepZoom (16). Because that move
                // ends at zoom 16, onCameraChangeFinish reloads houses around the new station.
                stationIndex -= 1
                cameraAnimating = true
                aMap!!.animateCamera(CameraUpdateFactory.zoomTo(stepZoomOut))
                Handler().postDelayed({ updateStepViews() }, 300)
            }
        }
        findViewById<TextView>(R.id.tvBelow).setOnClickListener {
            if (stationIndex == stationList.size - 1) {
                SnackbarUtil.showSnackbar(
                    this@MapNavigationActivity,
                    "已经是最后一站啦",
                    Prompt.WARNING
                )
            } else {
                stationIndex += 1
                cameraAnimating = true
                aMap!!.animateCamera(CameraUpdateFactory.zoomTo(stepZoomOut))
                // Follows the same zoom out, wait and zoom in sequence as tvAbove.
                Handler().postDelayed({ updateStepViews() }, 300)
            }
        }
        findViewById<ImageView>(R.id.ivCloseStep).setOnClickListener {
            // Leaves stepping mode. Both flags go off, so later camera moves load nothing. Station
            // markers, the circle and house markers are removed, the camera returns to the whole
            // bus path and the route cards come back.
            cameraAnimating = false
            shouldQueryHouses = false
            removeStationMarkers()
            locationCircle?.remove()
            busOverlay?.zoomToSpan()
            clearMarkers()
            findViewById<ConstraintLayout>(R.id.clPathSelect).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvPathNavigation).visibility = View.VISIBLE
            findViewById<PageIndicatorView>(R.id.pageIndicatorView).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.ivCloseHouse).setOnClickListener {
            // Hiding the sheet triggers its callback, which slides rlNavigation back in.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        findViewById<ImageView>(R.id.ivHouseCollect).setOnClickListener {
            toggleHouseCollect()
        }
        findViewById<TextView>(R.id.tvCollect).setOnClickListener {
            toggleHouseCollect()
        }
    }

    /**
     * onCreate calls this right after MapView.onCreate and before initData, whose searchRoute call
     * needs routeSearch to exist.
     */
    fun initMap() {
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.mapView).map
        }
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.uiSettings.isZoomControlsEnabled = false
        routeSearch = RouteSearch(this)
        routeSearch!!.setRouteSearchListener(this)
        aMap?.setOnMapTouchListener(this)
        aMap?.setOnCameraChangeListener(this)
        // Resolved from the current city name; searchRoute passes it with bus queries.
        cityCode = CityUtil.getCityCodeFromDb(this, CityUtil.getCurrentCityName())
    }

    fun initView() {
        SensorsAnalysisUtil.setViewProperty(this, findViewById<LinearLayout>(R.id.llBack), "\$element_content", "返回")
        findViewById<RecyclerView>(R.id.rvTopTab).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvTopTab).adapter = topNavigationAdapter
        // Ignores taps on the active tab and taps before both points are known. Otherwise it shows
        // progress, clears stepping state and house markers, and searches with the tapped tab's
        // type in mode 0.
        topNavigationAdapter.setOnItemClickListener { _, _, position ->
            if (topNavigationAdapter.selectedPosition == position) return@setOnItemClickListener

            if (startPoint == null || endPoint == null) return@setOnItemClickListener

            showDefaultProgress()
            val item = topNavigationAdapter.getItem(position)

            //  重置
            cameraAnimating = false
            shouldQueryHouses = false
            currentStationPoint = null
            clearMarkers()
            searchRoute(item!!.type, 0)


        }

        findViewById<RecyclerView>(R.id.rvPathNavigation).layoutManager = pathLayoutManager
        findViewById<RecyclerView>(R.id.rvPathNavigation).adapter = bottomNavigationAdapter
        val pagerSnapHelper: PagerSnapHelper = PagerSnapHelper()
        // Snapping leaves one card filling the view, which lets
        // findFirstCompletelyVisibleItemPosition stand for the selected path.
        pagerSnapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvPathNavigation))
        bottomNavigationAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Only the external navigation child view reacts; it opens the same map chooser as
                // the navi button.
                if (view.id == R.id.tvExternalNavigation) {
                    MapHelper.showMapChooser(
                        this@MapNavigationActivity, startPoint, endPoint,
                        topNavigationAdapter.selectedPosition, startName, endName
                    )
                }
            }

        })
        findViewById<RecyclerView>(R.id.rvPathNavigation).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //当前滑动状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val itemPosition = pathLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (selectedPathIndex != itemPosition) {
                        selectedPathIndex = itemPosition
                        findViewById<PageIndicatorView>(R.id.pageIndicatorView).setSelection(
                            selectedPathIndex
                        )
                        aMap?.clear()
                        drawBusRoute()
                    }
                }
            }
        })
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.clHouseRoot))
        // The sheet starts hidden and appears only after a house page loads.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // houseSheetShown guards each direction, so rlNavigation slides out once on collapse
            // and back once on hide; other states change nothing here.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (!houseSheetShown) return
                    houseSheetShown = false
                    MapHelper.slideLayout(
                        false,
                        findViewById<RelativeLayout>(R.id.rlNavigation)
                    )
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (houseSheetShown) return
                    houseSheetShown = true
                    MapHelper.slideLayout(
                        true,
                        findViewById<RelativeLayout>(R.id.rlNavigation)
                    )
                }
            }

            // clHouseTitle shows only when the sheet is fully expanded, at a slide offset of
            // exactly 1.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 1.0f) {
                    findViewById<ConstraintLayout>(R.id.clHouseTitle).visibility = View.VISIBLE
                } else {
                    findViewById<ConstraintLayout>(R.id.clHouseTitle).visibility = View.GONE
                }
            }
        })
        findViewById<RecyclerView>(R.id.rvHouse).layoutManager = houseLayoutManager
        findViewById<RecyclerView>(R.id.rvHouse).adapter = houseAdapter
        // Only items of type 11 open a house detail; taps on other item types do nothing.
        houseAdapter.setOnItemClickListener { _, _, position ->
            val multiItemEntity =
                houseAdapter.data[position]
            if (multiItemEntity.itemType == 11) {
                val house = (multiItemEntity as MapNavigationHouseBean).data as NewHouseRes
                val bundle = Bundle()
                bundle.putString("from", "map_house_list")
                bundle.putString("house_id", house.house_id)
                bundle.putString("view_from", "54")
                // The position is sent 1-based and counts every row above the tapped one in the
                // adapter.
                bundle.putString("position", (position + 1).toString())
                bundle.putString("house_list_entrance", if ("house_detail" == fromSource) "11" else "0")
                BltRouterManager.startActivity(
                    this@MapNavigationActivity,
                    "/house/new_house_detail",
                    bundle
                )
            }
        }
        findViewById<RecyclerView>(R.id.rvHouse).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with recommendPosition 3, the title shows once row 4 or a later row is
                // the first fully visible one.
                if (recommendPosition != -1 && houseLayoutManager.findFirstCompletelyVisibleItemPosition() > recommendPosition)
                    findViewById<MediumBoldTextView>(R.id.tvRecommendTitle).visibility = View.VISIBLE
                else
                    findViewById<MediumBoldTextView>(R.id.tvRecommendTitle).visibility = View.GONE
            }
        })
        // Each load-more advances the page before the request, so loadHouseList always asks for
        // the next page.
        houseAdapter.setOnLoadMoreListener({
            pageNo++
            loadHouseList()
        }, findViewById<RecyclerView>(R.id.rvHouse))
    }


    /**
     * Both follow views are redrawn from isCollected alone, so callers update that field first.
     */
    private fun updateCollectButton() {
        val drawable: Drawable? = if (isCollected) {
            ContextCompat.getDrawable(this, R.mipmap.ic_house_collect)
        } else {
            ContextCompat.getDrawable(this, R.mipmap.ic_house_no_collect)
        }
        findViewById<ImageView>(R.id.ivHouseCollect).setImageDrawable(drawable)
        // setCompoundDrawables draws nothing without bounds, unlike the WithIntrinsicBounds
        // variant, so the bounds are set first.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tvCollect).text = if (isCollected) "已关注" else "关注"
        findViewById<TextView>(R.id.tvCollect).setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * routeType 1 to 4 picks bus, drive, walk or ride; any other value starts no search. Results
     * come back asynchronously in the matching on*RouteSearched callback, and mode is passed to
     * each query as given.
     */
    private fun searchRoute(routeType: Int, mode: Int) {
        val fromAndTo = RouteSearch.FromAndTo(
            startPoint, endPoint
        )
        when (routeType) {
            1 -> {
                val query = RouteSearch.BusRouteQuery(fromAndTo, mode, cityCode, 0)
                routeSearch?.calculateBusRouteAsyn(query)
            }
            2 -> {
                val query = RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "")
                routeSearch?.calculateDriveRouteAsyn(query)
            }
            3 -> {
                val query = RouteSearch.WalkRouteQuery(fromAndTo, mode)
                routeSearch?.calculateWalkRouteAsyn(query)
            }
            4 -> {
                val query = RouteSearch.RideRouteQuery(fromAndTo, mode)
                routeSearch?.calculateRideRouteAsyn(query)
            }
        }
    }

    private fun showBusSteps() {
        currentBusPath ?: return
        // Only the first bus line of each step is used; steps without bus lines add no stations.
        val busSteps: List<BusStep> = currentBusPath!!.steps
        if (stationList.isNotEmpty()) {
            stationList.clear()
        }
        for (busStep in busSteps) {
            val busLines = busStep.busLines
            if (!busLines.isNullOrEmpty()) {
                stationList.add(busLines[0].departureBusStation)
                stationList.addAll(busLines[0].passStations)
                stationList.add(busLines[0].arrivalBusStation)
            }
        }
        // Stepping always begins at the first station, with no previous station label.
        stationIndex = 0

        // An empty list leaves the current station label blank.
        findViewById<MediumBoldTextView>(R.id.tvCurrentStep).text = if (Util.isNotEmptyList(stationList)&& Util.isNotEmpty(stationList[stationIndex].busStationName)) stationList[stationIndex].busStationName else ""
        if (stationIndex + 1 < stationList.size) {
            findViewById<TextView>(R.id.tvBelow)
                .text = stationList[stationIndex + 1].busStationName
        } else {
            findViewById<TextView>(R.id.tvBelow)
                .text = ""
        }
        if (stationIndex - 1 >= 0) {
            findViewById<TextView>(R.id.tvAbove)
                .text = stationList[stationIndex - 1].busStationName
        } else {
            findViewById<TextView>(R.id.tvAbove)
                .text = ""
        }
        // Station markers are redrawn for the new list, and their ids are recorded so
        // onMarkerClick skips them.
        if (aMap != null) {
            removeStationMarkers()
            stationMarkers =
                MapHelper.addBusStationMarkers(this, aMap!!, stationList)
            markerIds = ArrayList()
            for (marker in stationMarkers) {
                markerIds!!.add(marker.id)
            }
            // With no first station, the method returns before any camera move, so house loading
            // does not start.
            currentStationPoint = stationList.getOrNull(stationIndex)?.latLonPoint
            currentStationPoint ?: return
            // After 500 ms moveCameraToStep zooms to the first station; by then the click handler
            // has set cameraAnimating, so the end of that move loads houses.
            Handler().postDelayed(
                Runnable {
                    moveCameraToStep()
                }, 500
            )
        }
    }

    /**
     * Runs 300 ms after a previous or next tap. It refreshes the three labels and
     * currentStationPoint before the zoom in, so onCameraChangeFinish draws the circle at the new
     * station.
     */
    private fun updateStepViews() {
        if (stationList.size > 0) {
            findViewById<MediumBoldTextView>(R.id.tvCurrentStep).text =
                stationList[stationIndex].busStationName
            if (stationIndex + 1 < stationList.size) {
                findViewById<TextView>(R.id.tvBelow)
                    .text = stationList[stationIndex + 1].busStationName
            } else {
                findViewById<TextView>(R.id.tvBelow)
                    .text = ""
            }
            if (stationIndex - 1 >= 0) {
                findViewById<TextView>(R.id.tvAbove)
                    .text = stationList[stationIndex - 1].busStationName
            } else {
                findViewById<TextView>(R.id.tvAbove)
                    .text = ""
            }
            currentStationPoint = stationList[stationIndex].latLonPoint
            aMap!!.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        currentStationPoint!!.latitude,
                        currentStationPoint!!.longitude
                    ), stepZoom.toFloat()
                ), animDuration.toLong(), null
            )
        }

    }

    /**
     * Turns on shouldQueryHouses before the move. It stays on until the step panel is closed or
     * the tab changes, so later step moves also load houses.
     */
    private fun moveCameraToStep() {
        shouldQueryHouses = true
        aMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    currentStationPoint!!.latitude,
                    currentStationPoint!!.longitude
                ), stepZoom.toFloat()
            ), animDuration.toLong(), null
        )
    }

    /**
     * handleRouteResult clears the map and fills the cards first. The result is kept and path 0
     * drawn only when it has paths.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
        handleRouteResult(result, errorCode, true)
        if (result != null) {
            val paths = result.paths
            if (paths != null && paths.isNotEmpty()) {
                busRouteResult = result
                selectedPathIndex = 0
                drawBusRoute()
            }
        }
    }

    /**
     * Only the first path is drawn, using the result's own start and target positions rather than
     * startPoint and endPoint.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        handleRouteResult(result, errorCode)
        if (result != null) {
            val paths = result.paths
            if (paths != null) {
                if (paths.isEmpty()) {
                    return
                }
                val drivePath = result.paths[0]
                val drivingRouteOverlay =
                    MyDrivingRouteOverlay(
                        this,
                        aMap,
                        drivePath,
                        result.startPos,
                        result.targetPos
                    )
                drivingRouteOverlay.removeFromMap()
                drivingRouteOverlay.addToMap()
                drivingRouteOverlay.zoomToSpan()
            }
        }
    }

    /**
     * Same flow as the drive callback: the map is cleared and the cards are filled, then the first
     * walk path is drawn.
     */
    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        handleRouteResult(result, errorCode)
        if (result != null) {
            val paths = result.paths
            if (paths != null) {
                if (paths.isEmpty()) {
                    return
                }
                val walkPath = result.paths[0]
                val drivingRouteOverlay =
                    MyWalkRouteOverlay(
                        this,
                        aMap,
                        walkPath,
                        result.startPos,
                        result.targetPos
                    )
                drivingRouteOverlay.removeFromMap()
                drivingRouteOverlay.addToMap()
                drivingRouteOverlay.zoomToSpan()
            }
        }
    }

    /**
     * Only the first ride path is drawn, and its node icons are hidden after it is added.
     */
    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        handleRouteResult(result, errorCode)
        if (result != null) {
            val paths = result.paths
            if (paths != null) {
                if (paths.isEmpty()) {
                    return
                }
                val ridePath = result.paths[0]
                val rideRouteOverlay =
                    RideRouteOverlay(this, aMap, ridePath, result.startPos, result.targetPos)
                rideRouteOverlay.addToMap()
                rideRouteOverlay.setNodeIconVisibility(false)
                rideRouteOverlay.zoomToSpan()
            }
        }
    }

    /**
     * On success, the fix becomes the start point with its POI name, a bus search starts and
     * location updates stop. A nonzero error code shows the settings dialog instead.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        dismissProgressDialog()
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                val latitude = aMapLocation.latitude
                val longitude = aMapLocation.longitude
                startPoint = LatLonPoint(latitude, longitude)
                startName = aMapLocation.poiName
                searchRoute(1, 0)
                locationClient?.stopLocation()
            } else {
                showSettingsDialog("您未允许青禾公寓获取定位权限，可前往系统设置中开启")
            }
        }
    }

    /**
     * Returns true for every non-null marker, station markers included; only house markers change
     * the sheet.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker ?: return false
        //  公交站点覆盖物不响应点击
        var isHouseMarker = true
        // A tap counts as a house tap unless its id matches one of the station marker ids.
        if (markerIds != null && markerIds!!.size > 0) {
            for (i in 0 until markerIds!!.size) {
                if (marker.id == markerIds!![i]) {
                    isHouseMarker = false
                }
            }
        }
        if (isHouseMarker) {
            // All previously tapped house icons are reset, then the tapped one is redrawn with
            // state 1.
            refreshMarkerIcons()
            touched = false
            if (marker.`object` != null && marker.`object` is MarkListBean) {
                selectedMark = marker.`object` as MarkListBean
                marker.setIcon(
                    BitmapDescriptorFactory.fromView(
                        MapHelper.createMarkerView(this,
                            "￥${selectedMark!!.other_amount}(${selectedMark!!.cnt}间)",
                            1
                        )
                    )
                )
                //  触摸点纵坐标超过511时, 将地图向上滚动
                if (touchY > 511f) {
                    // Example: a touch at y 700 scrolls the map by 189.
                    aMap!!.animateCamera(CameraUpdateFactory.scrollBy(0f, touchY - 511))
                }
                // Recording the id lets the next refreshMarkerIcons reset this icon.
                markerStates[marker.id] = "1"
                findViewById<MediumBoldTextView>(R.id.tvTitleHouseName).text = selectedMark!!.other_name
                findViewById<MediumBoldTextView>(R.id.tvHouseTitle).text = selectedMark!!.other_name
                val builder = StringBuilder()
                if (!selectedMark!!.address.isNullOrEmpty()) {
                    builder.append(selectedMark!!.address)
                }
                builder.append(" | 在租${selectedMark!!.cnt}间")
                findViewById<TextView>(R.id.tvDescHouse).text = builder.toString()
                // Any value other than "0", including null, counts as followed.
                isCollected = selectedMark!!.is_collection != "0"
                updateCollectButton()
                // Resets paging and the recommend header so loadHouseList starts a fresh list for
                // this house.
                pageNo = 1
                sensorNeedInfo = null
                recommendPosition = -1
                loadHouseList()
            }
        }
        return true
    }

    /**
     * The MapView receives each lifecycle call through these overrides; the location client is
     * released here too.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapView).onDestroy()
        locationClient?.onDestroy()
        locationClient = null
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    /**
     * Records the touch position, which onMarkerClick later reads.
     */
    override fun onTouch(motionEvent: MotionEvent?) {
        touchY = motionEvent!!.y
        if (!touched) touched = true
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    /**
     * Runs after every camera move. Houses load only when stepping is on, a station is set, zoom
     * is at least 16 and shouldQueryHouses is true. Example: the zoom out to 15 after a step tap
     * removes the circle and loads nothing; the zoom in to 16 adds a new circle and loads houses
     * for the visible bounds.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        cameraPosition ?: return
        val level = cameraPosition.zoom
        val visibleRegion = aMap!!.projection.visibleRegion
        val latLngBounds = visibleRegion.latLngBounds
        // Bounds are formatted as "lat,lon" strings, the form loadMapHouses sends.
        val southWestPoint =
            latLngBounds.southwest.latitude.toString() + "," + latLngBounds.southwest.longitude
        val northEastPoint =
            latLngBounds.northeast.latitude.toString() + "," + latLngBounds.northeast.longitude
        currentStationPoint ?: return
        if (cameraAnimating) {
            // During stepping, the old circle goes at every camera stop, even one that loads
            // nothing.
            locationCircle?.remove()
            if (level >= stepZoom) {
                if (aMap == null) return
                if (shouldQueryHouses) {
                    locationCircle = MapHelper.addCircle(this, aMap!!, currentStationPoint!!)
                    loadMapHouses(southWestPoint, northEastPoint)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature is requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_navigation)
        StatusBarUtil.addStatusBarPadding(this, findViewById<RelativeLayout>(R.id.rlNavigation))
        StatusBarUtil.addStatusBarPadding(this, findViewById<ConstraintLayout>(R.id.clHouseTitle))
        findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        // initMap must come before initData, because initData may call searchRoute, which needs
        // routeSearch. The adapters set up in initView are in place before any asynchronous route
        // result arrives on the main thread.
        initMap()
        initData()
        initView()
        initListener()
    }
}
