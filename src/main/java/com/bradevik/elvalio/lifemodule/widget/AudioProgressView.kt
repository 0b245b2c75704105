/*
 * Draws a horizontal progress track with a round thumb. A grey bar runs between points inset by
 * half the height at each end, a red bar covers the finished part, and a white circle topped by a
 * smaller red circle marks the current position.
 */
package com.bradevik.elvalio.lifemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elvalio.baseui.dpToPx

/**
 * 仿iOS的音频进度,带圆圈,滑块
 *
 */
class AudioProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Percent from 0 to 100; values outside that range are clamped, and a redraw is requested only
     * when the clamped value changes.
     */
    var progress = 0f
        set(value) {
            val clamped = value.coerceAtLeast(0f).coerceAtMost(100f)
            if (field != clamped) {
                field = clamped
                invalidate()
            }
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundColor = Color.parseColor("#DBDBDB")
    private val progressColor = Color.parseColor("#FF3E33")
    private val cornerRadius = dpToPx(2)
    private val rect = RectF()


    override fun onDraw(canvas: Canvas) {
        val firstCenterX = height / 2f
        val centerY = rect.set(
            firstCenterX,
            height / 2f - cornerRadius / 2f,
            width - height / 2f,
            height / 2f + cornerRadius / 2f
        ).let { height / 2f }

        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius / 2f, cornerRadius / 2f, paint)

        rect.set(
            firstCenterX,
            height / 2f - cornerRadius / 2f,
            firstCenterX + (progress / 100f) * (width - height),
            height / 2f + cornerRadius / 2f
        )
        paint.color = progressColor
        canvas.drawRoundRect(rect, cornerRadius / 2f, cornerRadius / 2f, paint)

        paint.color = Color.WHITE
        // The thumb's x is height/2 plus the progress share of (width minus height); with width
        // 200, height 20 and progress 50 this gives 10 + 90 = 100.
        canvas.drawCircle(firstCenterX + (progress / 100f) * (width - height), centerY, height / 2f, paint)

        paint.color = progressColor
        // This circle is 1.5dp smaller in radius, so a 1.5dp white ring stays visible around the
        // red core.
        canvas.drawCircle(
            firstCenterX + (progress / 100f) * (width - height),
            centerY,
            height / 2f - 1.5f.dpToPx(),
            paint
        )
    }
}
