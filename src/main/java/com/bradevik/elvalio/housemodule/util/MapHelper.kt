/*
 * Gathers stateless helpers for an AMap house map screen. They draw house and bus-station markers
 * and a highlight circle, slide and fade panels, build the tagged bean lists that feed route-mode
 * and house-list adapters, and hand a route to an installed third-party map app. House markers
 * live in a caller-owned ArrayMap keyed by marker id, and each marker carries its MarkListBean in
 * its object, so repeated addMarkers calls add only new houses. The navigation flow runs from
 * showMapChooser, which lists installed apps by display name, to startNavigation, which branches
 * on the chosen name.
 */
package com.bradevik.elvalio.housemodule.util

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.busline.BusStationItem
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteResult
import com.amap.api.services.route.WalkRouteResult
import com.elvalio.baseui.dialog.BltBottomChoiceDialog
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.componentmodule.util.GetAppsUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.MapDetailBean
import com.bradevik.elvalio.housemodule.bean.MarkListBean
import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationBean
import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationBottom
import com.bradevik.elvalio.housemodule.housemap.adapter.MapNavigationHouseBean
import java.net.URISyntaxException

object MapHelper {
    /**
     * Route-mode tags start at 1, so BUS, DRIVE, WALK and RIDE are 1, 2, 3 and 4. They differ from
     * the zero-based codes that getRouteType returns and the travel-mode mappers read.
     */
    const val BUS_TYPE = 1
    const val DRIVE_TYPE = BUS_TYPE + 1
    const val WALK_TYPE = DRIVE_TYPE + 1
    const val RIDE_TYPE = WALK_TYPE + 1
    /**
     * List tags sit apart from the route tags: HOUSE_LIST_TYPE is 11 and NEARBY_HOUSE_TYPE is 12,
     * so adapter view types never collide with route modes 1–4.
     */
    const val HOUSE_LIST_TYPE = 1 + 10
    const val NEARBY_HOUSE_TYPE = HOUSE_LIST_TYPE + 1

    /**
     * Starts from the current translationY, so reversing mid-animation continues from where the
     * view is. true brings it back to 0; false moves it up by its full height, e.g. a 300 px panel
     * ends at -300.
     */
    fun slideLayout(isSlideUp: Boolean, layout: View) {
        val layoutY = layout.translationY
        val animator =
                if (isSlideUp)
                    ObjectAnimator.ofFloat(layout, "translationY", layoutY, 0f) else
                    ObjectAnimator.ofFloat(layout, "translationY", layoutY, -layout.height.toFloat())
        animator.duration = 200
        animator.start()
    }

    /**
     * Adds a marker for each bean not already present, comparing bean ids against every tracked
     * marker, which costs beans × markers comparisons. Each new marker is registered in markerList
     * under its id.
     */
    fun addMarkers(
        context: Activity,
        aMap: AMap,
        mapDetailBean: MapDetailBean,
        markerList: ArrayMap<String, Marker>
    ) {
        val localList = mutableListOf<MarkListBean>()
        val markerBeans = mapDetailBean.marker_list
        // A null or empty list returns before the map or markerList is touched.
        if (markerBeans.isNullOrEmpty()) {
            return
        }
        // only keep beans that have no marker on the map yet
        markerBeans.forEach { newObj ->
            var isExist = false
            markerList.entries.forEach {
                // Every marker in markerList must hold a MarkListBean as its object, or this cast
                // throws.
                val compBean = it.value.`object` as MarkListBean
                if (newObj.id == compBean.id) {
                    isExist = true
                }
            }
            if (!isExist) {
                localList.add(newObj)
            }
        }

        localList.forEach { addObj ->
            val options = MarkerOptions()
            // Coordinates arrive as strings. A blank or non-numeric value throws
            // NumberFormatException, which stops the markers for any beans after it.
            val lat = addObj.lat.trim().toDouble()
            val lon = addObj.lon.trim().toDouble()
            val latLng = LatLng(lat, lon)
            options.position(latLng)
            // The label shows amount and room count; other_amount 3500 with cnt 2 renders as
            // "￥3500(2间)", drawn in the default state-0 style.
            options.icon(
                BitmapDescriptorFactory.fromView(
                    createMarkerView(
                        context,
                        "￥${addObj.other_amount}(${addObj.cnt}间)"
                    )
                )
            )
            val marker = aMap.addMarker(options)
            marker.`object` = addObj
            // Registering the marker here is what lets later calls skip this bean as a duplicate.
            markerList[marker.id] = marker
        }

    }

    /**
     * Draws a translucent filled ring around the point and returns it, so the caller can remove it
     * later.
     */
    fun addCircle(context: Context, aMap: AMap, point: LatLonPoint): Circle {
        val options = CircleOptions()

        options.center(LatLng(point.latitude, point.longitude))

        // The radius in metres is derived from the screen width in pixels: half the width minus
        // 20. A 1080 px screen gives 540 − 20 = 520 m.
        options.radius(((ScreenUtil.getScreenWidth(context) shr 1) - 20).toDouble())

        // The fill uses alpha 80 of 255 so the map shows through, while the stroke below is fully
        // opaque.
        options.fillColor(Color.argb(80, 163, 209, 240))

        options.strokeColor(Color.argb(255, 63, 167, 238))

        options.strokeWidth(10f)
        return aMap.addCircle(options)
    }

    fun createMarkerView(activity: Activity, amount: String?, state: Int = 0): View? {
        val inflater = LayoutInflater.from(activity)
        // Inflating against decorView with attachToRoot false resolves the layout params without
        // adding the view to the window, since it is only rendered into a bitmap.
        val view =
            inflater.inflate(
                R.layout.find_level_3_marker_new,
                activity.window.decorView as ViewGroup,
                false
            )
        val tvSubName = view.findViewById(R.id.tvSubName) as TextView
        val tvSubType = view.findViewById(R.id.tvSubTag) as TextView


        // state picks the colour scheme: 0 blue, 1 the base style, 2 light blue. Any other value
        // keeps the backgrounds defined in the layout.
        when (state) {
            0 -> { //默认
                tvSubName.setBackgroundResource(R.drawable.bg_map_show_subway_blue)
                tvSubType.setBackgroundResource(R.drawable.ic_marker_ing_left3_blue)
            }
            1 -> {
                tvSubName.setBackgroundResource(R.drawable.bg_map_show_subway)
                tvSubType.setBackgroundResource(R.drawable.ic_marker_ing_left3)
            }
            2 -> {
                tvSubName.setBackgroundResource(R.drawable.bg_map_show_subway_light_blue)
                tvSubType.setBackgroundResource(R.drawable.ic_marker_ing_left3_light_blue)
            }

        }
        tvSubName.text = amount
        return view
    }

    /**
     * Builds every option first and adds them to the map in one addMarkers call. The returned
     * markers are not tracked here, so the caller must keep them to remove them.
     */
    fun addBusStationMarkers(
        context: Activity,
        aMap: AMap,
        busStations: List<BusStationItem>
    ): ArrayList<Marker> {
        val list = ArrayList<MarkerOptions>()
        busStations.forEach { busStation ->
            val options = MarkerOptions()
            options.position(LatLng(busStation.latLonPoint.latitude, busStation.latLonPoint.longitude))
            options.icon(BitmapDescriptorFactory.fromView(createSubMarkerView(context, busStation.busStationName)))
            list.add(options)
        }
        return aMap.addMarkers(list, true)
    }

    /**
     * Uses the same off-window inflation as createMarkerView but with a single label and no state
     * styling.
     */
    fun createSubMarkerView(
        activity: Activity,
        pm_area: String?
    ): View? {
        val inflater = LayoutInflater.from(activity)
        val view =
                inflater.inflate(R.layout.find_sub_new, activity.window.decorView as ViewGroup, false)
        val tvSubName = view.findViewById(R.id.tvSubName) as TextView

        tvSubName.text = pm_area
        return view
    }

    /**
     * Returns four mode tabs in the fixed order bus, drive, walk, ride. Each tab pairs its shown
     * icon with its hidden icon.
     */
    fun getNavigationItems(): List<MapNavigationBean> {
        return ArrayList<MapNavigationBean>().apply {
            add(
                    MapNavigationBean(BUS_TYPE
                            , R.mipmap.ic_route_bus_show, R.mipmap.ic_route_bus_hide))
            add(
                    MapNavigationBean(DRIVE_TYPE,
                            R.mipmap.ic_route_drive_show, R.mipmap.ic_route_drive_hide))
            add(
                    MapNavigationBean(WALK_TYPE,
                            R.mipmap.ic_route_walk_show, R.mipmap.ic_route_walk_hide))
            add(
                    MapNavigationBean(RIDE_TYPE,
                            R.mipmap.ic_route_ride_show, R.mipmap.ic_route_ride_hide))
        }
    }

    /**
     * Wraps each house in a HOUSE_LIST_TYPE bean, keeping input order; an empty input gives an
     * empty list.
     */
    fun toNavigationHouseBeans(resList: List<NewHouseRes>): List<MapNavigationHouseBean> =
            ArrayList<MapNavigationHouseBean>().apply {
                resList.forEach { res ->
                    add(MapNavigationHouseBean(HOUSE_LIST_TYPE, res))
                }
            }

    /**
     * Builds a single header bean with no house and a fixed title, tagged NEARBY_HOUSE_TYPE.
     */
    fun getNearbyRecommendBean(): MapNavigationHouseBean = MapNavigationHouseBean(NEARBY_HOUSE_TYPE, null, "周边好房推荐")

    /**
     * Maps the result subtype to a zero-based code, bus 0 to ride 3. An unrecognised subtype also
     * yields 0, which makes it look like bus.
     */
    fun getRouteType(result: RouteResult): Int =
            when (result) {
                is BusRouteResult -> {
                    0
                }
                is DriveRouteResult -> {
                    1
                }
                is WalkRouteResult -> {
                    2
                }
                is RideRouteResult -> {
                    3
                }
                else -> {
                    0
                }
            }

    /**
     * Produces one bottom item per path, tagged with the 1-based mode constant. Only drive paths
     * carry the taxi cost, as a string; an unrecognised subtype yields an empty list.
     */
    fun toRouteNavigationBeans(result: RouteResult): List<MapNavigationBottom<*>> =
            ArrayList<MapNavigationBottom<*>>().apply {
                when (result) {
                    is BusRouteResult -> {
                        result.paths.forEach {
                            add(MapNavigationBottom(BUS_TYPE, it))
                        }
                    }
                    is DriveRouteResult -> {
                        result.paths.forEach {
                            add(MapNavigationBottom(DRIVE_TYPE, it, result.taxiCost.toString()))
                        }
                    }
                    is WalkRouteResult -> {
                        result.paths.forEach {
                            add(MapNavigationBottom(WALK_TYPE, it))
                        }
                    }
                    is RideRouteResult -> {
                        result.paths.forEach {
                            add(MapNavigationBottom(RIDE_TYPE, it))
                        }
                    }
                }
            }

    fun fadeIn(view: View) {
        // The animator sets alpha to 0 on its first frame, so making the view visible right after
        // start does not flash it at full opacity.
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animator.start()
        view.visibility = View.VISIBLE
    }

    fun fadeOut(view: View?) {
        // Only alpha is animated here; visibility is left unchanged.
        val animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        animator.start()
    }

    /**
     * Joins station points as "lat,lon|lat,lon". Two stations give, for example,
     * "31.2,121.4|31.3,121.5".
     */
    fun joinStationCoordinates(items: List<BusStationItem>): String {
        val coordinates = StringBuilder()
        items.forEach { bus ->
            coordinates.append(bus.latLonPoint.latitude)
            coordinates.append(",")
            coordinates.append(bus.latLonPoint.longitude)
            coordinates.append("|")
        }

        // Removes the trailing "|". With an empty list lastIndex is -1, so this throws
        // StringIndexOutOfBoundsException.
        coordinates.deleteCharAt(coordinates.lastIndex)
        return coordinates.toString()
    }

    /**
     * position is forwarded unchanged as startNavigation's naviType. The dialog index refers back
     * into the same maps list, so the chosen display name becomes the branch key.
     */
    fun showMapChooser(
        context: FragmentActivity,
        mStartPoint: LatLonPoint?,
        mEndPoint: LatLonPoint?,
        position: Int,
        startName: String?,
        endName: String?
    ) {
        val maps = getInstalledMapApps(context)
        // With no supported app installed, only a toast is shown and no dialog opens.
        if (maps.isEmpty()) {
            ToastUtil.show("您需要安装地图应用才能导航哦")
            return
        }
        val dialog = BltBottomChoiceDialog()
        dialog.setChoices(maps)
        dialog.setItemClickListener { _, index ->
            startNavigation(
                context,
                maps[index],
                mStartPoint,
                mEndPoint,
                position,
                startName,
                endName
            )
        }
        dialog.showWithDefaultTag(context.supportFragmentManager)

    }

    /**
     * Checks four packages in a fixed order. The returned display names must match the when
     * branches in startNavigation exactly, or a choice does nothing.
     */
    fun getInstalledMapApps(context: Context): List<String> {
        return ArrayList<String>().apply {
            if (isAppInstalled(
                    context,
                    "com.baidu.BaiduMap"
                )
            ) {
                add("百度地图")
            }
            if (isAppInstalled(
                    context,
                    "com.autonavi.minimap"
                )
            ) {
                add("高德地图")
            }
            if (isAppInstalled(
                    context,
                    "com.tencent.map"
                )
            ) {
                add("腾讯地图")
            }
            if (isAppInstalled(
                    context,
                    "com.google.android.apps.maps"
                )
            ) {
                add("谷歌地图")
            }
        }
    }

    /**
     * Only 0 and 2 are mapped explicitly; every other code, including 1 and 3, falls back to
     * driving.
     */
    fun getBaiduTravelMode(code: Int): String =
            when (code) {
                0 -> "transit"
                2 -> "walking"
                else -> "driving"
            }

    /**
     * Uses the same mapping as the Baidu one, with Tencent's keywords: 0 bus, 2 walk, else drive.
     */
    fun getQqTravelMode(code: Int): String =
            when (code) {
                0 -> "bus"
                2 -> "walk"
                else -> "drive"
            }

    /**
     * AMap takes a numeric mode: code 0 becomes 1, code 2 becomes 4, and anything else becomes 2.
     */
    fun getAmapTravelType(code: Int): Int =
            when (code) {
                0 -> 1
                2 -> 4
                else -> 2
            }

    /**
     * Google gets only walk or drive, so code 0 (bus) also navigates as driving.
     */
    fun getGoogleTravelMode(code: Int): String =
            when (code) {
                2 -> "w"
                else -> "d"
            }

    /**
     * Each app uses different inputs. The Baidu and Tencent links carry only place names, the AMap
     * link carries both coordinates plus names, and the Google link carries only the destination
     * name. An appType outside the four names does nothing.
     */
    fun startNavigation(
        context: Context,
        appType: String,
        start: LatLonPoint?,
        end: LatLonPoint?,
        naviType: Int,
        startName: String?,
        endName: String?
    ) {
        var intent: Intent? = null
        when (appType) {
            "百度地图" -> {
                try {
                    // The Baidu link is an intent: URI whose fragment names the scheme and target
                    // package, parsed into an Intent by Intent.getIntent.
                    intent = Intent.getIntent("intent://map/direction?" +
                            "origin=name:$startName&" +
                            "destination=$endName&" +
                            "mode=${getBaiduTravelMode(naviType)}&" +
                            "src=sampleapp#Intent;" +
                            "scheme=bdapp;" +
                            "package=com.baidu.BaiduMap;end")
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }

                context.startActivity(intent)
            }
            "高德地图" -> {
                // AMap needs both coordinates; if either point is null, nothing is launched.
                if (start != null && end != null) {
                    intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                            "androidamap://route?" +
                                    "sourceApplication=sampleapp&" +
                                    "slat=${start.latitude}&" +
                                    "slon=${start.longitude}&" +
                                    "dlon=${end.longitude}&" +
                                    "dlat=${end.latitude}&" +
                                    "dev=0&" +
                                    "t=${getAmapTravelType(naviType)}&" +
                                    "sname=$startName&" +
                                    "dname=$endName"
                        )
                    )
                    // Setting the package sends the intent straight to that app instead of
                    // offering a chooser.
                    intent.setPackage("com.autonavi.minimap")
                    context.startActivity(intent)
                }

            }

            "腾讯地图" -> {
                try {
                    intent = Intent.getIntent("qqmap://map/routeplan?" +
                            "from=$startName&" +
                            "to=$endName&" +
                            "referer=sampleapp&" +
                            "type=${getQqTravelMode(naviType)}")
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
                context.startActivity(intent)
            }
            "谷歌地图" -> {
                val uri = Uri.parse("google.navigation:q=$endName&mode=${getGoogleTravelMode(naviType)}")
                intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.google.android.apps.maps")
                context.startActivity(intent)
            }
        }
    }

    /**
     * Delegates the package check to GetAppsUtil.
     */
    fun isAppInstalled(
        context: Context?,
        packageName: String
    ): Boolean = GetAppsUtil.isAppInstalled(context, packageName)
}
