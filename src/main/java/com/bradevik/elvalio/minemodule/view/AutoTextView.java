/*
 * TextView that scrolls its text upward like credits, using a linear Scroller. Each pass starts
 * with the text just below the padded content area and ends after the last line has moved past the
 * top. With continuous scrolling on, the view polls itself through post until the Scroller
 * finishes, then starts the next pass.
 */
package com.bradevik.elvalio.minemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoTextView extends AppCompatTextView implements Runnable {
    public Scroller scroller;
    public static final float DEFAULT_SPEED = 15.0F;
    /**
     * Milliseconds of scroll time per pixel of text height, so larger values scroll slower.
     */
    public float speed = DEFAULT_SPEED;
    public boolean continuousScrolling = true;

    public AutoTextView(Context context) {
        super(context);
        setup(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout starts the first pass, and later layouts start a new one only after the current
        // pass has ended.
        if (scroller.isFinished()) {
            startScrolling();
        }
    }

    @Override
    public void run() {
        if (scroller.isFinished()) {
            startScrolling();
        } else {
            // While a pass is still running, re-posting checks again on the next turn of the
            // message loop.
            post(this);
        }
    }

    /**
     * Begin scrolling the TextView
     */
    public final void startScrolling() {
        // Example: a height of 200 with 10 px padding top and bottom gives a start of -180, five
        // 40 px lines give an end of 200, the distance is 380 and the duration is 200 × 15 = 3000
        // ms.
        int startYPosition = -1 * (getHeight() - getPaddingBottom() - getPaddingTop());
        int endYPosition = getLineHeight() * getLineCount();
        int scrollDuration = (int) (endYPosition * speed);

        scroller.startScroll(0, startYPosition, 0, endYPosition - startYPosition, scrollDuration);

        // When continuous scrolling is off, only a later layout after the pass finishes starts
        // another one.
        if (continuousScrolling) {
            post(this);
        }
    }

    public boolean isContinuousScrolling() {
        return continuousScrolling;
    }

    public void setContinuousScrolling(boolean continuousScrolling) {
        this.continuousScrolling = continuousScrolling;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
