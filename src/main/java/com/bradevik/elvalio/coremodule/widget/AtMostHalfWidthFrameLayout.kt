/*
 * A FrameLayout that, when its parent offers an AT_MOST width, measures itself and its children
 * against half of that bound: AT_MOST 1080px becomes AT_MOST 540px. EXACTLY and UNSPECIFIED widths
 * pass through unchanged.
 */
package com.bradevik.elvalio.coremodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class AtMostHalfWidthFrameLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (widthMode == MeasureSpec.AT_MOST) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(widthSize / 2, widthMode),
                heightMeasureSpec
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
