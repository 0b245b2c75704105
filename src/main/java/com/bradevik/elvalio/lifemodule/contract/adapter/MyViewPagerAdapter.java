/*
 * Supplies a pager with pages taken in order from a caller-owned fragment list. A null list yields
 * zero pages, so the pager never asks for an item and the null branch of getItem is not reached.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyViewPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments;

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list are
     * what the pager sees once it is told to refresh.
     */
    public MyViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }
}
