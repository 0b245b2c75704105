/*
 * Draws a vertical wheel of items and turns drags, flings and taps into a selected index. The
 * selection state is currentPosition plus a pixel scrollOffset measured from it. Touch handling
 * moves the offset directly. settleTo and smooth setCurrentPosition start a 250 ms Scroller
 * animation toward a whole row. computeScroll copies the animation into the offset each frame;
 * when the animation ends, it folds the offset into currentPosition and notifies the listener.
 * onDraw renders from those two values alone.
 */
package com.bradevik.elvalio.componentmodule.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的一列文字，拖动或甩动后停在某一项上，居中的一项为选中项。
 * 离中间越远的文字颜色越淡（{@link LinearGradient} 插值）。
 *
 * @param <T> 每一项的数据，显示它的 toString()
 */
public class WheelPicker<T> extends View {

    /** 选中项改变（滚动停下）时回调。 */
    public interface OnWheelChangeListener<T> {
        /**
         * Called from notifySelected with the item at position and with position itself. position
         * is a valid index into the current data list at the moment of the call.
         */
        void onWheelSelected(T item, int position);
    }

    /**
     * Number of rows shown at once. It sets the measured height to five item heights, and it sets
     * the fade range in onDraw, which reaches the lightest colour 2.5 rows from the centre.
     */
    private static final int VISIBLE_ITEM_COUNT = 5;

    /**
     * Never null, because setDataList swaps a null argument for an empty list. The list is kept by
     * reference, so changing it from outside without calling setDataList skips the re-measure.
     */
    private List<T> dataList = new ArrayList<>();
    /**
     * Index of the item resting at the centre. It is kept within 0..size-1, or at 0 when the list
     * is empty.
     */
    private int currentPosition;
    private OnWheelChangeListener<T> onWheelChangeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Built from a dark grey and a light grey. onDraw passes it each row's distance from the
     * centre, from 0 to 1, to get that row's colour.
     */
    private final LinearGradient gradient = new LinearGradient(Color.parseColor("#333333"), Color.parseColor("#CCCCCC"));
    /**
     * Animates only scrollOffset along Y, for settleTo and smooth setCurrentPosition.
     * computeScroll reads it on each frame.
     */
    private final Scroller scroller;
    /**
     * Distance a finger must move before a press counts as a drag rather than a tap.
     */
    private final int touchSlop;
    /**
     * Cap, in px per second, on the fling speed read at release.
     */
    private final int maxFlingVelocity;
    /**
     * Lives for one gesture only. It is obtained on the first event and recycled and nulled on UP
     * or CANCEL.
     */
    private VelocityTracker velocityTracker;
    /**
     * Row height in px, for example 120 at density 3. It is the unit for converting between
     * scrollOffset and item steps.
     */
    private int itemHeight;
    /** 相对 currentPosition 的滚动偏移（像素），向上为正。 */
    private int scrollOffset;
    /**
     * Y of the last event that moved the wheel. While the finger is still within touch slop, it
     * stays at the DOWN position.
     */
    private float lastY;
    /**
     * Set once a MOVE passes touchSlop. On release it decides between the tap branch and the fling
     * branch.
     */
    private boolean dragging;
    /** 正在滚向某一项；停下时更新选中项并回调。 */
    private boolean settling;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The size is in sp, so the text follows the user's font scale. Items are centred
        // horizontally on centerX.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (40 * density);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Replaces the items and clamps the selection into the new range. It drops any running
     * animation and does not notify. A re-layout is needed because the measured width comes from
     * the widest item.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        if (currentPosition >= this.dataList.size()) {
            currentPosition = Math.max(0, this.dataList.size() - 1);
        }
        // Stopping the animation here and clearing settling keeps computeScroll from applying an
        // offset that belonged to the old list.
        scroller.forceFinished(true);
        settling = false;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * Moves smoothly with no immediate callback. The listener still fires when the animation ends,
     * through computeScroll.
     */
    public void setCurrentPosition(int position) {
        setCurrentPosition(position, true);
    }

    public void setCurrentPosition(int position, boolean smoothScroll) {
        setCurrentPosition(position, smoothScroll, false);
    }

    /**
     * 选中 position；smoothScroll 时滚过去，notify 时（以及滚动停下后）回调监听器。
     */
    public void setCurrentPosition(int position, boolean smoothScroll, boolean notify) {
        // An empty list has no valid index, so nothing changes. Out-of-range positions are
        // clamped; for example, 20 on a 12-item list becomes 11.
        if (dataList.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, dataList.size() - 1));
        // Any animation is cancelled first, so the new target starts from the offset shown right
        // now.
        scroller.forceFinished(true);
        settling = false;
        if (smoothScroll && isLaidOut()) {
            // This is the distance from the current offset to the target row's offset. Example:
            // current 3, target 5, itemHeight 120 and scrollOffset 40 give 240 - 40 = 200 px.
            // notify is not checked on this path, because computeScroll notifies on landing.
            int distance = (position - currentPosition) * itemHeight - scrollOffset;
            scroller.startScroll(0, scrollOffset, 0, distance, 250);
            settling = true;
            postInvalidateOnAnimation();
            return;
        }
        currentPosition = position;
        scrollOffset = 0;
        invalidate();
        if (notify) {
            notifySelected();
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getCurrentIndex() {
        return currentPosition;
    }

    /**
     * Null when the list is empty.
     */
    public T getCurrentData() {
        return currentPosition < dataList.size() ? dataList.get(currentPosition) : null;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        this.onWheelChangeListener = listener;
    }

    private void notifySelected() {
        // Guards the empty list, where currentPosition is 0 but no item exists.
        if (onWheelChangeListener != null && currentPosition < dataList.size()) {
            onWheelChangeListener.onWheelSelected(dataList.get(currentPosition), currentPosition);
        }
    }

    /**
     * Width is the widest item's text plus padding plus one itemHeight of spare room. Height is
     * exactly five rows plus padding, e.g. 5 × 120 = 600 px before padding. resolveSize lets an
     * exact or at-most spec from the parent override either value.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int textWidth = 0;
        for (T item : dataList) {
            textWidth = Math.max(textWidth, (int) paint.measureText(String.valueOf(item)));
        }
        int width = textWidth + getPaddingLeft() + getPaddingRight() + itemHeight;
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) {
            return;
        }
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        // Whole rows scrolled past the resting item, rounded. For example, offset 170 with
        // itemHeight 120 gives 1.
        int shift = Math.round((float) scrollOffset / itemHeight);
        // Three rows are drawn on each side of that row, seven in all. That is one more per side
        // than the five visible rows, so rows entering during a scroll are already drawn.
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this moves the baseline down by half the glyph height and centres
        // the text on itemCenter.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = currentPosition + shift - half; i <= currentPosition + shift + half; i++) {
            if (i < 0 || i >= dataList.size()) {
                continue;
            }
            float itemCenter = centerY + (i - currentPosition) * itemHeight - scrollOffset;
            // Runs from 0 at the centre to 1 at 2.5 rows away. For example, 150 px off centre with
            // itemHeight 120 gives 150 / 300 = 0.5.
            float distance = Math.min(1f, Math.abs(itemCenter - centerY) / (itemHeight * (VISIBLE_ITEM_COUNT / 2f)));
            paint.setColor(gradient.interpolate(distance));
            // Text is bold only within 0.1 of the centre, which is a quarter row: 30 px at
            // itemHeight 120.
            paint.setFakeBoldText(distance < 0.5f / VISIBLE_ITEM_COUNT);
            canvas.drawText(String.valueOf(dataList.get(i)), centerX, itemCenter + baselineShift, paint);
        }
    }

    /**
     * Returns false when the view is disabled or the list is empty, so the event passes on to
     * other views. Otherwise every event of the gesture is consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || dataList.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press stops any settle without applying it. The offset stays where the
                // animation left it, and the next drag continues from there.
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                dragging = false;
                // Keeps a scrolling parent from taking over the vertical gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which matches the direction of scrollOffset.
                float dy = lastY - event.getY();
                // lastY is not moved during the slop, so the first drag step includes the whole
                // slop distance.
                if (!dragging && Math.abs(dy) < touchSlop) {
                    return true;
                }
                dragging = true;
                lastY = event.getY();
                // Clamped so neither the first item nor the last item can be dragged past the
                // centre.
                scrollOffset = clampOffset(scrollOffset + (int) dy);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives velocity in px per second, capped. It is negated so that an upward fling
                // is positive, like scrollOffset.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A CANCEL, or an UP after a drag, goes to the fling branch.
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // 点击：选中被点的那一项
                    int tapped = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    settleTo(scrollOffset + tapped * itemHeight);
                } else {
                    // Adds an eighth of a second of the release speed, so 2400 px/s adds 300 px.
                    // settleTo then rounds the result to a whole row.
                    settleTo(scrollOffset + velocity / 8);
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * min is the offset that puts the first item at the centre, and max is the one for the last
     * item. For example, 12 items, currentPosition 3 and itemHeight 120 give -360..960.
     */
    private int clampOffset(int offset) {
        int min = -currentPosition * itemHeight;
        int max = (dataList.size() - 1 - currentPosition) * itemHeight;
        return Math.max(min, Math.min(max, offset));
    }

    /** 滚到离 targetOffset 最近的一项上。 */
    private void settleTo(int targetOffset) {
        // Clamps, then snaps to a whole row. A target of 170 with itemHeight 120 rounds to 120,
        // one row up.
        int target = Math.round((float) clampOffset(targetOffset) / itemHeight) * itemHeight;
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 250);
        settling = true;
        postInvalidateOnAnimation();
    }

    /**
     * Called by the view system while drawing. While the Scroller runs, its Y becomes the offset
     * and another frame is requested. On the first call after it ends, the offset becomes whole
     * steps added to currentPosition and is reset to 0. The listener is then told, even when the
     * step count is 0.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (settling) {
            settling = false;
            int steps = Math.round((float) scrollOffset / itemHeight);
            currentPosition = Math.max(0, Math.min(dataList.size() - 1, currentPosition + steps));
            scrollOffset = 0;
            invalidate();
            notifySelected();
        }
    }
}
