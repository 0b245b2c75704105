package com.bradevik.elvalio.coremodule.filter.initalizer

import com.bradevik.elvalio.coremodule.filter.FilterAllData
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem

/**
 * 依赖当前的城市切换，删除城市不匹配的节点（城市编辑）
 */
class CityFilterInitalizer(private val currentCity: String) : FilterDataInitalizer {

    /**
     * childList must be a MutableList, or the cast or remove() throws. A non-empty supportCityIds lists the only
     * cities that keep the item. Otherwise a non-empty unsupportCityIds lists cities that drop it. Items with
     * neither are kept.
     */
    private fun removeCityMismatches(data: List<FilterGroupItem>, selected: List<FilterGroupItem?>) {
        data.forEach {
            val iterator = (it.childList as MutableList<FilterItem>).iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.supportCityIds?.isNotEmpty() == true) {
                    if (!item.supportCityIds.contains(currentCity)) {
                        iterator.remove()
                    }
                } else if (item.unsupportCityIds?.isNotEmpty() == true) {
                    if (item.unsupportCityIds.contains(currentCity)) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    override fun initData(originalData: FilterAllData, checkedGroupItems: List<FilterGroupItem>) {
        removeCityMismatches(originalData.moreFilterData, checkedGroupItems)
        removeCityMismatches(originalData.rentFilterData, checkedGroupItems)
        removeCityMismatches(originalData.filterGroup, checkedGroupItems)
    }

}
