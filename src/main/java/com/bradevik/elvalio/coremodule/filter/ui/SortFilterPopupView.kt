/*
 * Builds the sort popup as a two-level list: the outer adapter makes one row per FilterGroupItem,
 * and each row gets its own inner adapter over that group's children. A tap on a child reports the
 * child and its group, then calls confirm(). That one tap both picks and confirms the choice. The
 * selected child is drawn in the theme accent colour.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem
import com.bradevik.elvalio.coremodule.filter.FilterType
import com.bradevik.elvalio.coremodule.util.resolveThemeAttr

@SuppressLint("ViewConstructor")
class SortFilterPopupView(context: Context, isInDialog: Boolean) : BaseFilterPopupView(context, FilterType.Sort, R.layout.filter_popup_sort) {

    init {
        // The base class calls this factory with its own callback. Each adapter it makes runs that
        // callback first and then confirm(), so the choice is recorded before confirming.
        filterAdapterFactory = (object : FilterAdapterFactory {
            override fun create(callback: (FilterGroupItem, FilterItem) -> Unit): BaseQuickAdapter<FilterGroupItem, BaseViewHolder> {
                return SortFilterAdapter { group, child ->
                    callback.invoke(group, child)
                    confirm()
                }
            }
        })
        if (isInDialog) {
            // Inside a dialog the list takes the remaining height
            val rvView = findViewById<RecyclerView>(R.id.rvFilterSection)
            // The cast needs the list's parent to be a LinearLayout. A height of 0 with a weight
            // of 1 is what makes the list fill the space that is left.
            val params = rvView.layoutParams as LinearLayout.LayoutParams
            params.height = 0
            params.weight = 1f
        }
    }

    override val recyclerView: RecyclerView
        get() = findViewById(R.id.rvFilterSection)

    class SortFilterAdapter(val callback: (FilterGroupItem, FilterItem) -> Unit) : BaseQuickAdapter<FilterGroupItem, BaseViewHolder>(R.layout.item_filter_sort) {
        // The group is handed to each new inner adapter, so clicks report which group they came
        // from.
        override fun convert(helper: BaseViewHolder, item: FilterGroupItem) {
            val rvItem = helper.getView<RecyclerView>(R.id.rvItem)
            val itemAdapter = SortFilterSubAdapter(item, callback)
            itemAdapter.setNewData(item.childList)
            rvItem.adapter = itemAdapter
        }
    }

    class SortFilterSubAdapter(val groupItem: FilterGroupItem, val callback: (FilterGroupItem, FilterItem) -> Unit) : BaseQuickAdapter<FilterItem, BaseViewHolder>(R.layout.subitem_filter_sort) {

        override fun convert(helper: BaseViewHolder, item: FilterItem) {
            // A selected child uses colorAccent from the theme, and every other child uses the
            // fixed colour.
            val textColor = if (item.isSelected) {
                mContext.resolveThemeAttr(R.attr.colorAccent)
            } else {
                ContextCompat.getColor(mContext, R.color.color_333333)
            }
            helper.setText(R.id.tvName, item.name).setTextColor(R.id.tvName, textColor)
            // The listener is set again on each bind, so a recycled row reports the item it shows
            // now.
            helper.itemView.setOnClickListener { callback.invoke(groupItem, item) }
            // tvSet is always hidden in this list.
            helper.getView<TextView>(R.id.tvSet).visibility = View.GONE
        }

    }

    interface SortFilterCallBack {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }
}
