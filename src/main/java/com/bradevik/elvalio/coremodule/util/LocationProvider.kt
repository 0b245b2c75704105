/*
 * Holds the device's last coordinates for the whole process and refreshes them through one-shot
 * AMap location requests. init loads cached coordinates, feeds the client's last known fix through
 * onLocationChanged and starts a request. requestLocation checks permission and service state,
 * then doRequestLocation answers from cache, queues the caller behind a running request, or starts
 * a new one. onLocationChanged stores a successful fix and flushes every queued callback.
 * Callbacks always receive longitude first, then latitude.
 */
package com.bradevik.elvalio.coremodule.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 基于 AMapLocationClient 的定位工具类，集中处理定位请求和权限检测。
 */
object LocationProvider : AMapLocationListener {

    /**
     * Two minutes in milliseconds (120000); requests closer together than this are answered from
     * cached values.
     */
    private const val REQUEST_INTERVAL = 2 * 60 * 1000L

    private var locationManager: LocationManager? = null
    @SuppressLint("StaticFieldLeak")
    private var locationClient: AMapLocationClient? = null
    private var lastRequestTime = 0L

    @Volatile
    private var requesting = false

    @JvmStatic
    var lastLat: String? = null
        private set
    @JvmStatic
    var lastLon: String? = null
        private set

    /**
     * A set, so one lambda instance queued twice is invoked once.
     */
    private val pendingCallbacks = CopyOnWriteArraySet<(String?, String?) -> Unit>()


    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        return hasPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) ||
                hasPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        if (locationManager == null) {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        }
        val manager = locationManager ?: return false
        // On API 28+ the master switch is checked first; if it reports off, the GPS and network
        // providers are still checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && manager.isLocationEnabled) {
            return true
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }



    @JvmStatic
    @SuppressLint("MissingPermission")
    fun init(context: Context) {
        // Runs once: returns at once whenever locationManager is already set, including when
        // isLocationServiceEnabled set it earlier.
        if (locationManager != null) return
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        lastLat = SharedPreUtil.getCacheInfo("located_lat", "") as String?
        lastLon = SharedPreUtil.getCacheInfo("located_lon", "") as String?
        if (hasLocationPermission(context)) {
            locationClient = AMapLocationClient(context.applicationContext)
            // Passes the client's last fix through the normal handling; a null fix stores nothing
            // but still clears requesting.
            onLocationChanged(locationClient?.lastKnownLocation)
            if (isLocationServiceEnabled(context)) {
                locationClient?.let {
                    doRequestLocation(it)
                }
            }
        }
    }

    @JvmStatic
    fun requestLocation(
        context: Context,
        lifecycleOwner: LifecycleOwner? = null,
        callback: (String?, String?) -> Unit = { _, _ -> }
    ) {
        val hasPermission = hasLocationPermission(context)
        val locationServiceEnabled = isLocationServiceEnabled(context)
        // Without permission or an enabled service, the caller gets the cached values right away
        // and no request starts.
        if (!locationServiceEnabled || !hasPermission) {
            callback.invoke(lastLon, lastLat)
            return
        }
        if (locationClient == null) {
            // The application context keeps this long-lived object from holding an Activity.
            locationClient = AMapLocationClient(context.applicationContext)
        }
        locationClient?.let {
            doRequestLocation(it, lifecycleOwner, callback)
        }
    }

    private fun doRequestLocation(
        locationClient: AMapLocationClient,
        lifecycleOwner: LifecycleOwner? = null,
        callback: (String?, String?) -> Unit = { _, _ -> }
    ) {
        synchronized(this) {
            if (requesting) {
                pendingCallbacks.add(callback)
                registerAutoRemove(lifecycleOwner, callback)
                return
            }
            val currentTimeMillis = SystemClock.elapsedRealtime()
            // e.g. last request at 100000 ms and now 150000 ms: 50000 < 120000, so cached values
            // return at once and the caller is not queued.
            if (currentTimeMillis - lastRequestTime < REQUEST_INTERVAL) {
                //两分钟之内只请求一次定位
                callback.invoke(lastLon, lastLat)
                return
            }

            pendingCallbacks.add(callback)
            registerAutoRemove(lifecycleOwner, callback)

            lastRequestTime = currentTimeMillis
            requesting = true

            val locationOption = AMapLocationClientOption()
            // High-accuracy mode only when the GPS provider is on; otherwise battery-saving.
            if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            } else {
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
            }
            locationOption.setNeedAddress(true)
            locationOption.setOnceLocation(true)
            locationOption.setMockEnable(false)
            locationOption.setInterval(2000)
            locationClient.setLocationOption(locationOption)
            locationClient.setLocationListener(this)
            locationClient.startLocation()
        }

    }

    override fun onLocationChanged(location: AMapLocation?) {
        // errorCode 0 marks a successful fix; on any other code or a null location the old
        // coordinates are kept, but queued callbacks are still released with them.
        if (location?.errorCode == 0) {
            lastLat = location.latitude.toString()
            lastLon = location.longitude.toString()
            SharedPreUtil.putCacheInfo("gps_city", location.city)
            SharedPreUtil.putCacheInfo("located_address", location.address)
            SharedPreUtil.putCacheInfo("located_city_code", location.cityCode)
            SensorsAnalysisUtil.registerSuperProperty("gps_city", location.city)
            SharedPreUtil.putCacheInfo("located_lat", lastLat)
            SharedPreUtil.putCacheInfo("located_lon", lastLon)
        }

        // Clears requesting and drains the queue under the same lock doRequestLocation uses, so no
        // caller can be queued after the drain and left waiting.
        synchronized(this) {
            requesting = false
            pendingCallbacks.forEach {
                it.invoke(lastLon, lastLat)
            }
            pendingCallbacks.clear()
        }
    }

    private fun registerAutoRemove(
        lifecycleOwner: LifecycleOwner?,
        callback: (String?, String?) -> Unit
    ) {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Drops the callback when its owner is destroyed, so a pending request never calls
                // into a destroyed screen.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    synchronized(LocationProvider) {
                        pendingCallbacks.remove(callback)
                    }
                }
            }
        })
    }

    private fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
