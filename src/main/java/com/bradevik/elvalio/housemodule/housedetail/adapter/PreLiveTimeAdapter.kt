/*
 * Lists time slots for booking a live viewing with one selected slot, set by a row click that
 * clears every other slot's flag. getSelectedDateTime returns the first selected slot's dateTime.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LiveHouseInfo

/**
 * 预约看直播
 */
class PreLiveTimeAdapter :
    BaseQuickAdapter<LiveHouseInfo.PlaySubTime, BaseViewHolder>(R.layout.item_pre_live_time) {

    init {
        onItemClickListener =
            OnItemClickListener { adapter, view, position ->
                for (index in 0 until data.size) {
                    data[index].selected = position == index
                }
                notifyDataSetChanged()
            }
    }

    override fun convert(helper: BaseViewHolder, item: LiveHouseInfo.PlaySubTime) {
        val clContent: BLLinearLayout = helper.getView(R.id.clContent)
        helper.setText(R.id.tvContent, item.text)
            .setText(R.id.tvTime, item.date)
        // selected is asserted non-null here, so slots must carry a value before they are bound.
        clContent.isSelected = item.selected!!
    }

    fun getSelectedDateTime(): String {
        for (bean in data) {
            // Returns the selected slot's dateTime; an empty string means nothing is selected.
            if (bean.selected) return bean.dateTime!!
        }
        return ""
    }


}
