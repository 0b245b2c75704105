/*
 * Maps each page state code to a view: 0 shows content, 1 dismisses loading, and any other value
 * shows the error view.
 */
package com.bradevik.elvalio.findmatemodule.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun FindMateBasicInfoActivity.collectPageState() {
    viewModel.pageState.collectLatest {
        when (it) {
            0 -> showContentView()
            1 -> dismissLoadingView()
            else -> showErrorView()
        }
    }
}
