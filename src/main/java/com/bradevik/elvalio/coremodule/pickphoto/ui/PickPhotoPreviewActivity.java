/*
 * Shows a list of image paths, passed in the intent, as full-screen pages in a ViewPager, with
 * optional delete and set-main-image buttons whose results go out as EventBus PicDelete events.
 * onCreate reads the extras, may drop a leading app-resource entry, builds one ImageView per path
 * and then calls initView, which sets up the labels, the buttons and the starting page. imagePaths
 * and pageViews are kept index-aligned, and the adapter reads the same imagePaths list, so a
 * delete removes from both before refreshing the adapter. When the leading entry was dropped,
 * reported positions are shifted by one.
 */
package com.bradevik.elvalio.coremodule.pickphoto.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.RequestManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.GlideApp;
import com.bradevik.elvalio.componentmodule.pickphoto.PickConfig;
import com.bradevik.elvalio.componentmodule.pickphoto.PickUtils;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.common.bean.PicDelete;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.IntentTool;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 查看大图
 */
@Route(path = "/core/photo_preview")
public class PickPhotoPreviewActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * Path list taken from the intent, shrunk in place by deletes; the adapter holds this same
     * list reference.
     */
    public List<String> imagePaths;
    public ViewPager viewPager;
    public TextView totalText;
    public TextView currentIndexText;
    public listPageAdapter pageAdapter;
    /**
     * One ImageView per path, index-aligned with imagePaths; the delete branch removes from both
     * at the same index.
     */
    public List<ImageView> pageViews;
    public RequestManager glideManager;
    public String pickType;
    public String selectedImagePath; // 选中的照片
    /**
     * True when onCreate dropped the first path; event positions are then raised by one, so page 0
     * is reported as 1.
     */
    public boolean firstItemRemoved = false;

    @Override
    public void finish() {
        super.finish();
        // viewPager is cleared only after super.finish(), and the exit uses no enter animation
        // plus a slide-out.
        viewPager = null;
        overridePendingTransition(0, R.anim.pick_finish_slide_out_left);
    }

    public final void initView() {
        viewPager = (ViewPager) findViewById(R.id.image_vp);
        totalText = (TextView) findViewById(R.id.tvTotal);
        // The total label is written as "/count", for example "/5".
        totalText.setText(String.format(Locale.getDefault(), "/%d", imagePaths.size()));
        currentIndexText = (TextView) findViewById(R.id.tvCurrent);
        LinearLayout layoutBack = findViewById(R.id.llBack);
        SensorsAnalysisUtil.setViewProperty(PickPhotoPreviewActivity.this, layoutBack, "$element_content", "返回");
        layoutBack.setOnClickListener(this);
        RelativeLayout layoutDelete = (RelativeLayout) findViewById(R.id.llDelete);
        TextView setMainImageView = findViewById(R.id.tv_set_main_image);
        Intent intent = getIntent();
        // The set-main button gets its click listener only in this branch, so it responds only
        // when delete is also shown.
        if ("yes".equals(intent.getStringExtra("intent_show_delete"))) {
            layoutDelete.setVisibility(View.VISIBLE);
            layoutDelete.setOnClickListener(this);
            setMainImageView.setOnClickListener(this);
        } else {
            layoutDelete.setVisibility(View.GONE);
        }

        if (intent.hasExtra("intent_show_set_main_pic") && "yes".equals(intent.getStringExtra("intent_show_set_main_pic"))) {
            setMainImageView.setVisibility(View.VISIBLE);
        } else {
            setMainImageView.setVisibility(View.GONE);
        }

        /*
         * 判断当前查看大图的位置
         */
        int index = 0;
        // indexOf yields -1 when the selected path is not in the list.
        if (Util.isNotEmpty(selectedImagePath)) {
            index = imagePaths.indexOf(selectedImagePath);
        }
        // The adapter gets the same list object, so removals made in onClick are visible to it.
        pageAdapter = new listPageAdapter(imagePaths);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(index);
        currentIndexText.setText(String.valueOf(index + 1));

        // A "curPosition" extra, when given, is applied second, so it decides the page and label
        // actually shown.
        if (getIntent().hasExtra("curPosition")) {
            int curPosition = getIntent().getIntExtra("curPosition", 0);
            viewPager.setCurrentItem(curPosition);
            currentIndexText.setText(String.valueOf(curPosition + 1));
        }

        // Each page change rewrites both labels, the current one as the 1-based page number.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndexText.setText(String.valueOf(position + 1));
                totalText.setText(String.format(Locale.getDefault(), "/%d", imagePaths.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llBack) {
            onBackPressed();
        } else if (id == R.id.llDelete) {
            // Taps rejected by Util.isNotFastClick do nothing.
            if (Util.isNotFastClick()) {
                int currentPosition = viewPager.getCurrentItem();
                // Guards against the current item falling outside the ImageView list.
                if (pageViews != null && pageViews.size() > currentPosition) {
                    // The path is read before removal so it can be carried in the event.
                    String deletePath = imagePaths.get(currentPosition);
                    pageViews.remove(currentPosition);
                    imagePaths.remove(currentPosition);
                    // Removing the last image closes the screen and posts PickConfig.DELETE_ALL
                    // instead of a position.
                    if (pageViews.size() == 0) {
                        this.finish();
                        pageAdapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new PicDelete("pic_delete", PickConfig.DELETE_ALL, deletePath, pickType));
                    } else {
                        // The label becomes the 1-based number of the page now shown: the next
                        // page moves into currentPosition, or the previous page when the last was
                        // removed, or "1" when the first page was removed.
                        if (currentPosition == 0) {
                            currentIndexText.setText("1");
                        } else {
                            // Example: with 3 images, deleting index 2 leaves size 2, so min(2, 1)
                            // + 1 shows "2"; deleting index 1 also shows "2".
                            currentIndexText.setText(String.valueOf(
                                    Math.min(currentPosition, imagePaths.size() - 1) + 1));
                        }
                        totalText.setText(String.format(Locale.getDefault(), "/%d",
                                imagePaths.size()));
                        // setPaths calls the overridden notifyDataSetChanged, so every live page
                        // is rebuilt at its shifted position.
                        pageAdapter.setPaths(imagePaths);
                        if (firstItemRemoved) {
                            EventBus.getDefault().post(new PicDelete("pic_delete", currentPosition + 1, deletePath, pickType));
                        } else {
                            EventBus.getDefault().post(new PicDelete("pic_delete", currentPosition, deletePath, pickType));
                        }
                    }
                }
            }
        } else if (id == R.id.tv_set_main_image) {
            if (Util.isNotFastClick()) {
                int currentPosition = viewPager.getCurrentItem();
                if (pageViews != null && pageViews.size() > currentPosition) {
                    // This path is the image being made the main one; the event here carries no
                    // pickType.
                    String deletePath = imagePaths.get(currentPosition);
                    if (firstItemRemoved) {
                        EventBus.getDefault().post(new PicDelete("set_topic_main_pic", currentPosition + 1, deletePath));
                    } else {
                        EventBus.getDefault().post(new PicDelete("set_topic_main_pic", currentPosition, deletePath));
                    }
                    this.finish();
                }
            }
        }
        // Click tracking runs after every branch, including ignored fast clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_activty_preview_photo);
        StatusBarUtil.fitTitleBar(this, findViewById(R.id.preview_title_bar));

        // Glide requests are tied to this activity's lifecycle.
        glideManager = GlideApp.with
                (this);
        selectedImagePath = getIntent().getStringExtra("intent_img_path");
        // pickType falls back to "0" when the "type" extra is absent.
        pickType = IntentTool.getStringExtra(getIntent(), "type", "0");
        // The intent must carry this list, and when delete is shown it must be non-empty, because
        // get(0) is read next.
        imagePaths = (List<String>) getIntent().getSerializableExtra("intent_img_list");
        if ("yes".equals(getIntent().getStringExtra("intent_show_delete"))) {
            // A leading app-resource entry is hidden only when deleting is enabled.
            if (PickUtils.isAppResUri(imagePaths.get(0))) {
                imagePaths.remove(0);
                firstItemRemoved = true;
            }
        }
        // ImageViews are created before initView, since the adapter takes pages from this list by
        // position.
        pageViews = new ArrayList<>();
        for (int i = 0; i < imagePaths.size(); i++) {
            ImageView imageView = new ImageView(this);
            pageViews.add(imageView);
        }
        initView();
        StatusBarUtil.setStatusBarStyle(this);
        // Swipe-back is turned off for this screen.
        swipeBackComponent.setEnabled(false);
    }

    /**
     * Supplies pages from the activity's prebuilt ImageViews and forces a full rebuild after each
     * data change.
     */
    public class listPageAdapter extends PagerAdapter {

        public List<String> paths;
        /**
         * How many upcoming getItemPosition calls still answer POSITION_NONE.
         */
        public int forceUpdateCount = 0;

        public listPageAdapter(List<String> paths) {
            this.paths = paths;
        }

        public void setPaths(List<String> paths) {
            this.paths = paths;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // After a change every live page is reported as gone, so ViewPager destroys and
            // re-creates it at its new index instead of keeping stale positions.
            if (forceUpdateCount > 0) {
                forceUpdateCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Reuses the prebuilt view and detaches it from any old parent first, since a view can
            // only have one parent.
            ImageView imageView = pageViews.get(position);
            ViewGroup viewGroup = (ViewGroup) imageView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(imageView);
            }
            container.addView(imageView);
            String path = paths.get(position);
            if (!TextUtils.isEmpty(path)) {
                if (path.contains("http://") || path.contains("https://")
                        || path.contains("content://")) {
                    glideManager.load(Uri.parse(path))
                            .dontAnimate().into(imageView);
                } else {
                    glideManager.load(Uri.parse("file://" + path))
                            .dontAnimate()
                            .into(imageView);
                }
            }
            return imageView;
        }

        @Override
        public void notifyDataSetChanged() {
            // The counter is set to the new count before the base call makes ViewPager query each
            // item.
            forceUpdateCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in pageViews for reuse.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the ImageViews themselves, so identity is the match.
            return view == object;
        }

    }
}
