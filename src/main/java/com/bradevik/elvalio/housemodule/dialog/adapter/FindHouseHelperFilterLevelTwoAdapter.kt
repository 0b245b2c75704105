/*
 * Shows a column of Sub or Area entries where a checked entry gets a white row background and red
 * text, and lets callers read, set and reset those checked flags. selectFirstOnly clears every
 * flag through setItemChecked, checks only the first entry and then redraws all rows.
 * getCheckedItems later returns the flagged entries in list order. The state sits on the data
 * objects, so a caller that uses setItemChecked alone must also notify the adapter before the rows
 * change on screen.
 */
package com.bradevik.elvalio.housemodule.dialog.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.Sub
import com.bradevik.elvalio.housemodule.R
import java.util.LinkedList

class FindHouseHelperFilterLevelTwoAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.recycle_item_find_house_helper_filter_level_two) {
    override fun convert(helper: BaseViewHolder, item: T) {
        when (item) {
            is Sub -> {
                helper.setText(R.id.tv_text, item.name).apply {
                    if (item.checked) {
                        helper.itemView.setBackgroundColor(Color.WHITE)
                        setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_ff3e33))
                    } else {
                        // The background is cleared here, because a recycled view that was bound
                        // to a checked entry would otherwise stay white.
                        helper.itemView.background = null
                        setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_333333))
                    }
                }
            }
            is Area -> {
                helper.setText(R.id.tv_text, item.name).apply {
                    if (item.checked) {
                        helper.itemView.setBackgroundColor(Color.WHITE)
                        setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_ff3e33))
                    } else {
                        helper.itemView.background = null
                        setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_333333))
                    }
                }
            }
        }
    }

    /**
     * Only Sub and Area entries with checked set to true are collected, in list order. Entries of
     * any other type are skipped.
     */
    fun getCheckedItems(): List<T> {
        val items = LinkedList<T>()
        for (t in data) {
            if (t is Sub) {
                if (t.checked) {
                    items.add(t)
                }
            } else if (t is Area) {
                if (t.checked) {
                    items.add(t)
                }
            }
        }
        return items
    }

    fun selectFirstOnly() {
        for (t in data) {
            setItemChecked(t, false)
        }
        // The itemCount check skips the selection when the adapter shows no rows. With three
        // entries, the loop clears all three and then only data[0] is set.
        if (itemCount > 0) {
            setItemChecked(data[0], true)
        }
        notifyDataSetChanged()
    }

    /**
     * Entries that are neither Sub nor Area are left unchanged, and nothing is redrawn here.
     */
    fun setItemChecked(t: T, checked: Boolean) {
        when (t) {
            is Sub -> {
                t.checked = checked
            }
            is Area -> {
                t.checked = checked
            }
        }
    }

}
