/*
 * Builds the "more" filter popup, whose sections are shown in the rvFilterSection list and exposed
 * through recyclerView. Its Clear and Confirm buttons call the inherited reset and confirm, and
 * each click is then reported to the analytics tracker.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.filter.FilterType

@SuppressLint("ViewConstructor")
class MoreFilterPopupView(
    context: Context,
    isInDialog: Boolean
) : BaseFilterPopupView(
    context, FilterType.More, R.layout.filter_popup_more
), View.OnClickListener {

    init {
        findViewById<BltTextView>(R.id.tvClear).setOnClickListener(this)
        findViewById<BltTextView>(R.id.tvConfirm).setOnClickListener(this)

        // In a dialog the section list gets height 0 and weight 1, so it takes the leftover height
        // of its LinearLayout parent and the buttons stay on screen.
        if (isInDialog) {
            val layoutParams = findViewById<RecyclerView>(R.id.rvFilterSection)
                .layoutParams as LinearLayout.LayoutParams
            layoutParams.height = 0
            layoutParams.weight = 1.0f
        }
    }

    /**
     * The list is looked up again on each read instead of being stored in a field.
     */
    override val recyclerView: RecyclerView
        get() = findViewById(R.id.rvFilterSection)

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvClear -> reset()
            R.id.tvConfirm -> confirm()
        }
        // Tracking runs after the click is handled, including clicks on other views that fall
        // outside both branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
