/*
 * Wheel of hours 0 to 23 that starts on the current hour of the day. It reuses YearPicker.range
 * through its full name from the date package.
 */
package com.bradevik.elvalio.componentmodule.view.wheel.time;

import android.content.Context;
import android.util.AttributeSet;

import com.bradevik.elvalio.componentmodule.view.wheel.WheelPicker;

import java.util.Calendar;

/**
 * 小时滚轮：0 到 23 时。
 */
public class HourPicker extends WheelPicker<Integer> {

    public HourPicker(Context context) {
        this(context, null);
    }

    public HourPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDataList(com.bradevik.elvalio.componentmodule.view.wheel.date.YearPicker.range(0, 23));
        // The list starts at 0, so HOUR_OF_DAY is both the value and the index. No listener is
        // called.
        setCurrentPosition(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), false);
    }
}
