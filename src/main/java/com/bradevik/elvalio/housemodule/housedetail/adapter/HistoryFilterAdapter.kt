/*
 * Shows history transaction filter options in two groups, filterType 0 and filterType 1. In each
 * group, the option whose type equals that group's selected value is highlighted. The selected
 * values live in primaryType and secondaryType, and each setter replaces one value and rebinds
 * every row. Options with any other filterType only get their text set.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HistoryTransactionsFilterBean

class HistoryFilterAdapter(data:List<HistoryTransactionsFilterBean>?) : BaseQuickAdapter<HistoryTransactionsFilterBean,BaseViewHolder>(R.layout.item_history_time_select,data) {

    private var primaryType:String=""
    /**
     * Only one value is kept for each group. Setting a new one removes the previous option's
     * highlight at the next rebind.
     */
    private var secondaryType:String="" //当前正在选中的二级
    override fun convert(helper: BaseViewHolder?, item: HistoryTransactionsFilterBean?) {
        if (helper!= null && item != null){
            helper.setText(R.id.tvItemText, item.content)

            // Example: with primaryType "3", a filterType 0 item whose type is "3" gets the show
            // background and red text, while a filterType 1 item with the same type is compared
            // against secondaryType instead.
            if (item.filterType== 0) {
                if (item.type == primaryType){
                    helper.setBackgroundRes(R.id.tvItemText,R.drawable.bg_history_select_show)
                    helper.getView<TextView>(R.id.tvItemText).setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3E33))

                } else {
                    helper.setBackgroundRes(R.id.tvItemText, R.drawable.bg_history_select_hide)
                    helper.getView<TextView>(R.id.tvItemText).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))

                }
            }else if (item.filterType == 1){
                if (item.type == secondaryType){
                    helper.setBackgroundRes(R.id.tvItemText,R.drawable.bg_history_select_show)
                    helper.getView<TextView>(R.id.tvItemText).setTextColor(ContextCompat.getColor(mContext, R.color.color_FF3E33))

                } else {
                    helper.setBackgroundRes(R.id.tvItemText, R.drawable.bg_history_select_hide)
                    helper.getView<TextView>(R.id.tvItemText).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))

                }
            }
        }
    }

    /**
     * The whole list is redrawn because the rows holding the old and new highlight are not
     * tracked.
     */
    fun setSecondaryType(type:String){
        secondaryType=type
        notifyDataSetChanged()
    }

    fun setPrimaryType(type: String){
        primaryType=type
        notifyDataSetChanged()
    }

}
