/*
 * Draws a thin horizontal progress track with a dot marking the current position, and animates
 * itself: an ObjectAnimator drives the progress property from 0 to 100 over 30 seconds while the
 * view is attached, going through getProgress/setProgress. Each changed value calls invalidate,
 * and onDraw turns the current progress into an x position along the track.
 */
package com.elvalio.baseui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.elvalio.baseui.dpToPx
import kotlin.math.roundToInt

class BltTimeBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val pointWidth = 4.dpToPx()
    private val lineWidth = 2.dpToPx()
    private val baseColor = Color.parseColor("#70FFFFFF")
    private val progressColor = Color.WHITE
    /**
     * The property name "progress" resolves to the getProgress/setProgress pair below, so renaming
     * those methods stops the animation; integer values mean at most 101 distinct steps, and each
     * step causes one redraw.
     */
    private val animator = ObjectAnimator.ofInt(this, "progress", 0, 100).apply {
        // 持续30秒
        duration = 30000
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops updates while detached; the next attach calls start again, which runs
        // from 0.
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        paint.also { it.strokeWidth = lineWidth;it.strokeCap = Paint.Cap.ROUND }
        paint.color = baseColor
        // The track is inset by half the dot width at each end so the dot stays inside the view at
        // 0 and at 100; e.g. width 212 px with a 12 px dot gives start 6 and stop 206, and
        // progress 25 puts the dot at 6 + 200 * 25 / 100 = 56.
        val start = pointWidth / 2f
        val stop = width - start
        val y = height / 2f
        canvas.drawLine(start, y, stop, y, paint)
        val progressPosX = start + (stop - start) * progress / 100f
        paint.color = progressColor
        if (progress > 0) {
            canvas.drawLine(start, y, progressPosX, y, paint)
        }
        // With the round cap set above, a point drawn at this stroke width is a filled circle of
        // diameter pointWidth.
        paint.also { it.strokeWidth = pointWidth }
        canvas.drawPoint(progressPosX, y, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The height is always the dot diameter and ignores the height spec; the width takes the
        // spec size in any mode.
        val totalHeight = pointWidth.roundToInt()
        setMeasuredDimension(specWidth, totalHeight)
    }

    @Keep
    private var progress = 0

    fun getProgress(): Int = progress

    fun setProgress(progress: Int) {
        if (this.progress == progress) {
            return
        }
        this.progress = progress
        invalidate()
    }

}
