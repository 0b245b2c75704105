/*
 * Draws a row of tabs from TransportWaysTab items. The row whose adapter position equals
 * selectedPosition gets the selected colour and a visible indicator. Callers set selectedPosition
 * to switch tabs and call getSelectedText to read the current label.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * 交通方式切换
 */
internal class TransportWaysTabAdapter : BaseQuickAdapter<TransportWaysTab, BaseViewHolder>(
    R.layout.item_transport_way_tab
) {

    /**
     * Setting this redraws every row, so both the old tab and the new tab restyle. The default of
     * 0 selects the first tab.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: TransportWaysTab) {
        val icon: IconFontView = helper.getView(R.id.icon)
        // item.icon is a string resource id, and its text is shown in the icon-font view.
        icon.text = mContext.getString(item.icon)
        helper.setText(R.id.tvText, item.text)

        if (helper.adapterPosition == selectedPosition) {
            val selectedColor = ContextCompat.getColor(mContext, R.color.color_ff3e33)
            helper
                .setTextColor(R.id.icon, selectedColor)
                .setTextColor(R.id.tvText, selectedColor)
                .setVisible(R.id.viewIndicator, true)
        } else {
            val unselectedColor = ContextCompat.getColor(mContext, R.color.color_666666)
            helper
                .setTextColor(R.id.icon, unselectedColor)
                .setTextColor(R.id.tvText, unselectedColor)
                .setVisible(R.id.viewIndicator, false)
        }
    }

    fun getSelectedText(): String? {
        // Returns null instead of reading past the list, for example when selectedPosition is 3
        // and there are three tabs.
        return if (itemCount > selectedPosition) {
            getItem(selectedPosition)?.text
        } else null
    }

}
