/*
 * Calls the listener's onTick once at once, then about once a second, by posting itself again to
 * the view's queue. The loop stops on detach and resumes with an immediate tick on reattach, but
 * only if a listener was set. startCountDown removes any pending run first, so only one loop runs
 * at a time.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTextView extends AppCompatTextView implements Runnable {
    public CountDownListener listener;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown(CountDownListener listener) {
        removeCallbacks(this);
        this.listener = listener;
        listener.onTick();
        postDelayed(this, 1000);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            removeCallbacks(this);
            this.post(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        // Each run schedules the next, so ticks continue until the view detaches or
        // removeCallbacks is called.
        listener.onTick();
        postDelayed(this, 1000);
    }

    public interface CountDownListener {
        void onTick();
    }
}
