/*
 * One filter-setup step that edits the filter data and the checked groups list in place.
 */
package com.bradevik.elvalio.coremodule.filter.initalizer

import com.bradevik.elvalio.coremodule.filter.FilterAllData
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem

/**
 * 根据条件初始化筛选数据
 */
interface FilterDataInitializer {
    fun initialize(originalData: FilterAllData, checkedGroupItems: MutableList<FilterGroupItem>)
}
