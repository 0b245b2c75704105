/*
 * Receives user info emissions from a flow and binds each non-null one to the activity's views;
 * null emissions are dropped.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.bradevik.elvalio.findmatemodule.bean.FindMateUserInfoResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户信息收集器（Collector模式）
 */
class UserInfoCollector(
    private val activity: FindMateEditUserInfoActivity
) : FlowCollector<FindMateUserInfoResp.UserInfo?> {
    override suspend fun emit(value: FindMateUserInfoResp.UserInfo?) {
        activity.handleUserInfo(value)
    }

    private suspend fun FindMateEditUserInfoActivity.handleUserInfo(userInfo: FindMateUserInfoResp.UserInfo?) {
        // Null means no user info is loaded yet, so there is nothing to bind.
        if (userInfo == null) {
            return
        }
        bindUserInfo(userInfo)
    }
}
