/*
 * Binds the custom rent range row. The item's stored value is split into the two edit fields, and
 * RentTextWatcher instances are reattached so that edits write back into that item.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.filter.FilterItem

/**
 * 筛选项: 租金自定义item Provider
 */
class RentCustomItemProvider(private val adapter: FilterItemAdapter) : BaseItemProvider<FilterItem, BaseViewHolder>() {

    /**
     * View type 1 is the key the multi-type adapter uses to route items to this provider.
     */
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.item_filter_child_rent_custom
    }

    override fun convert(helper: BaseViewHolder, data: FilterItem, position: Int) {
        helper.getView<EditText>(R.id.etRentStart).let { etRentStart ->
            helper.getView<EditText>(R.id.etRentEnd).let { etRentEnd ->
                (etRentStart.tag as TextWatcher?)?.also {
                    etRentStart.removeTextChangedListener(it)
                }
                (etRentEnd.tag as TextWatcher?)?.also {
                    etRentEnd.removeTextChangedListener(it)
                }
                // Splits on '-': "1000-3000" fills both fields, and "500" fills the start and
                // clears the end. Each filled field gets its cursor at the end.
                data.value.split('-').also {
                    if (it.isNotEmpty()) {
                        etRentStart.setText(it[0])
                        etRentStart.setSelection(etRentStart.length())
                    } else {
                        etRentStart.setText(null)
                    }
                    if (it.size > 1) {
                        etRentEnd.setText(it[1])
                        etRentEnd.setSelection(etRentEnd.length())
                    } else {
                        etRentEnd.setText(null)
                    }
                }
                // New watchers are added only after the text is set, so binding does not trigger
                // them; the tags keep them for removal on the next binding.
                val startWatcher = RentTextWatcher(adapter, helper, etRentStart, data, etRentStart, etRentEnd, true)
                val endWatcher = RentTextWatcher(adapter, helper, etRentEnd, data, etRentStart, etRentEnd, false)
                etRentStart.addTextChangedListener(startWatcher)
                etRentEnd.addTextChangedListener(endWatcher)
                etRentStart.tag = startWatcher
                etRentEnd.tag = endWatcher
            }
        }
    }
}
