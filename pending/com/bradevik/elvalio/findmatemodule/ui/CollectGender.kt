/*
 * Passes each gender value to setGender, then calls onInfoChanged, as the birthday collector does.
 */
package com.bradevik.elvalio.findmatemodule.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun FindMateBasicInfoActivity.collectGender() {
    viewModel.gender.collectLatest {
        setGender(it)
        onInfoChanged()
    }
}
