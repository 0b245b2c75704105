/*
 * Three Integer wheels for year, month (1-12) and day are inflated from layout_date and forced
 * into one row of equal widths. When the year or month wheel stops scrolling, the day wheel is
 * rebuilt for the new month's length. setDate fills all three wheels without firing those
 * callbacks, so it rebuilds the day wheel itself.
 */
package com.bradevik.elvalio.componentmodule.view.wheel.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradevik.elvalio.coremodule.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 年、月、日三个滚轮并排的日期选择器；换年换月时日滚轮随当月天数变化。
 */
public class DatePicker extends LinearLayout {

    private final YearPicker yearPicker;
    private final MonthPicker monthPicker;
    private final DayPicker dayPicker;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The inflated layout must hold a YearPicker, a MonthPicker and a DayPicker under these
        // ids. A missing one leaves its field null.
        LayoutInflater.from(context).inflate(R.layout.layout_date, this, true);
        yearPicker = findViewById(R.id.yearPicker_layout_date);
        monthPicker = findViewById(R.id.monthPicker_layout_date);
        dayPicker = findViewById(R.id.dayPicker_layout_date);
        arrangeSideBySide(yearPicker, monthPicker, dayPicker);
        // Each listener gets the newly selected year or month. The other value is read from that
        // wheel's current data.
        yearPicker.setOnWheelChangeListener((year, position) -> dayPicker.setMonth(year, getMonth()));
        monthPicker.setOnWheelChangeListener((month, position) -> dayPicker.setMonth(getYear(), month));
    }

    /** 三个滚轮在同一行等分宽度（年、月、日从左到右）。 */
    private static void arrangeSideBySide(View... pickers) {
        // Removing and re-adding puts each picker at the end of its parent, so pickers that share
        // a parent end up in argument order. Zero width with weight 1 splits the width evenly.
        for (View picker : pickers) {
            if (picker.getParent() instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) picker.getParent();
                row.setOrientation(HORIZONTAL);
                row.removeView(picker);
                row.addView(picker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        int year = calendar.get(Calendar.YEAR);
        // indexOf compares the boxed year with the list's Integers. A year outside the list leaves
        // the year wheel as it was.
        int index = yearPicker.getDataList().indexOf(year);
        if (index >= 0) {
            yearPicker.setCurrentPosition(index, false);
        }
        // Calendar months are 0-based, which matches the indexes of the 1..12 list.
        monthPicker.setCurrentPosition(calendar.get(Calendar.MONTH), false);
        // The day count is set before the day is picked, so the day index is clamped against the
        // right month.
        dayPicker.setMonth(year, calendar.get(Calendar.MONTH) + 1);
        dayPicker.setCurrentPosition(calendar.get(Calendar.DAY_OF_MONTH) - 1, false);
    }

    public int getYear() {
        return yearPicker.getCurrentData();
    }

    /** 1-12 */
    public int getMonth() {
        return monthPicker.getCurrentData();
    }

    public int getDay() {
        return dayPicker.getCurrentData();
    }
}
