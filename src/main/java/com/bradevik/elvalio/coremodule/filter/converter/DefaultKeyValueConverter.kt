/*
 * Fallback converter that accepts every group and item and returns the item's key and value,
 * unchanged, as one pair.
 */
package com.bradevik.elvalio.coremodule.filter.converter

import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem

object DefaultKeyValueConverter : KeyValueConverter {
    override fun convert(group: FilterGroupItem, item: FilterItem): List<Pair<String, Any>> {
        return listOf(Pair(item.key, item.value))
    }

    override fun accept(group: FilterGroupItem, item: FilterItem): Boolean {
        return true
    }
}
