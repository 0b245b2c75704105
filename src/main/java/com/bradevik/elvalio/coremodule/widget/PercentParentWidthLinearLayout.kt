/*
 * Forces this LinearLayout's width to a fraction of its parent's measured width, a quarter by
 * default, ignoring the width spec it receives; height measures normally.
 */
package com.bradevik.elvalio.coremodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

class PercentParentWidthLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The setter requests layout only when the value changes.
     */
    var percent = 0.25f
        set(percent) {
            if (field == percent) return
            field = percent
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parent: ViewGroup? = parent as ViewGroup?
        if (parent == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Example: a parent measured at 400 px with 0.25 gives an EXACTLY spec of 100.
            // Fractional pixels are truncated toward zero.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    (parent.measuredWidth * percent).toInt(),
                    MeasureSpec.EXACTLY
                ),
                heightMeasureSpec
            )
        }
    }

}
