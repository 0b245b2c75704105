/*
 * Stand-in for ViewPagerIndicator (com.zhpan.indicator, not served): a row of one drawable per page,
 * the shown page's drawable (and size) marking it.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.IIndicator;

public class DrawableIndicator extends View implements IIndicator {

    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private int gap;
    private int normalWidth;
    private int normalHeight;
    private int checkedWidth;
    private int checkedHeight;
    private int pageSize;
    private int currentPosition;

    public DrawableIndicator(Context context) {
        super(context);
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        this.gap = gap;
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorDrawable(int normalRes, int checkedRes) {
        normalDrawable = ContextCompat.getDrawable(getContext(), normalRes);
        checkedDrawable = ContextCompat.getDrawable(getContext(), checkedRes);
        invalidate();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = normalWidth;
        this.normalHeight = normalHeight;
        this.checkedWidth = checkedWidth;
        this.checkedHeight = checkedHeight;
        requestLayout();
        return this;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        currentPosition = Math.min(currentPosition, Math.max(0, pageSize - 1));
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(Math.max(normalHeight, checkedHeight), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = 0;
        int height = getMeasuredHeight();
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            Drawable drawable = checked ? checkedDrawable : normalDrawable;
            int w = checked ? checkedWidth : normalWidth;
            int h = checked ? checkedHeight : normalHeight;
            if (drawable != null) {
                int top = (height - h) / 2;
                drawable.setBounds(left, top, left + w, top + h);
                drawable.draw(canvas);
            }
            left += w + gap;
        }
    }
}
