/*
 * Runs after every edit of either rent field. It rewrites the item's value as start-end, so "1000"
 * and "" give "1000-". It then reports the row to the adapter's item click listener as if tapped,
 * and puts focus back on the field being typed in.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.filter.FilterItem

/**
 * 筛选项: 租金自定义文本监听器
 */
class RentTextWatcher(
    private val adapter: FilterItemAdapter,
    private val helper: BaseViewHolder,
    private val view: View,
    private val data: FilterItem,
    private val etRentStart: EditText,
    private val etRentEnd: EditText,
    private val firstFlag: Boolean
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        data.value = "${etRentStart.text ?: "0"}-${etRentEnd.text ?: ""}"
        etRentStart.run {
            requestFocus()
            findFocus()
            isFocusable = true
        }
        // The row's current adapter position is passed, so an edit goes through the same handling
        // as a tap.
        adapter.onItemClickListener?.onItemClick(adapter, view, helper.bindingAdapterPosition)
        // Posted so that focus returns after the current work, including whatever the click
        // listener set off; firstFlag picks the start or the end field.
        if (firstFlag) {
            etRentStart.post {
                etRentStart.run {
                    requestFocus()
                    findFocus()
                    isFocusable = true
                }
            }
        } else {
            etRentEnd.post {
                etRentEnd.run {
                    requestFocus()
                    findFocus()
                    isFocusable = true
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
