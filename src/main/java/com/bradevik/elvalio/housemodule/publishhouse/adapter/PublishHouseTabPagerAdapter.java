/*
 * Pages between the two publish-house tabs, whole rent and shared rent, taking each fragment from
 * the given list and each title from TAB_TITLES.
 */
package com.bradevik.elvalio.housemodule.publishhouse.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 发布房源的viewpagers adapter
 */
public class PublishHouseTabPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public static final String[] TAB_TITLES = new String[]{"整租", "合租"};

    public PublishHouseTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the titles array, so the fragment list must hold at least two
        // entries.
        return TAB_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }

}
