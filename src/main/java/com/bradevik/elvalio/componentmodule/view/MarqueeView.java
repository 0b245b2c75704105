/*
 * Shows a single string in a horizontal RecyclerView that ignores touch, repeating it across a
 * fixed run of rows and smooth-scrolling through them so the text moves like a marquee. setData
 * builds a fresh layout manager, creates or refills InnerAdapter, then posts a smooth scroll
 * toward LOOP_START_POSITION. The custom layout manager sets the scroll pace and uses the static
 * running flag to decide whether the scroll starts at all. Attaching the view sets that flag and
 * detaching clears it. Text colour is kept on the view, so an adapter created later still receives
 * it.
 */
package com.bradevik.elvalio.componentmodule.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MarqueeView extends RecyclerView {

    /**
     * Serves both as the adapter's fixed row count and as the smooth-scroll target, so the one
     * string is repeated that many times in a row.
     */
    public static final int LOOP_START_POSITION = 500;

    /**
     * Static, so every MarqueeView shares one flag: detaching any instance makes later
     * smooth-scroll requests from detached instances be ignored until one is attached again.
     */
    public static AtomicBoolean running = new AtomicBoolean(true);
    public InnerAdapter adapter;
    /**
     * Held here so a colour set before setData reaches the adapter when it is first created.
     */
    private int textColor = 0xFF333333;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set back to true before anything else, so scroll requests are honoured again after an
        // earlier detach cleared the shared flag.
        running.set(true);
        startMarquee();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMarquee();
    }

    /**
     * Wraps the one string in a list, and calling it again replaces the text. Each call installs a
     * new layout manager, so a speed set through setSlowSpeed or setFastSpeed on the old one does
     * not carry over.
     */
    public void setData(String street) {
        Context context = getContext();
        List<String> items = new ArrayList<>();
        items.add(street);
        ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new InnerAdapter(items, context);
            adapter.textColor = textColor;
            setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
        // Posted to the view's message queue so the scroll starts after setData returns, once the
        // new layout manager and adapter are in place.
        post(this::scrollToLoopStart);
    }

    private void scrollToLoopStart() {
        smoothScrollToPosition(LOOP_START_POSITION);
    }

    public final void startMarquee() {
    }

    public void stopMarquee() {
        running.set(false);
    }

    /**
     * Both touch methods return false, so the list never consumes or intercepts gestures. Users
     * cannot drag it, and touches fall through to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    /**
     * Binds row position p to items[p % dataSize], so with one item every row shows the same text.
     * dataSize is read once, in the constructor.
     */
    public static class InnerAdapter extends Adapter<InnerAdapter.MarqueHolder> {

        public List<String> items;
        public LayoutInflater inflater;
        public Context context;
        public int textColor = 0xFF333333;
        public int dataSize;
        public LinearLayout.LayoutParams itemLayoutParams;

        public static class MarqueHolder extends ViewHolder {
            public TextView textView;

            public MarqueHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv);
            }
        }

        public InnerAdapter(List<String> items, Context context) {
            this.items = items;
            this.dataSize = items.size();
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(MarqueHolder holder, int position) {
            holder.textView.setText(items.get(position % dataSize));
            holder.textView.setTextColor(textColor);
            // Measured with the TextView's own paint, so the row width matches the text size and
            // typeface as actually drawn.
            float textWidth = holder.textView.getPaint().measureText(items.get(position % dataSize));
            // Built at the first bind after each setItems and shared by every row, so all rows take
            // the width of the first text measured, plus a 30dp end gap between repeats.
            if (this.itemLayoutParams == null) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) textWidth, LinearLayout.LayoutParams
                        .WRAP_CONTENT);
                layoutParams.setMarginEnd(Util.dpToPx(context, 30f));
                this.itemLayoutParams = layoutParams;
            }
            holder.textView.setLayoutParams(itemLayoutParams);
        }

        @Override
        public MarqueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = inflater.inflate(R.layout.item_marque, parent, false);
            return new MarqueHolder(inflate);
        }

        public void setItems(List<String> items) {
            this.items = items;
            // Cleared so the next bind measures the new text and rebuilds the shared row width.
            this.itemLayoutParams = null;
            notifyDataSetChanged();
        }

        // Fixed count so the items repeat while scrolling
        @Override
        public int getItemCount() {
            return LOOP_START_POSITION;
        }

        /**
         * Rebinds every row, so the new colour also shows on rows already on screen.
         */
        public void setTextColor2(@ColorInt int textColor) {
            this.textColor = textColor;
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the colour for an adapter that is not yet created and forwards it to an existing one.
     */
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        if (adapter != null) {
            adapter.setTextColor2(textColor);
        }
    }

    /**
     * Linear layout manager whose smooth scroll runs at a configurable pace. speed is milliseconds
     * per density-independent pixel, so a larger value scrolls more slowly.
     */
    public static class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
        public float speed = 30f;
        public Context context;

        public ScrollSpeedLinearLayoutManger(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Delegates direction to the layout manager, so the scroller moves along its
                    // horizontal axis toward the target.
                    return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // LinearSmoothScroller reads this as milliseconds per pixel. With speed 30 on
                    // a density-2 screen, each pixel takes 15 ms, so 300 px takes 4.5 s.
                    return speed / displayMetrics.density;
                }
            };
            // While the shared flag is false and this view is detached the scroller is built but
            // never started, so the call does nothing.
            if (running.get() || recyclerView.isAttachedToWindow()) {
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        }

        public void setSlowSpeed() {
            // Multiplying by density cancels the division above: per-pixel time is always 3 ms,
            // whatever the screen.
            speed = this.context.getResources().getDisplayMetrics().density * 3f;
        }

        /**
         * Gives 0.3 ms per pixel on any screen, ten times faster than setSlowSpeed.
         */
        public void setFastSpeed() {
            speed = this.context.getResources().getDisplayMetrics().density * 0.3f;
        }
    }
}
