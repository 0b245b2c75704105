/*
 * Extends a ScrollView so it reports its scroll position and tells a listener when a drag or a
 * fling has come to rest. A fling starts a runnable that reposts itself every 5 ms and passes each
 * position to the OnScrollListener. Touch moves and finger lifts send delayed messages to a
 * handler. The handler compares the current position with pendingY to tell the onFinishedListener
 * whether scrolling goes on, which way it goes and when it has stopped. Child views lose vertical
 * drags once the finger passes the touch slop.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class HuluwaScrollView extends ScrollView {

    /**
     * Gets positions from both the fling runnable and the touch handler, so it can be called many
     * times per second.
     */
    public OnScrollListener scrollListener;

    public interface OnScrollListener {
        void onScrollChanged(int scrollY);
    }

    public onFinishedListener finishListener;

    /**
     * 开始滑动的Y坐标
     */
    public int lastTouchY;
    /**
     * 上次记录的滚动位置
     */
    public int lastScrollY;
    /**
     * Minimum finger travel in pixels before a drag counts as a scroll; each constructor reads it
     * from the system configuration.
     */
    public int touchSlop;
    public Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            int scrollY = getScrollY();
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
            }
            // The runnable reposts itself before it notifies, so polling goes on every 5 ms until
            // removeCallbacks runs in onDetachedFromWindow.
            postDelayed(this, 5);
            if (scrollListener != null) {
                scrollListener.onScrollChanged(scrollY);
            }
        }
    };

    public void setmScrollFinishListener(onFinishedListener listener) {
        this.finishListener = listener;
    }

    public interface onFinishedListener {
        void onScrollStateChanged(boolean isFling, boolean isDown);

        void onTouchScroll(boolean isDown);
    }

    public HuluwaScrollView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public HuluwaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public HuluwaScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // fling是惯性滑动
    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        postDelayed(scrollRunnable, 5);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the self-reposting runnable so it stops calling the listener once the view has left
        // the window.
        removeCallbacks(scrollRunnable);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the origin fixed while the content scrolls under the
                // finger.
                lastTouchY = (int) ev.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Once travel passes the slop, the gesture is taken from the children and handled
                // in onTouchEvent. Smaller moves fall through to the superclass.
                if (Math.abs((int) ev.getRawY() - lastTouchY) > touchSlop) {
                    return true;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Scroll position seen at the previous handler check. It starts at -1, so the first comparison
     * sees a change.
     */
    public int pendingY = -1;

    @SuppressLint("HandlerLeak")
    public Handler scrollHandler = new Handler() {
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();
            if (scrollListener != null) {
                scrollListener.onScrollChanged(scrollY);
            }
            if (finishListener != null) {
                // Direction is measured against the previous check. For example, pendingY 300 and
                // scrollY 420 give isDown true.
                boolean isDown = scrollY - pendingY > 0;
                if (msg.what == 0) {
                    // 手指离开屏幕后, scrollView滚动也停止了
                    if (scrollY == pendingY) {
                        finishListener.onScrollStateChanged(true, isDown);
                    } else {      // 手指离开屏幕后,scrollView滚动正在滚动
                        pendingY = scrollY;
                        scrollHandler.sendEmptyMessageDelayed(0, 100);
                        finishListener.onScrollStateChanged(false, isDown);
                    }
                } else if (msg.what == 1) {
                    // Reports only when the position has moved since the last check, so repeated
                    // move events at the same spot stay silent.
                    if (scrollY != pendingY) {
                        pendingY = scrollY;
                        finishListener.onTouchScroll(isDown);
                    }
                }
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_MOVE:
                // Each move queues a check 10 ms later, and each lift starts the 100 ms polling
                // chain that follows the coasting phase.
                scrollHandler.sendEmptyMessageDelayed(1, 10);
                break;
            case MotionEvent.ACTION_UP:
                scrollHandler.sendEmptyMessageDelayed(0, 100);
                break;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

}
