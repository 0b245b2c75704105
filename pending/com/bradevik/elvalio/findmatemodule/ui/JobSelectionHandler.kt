/*
 * Maps a picked index to an occupation id and sends it to the view model, using an empty string
 * when none matches.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.bradevik.elvalio.findmatemodule.bean.TopicHomeResp

/**
 * 职业选择回调处理器
 */
class JobSelectionHandler(
    private val homeData: TopicHomeResp,
    private val activity: FindMateEditUserInfoActivity
) : (Int) -> Unit {
    override fun invoke(checkedIndex: Int) {
        activity.viewModel.updateJob(homeData.topicOccupation?.getOrNull(checkedIndex)?.id ?: "")
    }
}
