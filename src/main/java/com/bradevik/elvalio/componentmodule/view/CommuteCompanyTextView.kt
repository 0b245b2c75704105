package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

/**
 * A TextView that, after the normal measure, shrinks its measured width to hug its text, or its
 * hint when the text is empty. If the text plus compound padding fits, the width becomes the text
 * advance rounded up plus that padding. Otherwise measureEllipsizedWidth binary-searches the
 * longest prefix that fits with "…" appended, and that width plus padding, capped at the original
 * measured width, is used.
 */
class CommuteCompanyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context,attrs,defStyleAttr) {

    /**
     * Shared by every measureTextWidth call; getTextBounds overwrites it each time.
     */
    @JvmField
    val textBounds = Rect()

    // 二分查找能放下的最长“文字+…”的宽度
    fun measureEllipsizedWidth():Int{
        // The search bounds are prefix lengths. It returns the width of prefix(mid-1)+"…" when
        // that fits but prefix(mid)+"…" does not. For example, if "ab…" fits and "abc…" does not,
        // mid is 3 and the result is the width of "ab…". If no such pair is found, the full
        // measured width is returned.
        val  text=if(getText().isEmpty()) hint else text
        var optimalWidth=measuredWidth
        // A single character is measured bare, with no ellipsis.
        if(text.length==1)return measureTextWidth(text.toString())
        var left = 1
        var right = text.length
        while (left <= right) {
            val mid = left + (right - left) / 2;
            val endStr = text.subSequence(0, mid).toString() + "…";
            val lessEndStr = text.subSequence(0, mid - 1).toString() + "…";
            val ellipsisWidth = measureTextWidth(endStr)
            val ellipsisLessWidth = measureTextWidth(lessEndStr)
            if (ellipsisLessWidth <= optimalWidth && optimalWidth < ellipsisWidth) {
                return ellipsisLessWidth
            }else {
                when {
                    optimalWidth < ellipsisLessWidth -> {
                        // mid - 1 与 mid 都太长，需要取更小的值
                        right = mid - 1;
                    }
                    else -> {
                        left = mid + 1;

                    }
                }
            }
        }
        return optimalWidth
    }

    fun measureTextWidth(waiteMeasuredText:String):Int{
        paint.getTextBounds(waiteMeasuredText, 0, waiteMeasuredText.length, textBounds)
        // getTextBounds gives the ink bounds, which can differ from the paint.measureText advance
        // that onMeasure uses.
        return  textBounds.width()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val  text=if(getText().isEmpty()) hint else text
        if(text.isEmpty()) return
        val textWidth=paint.measureText(text,0,text.length)
        val horizontalPadding=compoundPaddingLeft+compoundPaddingRight
        // For example, a 120px text with 20px padding in a 100px measured width needs 140, so it
        // takes the ellipsized path. A 60.3px text would instead become 61 + 20 = 81.
        if(textWidth+horizontalPadding>measuredWidth) setMeasuredDimension(minOf(measureEllipsizedWidth()+horizontalPadding,measuredWidth),measuredHeight)
        else setMeasuredDimension(Math.ceil(textWidth.toDouble()).toInt()+horizontalPadding,measuredHeight)
    }
}
