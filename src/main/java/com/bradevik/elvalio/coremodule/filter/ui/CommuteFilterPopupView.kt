/*
 * Shows the commute filter popup: a section list plus Clear and Confirm buttons inflated by the
 * base class for FilterType.Commute. Clicks go to the inherited reset or confirm, then to the
 * analytics click tracker. The list's height comes from the constructor flag: it fills the
 * remaining space inside a dialog. Calling setCommuteFilterWrapContent(true) later switches it to
 * wrap its content at the bottom.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.filter.FilterType

@SuppressLint("ViewConstructor")
class CommuteFilterPopupView(context: Context, isInDialog: Boolean) :
    BaseFilterPopupView(context, FilterType.Commute, R.layout.filter_popup_commute),
    View.OnClickListener {

    /**
     * The view is looked up again on every access instead of being cached.
     */
    override val recyclerView: RecyclerView
        get() = findViewById(R.id.rvFilterSection)

    init {
        findViewById<BltTextView>(R.id.tvClear).setOnClickListener(this)
        findViewById<BltTextView>(R.id.tvConfirm).setOnClickListener(this)
        if (isInDialog) {
            // In a dialog the list fills the remaining height
            (findViewById<RecyclerView>(R.id.rvFilterSection).layoutParams as LinearLayout.LayoutParams).apply {
                // Height 0 with weight 1 lets the LinearLayout give the list whatever height its
                // siblings leave.
                height = 0
                weight = 1f
            }
        }
    }


    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvClear -> reset()
            R.id.tvConfirm -> confirm()
        }
        // This runs after either action, and also for clicks whose id matches neither case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 设置通勤找房筛选页高度
     * 设为true时为 wrap_content + 底部显示
     */
    fun setCommuteFilterWrapContent(wrapContent: Boolean) {
        // Passing false changes nothing, so it does not undo an earlier wrap-content switch.
        if (wrapContent) {
            gravity = Gravity.BOTTOM
            // Assigning the changed params back makes the view lay itself out again with the new
            // height.
            findViewById<RecyclerView>(R.id.rvFilterSection).layoutParams =
                (findViewById<View>(R.id.rvFilterSection).layoutParams as LinearLayout.LayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    weight = 0f
                }
        }
    }

}
