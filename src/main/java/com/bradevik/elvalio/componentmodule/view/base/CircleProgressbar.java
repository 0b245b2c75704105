/*
 * Draws a ring made of a full background circle and a rounded arc over it, whose sweep follows
 * progress from 0 to 100 starting at the top. Progress changes go through setProgress, which
 * redraws and notifies the listener. animateProgress drives setProgress from a ValueAnimator, so
 * the listener hears every intermediate value.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.bradevik.elvalio.coremodule.R;

/**
 * 自定义环形进度条
 */
public class CircleProgressbar extends View {
    public int progress, strokeWidth;
    public int strokeBgColor, progressColor;

    public Paint paint;
    public RectF arcBounds;

    public OnProgressChangeListener progressListener;
    public ValueAnimator progressAnimator;

    public CircleProgressbar(Context context) {
        this(context, null);
    }

    public CircleProgressbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener l) {
        this.progressListener = l;
    }

    /**
     * Runs on each animation frame; setProgress drops any frame that repeats the previous value.
     */
    private void updateProgress(ValueAnimator animator) {
        int current = (int) animator.getAnimatedValue();
        setProgress(current);
    }

    /**
     * Returns at once when progress is already at the target. A running animation is canceled so
     * two animators do not compete over progress, and the new one starts from the current,
     * possibly mid-animation, value. Duration is 10 ms per step, so going from 20 to 70 takes 500
     * ms.
     */
    public void animateProgress(@IntRange(from = 0, to = 100) int to) {
        if (to == progress) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofInt(progress, to);
        progressAnimator.setDuration(Math.abs(progress - to) * 10);
        progressAnimator.addUpdateListener(animation -> updateProgress(animation));
        progressAnimator.start();
    }

    /**
     * Paint and bounds are created before the early return so onDraw always has them; without
     * attrs, the colors and stroke width stay 0.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        arcBounds = new RectF();

        // 将xml里面的值获取出来
        if (context == null || attrs == null) {
            return;
        }
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar);
        try {
            strokeBgColor = attr.getColor(R.styleable.CircleProgressbar_cp_stoke_bg_color, Color.GRAY);
            progressColor = attr.getColor(R.styleable.CircleProgressbar_cp_stoke_progress_color, Color.RED);
            strokeWidth = attr.getDimensionPixelSize(R.styleable.CircleProgressbar_cp_stoke_width, 10);
            progress = attr.getInt(R.styleable.CircleProgressbar_cp_progress, 0);
        } finally {
            attr.recycle();
        }
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Center of the area inside the padding: width 200 with padding 10 on each side gives cx
        // 100.
        final int cx = (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) * .5f + getPaddingLeft());
        final int cy = (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) * .5f + getPaddingTop());
        // Half the smaller inner side minus half the stroke, because the stroke is centered on the
        // circle; an inner size of 180 by 180 with stroke 10 gives radius 85.
        final int radius = (int) (Math.min(
                (int) ((getWidth() - getPaddingLeft() - getPaddingRight()) * .5f),
                (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) * .5f)
        ) - strokeWidth * .5f);
        // 画环形背景
        paint.setColor(strokeBgColor);
        canvas.drawCircle(cx, cy, radius, paint);

        // 画进度条
        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at -90 degrees, the top, and sweeps clockwise by progress times 3.6 degrees, so
        // 25 draws a quarter ring.
        canvas.drawArc(arcBounds, -90, progress * 360 * .01f, false, paint);
    }

    /**
     * 进度范围为0到100
     *
     * @param progress 进度值
     */
    public void setProgress(@IntRange(from = 0, to = 100) int progress) {
        // Equal values return early, so the listener fires only on a change; the value is stored
        // as given.
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        invalidate();
        if (progressListener != null) {
            progressListener.onProgressChanged(progress);
        }
    }

    /**
     * Receives each new progress value after the view has scheduled a redraw.
     */
    public interface OnProgressChangeListener {

        void onProgressChanged(int progress);
    }
}
