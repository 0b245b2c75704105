/*
 * Binds each string to the tvText view of an item_subdistrict_line row, prefixed with a middle
 * dot.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.subdistrict

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R

class LineAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_subdistrict_line) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvText,"·$item")
    }
}
