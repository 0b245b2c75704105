/*
 * Renders a checkable list whose entries may be Sub or Area objects, drawing each row's check icon
 * and text color from the entry's own checked flag, and reports which entries are checked.
 * BaseQuickAdapter calls convert for every bound row, and checkedItems reads the same data list
 * afterwards. The flags live on the data objects and this class never changes them, so whoever
 * toggles them must refresh the list before the change shows. Entries of any other type get
 * nothing set and are never counted as checked.
 */
package com.bradevik.elvalio.housemodule.dialog.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.Sub
import com.bradevik.elvalio.housemodule.R
import java.util.LinkedList

class FindHouseHelperFilterLevelThreeAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.recycle_item_find_house_helper_filter_level_three) {
    override fun convert(helper: BaseViewHolder, item: T) {
        when (item) {
            is Sub -> {
                helper.setText(R.id.tv_text, item.name).apply {
                    // Both branches set the icon and the color, because a recycled row keeps
                    // whatever the previous entry left, such as red text on a now unchecked entry.
                    if (item.checked) {
                        setImageResource(R.id.iv_checked, R.mipmap.choice_checked_red)
                        setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_ff3e33))
                    } else {
                        setImageResource(R.id.iv_checked, R.mipmap.choice_unchecked)
                        setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_333333))
                    }
                }
            }
            is Area -> {
                helper.setText(R.id.tv_text, item.name).apply {
                    if (item.checked) {
                        setImageResource(R.id.iv_checked, R.mipmap.choice_checked_red)
                        setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_ff3e33))
                    } else {
                        setImageResource(R.id.iv_checked, R.mipmap.choice_unchecked)
                        setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_333333))
                    }
                }
            }
        }
    }

    /**
     * Built fresh on every read by walking data in list order, so an empty list gives an empty
     * result; the returned LinkedList is a separate list from data.
     */
    val checkedItems: List<T>
        get() {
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

}
