/*
 * Shows selectable options as text with a checkbox-style left icon that reflects each item's
 * selected flag. A tap flips the flag on the item object and swaps the icon in place, without
 * notifying the adapter. Because convert reads the same flag, the choice survives rebinding.
 * getSelectedTitles and getSelectedIds read the flags back from data and build comma-joined
 * strings.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HouseFaqOptionInfo

class HouseFaqOptionAdapter :
    BaseQuickAdapter<HouseFaqOptionInfo, BaseViewHolder>(R.layout.item_house_faq_option) {
    override fun convert(helper: BaseViewHolder?, item: HouseFaqOptionInfo?) {
        helper?.run {
            item?.let {
                val checkbox = getView<TextView>(R.id.tvName)
                checkbox.text = it.title
                // setCompoundDrawables draws nothing sized unless the drawable has bounds, so the
                // bounds are set from the drawable's minimum size. The non-null assertion throws
                // if the mipmap is missing.
                val drawableLeft = ResourcesCompat.getDrawable(
                    mContext.resources,
                    if (it.selected) R.mipmap.ic_cb_sel else R.mipmap.ic_cb_unsel,
                    null
                )
                drawableLeft!!.setBounds(
                    0, 0, drawableLeft.minimumWidth,
                    drawableLeft.minimumHeight
                )
                checkbox.setCompoundDrawables(drawableLeft, null, null, null)

                // The listener captures the item bound now, and rebinding replaces it, so a tap
                // always toggles the current item.
                checkbox.setOnClickListener { _ ->
                    onOptionClick(checkbox, it)
                }
            }
        }
    }

    private fun onOptionClick(view: TextView, item: HouseFaqOptionInfo) {
        // Flips the flag on the data object itself, so later binds and the getters see the new
        // state.
        item.selected = !item.selected
        val drawableLeft = ResourcesCompat.getDrawable(
            mContext.resources,
            if (item.selected) R.mipmap.ic_cb_sel else R.mipmap.ic_cb_unsel,
            null
        )
        drawableLeft!!.setBounds(
            0, 0, drawableLeft.minimumWidth,
            drawableLeft.minimumHeight
        )
        view.setCompoundDrawables(drawableLeft, null, null, null)
    }

    /**
     * Titles of the selected items "A" and "B" give "A,B". With nothing selected, the loop adds
     * nothing, the comma check fails, and the result is the empty string.
     */
    fun getSelectedTitles(): String {
        val itemList = data.filter {
            it.selected
        }
        var result = ""
        for (item in itemList) {
            result += "${item.title},"
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    /**
     * Built the same way as getSelectedTitles, but from the id values, in list order.
     */
    fun getSelectedIds(): String {
        val itemList = data.filter {
            it.selected
        }
        var result = ""
        for (item in itemList) {
            result += "${item.id},"
        }
        if (result.endsWith(",")) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }
}
