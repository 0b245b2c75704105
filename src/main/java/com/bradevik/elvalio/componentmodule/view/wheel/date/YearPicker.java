/*
 * Wheel of years from 1900 to the current year, starting on the current year. It also holds range,
 * the list builder shared by the other Integer wheels.
 */
package com.bradevik.elvalio.componentmodule.view.wheel.date;

import android.content.Context;
import android.util.AttributeSet;

import com.bradevik.elvalio.componentmodule.view.wheel.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年份滚轮：默认从 1900 年到今年，选中今年。
 */
public class YearPicker extends WheelPicker<Integer> {

    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        setDataList(range(1900, year));
        // year - 1900 is the last index, which is the current year.
        setCurrentPosition(year - 1900, false);
    }

    /**
     * Inclusive on both ends: range(1, 3) gives 1, 2, 3. When from > to, the loop never runs and
     * the list is empty.
     */
    public static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }
}
