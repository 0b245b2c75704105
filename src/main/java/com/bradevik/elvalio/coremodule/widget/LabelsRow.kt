/*
 * Shows labels in one horizontal row and keeps only as many leading labels as fit the width; the
 * rest are dropped, not wrapped. setLabels stores the list and clears the children. The next
 * onMeasure then builds views through HouseLabelUtils, adding them in order until the summed
 * widths plus margins would exceed the width spec's size. Children are rebuilt only after they
 * were cleared or when the available width changes.
 */
package com.bradevik.elvalio.coremodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bradevik.elvalio.coremodule.bean.HouseLabel
import com.bradevik.elvalio.coremodule.util.HouseLabelUtils

class LabelsRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Stays false until setLabels is first called, so until then the row measures like a plain
     * LinearLayout.
     */
    private var hasLabels = false
    private var labels: List<HouseLabel> = emptyList()
    private var lastMeasuredWidth = 0
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!hasLabels) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        if (lastMeasuredWidth != maxWidth) {
            removeAllViews()
            lastMeasuredWidth = maxWidth
        }
        // Example: with a width of 300 and labels 120, 100 and 110 wide with no margins, 120 and
        // 220 fit but 330 does not. Two views are kept, and the loop stops even if a later label
        // would fit.
        if (childCount == 0 && labels.isNotEmpty()) {
            var consumedWidth = 0
            for (label in labels) {
                val labelView = HouseLabelUtils.createLabelView(context, label)
                // Each label is measured against the full parent spec, not the remaining width.
                // The cast below requires createLabelView to supply margin layout params.
                measureChildWithMargins(labelView, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val measuredWidth = labelView.measuredWidth
                val lp = labelView.layoutParams as ViewGroup.MarginLayoutParams
                consumedWidth += measuredWidth + lp.leftMargin + lp.rightMargin
                if (consumedWidth <= maxWidth) {
                    addView(labelView)
                } else {
                    break
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setLabels(labels: List<HouseLabel>?) {
        this.labels = labels ?: emptyList()
        hasLabels = true
        removeAllViews()
    }

    init {
        orientation = HORIZONTAL
    }
}
