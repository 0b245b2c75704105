/*
 * Removes groups that have no children from the more and rent group lists. Groups emptied by city
 * or page filtering disappear only if this step runs after those steps.
 */
package com.bradevik.elvalio.coremodule.filter.initalizer

import com.bradevik.elvalio.coremodule.filter.FilterAllData
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem

/**
 * 移除筛选数据中空的元素
 */
class EmptyDataRemoveInitializer : FilterDataInitializer {
    override fun initialize(
        originalData: FilterAllData,
        checkedGroupItems: MutableList<FilterGroupItem>
    ) {
        removeEmptyGroups(originalData.moreFilterData as MutableList<FilterGroupItem>, checkedGroupItems)
        removeEmptyGroups(originalData.rentFilterData as MutableList<FilterGroupItem>, checkedGroupItems)
    }

    fun removeEmptyGroups(
        originalData: MutableList<FilterGroupItem>,
        checkedGroupItems: List<FilterGroupItem>
    ) {
        val iterator = originalData.iterator()
        // Each removal goes through the iterator that drives the loop, so the list can shrink
        // while it is being walked; filterGroup is not touched.
        iterator.forEach { filterGroupItem ->
            if (filterGroupItem.childList.isEmpty()) {
                iterator.remove()
            }
        }
    }
}
