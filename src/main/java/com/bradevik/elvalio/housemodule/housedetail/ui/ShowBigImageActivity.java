/*
 * Full-screen photo viewer opened through the router path, paging through house pictures passed in
 * as a JSON extra. onCreate binds the views, styles the toolbar, parses the extras into photos and
 * currentPosition, then builds the pager adapter and sets the first title. Each page change
 * updates the toolbar title from that picture's category and the "n/total" counter. Back closes
 * the viewer with a bottom exit animation, and onDestroy clears the photo list.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HousePic;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.housemodule.R;
import com.bradevik.elvalio.housemodule.housedetail.adapter.ZoomableViewPagerAdapter;
import com.bradevik.elvalio.housemodule.view.GalleryViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/house/show_big_image")
public class ShowBigImageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public SimpleToolbar toolbar;
    public GalleryViewPager photoPager;
    public TextView photoCountView;
    /**
     * Starts empty so the adapter still gets a list when no photo extra is given; initData may
     * replace it with the parsed list.
     */
    public List<HousePic> photos = new ArrayList<>();
    public int currentPosition = 0;
    public ZoomableViewPagerAdapter pagerAdapter;

    public final void bindViews(View view) {
        toolbar = view.findViewById(R.id.tool_bar);
        photoPager = view.findViewById(R.id.house_photo_viewpager);
        photoCountView = view.findViewById(R.id.house_pic_count);
    }

    public final void setupAdapter() {
        // The adapter receives the photos list as it stands now, so initData must have run first.
        pagerAdapter = new ZoomableViewPagerAdapter(this, photos, getTrackProperties());
        photoPager.setAdapter(pagerAdapter);
        // Opens on the page requested by the caller, or 0 by default.
        photoPager.setCurrentItem(currentPosition);
        photoPager.addOnPageChangeListener(this);
    }

    public final void updatePageCount(int position) {
        if (photos != null && photos.size() > 0) {
            int count = photos.size();
            // The counter is 1-based: position 2 with 5 photos shows "3/5".
            int current = position + 1;
            if (count > 1) {
                photoCountView.setVisibility(View.VISIBLE);
                photoCountView.setText(String.format(Locale.getDefault(), "%d/%d", current, count));
            } else {
                // A single photo hides the counter, while an empty list leaves it untouched.
                photoCountView.setVisibility(View.GONE);
            }
        }
    }

    public final void updateTitleForPage(int position) {
        if (Util.isNotEmptyList(photos)) {
            // Clamps the index to the last photo: with 5 photos, position 7 reads index 4.
            int idx = Math.min(position, photos.size() - 1);
            HousePic pic = photos.get(idx);
            if (Util.isNotEmpty(pic.getCagegory_name())) {
                toolbar.setVisibility(View.VISIBLE);
                // Pictures of type "0" get a fixed title instead of their category name. The
                // toolbar is shown only when a category name exists.
                String title = "0".equals(pic.getType()) ? "周边环境" : pic.getCagegory_name();
                toolbar.setCustomTitle(title);
            } else {
                toolbar.setVisibility(View.GONE);
            }
            // The counter uses the clamped index, so it never shows more than the photo count.
            updatePageCount(idx);
        }
    }

    public final void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("photo_urls")) {
            String photoJson = intent.getStringExtra("photo_urls");
            if (Util.isNotEmpty(photoJson)) {
                photos = JSON.parseArray(photoJson, HousePic.class);
            }
            // The position extra is read only when the photo extra is also present.
            if (intent.hasExtra("current_photo_position")) {
                currentPosition = intent.getIntExtra("current_photo_position", 0);
            }
        }
    }

    public final void initView() {
        setupAdapter();
        updateTitleForPage(currentPosition);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Enter animation 0 means none for the screen underneath, and the exit uses
        // bottom_dialog_exit.
        overridePendingTransition(0, R.anim.bottom_dialog_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_image);
        bindViews(getWindow().getDecorView());
        StatusBarUtil.applyToolbar(this, toolbar);
        initData();
        initView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The title and the counter follow the selected page on swipe.
        updateTitleForPage(position);
        // The adapter's current view is cast to LinearLayout, and its first child is reported as a
        // click so each swipe is tracked.
        if (pagerAdapter.getCurrentView() != null) {
            LinearLayout layout = (LinearLayout) pagerAdapter.getCurrentView();
            if (layout.getChildCount() > 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(layout.getChildAt(0));
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (photos != null) {
            photos.clear();
            photos = null;
        }
    }
}
