/*
 * Lists community addresses with one highlighted as selected, using each bean's isSelected flag
 * together with a remembered selectedPosition. convert records the position of any selected row it
 * binds. selectPosition moves the selection by setting the new bean's flag, clearing the old one
 * and notifying both rows. Clicks on the address text are registered as child clicks for the host
 * to handle.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.CommunityInfoBean

/**
 * Desc 选择小区
 */
class ChoiceCommunityAdapter :BaseQuickAdapter<CommunityInfoBean, BaseViewHolder>(R.layout.item_question_list_choice_community){

    private var selectedPosition = -1//被选中的position

    override fun convert(helper: BaseViewHolder, item: CommunityInfoBean) {
        item.apply {
            val tvAddress = helper.getView<TextView>(R.id.tv_address)
            helper.addOnClickListener(R.id.tv_address)
            tvAddress.text = address
            if (isSelected){
                // This is the only place selectedPosition is assigned, so it stays -1 until a
                // selected row has been bound.
                selectedPosition = helper.adapterPosition
                tvAddress.setTextColor(mContext.resources.getColor(R.color.color_f86900))
                tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_subdistrict_sel,0,0,0)
            }else{
                tvAddress.setTextColor(mContext.resources.getColor(R.color.color_666666))
                tvAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_subdistrict_nor,0,0,0)
            }
        }
    }
    /**
     * 切换选中的时候
     * @param position Int
     */
    fun selectPosition(position: Int) {
        // Example: with row 2 selected, tapping row 5 sets data[5], redraws it, then clears
        // data[2] and redraws it, and tapping row 2 again does nothing. selectedPosition is not
        // changed here; it moves to 5 when that row is bound again in convert.
        if (position != selectedPosition) {
            data[position].isSelected = true
            notifyItemChanged(position)

            if (selectedPosition >= 0) {
                data[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
            }
        }
    }
}
