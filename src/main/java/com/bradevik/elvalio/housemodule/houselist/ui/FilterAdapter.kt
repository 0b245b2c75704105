/*
 * Shows filter options as text rows and styles the row whose type equals selectedType with the
 * highlighted background and red text. Every other row gets the plain background and dark text.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HistoryTransactionsFilterBean

class FilterAdapter(data: List<HistoryTransactionsFilterBean>?) : BaseQuickAdapter<HistoryTransactionsFilterBean, BaseViewHolder>(R.layout.item_history_time_select, data) {

    /**
     * Starts as "0", so a row with type "0" appears selected before setSelectedType is ever
     * called.
     */
    private var selectedType = "0"

    override fun convert(helper: BaseViewHolder?, item: HistoryTransactionsFilterBean?) {
        if (helper == null || item == null) return
        helper.setText(R.id.tvItemText, item.content)
        if (item.type == selectedType) {
            helper.setBackgroundRes(R.id.tvItemText, R.drawable.bg_history_select_show)
            helper.getView<TextView>(R.id.tvItemText).setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3E33))
        } else {
            helper.setBackgroundRes(R.id.tvItemText, R.drawable.bg_history_select_hide)
            helper.getView<TextView>(R.id.tvItemText).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
    }

    fun setSelectedType(type: String) {
        selectedType = type
        // Redraws every row, because both the old and the new selected row must change style.
        notifyDataSetChanged()
    }
}
