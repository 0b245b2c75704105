/*
 * Shows a list of selectable tags whose selection lives in each item's is_select string, where "1"
 * means chosen. Binding picks the checked or unchecked background and text color from that flag.
 * setSelectedPosition rewrites the flags of the whole list and redraws every row, and
 * getSelectedInfo reads them back.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.RecInfoBean

class HouseRecInfoAdapter : BaseQuickAdapter<RecInfoBean, BaseViewHolder>(R.layout.item_house_rec_info) {

    override fun convert(helper: BaseViewHolder, item: RecInfoBean) {
        helper.setText(R.id.tvRecInfo, item.name)
        val tvRecInfo = helper.getView<TextView>(R.id.tvRecInfo)
        // Only the exact string "1" counts as selected, so null or any other value gets the
        // unchecked style.
        if ("1" == item.is_select) {
            tvRecInfo.setBackgroundResource(R.drawable.rec_info_check_bg)
            tvRecInfo.setTextColor(ContextCompat.getColor(mContext, R.color.navigation_indicator))
        } else {
            tvRecInfo.setBackgroundResource(R.drawable.rec_info_no_check_bg)
            tvRecInfo.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        }
    }


    /**
     * 获取当前选中项
     */
    fun getSelectedInfo(): RecInfoBean? {
        return data.find { it.is_select == "1" }
    }

    /**
     * 设置选中的条目
     * @param pos 选中的位置
     */
    fun setSelectedPosition(pos: Int) {
        // Only the item at pos gets "1" and all others get "0". For pos 2 in four items the flags
        // become 0,0,1,0, and a pos outside the list leaves none selected.
        var i = 0
        data.forEach {
            it.is_select = if (i == pos) "1" else "0"
            i++
        }
        notifyDataSetChanged()
    }
}
