/*
 * Lays out one group's filter items in a grid, picking a view type per item. The item with id
 * "rent_custom" gets its own provider and a whole row, and every other item gets a one-cell common
 * view. Stable ids come from each item's id through the HashHelper passed in.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.bradevik.elvalio.coremodule.filter.FilterItem
import com.bradevik.elvalio.coremodule.util.HashHelper

const val TYPE_COMMON = 0
const val TYPE_RENT_CUSTOM = 1

class FilterItemAdapter(private val hashHelper: HashHelper) :
    MultipleItemRvAdapter<FilterItem, BaseViewHolder>(null) {

    init {
        // finishInitialize is what leads to registerItemProvider being called, so the providers
        // exist before any binding.
        setHasStableIds(true)
        finishInitialize()
    }

    override fun getViewType(entity: FilterItem): Int {
        return if (entity.id == "rent_custom") {
            TYPE_RENT_CUSTOM
        } else {
            TYPE_COMMON
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // FilterAdapter sets a GridLayoutManager before attaching this adapter. Any other layout
        // manager makes this cast throw.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        // The custom rent item takes a full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = getItem(position)
                // For example, in a 3-column grid the custom rent item returns 3 and fills its row
                // alone.
                return if (item?.id == "rent_custom") {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
    }

    override fun registerItemProvider() {
        mProviderDelegate.run {
            registerProvider(CommonItemProvider())
            registerProvider(RentCustomItemProvider(this@FilterItemAdapter))
        }
    }

    override fun getItemId(position: Int): Long {
        // Throws if no item is at the position.
        val item = getItem(position)
        return hashHelper.idFor(item!!.id).toLong()
    }
}
