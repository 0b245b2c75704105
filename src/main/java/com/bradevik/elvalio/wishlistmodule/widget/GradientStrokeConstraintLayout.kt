/*
 * The border is drawn from dispatchDraw after the children, so it lies on top of them.
 * onSizeChanged rebuilds both the border rectangle and the gradient, so the gradient always spans
 * the current width.
 */
package com.bradevik.elvalio.wishlistmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvalio.baseui.dpToPx

/**
 * The wish-list header's find-house cards: a ConstraintLayout framed by a rounded border whose
 * colour runs from left to right through a gradient.
 */
class GradientStrokeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val strokeWidth = 1.dpToPx()
    private val radius = 8.dpToPx()
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GradientStrokeConstraintLayout.strokeWidth
    }

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A stroke is centred on its path, so the rectangle is inset by half the stroke on each
        // side to keep it within the bounds, e.g. a 3 px stroke is inset by 1.5 px.
        val half = strokeWidth / 2
        rect.set(half, half, w - half, h - half)
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f,
            Color.parseColor("#FFFF3E33"), Color.parseColor("#FFFFB199"), Shader.TileMode.CLAMP)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after super.dispatchDraw, so the children never cover the border.
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
