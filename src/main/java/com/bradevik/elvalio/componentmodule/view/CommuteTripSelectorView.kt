/*
 * Draws a slider with four stops for the values 15, 30, 60 and 90, each shown as a dot on a line
 * with a label above it, and lets the user drag along the line to pick a stop. onSizeChanged fills
 * positions with evenly spaced dot centres, and the draw helpers walk the same spacing from
 * getPointStartX. While a drag is active, all colours follow the finger position touchX; otherwise
 * they follow selectedValue. On release, selectNearest snaps to the nearest stop and fires
 * onItemSelectedListener. TripViewWrapper expands or collapses the view by animating its layout
 * height between zero and its default height.
 */
package com.bradevik.elvalio.componentmodule.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.elvalio.baseui.dpToPx
import com.bradevik.elvalio.coremodule.R

/**
 * Desc: 通勤时间选择器
 */
class CommuteTripSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {
    /**
     * Public because TripViewWrapper uses it as the expanded height target.
     */
    val defaultHeight = dpToPx(37)

    private val inactiveLineColor = ContextCompat.getColor(context, R.color.color_EEEEEE)
    private val activeLineColor = ContextCompat.getColor(context, R.color.color_FF3E33)
    private val inactiveTextColor = ContextCompat.getColor(context, R.color.color_999999)
    private val activeTextColor = ContextCompat.getColor(context, R.color.color_FF3E33)
    private val strokeWidth = dpToPx(4)
    private val dotRadius = dpToPx(6)

    /**
     * Ascending order matters: the non-drag colouring marks every stop whose value is <=
     * selectedValue as active.
     */
    private val values = intArrayOf(15, 30, 60, 90)
    private val labels = mutableListOf<String>()
    /**
     * Starts on the second stop; a label is highlighted only when this equals one of the values
     * exactly.
     */
    private var selectedValue = 30
    private val positions = mutableListOf<Float>()
    private var itemSpacing: Float = 0F

    /**
     * A single paint is shared by all the draw helpers, and each one sets the strokeWidth, colour
     * or alignment it needs before drawing.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dpToPx(12)
        style = Paint.Style.FILL
    }

    fun getCurrentData(): Int {
        return selectedValue
    }

    init {
        values.forEach { v ->
            labels.add("$v"+"分")
        }
    }

    private fun drawDragLine(canvas: Canvas) {
        // Drawn last in onDraw, so the line from the first dot to the finger covers the segments
        // and dots under it.
        if (dragging) {
            paint.strokeWidth = strokeWidth
            paint.color = activeLineColor

            val pointStartX = getPointStartX()
            val lineY = getLineY()
            canvas.drawLine(pointStartX, lineY, touchX, lineY, paint)
        }
    }

    private fun drawSegments(canvas: Canvas) {
        val lineY = getLineY()
        var lastX = getPointStartX()
        val len = values.size
        val segmentCount = len - 1
        paint.strokeWidth = strokeWidth
        for (i in 0 until segmentCount) {
            val currentX = lastX + itemSpacing

            if (dragging) {
                // While dragging, a segment lights once its right end is at or left of the finger.
                // When idle, it lights if the stop at its right end is <= selectedValue, so with
                // 60 selected the first two segments are active and the last is not.
                if (currentX <= touchX) {
                    paint.color = activeLineColor
                } else {
                    paint.color = inactiveLineColor
                }
            } else {
                if (values[i + 1] <= selectedValue) {
                    paint.color = activeLineColor
                } else {
                    paint.color = inactiveLineColor
                }
            }
            canvas.drawLine(lastX, lineY, currentX, lineY, paint)
            lastX = currentX
        }
    }


    private var touchX: Float = 0F
    private var dragging: Boolean = false

    private fun drawDots(canvas: Canvas) {
        val cy = getLineY()
        var curX = getPointStartX()
        val len = values.size
        paint.strokeWidth = 0F
        for (i in 0 until len) {
            if (dragging) {
                // The first dot always stays active. The dotRadius slack lights a dot as soon as
                // the finger reaches its near edge.
                if (curX <= (touchX + dotRadius) || i == 0) {
                    paint.color = activeLineColor
                } else {
                    paint.color = inactiveLineColor
                }
            } else {
                if (values[i] <= selectedValue || i == 0) {
                    paint.color = activeLineColor
                } else {
                    paint.color = inactiveLineColor
                }
            }
            canvas.drawCircle(curX, cy, dotRadius, paint)
            curX += itemSpacing
        }
    }

    private fun drawLabels(canvas: Canvas) {
        val len = values.size
        val textY = getTextY()
        var xOffset: Float
        var curX = getPointStartX()
        for (i in 0 until len) {
            when (i) {
                // The first label is left-aligned and the last right-aligned, each shifted by
                // dotRadius, so they line up with the outer edges of the end dots.
                0 -> {
                    xOffset = -dotRadius
                    paint.textAlign = Paint.Align.LEFT
                }
                len - 1 -> {
                    xOffset = dotRadius
                    paint.textAlign = Paint.Align.RIGHT
                }
                else -> {
                    xOffset = 0F
                    paint.textAlign = Paint.Align.CENTER
                }
            }

            if (dragging) {
                // While dragging, only the label whose stop is within half a spacing of the finger
                // is highlighted.
                if (isNearTouch(curX)) {
                    paint.color = activeTextColor
                } else {
                    paint.color = inactiveTextColor
                }
            } else {
                if (values[i] == selectedValue) {
                    paint.color = activeTextColor
                } else {
                    paint.color = inactiveTextColor
                }
            }
            canvas.drawText(labels[i], curX + xOffset, textY, paint)
            curX += itemSpacing
        }
    }

    /**
     * The line centre sits one dotRadius above the bottom padding, so the dots fit inside the
     * view.
     */
    private fun getLineY() = height - paddingBottom - dotRadius

    private fun getPointStartX() = paddingLeft + dotRadius

    /**
     * fontMetrics.top is negative, so this baseline puts the top of the text 29dp above the line
     * centre.
     */
    private fun getTextY() = getLineY() - dpToPx(29) - paint.fontMetrics.top

    private fun selectNearest(x: Float) {
        var selectedIndex = 0
        when {
            // The first and last stops take everything beyond half a spacing from their centres.
            // Middle stops use isNearTouch, which reads touchX, so the caller sets touchX to x
            // first; with positions 10, 110, 210 and 310, x = 150 selects index 1, which is value
            // 30.
            x <= positions[0] + itemSpacing / 2 -> {
                selectedIndex = 0
                selectedValue = values[selectedIndex]
            }
            x > positions[positions.size - 1] - itemSpacing / 2 -> {
                selectedIndex = positions.size - 1
                selectedValue = values[selectedIndex]
            }
            else -> {
                for (i in 1 until positions.size - 1) {
                    if (isNearTouch(positions[i])) {
                        selectedIndex = i
                        selectedValue = values[selectedIndex]
                        break
                    }
                }
            }
        }
        // Fires on every release, even when the stop has not changed.
        onItemSelectedListener?.invoke(selectedIndex, values[selectedIndex])
    }

    private fun isNearTouch(x: Float): Boolean {
        // True when touchX lies in (x − itemSpacing/2, x + itemSpacing/2].
        return (touchX > x - itemSpacing / 2 && touchX <= x) || (touchX <= x + itemSpacing / 2 && touchX > x)
    }

    override fun onDraw(canvas: Canvas) {
        // Later calls paint over earlier ones: labels first, then segments, dots and the drag
        // line.
        drawLabels(canvas)
        drawSegments(canvas)
        drawDots(canvas)
        drawDragLine(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((defaultHeight + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 每段间隔
        val lineWidth = w - paddingLeft - paddingRight - dotRadius * 2
        // The line between the outer dot edges is split into three equal gaps, so a lineWidth of
        // 300 gives a spacing of 100.
        itemSpacing = lineWidth / (values.size - 1)

        positions.clear()
        var curXAcc = getPointStartX()
        for (i in values.indices) {
            positions.add(curXAcc)
            curXAcc += itemSpacing
        }
    }

    var onItemSelectedListener: ((position: Int, value: Int) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            dragging = true
            // Stops the parent from taking over the gesture, so a horizontal drag stays with the
            // slider.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                invalidate()
            }
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                invalidate()
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP,
            -> {
                // A cancel also snaps to a stop at its last x, just like a normal release.
                touchX = event.x
                selectNearest(event.x)
                dragging = false
                invalidate()
            }
        }
        // Consumes every event so that the move and up events keep arriving.
        return true
    }

    /**
     * Wraps the view so an ObjectAnimator can drive its layout height through the "height"
     * property, which maps to setHeight.
     */
    class TripViewWrapper(val target: CommuteTripSelectorView) {
        /**
         * Animates from 0 to the full height including padding, reading the target's padding at
         * the time the wrapper is created.
         */
        private val heightAnimator = ObjectAnimator.ofFloat(this, "height", 0F, target.defaultHeight + target.paddingTop + target.paddingBottom)
        var isExpanded: Boolean = false

        fun collapse() {
            isExpanded = false
            // Plays the height animation backward toward 0, starting from wherever it currently
            // is.
            heightAnimator.reverse()
        }

        fun expand() {
            heightAnimator.start()
            isExpanded = true
        }

        fun toggle() {
            if (isExpanded) {
                collapse()
            } else {
                expand()
            }
        }

        @Keep
        fun setHeight(height: Float) {
            // Needs the target to already have layout params; reassigning them makes the new
            // height take effect in layout.
            val layoutParams = target.layoutParams
            layoutParams.height = height.toInt()
            target.layoutParams = layoutParams
        }
    }
}
