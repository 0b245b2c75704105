/*
 * Draws one thin diagonal line from the top-right corner to the bottom-left. The view keeps its
 * measured height and sets its own width from that height and a 15-degree angle, so the slant
 * stays constant at any height.
 */
package com.bradevik.elvalio.housemodule.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.elvalio.baseui.dpToPx

class SlashView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(
    context, attrs, defStyleAttr
) {
    private var paint: Paint? = null
    private var path: Path? = null
    private var slashWidth = 0
    private var viewHeight = 0
    private var lineColor = Color.parseColor("#E1E1E1")
    private var angle = 15.0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path?.reset()
        // Rebuilds the path on every draw, so the line always matches the latest measured size.
        path?.moveTo(slashWidth.toFloat(), 0f)
        path?.lineTo(0f, viewHeight.toFloat())
        canvas.drawPath(path!!, paint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = measuredHeight
        // For a height of 40 the width is tan(15°)·20·2 ≈ 10.7, giving 10 px. For odd heights, h/2
        // uses integer division and drops half a pixel first.
        slashWidth = (Math.tan(Math.toRadians(angle)) * (viewHeight / 2) * 2).toInt()
        setMeasuredDimension(slashWidth, viewHeight)
    }

    init {
        paint = Paint()
        // A 1dp stroke with round caps keeps the thin line's ends smooth.
        paint!!.setStrokeWidth(dpToPx(1).toFloat())
        paint?.setAntiAlias(true)
        paint?.setStyle(Paint.Style.FILL_AND_STROKE)
        paint?.setStrokeCap(Paint.Cap.ROUND)
        paint?.setColor(lineColor)
        path = Path()
    }

    fun setViewColor(color: String) {
        // The string must be a format Color.parseColor accepts, such as "#E1E1E1", or it throws;
        // the new color shows on the next draw.
        paint?.setColor(Color.parseColor(color))
    }
}
