/*
 * Shows a full-screen splash ad from the CJSplash SDK and finishes as soon as the ad is done. The
 * ad is loaded once the container has a real size and is shown when it has loaded. The screen
 * closes on a load error, on the ad's close callback (unless the user clicked through), or on
 * resuming after a click. onDestroy sets BaseActivity.isDisplayAd back to true, which lets
 * BaseActivity.onRestart launch an ad again.
 */
package com.bradevik.elvalio.coremodule.config;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.constant.AppConstant;

public class AdMainActivity extends AppCompatActivity {

  public CJSplash splash = new CJSplash();
  public FrameLayout splashContainer;
  public Activity splashActivity;
  /**
   * Set by the ad's onClick. onResume then finishes the screen once the user comes back from
   * wherever the click led.
   */
  public boolean adClicked;
  /**
   * Set in onPause only after a click. It stops onClose from finishing early so that onResume can
   * do it instead.
   */
  public boolean pausedAfterClick;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){// >= 23以上
      View decorView = getWindow().getDecorView();
      int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      decorView.setSystemUiVisibility(option);
    }else {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    setContentView(R.layout.activity_ad_main);
    splashActivity = this;
    splashContainer = findViewById(R.id.fl_splash);

    // Before the first layout pass the width is 0, so loading waits for the global layout. The
    // listener then removes itself so the ad is requested only once.
    if (splashContainer.getWidth() == 0) {// 获取宽高
      splashContainer.getViewTreeObserver().addOnGlobalLayoutListener(
          new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
              // Passes the measured container size in pixels, so the ad is sized to fill the
              // container.
              loadSplashAd(splashContainer.getWidth(), splashContainer.getHeight());
              AdMainActivity.this.splashContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
          });
    } else {
      loadSplashAd(splashContainer.getWidth(), splashContainer.getHeight());
    }
  }

  public final void loadSplashAd(int width, int height) {
    final long startTime = System.currentTimeMillis();
    Log.e("广告请求日志：", "开屏调用start");
    splash.loadAd(AdMainActivity.this, AppConstant.hexToken2, width, height, new CJSplashListener() {
      @Override
      public void onShow() {
        Log.e("ly_ad", "onShow");
      }

      @Override
      public void onClose() {
        Log.e("ly_ad", "onClose");
        // If the user clicked and left, closing is left to onResume.
        if (!pausedAfterClick) {
          closeAdScreen();
        }
      }

      @Override
      public void onError(String code, String msg) {
        final long endTime = System.currentTimeMillis();
        Log.e("ly_ad", "onError");
        Log.e("广告请求日志：", "开屏回调onError,time:" + (endTime - startTime));
        // Any load failure closes the screen right away, so the user is not left on an empty
        // splash.
        closeAdScreen();
      }

      @Override
      public void onLoad() {
        final long endTime = System.currentTimeMillis();
        Log.e("ly_ad", "onLoad");
        Log.e("广告请求日志：", "开屏回调onLoad,time:" + (endTime - startTime));
        // Clears the container before showAd so that only the ad view is shown in it.
        splashContainer.removeAllViews();
        splash.showAd(splashActivity, splashContainer);
      }

      @Override
      public void onClick() {
        Log.e("ly_ad", "onClick");
        adClicked = true;
      }
    });
  }

  @Override
  public void onDestroy() {
    splash.destroy();
    // The flag is reset after destroy, so a new ad can only launch once this screen is gone.
    super.onDestroy();
    /*
    广告观察者，广告页展示置为false，再回主页置为true，防止多次启动
     */
    BaseActivity.isDisplayAd = true;
  }

  @Override
  public void onPause() {
    super.onPause();
    if (adClicked) pausedAfterClick = true;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adClicked) {
      closeAdScreen();
    }
  }

  public final void closeAdScreen() {
    finish();
  }

}
