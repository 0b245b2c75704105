/*
 * Removes child filter items that do not apply to the current city from three group lists, editing
 * each group's child list in place.
 */
package com.bradevik.elvalio.coremodule.filter.initalizer

import com.bradevik.elvalio.coremodule.filter.FilterAllData
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem

class CityFilterInitializer(private val currentCity: String) : FilterDataInitializer {
    override fun initialize(
        originalData: FilterAllData,
        checkedGroupItems: MutableList<FilterGroupItem>
    ) {
        // Only children are removed here, so a group can be left with an empty child list.
        filterItemsByCity(originalData.moreFilterData, checkedGroupItems)
        filterItemsByCity(originalData.rentFilterData, checkedGroupItems)
        filterItemsByCity(originalData.filterGroup, checkedGroupItems)
    }


    /**
     * 根据城市来过滤，分为是否支持当前城市和排除当前城市
     */
    fun filterItemsByCity(
        originalData: List<FilterGroupItem>,
        checkedGroupItems: List<FilterGroupItem>
    ) {
        originalData.forEach { filterGroupItem ->
            val iterator = (filterGroupItem.childList as MutableList<FilterItem>).iterator()
            while (iterator.hasNext()) {
                val childItem = iterator.next()
                // A non-empty support list takes priority and the unsupport list is then ignored,
                // while an item with neither list is kept. For example, support ["a","b"] with
                // city "c" removes the item.
                if (!childItem.supportCityIds.isNullOrEmpty()) {
                    if (!childItem.supportCityIds.contains(currentCity)) {
                        iterator.remove()
                    }
                } else if (!childItem.unsupportCityIds.isNullOrEmpty()) {
                    if (childItem.unsupportCityIds.contains(currentCity)) {
                        iterator.remove()
                    }
                }
            }
        }
    }
}
