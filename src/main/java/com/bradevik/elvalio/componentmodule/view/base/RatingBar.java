/*
 * Draws five stars in a row, each one as wide as the view's inner height. Every star is painted
 * with the empty paint, and then its filled share is painted on top through a clip. starStep comes
 * from setStar, clamped to 0–5 with any fraction, or from touch, rounded up to a half star with a
 * minimum of one. Only touch changes call the listener.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分：5 颗星，按半颗计；可点选或拖动（setClickable(false) 时只显示）。
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }

    private static final int STAR_COUNT = 5;

    private float starStep;
    private OnRatingChangeListener onRatingChangeListener;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starPadding;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emptyPaint.setColor(Color.parseColor("#E5E5E5"));
        fillPaint.setColor(Color.parseColor("#FFB400"));
        // The gap between stars: 6 dp, truncated to whole pixels.
        starPadding = (int) (6 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    /** 设置亮起的星数（0-5，可为半颗）。 */
    public void setStar(float star) {
        starStep = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    /** 当前亮起的星数。 */
    public float getStarStep() {
        return starStep;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An 18 dp star height is used unless the parent imposes another height.
        int defaultSize = (int) (18 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int star = height - getPaddingTop() - getPaddingBottom();
        // Five stars plus four gaps: with a 54 px height, 18 px gaps and no padding, the width is
        // 270 + 72 = 342.
        int width = star * STAR_COUNT + starPadding * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    private float starSize() {
        // The star size follows the actual height, so a view wider than needed leaves blank space
        // on the right.
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starPadding);
            buildStar(left, getPaddingTop(), size);
            canvas.drawPath(starPath, emptyPaint);
            // The fill fraction for star i: with starStep 3.5, stars 0 to 2 get 1, star 3 gets
            // 0.5, and star 4 gets 0.
            float fill = Math.max(0, Math.min(1, starStep - i));
            if (fill > 0) {
                int save = canvas.save();
                // Only the left fill fraction of the star's square is drawn with the fill paint.
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    /** 五角星外接正方形的左上角 (left, top)，边长 size。 */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2, cy = top + size / 2;
        float outer = size / 2, inner = outer * 0.4f;
        // Ten vertices 36° apart, starting at the top (−90°) and alternating between the outer and
        // 0.4× inner radius.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a display-only or disabled bar pass touches to its parent.
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = starSize();
            // Slot index including the gaps: with 54 px stars and 18 px gaps, x = 100 gives 1.39,
            // and ceil(2.78)/2 = 1.5; a touch at the far left still gives 1.
            float position = (event.getX() - getPaddingLeft()) / (size + starPadding);
            // 按半颗取整，至少一颗
            float rating = Math.max(1, Math.min(STAR_COUNT, (float) Math.ceil(position * 2) / 2));
            // Moves that stay within the same half star do not redraw or notify.
            if (rating != starStep) {
                starStep = rating;
                invalidate();
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(rating);
                }
            }
            if (action == MotionEvent.ACTION_UP) {
                // Routes the finished gesture to click listeners and accessibility.
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
