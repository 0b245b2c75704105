/*
 * accept reports whether an implementation handles a given group and item, and convert turns that
 * item into key/value pairs, possibly none.
 */
package com.bradevik.elvalio.coremodule.filter.converter

import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem

/**
 *将选中项转换为选项的正确字段
 */
interface KeyValueConverter {

    fun convert(group: FilterGroupItem, item: FilterItem): List<Pair<String, Any>>

    fun accept(group: FilterGroupItem, item: FilterItem): Boolean
}
