/*
 * Draws the image inside a rounded-rectangle clip that onDraw builds from four per-corner radii.
 * Each setter triggers a redraw, and with every radius at 0 it draws like a plain image view.
 */
package com.elvalio.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose four corners are rounded, each with its own radius in pixels.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Each radius setter calls invalidate, so the new corner shows on the next draw.
     */
    var radiusTopLeft: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var radiusTopRight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var radiusBottomLeft: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var radiusBottomRight: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val clipPath = Path()
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        // Skips building the clip when the radii sum to 0, which is the default.
        if (radiusTopLeft + radiusTopRight + radiusBottomLeft + radiusBottomRight == 0) {
            super.onDraw(canvas)
            return
        }
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        // addRoundRect takes x and y radius pairs clockwise from top-left, so bottom-right comes
        // before bottom-left.
        clipPath.addRoundRect(
            bounds,
            floatArrayOf(
                radiusTopLeft.toFloat(), radiusTopLeft.toFloat(),
                radiusTopRight.toFloat(), radiusTopRight.toFloat(),
                radiusBottomRight.toFloat(), radiusBottomRight.toFloat(),
                radiusBottomLeft.toFloat(), radiusBottomLeft.toFloat()
            ),
            Path.Direction.CW
        )
        // save and restoreToCount confine the clip to this draw, so later drawing on the same
        // canvas is not clipped.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
