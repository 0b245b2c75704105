/*
 * Hands every emitted user info value to applyUserInfo as it arrives.
 */
package com.bradevik.elvalio.findmatemodule.ui

import kotlinx.coroutines.flow.collectLatest

private suspend fun FindMateBasicInfoActivity.collectUserInfo() {
    viewModel.userInfo.collectLatest {
        applyUserInfo(it)
    }
}
