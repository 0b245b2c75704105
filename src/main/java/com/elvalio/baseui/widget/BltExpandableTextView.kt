/*
 * Lays out and draws plain text itself, capped at maxLines while collapsed. When the text does not
 * fit, the last visible line is shortened with an ellipsis and an expand label is drawn at its
 * right. onMeasure breaks the text into lineEnds and sets truncated, truncatedText, collapsible,
 * collapseInline and the two tap rectangles. onDraw replays that result, so it depends on a
 * measure pass with the current state. A tap inside a rectangle flips expanded, whose setter
 * requests a new layout and redraw; the text, size, maxLines and maxWidth setters do the same
 * because the line breaks depend on them.
 */
package com.elvalio.baseui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.elvalio.baseui.R
import com.elvalio.baseui.dpToPx
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class BltExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Returning true from onDown lets the detector receive the rest of the gesture, so
     * onSingleTapUp can fire. A tap that hits neither active rectangle is forwarded to
     * performClick only when the view is clickable.
     */
    private inner class OnGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (!expanded && truncated && expandBounds.contains(e.x, e.y)) {
                expanded = true
            } else if (expanded && collapsible && collapseBounds.contains(e.x, e.y)) {
                expanded = false
            } else if (this@BltExpandableTextView.isClickable) {
                performClick()
            }
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    }

    private val gestureDetector = GestureDetectorCompat(context, OnGestureListener())
    /**
     * Filled by getFontMetrics in onMeasure and read again in onDraw, so the drawn line height
     * matches the measured one.
     */
    private val fontMetrics = Paint.FontMetrics()
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = dpToPx(14)
    }
    /**
     * Exclusive end index in text of each laid-out line, in order. Line i runs from the previous
     * end, or 0, up to lineEnds[i]. The list is rebuilt on every measure.
     */
    private val lineEnds = mutableListOf<Int>()
    /**
     * A value of 0 or less means no cap beyond the width given by the measure spec.
     */
    var maxWidth = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
                invalidate()
            }
        }
    var text: String? = null
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
                invalidate()
            }
        }
    private var truncated = false
    /**
     * Replaces the last drawn line while the view is collapsed and truncated; it already ends with
     * the ellipsis.
     */
    private var truncatedText = ""
    private val ellipsis = "…"
    var textSize = dpToPx(14)
        set(value) {
            if (field != value) {
                field = value
                textPaint.textSize = value
                requestLayout()
                invalidate()
            }
        }
    var textColor = Color.BLACK
        set(value) {
            if (field != value) {
                field = value
                textPaint.color = value
                invalidate()
            }
        }
    var maxLines = 2
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
                invalidate()
            }
        }
    private var collapsible = false
    private val ellipsisGap = dpToPx(10)
    private val expandText = "展开"
    private val collapseText = "收起"
    private val expandBounds = RectF()
    private val collapseBounds = RectF()
    /**
     * Tells whether the collapse label fits on the final text line; if not, measure adds one extra
     * line for it.
     */
    private var collapseInline = false
    var expanded = false
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
                invalidate()
            }
        }

    /**
     * Each assignment goes through its setter, so the paint and the layout request follow the XML
     * values.
     */
    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.BltExpandableTextView)
            text = typedArray.getString(R.styleable.BltExpandableTextView_android_text)
            textColor =
                typedArray.getColor(R.styleable.BltExpandableTextView_android_textColor, textColor)
            textSize = typedArray.getDimensionPixelSize(
                R.styleable.BltExpandableTextView_android_textSize,
                textSize.roundToInt()
            ).toFloat()
            maxLines =
                typedArray.getInt(R.styleable.BltExpandableTextView_android_maxLines, maxLines)
            maxWidth = typedArray
                .getDimensionPixelSize(R.styleable.BltExpandableTextView_android_maxWidth, maxWidth)
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val fontMetrics = fontMetrics
        val textPaint = textPaint
        val text = text ?: ""
        val lineHeight = (fontMetrics.bottom - fontMetrics.top) + fontMetrics.leading
        var start = 0
        // Starting at -top puts the first glyph tops at y 0. After the loop, y is one line below
        // the last baseline, so y - lineHeight is the last line's baseline.
        var y = -fontMetrics.top
        for ((i, lineEnd) in lineEnds.withIndex()) {
            if (!expanded && truncated && i == lineEnds.lastIndex) {
                canvas.drawText(truncatedText, 0, truncatedText.length, 0f, y, textPaint)
            } else {
                canvas.drawText(text, start, lineEnd, 0f, y, textPaint)
            }
            y += lineHeight
            start = lineEnd
        }
        // Right alignment at x = width puts the label's right edge on the view's edge, and the
        // stroke thickens it. The paint is reset at the end so the next frame draws text lines
        // left-aligned and unstroked.
        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.strokeWidth = 1.4f
        textPaint.style = Paint.Style.FILL_AND_STROKE
        if (!expanded && truncated) {
            canvas.drawText(expandText, width.toFloat(), y - lineHeight, textPaint)
        } else if (expanded && collapsible) {
            canvas.drawText(
                collapseText,
                width.toFloat(),
                if (collapseInline) (y - lineHeight) else y,
                textPaint
            )
        }
        textPaint.style = Paint.Style.FILL
        textPaint.strokeWidth = 0f
        textPaint.textAlign = Paint.Align.LEFT
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ellipsisWidth = textPaint.measureText(ellipsis)
        val expandTextWidth = textPaint.measureText(expandText)
        val collapseTextWidth = textPaint.measureText(collapseText)
        // Example: a spec size of 1080 with maxWidth 600 wraps at 600, while maxWidth 0 wraps at
        // 1080.
        val maxWidth =
            if (this.maxWidth > 0) min(MeasureSpec.getSize(widthMeasureSpec), this.maxWidth)
            else MeasureSpec.getSize(widthMeasureSpec)
        val textChars = (text ?: "").toCharArray()
        // breakText writes the width of the characters it accepted into this one-element array.
        val measuredWidth = FloatArray(1).apply { this[0] = 0f }
        lineEnds.clear()
        var lastMeasuredWidth = 0f
        val measuredWidthFinally = measuredWidth.let { measuredWidthFinal ->
            var start = 0
            var lineCount = 0
            var lastLineMaxRight = 0f
            while (start < textChars.size) {
                lineCount++
                val lineLastInTruncatedMode = !expanded && lineCount == maxLines
                // Returns how many characters from start fit within maxWidth. It breaks at any
                // character, not at word boundaries or newlines.
                val count = textPaint.breakText(
                    textChars,
                    start,
                    textChars.size - start,
                    maxWidth.toFloat(),
                    measuredWidthFinal
                ).run {
                    // The last allowed line cannot hold the rest of the text, so it is broken
                    // again with room for the ellipsis, the expand label and the gap. With more
                    // than one line, the budget starts from the widest earlier line rather than
                    // maxWidth. Example: widest 500px, ellipsis 14, label 28, gap 30 leaves 428px
                    // for text.
                    if (lineLastInTruncatedMode && start + this < textChars.size) {
                        truncated = true
                        val breakMaxWidth =
                            (if (maxLines > 1) lastLineMaxRight else maxWidth.toFloat()) - ellipsisWidth - expandTextWidth - ellipsisGap
                        val remain = textPaint.breakText(
                            textChars,
                            start,
                            textChars.size - start,
                            breakMaxWidth,
                            measuredWidthFinal
                        )
                        truncatedText = String(textChars.copyOfRange(start, start + remain)) + ellipsis
                        lastMeasuredWidth = measuredWidthFinal[0]
                        lastLineMaxRight = max(lastMeasuredWidth, lastLineMaxRight)
                        remain
                    } else {
                        // A count of 0 means one character is wider than maxWidth. It is forced to
                        // 1 so the loop always advances, and that character is measured on its own
                        // so the recorded width stays right.
                        if (this == 0) {
                            measuredWidthFinal[0] = textPaint.measureText(textChars, start, 1)
                        }
                        lastMeasuredWidth = measuredWidthFinal[0]
                        lastLineMaxRight = max(lastMeasuredWidth, lastLineMaxRight)
                        truncated = false
                        max(this, 1)
                    }
                }
                start += count
                lineEnds.add(start)
                // Layout stops after the maxLines-th collapsed line whether or not it was cut.
                if (lineLastInTruncatedMode) {
                    break
                }
            }

            Pair(lastLineMaxRight, lineCount)
        }
        val (maxRight, lineCount) = measuredWidthFinally
        // The widest line sets the desired width. resolveSize caps it under an AT_MOST spec and
        // replaces it under EXACTLY, and the tap rectangles are placed against this width.
        val viewWidth = resolveSize(maxRight.roundToInt(), widthMeasureSpec).toFloat()
        val fontMetrics = fontMetrics
        textPaint.getFontMetrics(fontMetrics)
        val lineHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading
        // The height is lines times line height only; heightMeasureSpec is not consulted.
        var height = lineCount * lineHeight
        if (expanded && lineCount > maxLines) {
            collapsible = true
            collapseInline = collapseTextWidth + lastMeasuredWidth + ellipsisGap <= maxRight
            if (!collapseInline) {
                height += lineHeight
            }
            // The tap area covers the bottom line plus 15dp above it, and runs from 15dp left of
            // the label width to the right edge.
            collapseBounds.set(
                viewWidth - expandTextWidth - dpToPx(5 + 10),
                height - lineHeight - dpToPx(5 + 10),
                viewWidth,
                height
            )
        } else {
            collapsible = false
        }
        setMeasuredDimension(
            resolveSize(maxRight.roundToInt(), widthMeasureSpec),
            height.roundToInt()
        )
        // expandBounds is only refreshed while truncated. The gesture listener checks truncated
        // before using it, so a stale rectangle is not hit.
        if (!expanded && truncated) {
            expandBounds.set(
                viewWidth - expandTextWidth - dpToPx(5 + 10),
                height - lineHeight - dpToPx(5 + 10),
                viewWidth,
                height
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch goes through the detector, and its result claims the gesture from the down
        // event onward.
        return gestureDetector.onTouchEvent(event)
    }
}
