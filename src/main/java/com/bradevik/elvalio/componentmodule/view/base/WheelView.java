/*
 * Turns a list of strings into a vertical picker that snaps to the middle row. setItems pads the
 * list with offset blank rows at each end and builds one fixed-height TextView per entry. The
 * view's height is set to exactly 2 × offset + 1 rows. While the content scrolls, onScrollChanged
 * recolours the row nearest the middle. When the finger lifts, scrollChecker polls scrollY every
 * 50 ms until it stops changing, then snaps to the nearest row, updates selectedIndex and notifies
 * the listener. Call setOffset before setItems, because the padding and the index arithmetic are
 * fixed when the items are set.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择列表：一列文字，上下各留 offset 个空位，滚动停下后对齐到正中的一项。
 * 选中项的下标从 0 起（{@link #getSeletedIndex()}）；监听器收到的下标另加上 offset。
 */
public class WheelView extends ScrollView {

    /** 选中项改变时回调；selectedIndex 含上方的 offset 个空位。 */
    public static class OnWheelViewListener {
        /**
         * Does nothing by default, so subclasses override only what they need.
         */
        public void onItemSelected(int selectedIndex, String item) {
        }
    }

    private final LinearLayout container;
    /** 含首尾空位的全部文字 */
    private final List<String> items = new ArrayList<>();
    /**
     * Number of blank rows padded above and below the real items. It is read by setItems, the
     * snapping code and the index conversions, so changing it after setItems makes them disagree.
     */
    private int offset = 1;
    /**
     * Visible row count, 2 × offset + 1, set in setItems. It stays 0 until then, and while it is 0
     * onMeasure keeps the default height.
     */
    private int displayCount;
    /** 含空位的选中下标 */
    private int selectedIndex = 1;
    /**
     * Pixel height of every row; it must match the 40dp height given in createView. It is 0 until
     * setItems, and the snap and recolour code return early while it is 0.
     */
    private int itemHeight;
    private OnWheelViewListener onWheelViewListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable scrollChecker;
    /**
     * Scroll position seen at the previous 50 ms poll; scrolling counts as finished once two polls
     * read the same value.
     */
    private int lastScrollY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(dp(1));
        scrollChecker = new Runnable() {
            @Override
            public void run() {
                // A fling may still be moving after ACTION_UP, so keep polling until scrollY holds
                // still for one interval.
                if (lastScrollY != getScrollY()) {
                    lastScrollY = getScrollY();
                    postDelayed(this, 50);
                    return;
                }
                if (itemHeight == 0) {
                    return;
                }
                // Snap to the nearer row boundary, rounding exactly-half down. For example, with
                // itemHeight 120 and lastScrollY 310: remainder 70 > 60, so it scrolls to 360 and
                // selectedIndex becomes 3 + offset. At 300 the remainder is 60, which is not above
                // half, so it scrolls to 240.
                int remainder = lastScrollY % itemHeight;
                int divided = lastScrollY / itemHeight;
                if (remainder == 0) {
                    selectedIndex = divided + offset;
                    onSelectedCallBack();
                } else if (remainder > itemHeight / 2) {
                    smoothScrollTo(0, lastScrollY - remainder + itemHeight);
                    selectedIndex = divided + offset + 1;
                    // The callback is posted; selectedIndex is already final, but the smooth
                    // scroll is still in progress when it runs.
                    post(WheelView.this::onSelectedCallBack);
                } else {
                    smoothScrollTo(0, lastScrollY - remainder);
                    selectedIndex = divided + offset;
                    post(WheelView.this::onSelectedCallBack);
                }
            }
        };
    }

    private int dp(float value) {
        // Converts dp to px, rounding to nearest; at density 2.625, 40dp gives 105 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Each pass adds one blank at the front and one at the back. With offset 1 and [a, b, c],
        // the list becomes ["", a, b, c, ""], displayCount is 3, and the view is 3 rows tall.
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        displayCount = offset * 2 + 1;
        container.removeAllViews();
        for (String item : items) {
            container.addView(createView(item));
        }
        itemHeight = dp(40);
        setMinimumHeight(itemHeight * displayCount);
        requestLayout();
        // Index offset is the first real item, which sits in the middle row when scrollY is 0.
        selectedIndex = offset;
        scrollTo(0, 0);
        refreshItemView(0);
    }

    public List<String> getItems() {
        return items;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40)));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0 && displayCount > 0) {
            // Forces the height to exactly displayCount rows, whatever the parent allows, so the
            // middle row lines up with the divider lines.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * displayCount, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    /** 正中一项深色，其余浅色。 */
    private void refreshItemView(int y) {
        if (itemHeight == 0) {
            return;
        }
        // Same rounding as the snap code, giving an index into the padded child list; at y 0 this
        // is offset, the first real item.
        int position = y / itemHeight + offset;
        int remainder = y % itemHeight;
        if (remainder > itemHeight / 2) {
            position++;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (itemHeight > 0) {
            // getScrollY is added so the two divider lines stay fixed around the middle slot on
            // screen while the rows scroll beneath them.
            float top = getScrollY() + itemHeight * offset;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }

    /** 选中第 position 项（不含空位，从 0 起）。 */
    public void setSeletion(int position) {
        final int p = position;
        // selectedIndex is set at once, but scrolling is posted so it runs after layout;
        // itemHeight is read when the runnable runs. Scrolling to p × itemHeight puts item p in
        // the middle row because offset blanks sit above it.
        selectedIndex = p + offset;
        post(() -> scrollTo(0, p * itemHeight));
    }

    public String getSeletedItem() {
        // The index includes padding, so the blank slots return "".
        return selectedIndex < items.size() ? items.get(selectedIndex) : "";
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    @Override
    public void fling(int velocityY) {
        // Slows every fling to a third of its velocity.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            // Starts the settle-and-snap polling; the touch event itself still goes to ScrollView
            // below.
            postDelayed(scrollChecker, 50);
        }
        return super.onTouchEvent(ev);
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }

    private void onSelectedCallBack() {
        // The listener receives the padded index together with the item at that index.
        if (onWheelViewListener != null && selectedIndex < items.size()) {
            onWheelViewListener.onItemSelected(selectedIndex, items.get(selectedIndex));
        }
    }
}
