/*
 * Lists contact channels for booking a live viewing, keeping a single selection in the items'
 * selected flags. A row click or a tap on the iv1 image clears every other flag, sets the tapped
 * one and redraws. getSelectedContactType then reports the first selected item's contact type.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.view.BLImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LiveHouseInfo

/**
 * 预约看直播
 */
class PreLiveContactChannelAdapter :
    BaseQuickAdapter<LiveHouseInfo.ContactSubInfo, BaseViewHolder>(R.layout.item_pre_live_contact_channel) {
    init {
        onItemClickListener =
            OnItemClickListener { adapter, view, position ->
                for (index in 0 until data.size) {
                    // After each click exactly one item is selected, the clicked one.
                    data[index].selected = position == index
                }
                notifyDataSetChanged()
            }
    }

    override fun convert(helper: BaseViewHolder, item: LiveHouseInfo.ContactSubInfo) {
        val clContent: ConstraintLayout = helper.getView(R.id.clContent)
        val iv: ImageView = helper.getView(R.id.iv)
        GlideUtil.loadTrimmedImageSafely(mContext, item.icon, iv)
        helper.setText(R.id.tvContent, item.name)
        helper.getView<BLImageView>(R.id.iv1).setOnClickListener { v ->
            for (index in 0 until data.size) {
                // layoutPosition is read at tap time, so the selection matches the row's current
                // position even after the list shifts.
                data[index].selected = helper.layoutPosition == index
            }
            notifyDataSetChanged()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // selected is asserted non-null here, so items must carry a value before they are bound.
        clContent.isSelected = item.selected!!
    }

    fun getSelectedContactType(): Int {
        for (bean in data) {
            // A selected item with no contactType returns 0, as does a list with nothing selected.
            if (bean.selected) return bean.contactType ?: 0
        }
        return 0
    }

}
