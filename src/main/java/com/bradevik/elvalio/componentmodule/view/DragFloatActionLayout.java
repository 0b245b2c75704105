/*
 * Intercepts every touch, so child views never receive touch events and only this layout's own
 * click listener fires. Down records the start point; moves past the touch slop become a drag that
 * shifts x and y by each raw delta; up either snaps x to a side or, without a drag, calls
 * performClick. The snap animates only x, so y stays where the finger let go.
 */
package com.bradevik.elvalio.componentmodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * 可拖动的悬浮布局：在父布局内随手指移动，松手后贴到较近的左右边（留 20dp），轻点仍是点击。
 */
public class DragFloatActionLayout extends FrameLayout {

    /**
     * Raw screen coordinates, so moving the view does not shift the reference point; last* advance
     * on each move while down* stay fixed for the slop test.
     */
    private float downRawX, downRawY, lastRawX, lastRawY;
    private boolean dragging;
    private final int touchSlop;

    public DragFloatActionLayout(Context context) {
        this(context, null);
    }

    public DragFloatActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled layout returns false, consuming nothing, so the touch can reach views behind
        // it.
        if (!isEnabled()) {
            return false;
        }
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Distance from the down point with, say, a 24 px slop: a 10 px wobble stays a
                // tap, 30 px starts a drag; once dragging, the test is skipped.
                if (!dragging && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) < touchSlop) {
                    return true;
                }
                dragging = true;
                float x = getX() + event.getRawX() - lastRawX;
                float y = getY() + event.getRawY() - lastRawY;
                if (parent != null) {
                    // Keeps the view fully inside the parent; when the view is wider than the
                    // parent the upper bound goes negative and max pins x to 0.
                    x = Math.max(0, Math.min(parent.getWidth() - getWidth(), x));
                    y = Math.max(0, Math.min(parent.getHeight() - getHeight(), y));
                }
                setX(x);
                setY(y);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (parent != null) {
                        float margin = 20 * getResources().getDisplayMetrics().density;
                        // Compares the view's centre with the parent's midpoint; a centre exactly
                        // at the middle snaps right.
                        float target = getX() + getWidth() / 2f >= parent.getWidth() / 2f
                                ? parent.getWidth() - getWidth() - margin : margin;
                        animate().x(target).setInterpolator(new DecelerateInterpolator()).setDuration(300).start();
                    }
                } else {
                    performClick();
                }
                dragging = false;
                return true;
            default:
                // Cancel and any other action end a drag with no snap and no click.
                dragging = false;
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
