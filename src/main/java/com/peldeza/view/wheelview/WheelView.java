/*
 * Draws rows of adapter text around a centre row that shows currentItem, and changes the item when
 * the user drags vertically. onTouchEvent adds the finger's movement to scrollOffset and turns
 * each whole row height into a setCurrentItem call; that call clamps or wraps the index and tells
 * the changing listeners. onDraw shifts the rows by whatever remains in scrollOffset. Row height
 * and text size both come from the static textSize.
 */
package com.peldeza.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖排显示若干项，当前项在正中；上下拖动换项，松手停在最近的一项。循环(cyclic)时首尾相接。
 */
public class WheelView extends View {

    /**
     * Rows the default measured height holds. onDraw draws one more above and one more below.
     */
    private static final int VISIBLE_ITEMS = 5;
    /** Text size in px, set from the screen density by setTextSize(Context). */
    private static int textSize = 36;

    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sizes the wheels' text for the screen: 18sp. */
    public static void setTextSize(Context context) {
        // Static, so it changes the text and row height of every wheel at once. A scaledDensity of
        // 3 gives 54px text, 108px rows and a 540px default height.
        textSize = (int) (18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        // Keeps currentItem inside the new range, or at 0 for an empty adapter. Listeners are not
        // told of this change.
        if (currentItem >= count()) {
            currentItem = Math.max(0, count() - 1);
        }
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        // Cyclic wheels wrap an out-of-range index, so -1 with 12 items gives ((-1 % 12) + 12) %
        // 12 = 11. Non-cyclic wheels ignore such an index.
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners get the parent row, or null when the wheel is not inside a LinearLayout.
            // They are called only when the item actually changes.
            LinearLayout row = getParent() instanceof LinearLayout ? (LinearLayout) getParent() : null;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onLayChanged(this, old, currentItem, row);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        float centerY = getHeight() / 2f;
        float textOffset = -(paint.ascent() + paint.descent()) / 2;
        // Half of five is 2, plus 1 gives rows -3 to 3. That is one row beyond each edge, so a row
        // sliding in during a drag is already drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight() + scrollOffset;
            paint.setColor(i == 0 && scrollOffset == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y + textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                // Counts whole rows dragged so far. With 100px rows and an offset of 250, steps is
                // 2, so the item moves back by 2 and 50px stay in the offset. A downward drag is
                // positive and moves to earlier items.
                int steps = (int) (scrollOffset / itemHeight());
                if (steps != 0) {
                    int target = currentItem - steps;
                    if (cyclic || (target >= 0 && target < count())) {
                        scrollOffset -= steps * itemHeight();
                        setCurrentItem(target);
                    } else {
                        // At either end of a non-cyclic wheel the offset is dropped, so the rows
                        // stop following the finger.
                        scrollOffset = 0;
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On lift, more than half a row left over counts as one more step, so 60px of a
                // 100px row goes one item back. Anything less snaps back to the current item.
                if (Math.abs(scrollOffset) > itemHeight() / 2f) {
                    int target = currentItem - (scrollOffset > 0 ? 1 : -1);
                    if (cyclic || (target >= 0 && target < count())) {
                        setCurrentItem(target);
                    }
                }
                scrollOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
