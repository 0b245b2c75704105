/*
 * A FrameLayout measured as a square, taking its side from one of the parent's constraints
 * according to screen orientation.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 顾名思义，宽和高显示一样的正方形的Framlayout
 */

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In landscape the height spec is used for both sides, so width follows height; in
        // portrait the width spec is used for both. Children are measured against the same square
        // spec.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else {
            //竖屏
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
