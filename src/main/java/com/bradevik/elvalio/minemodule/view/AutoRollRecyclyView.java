/*
 * RecyclerView that scrolls itself and ignores all touch. startRolling schedules a task that
 * nudges the content by two pixels on each axis every 20 ms and re-posts itself while the rolling
 * and started flags stay set. stopRolling clears the flag and drops any pending post.
 */
package com.bradevik.elvalio.minemodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoRollRecyclyView extends RecyclerView {
    /**
     * Delay in milliseconds between scroll steps.
     */
    public static final long POLL_INTERVAL = 20;
    public boolean rolling;
    public boolean started;
    /**
     * The task holds the view only weakly, so a pending post does not keep a discarded view alive.
     */
    public AutoPollTask pollTask = new AutoPollTask(this);


    public AutoRollRecyclyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public void startRolling() {
        // Stopping first removes any queued task, so repeated starts never run two step chains at
        // once.
        if (rolling) {
            stopRolling();
        }
        started = true;
        rolling = true;
        postDelayed(pollTask, POLL_INTERVAL);
    }

    public void stopRolling() {
        rolling = false;
        removeCallbacks(pollTask);
    }


    public static class AutoPollTask implements Runnable {
        public final WeakReference<AutoRollRecyclyView> viewRef;

        public AutoPollTask(AutoRollRecyclyView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoRollRecyclyView view = viewRef.get();
            // Once rolling is false or the view has been collected, the task returns without
            // re-posting, which ends the chain.
            if (view != null && AutoRollRecyclyView.isRolling(view) && AutoRollRecyclyView.hasStarted(view)) {
                view.scrollBy(2, 2);
                view.postDelayed(view.pollTask, POLL_INTERVAL);
            }
        }
    }

    public static boolean isRolling(AutoRollRecyclyView view) {
        return view.rolling;
    }

    public static boolean hasStarted(AutoRollRecyclyView view) {
        return view.started;
    }

    /**
     * Intercepting every event keeps touches from reaching children, and onTouchEvent below
     * consumes them without scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        //不可滚动
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        //触摸不滚动
        return true;
    }
}
