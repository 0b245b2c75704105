/*
 * Wheel of minutes 0 to 59 that starts on the current minute. It reuses YearPicker.range through
 * its full name from the date package.
 */
package com.bradevik.elvalio.componentmodule.view.wheel.time;

import android.content.Context;
import android.util.AttributeSet;

import com.bradevik.elvalio.componentmodule.view.wheel.WheelPicker;

import java.util.Calendar;

/**
 * 分钟滚轮：0 到 59 分。
 */
public class MinutePicker extends WheelPicker<Integer> {

    public MinutePicker(Context context) {
        this(context, null);
    }

    public MinutePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinutePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDataList(com.bradevik.elvalio.componentmodule.view.wheel.date.YearPicker.range(0, 59));
        // The list starts at 0, so MINUTE is both the value and the index. No listener is called.
        setCurrentPosition(Calendar.getInstance().get(Calendar.MINUTE), false);
    }
}
