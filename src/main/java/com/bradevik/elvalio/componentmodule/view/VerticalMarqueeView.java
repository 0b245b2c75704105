/*
 * Shows a list of short strings as a vertical RecyclerView that ignores touch and repeats the
 * strings across a fixed run of rows. With more than three strings it smooth-scrolls through them;
 * with fewer it sizes itself to fit. setData installs a new vertical layout manager, creates or
 * refills the inner adapter, and then either posts a scroll toward LOOP_START_POSITION or, inside
 * a ConstraintLayout, sets a height of 35dp per item. Row clicks pass through the adapter to the
 * view's ItemClick listener and to the analytics click tracker. The layout manager starts a scroll
 * only while the static running flag is set.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class VerticalMarqueeView extends RecyclerView {
    public InnerAdapter adapter;
    /**
     * Used both as the adapter's fixed row count and as the scroll target, so a list of 4 items is
     * repeated 125 times.
     */
    public static final int LOOP_START_POSITION = 500;

    /**
     * 跑马灯是否运行，在 {@link #stopMarquee()} 中置为false
     */
    public static AtomicBoolean running = new AtomicBoolean(true);

    public VerticalMarqueeView(Context context) {
        super(context);
    }

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startMarquee();
    }

    /**
     * Null or empty input returns before touching the adapter, so the previous content stays
     * shown.
     */
    public void setData(List<String> contents) {
        if (contents == null || contents.size() == 0){
            return;
        }
        Context context = getContext();
        ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        if (this.adapter == null) {
            adapter = new InnerAdapter(contents, context);
            setAdapter(adapter);
        } else {
            adapter.setItems(contents);
        }
        // Up to three items are shown without scrolling. For example, two items give a 70dp-tall,
        // wrap-width view. Parents other than ConstraintLayout leave the layout params unchanged.
        if (contents.size() > 3) {
            post(this::scrollToLoopStart);
        } else if (getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
            layoutParams.height = Util.dpToPx(context, 35f) * contents.size();
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            setLayoutParams(layoutParams);
        }
    }

    private void scrollToLoopStart() {
        smoothScrollToPosition(LOOP_START_POSITION);
    }

    public final void startMarquee() {
    }

    /**
     * Because the flag is static, clearing it stops later smooth-scroll requests from every
     * VerticalMarqueeView, not just this one.
     */
    public void stopMarquee() {
        running.set(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Neither touch method consumes or intercepts events, so the list cannot be dragged. Clicks
     * still reach the row TextViews, which carry their own listeners.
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
     * Non-static so bound rows can reach the outer view's itemClickListener at click time. A
     * listener set after binding is still used.
     */
    public class InnerAdapter extends Adapter<InnerAdapter.MarqueHolder> {

        public MarqueHolder currentHolder;
        public List<String> items;
        public LayoutInflater inflater;
        public Context context;
        public int dataSize;

        public InnerAdapter(List<String> items, Context context) {
            this.items = items;
            this.dataSize = items.size();
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        public class MarqueHolder extends ViewHolder {
            public TextView textView;
            public View alphaBackground;

            public MarqueHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv);
                alphaBackground = itemView.findViewById(R.id.view_alpha_bg);
            }
        }

        @Override
        public MarqueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = inflater.inflate(R.layout.item_marque_ask_question, parent, false);
            return new MarqueHolder(inflate);
        }

        @Override
        public void onBindViewHolder(MarqueHolder holder, int position) {
            // Remembers the most recently bound holder, which getAlphaBackground reads.
            this.currentHolder = holder;
            String text = items.get(position % dataSize);
            // Texts longer than 20 characters are cut to their first 20 characters plus an
            // ellipsis. A 25-character entry shows 20 characters followed by "...".
            if (text.length() > 20) {
                text = text.substring(0, 20) + "...";
            }
            String finalText = text;
            holder.textView.setText(finalText);
            // The reported position is the adapter position, which runs up to 499. position %
            // contents.size() gives the index in the list.
            holder.textView.setOnClickListener(view -> dispatchItemClick(position, view));
        }

        @SensorsDataInstrumented
        private void dispatchItemClick(int position, View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
            // The click is reported to the analytics tracker after the listener runs, whether or
            // not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void setItems(List<String> items) {
            this.items = items;
            // dataSize is refreshed so the modulo in onBindViewHolder matches the new list length.
            this.dataSize = items.size();
            notifyDataSetChanged();
        }

        // Fixed count so the items repeat while scrolling
        @Override
        public int getItemCount() {
            return LOOP_START_POSITION;
        }

        /**
         * Returns the background view of the most recently bound row. currentHolder is null until
         * the first bind, so call this only after rows exist.
         */
        public View getAlphaBackground() {
            return currentHolder.alphaBackground;
        }
    }

    /**
     * Runnable form of the scroll toward LOOP_START_POSITION, suited to post or postDelayed.
     */
    public class MarqueeRunnable implements Runnable {
        @Override
        public void run() {
            VerticalMarqueeView.this.smoothScrollToPosition(LOOP_START_POSITION);
        }
    }

    public static class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
        public float speed = 60f;
        public Context context;

        public ScrollSpeedLinearLayoutManger(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, final int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Milliseconds per pixel. The default 60 on a density-3 screen gives 20 ms, so
                    // 300 px takes 6 s.
                    return speed / displayMetrics.density;
                }
            };
            // Only the static flag is checked. Once any instance has called stopMarquee, no
            // instance starts a scroll until the flag is set true again.
            if (VerticalMarqueeView.running.get()) {
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        }

        public void setSlowSpeed() {
            // Per-pixel time works out to 3 ms on every screen because density cancels.
            speed = this.context.getResources().getDisplayMetrics().density * 3f;
        }

        /**
         * Gives 0.3 ms per pixel on every screen, ten times faster than setSlowSpeed.
         */
        public void setFastSpeed() {
            speed = this.context.getResources().getDisplayMetrics().density * 0.3f;
        }
    }

    /**
     * Can be called before or after setData, because the listener is read at click time.
     */
    public void setItemClickListener(ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClick {
        void onItemClick(int position);
    }

    public ItemClick itemClickListener;

}
