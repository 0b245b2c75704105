/*
 * An AppCompatEditText that ignores all touch input.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不响应任何触摸事件的EditText
 */
public class UnTouchEditText extends AppCompatEditText {
    public UnTouchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnTouchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event is reported unhandled and never dispatched, so taps neither focus the field
        // nor move its cursor; code can still set text.
        return false;
    }
}
