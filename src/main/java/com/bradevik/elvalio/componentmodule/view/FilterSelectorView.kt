/*
 * Draws a four-stop horizontal selector of distances or minutes as a line, dots and labels, and
 * lets the user drag along it and snap to a stop. onSizeChanged must run before drawing or
 * selection, because it sets stepWidth and the stop positions. While a finger is down, touchX
 * drives the coloring and an extra line to the finger. On release or cancel, updateSelection picks
 * the nearest stop, stores its value in currentData and reports the index and value to
 * onItemSelectedListener. TripViewWrapper animates the layout height open and closed.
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

class FilterSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Horizontal distance between adjacent stops, computed in onSizeChanged.
     */
    private var stepWidth = 0f

    /**
     * While true, every draw method colors by touchX; otherwise it colors by currentData.
     */
    private var touching = false
    private var touchX = 0f

    /**
     * Receives the stop index and its value after a release, a cancel or a type change.
     */
    var onItemSelectedListener: ((Int, Float) -> Unit)? = null

    /**
     * Content height without padding, used by onMeasure and as TripViewWrapper's expanded height.
     */
    val defaultHeight = dpToPx(37)
    private val lineWidth: Float = dpToPx(2)
    private val dotRadius: Float = dpToPx(5)

    private val lineColor: Int = ContextCompat.getColor(context, R.color.color_EEEEEE)
    private val activeColor: Int = ContextCompat.getColor(context, R.color.color_FF3E33)
    private val inactiveColor: Int = ContextCompat.getColor(context, R.color.color_999999)
    private val activeTextColor: Int = ContextCompat.getColor(context, R.color.color_FF3E33)

    private val kmStewardValues = floatArrayOf(0.5f, 1f, 2f, 5f)
    private val minuteValues = floatArrayOf(15f, 30f, 60f, 90f)
    /**
     * setStrsType swaps data and labels together. They must stay the same length, since drawing
     * and selection index both by stop number.
     */
    private var data = kmStewardValues
    private val stewardMinuteTexts = listOf("15分", "30分", "60分", "90分")
    private val stewardKmTexts = listOf("500m", "1km", "2km", "5km")
    private var labels = stewardKmTexts
    var currentData = 1f
        get() {
            // A stored 500 is turned into 0.5 on read and kept that way.
            if (field == 500f) {
                field /= 1000
            }
            return field
        }
        private set

    /**
     * X centers of the stops, filled in onSizeChanged and read by updateSelection.
     */
    private val pointPositions = mutableListOf<Float>()

    /**
     * Dots are inset by their radius so the first and last are not clipped at the padding.
     */
    private val lineY: Float get() = paddingTop + dotRadius
    private val pointStartX: Float get() = paddingLeft + dotRadius
    /**
     * The label baseline sits 38dp below the line center, moved up by the font's top metric, which
     * is negative.
     */
    private val textY: Float get() = lineY + dpToPx(38) + paint.fontMetrics.top

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dpToPx(12)
        style = Paint.Style.FILL
    }

    fun drawLabels(canvas: Canvas) {
        var startX: Float
        val count = data.size
        var offsetX: Float

        startX = pointStartX

        for (i in 0 until count) {
            when {
                i == 0 -> {
                    // The first label is left-aligned and shifted left by the dot radius, the last
                    // is right-aligned and shifted right, and the middle labels are centered on
                    // their dots.
                    offsetX = -dotRadius
                    paint.textAlign = Paint.Align.LEFT
                }

                i == count - 1 -> {
                    offsetX = dotRadius
                    paint.textAlign = Paint.Align.RIGHT
                }

                else -> {
                    offsetX = 0f
                    paint.textAlign = Paint.Align.CENTER
                }
            }
            // While dragging, the label whose half-step zone holds the finger is highlighted;
            // otherwise the label equal to currentData is.
            if (touching) {
                if (isPointSelected(startX)) {
                    paint.color = activeTextColor
                } else {
                    paint.color = inactiveColor
                }
            } else {
                if (data[i] == currentData) {
                    paint.color = activeTextColor
                } else {
                    paint.color = inactiveColor
                }
            }
            canvas.drawText(labels[i], offsetX + startX, textY, paint)
            startX += stepWidth
        }
    }

    // 触摸点是否落在该点左右半个间距以内
    fun isPointSelected(startX: Float): Boolean {
        // The zone runs from above half a step left of startX up to half a step right of it. With
        // a 93.3px step and a stop at 103.3, touchX above 56.7 up to 150 selects that stop, so
        // neighboring zones do not overlap.
        return touchX > startX - stepWidth / 2 && touchX <= startX || touchX <= startX + stepWidth / 2 && touchX > startX
    }

    fun drawLineSegments(canvas: Canvas) {
        val count = data.size
        paint.strokeWidth = lineWidth
        var startX = pointStartX
        for (i in 0 until count - 1) {
            val stopX = startX + stepWidth
            if (touching) {
                // A segment is active when its right end is at or left of the finger, or, when not
                // dragging, when its right stop's value is at most currentData.
                if (stopX <= touchX) {
                    paint.color = activeColor
                } else {
                    paint.color = lineColor
                }
            } else {
                if (data[i + 1] <= currentData) {
                    paint.color = activeColor
                } else {
                    paint.color = lineColor
                }
            }
            canvas.drawLine(startX, lineY, stopX, lineY, paint)
            startX = stopX
        }
    }

    fun drawDots(canvas: Canvas) {
        val count = data.size
        var startX = pointStartX
        paint.strokeWidth = 0f
        for (i in 0 until count) {
            if (touching) {
                // The first dot is always active. The others turn active once the finger is within
                // one radius of them or past them.
                if (startX <= touchX + dotRadius || i == 0) {
                    paint.color = activeColor
                }
                else {
                    paint.color = lineColor
                }
            } else {
                if (data[i] <= currentData || i == 0) {
                    paint.color = activeColor
                } else {
                    paint.color = lineColor
                }
            }
            canvas.drawCircle(startX, lineY, dotRadius, paint)
            startX += stepWidth
        }
    }


    fun drawSelectedLine(canvas: Canvas) {
        if (touching) {
            // Draws the active line from the first stop to the finger, so it reaches the finger
            // even partway through a segment.
            paint.strokeWidth = lineWidth
            paint.color = activeColor
            val startX = pointStartX
            canvas.drawLine(startX, lineY, touchX, lineY, paint)
        } else return
    }

    override fun onDraw(canvas: Canvas) {
        // Order matters here: dots cover the segment ends, and the drag line is painted over both.
        drawLabels(canvas)
        drawLineSegments(canvas)
        drawDots(canvas)
        drawSelectedLine(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = paddingTop + paddingBottom + defaultHeight

        val measureHeight = resolveSize(height.toInt(), heightMeasureSpec)
        // Width is the spec size in every mode, so the view takes whatever width the parent
        // offers.
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(measureWidth, measureHeight)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: w = 300px with no padding, dotRadius 10px and four stops gives stepWidth = (300
        // - 20) / 3 ≈ 93.3 and stops at 10, 103.3, 196.7 and 290.
        stepWidth = (w - paddingLeft - paddingRight - 2 * dotRadius) / (data.size - 1)
        pointPositions.clear()
        var startX = pointStartX
        val count = data.size
        for (i in 0 until count) {
            pointPositions.add(startX)
            startX += stepWidth
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touching = true
            // Keeps a scrolling parent from intercepting the drag once it starts.
            parent.requestDisallowInterceptTouchEvent(true)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                invalidate()
            }

            // Cancel is handled like up, so a cancelled gesture still commits a selection at its
            // last x.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                touchX = event.x
                updateSelection(event.x)
                touching = false
                invalidate()
            }
        }
        // Returning true claims the whole gesture, so move and up events keep arriving.
        return true
    }

    // 根据抬手位置选中最近的点并回调
    fun updateSelection(x: Float) {
        var position: Int
        when {
            // Anything left of the first half-step boundary snaps to the first stop, and anything
            // right of the last one snaps to the last stop. With the example stops, x = 40 gives
            // index 0 and x = 260 gives index 3.
            x <= pointPositions[0] + stepWidth / 2 -> {
                currentData = data[0]
                position = 0
            }

            x > pointPositions[pointPositions.size - 1] - stepWidth / 2 -> {
                currentData = data[pointPositions.size - 1]
                position = pointPositions.size - 1
            }

            else -> {
                position = 0
                // Middle stops are tested through isPointSelected, which reads touchX rather than
                // x, so touchX must already equal x, as onTouchEvent ensures. For example, x = 150
                // picks index 1 and x = 150.1 picks index 2.
                for (i in 1 until pointPositions.size - 1) {
                    if (isPointSelected(pointPositions[i])) {
                        currentData = data[i]
                        position = i
                        break
                    }
                }
            }
        }
        onItemSelectedListener?.invoke(position, data[position])
    }

    /**
     * Type 0 selects distances with value 1; any other type selects minutes with value 30. Either
     * way the listener is told index 1, the second stop.
     */
    fun setStrsType(type: Int) {
        if (type == 0) {
            labels = stewardKmTexts
            data = kmStewardValues
            currentData = 1f
        } else {
            labels = stewardMinuteTexts
            data = minuteValues
            currentData = 30f
        }
        onItemSelectedListener?.invoke(1, currentData)
        invalidate()
    }

    class TripViewWrapper(private val target: FilterSelectorView) {

        /**
         * Drives a "height" property from 0 to the full padded height through setHeight. The end
         * value uses the target's padding and defaultHeight as they are when the wrapper is built.
         */
        private val animator = ObjectAnimator.ofFloat(
            this,
            "height",
            *floatArrayOf(
                0f,
                target.defaultHeight + target.paddingTop + target.paddingBottom
            )
        )

        var expanded = false

        fun toggle() {
            if (expanded) {
                collapse()
            } else {
                expand()
            }
        }

        fun expand() {
            animator.start()
            expanded = true
        }

        fun collapse() {
            expanded = false
            // Reverses the same animator that expand started, running back toward 0.
            animator.reverse()
        }

        @Keep
        fun setHeight(height: Float) {
            val layoutParams = target.layoutParams
            layoutParams.height = height.toInt()
            target.layoutParams = layoutParams
        }
    }
}
