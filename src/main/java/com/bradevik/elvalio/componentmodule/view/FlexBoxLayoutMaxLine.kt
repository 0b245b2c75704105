/*
 * Arranges children left to right in rows that wrap on the available width, showing at most
 * maxLine rows. onMeasure measures each child with its margins and counts rows by adding widths.
 * It stores that count in actuallyShowLine and takes the full spec width and a height of the
 * tallest child times the visible rows. onLayout repeats the same width sums on the measured sizes
 * to place children, and stops once rows pass maxLine. Children must carry MarginLayoutParams,
 * which the generate methods supply.
 */
package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max
import kotlin.math.min

class FlexBoxLayoutMaxLine(
    context: Context, attrs: AttributeSet?
) : ViewGroup(context, attrs) {

    /**
     * Row count from the last onMeasure, before it is capped by maxLine, so it can be larger than
     * maxLine.
     */
    var actuallyShowLine = 1

    var maxLine: Int = 1
        set(value) {
            // An unchanged value skips the relayout.
            if (field == value) return
            field = value
            requestLayout()
        }

    fun layoutChildAt(curWidth: Int, line: Int, childView: View) {
        val childViewTop = (line - 1) * childView.measuredHeight
        childView.layout(
            curWidth,
            childViewTop,
            curWidth + childView.measuredWidth,
            childViewTop + childView.measuredHeight
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        if (childCount <= 0) return
        var curLine = 1 //当前行
        var curWidth = 0
        val width = measuredWidth
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams as MarginLayoutParams
            // Negative margins count as 0; a child that fits goes at the current x on the current
            // row.
            if (curWidth + childView.measuredWidth + max(0, layoutParams.leftMargin) + max(0, layoutParams.rightMargin) <= width) {
                layoutChildAt(curWidth, curLine, childView)
            } else if (curLine + 1 <= maxLine) {
                // Otherwise it starts the next row at x 0 if that row is allowed; if not, this
                // child is not laid out in this pass.
                layoutChildAt(0, curLine + 1, childView)
            }

            curWidth += childView.measuredWidth + max(0, layoutParams.leftMargin) + max(
                0,
                layoutParams.rightMargin
            )
            // A new row's width starts at the child's width without margins; past maxLine the loop
            // ends and later children stay unplaced.
            if (curWidth > width) {
                curWidth = childView.measuredWidth
                curLine++
                if (curLine > maxLine) {
                    break
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        // With no children the view still takes the full spec width, with height 0.
        if (childCount <= 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, 0)
            return
        }

        var maxHeight = 0
        var curLine = 1 //当前行
        var curWidth = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams as MarginLayoutParams
            // No used width or height is passed, so each child is measured against the whole
            // parent specs.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0)
            maxHeight = max(maxHeight, childView.measuredHeight)
            curWidth += childView.measuredWidth + max(0, layoutParams.leftMargin) + max(
                0,
                layoutParams.rightMargin
            )
            if (curWidth > MeasureSpec.getSize(widthMeasureSpec)) {
                curLine++
                curWidth = childView.measuredWidth
            }
        }
        actuallyShowLine = curLine
        // For example, 3 counted rows with maxLine 2 and a tallest child of 40px give a height of
        // 80.
        val allHeight = maxHeight * min(curLine, maxLine)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, allHeight)
    }

    /**
     * The casts in onMeasure and onLayout need MarginLayoutParams on every child.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }
}
