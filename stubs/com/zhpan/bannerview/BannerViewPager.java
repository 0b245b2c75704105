/*
 * Stand-in for BannerViewPager (com.zhpan.bannerview, not served): pages from a BaseBannerAdapter in
 * a ViewPager2, an indicator view at the bottom centre kept in step with the shown page, page taps,
 * looping and auto play.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = this::showNextPage;
    private BaseBannerAdapter<T, VH> adapter;
    private IIndicator indicator;
    private boolean autoPlay;
    private boolean canLoop;
    private OnPageClickListener pageClickListener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    /** The style of the built-in indicator; a set indicator view draws itself. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        return this;
    }

    /** The slide mode of the built-in indicator; a set indicator view draws itself. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        return this;
    }

    /** The colours of the built-in indicator; a set indicator view draws itself. */
    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        return this;
    }

    /** The slider sizes of the built-in indicator; a set indicator view draws itself. */
    public BannerViewPager<T, VH> setIndicatorSliderWidth(int width) {
        return this;
    }

    /** The gap between the built-in indicator's dots; a set indicator view draws itself. */
    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        return this;
    }

    /** The radius of the built-in indicator's dots; a set indicator view draws itself. */
    public BannerViewPager<T, VH> setIndicatorSliderRadius(int radius) {
        return this;
    }

    /** The height of the built-in indicator; a set indicator view draws itself. */
    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        return this;
    }

    public BannerViewPager<T, VH> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public BannerViewPager<T, VH> setIndicatorView(IIndicator indicator) {
        if (this.indicator instanceof View) {
            removeView((View) this.indicator);
        }
        this.indicator = indicator;
        if (indicator instanceof View) {
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = Math.round(10 * getResources().getDisplayMetrics().density);
            addView((View) indicator, lp);
        }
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
        adapter.pageClickListener = pageClickListener;
        viewPager.setAdapter(adapter);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return adapter;
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    /** Shows the pages (after setAdapter) and starts auto play. */
    public void create(List<? extends T> data) {
        adapter.setData(new ArrayList<>(data));
        if (indicator != null) {
            indicator.setPageSize(adapter.getItemCount());
            indicator.onPageSelected(viewPager.getCurrentItem());
        }
        restartAutoPlay();
    }

    /** Shows other pages, from the first. */
    public void refreshData(List<? extends T> data) {
        create(data);
        viewPager.setCurrentItem(0, false);
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(nextPage);
        if (autoPlay && adapter != null && adapter.getItemCount() > 1 && isAttachedToWindow()) {
            handler.postDelayed(nextPage, INTERVAL_MS);
        }
    }

    private void showNextPage() {
        int count = adapter.getItemCount();
        int next = viewPager.getCurrentItem() + 1;
        if (next < count) {
            viewPager.setCurrentItem(next);
        } else if (canLoop) {
            viewPager.setCurrentItem(0, false);
        }
        restartAutoPlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
