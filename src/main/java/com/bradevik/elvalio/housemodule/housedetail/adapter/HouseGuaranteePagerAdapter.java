/*
 * Pages a ViewPager over views built by the caller, with page titles chosen by three flags. Each
 * flag equal to "1" adds its title in a fixed order and raises count. getCount returns that count,
 * so the views list has to hold one view per enabled flag, in the same order.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HouseGuaranteePagerAdapter extends PagerAdapter {
    public List<String> titles = new ArrayList<>();
    public List<View> views;
    public int count = 0;

    /**
     * The three flags must be non-null, since equals is called on each. Example: flags "1", "0",
     * "1" give two pages, titled with the first and third titles.
     */
    public HouseGuaranteePagerAdapter(List<View> views, String zzzn, String tzzn, String zsgj) {
        this.views = views;
        if (zzzn.equals("1")) {
            titles.add("转租指南");
            count++;
        }
        if (tzzn.equals("1")) {
            titles.add("退租指南");
            count++;
        }
        if (zsgj.equals("1")) {
            titles.add("专属客服");
            count++;
        }
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same View instance is returned as the page key, and isViewFromObject matches pages
        // by comparing it by identity.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
