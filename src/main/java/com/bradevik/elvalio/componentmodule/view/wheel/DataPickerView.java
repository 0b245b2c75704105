/*
 * A WheelPicker whose items are ready-made strings. Each constructor only passes its arguments to
 * the matching WheelPicker constructor, so drawing, touch handling and selection all come from
 * that class.
 */
package com.bradevik.elvalio.componentmodule.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 文字滚轮：选项是现成的字符串（"2020年"、"09:00-11:00" 等）。
 */
public class DataPickerView extends WheelPicker<String> {

    public DataPickerView(Context context) {
        super(context);
    }

    public DataPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
