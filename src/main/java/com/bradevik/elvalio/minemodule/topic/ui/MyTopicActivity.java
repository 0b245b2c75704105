/*
 * Shows the current user's topic posts in two tabs, a published list and an involved list, inside
 * a ViewPager. initView builds the fragments once, and the inner adapter serves them from the
 * shared fragments list. Tapping a tab label sets the pager page, and the page listener then
 * recolours the labels and dividers. The publish icon routes either to a nickname-editing page or
 * to the publish page, and it is hidden for blacklisted users. Results with request code 6003 are
 * passed on to the first fragment.
 */
package com.bradevik.elvalio.minemodule.topic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.base.ViewPagerEx;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.R2;

import java.util.ArrayList;

/**
 * 我的帖子Activity
 */
@WakeAppFromOuter(source = "/BLTFindRoommateModule/myTopicListPage", target = "/mine/my_topic")
@Route(path = "/mine/my_topic")
@SensorsDataIgnoreTrackAppViewScreen
public class MyTopicActivity extends BaseActivity {
    /**
     * ButterKnife fills these in onCreate, so every bound field below is null until
     * ButterKnife.bind runs.
     */
    @BindView(R2.id.tool_bar)
    public SimpleToolbar toolBar;

    @BindView(R2.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R2.id.do_publish)
    public ImageView do_publish;
    @BindView(R2.id.tv_mine_publish)
    public TextView tv_mine_publish;
    @BindView(R2.id.tv_mine_involved)
    public TextView tv_mine_involved;
    @BindView(R2.id.mine_publish_divider)
    public View mine_publish_divider;
    @BindView(R2.id.mine_involved_divider)
    public View mine_involved_divider;
    @BindView(R2.id.topic_vp)
    public ViewPagerEx viewPager;

    /**
     * Index 0 is the published list and index 1 the involved list; the adapter, the page listener
     * and onActivityResult all depend on this order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>(2);
    /**
     * Tab titles by page index; this must stay the same length as fragments because getPageTitle
     * indexes it directly.
     */
    private String[] titles = {"我发布的", "我参与的"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        // Must come after setContentView so the bound views exist, and before initView, which uses
        // them.
        ButterKnife.bind(this);
        initView();
        // Runs after initView, so blacklisted users still get both list tabs but no publish entry
        // point.
        if (CommonTool.isBlacklist(this)) {
            do_publish.setVisibility(View.GONE);
        }
    }

    private void initView() {
        StatusBarUtil.setToolbarStatusBar(this, toolBar);
        // The order of adding fixes the page indexes: published is page 0 and involved is page 1.
        fragments.add(new PublishedTopicFragment());
        fragments.add(new InvolvedTopicFragment());
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Scrolling is turned off here, so page changes are expected to come from the tab label
        // handlers set below.
        viewPager.setCanScroll(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 are styled. The selected tab gets the theme colour on
                // both its label and its divider, while the other gets black text and a white
                // divider.
                if (position == 0) {
                    tv_mine_publish.setTextColor(ContextCompat.getColor(MyTopicActivity.this, R.color.theme_color));
                    tv_mine_involved.setTextColor(ContextCompat.getColor(MyTopicActivity.this, R.color.main_text_black));
                    mine_publish_divider.setBackgroundResource(R.color.theme_color);
                    mine_involved_divider.setBackgroundResource(android.R.color.white);
                } else if (position == 1) {
                    tv_mine_publish.setTextColor(ContextCompat.getColor(MyTopicActivity.this, R.color.main_text_black));
                    tv_mine_involved.setTextColor(ContextCompat.getColor(MyTopicActivity.this, R.color.theme_color));
                    mine_publish_divider.setBackgroundResource(android.R.color.white);
                    mine_involved_divider.setBackgroundResource(R.color.theme_color);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        ll_back.setOnClickListener(view -> onBackClick(view));

        do_publish.setOnClickListener(view -> onPublishClick(view));

        tv_mine_publish.setOnClickListener(v -> onPublishTabClick(v));

        tv_mine_involved.setOnClickListener(v -> onInvolvedTabClick(v));
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPublishClick(View view) {
        // The head image URL is checked as well; the nickname and the URL must both be non-empty
        // to go straight to publishing.
        String nickName = CommonTool.getNickname(this);
        String identity = CommonTool.getHeadUrl(this);
        if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(identity)) {
            // Missing profile data sends the user to the nickname page first, with type set to
            // publish_topic on the route.
            BltRouterManager.navigateWithParam(this, "/findmate/edit_nickname_info", "type", "publish_topic");
        } else {
            // The route carries topic_entrance set to "3".
            BltRouterManager.navigateWithParam(this, "/findmate/publish_topic_type", "topic_entrance", "3");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPublishTabClick(View view) {
        viewPager.setCurrentItem(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onInvolvedTabClick(View view) {
        viewPager.setCurrentItem(1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 6003 is forwarded, and only to fragments.get(0),
        // the published list.
        if (resultCode == RESULT_OK && requestCode == 6003) {
            fragments.get(0).onActivityResult(6003, RESULT_OK, data);
        }
    }

    /**
     * Serves pages straight from the activity's fragments and titles, so its count is the list
     * size, which is 2 after initView.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
