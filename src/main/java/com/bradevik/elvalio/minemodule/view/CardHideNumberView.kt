/*
 * Draws a row of twelve white filled dots, centred vertically, in three groups of four. The init
 * block converts dot size, gap and group padding from dp to pixels, replacing the field defaults
 * before any measure or draw. onMeasure sizes the width to exactly fit the dots that onDraw
 * places, so both use the same three values.
 */
package com.bradevik.elvalio.minemodule.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.elvalio.baseui.common.BaseUiUtils

class CardHideNumberView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var dotSize = 10f
    private var dotGap = 10f
    private var edgePadding = 20f

    private val dotColor = Color.WHITE
    private var paint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = dotSize.toFloat()
    }

    init {
        paint?.style = Paint.Style.FILL
        paint?.isAntiAlias = true
        paint?.color = dotColor
        dotSize = BaseUiUtils.dp2px(
            context,
            4f
        ).toFloat()
        dotGap = BaseUiUtils.dp2px(context, 4f)
            .toFloat()
        edgePadding = BaseUiUtils.dp2px(
            context,
            15f
        ).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 12 dots in groups of four; groups are separated by edgePadding instead of dotGap
        for (i in 0..11) {
            // A dot's centre is half a dot plus i dots and i gaps; integer division adds
            // (edgePadding - dotGap) once from i=4 and twice from i=8. Example: i=4 gives
            // 4.5*dotSize + 3*dotGap + edgePadding.
            val cx = (dotSize * (i + 0.5) + i * dotGap + i / 4 * (edgePadding - dotGap)).toFloat()
            val cy = height / 2f
            canvas.drawCircle(cx, cy, dotSize / 2, paint!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = MeasureSpec.getSize(heightMeasureSpec)
        // This equals the last dot's right edge: 12 dots, 9 plain gaps and 2 group gaps. With 4dp
        // dots and gaps and 15dp padding, that is 48+36+30 = 114dp. Height is the spec size,
        // whatever the mode.
        val w = (dotSize * 12 + dotGap * 9 + edgePadding * 2).toInt()
        setMeasuredDimension(w, h)
    }
}
