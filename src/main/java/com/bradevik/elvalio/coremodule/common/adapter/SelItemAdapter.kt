/*
 * Shows each selected Sub or Area as a removable chip labelled with its name and " ×", with tv_sel
 * registered for child clicks.
 */
package com.bradevik.elvalio.coremodule.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.Sub

/**
 * 功能描述: 区域筛选已经选择的项的适配器
 */
class SelItemAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_filter_sel_item) {

    override fun convert(helper: BaseViewHolder, item: Any) {

        if (item is Sub) {
            helper.setText(R.id.tv_sel, item.name + " ×").addOnClickListener(R.id.tv_sel)
        } else {
            // An item that is neither Sub nor Area sets no text, so the holder keeps whatever it
            // showed last.
            if (item is Area) {
                helper.setText(R.id.tv_sel, item.name + " ×").addOnClickListener(R.id.tv_sel)
            }
        }
    }
}
