/*
 * Shows a fixed list of prebuilt views as pages. Each page object is the view itself: it is added
 * to the container when the page is created and removed when it is destroyed.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HotSubViewPagerAdapter extends PagerAdapter {

    /**
     * The page count and the contents come straight from this list, read through getCount and
     * instantiateItem.
     */
    public List<View> views;

    public HotSubViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same view instance is both added and returned, which lets isViewFromObject match
        // pages by reference.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
