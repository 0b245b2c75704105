/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves: its
 * wheel picker. The adapter's items are drawn as a vertical wheel; the item in the middle band is
 * the current one. Dragging scrolls the wheel, a fling keeps it turning, and it always comes to
 * rest with an item in the middle; a tap on another item turns that item to the middle.
 */
package com.sobot.chat.widget.timePicker.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.sobot.chat.widget.timePicker.adapter.SobotWheelAdapter;

public class SobotWheelView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private SobotWheelAdapter adapter;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    /** How far the wheel has turned, in pixels: the current item times the item height. */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean flinging;

    public SobotWheelView(Context context) {
        this(context, null);
    }

    public SobotWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SobotWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize * 1.1f);
        centerPaint.setColor(0xFF222222);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFF999999);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = textSize * 2.5f;
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public SobotWheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SobotWheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        offset = clampIndex(Math.round(offset / itemHeight)) * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return clampIndex(Math.round(offset / itemHeight));
    }

    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        flinging = false;
        offset = clampIndex(currentItem) * itemHeight;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : Math.max(0, adapter.getItemsCount());
    }

    private int clampIndex(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    private float maxOffset() {
        return Math.max(0, count() - 1) * itemHeight;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, centerPaint.measureText(textOf(i)));
        }
        int width = (int) Math.ceil(widest + itemHeight) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int count = count();
        if (count == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        int middle = Math.round(offset / itemHeight);
        for (int i = Math.max(0, middle - half); i <= Math.min(count - 1, middle + half); i++) {
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            Paint paint = distance < 0.5f ? centerPaint : outerPaint;
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (half + 1)));
            paint.setAlpha(alpha);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(textOf(i), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = Math.max(0, Math.min(maxOffset(), offset + lastY - event.getY()));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, Math.round(offset), 0, Math.round(-velocity), 0, 0, 0, Math.round(maxOffset()));
                    flinging = true;
                    postInvalidateOnAnimation();
                } else if (!dragging) {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    scrollToOffset(clampIndex(Math.round((offset + event.getY() - centerY) / itemHeight)) * itemHeight);
                    performClick();
                } else {
                    snap();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                snap();
                recycleTracker();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snap() {
        scrollToOffset(getCurrentItem() * itemHeight);
    }

    private void scrollToOffset(float target) {
        scroller.startScroll(0, Math.round(offset), 0, Math.round(target - offset), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            snap();
        } else if (offset != getCurrentItem() * itemHeight && !dragging) {
            offset = getCurrentItem() * itemHeight;
            invalidate();
        }
    }
}
