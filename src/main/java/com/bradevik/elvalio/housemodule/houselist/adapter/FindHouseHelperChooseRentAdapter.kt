/*
 * Single-choice list of rent options. Tapping an item calls select, which stores the position,
 * notifies selectionListener and redraws only the old and new rows. convert then paints the
 * selected row with the highlight fill and text colour.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

class FindHouseHelperChooseRentAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.recycle_item_find_house_helper_choose_rent) {

    init {
        setOnItemClickListener { _, _, position ->
            select(position)
        }
    }

    /**
     * -1 means nothing is selected. Outside code can change this only through select.
     */
    var selectedPosition = -1
        private set

    var selectionListener: ((Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_content, item)
        val contentBltTextView = helper.getView<BltTextView>(R.id.tv_content)
        if (selectedPosition == helper.adapterPosition) {
            contentBltTextView.setSolidColor(
                Color.parseColor("#FFF0F1")
            )
            contentBltTextView.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_ff3e33)
            )
        } else {
            contentBltTextView.setSolidColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_F8F8F8
                )
            )
            contentBltTextView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
        }
    }


    fun select(position: Int) {
        // Re-selecting the current position returns early, so the listener does not fire a second
        // time.
        if (selectedPosition == position) return
        val lastSelect = selectedPosition
        selectedPosition = position
        // The listener runs before any row is redrawn. It also receives -1 when select(-1) clears
        // the selection.
        selectionListener?.invoke(position)
        // Only real positions are refreshed: clearing skips the new-row notify, and the first
        // selection skips the old-row one. The non-null payload makes each refresh a partial
        // rebind.
        if (lastSelect > -1) {
            notifyItemChanged(lastSelect,true)
        }
        if (position > -1) {
            notifyItemChanged(position,true)
        }
    }
}
