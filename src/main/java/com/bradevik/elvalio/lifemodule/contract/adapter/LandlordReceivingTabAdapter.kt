/*
 * Renders the tab strip for the same ListBean entries and marks one tab as selected.
 * selectedPosition is the only state. convert compares it with each row's adapter position to
 * choose the text color, the indicator visibility and the icon. setSelectedPosition rebinds every
 * row when the selection changes.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.LandlordReceivingInfoBean

class LandlordReceivingTabAdapter :
    BaseQuickAdapter<LandlordReceivingInfoBean.ListBean, BaseViewHolder>(R.layout.item_landlord_receiving_tab) {

    @JvmField
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: LandlordReceivingInfoBean.ListBean) {
        val indicatorColor =
            if (helper.adapterPosition == selectedPosition) {
                ContextCompat.getColor(mContext, R.color.color_333333)
            } else {
                ContextCompat.getColor(mContext, R.color.color_999999)
            }
        helper.setText(R.id.tvText, item.getTitle())
            .setTextColor(R.id.tvText, indicatorColor)
            .setVisible(R.id.viewIndicator, helper.adapterPosition == selectedPosition)

        val imageView = helper.getView<SimpleDraweeView>(R.id.ivIcon)
        if (selectedPosition == helper.adapterPosition) {
            // The view tag holds the last URI loaded into it, so rebinding with the same icon
            // skips setImageURI and avoids a reload.
            if (imageView.tag != item.getIconChecked()) {
                imageView.setImageURI(item.getIconChecked())
                imageView.tag = item.getIconChecked()
            }
        } else {
            if (imageView.tag != item.getIconUnchecked()) {
                imageView.setImageURI(item.getIconUnchecked())
                imageView.tag = item.getIconUnchecked()
            }
        }
    }

    /**
     * An equal value does nothing. Moving from 0 to 2 calls notifyDataSetChanged, so row 0 rebinds
     * with its unchecked icon and row 2 with its checked one.
     */
    fun setSelectedPosition(value: Int) {
        if (selectedPosition != value) {
            selectedPosition = value
            notifyDataSetChanged()
        }
    }

    fun getSelectedPosition() = selectedPosition
}
