/*
 * Shows a splash ad taken from the launch intent's "ad" extra, then forwards to BltMainActivity.
 * The image loads from a cached file recorded in SharedPreUtil when one is present, or else from
 * the ad URL. A Runnable re-posted every second on a WeakHandler lowers countdown and messages the
 * handler to update the skip label; once countdown drops below zero, the activity moves on. Skip
 * leaves early, and the detail link opens CommonWebViewPage instead.
 */
package com.peldeza.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jy.ad.sdk.R;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.GlideUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.CurrentVersionBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.io.File;
import java.util.Locale;

public class AdActivity extends BaseActivity implements Runnable {

    public static final int MSG_COUNTDOWN = 1;
    public WeakHandler handler;

    public TextView tvTime;
    public TextView tvTitle;
    public TextView tvAdDetail;

    public ImageView ivAd;

    /**
     * Seconds left before leaving. It starts at 4 and is replaced by the ad's show time when that
     * value is numeric.
     */
    public int countdown;

    public AdActivity() {
        countdown = 4;
        handler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Reads the countdown value that run has just lowered. At 0 the seconds are
                // dropped, so with the default of 4 the labels read 3s, 2s, 1s, then just the skip
                // text.
                if (countdown == 0) {
                    tvTime.setText("跳过");
                } else {
                    tvTime.setText(String.format(Locale.CHINA, "跳过\n%ds", countdown));
                }
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.peldeza.elvalio.R.layout.activity_ad);
        initViews();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the posted Runnable stops run, and its gotoMain call, from firing after the
        // activity is gone.
        if (handler != null) {
            handler.removeCallbacks(this);
        }
        handler = null;
    }

    public final void initViews() {
        tvTime = findViewById(R.id.tv_time);
        ivAd = findViewById(com.peldeza.elvalio.R.id.iv_ad);
        tvTitle = findViewById(R.id.tv_title);
        tvAdDetail = findViewById(com.peldeza.elvalio.R.id.tv_ad_detail);
    }

    public final void gotoMain() {
        // Reuses the launch intent, extras included, retargeted to BltMainActivity.
        Intent intent = getIntent() == null ? new Intent() : getIntent();
        intent.setClass(AdActivity.this, BltMainActivity.class);
        startActivity(intent);
        finish();
    }

    public final void initView() {
        CurrentVersionBean.Advertisement ad = getIntent().getParcelableExtra("ad");

        if (ad != null) {
            String url = ad.getAd_res_url();
            // Takes the text after the last slash, so .../img/a.gif gives a.gif. With no slash,
            // lastIndexOf is -1 and the whole URL is kept.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            File imgFile = new File((String) SharedPreUtil.getCacheInfo("ad_source_file", ""));
            if (imgFile.isFile() && imgFile.exists()) {
                // The gif check uses the URL's file name even when the image comes from the cached
                // file.
                if (fileName.endsWith(".gif")) {
                    GlideUtil.loadGifFile(this, imgFile, ivAd);
                } else {
                    GlideUtil.loadFileImage(this, imgFile, ivAd);
                }
            } else {
                if (ad.getAd_res_url().endsWith(".gif")) {
                    GlideUtil.loadGifUrl(this, ad.getAd_res_url(), ivAd);
                } else {
                    GlideUtil.loadTrimmedImageSafely(this, ad.getAd_res_url(), ivAd);
                }
            }
            if (Util.isNotEmpty(ad.getAd_desc())) {
                tvTitle.setText(ad.getAd_desc());
            }
            tvAdDetail.setVisibility(Util.isNotEmpty(ad.getAd_target_url()) ? View.VISIBLE : View.GONE);
            tvAdDetail.setOnClickListener(view -> openAd(ad, view));
            // Only a numeric show time replaces the default. For example, "6" keeps the ad up
            // about 7 seconds, because run leaves on the tick that takes countdown to -1.
            if (Util.isNumeric(ad.getAd_show_time())) {
                countdown = Integer.parseInt(ad.getAd_show_time());
            }
        } else {
            // With no ad, the code still goes on below to wire the skip button and start the
            // countdown.
            gotoMain();
        }
        tvTime.setOnClickListener(view -> onSkipClick(view));
        startCountdown();
    }

    @SensorsDataInstrumented
    private void onSkipClick(View view) {
        gotoMain();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void startCountdown() {
        handler.postDelayed(this, 1000);
    }

    @Override
    public void run() {
        // Each tick lowers countdown before checking it. Starting from 4, ticks at 1 to 4 seconds
        // update the label, and the tick at 5 seconds leaves.
        countdown--;

        if (countdown < 0) {
            handler.removeCallbacks(this);
            gotoMain();
        } else {
            handler.sendEmptyMessage(MSG_COUNTDOWN);
            handler.postDelayed(this, 1000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);

        // Saves a default current city, name 上海市 and code "1", when none is stored yet.
        if (TextUtils.isEmpty(CityUtil.getCurrentCityName())) {
            CurrCityInfo city = new CurrCityInfo();
            city.setCity_name("上海市");
            city.setCity_code("1");
            CityUtil.saveCurrentCity(city);
        }
    }

    @SensorsDataInstrumented
    private void openAd(CurrentVersionBean.Advertisement ad, View view) {
        // Opens the ad target instead of the main screen. finish means Back from the web page does
        // not return to this ad.
        Intent intent = new Intent(AdActivity.this, CommonWebViewPage.class);
        intent.putExtra("url", ad.getAd_target_url());
        intent.putExtra("title", ad.getAd_desc());
        intent.putExtra("from", "ad");
        startActivity(intent);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
