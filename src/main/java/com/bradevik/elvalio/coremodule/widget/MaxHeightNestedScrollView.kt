/*
 * Caps a NestedScrollView's height by clamping any measured height above maxHeight to maxHeight
 * after normal measuring.
 */
package com.bradevik.elvalio.coremodule.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {
    /**
     * Value is in pixels, and -1 disables the cap. Setting it does not request layout.
     */
    var maxHeight = -1

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if(maxHeight>-1 && measuredHeight>maxHeight){
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }

}
