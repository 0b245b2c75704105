/*
 * Shows filter groups as a list where each row holds the group name and a nested grid of that
 * group's items. On each bind, convert reuses the nested grid's adapter if one is attached, or
 * else builds the grid and a FilterItemAdapter that shares this adapter's HashHelper. It then
 * loads the group's children. Clicks on a child report both the bound group and the item to the
 * constructor callback.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem
import com.bradevik.elvalio.coremodule.filter.FilterItem
import com.bradevik.elvalio.coremodule.util.HashHelper

class FilterAdapter(private val itemClickListener: (FilterGroupItem, FilterItem) -> Unit) :
    BaseQuickAdapter<FilterGroupItem, BaseViewHolder>(R.layout.item_filter_common) {

    private val hashHelper = HashHelper()

    override fun convert(helper: BaseViewHolder, groupItem: FilterGroupItem) {
        helper.setText(R.id.tvFilterGroupName, groupItem.name)
        helper.getView<RecyclerView>(R.id.rvItems).let {
            // A recycled row keeps the adapter from an earlier bind, so the grid setup below runs
            // only once per view and its span count comes from the first group bound there.
            var filterItemAdapter = it.adapter as FilterItemAdapter?
            if (filterItemAdapter == null) {
                // For example, a "rent" group with 5 items gets 3 columns and any other group with
                // 5 items gets 4.
                val maxSpanCount = if (groupItem.id == "rent") {
                    3
                } else {
                    4
                }
                // Groups with at most three items always use three columns
                val spanCount = if (groupItem.childList.size > 3) {
                    maxSpanCount
                } else {
                    3
                }
                val layoutManager = GridLayoutManager(mContext, spanCount)

                it.isNestedScrollingEnabled = false
                it.layoutManager = layoutManager
                val itemAdapter = FilterItemAdapter(hashHelper)
                it.adapter = itemAdapter
                filterItemAdapter = itemAdapter
            }
            filterItemAdapter.setNewData(groupItem.childList)
            // Set again on every bind so a recycled row reports the group it now shows, not an
            // earlier one.
            filterItemAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as FilterItem?
                itemClickListener(groupItem, item!!)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        // Throws if no item is at the position.
        return hashHelper.idFor(item!!.id).toLong()
    }
}
