/*
 * Sets the page-flip animation duration. initViewPagerScroll swaps this Scroller into the
 * ViewPager's private mScroller field by reflection. After that, both startScroll overloads ignore
 * the duration ViewPager asks for and use scrollDuration instead.
 */
package com.peldeza.util;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager 翻页动画的时长：替换 ViewPager 的 Scroller，使每次翻页都用 setScrollDuration 给的时长（毫秒）。
 */
public class ViewPagerScroller extends Scroller {

    /**
     * In milliseconds; 250 until setScrollDuration changes it. It is read on every scroll, so it
     * can be changed before or after install.
     */
    private int scrollDuration = 250;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration ViewPager computed from the swipe distance and speed is discarded.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Relies on ViewPager's private field being named mScroller; if it isn't, the
            // reflective error is rethrown as IllegalStateException.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
