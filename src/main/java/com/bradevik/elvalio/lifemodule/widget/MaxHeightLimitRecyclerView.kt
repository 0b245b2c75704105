/*
 * Caps a RecyclerView's measured height at 40% of the screen height while keeping the normally
 * measured width.
 */
package com.bradevik.elvalio.lifemodule.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import kotlin.math.roundToInt

/**
 * 最高高度为屏幕高度的0.4
 */
class MaxHeightLimitRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val maxHeight = ScreenUtil.getScreenHeight(context) * 0.4f
        // On a 2000px-high screen the limit is 800, so a 1200px measurement becomes 800, while
        // shorter lists keep their own height.
        if (measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight.roundToInt())
        }
    }
}
