/*
 * Maps a picked index to its education entry and hands it to the view model.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.bradevik.elvalio.findmatemodule.bean.TopicHomeResp

/**
 * 学历选择回调处理器
 */
class EducationSelectionHandler(
    private val homeData: TopicHomeResp,
    private val activity: FindMateEditUserInfoActivity
) : (Int) -> Unit {
    override fun invoke(checkedIndex: Int) {
        // A bad index or absent list gives null.
        val selectedEducation = homeData.topicEducation?.getOrNull(checkedIndex)
        activity.viewModel.updateEducation(selectedEducation)
    }
}
