/*
 * Draws a small fixed-size horizontal indicator: a rounded grey track with a shorter red thumb
 * that slides along it as setProgress receives a fraction. onMeasure fixes the size at the track's
 * dimensions. onDraw paints the track first so the thumb lies on top of it.
 */
package com.bradevik.elvalio.componentmodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvalio.baseui.common.BaseUiUtils;

public class ScrollProgressView extends View {

    public int backgroundColor = 0xFFD8D8D8;
    public int progressColor = 0xFFFF3E33;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Field initialisers run after the View constructor has stored the context, so getContext()
     * can be used for the dp conversions here.
     */
    public int barHeight = BaseUiUtils.dpToPx(getContext(), 3f);
    public int barWidth = BaseUiUtils.dpToPx(getContext(), 20f);
    public int minWidth = BaseUiUtils.dpToPx(getContext(), 10f);
    public int cornerRadius = BaseUiUtils.dpToPx(getContext(), 2f);
    public float progressStart = 0;
    /**
     * Starting at minWidth puts the thumb at the left end of the track before any setProgress
     * call.
     */
    public float progressEnd = minWidth;

    public ScrollProgressView(Context context) {
        super(context);
    }

    public ScrollProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollProgressView(Context context, @Nullable AttributeSet attrs, int defLeStyleAttr) {
        super(context, attrs, defLeStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawProgress(canvas);
    }

    public final void drawProgress(Canvas canvas) {
        paint.setColor(progressColor);
        RectF rectF = new RectF(progressStart, 0, progressEnd, barHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    public final void drawBackground(Canvas canvas) {
        paint.setColor(backgroundColor);
        RectF rectF = new RectF(0, 0, barWidth, barHeight);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getWidth() != 0 && getHeight() != 0) {
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs, so the view is always barWidth by barHeight (20dp by
        // 3dp) whatever its layout params ask for.
        setMeasuredDimension(barWidth, barHeight);
    }

    /**
     * Maps the magnitude of progress, capped at 1, onto the thumb's free travel of barWidth minus
     * minWidth. With a 20dp track and a 10dp thumb, 0.5 gives a thumb from 5dp to 15dp, and -0.3
     * is treated as 0.3.
     */
    public void setProgress(float progress) {
        progress = Math.abs(progress);
        if (progress > 1) {
            progress = 1;
        }
        if (progress < 0) {
            progress = 0;
        }
        progressStart = progress * (barWidth - minWidth);
        progressEnd = progressStart + minWidth;
        // postInvalidate lets callers report progress from a non-UI thread as well as the UI
        // thread.
        postInvalidate();
    }
}
