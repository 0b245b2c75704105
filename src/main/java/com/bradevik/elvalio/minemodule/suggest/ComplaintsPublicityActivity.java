/*
 * Shows swipeable tabs with one ComplaintsPublicityFragment per ComplaintsFeedbackType, each tab
 * titled by its type's introduce text. start passes the types in the intent. On a fresh launch
 * initFeedbackTypes prepends one extra entry; after recreation it takes the already-prefixed list
 * from saved state, so that entry is never added twice. setupTabs relies on feedbackTypes being
 * set first and keeps fragments and titles in the same order.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.ComplaintsFeedbackType;

import java.util.ArrayList;
import java.util.List;

@WakeAppFromOuter(source = "/BLTCustomerServiceModule/complaintsPublicityPage", target = "/mine/complaintsPublicityPage")
@Route(path = "/mine/complaintsPublicityPage")
public class ComplaintsPublicityActivity extends BaseActivity {

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;
    @BindView(R2.id.tab_types)
    TabLayout tabTypes;
    @BindView(R2.id.view_pager_data)
    ViewPager viewPagerData;

    /**
     * Tab entries in display order; on a fresh launch index 0 is the added entry.
     */
    public ArrayList<ComplaintsFeedbackType> feedbackTypes;

    public static void start(Context context, ArrayList<ComplaintsFeedbackType> types) {
        Intent intent = new Intent(context, ComplaintsPublicityActivity.class);
        intent.putExtra("types", types);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_publicity);
        ButterKnife.bind(this);
        initFeedbackTypes(savedInstanceState);
        setupTabs();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved list already contains the added first entry, which is why the restore branch
        // does not prepend it again.
        outState.putParcelableArrayList("types", feedbackTypes);
    }


    public final void initFeedbackTypes(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            feedbackTypes = getIntent().getParcelableArrayListExtra("types");
            if (feedbackTypes == null) {
                // Without types in the intent, the list ends up holding only the added entry,
                // giving a single tab.
                feedbackTypes = new ArrayList<>(1);
            }
            // The first tab shows every type
            ComplaintsFeedbackType all = new ComplaintsFeedbackType();
            // Only the introduce text is set, and getPageTitle uses it as this tab's title.
            all.setIntroduce("全部");
            feedbackTypes.add(0, all);
        } else {
            feedbackTypes = savedInstanceState.getParcelableArrayList("types");
        }
    }


    public final void setupTabs() {
        StatusBarUtil.adaptToolbar(this, toolBar);

        List<Fragment> fragments = new ArrayList<>(feedbackTypes != null ? feedbackTypes.size() : 0);
        if (feedbackTypes != null) {
            for (ComplaintsFeedbackType feedbackType : feedbackTypes) {
                fragments.add(ComplaintsPublicityFragment.newInstance(feedbackType));
            }
        }
        // An offscreen limit equal to the number of types keeps every page's fragment in place
        // once created, so switching tabs does not rebuild them.
        viewPagerData.setOffscreenPageLimit(feedbackTypes != null ? feedbackTypes.size() : 0);
        viewPagerData.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from feedbackTypes at the same index as fragments, which were built
                // from that list in order.
                return feedbackTypes.get(position).getIntroduce();
            }
        });
        tabTypes.setupWithViewPager(viewPagerData);
    }
}
