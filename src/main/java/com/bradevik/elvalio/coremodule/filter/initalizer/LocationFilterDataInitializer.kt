/*
 * Adds a preselected distance group to the checked groups when location services are on,
 * permission is granted and a last known longitude and latitude exist. The filter data itself is
 * left unchanged.
 */
package com.bradevik.elvalio.coremodule.filter.initalizer

import com.bradevik.elvalio.coremodule.config.BltZukeApplication
import com.bradevik.elvalio.coremodule.filter.FilterAllData
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.util.LocationProvider

/**
 * 添加位置筛选条件
 */
class LocationFilterDataInitializer : FilterDataInitializer {
    override fun initialize(
        originalData: FilterAllData,
        checkedGroupItems: MutableList<FilterGroupItem>
    ) {
        val lon = LocationProvider.lastLon
        val lat = LocationProvider.lastLat

        val application = BltZukeApplication.getInstance()
        // The coordinates are read before the checks, and a null or empty string for either counts
        // as missing. If any condition fails, nothing is added.
        if (LocationProvider.isLocationServiceEnabled(application)
            && LocationProvider.hasLocationPermission(application)
            && !lon.isNullOrEmpty() && !lat.isNullOrEmpty()) {
            checkedGroupItems.add(
                FilterHelper.createLocationGroup(
                    listOf(
                        FilterHelper.createSearchItem(
                            "distance",
                            "0",
                            "距离"
                        )
                    )
                )
            )
        }
    }
}
