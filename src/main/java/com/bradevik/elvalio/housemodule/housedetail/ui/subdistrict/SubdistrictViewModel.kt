/*
 * Builds the surroundings and commute data for a location and exposes both as LiveData.
 * querySurround calls searchPois once per keyword, with the search and route calls running on the
 * IO dispatcher. It then merges the resulting lines into one map keyed by category name and
 * publishes that map on the main thread. searchPois keeps the nearest POIs and turns each into a
 * text line with a walking or riding time, or a rounded distance. requestWorkRoute publishes the
 * house API's result only when its code is 0. Failures in either path leave the LiveData
 * unchanged.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.route.Path
import com.amap.api.services.route.RouteSearch
import com.bradevik.elvalio.coremodule.config.BltZukeApplication
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.housemodule.bean.WorkRouteBean
import com.bradevik.elvalio.housemodule.config.HouseApiNew

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.roundToInt
import kotlin.math.roundToLong

class SubdistrictViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val app = BltZukeApplication.getInstance()
    private val routeSearch by lazy{
        RouteSearch(app)
    }
    private val houseApi = RetrofitUtil.getRetrofit().create(HouseApiNew::class.java)

    private val workRouteData = MutableLiveData<WorkRouteBean>()
    private val surroundResultsData = MutableLiveData<Map<String, List<String>>>()
    val workRoute: LiveData<WorkRouteBean> = workRouteData
    val surroundResults: LiveData<Map<String, List<String>>> = surroundResultsData


    fun querySurround(surroundName: String, lon: String, lat: String) {
        // Categories already in the map are not fetched again. A second call made before the first
        // one stores its result still starts another search.
        if ((surroundResults.value)?.get(surroundName) != null) return
        viewModelScope.launch {
            try {
                // The combined category takes only the nearest hit for each of three keywords and
                // skips empty ones, so it holds 0 to 3 lines.
                val list = if (surroundName == "生活") {
                    val hospitals = searchPois("医院", lat, lon, 1)
                    val schools = searchPois("学校", lat, lon, 1)
                    val banks = searchPois("银行", lat, lon, 1)
                    ArrayList<String>().apply {
                        if (hospitals.isNotEmpty()) add(hospitals.first())
                        if (schools.isNotEmpty()) add(schools.first())
                        if (banks.isNotEmpty()) add(banks.first())
                    }
                } else {
                    searchPois(surroundName, lat, lon, 3)
                }
                // Copying the current map keeps earlier categories and publishes a new map
                // instance.
                withContext(Dispatchers.Main) {
                    val resultMap = (surroundResults.value)?.toMutableMap() ?: mutableMapOf()
                    resultMap[surroundName] = list
                    surroundResultsData.value = resultMap
                }

            } catch (e: Exception) {
                // Any failure, such as non-numeric coordinates or a search error, stores nothing,
                // so a later call for the same category retries.
                e.printStackTrace()
            }
        }
    }

    private suspend fun searchPois(
        surroundName: String,
        lat: String,
        lon: String,
        count: Int
    ): List<String> {
        val query = PoiSearch.Query(surroundName, "", "")
        val search = routeSearch
        val poiSearch = PoiSearch(app, query)
        val startPoint = LatLonPoint(lat.toDouble(), lon.toDouble())
        // Limits the search to a 10000 metre circle around the start point.
        val bound = PoiSearch.SearchBound(startPoint, 10000, true)
        poiSearch.bound = bound
        // The POI search and route calculations are blocking calls, so they run off the main
        // thread.
        return withContext(Dispatchers.IO) {
            val result = poiSearch.searchPOI()
            val pois = result.pois ?: mutableListOf()

            // Sorting by ascending distance lets the sublist take the nearest entries: count 3
            // with 5 POIs keeps 3, and with 2 POIs keeps both.
            pois.sortBy { it.distance }
            val subList = if (pois.size >= count) {
                pois.subList(0, count)
            } else {
                pois
            }
            val list = ArrayList<String>()
            subList.forEach {
                val fromAndTo = RouteSearch.FromAndTo(startPoint, it.latLonPoint)
                val stringBuilder = StringBuilder()
                // walking under 1 km, riding under 2 km, otherwise only the distance is shown
                val paths: List<Path> = if (it.distance < 1000) {
                    val result = search.calculateWalkRoute(
                        RouteSearch.WalkRouteQuery(
                            fromAndTo,
                            0
                        )
                    )
                    stringBuilder.append("步行")
                    result.paths ?: ArrayList()
                } else if (it.distance < 2000) {
                    val result = search.calculateRideRoute(
                        RouteSearch.RideRouteQuery(
                            fromAndTo, 0
                        )
                    )
                    stringBuilder.append("骑行")
                    result.paths ?: ArrayList()
                } else {
                    emptyList()
                }
                // Averages the path durations and converts seconds to minutes. For 300 and 421 s:
                // 721/2 = 360 (Long division), then 360/60 = 6.
                val travel: Long? = if (paths.isNotEmpty()) {
                    var totalDuration = 0L
                    paths.forEach { path ->
                        totalDuration += path.duration
                    }
                    (totalDuration / paths.size / 60f).roundToLong()
                } else {
                    null
                }
                if (travel != null) {
                    // Keeps very short trips from showing 0 minutes.
                    val minute = travel.coerceAtLeast(1)
                    list.add(it.title + "，$stringBuilder" + "$minute" + "分钟")
                } else {
                    // Used at 2000 m or more, or when no path came back. For example, 2600 m shows
                    // 3 km, and a pathless 400 m shows 0 km.
                    list.add((it.title + "，距离" + "${(it.distance / 1000f).roundToInt()}" + "公里"))
                }
            }
            list
        }
    }

    fun requestWorkRoute(lon: String, lat: String) {
        viewModelScope.launch {

            try {
                // Latitude is passed before longitude. A nonzero code or any exception leaves
                // workRoute unchanged without logging.
                val houseResult = houseApi.fetchWorkRoute(lat, lon)
                if (houseResult.code == 0) {
                    workRouteData.value = houseResult.result
                }
            } catch (e: Exception) {

            }
        }

    }
}
