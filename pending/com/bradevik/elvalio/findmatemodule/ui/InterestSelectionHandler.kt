/*
 * Maps a set of checked indexes to interest ids and sends them to the view model as a list.
 */
package com.bradevik.elvalio.findmatemodule.ui

import com.bradevik.elvalio.findmatemodule.bean.TopicHomeResp

/**
 * 兴趣选择回调处理器
 */
class InterestSelectionHandler(
    private val activity: FindMateEditUserInfoActivity,
    private val interests: List<TopicHomeResp.InterestId>
) : (Set<Int>) -> Unit {
    override fun invoke(checkedIndexs: Set<Int>) {
        // Indexes must lie within interests.
        val selected = checkedIndexs.mapTo(mutableListOf()) { interests[it] }
        activity.viewModel.updateInterests(selected.mapTo(mutableListOf()) { it.id!! })
    }
}
