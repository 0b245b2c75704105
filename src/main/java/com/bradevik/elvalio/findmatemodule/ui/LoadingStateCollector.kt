/*
 * Maps integer loading states from a flow onto the activity's views: 0 hides the loading view, 1
 * shows content, 2 shows the error view.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * 状态收集器（Collector模式）
 */
class LoadingStateCollector(
    private val activity: FindMateEditUserInfoActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.handleLoadingState(value)
    }

    private suspend fun FindMateEditUserInfoActivity.handleLoadingState(state: Int) {
        // Any other value changes nothing.
        when (state) {
            0 -> {
                dismissLoadingView()
                binding.tvSubmit.visibility = View.GONE
            }
            1 -> {
                showContentView()
                // The submit button is visible only in state 1.
                binding.tvSubmit.visibility = View.VISIBLE
            }
            2 -> {
                showErrorView()
                binding.tvSubmit.visibility = View.GONE
            }

        }
    }
}
