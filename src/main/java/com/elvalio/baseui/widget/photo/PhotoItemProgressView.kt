/*
 * Draws upload progress as a ring over a dimmed rounded backdrop, with a white arc for the
 * finished share and a dark grey arc for the rest. Setting progress clamps the value and redraws.
 * onSizeChanged fits the backdrop to the padded bounds and centres a square of iconSize for the
 * ring.
 */
package com.elvalio.baseui.widget.photo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elvalio.baseui.R
import com.elvalio.baseui.dpToPx

private val halfDarkColor = R.color.half_dark
private val iconSize = dpToPx(24)

class PhotoItemProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = dpToPx(2)
        style = Paint.Style.STROKE
    }

    var progress: Int = 0
        set(value) {
            // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0; setting the same value again
            // skips invalidate.
            val newValue = value.coerceAtMost(100).coerceAtLeast(0)
            if (field != newValue) {
                field = newValue
                invalidate()
            }
        }

    private val arcRect = RectF()
    private val backgroundRect = RectF()

    override fun onDraw(canvas: Canvas) {
        // One paint is shared by all three shapes, so its colour and style are reset for each
        // shape on every draw.
        paint.color = resources.getColor(halfDarkColor)
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(backgroundRect, dpToPx(3), dpToPx(3), paint)
        paint.style = Paint.Style.STROKE
        // For progress 25 the sweep is 90°: white runs from 12 o'clock to 3 o'clock and grey
        // covers the other 270°. At 0 only the grey ring is drawn, and at 100 only the white one.
        val sweepAngle = 360f * progress / 100
        if (progress > 0) {
            paint.color = Color.WHITE
            canvas.drawArc(arcRect, -90f, sweepAngle, false, paint)
        }
        if (progress < 100) {
            paint.color = Color.parseColor("#333333")
            canvas.drawArc(arcRect, -90f + sweepAngle, 360f - sweepAngle, false, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centres the ring's box: with w of 100 and an iconSize of 72, it spans 14 to 86.
        val left = (w - iconSize) / 2
        val top = (h - iconSize) / 2
        val right = left + iconSize
        val bottom = top + iconSize
        arcRect.set(left, top, right, bottom)
        backgroundRect.set(paddingLeft.toFloat(), paddingTop.toFloat(), w - paddingRight.toFloat(), h - paddingBottom.toFloat())
    }
}
