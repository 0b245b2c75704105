/*
 * Shows one guide page whose button enters the app, logging in first through Jiguang one-click
 * login when no user id is stored and the injected flag is non-zero. Entry goes to the city
 * chooser with `from` set to AdVideo while the cached `is_old_version` flag is true, and to
 * BltMainActivity otherwise. That flag defaults to true when unset and is written false when this
 * activity is destroyed. Every resume saves 上海市 with code "1" as the current city, so some city is
 * stored before any choice is made.
 */
package com.peldeza.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peldeza.elvalio.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.snackbar.TSnackbar;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.JiguangFastLoginUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.UserEntity;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.inject.Inject;
import com.bradevik.elvalio.coremodule.inject.InjectProcessor;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.coremodule.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuidePageActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;

    /**
     * Set by InjectProcessor in onCreate; controls the fast-login hint's visibility (shown only at
     * 1) and whether entering starts login (any non-zero value).
     */
    @Inject(name = "one_click_login")
    public int oneClickLogin;

    public List<View> pageViews = new ArrayList<>();
    public boolean isOldVersion ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        // The injection step must come before initData, which reads oneClickLogin, and initView
        // must come before the entry click, which relies on isOldVersion.
        viewPager = findViewById(R.id.vp_splash);
        InjectProcessor.injectActivity(this);
        initView();
        initData();
    }

    public final void initData() {

        // Inflated without attaching; the pager adapter adds it to the ViewPager itself.
        View v3 = LayoutInflater.from(this).inflate(R.layout.layout_splash_three, viewPager, false);

        v3.findViewById(R.id.bltv_to_main_page).setOnClickListener(this::onEnterMainClick);
        v3.findViewById(R.id.tv_fast_login_auth).setVisibility(oneClickLogin == 1 ? View.VISIBLE : View.INVISIBLE);

        pageViews.add(v3);

        SplashPagerAdapter pagerAdapter = new SplashPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    public final void initView() {
        isOldVersion = (boolean) SharedPreUtil.getCacheInfo("is_old_version", true);
        // Swipe-back is disabled so this page cannot be dismissed by swiping.
        swipeBackComponent.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置沉浸
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        CurrCityInfo info = new CurrCityInfo();
        info.setCity_name("上海市");
        info.setCity_code("1");
        CityUtil.saveCurrentCity(info);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so any later read of the flag sees false.
        SharedPreUtil.putCacheInfo("is_old_version", false);
    }

    @SensorsDataInstrumented
    private void onEnterMainClick(View view) {
        // Login is attempted only when no user id is stored and oneClickLogin is non-zero; a
        // logged-in user enters directly with a null UserEntity.
        if (!Util.isNotEmpty(CommonTool.getUserId(this)) && oneClickLogin != 0) {
            startJiguangLogin();
        } else {
            enterApp(null);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void startJiguangLogin() {

        // The Jiguang login starts only once the loading prompt is dismissed, inside its
        // onDismissed callback.
        SnackbarUtil.showPromptWithCallback(this, "正在认证中，请稍候", Prompt.LOADING,
                new TSnackbar.Callback() {
                    @Override
                    public void onDismissed(TSnackbar snackbar, int event) {
                        super.onDismissed(snackbar, event);
                        JiguangFastLoginUtil.startLogin(GuidePageActivity.this, new JiguangFastLoginUtil.JiguangLoginSuccessCallback() {
                            @Override
                            public void onLoginSuccess(String token) {
                                loginWithToken(token);
                            }

                            @Override
                            public void onLoginFailure(int code, String message) {
                                // On failure the app is entered without a user, and the message is
                                // then shown as a warning.
                                enterApp(null);
                                SnackbarUtil.showPrompt(GuidePageActivity.this, message, Prompt.WARNING);
                            }
                        });
                    }
                });
    }

    public final void loginWithToken(@NonNull String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("entrance", "6");
        params.put("token", token);
        params.put("loginType", "3");//极光登录

        showProgressWithMessage("正在登录...");

        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .loginRenter(params)
                .compose(lifecycleTransformer())
                .subscribe(new HttpObserver<UserEntity>(this) {

                    @Override
                    public void onSuccess(UserEntity userEntity) {
                        //保存用户信息及进入APP
                        UserInfoUtil.saveUserInfo(GuidePageActivity.this, userEntity);
                        UserInfoUtil.setRongUserInfo(userEntity);

                        // Entering with the returned user lets enterApp check it for a coupon
                        // list.
                        enterApp(userEntity);
                    }
                });
    }

    public final void enterApp(UserEntity userEntity) {
        // 进入APP
        if (isOldVersion) {
            Intent intent = new Intent(this, CityChoiceActivity.class);
            intent.putExtra("from", "AdVideo");
            startActivity(intent);
            // Opens the coupon page only for a user whose coupon info has a non-empty list; it is
            // started after the city chooser, so it ends up in front.
            if (null!=userEntity && null!=userEntity.getCoupon_receive_info() && Util.isNotEmptyList(userEntity.getCoupon_receive_info().getCoupon_list())) {
                Bundle bundle = new Bundle();
                bundle.putString("title", userEntity.getCoupon_receive_info().getAction_title());
                bundle.putString("tips", userEntity.getCoupon_receive_info().getAction_tip());
                bundle.putString("action_url", userEntity.getCoupon_receive_info().getAction_url());
                bundle.putSerializable("coupon", userEntity.getCoupon_receive_info().getCoupon_list());
                BltRouterManager.startActivity(this, "/main/get_coupon_page", bundle);
            }
            finish();
            // The fade transition is applied after finish so it governs the switch away from this
            // page.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            startActivity(new Intent(this, BltMainActivity.class));
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static class SplashPagerAdapter extends PagerAdapter {
        public List<View> pages;

        public SplashPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A View can have only one parent, so a page still held by an earlier container is
            // detached before it is added again.
            if (pages.get(position).getParent() != null) {
                ((ViewGroup) pages.get(position).getParent()).removeView(pages.get(position));
            }
            container.addView(pages.get(position));
            // Returns the page view itself as the key, which is why isViewFromObject can compare
            // by identity.
            return pages.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
