/*
 * Draws a row of dotCount rounded rectangles from left to right, each dotWidth by dotHeight and
 * separated by interval pixels, and paints the one at index highlightPos in the highlight colour.
 * Properties that affect size call requestLayout so that onMeasure recomputes the wrap size, while
 * colour and highlight changes only invalidate.
 */
package com.elvalio.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.elvalio.baseui.dpToPx
import kotlin.math.max
import kotlin.math.min

/**
 * 绘制一排圆角小圆点，highlightPos 位置的圆点使用高亮颜色。
 */
class DotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @ColorInt
    var dotColor: Int = Color.parseColor("#FFCCA7")
        set(value) {
            field = value
            invalidate()
        }

    var dotCount: Int = 3
        set(value) {
            field = value
            requestLayout()
        }

    var dotHeight: Int = 5f.dpToPx().toInt()
        set(value) {
            if (field == value) {
                return
            }
            field = value
            requestLayout()
        }

    @ColorInt
    var dotHighlightColor: Int = Color.parseColor("#EF7A25")
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Sets the width and the height to the same value, which gives a circle; the getter reports
     * dotHeight even after dotWidth has been changed on its own.
     */
    var dotRadius: Int
        set(value) {
            dotHeight = value
            dotWidth = value
        }
        get() {
            return dotHeight
        }

    var dotWidth: Int = 5f.dpToPx().toInt()
        set(value) {
            if (field == value) {
                return
            }
            field = value
            requestLayout()
        }

    /**
     * Zero-based; a value outside 0 until dotCount highlights no dot.
     */
    var highlightPos: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var interval: Int = 8.dpToPx().toInt()
        set(value) {
            field = value
            requestLayout()
        }

    private val rect = RectF()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        var l = paddingLeft.toFloat()
        var r = l + dotWidth
        val t = paddingTop.toFloat()
        val b = paddingTop.toFloat() + dotHeight
        // Half the shorter side: equal sides give circles, and unequal sides give pill shapes.
        val radius = min(dotHeight, dotWidth) / 2f
        repeat(dotCount) {
            if (highlightPos == it) {
                paint.color = dotHighlightColor
            } else {
                paint.color = dotColor
            }
            rect.set(l, t, r, b)
            canvas.drawRoundRect(rect, radius, radius, paint)
            // e.g. with paddingLeft 4, dotWidth 10 and interval 16, dot 0 covers 4 to 14, dot 1
            // covers 30 to 40, and dot 2 covers 56 to 66.
            l = r + interval
            r = l + dotWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For 3 dots of 10 px with 16 px intervals the content width is 30 + 32 = 62; with
        // dotCount 0 the sum is minus interval, which max clamps to 0, leaving only padding.
        // resolveSize then applies exact or at-most limits from the parent.
        val actualWith =
            max(dotWidth * dotCount + (dotCount - 1) * interval, 0) + paddingLeft + paddingRight
        val actualHeight = dotHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            View.resolveSize(actualWith, widthMeasureSpec),
            View.resolveSize(
                actualHeight, heightMeasureSpec
            )
        )
    }
}
