/*
 * A ViewPager whose swiping can be switched off; both touch methods defer to ViewPager only while
 * canScroll is true.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动的ViewPager
 */

public class ViewPagerEx extends ViewPager {
    /**
     * Starts false, so the pager cannot be swiped until setCanScroll(true).
     */
    public boolean canScroll = false;

    public ViewPagerEx(@NonNull Context context) {
        super(context);
    }

    public ViewPagerEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        }
        // Both methods return false here, leaving touches unconsumed; page changes made from code
        // do not pass through these methods.
        return false;
    }
}
