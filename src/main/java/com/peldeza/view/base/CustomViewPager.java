/*
 * A ViewPager whose swiping can be switched off. When canScroll is false, touch interception and
 * handling both report false, so pages change only through code such as setCurrentItem.
 */
package com.peldeza.view.base;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势翻页的 ViewPager：setCanScroll(false) 时只能由代码切换页面。
 */
public class CustomViewPager extends ViewPager {

    /**
     * Swiping is on by default.
     */
    private boolean canScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets touches pass to the child views instead of being taken for a swipe.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
