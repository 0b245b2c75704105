/*
 * Wheel of months 1 to 12 that starts on the current month.
 */
package com.bradevik.elvalio.componentmodule.view.wheel.date;

import android.content.Context;
import android.util.AttributeSet;

import com.bradevik.elvalio.componentmodule.view.wheel.WheelPicker;

import java.util.Calendar;

/**
 * 月份滚轮：1 到 12 月。
 */
public class MonthPicker extends WheelPicker<Integer> {

    public MonthPicker(Context context) {
        this(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDataList(YearPicker.range(1, 12));
        // Calendar.MONTH is 0-based, so it is directly the index: 0 selects value 1. No listener
        // is called.
        setCurrentPosition(Calendar.getInstance().get(Calendar.MONTH), false);
    }
}
