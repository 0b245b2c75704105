/*
 * Full-screen gallery: a ViewPager adapter builds one ImageView per path, loads it with Glide, and
 * drops it when the pager discards the page. A counter shows the current page as "n/size", updated
 * by a page listener and set once up front for the starting page.
 */
package com.peldeza.fastpay.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;

import java.util.ArrayList;

/**
 * 看大图：imgs（地址或本地路径）左右翻页，从 position 张开始；点图片关闭。
 */
public class ImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        final ArrayList<String> imgs = getIntent().getStringArrayListExtra("imgs");
        final TextView count = (TextView) findViewById(R.id.image_count);
        ViewPager pager = (ViewPager) findViewById(R.id.image_pager);
        // A missing extra gives size 0, so getCount is 0 and instantiateItem, the only place imgs
        // is read, never runs.
        final int size = imgs == null ? 0 : imgs.size();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return size;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(container.getContext()).load(imgs.get(position)).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Mirrors the addView in instantiateItem, so discarded pages leave the container.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows one-based numbers: index 2 of 5 images reads 3/5.
                count.setText((position + 1) + "/" + size);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // Needed because starting on page 0 is no change and fires no onPageSelected; with no
        // images the text is 0/0.
        count.setText((size == 0 ? 0 : position + 1) + "/" + size);
        pager.setCurrentItem(position);
    }
}
