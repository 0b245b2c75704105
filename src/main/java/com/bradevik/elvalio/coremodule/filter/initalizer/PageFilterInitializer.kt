/*
 * Removes filter groups and items that a page does not support, using the same rules for the full
 * filter data and for the checked groups. In the full data, unsupported groups are kept but
 * emptied. In the checked list, a group is removed once it has no children, so no emptied group
 * stays checked.
 */
package com.bradevik.elvalio.coremodule.filter.initalizer

import com.bradevik.elvalio.coremodule.filter.FilterAllData
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem

/**
 * 根据页面过滤
 */
class PageFilterInitializer(private val pageName: String) : FilterDataInitializer {
    override fun initialize(
        originalData: FilterAllData,
        checkedGroupItems: MutableList<FilterGroupItem>
    ) {
        filterByPage(originalData.moreFilterData as MutableList<FilterGroupItem>, checkedGroupItems)
        filterByPage(originalData.filterGroup as MutableList<FilterGroupItem>, checkedGroupItems)
        filterByPage(originalData.rentFilterData as MutableList<FilterGroupItem>, checkedGroupItems)
    }

    fun filterGroupsByPage(
        originalData: MutableList<FilterGroupItem>,
        removeParent: Boolean
    ) {
        val iterator = originalData.iterator()
        iterator.forEach { filterGroupItem ->

            if (!filterGroupItem.unsupportPage.isNullOrEmpty() && filterGroupItem.unsupportPage.contains(
                    pageName
                )
            ) {
                (filterGroupItem.childList as MutableList<FilterItem>).clear()
                if (removeParent) {
                    iterator.remove()
                }
            } else if (filterGroupItem.unsupportPage.isNullOrEmpty() && !filterGroupItem.supportPage.isNullOrEmpty() && !filterGroupItem.supportPage.contains(
                    pageName
                )
            ) {
                (filterGroupItem.childList as MutableList<FilterItem>).clear()
                if (removeParent) {
                    iterator.remove()
                }
            } else {
                val childIterator = (filterGroupItem.childList as MutableList<FilterItem>).iterator()
                while (childIterator.hasNext()) {
                    val childItem = childIterator.next()
                    if (!childItem.unsupportPage.isNullOrEmpty()) {
                        if (childItem.unsupportPage.contains(pageName)) {
                            childIterator.remove()
                            // In the checked list, the group is dropped as soon as its last child
                            // is removed, which also ends the child loop.
                            if (removeParent && filterGroupItem.childList.isEmpty()) {
                                iterator.remove()
                            }
                        }
                    } else if (!childItem.supportPage.isNullOrEmpty()) {
                        if (!childItem.supportPage.contains(pageName)) {
                            childIterator.remove()
                            if (removeParent && filterGroupItem.childList.isEmpty()) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
        }
    }

    fun filterByPage(
        originalData: MutableList<FilterGroupItem>,
        checkedGroupItems: MutableList<FilterGroupItem>
    ) {
        filterGroupsByPage(originalData, false)
        filterGroupsByPage(checkedGroupItems, true)
    }
}
