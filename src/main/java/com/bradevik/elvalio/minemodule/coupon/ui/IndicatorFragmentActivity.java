/*
 * Builds a tabbed screen. onCreate inflates the shared layout and asks the subclass for its tabs
 * through initTabs. It then attaches a FragmentPagerAdapter over the tabs list to the ViewPager,
 * links the TabLayout, and selects the index initTabs returned. The pager makes each fragment only
 * when needed, through TabInfo.createFragment, which also records it on its TabInfo. Tabs are
 * labelled from the fragment class's annotation. The tabs list must be filled inside initTabs,
 * before the adapter reads it.
 */
package com.bradevik.elvalio.minemodule.coupon.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of tabs under a toolbar, one fragment per tab. Subclasses list their tabs in
 * {@link #initTabs} and return the tab shown first; a tab's title is its fragment's
 * {@link SensorsDataFragmentTitle}.
 */
public abstract class IndicatorFragmentActivity extends BaseActivity {

    public SimpleToolbar toolbar;
    public ViewPager pager;
    public final List<TabInfo> tabs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicator_fragment);
        toolbar = findViewById(R.id.tool_bar);
        // Runs before pager is assigned, so initTabs may fill the list and use toolbar but must
        // not touch pager.
        int current = initTabs(tabs);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        pager = findViewById(R.id.view_pager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab's fragment resumed; the
        // others stay started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The pager calls this only when the fragment manager has no fragment for that
                // position, so a tab restored after recreation keeps fragment null.
                return tabs.get(position).createFragment();
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTitle();
            }
        });
        // Comes after setAdapter, so the tabs are built at once from getPageTitle.
        tabLayout.setupWithViewPager(pager);
        pager.setCurrentItem(current);
    }

    /**
     * Adds the tabs to tabInfos and returns the index of the tab to show first.
     */
    public abstract int initTabs(List<TabInfo> tabInfos);

    /** The tab on screen. */
    public TabInfo getTabInfo() {
        // Valid only once onCreate has assigned pager.
        return tabs.get(pager.getCurrentItem());
    }

    public static class TabInfo {
        public final Class<? extends Fragment> fragmentClass;
        public final Bundle args;
        /** The tab's fragment, once the pager has made it. */
        public Fragment fragment;

        public TabInfo(Class<? extends Fragment> fragmentClass) {
            this(fragmentClass, null);
        }

        public TabInfo(Class<? extends Fragment> fragmentClass, Bundle args) {
            this.fragmentClass = fragmentClass;
            this.args = args;
        }

        public Fragment createFragment() {
            try {
                fragment = fragmentClass.newInstance();
            } catch (ReflectiveOperationException e) {
                // Reached when the fragment class has no public no-argument constructor or cannot
                // be instantiated.
                throw new IllegalStateException(e);
            }
            fragment.setArguments(args);
            return fragment;
        }

        public String getTitle() {
            SensorsDataFragmentTitle title = fragmentClass.getAnnotation(SensorsDataFragmentTitle.class);
            return title == null ? null : title.title();
        }
    }
}
