/*
 * A FrameLayout whose width can be pinned: with a positive fixedWidth it measures at exactly that
 * width whatever the parent offers, and at 0 or below it measures normally. Height always follows
 * the parent's spec.
 */
package com.elvalio.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FixedWidthLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var fixedWidth = 0
        set(value) {
            if (field == value) {
                return
            }
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            if (fixedWidth > 0) {
                MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY)
            } else {
                widthMeasureSpec
            }, heightMeasureSpec
        )
    }
}
