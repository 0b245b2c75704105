/*
 * A vertical LinearLayout with a translucent dark backdrop that always measures to the full height
 * its parent offers.
 */
package com.bradevik.elvalio.coremodule.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class FilterParentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        //设置半透明背景
        setBackgroundColor(Color.parseColor("#A0000000"))
        orientation = VERTICAL
    }

    /**
     * Rewrites the height spec as EXACTLY at the parent-given size, so wrap_content or short
     * children never shrink the layout below that height.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(heightMeasureSpec),
                View.MeasureSpec.EXACTLY
            )
        )
    }


}
