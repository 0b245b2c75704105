/*
 * Lets a ListView nested in a scrolling ancestor keep vertical drags for itself until its content
 * reaches the top or bottom, then hands the gesture to its grandparent.
 */
package com.bradevik.elvalio.housemodule.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.annotation.RequiresApi;

public class SmoothListView extends ListView {

    private float lastTouchY;

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The grandparent must exist; it is told not to intercept the gesture.
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A finger moving up scrolls toward the end. At the end, or at the start for a
            // downward move, the event is declined and the grandparent may intercept.
            if (lastTouchY > event.getY()) {
                if (!canScrollList(1)) {
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            } else if (event.getY() > lastTouchY) {
                if (!canScrollList(-1)) {
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }
        }
        // Recorded only for events that are passed on, as the reference for the next move's
        // direction.
        lastTouchY = event.getY();
        return super.dispatchTouchEvent(event);
    }
}
