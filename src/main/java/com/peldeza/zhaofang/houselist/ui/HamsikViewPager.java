/*
 * Pages views while adding its own rule to the pager's intercept decision, based on horizontal
 * movement between touch events; vertical movement is not checked.
 */
package com.peldeza.zhaofang.houselist.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that intercepts touch events once the finger has moved more than 4 pixels horizontally.
 */
public class HamsikViewPager extends ViewPager {

    public HamsikViewPager(final Context context) {
        super(context);
    }

    public HamsikViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    private int preX;

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        boolean intercept = super.onInterceptTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            preX = (int) ev.getX();
        } else {
            // preX follows the finger while each step stays within 4 pixels, so only a jump of
            // over 4 between events counts: down at 100, move to 103 (preX becomes 103), then 108
            // differs by 5 and is intercepted.
            if (Math.abs(ev.getX() - preX) > 4) {
                intercept = true;
            } else {
                preX = (int) ev.getX();
            }
        }
        return intercept;
    }
}
