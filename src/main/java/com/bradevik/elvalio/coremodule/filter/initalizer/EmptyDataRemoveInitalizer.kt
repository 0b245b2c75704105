/*
 * Removes, in place, every filter group whose childList has zero items. initData casts each list
 * to MutableList and hands it to removeEmptyGroups, which walks it with an iterator.
 */
package com.bradevik.elvalio.coremodule.filter.initalizer

import com.bradevik.elvalio.coremodule.filter.FilterAllData
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem

/**
 * 删除为空的数据
 */
class EmptyDataRemoveInitalizer : FilterDataInitalizer {

    private fun removeEmptyGroups(data: MutableList<FilterGroupItem>, selected: List<FilterGroupItem>) {
        // Removing through the iterator, not data.remove, avoids a ConcurrentModificationException
        // during the loop.
        val iterator = data.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().childList.isEmpty()) {
                iterator.remove()
            }
        }
    }

    override fun initData(originalData: FilterAllData, checkedGroupItems: List<FilterGroupItem>) {
        // Only the more and rent lists are checked. The filterGroup groups are left as they are.
        removeEmptyGroups(originalData.moreFilterData as MutableList<FilterGroupItem>, checkedGroupItems)
        // The cast doesn't check mutability, so a read-only backing list throws
        // UnsupportedOperationException on remove().
        removeEmptyGroups(originalData.rentFilterData as MutableList<FilterGroupItem>, checkedGroupItems)
    }

}
