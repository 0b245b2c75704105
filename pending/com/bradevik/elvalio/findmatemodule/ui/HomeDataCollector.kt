/*
 * Collects home data emissions and rebinds the current user info to the activity, ignoring the
 * emitted value itself.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.bradevik.elvalio.findmatemodule.bean.TopicHomeResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 首页数据收集器（Collector模式）
 */
class HomeDataCollector(
    private val activity: FindMateEditUserInfoActivity
) : FlowCollector<TopicHomeResp?> {
    override suspend fun emit(value: TopicHomeResp?) {
        activity.handleHomeData(value)
    }

    private suspend fun FindMateEditUserInfoActivity.handleHomeData(response: TopicHomeResp?) {
        // Nothing is bound until user info has been loaded.
        val userInfo = viewModel.userInfoFlow.value ?: return
        bindUserInfo(userInfo)
    }
}
