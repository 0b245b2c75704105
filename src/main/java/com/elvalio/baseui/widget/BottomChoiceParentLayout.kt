/*
 * A LinearLayout that always measures itself at exactly the size its parent offers, turning
 * wrap-content or at-most constraints into exact ones before normal LinearLayout measuring; layout
 * is unchanged.
 */
package com.elvalio.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class BottomChoiceParentLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Children are therefore measured against the full offered width and height.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
