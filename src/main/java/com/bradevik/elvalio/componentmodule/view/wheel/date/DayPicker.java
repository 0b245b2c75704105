/*
 * Wheel of day numbers 1..n, where n is the length of a given month. It starts on today's day of
 * the month.
 */
package com.bradevik.elvalio.componentmodule.view.wheel.date;

import android.content.Context;
import android.util.AttributeSet;

import com.bradevik.elvalio.componentmodule.view.wheel.WheelPicker;

import java.util.Calendar;

/**
 * 日滚轮：天数随年月变化（{@link #setMonth}）。
 */
public class DayPicker extends WheelPicker<Integer> {

    public DayPicker(Context context) {
        this(context, null);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Calendar calendar = Calendar.getInstance();
        setMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        setCurrentPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1, false);
    }

    /** 按 year 年 month 月（1-12）的天数重设选项，选中日超出时落到最后一天。 */
    public void setMonth(int year, int month) {
        // clear() removes the current time and day, so set() gives the first of that month.
        // getActualMaximum then gives its day count, e.g. 29 for February in a leap year.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Read before setDataList so the previous day survives the swap. min then drops it to the
        // last day when needed: index 30 (the 31st) becomes 29 (the 30th) in a 30-day month.
        int selected = getCurrentPosition();
        setDataList(YearPicker.range(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        setCurrentPosition(Math.min(selected, getDataList().size() - 1), false);
    }
}
