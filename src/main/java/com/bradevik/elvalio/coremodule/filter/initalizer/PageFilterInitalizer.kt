package com.bradevik.elvalio.coremodule.filter.initalizer

import com.bradevik.elvalio.coremodule.filter.FilterAllData
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem

/**
 * 介绍城市页面删除本地页面
 */
class PageFilterInitalizer(private val currentCity: String) : FilterDataInitalizer {

    /**
     * An item is dropped when its non-empty unsupportPage contains currentCity. Items with null or empty unsupportPage
     * are always kept. childList must be a MutableList for remove() to work.
     */
    private fun removeCityPageMatches(data: MutableList<FilterGroupItem>, selected: List<FilterGroupItem?>) {
        data.forEach {group ->
            val iterator = (group.childList as MutableList<FilterItem>).iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.unsupportPage?.isEmpty() == false) {
                    if (item.unsupportPage.contains(currentCity)) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    override fun initData(originalData: FilterAllData, checkedGroupItems: List<FilterGroupItem>) {
        removeCityPageMatches(originalData.moreFilterData as MutableList<FilterGroupItem>, checkedGroupItems)
        removeCityPageMatches(originalData.filterGroup as MutableList<FilterGroupItem>, checkedGroupItems)
        removeCityPageMatches(originalData.rentFilterData as MutableList<FilterGroupItem>, checkedGroupItems)
    }



}
