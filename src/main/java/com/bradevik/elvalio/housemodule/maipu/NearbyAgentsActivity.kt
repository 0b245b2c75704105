/*
 * Lets the user choose a place on a map, set a budget and rent type, and then submit a request
 * that creates an order and opens its detail screen. The place comes from one of three sources:
 * the device location, an address chosen on another screen, or reverse geocoding wherever the user
 * stops panning the map. All three write into the shared fields lon, lat and placeName. The
 * locationSet flag marks camera moves made by the code, so that the next camera stop keeps the
 * chosen name and does not geocode it. The filter panel fills the budget and rent-type labels, and
 * the submit click reads them back as request parameters.
 */
package com.bradevik.elvalio.housemodule.maipu

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiSearch
import com.elvalio.baseui.toast.ToastUtil
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.LocationProvider
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AddAddressOrderResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.ActivityNearbyAgentsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

@WakeAppFromOuter(
    login = true,
    source = ["/BLTHouseModule/publishOrderCallAgentPage"],
    target = "/BLTHouseModule/publishOrderCallAgentPage"
)
@Route(path = "/BLTHouseModule/publishOrderCallAgentPage")
class NearbyAgentsActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityNearbyAgentsBinding

    /**
     * Holds the reverse-geocode lookup that is in progress, so a newer camera stop can cancel it
     * and an older, slower lookup cannot overwrite a newer address.
     */
    private var geocodeJob: Job? = null
    /**
     * Set to true just before the code moves the camera itself. The next onCameraChangeFinish uses
     * it up by skipping reverse geocoding once and resetting it to false.
     */
    private var locationSet = false
    /**
     * Coordinates are kept as strings because they are sent to the server in that form.
     */
    private var lon: String? = null
    private var lat: String? = null
    private var placeName: String? = null
    /**
     * Set once the device location arrives. The city-centering coroutine checks it after its
     * search returns and does not move the camera if it is true.
     */
    private var poiCentered = false
    /**
     * Request code used to recognise the result coming back from the address chooser.
     */
    private val ADDRESS_REQ = 1

    /**
     * Passes applyDefaultFilter as a callback to the helper for this page key.
     */
    private val filterHelper: FilterHelper =
        FilterHelper(
            "nearby_agents_page",
            null,
            { applyDefaultFilter() }
        ).apply {
            setWrapContent(true)
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearbyAgentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The MapView must receive onCreate with the saved state before its map is used. The
        // lifecycle overrides below forward every other callback to it in the same way.
        binding.mapView.onCreate(savedInstanceState)
        val aMap = binding.mapView.map

        // 绑定点击事件
        binding.flFilter1.setOnClickListener(this)
        binding.flFilter2.setOnClickListener(this)
        binding.tvRecord.setOnClickListener(this)
        binding.tvFindNow.setOnClickListener(this)
        binding.tvLocation.setOnClickListener(this)

        // 地图移动回调
        aMap.addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            // Local to this listener, so the pin lifts only once per gesture even though
            // onCameraChange fires repeatedly while the map moves.
            private var cameraChanging = false

            override fun onCameraChange(cameraPosition: CameraPosition?) {
                if (!cameraChanging) {
                    hideHeaderAnimation()
                    cameraChanging = true
                }
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                cameraChanging = false
                showHeaderAnimation()
                // For example, after the device location sets the flag and animates the camera,
                // this stop keeps the cached address name and only clears the flag. A later drag
                // by the user then geocodes again.
                if (!locationSet) {
                    reverseGeocodeCamera(cameraPosition)
                } else {
                    locationSet = false
                }
            }
        })

        // 权限定位与首次地图初始化
        if (LocationProvider.isLocationServiceEnabled(this) &&
            LocationProvider.hasLocationPermission(this)
        ) {
            LocationProvider.requestLocation(this, this) { lngStr, latStr ->
                val lng = lngStr?.toDouble()
                val lat = latStr?.toDouble()
                if (lng != null && lat != null) {
                    // The label shows the cached address text instead of a geocoded name. The
                    // cache default is an empty string, so the cast always receives a String when
                    // nothing is cached.
                    placeName = SharedPreUtil.getCacheInfo("located_address", "") as String
                    this.lat = latStr
                    this.lon = lngStr
                    binding.tvLocation.text = placeName
                    locationSet = true
                    poiCentered = true
                    // Zoom 14 is used for a precise location. The city fallback uses zoom 11.
                    aMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f)
                    )
                }
            }
        } else {
            // 若无法定位，则移动到当前城市
            moveToCurrentCity(aMap)
        }
    }

    override fun onDestroy() {
        // The map is destroyed before super so it is torn down while the activity is still valid.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    // 移动地图到当前城市中心点
    private fun moveToCurrentCity(aMap: AMap) {
        // Searches using the current city name as the keyword. Only one result is fetched because
        // only the first point is used.
        val query = PoiSearch.Query(CityUtil.getCurrentCityName(), "")
        query.pageNum = 1
        query.pageSize = 1

        val search = PoiSearch(this@NearbyAgentsActivity, query)
        // 启动协程
        lifecycleScope.launch {
            // The search blocks, so it runs on the IO dispatcher. A network or map-service
            // exception becomes null, and the camera then stays where it is.
            val result = withContext(Dispatchers.IO) {
                try {
                    search.searchPOI()
                } catch (e: IOException) {
                    null
                } catch (e: AMapException) {
                    null
                }
            }
            if (!poiCentered) {
                // Returns without moving if there is no result, no point of interest, or no
                // coordinate.
                val point = result?.pois?.firstOrNull()?.latLonPoint ?: return@launch
                val latLng = LatLng(point.latitude, point.longitude)
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))
            }
        }
    }

    // 逆地理编码→选址回填
    private fun reverseGeocodeCamera(cameraPosition: CameraPosition) {
        // Cancelling before launching keeps at most one lookup active at a time.
        geocodeJob?.cancel()
        geocodeJob = lifecycleScope.launch {
            // Looks up the address within 500 meters of the map centre, using map-service
            // coordinates.
            val request = RegeocodeQuery(
                LatLonPoint(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                ), 500f, GeocodeSearch.AMAP
            )
            val regeocodeResult = withContext(Dispatchers.IO) {
                try {
                    GeocodeSearch(applicationContext).getFromLocation(request)
                } catch (e: AMapException) {
                    null
                }
            }
            val formatAddress = regeocodeResult?.formatAddress
            // An empty or failed lookup leaves the label and the fields holding the last good
            // address.
            if (formatAddress.isNullOrEmpty()) return@launch
            binding.tvLocation.text = formatAddress
            // The stored values come from the camera target. For example, latitude 30.5 and
            // longitude 104.0 become the strings "30.5" and "104.0".
            lon = cameraPosition.target.longitude.toString()
            lat = cameraPosition.target.latitude.toString()
            placeName = formatAddress
        }
    }

    /**
     * Over 500 ms, the pin drops from -35 px to rest while its shadow widens from half to full
     * width. hideHeaderAnimation runs the exact reverse while the map is being dragged.
     */
    private fun showHeaderAnimation() {
        val translationY = ObjectAnimator.ofFloat(binding.ivLocationIcon, "translationY", -35f, 0f)
            .apply { duration = 500 }

        val scale = ObjectAnimator.ofFloat(binding.vShadow, "scaleX", 0.5f, 1f).apply {
            duration = 500
        }

        AnimatorSet().apply {
            play(translationY).with(scale)
            start()
        }
    }

    private fun hideHeaderAnimation() {
        val translationY = ObjectAnimator.ofFloat(binding.ivLocationIcon, "translationY", 0f, -35f)
            .apply { duration = 500 }

        val scale = ObjectAnimator.ofFloat(binding.vShadow, "scaleX", 1f, 0.5f).apply {
            duration = 500
        }

        AnimatorSet().apply {
            play(translationY).with(scale)
            start()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fields are assigned straight from the extras. The label changes and the camera moves
        // only when the name is present and both coordinates parse. Setting locationSet stops that
        // move from replacing the chosen name.
        if (requestCode == ADDRESS_REQ && resultCode == RESULT_OK) {
            lon = data?.getStringExtra("lon")
            lat = data?.getStringExtra("lat")
            placeName = data?.getStringExtra("place_name")
            val placeNameStr = data?.getStringExtra("place_name")
            val latStr = data?.getStringExtra("lat")
            val lngStr = data?.getStringExtra("lon")
            val latD = latStr?.toDoubleOrNull()
            val lngD = lngStr?.toDoubleOrNull()
            if (placeNameStr != null && latD != null && lngD != null) {
                binding.tvLocation.text = placeNameStr
                locationSet = true
                binding.mapView.map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(latD, lngD), 14f)
                )
            }
        }
    }

    /**
     * 筛选工具类配置的默认值
     */
    private fun applyDefaultFilter() {
        // Preselects rent type "1", which the click handler displays as whole rental.
        val defaultMap = mapOf(
            "hire_way" to "1"   // 默认选中整租
        )

        filterHelper.filterKeysFromParams(defaultMap)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The callback reads the filter back from the helper. The budget label is filled only
            // when both bounds exist; for example, 2000 and 3000 show as "2000-3000". Otherwise
            // the label is cleared, and submission then treats the budget as missing.
            R.id.flFilter1, R.id.flFilter2 -> {
                // 显示筛选面板，选择后回填预算与租房方式
                filterHelper.showCommuteFilter(binding.flFilterContainer) { _, _ ->
                    val params = filterHelper.buildRequestParams()

                    val priceStart = params["start_price"]?.toString()
                    val priceEnd = params["end_price"]?.toString()
                    val hireWay = params["hire_way"]?.toString()

                    if (!priceStart.isNullOrEmpty() && !priceEnd.isNullOrEmpty()) {
                        binding.tvRentRange.text = "$priceStart-$priceEnd"
                    } else {
                        binding.tvRentRange.text = null
                    }

                    // Any other value, including a missing hire_way, shows the label for all
                    // types, but submission still requires a hire_way to be present.
                    when (hireWay) {
                        "1" -> binding.tvHireWay.text = "整租"
                        "2" -> binding.tvHireWay.text = "单间"
                        else -> binding.tvHireWay.text = "全部"
                    }
                }
            }

            R.id.tvRecord -> {
                startActivity(Intent(this, FindNearbyAgentsRecordActivity::class.java))
            }

            R.id.tvLocation -> {
                BltRouterManager.startActivityForResult(this, "/main/address_choice", ADDRESS_REQ)
            }

            // Checks run in this order: the three location fields, then the budget label, then the
            // budget and rent type taken again from the helper. The first failure shows a toast
            // and stops.
            R.id.tvFindNow -> {
                if (lon.isNullOrEmpty()) {
                    ToastUtil.show("请选择地址")
                    return
                }
                if (lat.isNullOrEmpty()) {
                    ToastUtil.show("请选择地址")
                    return
                }
                if (placeName.isNullOrEmpty()) {
                    ToastUtil.show("请选择地址")
                    return
                }
                val text = binding.tvRentRange.getText()
                if (text.isNullOrEmpty()) {
                    ToastUtil.show("请选择预算")
                    return
                }

                val params = filterHelper.buildRequestParams()

                val priceStart = params["start_price"]?.toString()
                val priceEnd = params["end_price"]?.toString()
                val hireWay = params["hire_way"]?.toString()

                if (priceStart.isNullOrEmpty() || priceEnd.isNullOrEmpty()) {
                    ToastUtil.show("请选择预算")
                    return
                }

                if (hireWay.isNullOrEmpty()) {
                    ToastUtil.show("请选择租房方式")
                    return
                }

                // 请求网络接口提交找房
                lifecycleScope.launch {
                    showDefaultProgress()
                    val service = HouseApis.getService()
                    // The non-null assertions rely on the checks above, which have just confirmed
                    // that these fields are not empty.
                    val paramsNet: MutableMap<String, String> = hashMapOf(
                        "address" to placeName!!,
                        "lon" to lon!!,
                        "lat" to lat!!,
                        "hire_way" to hireWay,
                        "start_price" to priceStart,
                        "end_price" to priceEnd
                    )
                    // A code of 0 means success. The result is cast to the order response, and its
                    // id opens the detail screen. Any other code shows the server message, and the
                    // progress dialog is dismissed on both paths.
                    val data = service.addAddressOrder(paramsNet).safeAwait()
                    if (data.code == 0) {
                        val bean: AddAddressOrderResp = data.getResult() as AddAddressOrderResp
                        val orderId = bean.orderId
                        val intent = Intent(
                            this@NearbyAgentsActivity,
                            FindNearbyAgentsRecordDetailActivity::class.java
                        )
                        intent.putExtra("order_id", orderId)
                        startActivity(intent)
                    } else {
                        ToastUtil.show(data.msg)
                    }
                    dismissProgressDialog()
                }
            }
        }
    }
}
