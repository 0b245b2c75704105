/*
 * Shows a horizontally paged image carousel. setImages copies the URLs, rebuilds the dots and
 * installs a fresh adapter. With more than one image, the adapter has n+2 pages: page 0 repeats
 * the last image and page n+1 repeats the first, and when scrolling settles on either one the page
 * listener jumps to the matching real page without animation, so swiping wraps around. A
 * main-thread handler runs autoPlayTask to advance one page every DELAY_TIME and repost itself.
 * Each tap first sends an analytics click with a copy of the properties, then calls the click
 * listener. Corner and marker settings are read when pages are created, so set them before
 * setImages.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradevik.elvalio.componentmodule.GlideApp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：多张图时首尾各垫一页以便循环，ViewPager 的第 1..n 页是第 1..n 张图；
 * 点击回调的位置也从 1 起。可自动轮播（每 3 秒），底部圆点指示当前图。
 */
public class Banner extends FrameLayout {

    /** 点击第 position 张图（从 1 起）。 */
    public interface OnBannerClickListener {
        /**
         * Receives realPosition + 1, so the values run from 1 to n.
         */
        void onBannerClick(int position);
    }

    /**
     * These values are only compared in setIndicatorGravity; any value other than LEFT or RIGHT
     * centres the dots.
     */
    public static final int INDICATOR_LEFT = 5;
    public static final int INDICATOR_CENTER = 6;
    public static final int INDICATOR_RIGHT = 7;
    /**
     * NOT_INDICATOR hides the dot row; any other style value builds the dots in buildIndicator.
     */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    /**
     * Milliseconds between auto-advance steps, and also before the first step after startAutoPlay.
     */
    private static final long DELAY_TIME = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Drives the adapter's page count and the real-position math; only setImages replaces its
     * contents.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Indexed by real image position and may be shorter than images; missing or empty entries show
     * no marker.
     */
    private final List<String> markers = new ArrayList<>();
    /**
     * Bound to the main looper so autoPlayTask changes the ViewPager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoPlay = true;
    private boolean roundCornerEnable;
    private float[] cornerRadii;
    /**
     * buildIndicator reads this only during setImages, so changing the style later only toggles
     * visibility.
     */
    private int bannerStyle = CIRCLE_INDICATOR;
    private OnBannerClickListener onBannerClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private List<String> sensorTitles;
    private JSONObject sensorProperties;

    /**
     * Moves one adapter page forward: from page n it lands on pad page n+1, which the idle handler
     * swaps to page 1. It reposts only while the check holds; once the check fails the chain ends
     * until startAutoPlay is called.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1 && autoPlay) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                handler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Added before the indicator so the dots are drawn on top of the pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        params.leftMargin = params.rightMargin = dp(12);
        addView(indicator, params);
        // Updates the dots and performs the wrap, and forwards every callback to the external
        // listener with raw adapter positions, pad pages included.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // With n = 3, settling on pad page 4 gives real 0, so the first dot lights before
                // the jump back to page 1.
                updateIndicator(toRealPosition(position));
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 停在首尾的垫页时无动画地跳到对应的真页
                if (state == ViewPager.SCROLL_STATE_IDLE && images.size() > 1) {
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        viewPager.setCurrentItem(images.size(), false);
                    } else if (current == images.size() + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Rounds to the nearest pixel: 8 dp at density 2.75 is 22 + 0.5 = 22.5 before the +0.5, giving
     * 23.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 垫页之外的位置 1..n 对应第 0..n-1 张图。 */
    private int toRealPosition(int position) {
        // With zero or one image there is a single page at position 0, so every position maps to
        // image 0.
        if (images.size() <= 1) {
            return 0;
        }
        // Java's % keeps the sign: with n = 3, position 0 gives -1, then 2 (the last image);
        // position 4 gives 3 % 3 = 0.
        int real = (position - 1) % images.size();
        return real < 0 ? real + images.size() : real;
    }

    public Banner setIndicatorGravity(int gravity) {
        // Relies on the FrameLayout params assigned in the constructor; the dots always stay at
        // the bottom edge.
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        int horizontal = gravity == INDICATOR_LEFT ? Gravity.START
                : gravity == INDICATOR_RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(params);
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        // GONE also frees the row's space in the layout.
        indicator.setVisibility(bannerStyle == NOT_INDICATOR ? GONE : VISIBLE);
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /** 不循环的轮播也不自动播放。 */
    public Banner setLoopEnabled(boolean loopEnabled) {
        // Passing true leaves autoPlay unchanged; passing false ends a running chain at its next
        // run, because autoPlayTask checks autoPlay.
        if (!loopEnabled) {
            autoPlay = false;
        }
        return this;
    }

    public Banner setRoundCornerEnable(boolean enable) {
        // Read in instantiateItem, so only pages created afterwards are affected.
        this.roundCornerEnable = enable;
        return this;
    }

    /** 四个角的圆角半径（像素）：左上、右上、右下、左下。 */
    public Banner setEachCorner(int[] corners) {
        // Always four slots: missing entries stay 0, extra entries are ignored, and null leaves
        // all four at 0.
        cornerRadii = new float[4];
        for (int i = 0; i < 4 && corners != null && i < corners.length; i++) {
            cornerRadii[i] = corners[i];
        }
        return this;
    }

    /** 各图左上角的角标文字，与图片一一对应，空的不显示。 */
    public Banner setImageMarkerList(List<String> markerList) {
        // Copies the entries, so later changes to the caller's list are not seen.
        markers.clear();
        if (markerList != null) {
            markers.addAll(markerList);
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // Because getItemPosition returns POSITION_NONE, this recreates every page so the new
            // markers appear.
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    /** 点击第 i 张图时上报一次点击埋点：properties 加上该图的标题。 */
    public Banner setSensorClickProperties(List<String> titles, JSONObject properties) {
        // Kept by reference; titles are indexed from 0, unlike the 1-based click listener.
        this.sensorTitles = titles;
        this.sensorProperties = properties;
        return this;
    }

    /** 设置图片地址并显示第一张，自动轮播时开始轮播。 */
    public Banner setImages(List<String> imageUrls) {
        // Stopping first keeps a pending advance from running against the adapter that is about to
        // be replaced.
        stopAutoPlay();
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        buildIndicator();
        // A new adapter each call makes the ViewPager drop all pages built from the old list.
        viewPager.setAdapter(new BannerPagerAdapter());
        // When looping, starts on page 1, the first real image; with one image or none it stays at
        // 0.
        viewPager.setCurrentItem(images.size() > 1 ? 1 : 0, false);
        // The dots were just rebuilt without backgrounds, so this gives each its drawable and
        // lights the first.
        updateIndicator(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        // Removing first keeps repeated calls from stacking chains, which would advance more than
        // once per period.
        handler.removeCallbacks(autoPlayTask);
        if (autoPlay && images.size() > 1) {
            handler.postDelayed(autoPlayTask, DELAY_TIME);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A pending post holds this view through autoPlayTask, so it is removed before detaching.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        // No dots for an empty or single-image list, or for NOT_INDICATOR.
        if (images.size() <= 1 || bannerStyle == NOT_INDICATOR) {
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            // 6 dp dots with 3 dp on each side leave 6 dp between neighbours.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
    }

    private void updateIndicator(int selected) {
        // Each call gives every dot a new oval drawable; only the selected index gets plain white.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private void onImageClick(View view, int realPosition) {
        if (sensorProperties != null) {
            try {
                // Copies the shared properties through a string round trip, so adding the title
                // does not change the stored object.
                JSONObject properties = new JSONObject(sensorProperties.toString());
                // If titles are missing or too short, the event is sent without a title.
                if (sensorTitles != null && realPosition < sensorTitles.size()) {
                    properties.put("$element_content", sensorTitles.get(realPosition));
                }
                SensorsDataAPI.sharedInstance().trackViewAppClick(view, properties);
            } catch (JSONException ignored) {
                // 埋点属性不是合法 JSON 时不上报
            }
        }
        if (onBannerClickListener != null) {
            // Converts the 0-based real position to the listener's 1-based position.
            onBannerClickListener.onBannerClick(realPosition + 1);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // With n = 3 there are 5 pages: 0 (last image), 1, 2, 3, and 4 (first image).
            return images.size() > 1 ? images.size() + 2 : images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key object returned by instantiateItem.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes notifyDataSetChanged destroy and re-create every page rather than keep the old
            // views.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pad pages resolve to their twin's image, so the jump after settling shows no visible
            // change.
            int real = toRealPosition(position);
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image;
            // Rounded corners need both the flag and a prior setEachCorner; the radii are in order
            // top-left, top-right, bottom-right, bottom-left.
            if (roundCornerEnable && cornerRadii != null) {
                RoundedImageView rounded = new RoundedImageView(container.getContext());
                rounded.setRadiusTopLeft(cornerRadii[0]);
                rounded.setRadiusTopRight(cornerRadii[1]);
                rounded.setRadiusBottomRight(cornerRadii[2]);
                rounded.setRadiusBottomLeft(cornerRadii[3]);
                image = rounded;
            } else {
                image = new ImageView(container.getContext());
            }
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            GlideApp.with(container.getContext()).load(images.get(real)).into(image);
            // A marker is shown only when its index exists and the text is non-null and non-empty.
            if (real < markers.size() && markers.get(real) != null && !markers.get(real).isEmpty()) {
                TextView marker = new TextView(container.getContext());
                marker.setText(markers.get(real));
                marker.setTextColor(Color.WHITE);
                marker.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                marker.setBackgroundColor(Color.parseColor("#99000000"));
                marker.setPadding(dp(4), dp(1), dp(4), dp(1));
                page.addView(marker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.TOP | Gravity.START));
            }
            // Captures the 0-based real position, so both pad pages report the same index as their
            // twin.
            page.setOnClickListener(v -> onImageClick(v, real));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }
}
