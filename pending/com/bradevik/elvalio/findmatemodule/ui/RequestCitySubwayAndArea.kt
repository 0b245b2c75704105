/*
 * Fetches a city's subway and area lists and stores each non-empty list, saving its version under
 * the cache key the caller supplies. The fragment's loaded-city set makes sure a city's results
 * are stored at most once. A request that fails with a throwable hands the city back to
 * loadAreasAndSubwaysFor after a two-second delay.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.findmatemodule.config.FindMateApis
import kotlinx.coroutines.delay

internal suspend fun FindMateHomeFragment.requestCitySubwayAndArea(
    cityId: String,
    areaVersion: String,
    subwayVersion: String,
    subwayVersionKey: String,
    areaVersionKey: String
) {
    val response = safeAwait(
        FindMateApis.get().getSubwayAndAreaList(cityId, areaVersion, subwayVersion)
    )!!
    if (response.code == 0) {
        // A city already in the loaded set is skipped even on success, so a second response for
        // the same city writes nothing.
        if (getLoadedCityIds().contains(cityId)) {
            return
        }
        val subwayAndAreaList = response.result!!
        // The city is marked loaded before any write, so a reply with two empty lists still marks
        // it loaded and stores nothing.
        getLoadedCityIds().add(cityId)
        if (CoreModuleUtil.isListNotEmpty(subwayAndAreaList.subwayList)) {
            // The version key is updated only together with a non-empty list.
            SharedPreUtil.putCacheInfo(subwayVersionKey, subwayAndAreaList.subwayVersion)
            CityUtil.replaceCityDataAsync(cityId, subwayAndAreaList.subwayList)
        }
        if (CoreModuleUtil.isListNotEmpty(subwayAndAreaList.areaList)) {
            SharedPreUtil.putCacheInfo(areaVersionKey, subwayAndAreaList.areaVersion)
            CityUtil.replaceCityDataAsync(cityId, subwayAndAreaList.areaList)
        }
        return
    }
    // A non-zero code with no throwable ends here with nothing stored.
    if (response.throwable != null) {
        delay(2000)
        loadAreasAndSubwaysFor(cityId)
    }
}
