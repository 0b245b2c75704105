/*
 * Splits a rent value such as "1500-3000" into start_price and end_price pairs.
 */
package com.bradevik.elvalio.coremodule.filter.converter

import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem

object RentKeyValueConverter : KeyValueConverter {
    override fun accept(group: FilterGroupItem, item: FilterItem): Boolean {
        // Applies only to the group whose id is exactly "rent".
        return group.id == "rent"
    }

    override fun convert(group: FilterGroupItem, item: FilterItem): List<Pair<String, Any>> {
        // split always returns at least one element. For example, "2000-" gives ["2000",""], and a
        // value with no dash becomes the start, with an empty end.
        val list = item.value.split('-')

        var start = if (list.isNotEmpty()) list[0] else ""

        var end = if (list.size > 1) {
            list[1]
        } else {
            ""
        }

        // An empty value or a lone "-" produces no pairs.
        if (start.isEmpty() && end.isEmpty()) {
            return listOf()
        }

        var pair1 = Pair("start_price", start)
        var pair2 = Pair("end_price", end)

        val startInt = start.toIntOrNull()
        val endInt = end.toIntOrNull()

        // Only bounds that are both integers are reordered, so "3000-1500" yields start 1500 and
        // end 3000.
        if (startInt != null && endInt != null) {
            if (startInt > endInt) {
                pair1 = Pair("start_price", end)
                pair2 = Pair("end_price", start)
            }
        }
        return listOf(pair1, pair2)
    }
}
