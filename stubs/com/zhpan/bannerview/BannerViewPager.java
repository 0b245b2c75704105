/*
 * Stand-in for BannerViewPager (com.github.zhpanvip:BannerViewPager, served only on JitPack): a
 * ViewPager2 of pages made by a BaseBannerAdapter, with page dots (its own or an IIndicator view),
 * page clicks, looping and auto play while it is on screen.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlay = this::showNextPage;
    private BaseBannerAdapter<T, VH> adapter;
    private IIndicator indicator;
    private OnPageClickListener pageClickListener;
    private boolean autoPlayEnabled;
    private boolean canLoop;
    private boolean attached;
    private int sliderGap;
    private int sliderRadius;
    private int indicatorHeight;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        sliderGap = (int) (6 * density);
        sliderRadius = (int) (4 * density);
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
        setIndicatorView(new DotsIndicator(context));
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T, VH> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T, VH> setIndicatorView(IIndicator indicator) {
        if (this.indicator instanceof View) {
            removeView((View) this.indicator);
        }
        this.indicator = indicator;
        if (indicator instanceof View) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = sliderGap;
            addView((View) indicator, params);
        }
        return this;
    }

    /** Style 0 is round dots, the only style the stand-in draws. */
    public BannerViewPager<T, VH> setIndicatorStyle(int style) {
        return this;
    }

    /** Mode 0 moves the checked dot at once, the only mode the stand-in has. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderGap(int gap) {
        sliderGap = gap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderRadius(int radius) {
        sliderRadius = radius;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorHeight(int height) {
        indicatorHeight = height;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        autoPlayEnabled = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setOffScreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    /** Shows the pages of the list; the adapter must be set. */
    public void create(List<T> data) {
        if (adapter == null) {
            throw new IllegalArgumentException("You must set adapter for BannerViewPager");
        }
        viewPager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                bindPageClicks();
            }
        });
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        if (adapter == null) {
            return;
        }
        adapter.setData(data);
        if (indicator != null) {
            indicator.setPageSize(adapter.getItemCount());
            indicator.onPageSelected(viewPager.getCurrentItem());
        }
        restartAutoPlay();
    }

    public List<T> getData() {
        return adapter == null ? java.util.Collections.emptyList() : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private void bindPageClicks() {
        post(() -> {
            androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) viewPager.getChildAt(0);
            for (int i = 0; i < pages.getChildCount(); i++) {
                View page = pages.getChildAt(i);
                page.setOnClickListener(v -> {
                    int position = pages.getChildAdapterPosition(v);
                    if (pageClickListener != null && position >= 0) {
                        pageClickListener.onPageClick(v, position);
                    }
                });
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        bindPageClicks();
    }

    private void showNextPage() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 1) {
            int next = viewPager.getCurrentItem() + 1;
            if (next >= count) {
                next = canLoop ? 0 : count - 1;
            }
            viewPager.setCurrentItem(next, next != 0);
        }
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlay);
        if (autoPlayEnabled && attached && adapter != null && adapter.getItemCount() > 1) {
            handler.postDelayed(autoPlay, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    /** The banner's own page dots, drawn with the slider settings. */
    private class DotsIndicator extends View implements IIndicator {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int pageSize;
        private int current;

        DotsIndicator(Context context) {
            super(context);
        }

        @Override
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
            requestLayout();
        }

        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageSize <= 0 ? 0 : pageSize * sliderRadius * 2 + (pageSize - 1) * sliderGap;
            setMeasuredDimension(width, Math.max(sliderRadius * 2, indicatorHeight));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float y = getHeight() / 2f;
            for (int i = 0; i < pageSize; i++) {
                paint.setColor(i == current ? checkedColor : normalColor);
                canvas.drawCircle(sliderRadius + i * (sliderRadius * 2 + sliderGap), y, sliderRadius, paint);
            }
        }
    }
}
