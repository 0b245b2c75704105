/*
 * Draws map tabs, marking the row whose position equals selectedPosition as selected and giving it
 * its showResId top icon. Every other row is unselected and gets its hideResId icon.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R

class HouseMapTabAdapter(data: MutableList<HouseMapTabBean>) :
    BaseQuickAdapter<HouseMapTabBean, BaseViewHolder>(R.layout.item_house_map_tab, data) {

    /**
     * Starts on the first tab.
     */
    private var selectedPosition = 0

    /**
     * Redraws every row so the previously selected tab drops its state. No range check is made, so
     * a position matching no row selects nothing.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder?, item: HouseMapTabBean?) {
        if (item == null) return

        helper?.setText( R.id.tvTabName, item.text)
        val tvButton = helper?.getView<TextView>(R.id.tvTabName)

        if (helper?.adapterPosition == selectedPosition) {
            tvButton?.isSelected = true
            // Passing 0 for the left, right and bottom slots clears them, leaving only the top
            // icon.
            tvButton?.setCompoundDrawablesWithIntrinsicBounds(0, item.showResId, 0, 0);
        } else {
            tvButton?.isSelected = false
            tvButton?.setCompoundDrawablesWithIntrinsicBounds(0, item.hideResId, 0, 0);
        }
    }
}
