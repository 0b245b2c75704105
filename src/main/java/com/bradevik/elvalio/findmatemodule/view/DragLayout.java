/*
 * A RelativeLayout that lets the user drag one ImageView child, the fifth child (index 4),
 * anywhere inside its bounds using ViewDragHelper. onInterceptTouchEvent decides whether to take
 * over a gesture, and onTouchEvent feeds every event to the helper. A drag that starts from the
 * left edge captures the ImageView wherever it currently sits. computeScroll keeps redrawing while
 * the helper is settling a view.
 */
package com.bradevik.elvalio.findmatemodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;
import androidx.customview.widget.ViewDragHelper;

public class DragLayout extends RelativeLayout {
    public ViewDragHelper dragHelper;

    public ImageView dragView;

    public DragLayout(Context context) {
        super(context);
        initDragHelper();
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    /**
     * 初始化辅助类
     */
    public final void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only dragView can be captured. Before inflation completes it is null, so nothing
                // is draggable.
                return dragView == child;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                int min = getPaddingTop();
                int max = getHeight() - child.getHeight();
                // This keeps the top between the top padding and height minus child height.
                // Example: with height 1000, child height 200 and padding 0, a top of 900 becomes
                // 800 and a top of -50 becomes 0.
                return Math.min(Math.max(top, min), max);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int min = getPaddingLeft();
                int max = getWidth() - child.getWidth();
                // Horizontally the same clamp applies, between the left padding and width minus
                // child width.
                return Math.min(Math.max(left, min), max);
            }

            //子View对象 水平方向移动范围
            @Override
            public int getViewHorizontalDragRange(View child) {
                // ViewDragHelper only treats an axis as draggable when this range is positive. A
                // child as wide as the layout therefore cannot be dragged horizontally.
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            //子View对象 垂直方向移动范围
            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                super.onEdgeDragStarted(edgeFlags, pointerId);
                if (dragView != null && dragHelper != null) {
                    // An edge drag captures dragView directly, even when the finger is not over
                    // it.
                    dragHelper.captureChildView(dragView, pointerId);
                }
            }

            @Override
            public void onEdgeTouched(int edgeFlags, int pointerId) {
                super.onEdgeTouched(edgeFlags, pointerId);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);
            }
        });

        //设置左边缘可拖动
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    @Override
    public void computeScroll() {
        // While the helper is still settling a view, another frame is requested so the movement
        // keeps animating.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // This assumes the layout inflates at least five children with an ImageView at index 4.
        // Fewer children leave this null, and any other type throws ClassCastException.
        dragView = (ImageView) getChildAt(4);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true consumes every event, so the helper sees the whole gesture, from down
        // through up.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        // On up or cancel the current drag is cancelled and the gesture is not intercepted.
        if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP)) {
            dragHelper.cancel();
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }
}
