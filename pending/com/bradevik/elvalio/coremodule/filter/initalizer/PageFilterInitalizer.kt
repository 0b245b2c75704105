package com.bradevik.elvalio.coremodule.filter.initalizer

import com.bradevik.elvalio.coremodule.filter.FilterAllData
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem

/**
 * 介绍城市页面删除本地页面
 */
class PageFilterInitalizer(private val currentCity: String) : FilterDataInitalizer {

    /**
     * An item is dropped when its non-empty t() contains currentCity. Items with null or empty t()
     * are always kept. k() must be a MutableList for remove() to work.
     */
    private fun removeCityPageMatches(data: MutableList<FilterGroupItem>, selected: List<FilterGroupItem?>) {
        data.forEach {group ->
            val iterator = (group.k() as MutableList<FilterItem>).iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.t()?.isEmpty() == false) {
                    if (item.t().contains(currentCity)) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    override fun initData(originalData: FilterAllData, checkedGroupItems: List<FilterGroupItem>) {
        removeCityPageMatches(originalData.j() as MutableList<FilterGroupItem>, checkedGroupItems)
        removeCityPageMatches(originalData.h() as MutableList<FilterGroupItem>, checkedGroupItems)
        removeCityPageMatches(originalData.k() as MutableList<FilterGroupItem>, checkedGroupItems)
    }



}
