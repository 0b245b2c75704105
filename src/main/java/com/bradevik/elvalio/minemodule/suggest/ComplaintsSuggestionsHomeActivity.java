/*
 * Hosts two tabs, complaints and suggestions, in a pager and loads the feedback process settings
 * from the server once the views are ready. On success the tabs are revealed, both fragments
 * receive the result, and a single toolbar menu item is added whose label and action follow the
 * current page: publicity on the complaints page, submit on the suggestions page. Activity results
 * with request code 116 are handled here, and other results go to the fragment on the current
 * page. Permission results go to the suggestions fragment while it is showing.
 */
package com.bradevik.elvalio.minemodule.suggest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.LoadingViewTransformer;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;
import com.bradevik.elvalio.minemodule.bean.FeedbackProcessBean;
import com.bradevik.elvalio.minemodule.config.MineApis;

/**
 * 投诉建议首页
 */

@Route(path = "/mine/complain_suggestion")
@SensorsDataIgnoreTrackAppViewScreen
@WakeAppFromOuter(source = "/BLTCustomerServiceModule/complaintAndSuggestPage", target = "/mine/complain_suggestion")
public class ComplaintsSuggestionsHomeActivity extends BaseActivity {

    @BindView(R2.id.tool_bar)
    SimpleToolbar toolBar;

    @BindView(R2.id.tab_layout_navigation)
    TabLayout tabLayoutNavigation;

    @BindView(R2.id.view_pager_content)
    ViewPager viewPagerContent;

    //子fragment对象
    public ComplaintsFragment complaintsFragment = new ComplaintsFragment();
    /**
     * Both fragments are created once with the activity, or taken back from the fragment manager
     * after a restore, and reused by the pager. Index 0 is complaints and index 1 is suggestions.
     */
    public SuggestsionsFragment suggestionsFragment = new SuggestsionsFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_home);
        ButterKnife.bind(this);
        // After a restore, the fragment manager already holds the re-created fragments, and
        // FragmentPagerAdapter reuses them instead of calling getItem. The fields are therefore
        // pointed at those instances; otherwise calls would reach fresh, unattached objects.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ComplaintsFragment) {
                complaintsFragment = (ComplaintsFragment) fragment;
            } else if (fragment instanceof SuggestsionsFragment) {
                suggestionsFragment = (SuggestsionsFragment) fragment;
            }
        }
        StatusBarUtil.setStatusBarForToolbar(this, toolBar);

        initViewPager();
        loadData();
    }

    /**
     * 处理toolbar菜单点击
     */
    private void onMenuClick(View view, int menuIndex) {
        // Page 0 is complaints, so the menu item opens the publicity screen there and submits the
        // suggestion form on page 1.
        if (viewPagerContent.getCurrentItem() == 0) {
            complaintsFragment.openPublicity();
        } else {
            suggestionsFragment.triggerSubmit();
        }
    }

    /**
     * 根据投诉建议提交流程处理事件
     */
    private void handleFeedbackProcess(HttpResultBase<FeedbackProcessBean> base) {
        // A non-zero code leaves the tabs and the menu as they were.
        if (base.getCode() == 0) {
            tabLayoutNavigation.setVisibility(View.VISIBLE);
            complaintsFragment.onProcessLoaded(base.getResult());
            suggestionsFragment.applyFeedbackProcess(base.getResult());
            // The complaints fragment is told it is visible only while the first page is current,
            // and only after it has received the process data.
            if (viewPagerContent.getCurrentItem() == 0) {
                complaintsFragment.setUserVisibleHint(true);
            }
            // Runs on every successful load, including reloads after a submit.
            setupToolbarMenu();
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadData();
    }

    /**
     * 初始化viewpager
     */
    public final void initViewPager() {
        // Called from onCreate before loadData, whose transformer uses loadingViewHelper.
        initLoadingViewById(R.id.view_pager_content);
        viewPagerContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the held instances, so the pager shows the same fragments this activity
                // calls into.
                return position == 0 ? complaintsFragment : suggestionsFragment;
            }

            @Override
            public int getCount() {
                // Two pages; getItem and getPageTitle both assume positions 0 and 1.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "投诉";
                    case 1:
                        return "建议";
                    default:
                        return "";
                }
            }
        });

        tabLayoutNavigation.setupWithViewPager(viewPagerContent);
        toolBar.setMenuClickListener(this::onMenuClick);
        // The cast assumes TabLayout's first child is a LinearLayout holding the tabs. Dividers
        // are drawn only between tabs and are padded by 10dp at both ends.
        LinearLayout tabStrip = (LinearLayout) tabLayoutNavigation.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.bg_divider_vertical));
        tabStrip.setDividerPadding(Util.dpToPx(this, 10));
    }

    /**
     * 向服务端请求数据
     */
    public final void loadData() {
        // Errors are only printed, so on failure the tabs stay as they were; onRetry calls this
        // again.
        MineApis.getService().getFeedbackInfo()
                .compose(new LoadingViewTransformer<>(loadingViewHelper))
                .compose(this.<HttpResultBase<FeedbackProcessBean>>lifecycleTransformer())
                .subscribe(this::handleFeedbackProcess, Throwable::printStackTrace);
    }

    /**
     * 动态添加菜单
     */
    public final void setupToolbarMenu() {
        // The check keeps reloads from adding a second text item, so index 0 stays the only menu
        // item.
        if (toolBar.getMenuSize() == 0) {
            toolBar.addTextMenu("投诉公示");
        }
        // The listener relabels item 0 on each page change: the publicity label on page 0, the
        // submit label on any other page.
        viewPagerContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                toolBar.setMenuText(0, position == 0 ? "投诉公示" : "提交");
            }
        });
    }

    //把数据传递到fragment
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 116 result with data either reloads the process data after a submit or, when it was
        // not a submit, moves to the suggestions page. Such results are not forwarded to the
        // fragments.
        if (requestCode == 116 && resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("isSubmit", false)) {
                loadData();
            } else {
                viewPagerContent.setCurrentItem(1);
            }
            return;
        }

        // Other results go to the fragment on the current page.
        if (viewPagerContent.getCurrentItem() == 0) {
            complaintsFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            suggestionsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The pager is null-checked before use. While the suggestions page shows, its fragment
        // alone handles the result and super is not called.
        if (viewPagerContent!=null&&viewPagerContent.getCurrentItem()==1){
            suggestionsFragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
