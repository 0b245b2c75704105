/*
 * Shows saved house search filters as clickable chips, each labelled with text built by
 * HistorySearchUtil. Optional text and fill colors come from color strings. textColor and
 * solidColor start empty, which keeps the layout's own colors, and convert applies whichever one
 * is set to each row.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.common.bean.HouseFilter
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.util.HistorySearchUtil

class HomeSearchRecordAdapter : BaseQuickAdapter<HouseFilter, BaseViewHolder>(R.layout.item_home_search_record) {

    var textColor: String = ""
    var solidColor: String = ""

    override fun convert(helper: BaseViewHolder, item: HouseFilter?) {
        val historySearchUtil = HistorySearchUtil(mContext, item, true)
        helper.setText(R.id.tv_record, historySearchUtil.buildPriceText())
                ?.addOnClickListener(R.id.tv_record)

        if (textColor.isNotEmpty()) {
            // The string must be in a form Color.parseColor accepts, such as "#RRGGBB".
            helper.setTextColor(R.id.tv_record, Color.parseColor(textColor))
        }

        if (solidColor.isNotEmpty()) {
            val record = helper.getView<BltTextView>(R.id.tv_record)
            record?.setSolidColor(Color.parseColor(solidColor))
        }
    }

    /**
     * An empty string is ignored, so this cannot restore the layout's default color. solidColor
     * has no such setter and is assigned directly, without a redraw.
     */
    fun updateTextColor(color: String) {
        if (color.isNotEmpty()) {
            textColor = color
            notifyDataSetChanged()
        }
    }

}
