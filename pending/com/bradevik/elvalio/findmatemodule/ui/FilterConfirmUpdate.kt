/*
 * Extends FindMateHomeFragment so checked filter items refresh the filter item text.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.bradevik.elvalio.coremodule.filter.FilterGroupItem

internal suspend fun FindMateHomeFragment.updateCheckedFilters(checkedItems: List<FilterGroupItem>) {
    updateFilterItemTextFor(checkedItems)
}
