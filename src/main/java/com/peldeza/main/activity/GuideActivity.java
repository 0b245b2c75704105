/*
 * Runs the first-launch guide as a swipeable pager and, in parallel, takes a single location fix.
 * Three pages always appear. A fourth page with exit buttons is added only when no work-place info
 * is cached; otherwise the third page's image leads to the main screen. Indicator dots are rebuilt
 * whenever a page is selected, and each of the first three pages animates its text when shown. A
 * successful fix whose city code is in the supported city list is saved as the current city.
 */
package com.peldeza.main.activity;

import com.bradevik.elvalio.componentmodule.map.util.MapUtil;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.peldeza.util.CityUtil;
import com.peldeza.util.SharedPreUtil;
import com.peldeza.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GuideActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener, AMapLocationListener {
    /**
     * Number of indicator dots; it is also the index of the optional fourth page, where the dots
     * are hidden.
     */
    private static final int VIEWS_NUM = 3;

    private ViewPager mViewPager;
    private ImageView[] dots;
    private ViewGroup dots_group;
    private ArrayList<View> guide_views;

    private ImageView guide_one_text;
    private ImageView guide_two_text;
    private ImageView guide_three_text;

    private AMapLocationClient mLocationClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
        initLocation();
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.guide_view_pager);
        mViewPager.setOffscreenPageLimit(0);
        dots_group = (ViewGroup) this.findViewById(R.id.guide_dots);
        dots = new ImageView[VIEWS_NUM];
        guide_views = new ArrayList<>();

        //init guide pager
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        // Inflating against the decor view resolves layout params without attaching the view; the
        // adapter attaches it later.
        View guide_one = LayoutInflater.from(GuideActivity.this).inflate(R.layout.guide_1, rootView, false);
        View guide_two = LayoutInflater.from(GuideActivity.this).inflate(R.layout.guide_2, rootView, false);
        View guide_three = LayoutInflater.from(GuideActivity.this).inflate(R.layout.guide_3, rootView, false);
        ImageView iv_guide_three = (ImageView) guide_three.findViewById(R.id.iv_guide_three_image);
        ImageView btn_find_house = (ImageView) guide_three.findViewById(R.id.btn_find_house);

        guide_views.add(guide_one);
        guide_views.add(guide_two);
        guide_views.add(guide_three);

        String work_place_info = (String) SharedPreUtil.getCacheSharedPreInfo(GuideActivity.this, "work_place_info", null);
        // With no cached work-place info, page four offers finding housing, skipping, or setting a
        // location. Page three's button is hidden and its image made inert, so the guide can be
        // left only from page four.
        if (!Util.isNotEmpty(work_place_info)) {
            View guide_four = LayoutInflater.from(this).inflate(R.layout.guide_4, rootView, false);
            guide_views.add(guide_four);
            ImageView go_find_house = (ImageView) guide_four.findViewById(R.id.go_find_house);
            go_find_house.setOnClickListener(this);
            ImageView iv_guide_pass = (ImageView) guide_four.findViewById(R.id.iv_guide_pass);
            iv_guide_pass.setOnClickListener(this);
            TextView tv_guide_location = (TextView) guide_four.findViewById(R.id.tv_guide_location);
            tv_guide_location.setOnClickListener(this);
            btn_find_house.setVisibility(View.GONE);
            iv_guide_three.setOnClickListener(null);
        } else
        {
            btn_find_house.setVisibility(View.VISIBLE);
            // When work-place info exists, tapping page three's image goes straight to the main
            // screen.
            iv_guide_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                    GuideActivity.this.startActivity(intent);
                    GuideActivity.this.finish();
                }
            });
        }
        guide_one_text = (ImageView) guide_one.findViewById(R.id.iv_guide_one_text);
        guide_two_text = (ImageView) guide_two.findViewById(R.id.iv_guide_two_text);
        guide_three_text = (ImageView) guide_three.findViewById(R.id.iv_guide_three_text);

        initViewPager();

    }

    /**
     * Creates fresh dot views for all three slots and highlights the one at index; for example,
     * index 1 highlights the middle dot. The container must be emptied first or the dots pile up.
     * The 3x3 params are replaced by the params given to addView.
     */
    private void initDots(int index) {
        for (int i = 0; i < dots.length; i++) {

            ImageView iv_dot = new ImageView(this);
            iv_dot.setLayoutParams(new ViewGroup.LayoutParams(3, 3));

            dots[i] = iv_dot;

            if (i == index) {
                dots[i].setImageResource(R.drawable.home_pager_dot_yes);
            } else {
                dots[i].setImageResource(R.drawable.home_pager_dot_no);
            }
            // With only one dot, nothing is added, so a single page shows no indicator.
            if (dots.length > 1)//如果只有一个图片轮播就不显示点
            {
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        25);
                mParams.setMargins(20, 0, 0, 0);
                dots_group.addView(dots[i], mParams);
            }
        }

    }

    private void initLocation() {
        mLocationClient = MapUtil.createLocationClient(this);
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        //低功耗模式，只定位一次
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        clientOption.setNeedAddress(true);
        // One fix is enough; onLocationChanged also stops the client after the first result.
        clientOption.setOnceLocation(true);
        clientOption.setWifiActiveScan(true);
        clientOption.setMockEnable(false);
        mLocationClient.setLocationOption(clientOption);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    private void initViewPager() {
        initDots(0);
        mViewPager.addOnPageChangeListener(this);

        GuidePagerAdapter adapter = new GuidePagerAdapter();
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);

        // The first page's text slides down 200 px to its place after a 500 ms delay, as
        // onPageSelected is not called for the initial page.
        ObjectAnimator oa = ObjectAnimator.ofFloat(guide_one_text, "translationY", -200, 0);
        oa.setDuration(500);
        oa.setStartDelay(500);
        oa.start();

    }

    /**
     * Serves the pre-inflated page views. Each view is added on instantiate and returns itself as
     * the key, which matches the identity check in isViewFromObject.
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guide_views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view on destroy lets the same instance be added again later, since a
            // view can have only one parent.
            container.removeView(guide_views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(guide_views.get(position));
            return guide_views.get(position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GuideActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("GuideActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the location client, which may still be running if no result arrived.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position VIEWS_NUM is reachable only when the fourth page exists.
        if (position == VIEWS_NUM) {
            dots_group.removeAllViews();//在最后一页的时候隐藏底部的点
        } else {
            dots_group.removeAllViews();
            initDots(position);
        }

        AnimatorSet as;
        ObjectAnimator oa;
        // Page three scales its text up from zero; the fourth page has no animation.
        switch (position) {
            case 0:
                oa = ObjectAnimator.ofFloat(guide_one_text, "translationY", -200, 0);
                oa.setDuration(500);
                oa.start();
                break;
            case 1:
                oa = ObjectAnimator.ofFloat(guide_two_text, "translationX", 1000, 0);
                oa.setDuration(500);
                oa.start();
                break;
            case 2:
                as = new AnimatorSet();
                as.playTogether(ObjectAnimator.ofFloat(guide_three_text, "scaleX", 0, 1),
                        ObjectAnimator.ofFloat(guide_three_text, "scaleY", 0, 1));
                as.setDuration(500);
                as.start();
                break;
        }

        // At the fourth page, every dot gets the unselected image, but none of them is shown
        // because the container was just emptied.
        for (int i = 0; i < dots.length; i++) {

            if (i == position) {
                dots[i].setImageResource(R.drawable.home_pager_dot_yes);
            } else {
                dots[i].setImageResource(R.drawable.home_pager_dot_no);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both page-four buttons lead to the main screen, and every choice here closes the
            // guide.
            case R.id.go_find_house:
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.iv_guide_pass:
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.tv_guide_location:
                startActivity(new Intent(GuideActivity.this, MatchPositionActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != amapLocation) {
            // An error code of 0 means success; failures save nothing but still stop the client
            // below.
            if (amapLocation.getErrorCode() == 0){
                String newCityCode = amapLocation.getCityCode();
                // Only city codes found in the supported city list are saved; other locations are
                // dropped.
                if (CityUtil.containsCityCode(GuideActivity.this, newCityCode))
                {
                    String newCityName = CityUtil.getCityNameByCode(GuideActivity.this, newCityCode);
                    CurrCityInfo currCityInfo = new CurrCityInfo();
                    currCityInfo.setCity_name(newCityName);
                    currCityInfo.setCity_code(newCityCode);
                    // Latitude and longitude are stored as their decimal text.
                    currCityInfo.setLat(amapLocation.getLatitude() + "");
                    currCityInfo.setLon(amapLocation.getLongitude() + "");
                    CityUtil.saveCurrentCityInfo(GuideActivity.this, currCityInfo);
                }
            }

            mLocationClient.stopLocation();
        }

    }
}
