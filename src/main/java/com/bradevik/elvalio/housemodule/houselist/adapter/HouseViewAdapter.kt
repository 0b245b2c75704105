/*
 * Binds one month of house-viewing statistics per row: the year and month with 年 and 月 suffixes, a
 * sentence giving viewers per house, and an optional month-over-month ratio. When the ratio is
 * present, its sign picks a down or up arrow and a matching color. When it is absent, both the
 * ratio text and the arrow are hidden.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HouseView

class HouseViewAdapter :
    BaseQuickAdapter<HouseView, BaseViewHolder>(R.layout.item_house_view) {

    override fun convert(helper: BaseViewHolder?, item: HouseView?) {

        if (helper != null) {
            helper.setText(R.id.tvYear, "${item!!.year}年")
        }
        if (helper != null) {
            helper.setText(R.id.tvMonth, "${item!!.month}月")
        }

        val tvContent = helper!!.getView<TextView>(R.id.tvContent)
        // Builds the sentence "each house viewed by <cnt> tenants" and passes cnt and a bold
        // typeface to RichTextHelper before applying the result to tvContent.
        RichTextHelper
            .from(
                mContext,
                "每套房${item!!.cnt}个租客查看"
            )
            .addText(item.cnt)
            .setTypeface(Typeface.DEFAULT_BOLD)
            .applyTo(tvContent)

        if (!item.momRatio.isNullOrEmpty()) {
            helper.setGone(R.id.tvRatio, true)
            helper.setGone(R.id.ivTip, true)
            helper.setText(R.id.tvRatio, item.momRatio)

            // Any minus sign counts as a fall. "-3.5%" gets the down arrow and the 16CA6F color,
            // while "2%" or "+2%" gets the up arrow and the ff3e33 color.
            if (item.momRatio!!.contains("-")) {
                helper.setImageResource(R.id.ivTip, R.mipmap.blt_to_bottom)
                helper.setTextColor(
                    R.id.tvRatio,
                    ContextCompat.getColor(mContext, R.color.color_16CA6F)
                )
            } else {
                helper.setImageResource(R.id.ivTip, R.mipmap.blt_to_top)
                helper.setTextColor(
                    R.id.tvRatio,
                    ContextCompat.getColor(mContext, R.color.color_ff3e33)
                )
            }
        } else {
            helper.setGone(R.id.tvRatio, false)
            helper.setGone(R.id.ivTip, false)
        }
    }
}
