/*
 * Adapts a RangeSeekBar for picking an age range. Before the tick marks are drawn, a missing first
 * tick label is filled in. Both thumbs get a formatter that appends a plus sign when a value
 * renders as 35.
 */
package com.bradevik.elvalio.findmatemodule.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.jaygoo.widget.RangeSeekBar
import com.jaygoo.widget.SeekBar
import java.text.DecimalFormat
import java.text.FieldPosition

/**
 * 年龄SeekBar，处理value
 */
class AgeRangeSeekBar(context: Context, attrs: AttributeSet?) : RangeSeekBar(context, attrs) {
    override fun onDrawTickMark(canvas: Canvas, paint: Paint) {
        // 第一个刻度文字为空时，补回为18
        if (tickMarkTextArray.isNotEmpty() && tickMarkTextArray.firstOrNull() == null) {
            tickMarkTextArray[0] = "18"
        }
        super.onDrawTickMark(canvas, paint)
    }

    override fun setIndicatorTextDecimalFormat(formatPattern: String) {
        // The thumbs' formatter is a private field on the library's SeekBar class, so it is
        // replaced through reflection. getDeclaredField throws NoSuchFieldException if no field
        // has that name.
        val field = SeekBar::class.java.getDeclaredField("indicatorTextDecimalFormat")
        field.isAccessible = true
        // Each thumb gets its own formatter instance, built from the same pattern.
        field[leftSeekBar] = AgeDecimalFormat(formatPattern)
        field[rightSeekBar] = AgeDecimalFormat(formatPattern)
    }

    /**
     * 处理35显示为35+
     */
    class AgeDecimalFormat(pattern: String) : DecimalFormat(pattern) {
        override fun format(number: Double, result: StringBuffer, fieldPosition: FieldPosition): StringBuffer {
            val format = super.format(number, result, fieldPosition)
            // The whole buffer is compared, so the match fails if result already held text. With a
            // pattern such as "0", 34.6 rounds to "35" and also becomes "35+".
            if (format.toString() == "35") {
                format.append("+")
            }
            return format
        }
    }
}
