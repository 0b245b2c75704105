/*
 * Shows a bottom-sheet dialog that lists three sort choices and reports the tapped index. The
 * adapter exists from construction, so selectedPosition and itemSelectedListener can be set before
 * the dialog is shown; onViewCreated then binds the adapter to the list and loads the labels.
 */
package com.bradevik.elvalio.housemodule.tongqin.ui

import android.app.Dialog
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.tongqin.adapter.CommutePriceFilterAdapter
import kotlinx.android.synthetic.main.dialog_commute_price_filter.*

class CommutePriceFilterDialog : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this


    private val filterAdapter: CommutePriceFilterAdapter = CommutePriceFilterAdapter()

    // Receives the tapped row index, from 0 to 2; when it is null, taps only move the highlight.
    // The click handler does not dismiss the dialog.
    var itemSelectedListener: ((position: Int) -> Unit)? = null

    // Delegates to the adapter, so a value set before showing is the row the first bind
    // highlights.
    var selectedPosition: Int
        get() = filterAdapter.selectedPosition
        set(value) {
            filterAdapter.selectedPosition = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialogFx(requireContext())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_commute_price_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUtil.setDialogStatusBar(dialog)
        filterAdapter.bindToRecyclerView(views.rvData)
        filterAdapter.setNewData(
            listOf("综合排序"
                , "价格从低到高 ",
                "价格从高到低"
            )
        )
        // The selection is updated before the callback, so a listener that reads selectedPosition
        // already sees the new row.
        filterAdapter.setOnItemClickListener { _, _, position ->
            filterAdapter.selectedPosition = position
            itemSelectedListener?.invoke(position)
        }
    }
}
