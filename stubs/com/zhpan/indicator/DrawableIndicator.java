/*
 * Stand-in for com.zhpan:indicator's DrawableIndicator (served only on JitPack): one drawable per
 * page, the selected page's drawable and size differing from the others.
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
    private int current;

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
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return current;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0 : (pageSize - 1) * (normalWidth + gap) + checkedWidth;
        setMeasuredDimension(width, Math.max(normalHeight, checkedHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = 0;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == current;
            Drawable drawable = checked ? checkedDrawable : normalDrawable;
            int width = checked ? checkedWidth : normalWidth;
            int height = checked ? checkedHeight : normalHeight;
            if (drawable != null) {
                int top = (getHeight() - height) / 2;
                drawable.setBounds(left, top, left + width, top + height);
                drawable.draw(canvas);
            }
            left += width + gap;
        }
    }
}
