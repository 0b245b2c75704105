/*
 * Runs the launch screen: it asks for privacy consent, starts the startup requests, works out
 * install-channel attribution and then hands off to the next screen. The cached flag
 * "is_show_private_policy_v1" (default true) picks the path. If consent was already given,
 * initData starts requestStartupData, and onCreate arms a 15-second timer that ends in
 * startMainActivity. If not, privacyCheckTask is posted after one second and shows the dialog, and
 * agreeing there saves the flag, starts the consent-bound SDKs, tries the attribution sources,
 * sends the requests and calls navigateNext. The requestCurrentVersion response fills
 * advertisement, which downloadAdResource and navigateNext read, and it may load a splash ad. That
 * ad's callbacks, together with adClicked and pausedAfterAdClick from onPause and onResume, also
 * end in startMainActivity.
 */
package com.peldeza.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.CountDownTimer;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cj.mobile.CJSplash;
import cj.mobile.listener.CJSplashListener;

import com.alibaba.fastjson.JSON;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.peldeza.elvalio.R;
import com.peldeza.main.app.HuaweiTrackUtils;
import com.peldeza.main.app.VivoTrackUtils;
import com.miui.deviceid.IdentifierManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.FileUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.componentmodule.util.PromptDialog;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.elvalio.baseui.common.WeakHandler;
import com.bradevik.elvalio.coremodule.common.bean.ElvalioCity;
import com.bradevik.elvalio.coremodule.common.bean.CurrCityInfo;
import com.bradevik.elvalio.coremodule.common.bean.CurrentVersionBean;
import com.bradevik.elvalio.coremodule.common.bean.FloatWindowBean;
import com.bradevik.elvalio.coremodule.common.bean.PayMethod;
import com.bradevik.elvalio.coremodule.common.bean.PayMethodsBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.config.BltMainActivity;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;
import com.bradevik.elvalio.coremodule.config.CoreApiService;
import com.bradevik.elvalio.coremodule.config.CoreApis;
import com.bradevik.elvalio.coremodule.constant.AppConstant;
import com.bradevik.elvalio.coremodule.db.DBManager;
import com.bradevik.elvalio.coremodule.envirment.EnvironmentData;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.coremodule.util.DeviceIdUtils;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.PhoneUtil;
import com.bradevik.elvalio.coremodule.util.PrivacyTestHelper;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 启动页：隐私政策弹窗、启动数据请求与开屏广告。
 */
public class AdNewActivity extends BaseActivity {

    /**
     * Set to this in onCreate, so the anonymous ad listener in loadSplashAd can pass the activity
     * to showAd, where a bare this would mean the listener.
     */
    public Activity splashActivity;
    //开屏广告
    public CJSplash splashAd=new CJSplash();
    /**
     * The fl_splash container; its measured width and height are the size passed to loadAd.
     */
    public FrameLayout splashContainer;
    /**
     * The static launcher picture, hidden in the ad's onLoad so that the ad is visible in the
     * container.
     */
    public ImageView launcherImage;
    // 标识广告区域是否被点击过
    public boolean adClicked;
    // 标识广告区域被点击后当前 Activity 是否已经切入过后台
    public boolean pausedAfterAdClick;
    /**
     * Stays 0 until a requestCurrentVersion response arrives, and is passed to GuidePageActivity
     * as "one_click_login".
     */
    public int oneClickLogin;

    /**
     * Null until requestCurrentVersion succeeds. downloadAdResource and navigateNext check for
     * null before using it.
     */
    public CurrentVersionBean.Advertisement advertisement;
    /**
     * Built on the first showPrivacyDialogOrCheck call and reused after that, so repeat calls only
     * show it again.
     */
    public PromptDialog privacyDialog;
    /**
     * The privacy task is posted on the decor view, not on this handler; onDestroy removes it from
     * both.
     */
    public final WeakHandler handler = new WeakHandler();
    /**
     * Kept as one Runnable instance because removeCallbacks matches by identity, so later calls
     * can cancel exactly what initData posted.
     */
    public final Runnable privacyCheckTask = this::showPrivacyDialogOrCheck;
    /**
     * Read once from the cache in initData; true means consent was not yet given at launch.
     * onAgreePrivacy writes the cache but does not change this field.
     */
    public boolean showPrivacyPolicy;

    /**
     * Created only when consent was already given at launch; onDestroy cancels it so its onFinish
     * cannot start the main screen after this activity is gone.
     */
    public CountDownTimer forceExitTimer;


    /**
     * Writes the downloaded body to a file with the given name and caches its absolute path under
     * "ad_source_file", which downloadAdResource compares against to skip repeat downloads.
     */
    public static void saveAdSource(String fileName, ResponseBody body) {
        File file = FileUtil.writeResponseToFile(body, fileName);
        SharedPreUtil.putCacheInfo("ad_source_file", file.getAbsolutePath());
    }

    /**
     * Copies the bundled database out of the assets. It runs on a background thread through
     * initDatabaseAsync, so the UI thread does not wait for the copy.
     */
    private void initDatabase() {
        DBManager manager = new DBManager(this);
        manager.copyDatabaseFromAssets();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so only that branch asks for
        // dark status-bar icons; both branches lay out full screen and hide the navigation bar.
        if (Build.VERSION.SDK_INT >= 23) {
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            getWindow().getDecorView().setSystemUiVisibility(option);
        } else {
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            getWindow().getDecorView().setSystemUiVisibility(option);
        }

        setContentView(R.layout.activity_ad_new);
        splashActivity = this;
        splashContainer = (FrameLayout) findViewById(R.id.fl_splash);
        launcherImage = findViewById(R.id.ivLauncher);
        swipeBackComponent.setEnabled(false);

        // When the check-auth flag reads "0", user data is cleared once and the flag is set to
        // "1", so later launches skip the clear.
        if ("0".equals(CommonTool.getCheckAuth(this))) {
            BltZukeApplication.getInstance().clearUserData();
            CommonTool.setCheckAuth(this, "1");
        }

        // Must run before the timer check below, because it sets showPrivacyPolicy.
        initData();

        // With no saved city, the current city is set to code "1", the same id
        // requestCurrentVersion falls back to.
        if (TextUtils.isEmpty(CityUtil.getCurrentCityId())) {
            CurrCityInfo cityInfo = new CurrCityInfo();
            cityInfo.setCity_name("上海市");
            cityInfo.setCity_code("1");
            CityUtil.saveCurrentCity(cityInfo);
        }

        // Only on the consent-already-given path: every 1 s tick just logs, and after 15 s
        // onFinish forces startMainActivity unless an ad callback or onResume has already left
        // this screen.
        if (!showPrivacyPolicy) {
            this.forceExitTimer = new CountDownTimer(15 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.i("tagtag", "倒计时：" + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    Log.i("tagtag", "倒计时结束：强制退出");
                    startMainActivity();
                }
            }.start();
        }

    }

    @Override
    public void onDestroy() {
        // Ad cleanup runs first. The removals after super keep the delayed privacy check and the
        // timer from firing on a destroyed activity.
        splashAd.destroy();
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(this.privacyCheckTask);
        }
        getWindow().getDecorView().removeCallbacks(this.privacyCheckTask);
        if (forceExitTimer != null) {
            forceExitTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        // A pause after an ad click means the ad took the user elsewhere; the flag tells onClose
        // to leave navigation to onResume.
        super.onPause();
        if (adClicked) {
            pausedAfterAdClick = true;
        }
    }

    @Override
    public void onResume() {
        // This also runs on the first resume after launch, when adClicked is still false, so it
        // does nothing then.
        super.onResume();
        if (adClicked) {
            // 如果之前广告被点击过，切回到当前 Activity 时需要直接进入主页面
            startMainActivity();
        }
    }

    public final void initData() {
        // A missing key reads as true, so a fresh install shows the consent dialog.
        showPrivacyPolicy = (boolean) SharedPreUtil.getCacheInfo("is_show_private_policy_v1", true);
        if (!showPrivacyPolicy) {
            requestStartupData();
        } else {
            // Shows the dialog after a 1000 ms delay. handleError and onDestroy remove this same
            // Runnable. The database copy below runs on both paths.
            getWindow().getDecorView().postDelayed(privacyCheckTask, 1000);
        }
        initDatabaseAsync();
    }

    public final void initDatabaseAsync() {
        // A single-thread executor that is shut down right after the task is queued: the copy
        // still finishes, the thread then ends, and no further tasks are accepted.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(this::initDatabase);
        executorService.shutdown();
    }

    /**
     * 未同意隐私政策时弹出协议弹窗，否则上报渠道信息后进入下一页面。
     */
    @SuppressLint("InflateParams")
    public final void showPrivacyDialogOrCheck() {
        // Reads the cached flag again instead of the field, so the current consent state decides.
        boolean showPrivacyPolicy = (boolean) SharedPreUtil.getCacheInfo("is_show_private_policy_v1", true);
        if (showPrivacyPolicy) {
            if (privacyDialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_private_policy, null);
                TextView tvContent = view.findViewById(R.id.tv_content);
                TextView tvKnow = view.findViewById(R.id.tv_know);
                TextView tvNotAgree = view.findViewById(R.id.tv_not_agree);
                // The first match links the user agreement. item1 is the second match, the privacy
                // policy, which gets its own listener and colour below.
                RichTextHelper.ItemOption item1 = RichTextHelper.fromResId(this, R.string.private_policy)
                        .addText("《用户服务协议》")
                        .setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openUserAgreement(v);
                            }
                        })
                        .setTextColor(getResources().getColor(R.color.color_ee3e43))
                        .addText("《隐私政策》");
                item1
                        .setClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openPrivacyPolicy(v);
                            }
                        })
                        .setTextColor(getResources().getColor(R.color.color_ee3e43)).applyTo(tvContent);

                // Not cancelable by back or by an outside tap, so the dialog closes only through
                // its two buttons.
                privacyDialog = new PromptDialog(this)
                        .setWidthPercent(0.8f)
                        .setCustomView(view)
                        .setCancelable2(false)
                        .setCanceledOnTouchOutside(false);
                tvKnow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAgreePrivacy(v);
                    }
                });
                tvNotAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onRefusePrivacy(v);
                    }
                });
            }
            privacyDialog.show();
        } else {
            // Consent was already stored. The channel lookup runs only when the store returns a
            // track code and no "hw_shop" is cached yet. navigateNext does not wait for it.
            String shopCode = VivoTrackUtils.getTrackInfo(this, "com.peldeza.elvalio");
            String shopIdBefore = (String) SharedPreUtil.getCacheInfo("hw_shop", "");
            if (!TextUtils.isEmpty(shopCode) && TextUtils.isEmpty(shopIdBefore)) {
                fetchVivoChannelInfo();
            }
            navigateNext();
        }
    }

    /**
     * Returns true as soon as a track code exists and the request is sent, not whether attribution
     * was saved; it returns false when there is no code. The response is parsed on an io thread.
     */
    public final boolean fetchVivoChannelInfo() {
        String shopCode = VivoTrackUtils.getTrackInfo(this, "com.peldeza.elvalio");
        if (shopCode != null && !shopCode.isEmpty()) {
            CoreApis.getService()
                    .getOtherTrackInfo(shopCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SimpleHttpObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                JSONObject resultInfo = new JSONObject(s);
                                String hwChannel = resultInfo.optString("hw_channel");
                                String hwTaskId = resultInfo.optString("hw_taskid");
                                String hwSubTaskId = resultInfo.optString("hw_subTaskId");
                                String shopId = resultInfo.optString("hw_shop");
                                // Nothing is saved unless "hw_shop" is non-empty. An empty
                                // channel, task or sub-task value keeps whatever was cached
                                // before.
                                if (!TextUtils.isEmpty(shopId)) {
                                    if (!TextUtils.isEmpty(hwChannel)) {
                                        SharedPreUtil.putCacheInfo("hw_channel", hwChannel);
                                    }
                                    if (!TextUtils.isEmpty(hwTaskId)) {
                                        SharedPreUtil.putCacheInfo("hw_taskid", hwTaskId);
                                    }
                                    if (!TextUtils.isEmpty(hwSubTaskId)) {
                                        SharedPreUtil.putCacheInfo("hw_subTaskId", hwSubTaskId);
                                    }
                                    SharedPreUtil.putCacheInfo("hw_shop", shopId);
                                    SensorsAnalysisUtil.registerHuaweiProperties();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
            return true;
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onAgreePrivacy(View v) {
        // Order matters: the consent flag is saved and the consent-bound SDKs are started before
        // any identifier is read or sent.
        privacyDialog.dismiss2();
        SharedPreUtil.putCacheInfo("is_show_private_policy_v1", false);
        PrivacyTestHelper.setPrivacyAgreed(true);
        BltZukeApplication.getInstance().initPrivacyDependentSdks();
        // Attribution falls back in three steps: the track-code lookup first; if there is no code,
        // the store track params; if neither registers, the device-id lookup.
        if (!fetchVivoChannelInfo()) {
            if (!checkHuaweiTrack()) {
                collectDeviceIds();
            }
        }
        // navigateNext is called right after the requests are sent, without waiting for their
        // responses.
        requestStartupData();
        navigateNext();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns true only when trackId is present and saveHuaweiChannelInfo parses it. For example,
     * a trackId missing "subTaskId" throws and returns false, so onAgreePrivacy goes on to
     * collectDeviceIds.
     */
    public final boolean checkHuaweiTrack() {
        Map<String, String> data = HuaweiTrackUtils.getTrackParams(this, "com.peldeza.elvalio");
        boolean isRegister = false;
        if (!data.isEmpty()) {
            String trackInfo = data.get("trackId");
            if (trackInfo != null && !trackInfo.isEmpty()) {
                try {
                    saveHuaweiChannelInfo(trackInfo);
                    SensorsAnalysisUtil.registerHuaweiProperties();
                    isRegister = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The params go to the server whenever the map is non-empty, even when trackId failed
            // to parse, with the store app's version added if known; the reply is ignored.
            String appStoreVersion = getHuaweiAppMarketVersion();
            if (!TextUtils.isEmpty(appStoreVersion)) {
                data.put("appStoreVersion", appStoreVersion);
            }
            CoreApis.getService()
                    .huaweiTrack(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SimpleHttpObserver<String>() {
                        @Override
                        public void onSuccess(String body) {
                        }
                    });
        }
        return isRegister;
    }

    @Nullable
    public final String getHuaweiAppMarketVersion() {
        String vn = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                PackageInfo info = getPackageManager()
                        .getPackageInfo("com.huawei.appmarket", PackageManager.MATCH_UNINSTALLED_PACKAGES);
                vn = info.versionName;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return vn;
    }

    /**
     * getString throws JSONException if "channel", "taskid" or "subTaskId" is missing. Each read
     * comes before any put, so a partial record is never saved.
     */
    public static void saveHuaweiChannelInfo(final String res) throws JSONException {
        JSONObject resultInfo = new JSONObject(res);

        String hwChannel = resultInfo.getString("channel");
        String hwTaskId =  resultInfo.getString("taskid");
        String hwSubTaskId =  resultInfo.getString("subTaskId");

        if (!TextUtils.isEmpty(hwChannel)) {
            SharedPreUtil.putCacheInfo("hw_channel", hwChannel);
        }
        if (!TextUtils.isEmpty(hwTaskId)) {
            SharedPreUtil.putCacheInfo("hw_taskid", hwTaskId);
        }
        if (!TextUtils.isEmpty(hwSubTaskId)) {
            SharedPreUtil.putCacheInfo("hw_subTaskId", hwSubTaskId);
        }
        // Setting "hw_shop" to a fixed store name also stops showPrivacyDialogOrCheck from running
        // the track-code lookup on later launches.
        SharedPreUtil.putCacheInfo("hw_shop", "huawei");
    }

    @SensorsDataInstrumented
    private void onRefusePrivacy(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Opens UserAgreementWebActivity with "url" and "title" extras; EnvironmentData.isOfficialUrl
     * chooses between the test and production page.
     */
    @SensorsDataInstrumented
    private void openUserAgreement(View v) {
        Bundle b1 = new Bundle();
        EnvironmentData environmentData = new EnvironmentData(this);
        b1.putString("url", !environmentData.isOfficialUrl() ? "http://mtest.rental.example/activity/useragreement_20_2" : "https://m.rental.example/activity/useragreement_20_2");
        b1.putString("title", "用户协议");
        Intent it1 = new Intent(this, UserAgreementWebActivity.class);
        it1.putExtras(b1);
        this.startActivity(it1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openPrivacyPolicy(View v) {
        Bundle b1 = new Bundle();
        EnvironmentData environmentData = new EnvironmentData(this);
        b1.putString("url", !environmentData.isOfficialUrl() ? "http://mtest.rental.example/activity/privacypolicy" : "https://m.rental.example/activity/privacypolicy?version=1");
        b1.putString("title", "隐私政策");
        Intent it1 = new Intent(this, UserAgreementWebActivity.class);
        it1.putExtras(b1);
        this.startActivity(it1);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 获取 OAID、IMEI 与 AndroidId 并上报，以获取渠道信息
     */
    public final void collectDeviceIds() {
        String oaid = null;
        // If the identifier provider returns an OAID, the code falls through to the upload at the
        // end with the IMEI skipped. If the provider is supported but returns no OAID, an async
        // DeviceID lookup runs instead, unless OAID is disabled.
        if (IdentifierManager.isSupported()) {
            oaid = IdentifierManager.getOAID(getApplicationContext());
            if (TextUtils.isEmpty(oaid)) {
                if (!BltZukeApplication.isOaidDisabled()) {
                    DeviceID.getOAID(this.getApplicationContext(), new IGetter() {
                        @Override
                        public void onOAIDGetComplete(String oaid) {
                            // The IMEI is read only when no OAID came back; the Android id is sent
                            // in every case.
                            String imei = TextUtils.isEmpty(oaid) ? getImei() : null;
                            String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                            uploadDeviceIds(imei, oaid, androidId);
                        }

                        @Override
                        public void onOAIDGetError(Exception e) {
                            String imei = getImei();
                            String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                            uploadDeviceIds(imei, null, androidId);
                        }
                    });
                }
                // Returns whether or not the async lookup started, so when OAID is disabled
                // nothing is uploaded.
                return;
            }
        } else if ("oppo".equalsIgnoreCase(MetaInfoTool.getChannel(this))) {
            DeviceID.getOAID(this.getApplicationContext(), new IGetter() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    String imei = TextUtils.isEmpty(oaid) ? getImei() : null;
                    String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                    uploadDeviceIds(imei, oaid, androidId);
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    String imei = getImei();
                    String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                    uploadDeviceIds(imei, null, androidId);
                }
            });
            return;
        }
        // Reached with either a provider OAID, so the IMEI is skipped, or a null OAID, so the IMEI
        // is read.
        String imei = TextUtils.isEmpty(oaid) ? getImei() : null;
        String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
        uploadDeviceIds(imei, oaid, androidId);
    }

    public final void uploadDeviceIds(String imei, String oaid, String androidId) {
        // A null IMEI or OAID is left out of the map. "androidid" is always put, even when null,
        // which HashMap allows.
        Map<String, String> data = new HashMap<>();
        if (imei != null) data.put("imei", imei);
        if (oaid != null) data.put("oaid", oaid);
        data.put("androidid", androidId);
        CoreApis.getService()
                .getTrackInfoFromLink(data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String str) {
                        try {
                            JSONObject resultInfo = new JSONObject(str);
                            //获取华为商店渠道信息
                            String hwChannel = resultInfo.optString("hw_channel");
                            String hwTaskId = resultInfo.optString("hw_taskid");
                            String hwSubTaskId = resultInfo.optString("hw_subTaskId");
                            String shopId = resultInfo.optString("hw_shop");
                            if (!TextUtils.isEmpty(shopId)) {
                                if (!TextUtils.isEmpty(hwChannel)) {
                                    SharedPreUtil.putCacheInfo("hw_channel", hwChannel);
                                }
                                if (!TextUtils.isEmpty(hwTaskId)) {
                                    SharedPreUtil.putCacheInfo("hw_taskid", hwTaskId);
                                }
                                if (!TextUtils.isEmpty(hwSubTaskId)) {
                                    SharedPreUtil.putCacheInfo("hw_subTaskId", hwSubTaskId);
                                }
                                SharedPreUtil.putCacheInfo("hw_shop", shopId);
                                SensorsAnalysisUtil.registerHuaweiProperties();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void requestStartupData() {
        // The four requests run independently, and each observer handles its own result. With no
        // network, default cities are set and a snackbar is shown, with no retry.
        if (Util.isNetworkAvailable(this)) {
            requestSourceConfig();
            requestFloatWindow();
            requestCurrentVersion();
            requestPayMethods();
        } else {
            CityUtil.initDefaultCities();
            SnackbarUtil.showSnackbar(this, "网络不可用,请先打开网络哦", Prompt.WARNING);
        }
    }

    public final void downloadAdResource() {

        // Does nothing until a requestCurrentVersion response has supplied an ad with a resource
        // URL.
        if (advertisement == null) {
            return;
        }

        if (TextUtils.isEmpty(advertisement.getAd_res_url())) {
            return;
        }

        String oldAdFilePath = (String) SharedPreUtil.getCacheInfo("ad_source_file", "");

        File oldAdSource = new File(oldAdFilePath);

        // The file name is the last path segment, so "a/b/splash.png" gives "splash.png".
        String newAdFileName = advertisement.getAd_res_url().substring(advertisement.getAd_res_url().lastIndexOf("/") + 1);

        // The download is skipped when the cached path is an existing file whose path contains
        // that name, so the same resource is fetched only once.
        if (oldAdSource.isFile() && oldAdSource.exists() && oldAdFilePath.contains(newAdFileName)) {
            return;
        }
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .downloadStream(advertisement.getAd_res_url())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(body -> saveAdSource(newAdFileName, body), AdNewActivity::ignoreError);
    }

    /**
     * Passed as the error callback so a failed ad download is dropped. Without an onError, RxJava
     * would raise its missing-error-handler exception.
     */
    public static void ignoreError(Throwable throwable) {

    }

    public final void requestFloatWindow() {
        // Sends an empty city id when none is saved.
        String cityId = Util.isNotEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "";
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getFloatBanner(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<FloatWindowBean>(this) {
                    @Override
                    public void onSuccess(FloatWindowBean ret) {
                        // The banner is cached as Gson JSON under "float_window". On an error, or
                        // on the toast path, the cache is set to "" so an earlier banner is not
                        // left behind.
                        String gsonString = GsonUtil.getGson().toJson(ret);
                        SharedPreUtil.putCacheInfo("float_window", gsonString);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        SharedPreUtil.putCacheInfo("float_window", "");
                    }

                    @Override
                    public void showToast(String msg) {
                        super.showToast(msg);
                        SharedPreUtil.putCacheInfo("float_window", "");
                    }
                });
    }

    public final void requestSourceConfig() {
        // Sends the current city id as it is; SaveSourceConfig handles the response on an io
        // thread.
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getIndexConfig(CityUtil.getCurrentCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SaveSourceConfig(this));
    }

    public final void requestCurrentVersion() {
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "check_valid_contract", "1");
        // Falls back to city "1" when no city is saved, the same default onCreate uses.
        ParamsPassTool.putParam(params, "city_id", Util.isNotEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "1");
        ParamsPassTool.putParam(params, "device_info", PhoneUtil.getDeviceInfo(this));
        ParamsPassTool.putParam(params, "udid", SharedPreUtil.getCacheInfo("udid", ""));
        ParamsPassTool.putParam(params, "last_exit_time", SharedPreUtil.getCacheInfo("last_exit_time", ""));
        ParamsPassTool.putParam(params, "channel", MetaInfoTool.getChannel(this));
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getCurrentVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CurrentVersionBean>(this) {

                    @Override
                    public void onSuccess(CurrentVersionBean bean) {
                        // Saved first so navigateNext and downloadAdResource can see it; the
                        // download skips itself if the ad has no resource URL.
                        advertisement = bean.getAd();
                        downloadAdResource();

                        HashMap<String, Object> data = new HashMap<>();

                        // An empty or non-digit is_key counts as 0, which takes the default
                        // branch. "1" means an optional update (forceUpdate "0"), "2" a forced one
                        // (forceUpdate "1"), and any other number, such as "3", means no update.
                        String isKey = bean.getIs_key();
                        int intIsKey = 0;
                        if (!TextUtils.isEmpty(isKey) && TextUtils.isDigitsOnly(isKey)) {
                            intIsKey = Integer.parseInt(isKey);
                        }

                        switch (intIsKey) {
                            default:
                                data.put("isUpdate", false);
                                break;
                            case 1:
                                data.put("isUpdate", true);
                                data.put("update_url", bean.getUrl());
                                data.put("forceUpdate", "0");
                                data.put("tips",bean.getTip());
                                break;
                            case 2:
                                data.put("isUpdate", true);
                                data.put("update_url", bean.getUrl());
                                data.put("forceUpdate", "1");
                                data.put("tips",bean.getTip());
                                break;
                        }

                        // This runs on the main thread, so runOnUiThread runs the block at once.
                        if (1 == bean.getShow_open_ad()) {
                            SharedPreUtil.putCacheInfo("showOpenAd", true);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 容器宽度为0时，需等待布局完成后再获取其宽高
                                    if (splashContainer.getWidth() == 0 && !showPrivacyPolicy) {
                                        ViewTreeObserver vto = splashContainer.getViewTreeObserver();
                                        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                loadSplashAd(splashContainer.getWidth(), splashContainer.getHeight());
                                                splashContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            }
                                        });
                                    } else {
                                        if (!showPrivacyPolicy) {
                                            loadSplashAd(splashContainer.getWidth(), splashContainer.getHeight());
                                        }
                                    }
                                }
                            });
                        } else {
                            SharedPreUtil.putCacheInfo("showOpenAd", false);
                        }

                        String hasValidContract = bean.getHas_valid_contract();
                        if (!TextUtils.isEmpty(hasValidContract)) {
                            data.put("has_valid_contract", hasValidContract);
                            // The contract flag is stored with the current time in milliseconds.
                            data.put("contract_update_time", String.valueOf(System.currentTimeMillis()));
                        }

                        data.put("give_oppo_gift", bean.getGive_oppo_gift());
                        ParamsPassTool.putParam(data, "city_list", JSON.toJSONString(bean.getHot_city_list()));
                        ParamsPassTool.putParam(data, "catch", bean.getCatchX());
                        ParamsPassTool.putParam(data, "is_bombbox", bean.getIs_bombbox());
                        // The area flag is saved only when a previous version exists and differs;
                        // the new version is always stored. For city "1" the key is
                        // "1_area_version".
                        String left_area_version = bean.getArea_version();
                        String currentCityId = !TextUtils.isEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "1";
                        String right_area_version = (String) SharedPreUtil.getCacheInfo(String.format("%s_area_version", currentCityId), "");
                        // For example, a stored "3" and a new "4" add "<city>_update_area" = true.
                        // With no stored value (first run), no flag is added, but "4" is still
                        // saved below.
                        if (!left_area_version.equals(right_area_version) && Util.isNotEmpty(right_area_version)) {
                            data.put(String.format("%s_update_area", currentCityId), true);
                        }
                        data.put(String.format("%s_area_version", currentCityId), left_area_version);

                        String left_subway_version = bean.getSubway_version();
                        // Gets its own copy of the same fallback city "1" used for the area keys.
                        String subwayCityId = !TextUtils.isEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "1";
                        String right_subway_version = (String) SharedPreUtil.getCacheInfo(String.format("%s_subway_version", subwayCityId), "");
                        if (!left_subway_version.equals(right_subway_version) && Util.isNotEmpty(right_subway_version)) {
                            data.put(String.format("%s_update_subway", subwayCityId), true);
                        }
                        // Like the area version, the subway version is stored on every response.
                        // Only the update flag depends on a change.
                        data.put(String.format("%s_subway_version", subwayCityId), left_subway_version);

                        // Read by navigateNext when it opens GuidePageActivity.
                        oneClickLogin = bean.getOne_click_login();
                        String shop_city_list = JSON.toJSONString(bean.getShop_city_list());
                        // The list is round-tripped through JSON to fill the in-memory ElvalioCity
                        // list. The same string is cached below.
                        AppConstant.hotCityList = JSON.parseArray(shop_city_list, ElvalioCity.class);
                        data.put("shop_city_list", shop_city_list);

                        // All keys collected above are written in this one call, after the map is
                        // complete.
                        SharedPreUtil.putCacheInfoSet(data);
                    }

                    @Override
                    public void handleError(int code, String message) {
                        try {
                            super.handleError(code, message);
                            // For code 90001, the pending privacy task is removed from the decor
                            // view's handler and the screen closes after 1 s; any other code just
                            // sets the default cities.
                            if (code == 90001) {
                                getWindow().getDecorView().getHandler().removeCallbacks(privacyCheckTask);
                                getWindow().getDecorView().postDelayed(() -> {
                                    finishActivity();
                                }, 1000);
                            } else {
                                CityUtil.initDefaultCities();
                            }
                        } catch (Throwable e) {

                        }
                    }

                    private void finishActivity() {
                        AdNewActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CityUtil.initDefaultCities();
                    }
                });
    }

    @SuppressLint("MissingPermission")
    public final String getImei() {
        String imei = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                if (Build.VERSION.SDK_INT > 28) {
                    if (telephonyManager.hasCarrierPrivileges()) {
                        imei = telephonyManager.getImei();
                    }
                } else {
                    imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei() : telephonyManager.getDeviceId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    public final void requestPayMethods() {
        // Results arrive on the main thread, so the shared list is changed there. On failure
        // HttpObserver's default handling runs and the list is left unchanged.
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getPayMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<PayMethodsBean>(this) {
                    @Override
                    public void onSuccess(PayMethodsBean ret) {
                        // Only methods with valid_status "1" are kept. The shared list is
                        // cleared first, then they are appended to it.
                        AppConstant.payMethodList.clear();
                        for (int i = 0; i < ret.getPayMethods().size(); i++) {
                            PayMethod payMethod = ret.getPayMethods().get(i);
                            if ("1".equals(payMethod.getValid_status())) {
                                AppConstant.payMethodList.add(payMethod);
                            }
                        }
                    }
                });
    }

    public final void loadSplashAd(int width, int height) {
        // Start time for the elapsed milliseconds logged in onError and onLoad.
        long start = System.currentTimeMillis();
        Log.e("广告请求日志：","开屏调用start");
        splashAd.loadAd(this, AppConstant.hexToken2,width,height,new CJSplashListener(){
            @Override
            public void onShow() {
                Log.e("ly_ad", "onShow");
            }
            @Override
            public void onError(String errorCode, String message) {
                long end = System.currentTimeMillis();
                Log.e("ly_ad", "onError");
                Log.e("广告请求日志：","开屏回调onError,time:"+(end-start));
                Log.e("ly_ad", "code:"+errorCode+"//:error:"+message);
                // Any load or show error goes straight to the main screen.
                startMainActivity();
            }
            @Override
            public void onClose() {
                Log.e("ly_ad", "onClose");
                // After a click followed by a pause, onResume handles navigation, so closing does
                // not start the main screen twice.
                if (!pausedAfterAdClick) {
                    startMainActivity();
                }
            }
            @Override
            public void onLoad() {
                Log.e("ly_ad", "onLoad");
                long end = System.currentTimeMillis();
                Log.e("广告请求日志：", "开屏回调onLoad,time:" + (end - start));
                // The launcher image is hidden before showAd, so the ad is visible in the
                // container.
                launcherImage.setVisibility(View.GONE);
                splashAd.showAd(splashActivity,splashContainer);
            }
            @Override
            public void onClick() {
                Log.e("ly_ad", "onClick");
                adClicked = true;
            }
        });
    }


    /**
     * Reuses the launching intent when there is one, so its data and extras carry over and only
     * the target class changes. finish keeps back navigation from returning here.
     */
    public final void startMainActivity() {
        Intent intent;
        if (getIntent() == null) {
            intent = new Intent();
        } else {
            intent = getIntent();
        }
        intent.setClass(this, BltMainActivity.class);
        startActivity(intent);
        finish();
    }
    public final void navigateNext() {
        boolean showAd = false;
        // usage_count is a per-user counter that starts at 0; is_old_version defaults to true when
        // it was never cached.
        int usageCount = (int) SharedPreUtil.getUserInfo("usage_count", 0);
        boolean isOldVersion = (boolean) SharedPreUtil.getCacheInfo("is_old_version", true);
        Intent intent;
        if (usageCount == 0) {
            intent = new Intent(this, GuidePageActivity.class);
            intent.putExtra("one_click_login", oneClickLogin);
        } else {
            // The ad times are compared in seconds and both ends count: start "100", end "200" and
            // now 150 give showAd true, and now 201 gives false.
            long currentTimeStamp = System.currentTimeMillis() / 1000;
            CurrentVersionBean.Advertisement ad = this.advertisement;
            if (ad != null && Util.isNotEmpty(ad.getAd_start_time()) && Util.isNotEmpty(ad.getAd_end_time())) {
                long adStartTimeStamp = Long.parseLong(ad.getAd_start_time());
                long adEndTimeStamp = Long.parseLong(ad.getAd_end_time());
                if (currentTimeStamp >= adStartTimeStamp &&
                        currentTimeStamp <= adEndTimeStamp) {
                    showAd = true;
                }
            }
            ad = this.advertisement;
            // The ad screen opens only for an ad in its time window that has a resource URL.
            // Otherwise old versions see the guide and the rest go to the main screen with the
            // launch link as "outer_url".
            if (ad != null && Util.isNotEmpty(ad.getAd_res_url()) && showAd) {
                intent = new Intent(this, AdActivity.class);
                intent.putExtra("outer_url", getIntent().getDataString());
                intent.putExtra("ad", (Parcelable) ad);
            } else {
                if (isOldVersion) {
                    intent = new Intent(this, GuidePageActivity.class);
                    intent.putExtra("one_click_login", oneClickLogin);
                } else {
                    intent = new Intent(this, BltMainActivity.class);
                    intent.putExtra("outer_url", getIntent().getDataString());
                }
            }
        }
        // The counter is saved already incremented (0 becomes 1), so from the second launch on,
        // the first-use guide branch is skipped.
        SharedPreUtil.putUserInfo("usage_count", usageCount += 1);
        startActivity(intent);
        finish();
    }

}
