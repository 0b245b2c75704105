/*
 * Shows house or room options as text chips, setting each BLTextView's text and selected state
 * from the item; it has no click handling of its own, so changes made elsewhere to the selected
 * flags show only after the adapter is notified.
 */
package com.bradevik.elvalio.findmatemodule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.PublishBasicResp

class FindMateChooseHouseRoomAdapter :
    BaseQuickAdapter<PublishBasicResp.PublishDeviceInfo, BaseViewHolder>(R.layout.item_find_mate_choose_house_room) {
    override fun convert(helper: BaseViewHolder, item: PublishBasicResp.PublishDeviceInfo) {
        helper.getView<BLTextView>(R.id.tvContent).apply {
            text = item.text
            isSelected = item.selected
        }
    }
}
