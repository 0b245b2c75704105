/*
 * A RecyclerView that limits fling speed on each axis to at most 8000 px/s in either direction
 * before passing the fling to the normal RecyclerView handling.
 */
package com.bradevik.elvalio.findmatemodule.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 限制最大滑动速度的RecyclerView
 */
public class SpeedRecyclerView extends RecyclerView {
    public static final float FLING_SCALE = 0.5f;

    public static final int MAX_FLING_VELOCITY = 8000; // px/s

    public SpeedRecyclerView(Context context) {
        super(context);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Both axes are clamped on their own, so a diagonal fling can change its direction ratio.
        velocityX = clampFlingVelocity(velocityX);
        velocityY = clampFlingVelocity(velocityY);
        return super.fling(velocityX, velocityY);
    }

    /**
     * Examples: 12000 becomes 8000, -9500 becomes -8000, and 0 goes through the else branch and
     * stays 0.
     */
    public final int clampFlingVelocity(int velocity) {
        if (velocity > 0) {
            velocity = Math.min(velocity, MAX_FLING_VELOCITY);
        } else {
            velocity = Math.max(velocity, -MAX_FLING_VELOCITY);
        }
        return velocity;
    }
}
