/*
 * Pages through a supplied list of fragments and titles each tab by position from a fixed array of
 * three titles.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class LandlordShopTabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Titles are read by position, so with more than three fragments getPageTitle throws
     * ArrayIndexOutOfBoundsException for position 3 and up.
     */
    public static final String[] tabTitles = new String[]{"所有房源","租客评价","房东介绍"};

    public List<Fragment> fragments;

    public LandlordShopTabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return  fragments == null ? 0 : fragments.size();
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
