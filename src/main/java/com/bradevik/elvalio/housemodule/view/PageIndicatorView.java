/*
 * Draws the dots from count, selection and two sizes derived from screen density. setCount changes
 * the size, so it triggers both a new layout and a redraw. setSelection only redraws. setViewPager
 * sets both once from the pager and then follows its page selections.
 */
package com.bradevik.elvalio.housemodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page, with the selected page's dot filled. It follows a ViewPager given
 * to setViewPager, or is driven by setCount and setSelection.
 */
public class PageIndicatorView extends View {
    private static final int SELECTED_COLOR = Color.parseColor("#1984FF");
    private static final int UNSELECTED_COLOR = Color.parseColor("#D8D8D8");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A radius of 3 dp and spacing of 8 dp in pixels; at density 2 that gives 6 px and 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setCount(int count) {
        // Negative counts become 0. If the selection no longer fits, it moves back to the first
        // dot, e.g. count 5 to 3 with selection 4 resets it to 0.
        this.count = Math.max(count, 0);
        if (selection >= this.count) {
            selection = 0;
        }
        // requestLayout is needed because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int selection) {
        // Out-of-range values are ignored, which includes every value while count is 0.
        if (selection >= 0 && selection < count) {
            this.selection = selection;
            invalidate();
        }
    }

    public int getSelection() {
        return selection;
    }

    public void setViewPager(@NonNull ViewPager pager) {
        // The adapter's count is read once here; afterwards only page selections are followed.
        setCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        setSelection(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 dots at density 2 are 3 * 12 + 2 * 16 = 68 px wide and 12 px tall, plus
        // padding; resolveSize lets the parent's spec cap or override this.
        int width = (int) (count * radius * 2 + Math.max(count - 1, 0) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * radius * 2 + Math.max(count - 1, 0) * spacing;
        // The row is centred in the view's full width; x starts at the first dot's centre and
        // moves one diameter plus spacing per dot.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + spacing;
        }
    }
}
