package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Stand-in for BannerViewPager (com.zhpan, not served): a ViewPager2 that shows the pages of its
 * {@link BaseBannerAdapter}, reports page taps and, with auto play on, turns to the next page
 * every few seconds (back to the first after the last when looping). The indicator settings are
 * kept; no indicator is drawn.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay;
    private boolean canLoop;
    private int indicatorStyle;
    private int indicatorSliderWidth;
    private int indicatorSliderGap;
    private int indicatorNormalColor;
    private int indicatorCheckedColor;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next < count || canLoop) {
                    viewPager.setCurrentItem(next % count);
                }
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int width) {
        indicatorSliderWidth = width;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        indicatorSliderGap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    /** Shows the pages of data; the adapter must be set first. */
    public void create(List<? extends T> data) {
        adapter.setData(new java.util.ArrayList<>(data));
        viewPager.setAdapter(new PageClicks());
        restartAutoPlay();
    }

    public void refreshData(List<? extends T> data) {
        adapter.setData(new java.util.ArrayList<>(data));
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
        viewPager.setCurrentItem(0, false);
        restartAutoPlay();
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(turnPage);
        if (autoPlay && isAttachedToWindow()) {
            handler.postDelayed(turnPage, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    /** Hands the pages on to the banner adapter and reports taps on them. */
    private class PageClicks extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {

        @Override
        public VH onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            VH holder = adapter.onCreateViewHolder(parent, viewType);
            // ViewPager2 wants every page to fill it.
            holder.itemView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            adapter.onBindViewHolder(holder, position);
            holder.itemView.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(v, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount();
        }
    }
}
