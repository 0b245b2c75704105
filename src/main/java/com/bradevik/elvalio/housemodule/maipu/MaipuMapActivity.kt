/*
 * Shows an AMap map, optionally centred on coordinates passed in, and can draw one subway line
 * with its station markers. Each time the camera stops, it asks the server for area markers, area
 * polygons and buildings inside the visible bounds, at a level derived from the zoom. The response
 * is diffed into overlayMarkers and polygons, so overlays that are still present are kept and only
 * changed ones are redrawn. Marker taps act on the object attached to the marker: areas zoom in
 * one level, stations zoom close, and buildings are highlighted and open a detail dialog. Each
 * activity lifecycle callback is forwarded to the MapView.
 */
package com.bradevik.elvalio.housemodule.maipu

import android.graphics.Color
import android.os.Bundle
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.busline.BusLineQuery
import com.amap.api.services.busline.BusLineSearch
import com.amap.api.services.core.AMapException
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.greendao.Sub
import com.bradevik.elvalio.coremodule.util.LocationFilterUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.bean.BuildingListItemResp
import com.bradevik.elvalio.housemodule.bean.LonLat
import com.bradevik.elvalio.housemodule.bean.MarkListBean
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityMaipuMapBinding
import com.bradevik.elvalio.housemodule.databinding.ItemMaipuBuildingBinding
import com.bradevik.elvalio.housemodule.databinding.ItemMaipuMapAreaBinding
import com.bradevik.elvalio.housemodule.databinding.ItemMaipuMapSubdistrictBinding
import com.bradevik.elvalio.housemodule.dialog.BuildingDetailDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Registers itself as the map's camera and marker-click listener in initMap, so all map events for
 * this screen arrive in the overrides below.
 */
class MaipuMapActivity : BaseActivity(), AMap.OnCameraChangeListener,
    AMap.OnMarkerClickListener {

    private lateinit var binding: ActivityMaipuMapBinding

    /**
     * When null or empty, no subway line is drawn. When set, level 2 camera stops clear the area
     * overlays instead of loading them.
     */
    private var subwayId: String? = null

    /**
     * 0.0/0.0 means no centre was supplied, and initMap then leaves the camera where the map
     * starts.
     */
    private var centerLon: Double = 0.0
    private var centerLat: Double = 0.0

    /**
     * The building marker currently showing the enlarged icon with its number. It changes only
     * when a different building marker is tapped.
     */
    private var selectedMarker: Marker? = null
    /**
     * Written when an area marker of level 3 or higher is tapped.
     */
    private var selectedMarkerId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaipuMapBinding.inflate(layoutInflater)
        // The MapView must receive onCreate with the saved state before its map is used in
        // initMap.
        binding.mapView.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Saved state takes priority, so a recreated activity reads back the keys written in
        // onSaveInstanceState rather than the original intent extras.
        val bundle = savedInstanceState ?: intent.extras
        subwayId = bundle?.getString("subwayId")

        val lonStr = bundle?.getString("lon")
        val latStr = bundle?.getString("lat")
        if (lonStr != null && latStr != null) {
            centerLat = latStr.toDouble()
            centerLon = lonStr.toDouble()
        }

        initMap()
        drawSubwayLines()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys onCreate reads, with the centre stored as strings to match the
        // getString calls there.
        outState.putString("subwayId", subwayId)
        outState.putString("lon", centerLon.toString())
        outState.putString("lat", centerLat.toString())
        binding.mapView.onSaveInstanceState(outState)
    }


    private fun initMap() {
        val map = binding.mapView.map
        val center = LatLng(centerLat, centerLon)
        // Zoom 18 falls in the level 3 range of levelForZoom.
        if (centerLat != 0.0 || centerLon != 0.0) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(center, 18f))
        }
        // The first onCameraChangeFinish after registration triggers the first server load of
        // overlays.
        map.setOnCameraChangeListener(this)
        map.setOnMarkerClickListener(this)
    }

    private fun drawSubwayLines() {
        // Without a subway id, only the server-driven overlays appear.
        if (subwayId.isNullOrEmpty()) return
        lifecycleScope.launch {
            // searchBusLine blocks until the search returns, so the lookup runs off the main
            // thread. Map changes are switched back to Main below.
            withContext(Dispatchers.Default) {
                // The station list and the line are both looked up from the line id derived from
                // subwayId, so the stations and polyline describe the same line.
                val id = LocationFilterUtil.getSubwayLineId(subwayId)
                val group = LocationFilterUtil.getSubwayStations(id)
                val sub = LocationFilterUtil.getSubwayLine(id)
                // Searches by the line's name within 广州市 for the first page of at most 5 results.
                // Only the first returned line is drawn.
                val query = BusLineQuery(
                    sub.name,
                    BusLineQuery.SearchType.BY_LINE_NAME, "广州市"
                )
                query.pageSize = 5
                query.pageNumber=0
                val result = try {
                    BusLineSearch(
                        this@MaipuMapActivity,
                        query
                    ).searchBusLine()
                } catch (e: AMapException) {
                    // A failed search quietly draws nothing; neither the line nor the stations
                    // appear.
                    return@withContext
                }
                val busLines = result.busLines
                // An empty result also skips the station markers, because they are added in the
                // same Main block as the polyline.
                val line = busLines.firstOrNull() ?: return@withContext
                val points = line.directionsCoordinates
                val latLngs: MutableList<LatLng> = ArrayList()
                for (point in points) {
                    latLngs.add(LatLng(point.latitude, point.longitude))
                }
                withContext(Dispatchers.Main) {
                    val map = binding.mapView.map
                    // 添加折线
                    map.addPolyline(
                        PolylineOptions()
                            .addAll(latLngs)
                            .width(10f)
                            .color(Color.argb(255, 255, 1, 1))
                    )
                    // Each station marker carries its Sub as the marker object, so onMarkerClick
                    // can zoom to it. It is also tracked in subwayMarkers for visibility changes.
                    for (sub in group) {
                        val markerOptions = MarkerOptions()
                        markerOptions.position(LatLng(sub.lat.toDouble(), sub.lon.toDouble()))
                        val overMarker = map.addMarker(markerOptions)
                        val itemBinding = ItemMaipuMapSubdistrictBinding.inflate(layoutInflater)
                        itemBinding.text.text = sub.name
                        overMarker.setIcon(BitmapDescriptorFactory.fromView(itemBinding.root))
                        overMarker.`object` = sub
                        subwayMarkers.add(overMarker)
                    }
                }
            }
        }
    }

    /**
     * Station markers are only hidden or shown through alpha. clearOverlays does not touch them.
     */
    private val subwayMarkers = mutableListOf<Marker>()


    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    private var cameraJob: Job? = null
    /**
     * Example: stopping at zoom 14 gives level 2, and with no subway id the visible bounds are
     * sent as "lat,lon" strings for northeast and southwest corners.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        val zoom = cameraPosition.zoom
        val projection = binding.mapView.map.projection
        val bounds = projection.visibleRegion.latLngBounds
        val northeast =
            "${bounds.northeast.latitude}," + "${bounds.northeast.longitude}"
        val sw =
            "${bounds.southwest.latitude}," + "${bounds.southwest.longitude}"

        val level = levelForZoom(zoom)
        // Station markers are hidden only at the widest level 1 and are visible at every closer
        // level.
        if (level == 1) {
            subwayMarkers.forEach {
                it.alpha = 0f
            }
        } else {
            subwayMarkers.forEach {
                it.alpha = 1f
            }
        }

        val map = mutableMapOf<String, Any>()
        map["level"] = level
        map["northeast"] = northeast
        map["southwest"] = sw
        // Sent as the string "0" in every request made here.
        map["request_hot_subdistrict"] = "0"
        // Cancels any request still in flight, so an older, slower response cannot overwrite
        // overlays for the newer view. This runs before the early return, so a level 2 stop with a
        // subway line also drops a pending load.
        cameraJob?.cancel()
        // With a subway line shown, level 2 displays no area overlays; the existing ones are
        // removed and nothing is requested.
        if (!subwayId.isNullOrEmpty() && level == 2) {
            clearOverlays()
            return
        }
        cameraJob = lifecycleScope.launch {
            val result = HouseApis.getService().getLocation378(map).safeAwait()
            // Only code 0 updates overlays. Any other code leaves the previous overlays on the
            // map.
            if (result.code == 0) {
                val data = result.result
                val listPolygon = mutableListOf<String>()
                data.marker_list.forEach {
                    // Each marker is stamped with the requested level, which updateMarkers uses to
                    // pick a layout and onMarkerClick uses to pick the next zoom.
                    it.level = level
                    // Only markers with outline data contribute a polygon. Each outline's raw JSON
                    // string becomes its key.
                    if (!it.points_data.isNullOrEmpty()) {
                        listPolygon.add(it.points_data)
                    }
                }
                updatePolygons(listPolygon)
                updateMarkers(data.marker_list ?: listOf(), data.building_list ?: listOf())
            }
        }
    }

    /**
     * Thresholds are tested from highest down, e.g. 15.5 gives 3 while 15.4 gives 2. Levels 4 and
     * 5 are never produced.
     */
    private fun levelForZoom(zoom: Float): Int {
        if (zoom >= 19.0) return 6 //地理网格
        if (zoom >= 15.5) return 3 //子地区
        if (zoom >= 13.5) return 2 //商圈、写字楼
        return 1 //区域
    }

    /**
     * Keyed by the response bean itself, so a marker survives a refresh only when a new bean
     * equals a stored key.
     */
    private val overlayMarkers = mutableMapOf<Any, Marker>()
    /**
     * Keyed by the raw points JSON string, so an identical outline string reuses the existing
     * polygon.
     */
    private val polygons = mutableMapOf<String, Polygon>()

    // Keeps markers that are still wanted, removes the rest, then adds the missing ones.
    private fun updateMarkers(waitAddMarkers: List<MarkListBean>, waitAddBuildings: List<BuildingListItemResp>) {
        // Collects only keys that are in both the old map and the new response. Every other stored
        // marker is removed below.
        val newIds = mutableSetOf<Any>()
        waitAddMarkers.forEach {
            if (overlayMarkers.containsKey(it)) {
                newIds.add(it)
            }
        }
        waitAddBuildings.forEach {
            if (overlayMarkers.containsKey(it)) {
                newIds.add(it)
            }
        }
        val iterator = overlayMarkers.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!newIds.contains(next.key)) {
                next.value.remove()
                // Removing through the iterator is what allows entries to be deleted while looping
                // over the map.
                iterator.remove()
            }
        }

        val map = binding.mapView.map
        waitAddMarkers.forEach {
            // Markers kept by the diff above are not added again, which avoids duplicates on
            // screen.
            if (overlayMarkers.containsKey(it))  return@forEach

            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(it.lat.toDouble(), it.lon.toDouble()))
            val marker = map.addMarker(markerOptions)

            when (it.level) {
                1, 2 -> {
                    val itemBinding = ItemMaipuMapAreaBinding.inflate(layoutInflater)
                    val textView = itemBinding.text
                    val iconView = itemBinding.root
                    // Level 1 shows only the name. Level 2 adds the count, e.g. name "A" with
                    // amount 12 shows "A(12套)".
                    textView.text = if (it.level == 1) it.name else "${it.name}(${it.amount}套)"
                    marker.setIcon(BitmapDescriptorFactory.fromView(iconView))
                    marker.`object` = it
                    overlayMarkers[it] = marker
                }

                // Levels 3 and 6 share the smaller subdistrict layout, which shows only the name.
                6,3 -> {
                    val itemBinding = ItemMaipuMapSubdistrictBinding.inflate(layoutInflater)
                    itemBinding.text.text = it.name
                    marker.setIcon(BitmapDescriptorFactory.fromView(itemBinding.root))
                    marker.`object` = it
                    overlayMarkers[it] = marker
                }
            }
        }
        waitAddBuildings.forEach {
            if (overlayMarkers.containsKey(it))  return@forEach

            val marker = map.addMarker(
                MarkerOptions().position(
                    LatLng(it.lat.toDouble(), it.lon.toDouble())
                )
            )
            val itemBinding = ItemMaipuBuildingBinding.inflate(layoutInflater)
            val textView = itemBinding.text
            val iconView = itemBinding.root
            // Buildings start with the number hidden. onMarkerClick shows it on the selected one.
            textView.isGone = true
            marker.setIcon(BitmapDescriptorFactory.fromView(iconView))
            marker.`object` = it
            overlayMarkers[it] = marker
        }
    }

    /**
     * Uses the same keep, remove, add diff as updateMarkers, keyed by outline string.
     */
    private fun updatePolygons(waitAddPolygons: List<String>) {
        val newIds = mutableSetOf<String>()
        waitAddPolygons.forEach {
            if (polygons.containsKey(it)) {
                newIds.add(it)
            }
        }
        val iterator = polygons.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!newIds.contains(next.key)) {
                next.value.remove()
                iterator.remove()
            }
        }

        val map = binding.mapView.map

        waitAddPolygons.forEach {
            if (polygons.containsKey(it)) return@forEach
            // Each string is parsed as a JSON array of LonLat, and its latitude and longitude
            // strings are converted to doubles in order.
            val points = JSON.parseArray(it, LonLat::class.java)
            val options = PolygonOptions()
            points.forEach { p ->
                options.add(LatLng(p.latitude.toDouble(), p.longitude.toDouble()))
            }
            // The fill uses the same blue as the stroke with a small alpha byte, so the area
            // underneath stays visible.
            options.strokeWidth(3f).strokeColor(Color.parseColor("#1984FF"))
                .fillColor(Color.parseColor("#151984FF"))
            val polygon = map.addPolygon(options)
            polygons[it] = polygon
        }

    }

    /**
     * Removes every area marker and polygon from the map and empties both maps, so the next diff
     * starts from nothing.
     */
    private fun clearOverlays() {
        overlayMarkers.forEach { it.value.remove() }
        polygons.forEach { it.value.remove() }

        overlayMarkers.clear()
        polygons.clear()

    }

    /**
     * Returning true marks the click as handled, so the map's default marker-click behaviour is
     * not applied.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val bean = marker.`object`
        val map = binding.mapView.map
        when (bean) {
            is BuildingListItemResp -> {
                // Tapping the already selected building skips the icon swap but still requests its
                // details.
                if (selectedMarker != marker) {
                    val itemBinding = ItemMaipuBuildingBinding.inflate(layoutInflater)
                    itemBinding.text.text = bean.buildingNo
                    // The selected building gets a larger 48x72 dp icon with its number visible.
                    itemBinding.icon.layoutParams.apply {
                        width = 48.dpToPx().roundToInt()
                        height = 72.dpToPx().roundToInt()
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromView(itemBinding.root))
                    // The previous selection goes back to the plain icon with the number hidden.
                    if (selectedMarker != null) {
                        val previousItemBinding = ItemMaipuBuildingBinding.inflate(layoutInflater)
                        previousItemBinding.text.isGone = true
                        selectedMarker?.icon = BitmapDescriptorFactory.fromView(previousItemBinding.root)
                    }
                    selectedMarker = marker
                }

                requestBuildingDetail(bean)
            }

            is MarkListBean -> {
                // Traced through zoomForLevel and levelForZoom: tapping a level 1 marker goes to
                // 14f, which is level 2. Level 2 goes to 18f, which is level 3. Level 3 or 6 goes
                // to 19f, which is level 6.
                if (bean.level >= 3) {
                    selectedMarkerId = bean.id
                }
                val lat = bean.lat.toDouble()
                val lon = bean.lon.toDouble()
                var zoom = bean.level + 1
                if (bean.level >= 3) zoom = 6
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat, lon),
                        zoomForLevel(zoom)
                    )
                )
            }

            is Sub -> {
                val lat = bean.lat.toDouble()
                val lon = bean.lon.toDouble()
                // Zoom 18 lands in level 3, where station markers stay visible.
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(lat, lon),
                        18f
                    )
                )
            }
        }
        return true
    }

    private fun requestBuildingDetail(markerBean: BuildingListItemResp) {
        lifecycleScope.launch {
            // The progress dialog is dismissed before the result code is checked, so it closes on
            // both success and failure.
            showDefaultProgress()
            val params = HashMap<String, String>()
            // A null id is sent as an empty string rather than omitting the key.
            params["subdistrict_id"] = markerBean.communityId ?: ""
            params["building_id"] = markerBean.buildingId ?: ""
            val result = HouseApis.getService().getBuildingDetailNew(params).safeAwait()
            dismissProgressDialog()
            if (result.code == 0) {
                // Any exception thrown while creating or showing the dialog is swallowed, and no
                // toast is shown for it.
                runCatching {
                    val data = result.result
                    BuildingDetailDialog.newInstance(data)
                        .show(supportFragmentManager, "BuildingDetailDialog")
                }
            } else {
                ToastUtil.show(result.msg)
            }
        }
    }


    /**
     * Maps a target level to a camera zoom. Any value other than 1, 2, 3 or 6 falls back to 12.
     */
    private fun zoomForLevel(zoom: Int): Float {
        var zoomLevel = 12
        when (zoom) {
            1 -> zoomLevel = 12
            2 -> zoomLevel = 14
            3 -> zoomLevel = 18
            6 -> zoomLevel = 19
        }
        return zoomLevel.toFloat()
    }


}
