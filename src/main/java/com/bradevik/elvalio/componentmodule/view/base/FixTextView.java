/*
 * Adds no behaviour of its own: all three constructors pass straight to AppCompatTextView, so it
 * measures and draws exactly like that class.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 页面上普通的文字控件（筛选项、日期等）。
 */
public class FixTextView extends AppCompatTextView {

    public FixTextView(Context context) {
        super(context);
    }

    public FixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
