/*
 * Runs the launch screen. It shows a consent dialog until the user agrees, then starts background
 * requests for configuration, version, payment and install-attribution data, and routes on to a
 * guide, ad or main screen. onCreate sets the window flags and a default city. initData starts the
 * network loads only once consent is already stored, and it always copies the database on a worker
 * thread. onResume posts jumpRunnable, which either shows the dialog or, when consent exists,
 * calls gotoNextPage. onAgreePrivacy records consent, tries attribution, starts the loads and
 * navigates at once. Results are shared through SharedPreUtil, AppConstant statics and the
 * advertisement and oneClickLogin fields, so gotoNextPage sees whatever checkVersion has stored by
 * the time it runs.
 */
package com.peldeza.main.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.bradevik.elvalio.coremodule.http.MainApiService;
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
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 启动画面
 */
@Route(path = "/main/splash_activity")
public class SplashActivity extends BaseActivity {

    /**
     * Used only in onDestroy to drop jumpRunnable; the delayed jump itself is posted on the
     * window's decor view in onResume.
     */
    public final WeakHandler handler = new WeakHandler();
    /**
     * Filled from the version response in checkVersion and passed to GuidePageActivity as
     * "one_click_login"; it stays 0 until that response has been handled.
     */
    public int oneClickLogin;
    /**
     * Set only by a successful checkVersion and read by downloadAdResource and gotoNextPage; it is
     * null until then, which makes gotoNextPage skip the ad screen.
     */
    public CurrentVersionBean.Advertisement advertisement;
    /**
     * Built lazily the first time the dialog is needed, then reused whenever jumpRunnable runs
     * again before consent is given.
     */
    public PromptDialog privacyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // From API 23 this also requests dark status-bar icons and immersive mode; older levels
        // get only the full-screen layout with the navigation bar hidden.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        setTitle(R.string.splash_page);
        // Turns off the swipe-back gesture inherited from BaseActivity for this screen.
        swipeBackComponent.setEnabled(false);

        // A stored check-auth value of "0" clears user data once; writing "1" right after keeps
        // later launches from clearing it again.
        if ("0".equals(CommonTool.getCheckAuth(this))) {
            BltZukeApplication.getInstance().clearUserData();
            CommonTool.setCheckAuth(SplashActivity.this, "1");
        }

        // initData runs before the default city below is saved. checkVersion and fetchFloatWindow
        // fall back to "1" or "" when the city id is empty, but fetchSaveSourceConfig passes the
        // id as it is.
        initData();

        /*
         *首次安装没有保存默认城市,初始化保存供后面功能依赖,默认加入上海。
         */
        if (TextUtils.isEmpty(CityUtil.getCurrentCityId())) {
            // Code "1" matches the fallback city id that checkVersion uses when no city is stored.
            CurrCityInfo currCityInfo = new CurrCityInfo();
            currCityInfo.setCity_name("上海市");
            currCityInfo.setCity_code("1");
            CityUtil.saveCurrentCity(currCityInfo);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // Both removals target the same jumpRunnable instance. The decor-view removal is the
            // one that matches the post in onResume, so a pending jump cannot open the next page
            // after this activity is gone.
            handler.removeCallbacks(jumpRunnable);
        }
        getWindow().getDecorView().removeCallbacks(jumpRunnable);
    }

    public final void initData() {

        // The key defaults to true, so on a fresh install nothing is fetched here; onAgreePrivacy
        // calls checkNetworkAndLoad once consent is stored as false.
        if ((boolean) SharedPreUtil.getCacheInfo("is_show_private_policy_v1", true)) {
            //什么都不做
        } else {
            /**检测网络并加载配置*/
            checkNetworkAndLoad();
        }

        /**initiate DB*/
        initDatabaseAsync();
    }

    public final void checkNetworkAndLoad() {
        // When the network is up, all five requests are fired without waiting on one another, so
        // they can finish in any order; each one writes its own cache keys or statics.
        if (Util.isNetworkAvailable(SplashActivity.this)) {

            //保存外链渠道号
            fetchSaveSourceConfig(); //获取实时保存外链渠道号
            //首页浮窗
            fetchFloatWindow();
            //可取用户token的H5域名
            fetchTrustedHosts();

            /** 检测版本 */
            checkVersion();

            //获取支持的支付方式
            loadPayMethods();
        } else {
            // Without a network none of the requests start, so advertisement stays null and the
            // delayed jump still goes to the guide or main screen.
            CityUtil.initDefaultCities(); // 初始化热门城市数据
            //网络不可用
            SnackbarUtil.showSnackbar(SplashActivity.this, "网络不可用,请先打开网络哦", Prompt.WARNING);
        }
    }

    /**
     * Bound once as a field so that onResume, onDestroy and handleError all post and remove the
     * same object; removeCallbacks matches by identity, so a fresh lambda would not be removed.
     */
    public final Runnable jumpRunnable = this::showPrivacyOrStart;

    @SuppressLint("InflateParams")
    public final void showPrivacyOrStart() {
        // Same key and default as initData: true until onAgreePrivacy stores false, so a missing
        // value shows the dialog.
        Boolean showPrivacy = (Boolean) SharedPreUtil.getCacheInfo("is_show_private_policy_v1", true);
        if (showPrivacy) {
            // The view, the rich text and the listeners are set up only once; later runs just call
            // show on the existing dialog.
            if (privacyDialog == null) {
                View customView = LayoutInflater.from(this).inflate(R.layout.dialog_private_policy, null);
                TextView tv_content = customView.findViewById(R.id.tv_content);
                TextView tv_know = customView.findViewById(R.id.tv_know);
                TextView tv_not_agree = customView.findViewById(R.id.tv_not_agree);
                // The two quoted titles inside the private_policy text each get a click listener
                // and the colour color_ee3e43 before the text is applied to tv_content.
                RichTextHelper.fromResId(this, R.string.private_policy)
                        .addText("《用户服务协议》").setClickListener(v -> openUserAgreement(v)).setTextColor(getResources().getColor(R.color.color_ee3e43))
                        .addText("《隐私政策》").setClickListener(v -> openPrivacyPolicy(v)).setTextColor(getResources().getColor(R.color.color_ee3e43))
                        .applyTo(tv_content);

                // Neither back nor an outside touch can close the dialog, so the user has to press
                // agree or disagree.
                privacyDialog = new PromptDialog(this)
                        .setWidthPercent(0.8f)
                        .setCustomView(customView)
                        .setCancelable2(false)
                        .setCanceledOnTouchOutside(false);

                // Agreeing stores consent, starts the loads and navigates; declining only finishes
                // this activity.
                tv_know.setOnClickListener(this::onAgreePrivacy);
                tv_not_agree.setOnClickListener(this::onDisagreePrivacy);

            }
            // Returning from the agreement or policy page resumes this activity, which posts
            // jumpRunnable again and calls show on the same dialog once more.
            privacyDialog.show();
        } else {
            // 已同意隐私政策，直接执行原有逻辑
            //vivo渠道追踪
            String token = "com.peldeza.elvalio";
            // On the consented path, fetchChannelFromVivo is retried on every launch while a track
            // url exists and no hw_shop has been stored yet; its boolean result is not used here.
            String url = VivoTrackUtils.getTrackInfo(this, token);
            String hwShop = (String) SharedPreUtil.getCacheInfo("hw_shop", "");
            if (!TextUtils.isEmpty(url) && TextUtils.isEmpty(hwShop)) {
                fetchChannelFromVivo();
            }
            // Navigation does not wait for the attribution request, which runs on the io
            // scheduler.
            gotoNextPage();
        }
    }

    @SensorsDataInstrumented
    private void onAgreePrivacy(View view) {
        privacyDialog.dismiss2();
        // Storing false makes initData and showPrivacyOrStart skip the dialog on every later
        // launch.
        SharedPreUtil.putCacheInfo("is_show_private_policy_v1", false);

        PrivacyTestHelper.setPrivacyAgreed(true);
        // Consent is recorded in both the cache and PrivacyTestHelper before the consent-dependent
        // SDKs are started.
        BltZukeApplication.getInstance().initPrivacyDependentSdks();

        // Attribution falls through in order. fetchChannelFromVivo returns true once it has
        // started a request, and handleHuaweiTrack returns true only if it saved a trackId. Only
        // when both return false is uploadDeviceIds called; for example, with no track url and an
        // empty track map, the device ids are posted.
        if (!fetchChannelFromVivo()) {
            if (!handleHuaweiTrack()) {
                uploadDeviceIds();
            }
        }

        // The loads start asynchronously and checkVersion delivers on the main thread, which is
        // busy here. So gotoNextPage still sees advertisement as null and oneClickLogin as 0 on
        // this path, and it never opens the ad screen.
        checkNetworkAndLoad();
        gotoNextPage();
        // Reports the click to the analytics library after the handler's own work, the same
        // pattern used by the other click handlers.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Nullable
    public final String getHuaweiAppMarketVersion() {
        // MATCH_UNINSTALLED_PACKAGES needs API 24. Below that, or when the package is not found
        // and getPackageInfo throws, the method returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return getPackageManager().getPackageInfo("com.huawei.appmarket", PackageManager.MATCH_UNINSTALLED_PACKAGES).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @SensorsDataInstrumented
    private void onDisagreePrivacy(View view) {
        // No consent is stored, so the dialog appears again on the next launch.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openUserAgreement(View view) {
        Bundle bundle = new Bundle();
        EnvironmentData environmentData = new EnvironmentData(this);
        String url;
        // The environment decides between the live page and the test page; both open in
        // UserAgreementWebActivity with "url" and "title" extras.
        if (environmentData.isOfficialUrl()) {
            url = "https://m.site.example/activity/useragreement_20_2";
        } else {
            url = "http://mtest.staging.example/activity/useragreement_20_2";
        }
        bundle.putString("url", url);
        bundle.putString("title", "用户协议");
        Intent intent = new Intent(this, UserAgreementWebActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void openPrivacyPolicy(View view) {
        Bundle bundle = new Bundle();
        String url;
        EnvironmentData environmentData = new EnvironmentData(this);
        // Built like openUserAgreement, except that only the live address carries a version query
        // parameter.
        if (environmentData.isOfficialUrl()) {
            url = "https://m.site.example/activity/privacypolicy?version=1";
        } else {
            url = "http://mtest.staging.example/activity/privacypolicy";
        }
        bundle.putString("url", url);
        bundle.putString("title", "隐私政策");
        Intent intent = new Intent(this, UserAgreementWebActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final boolean fetchChannelFromVivo() {
        //vivo渠道追踪
        String token = "com.peldeza.elvalio";
        String url = VivoTrackUtils.getTrackInfo(this, token);
        // Returns true as soon as the request is subscribed, not when it succeeds. onAgreePrivacy
        // therefore skips the other attribution paths even if this request later fails or returns
        // no hw_shop.
        if (url != null && !url.isEmpty()) {
            CoreApis.getApi().getOtherTrackInfo(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SimpleHttpObserver<String>() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String channel = jsonObject.optString("hw_channel");
                                String taskid = jsonObject.optString("hw_taskid");
                                String subTaskId = jsonObject.optString("hw_subTaskId");
                                String shop = jsonObject.optString("hw_shop");

                                // A response counts only when hw_shop is non-empty. The other
                                // three keys are then written only if they are non-empty, so an
                                // earlier stored value survives an empty field. For example,
                                // {"hw_shop":"x","hw_channel":""} keeps the old hw_channel and
                                // stores hw_shop "x".
                                if (!TextUtils.isEmpty(shop)) {
                                    if (!TextUtils.isEmpty(channel)) {
                                        SharedPreUtil.putCacheInfo("hw_channel", channel);
                                    }
                                    if (!TextUtils.isEmpty(taskid)) {
                                        SharedPreUtil.putCacheInfo("hw_taskid", taskid);
                                    }
                                    if (!TextUtils.isEmpty(subTaskId)) {
                                        SharedPreUtil.putCacheInfo("hw_subTaskId", subTaskId);
                                    }
                                    SharedPreUtil.putCacheInfo("hw_shop", shop);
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

    /**
     * Reads a device identifier and posts it with the Android id through postDeviceIds, either
     * directly or from an async DeviceID callback.
     */
    public final void uploadDeviceIds() {
        String imei = null;
        String zhuoyi = null;
        // With IdentifierManager supported, a non-empty OAID skips the IMEI and goes to the post
        // at the end. An empty OAID always returns early: it uses the async lookup, or, when
        // isOppoFamilyDevice is true, posts nothing at all.
        if (IdentifierManager.isSupported()) {
            zhuoyi = IdentifierManager.getOAID(getApplicationContext());
            if (TextUtils.isEmpty(zhuoyi)) {
                if (!BltZukeApplication.isOppoFamilyDevice()) {
                    DeviceID.getOAID(getApplicationContext(),
                            new IGetter() {
                                @Override
                                public void onOAIDGetComplete(String o) {
                                    String imei = null;
                                    // On success the IMEI is read only when the returned OAID is
                                    // empty; on error the IMEI is always read and the oaid is sent
                                    // as null.
                                    if (TextUtils.isEmpty(o)) {
                                        imei = getImei();
                                    }
                                    String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                                    postDeviceIds(imei, o, androidId);
                                }

                                @Override
                                public void onOAIDGetError(Exception e) {
                                    String imei = getImei();
                                    String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                                    postDeviceIds(imei, null, androidId);
                                }
                            });
                }
                return;
            }
        } else {
            // Without IdentifierManager support, only the "oppo" channel uses the async lookup.
            // Any other channel falls through with zhuoyi null, so the IMEI is read and posted
            // below.
            String channel = MetaInfoTool.getChannel(this);
            if ("oppo".equalsIgnoreCase(channel)) {
                DeviceID.getOAID(getApplicationContext(),
                        new IGetter() {
                            @Override
                            public void onOAIDGetComplete(String o) {
                                String imei = null;
                                if (TextUtils.isEmpty(o)) {
                                    imei = getImei();
                                }
                                String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                                postDeviceIds(imei, o, androidId);
                            }

                            @Override
                            public void onOAIDGetError(Exception e) {
                                String imei = getImei();
                                String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                                postDeviceIds(imei, null, androidId);
                            }
                        });
                return;
            }
        }

        // By this point zhuoyi is either a non-empty OAID, with the IMEI skipped, or null, with
        // the IMEI read.
        if (TextUtils.isEmpty(zhuoyi)) {
            imei = getImei();
        }
        String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
        postDeviceIds(imei, zhuoyi, androidId);
    }

    public final void postDeviceIds(String imei, String zhuoyi, String androidId) {
        // A null imei or oaid is left out of the map; androidid is always put, even if
        // getAndroidId returned null.
        Map<String, String> map = new HashMap<>();
        if (null != imei) {
            map.put("imei", imei);
        }
        if (null != zhuoyi) {
            map.put("oaid", zhuoyi);
        }
        map.put("androidid", androidId);

        CoreApis.getApi().getTrackInfoFromLink(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String hwchannel = jsonObject.optString("hw_channel");
                            String hwtaskid = jsonObject.optString("hw_taskid");
                            String subTaskId = jsonObject.optString("hw_subTaskId");
                            String shop = jsonObject.optString("hw_shop");

                            // Same handling as in fetchChannelFromVivo: nothing is stored without
                            // a non-empty hw_shop, and empty fields do not overwrite earlier
                            // values.
                            if (!TextUtils.isEmpty(shop)) {
                                if (!TextUtils.isEmpty(hwchannel)) {
                                    SharedPreUtil.putCacheInfo("hw_channel", hwchannel);
                                }
                                if (!TextUtils.isEmpty(hwtaskid)) {
                                    SharedPreUtil.putCacheInfo("hw_taskid", hwtaskid);
                                }
                                if (!TextUtils.isEmpty(subTaskId)) {
                                    SharedPreUtil.putCacheInfo("hw_subTaskId", subTaskId);
                                }
                                SharedPreUtil.putCacheInfo("hw_shop", shop);
                                SensorsAnalysisUtil.registerHuaweiProperties();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

    }

    /**
     * 保存广告资源文件到本地，并将文件路径存在SharedPreUtil中
     *
     * @param fileNameSign 文件名标识
     */
    public static void saveAdSourceFile(String fileNameSign, ResponseBody responseBody) {
        //获取文件
        File file = FileUtil.writeResponseToFile(responseBody, fileNameSign);
        //存入本地缓存
        SharedPreUtil.putCacheInfo("ad_source_file", file.getAbsolutePath());
    }

    /**
     * Passing this empty error callback means a failed ad download is dropped instead of being
     * raised as an OnErrorNotImplementedException by RxJava 1.
     */
    public static void onAdDownloadError(Throwable throwable) {
    }

    /**
     * 让loading广告页的资源下载到本地
     */
    public final void downloadAdResource() {
        //获取当前活动版本对应的Advertisement资源
        if (advertisement == null || TextUtils.isEmpty(advertisement.getAd_res_url())) {
            // Without an ad or a resource url there is nothing to fetch, and any previously saved
            // file is left in place.
            return;
        }
        //获取本地文件的路径
        String filePath = (String) SharedPreUtil.getCacheInfo("ad_source_file", "");
        // An empty stored path gives a File that is not a file, so the download goes ahead.
        File file = new File(filePath);
        //从资源地址中截取文件名
        String fileNameSign = advertisement.getAd_res_url().substring(advertisement.getAd_res_url().lastIndexOf("/") + 1);
        // 文件存在且文件名一样则不用下载,否则下载该资源
        if (file.isFile() && file.exists() && filePath.contains(fileNameSign)) {
            // Skipped when the saved path contains the url's last segment. For example, an ad url
            // ending in "/splash.jpg" matches a stored path ending in "splash.jpg", and no
            // download starts.
            return;
        } else {
            // Runs entirely on the io scheduler; saveAdSourceFile then replaces the stored path
            // with that of the new file.
            RetrofitUtil
                    .getRetrofit()
                    .create(CoreApiService.class)
                    .downloadStream(advertisement.getAd_res_url())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(responseBody -> saveAdSourceFile(fileNameSign, responseBody), SplashActivity::onAdDownloadError);
        }
    }

    /**
     * 首页浮窗
     */
    public final void fetchFloatWindow() {
        // Sends the current city id, or "" when none is stored. The response is saved as JSON
        // under "float_window", and an error or toast stores "" in its place.
        RetrofitUtil
                .getRetrofit()
                .create(CoreApiService.class)
                .getFloatBanner(Util.isNotEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<FloatWindowBean>(this) {
                    @Override
                    public void onSuccess(FloatWindowBean floatWindowBean) {
                        SharedPreUtil.putCacheInfo("float_window", GsonUtil.getGson().toJson(floatWindowBean));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Replaces any value left by an earlier launch with an empty string.
                        SharedPreUtil.putCacheInfo("float_window", "");
                    }

                    @Override
                    public void showToast(String toast) {
                        // Also clears the cached window when this observer is given a message to
                        // show.
                        super.showToast(toast);
                        SharedPreUtil.putCacheInfo("float_window", "");
                    }
                });
    }

    /**
     * The hosts whose pages the web view hands the user's token to (BltWebView.getAppUserToken):
     * the live app's list, or on another environment its API host's.
     */
    public final void fetchTrustedHosts() {
        // isElvalioApi chooses the fixed constant url, otherwise the same file under apiHost. With
        // no observeOn, the trusted-host set is stored on the io thread, a null list is stored as
        // null, and errors are only printed.
        String url = RetrofitUtil.isElvalioApi() ? MainApiService.APP_CHECK_HOST_URL : RetrofitUtil.apiHost + "app_config/appCheckHost.json";
        RetrofitUtil.getRetrofit().create(MainApiService.class)
                .getAppCheckHost(url)
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> SharedPreUtil.putTrustedHosts(resp.getList() == null ? null : new HashSet<>(resp.getList())),
                        Throwable::printStackTrace);
    }

    public final void fetchSaveSourceConfig() {
        // The city id is passed without a fallback, and the response is handled off the main
        // thread by SaveSourceConfig.
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getIndexConfig(CityUtil.getCurrentCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SaveSourceConfig(SplashActivity.this));
    }

    /**
     * 检测版本
     */

    public final void checkVersion() {
        // The city falls back to "1", matching the default city; udid and last_exit_time are sent
        // as "" when they are not cached.
        HashMap<String, Object> params = new HashMap<>();
        ParamsPassTool.putParam(params, "check_valid_contract", "1");
        ParamsPassTool.putParam(params, "city_id", Util.isNotEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "1");
        ParamsPassTool.putParam(params, "device_info", PhoneUtil.getDeviceInfo(this));
        ParamsPassTool.putParam(params, "udid", SharedPreUtil.getCacheInfo("udid", ""));
        ParamsPassTool.putParam(params, "last_exit_time", SharedPreUtil.getCacheInfo("last_exit_time", ""));
        ParamsPassTool.putParam(params, "channel", MetaInfoTool.getChannel(this));

        // Delivered on the main thread, so advertisement, oneClickLogin and
        // AppConstant.hotCityList are written on the same thread that runs gotoNextPage.
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getCurrentVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CurrentVersionBean>(this) {
                    @Override
                    public void onSuccess(CurrentVersionBean bean) {
                        // 启动画面广告
                        advertisement = bean.getAd();
                        // Called before the rest of the response is handled; it may start a
                        // background download of the ad resource.
                        downloadAdResource();

                        // Collects the cache values and writes them together in one
                        // putCacheInfoSet call at the end; the update keys go through putUserInfo
                        // instead.
                        HashMap<String, Object> cacheInfos = new HashMap<>();
                        String isKey = bean.getIs_key();
                        // The update keys go to the user store, where the main screen,
                        // CommonWebViewPage and UpdateVersionService read and clear them.
                        // A non-numeric is_key maps to 0, which means no update. For example, "1"
                        // suggests an update, "2" forces one, and "abc" does neither.
                        switch (!TextUtils.isEmpty(isKey) && TextUtils.isDigitsOnly(isKey) ? Integer.parseInt(isKey) : 0) {
                            case 1:
                                // 建议更新
                                SharedPreUtil.putUserInfo("isUpdate", true);
                                SharedPreUtil.putUserInfo("update_url", bean.getUrl());  // APK的下载地址
                                SharedPreUtil.putUserInfo("forceUpdate", "0"); // 是否强制更新
                                SharedPreUtil.putUserInfo("tips", bean.getTip());  // 更新提示
                                break;
                            case 2:
                                // 强制更新
                                SharedPreUtil.putUserInfo("isUpdate", true);
                                SharedPreUtil.putUserInfo("update_url", bean.getUrl());
                                SharedPreUtil.putUserInfo("forceUpdate", "1");
                                SharedPreUtil.putUserInfo("tips", bean.getTip());
                                break;
                            default:
                                // Only isUpdate is reset; any update_url, forceUpdate and tips
                                // left by an earlier response stay in the user store.
                                SharedPreUtil.putUserInfo("isUpdate", false);
                                break;
                        }

                        String hasValidContract = bean.getHas_valid_contract();
                        // The contract flag is cached only when present, together with the current
                        // time in milliseconds.
                        if (!TextUtils.isEmpty(hasValidContract)) {
                            cacheInfos.put("has_valid_contract", hasValidContract);
                            cacheInfos.put("contract_update_time", String.valueOf(System.currentTimeMillis()));
                        }
                        // 是否有oppo赠送活动的资格
                        cacheInfos.put("give_oppo_gift", bean.getGive_oppo_gift());
                        /* 热门城市 */
                        ParamsPassTool.putParam(cacheInfos, "city_list", JSON.toJSONString(bean.getHot_city_list()));
                        ParamsPassTool.putParam(cacheInfos, "catch", bean.getCatchX());

                        ParamsPassTool.putParam(cacheInfos, "is_bombbox", bean.getIs_bombbox());

                        // 检查区域版本是否更新
                        String area_version = bean.getArea_version();
                        // Version keys are scoped by city id, with "1" used when no city is
                        // stored.
                        String town_version_key;// 下载需要的标识
                        if (!TextUtils.isEmpty(CityUtil.getCurrentCityId())) {
                            town_version_key = CityUtil.getCurrentCityId();
                        } else {
                            town_version_key = "1";
                        }
                        // For example, with city "12" this reads "12_area_version". A stored "5"
                        // and a server value of "6" set "12_update_area" to true and store "6",
                        // while an empty stored value just stores "6".
                        String current_town_version = (String) SharedPreUtil.getCacheInfo(String.format("%s_area_version", town_version_key), "");
                        // The area flag is written only when a stored version exists and
                        // differs. The new area version is always saved.
                        if (!area_version.equals(current_town_version) && Util.isNotEmpty(current_town_version)) {
                            // 最新版号不同并且当前版号存在才需要更新区域信息
                            cacheInfos.put(String.format("%s_update_area", town_version_key), true);
                        }
                        cacheInfos.put(String.format("%s_area_version", town_version_key), area_version);

                        // 检查地铁版本是否更新
                        String subway_version = bean.getSubway_version();
                        // The same fallback again, so key always equals town_version_key.
                        String key;// 下载需要的标识
                        if (!TextUtils.isEmpty(CityUtil.getCurrentCityId())) {
                            key = CityUtil.getCurrentCityId();
                        } else {
                            key = "1";
                        }
                        String current_subway_version = (String) SharedPreUtil.getCacheInfo(String.format("%s_subway_version", key), "");
                        // Same rule as for areas: the "_update_subway" flag is set only when a
                        // stored subway version exists and differs from the server value.
                        if (!subway_version.equals(current_subway_version) && Util.isNotEmpty(current_subway_version)) {
                            // 最新版号不同并且当前版号存在才需要更新地铁信息
                            cacheInfos.put(String.format("%s_update_subway", key), true);
                        }
                        // Like the area version, the subway version is always overwritten with
                        // the server value.
                        cacheInfos.put(String.format("%s_subway_version", key), subway_version);
                        // gotoNextPage passes this value to the guide screen only if it runs after
                        // this point.
                        oneClickLogin = bean.getOne_click_login();

                        String shopCityList = JSON.toJSONString(bean.getShop_city_list());
                        // The shop city list is serialized and parsed back to turn it into
                        // ElvalioCity objects. It replaces AppConstant.hotCityList and is also
                        // cached as JSON.
                        AppConstant.hotCityList = JSON.parseArray(shopCityList, ElvalioCity.class);
                        cacheInfos.put("shop_city_list", shopCityList);

                        // 保存版本信息到设置
                        SharedPreUtil.putCacheInfoSet(cacheInfos);
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        try {
                            super.handleError(code, msg);
                            // Code 90001 cancels the pending jump and finishes this screen after a
                            // second, so no next page opens unless the jump has already run. Any
                            // other code sets up default cities.
                            if (code == 90001) {
                                // Any throw here, including a missing handler on the decor view,
                                // is absorbed by the surrounding catch.
                                getWindow().getDecorView().getHandler().removeCallbacks(jumpRunnable);
                                getWindow().getDecorView().postDelayed(this::finishActivity, 1000);
                            } else {
                                CityUtil.initDefaultCities(); // 初始化热门城市数据
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    private void finishActivity() {
                        // Qualified with SplashActivity.this because the call sits inside the
                        // anonymous observer.
                        SplashActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overrides without calling super, so a failed request only sets up the
                        // default hot cities.
                        CityUtil.initDefaultCities(); // 初始化热门城市数据
                    }
                });

    }

    /**
     * 拿到所有支持的付款方式，有效的存入AppConstant.payMethodList
     */
    public final void loadPayMethods() {
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getPayMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<PayMethodsBean>(this) {
                    @Override
                    public void onSuccess(PayMethodsBean payMethodsBean) {
                        // Cleared only on success, so a failed request leaves the previous list in
                        // place. For example, statuses "1", "0" and "1" leave the first and third
                        // methods in the list.
                        AppConstant.payMethodList.clear();
                        for (int i = 0; i < payMethodsBean.getPayMethods().size(); i++) {
                            PayMethod payMethod = payMethodsBean.getPayMethods().get(i);
                            // Only methods whose valid_status is "1" are appended. The list is
                            // cleared before they are added.
                            if ("1".equals(payMethod.getValid_status())) {
                                AppConstant.payMethodList.add(payMethod);
                            }
                        }
                    }
                });
    }

    /**
     * 跳转下一页：首次使用进引导页，广告有效期内进广告页，否则进引导页或首页
     */
    public final void gotoNextPage() {
        // Route: a usage_count of 0 leads to the guide. Otherwise the ad screen opens while the ad
        // window is current and a resource url exists; failing that, the guide when is_old_version
        // is true (its default), else the main screen.
        boolean showAd = false;
        int usageCount = (Integer) SharedPreUtil.getUserInfo("usage_count", 0);
        boolean isOldVersion = (Boolean) SharedPreUtil.getCacheInfo("is_old_version", true);
        Intent intent;
        if (usageCount == 0) {
            intent = new Intent(this, GuidePageActivity.class);
            intent.putExtra("one_click_login", oneClickLogin);
        } else {
            // Ad start and end times are compared as epoch seconds, inclusive at both ends. For
            // example, a window of 1000 to 2000 with now at 1500 and a url present opens
            // AdActivity.
            long now = System.currentTimeMillis() / 1000L;
            if (advertisement != null && Util.isNotEmpty(advertisement.getAd_start_time()) && Util.isNotEmpty(advertisement.getAd_end_time())) {
                long startTime = Long.parseLong(advertisement.getAd_start_time());
                long endTime = Long.parseLong(advertisement.getAd_end_time());
                if (now >= startTime && now <= endTime) {
                    showAd = true;
                }
            }
            if (advertisement != null && Util.isNotEmpty(advertisement.getAd_res_url()) && showAd) {
                intent = new Intent(this, AdActivity.class);
                // The launching intent's data string is forwarded as "outer_url" to the ad and
                // main screens but not to the guide.
                intent.putExtra("outer_url", getIntent().getDataString());
                // The cast picks the Parcelable overload of putExtra.
                intent.putExtra("ad", (Parcelable) advertisement);
            } else if (isOldVersion) {
                intent = new Intent(this, GuidePageActivity.class);
                intent.putExtra("one_click_login", oneClickLogin);
            } else {
                intent = new Intent(this, BltMainActivity.class);
                intent.putExtra("outer_url", getIntent().getDataString());
            }
        }
        // The count goes up on every route taken, before the next screen starts.
        SharedPreUtil.putUserInfo("usage_count", usageCount + 1);
        startActivity(intent);
        // Finishing keeps back navigation from returning to this screen.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume posts a new delayed jump, for example after coming back from the agreement
        // page; onDestroy removes it.
        getWindow().getDecorView().postDelayed(jumpRunnable, 1000);
    }

    @SuppressLint("MissingPermission")
    public final String getImei() {
        String imei = null;
        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);

            if (mTelephonyMgr != null) {
                // Above API 28 the IMEI is read only with carrier privileges, from 26 to 28
                // through getImei, and below 26 through getDeviceId. Any exception, such as a
                // missing permission, is caught and the method returns null.
                if (Build.VERSION.SDK_INT > 28) {
                    if (mTelephonyMgr.hasCarrierPrivileges()) {
                        imei = mTelephonyMgr.getImei();
                    }
                } else if (Build.VERSION.SDK_INT >= 26) {
                    imei = mTelephonyMgr.getImei();
                } else {
                    imei = mTelephonyMgr.getDeviceId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * 初始化数据库
     */
    private void initDatabase() {
        DBManager dbManager = new DBManager(this);
        dbManager.copyDatabaseFromAssets();
    }

    public final void initDatabaseAsync() {
        // Each call creates its own single-thread executor. Calling shutdown after submitting lets
        // the copy finish and then lets the thread end.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(this::initDatabase);
        executorService.shutdown();
    }

    public final boolean handleHuaweiTrack() {
        Map<String, String> stringStringMap = HuaweiTrackUtils.getTrackParams(this, "com.peldeza.elvalio");
        // An empty track map returns false without sending anything, so onAgreePrivacy moves on to
        // uploadDeviceIds.
        if (!stringStringMap.isEmpty()) {
            String trackId = stringStringMap.get("trackId");
            boolean hasHuaweiChannel = false;
            // The trackId is parsed as JSON by saveHuaweiTrackInfo. A JSONException leaves
            // hasHuaweiChannel false, so uploadDeviceIds still runs, but the track request below
            // is sent anyway.
            if (trackId != null && !trackId.isEmpty()) {
                try {
                    saveHuaweiTrackInfo(trackId);
                    SensorsAnalysisUtil.registerHuaweiProperties();
                    hasHuaweiChannel = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String appMarketVersion = getHuaweiAppMarketVersion();
            // The appStoreVersion entry is added only when the market app's version could be read.
            if (!TextUtils.isEmpty(appMarketVersion)) {
                stringStringMap.put("appStoreVersion", appMarketVersion);//华为应用市场版本
            }


            // Sent whenever the map is non-empty, whether or not a trackId was saved; the response
            // is ignored.
            CoreApis.getApi().huaweiTrack(stringStringMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SimpleHttpObserver<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // 无需处理响应
                        }
                    });
            // The result reflects only whether the trackId was saved, not whether the request
            // succeeds.
            return hasHuaweiChannel;
        }
        return false;
    }

    public static void saveHuaweiTrackInfo(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        // getString throws if any of the three keys is missing, so nothing is stored unless all
        // three exist. Empty values are then skipped, and hw_shop is always set to a fixed value.
        String channel = jsonObject.getString("channel");
        String taskid = jsonObject.getString("taskid");
        String subTaskId = jsonObject.getString("subTaskId");

        if (!TextUtils.isEmpty(channel)) {
            SharedPreUtil.putCacheInfo("hw_channel", channel);
        }
        if (!TextUtils.isEmpty(taskid)) {
            SharedPreUtil.putCacheInfo("hw_taskid", taskid);
        }
        if (!TextUtils.isEmpty(subTaskId)) {
            SharedPreUtil.putCacheInfo("hw_subTaskId", subTaskId);
        }
        SharedPreUtil.putCacheInfo("hw_shop", "huawei");
    }

}
