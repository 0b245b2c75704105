/*
 * Draws a pill-shaped page indicator: a translucent rounded track sized from the item count, with
 * a white rounded segment that slides along it. setIndicatorCnt sets the count, and measuring uses
 * it to choose the segment width. setCurrentPosition takes a pager-style position and fractional
 * offset, then moves the segment by redrawing. Nothing is drawn for zero or one item.
 */
package com.bradevik.elvalio.findmatemodule.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.elvalio.baseui.dpToPx
import kotlin.math.roundToInt

class PhotoIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    //背景色
    private val backgroundColor = Color.parseColor("#70333333")

    //选中颜色
    private val selectedColor = Color.WHITE

    //总数
    private var indicatorCount = 0

    //当前选中位置
    private var currentPosition = 0

    //当前选中位置的偏移量
    private var positionOffset = 0F

    //指示器最大总宽度
    private val maxItemWidth = dpToPx(100)

    //单个项默认宽度
    private val minItemWidth = dpToPx(20)

    //当前项宽度
    private var itemWidth = minItemWidth

    private val drawRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        if (indicatorCount <= 1) {
            return
        }

        val radius = measuredHeight / 2F
        drawRect.set(0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat())
        paint.color = backgroundColor
        canvas.drawRoundRect(drawRect, radius, radius, paint)

        // Example: itemWidth 20px, position 2 and offset 0.5 give left = 40 + 10 = 50.
        val left = currentPosition * itemWidth + positionOffset * itemWidth
        drawRect.set(left, 0F, left + itemWidth, measuredHeight.toFloat())
        paint.color = selectedColor
        canvas.drawRoundRect(drawRect, radius, radius, paint)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val width = if (indicatorCount == 0) 0 else {
            // Items shrink only when the count times the default width exceeds the maximum. Four
            // items keep 20dp each, while eight items get 12.5dp each, filling 100dp.
            itemWidth = if (indicatorCount * minItemWidth > maxItemWidth) {
                maxItemWidth / indicatorCount
            } else {
                minItemWidth
            }
            (indicatorCount * itemWidth).roundToInt()
        }
        setMeasuredDimension(width, height)
    }

    fun setCurrentPosition(position: Int, offset: Float) {
        Log.d("dev_tester", "position= $position, offset = $offset")
        // The view is invalidated only when the position or offset actually changes, so repeated
        // identical callbacks cause no redraw.
        if (currentPosition != position || positionOffset != offset) {
            currentPosition = position
            positionOffset = offset
            invalidate()
            Log.d("dev_tester", "invalidate")

        }
    }

    fun setIndicatorCnt(cnt: Int) {
        if (indicatorCount != cnt) {
            indicatorCount = cnt
            // A new count changes the measured width, so a full layout pass is requested rather
            // than only a redraw.
            requestLayout()
        }
    }
}
