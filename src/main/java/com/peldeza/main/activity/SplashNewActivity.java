/*
 * Runs the launch screen: after a delayed start it either shows a consent dialog or routes onward,
 * and meanwhile fetches app configuration and reports install-attribution data. onCreate sets
 * defaults and calls initData, which copies the bundled database off the main thread and sends the
 * config requests only once consent is stored. onResume then posts startRunnable, which runs
 * handleSplashFlow after 1000 ms. Accepting the dialog stores consent, starts attribution (channel
 * upload, market track or device-ID report), sends the config requests and calls navigateNext. The
 * version response fills the advertisement field and SharedPreUtil keys such as isShowOpenAd,
 * which navigateNext and the next run of handleSplashFlow read.
 */
package com.peldeza.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shared state across the flow lives in the mutable fields below plus SharedPreUtil keys. Network
 * callbacks run on the io or main thread, as each chain's observeOn sets.
 */
@Route(path = "/main/splash_activity")
public class SplashNewActivity extends BaseActivity {

    /**
     * onResume posts startRunnable on the decor view, not here; onDestroy removes it from both
     * this handler and the decor view.
     */
    private final WeakHandler handler = new WeakHandler();
    /**
     * Set from the version response and null until it arrives; while null, downloadAdResource does
     * nothing and navigateNext skips the ad route.
     */
    private CurrentVersionBean.Advertisement advertisement;
    /**
     * Built on first need in handleSplashFlow and reused on later resumes; onAgreePrivacy
     * dismisses it.
     */
    private PromptDialog privacyDialog;
    /**
     * A single bound instance, so removeCallbacks in onDestroy and in the 90001 error path can
     * find the exact object that onResume posted.
     */
    private final Runnable startRunnable = this::handleSplashFlow;

    /**
     * Loaded from the isShowOpenAd key, which a version response wrote earlier, so it reflects
     * whatever answer was stored before handleSplashFlow ran.
     */
    private boolean showOpenAd = false;

    /**
     * Copied from the version response and forwarded to GuidePageActivity; it stays 0 if
     * navigateNext runs before that response is delivered.
     */
    private int oneClickLogin;

    /**
     * Parses trackJson with getString, which throws JSONException when channel, taskid or
     * subTaskId is missing; all three reads come before any write, so nothing is stored in that
     * case. Empty values are skipped, but hw_shop is always written with the fixed literal.
     */
    private static void saveHuaweiTrackInfo(String trackJson) throws JSONException {
        JSONObject trackInfo = new JSONObject(trackJson);
        String huaweiChannel = trackInfo.getString("channel");
        String huaweiTaskId = trackInfo.getString("taskid");
        String huaweiSubTaskId = trackInfo.getString("subTaskId");

        // 保存华为相关数据到 SharedPreferences
        if (!TextUtils.isEmpty(huaweiChannel)) {
            SharedPreUtil.putCacheInfo("hw_channel", huaweiChannel);
        }
        if (!TextUtils.isEmpty(huaweiTaskId)) {
            SharedPreUtil.putCacheInfo("hw_taskid", huaweiTaskId);
        }
        if (!TextUtils.isEmpty(huaweiSubTaskId)) {
            SharedPreUtil.putCacheInfo("hw_subTaskId", huaweiSubTaskId);
        }
        SharedPreUtil.putCacheInfo("hw_shop", "huawei");
    }

    /**
     * Writes the body to a file named after the URL's last segment and records its absolute path
     * under ad_source_file, which downloadAdResource compares against on its next check.
     */
    private static void saveAdSourceFile(String resourceFileName, ResponseBody responseBody) {
        File adSourceFile = FileUtil.writeResponseToFile(responseBody, resourceFileName);
        SharedPreUtil.putCacheInfo("ad_source_file", adSourceFile.getAbsolutePath());
    }

    private static void onAdDownloadError(Throwable throwable) {
    }

    /**
     * Runs on the executor thread started by initDbInBackground, off the main thread.
     */
    private void initDb() {
        DBManager dbManager = new DBManager(SplashNewActivity.this);
        dbManager.copyDatabaseFromAssets();
    }

    /**
     * Entry point run by startRunnable. While is_show_private_policy_v1 is true, which is the
     * default on a fresh install, it shows the consent dialog and stops. Otherwise consent was
     * given earlier, so it may resend the channel and then goes to AdNewActivity or navigateNext,
     * depending on the cached open-ad flag.
     */
    @SuppressLint("InflateParams")
    private void handleSplashFlow() {
        boolean showPolicy = (boolean) SharedPreUtil.getCacheInfo("is_show_private_policy_v1", true);
        if (showPolicy) {
            if (privacyDialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_private_policy, null);
                TextView tvContent = view.findViewById(R.id.tv_content);
                TextView tvKnow = view.findViewById(R.id.tv_know);
                TextView tvNotAgree = view.findViewById(R.id.tv_not_agree);
                // Each addText marks a span inside the private_policy string, and the
                // setClickListener and setTextColor after it apply to that span: the first span
                // opens the user agreement page, the second the privacy policy page.
                RichTextHelper.fromResId(this, R.string.private_policy)
                        .addText("《用户服务协议》")
                        .setClickListener(v -> openUserAgreement(v))
                        .setTextColor(getResources().getColor(R.color.color_ee3e43))
                        .addText("《隐私政策》")
                        .setClickListener(v -> openPrivacyPolicy(v))
                        .setTextColor(getResources().getColor(R.color.color_ee3e43))
                        .applyTo(tvContent);

                // Width is 80% of the screen, and both back-press and outside-touch cancelling are
                // off, so the user must pick one of the two buttons.
                privacyDialog = new PromptDialog(this).setWidthPercent(0.8f).setCustomView(view).setCancelable2(false).setCanceledOnTouchOutside(false);
                tvKnow.setOnClickListener(this::onAgreePrivacy);
                tvNotAgree.setOnClickListener(this::onDisagreePrivacy);
            }
            privacyDialog.show();
        } else {
            // Read here only for the emptiness check below; uploadVivoChannel reads the same value
            // again itself.
            final String vivoChannel = VivoTrackUtils.getTrackInfo(this, "com.peldeza.elvalio");
            String shop = (String) com.bradevik.elvalio.coremodule.util.SharedPreUtil.getCacheInfo("hw_shop", "");
            showOpenAd = (boolean) SharedPreUtil.getCacheInfo("isShowOpenAd", false);
            // Sends only while hw_shop is still empty, so once a response has stored hw_shop,
            // later launches skip the upload.
            if (!TextUtils.isEmpty(vivoChannel) && TextUtils.isEmpty(shop)) {
                uploadVivoChannel();
            }

            // This branch hands off to AdNewActivity instead of navigateNext, so usage_count is
            // not incremented here.
            if (showOpenAd) {
                startActivity(new Intent(this, AdNewActivity.class));
                finish();
            } else {
                navigateNext();
            }
        }
    }

    /**
     * Declining only closes the splash; the consent flag stays true, so the dialog appears again
     * on the next launch.
     */
    @SensorsDataInstrumented
    private void onDisagreePrivacy(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Order matters: the consent flag and the application's post-consent init are set before any
     * tracking or config request is sent.
     */
    @SensorsDataInstrumented
    private void onAgreePrivacy(View view) {
        privacyDialog.dismiss2();
        SharedPreUtil.putCacheInfo("is_show_private_policy_v1", false);
        PrivacyTestHelper.setPrivacyAgreed(true);
        BltZukeApplication.getInstance().initAfterPrivacyAgreed();

        // Short-circuit: when a channel upload starts, handleHuaweiTrack is not called at all, and
        // device IDs are reported only when neither call returns true.
        if (uploadVivoChannel() || handleHuaweiTrack()) {
            // vivo 和华为渠道已处理，直接执行后续流程
        } else {
            // 获取设备标识
            fetchDeviceIdAndReport();
        }

        // initData skipped these requests while consent was pending, so they are sent here.
        // navigateNext runs at once afterwards, and the version callback is delivered on the main
        // thread, so it cannot have run yet: navigateNext sees advertisement as null and
        // oneClickLogin as 0.
        requestAppConfig();

        navigateNext();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens UserAgreementWebActivity with url and title extras; the two link handlers differ only
     * in page path, title and query string.
     */
    @SensorsDataInstrumented
    private void openUserAgreement(View v) {
        String websiteUrl;
        // True selects the https production page, false the test page.
        boolean production = new EnvironmentData(SplashNewActivity.this).isProduction();
        if (!production) {
            websiteUrl = "http://mtest.rentapp.example/activity/useragreement_20_2";
        } else {
            websiteUrl = "https://m." + "rentapp.example" + "/activity/useragreement_20_2";
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", websiteUrl);
        bundle.putString("title", "用户协议");

        Intent intent = new Intent(this, UserAgreementWebActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same flow as openUserAgreement with the privacy page and its title; the production address
     * also carries a version=1 query parameter.
     */
    @SensorsDataInstrumented
    private void openPrivacyPolicy(View v) {
        String websiteUrl;

        boolean production = new EnvironmentData(SplashNewActivity.this).isProduction();
        if (!production) {
            websiteUrl = "http://mtest.rentapp.example/activity/privacypolicy";
        } else {
            websiteUrl = "https://m." + "rentapp.example" + "/activity/privacypolicy?version=1";
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", websiteUrl);
        bundle.putString("title", "隐私政策");

        Intent intent = new Intent(this, UserAgreementWebActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the installed versionName of the app-market package named below. It returns null
     * below API 24, where MATCH_UNINSTALLED_PACKAGES is unavailable, and when the lookup throws,
     * for example because the package is absent.
     */
    @Nullable
    private String getHuaweiAppMarketVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return getPackageManager().getPackageInfo("com.huawei.appmarket", PackageManager.MATCH_UNINSTALLED_PACKAGES).versionName;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Returns true as soon as a channel value exists, before the request completes, so callers
     * treat the channel as handled whatever the upload's outcome. For a null or empty value it
     * sends nothing and returns false.
     */
    private boolean uploadVivoChannel() {
        String vivoChannel = VivoTrackUtils.getTrackInfo(this, "com.peldeza.elvalio");
        if (vivoChannel == null || vivoChannel.isEmpty()) {
            return false;
        }

        // Both subscribe and observe on the io scheduler, so the response is parsed and stored off
        // the main thread.
        CoreApis.getService().getOtherTrackInfo(vivoChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // optString yields an empty string for absent keys, so only a response
                            // with a non-empty hw_shop stores anything; within it, empty channel
                            // or task fields leave the stored values untouched. Parse errors are
                            // printed and dropped.
                            JSONObject jsonObject = new JSONObject(response);
                            String huaweiChannel = jsonObject.optString("hw_channel");
                            String huaweiTaskId = jsonObject.optString("hw_taskid");
                            String huaweiSubTaskId = jsonObject.optString("hw_subTaskId");
                            String hwShop = jsonObject.optString("hw_shop");
                            if (!TextUtils.isEmpty(hwShop)) {
                                // 保存华为相关数据到 SharedPreferences
                                if (!TextUtils.isEmpty(huaweiChannel)) {
                                    SharedPreUtil.putCacheInfo("hw_channel", huaweiChannel);
                                }
                                if (!TextUtils.isEmpty(huaweiTaskId)) {
                                    SharedPreUtil.putCacheInfo("hw_taskid", huaweiTaskId);
                                }
                                if (!TextUtils.isEmpty(huaweiSubTaskId)) {
                                    SharedPreUtil.putCacheInfo("hw_subTaskId", huaweiSubTaskId);
                                }
                                SharedPreUtil.putCacheInfo("hw_shop", hwShop);
                                SensorsAnalysisUtil.registerHuaweiProperties();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        return true;
    }

    /**
     * Picks one of three paths and reports at most once. When the identifier manager is supported,
     * a non-empty synchronous OAID falls through and is reported without an IMEI. An empty one
     * switches to the asynchronous DeviceID lookup and returns, reporting from its callback, or
     * reports nothing when isOaidDisabled is true. When unsupported, the checked channel also uses
     * the asynchronous lookup, and any other channel falls through with no OAID and reports an
     * IMEI.
     */
    private void fetchDeviceIdAndReport() {
        String imei = null;
        String oaid = null;

        // 尝试获取 OAID
        if (IdentifierManager.isSupported()) {
            oaid = IdentifierManager.getOAID(getApplicationContext());
            if (TextUtils.isEmpty(oaid)) {
                if (!BltZukeApplication.isOaidDisabled()) {
                    DeviceID.getOAID(getApplicationContext(), new IGetter() {
                        @Override
                        public void onOAIDGetComplete(String oaid) {
                            // The IMEI is read only as a fallback when the asynchronous OAID came
                            // back empty; on error the OAID is sent as null.
                            String imei = TextUtils.isEmpty(oaid) ? getImei() : null;
                            String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                            reportDeviceIds(imei, oaid, androidId);
                        }

                        @Override
                        public void onOAIDGetError(Exception error) {
                            String imei = getImei();
                            String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                            reportDeviceIds(imei, null, androidId);
                        }
                    });
                }
                // Returns whether or not the asynchronous lookup was started, so the synchronous
                // fallback below never runs for an empty supported OAID.
                return;
            }
        } else {
            // 处理 OPPO 渠道
            String channel = MetaInfoTool.getChannel(this);
            // equalsIgnoreCase on the literal also handles a null channel, which gives false.
            if ("oppo".equalsIgnoreCase(channel)) {
                DeviceID.getOAID(getApplicationContext(), new IGetter() {
                    @Override
                    public void onOAIDGetComplete(String oaid) {
                        String imei = TextUtils.isEmpty(oaid) ? getImei() : null;
                        String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                        reportDeviceIds(imei, oaid, androidId);
                    }

                    @Override
                    public void onOAIDGetError(Exception error) {
                        String imei = getImei();
                        String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());
                        reportDeviceIds(imei, null, androidId);
                    }
                });
                return;
            }
        }

        // 如果 OAID 获取失败，获取 IMEI
        if (TextUtils.isEmpty(oaid)) {
            // Reached with an empty OAID only on the unsupported, other-channel path, where oaid
            // is still null.
            imei = getImei();
        }

        // 获取 Android ID
        String androidId = DeviceIdUtils.getAndroidId(getApplicationContext());

        // 上报设备标识
        reportDeviceIds(imei, oaid, androidId);
    }

    /**
     * imei and oaid are omitted from the map when null, while androidid is always put, even when
     * DeviceIdUtils returns null. The response is handled exactly like the channel upload's,
     * storing hw_* keys only when hw_shop is non-empty.
     */
    private void reportDeviceIds(String imei, String oaid, String androidId) {
        Map<String, String> params = new HashMap<>();
        if (imei != null) {
            params.put("imei", imei);
        }
        if (oaid != null) {
            params.put("oaid", oaid);
        }
        params.put("androidid", androidId);

        // 调用后端接口上报设备标识
        CoreApis.getService().getTrackInfoFromLink(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String huaweiChannel = jsonObject.optString("hw_channel");
                            String huaweiTaskId = jsonObject.optString("hw_taskid");
                            String huaweiSubTaskId = jsonObject.optString("hw_subTaskId");
                            String hwShop = jsonObject.optString("hw_shop");
                            if (!TextUtils.isEmpty(hwShop)) {
                                // 保存华为相关数据到 SharedPreferences
                                if (!TextUtils.isEmpty(huaweiChannel)) {
                                    SharedPreUtil.putCacheInfo("hw_channel", huaweiChannel);
                                }
                                if (!TextUtils.isEmpty(huaweiTaskId)) {
                                    SharedPreUtil.putCacheInfo("hw_taskid", huaweiTaskId);
                                }
                                if (!TextUtils.isEmpty(huaweiSubTaskId)) {
                                    SharedPreUtil.putCacheInfo("hw_subTaskId", huaweiSubTaskId);
                                }
                                SharedPreUtil.putCacheInfo("hw_shop", hwShop);
                                SensorsAnalysisUtil.registerHuaweiProperties();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns null on any failure. Above API 28 the IMEI is read only with carrier privileges; API
     * 26 to 28 use getImei, and older versions use getDeviceId. Exceptions, such as a
     * SecurityException without the phone-state permission, are caught and printed.
     */
    @SuppressLint("MissingPermission")
    private String getImei() {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
            if (tm != null) {
                if (Build.VERSION.SDK_INT > 28) {
                    //判断读取手机IMEI权限
                    if (tm.hasCarrierPrivileges()) {
                        imei = tm.getImei();
                    }
                } else if (Build.VERSION.SDK_INT >= 26) {
                    imei = tm.getImei();
                } else {
                    imei = tm.getDeviceId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * The result is delivered on the main thread, where AppConstant.payMethodList is cleared and
     * refilled; on failure this code leaves the list untouched.
     */
    private void requestPayMethods() {
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getPayMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<PayMethodsBean>(this) {
                    @Override
                    public void onSuccess(PayMethodsBean bean) {
                        // Only entries with valid_status "1" are added to the shared list.
                        // The list is cleared first so earlier entries are replaced.
                        AppConstant.payMethodList.clear();
                        for (int i = 0; i < bean.getPayMethods().size(); i++) {
                            PayMethod payMethod = bean.getPayMethods().get(i);
                            // 只保留可用的支付方式
                            if ("1".equals(payMethod.getValid_status())) {
                                AppConstant.payMethodList.add(payMethod);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the four requests with no ordering between their callbacks. Offline, it sends none and
     * falls back to CityUtil's default cities, so advertisement and the version-derived keys stay
     * as they were.
     */
    private void requestAppConfig() {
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

    /**
     * Skips the download when the advertisement has no resource URL, or when the path saved under
     * ad_source_file is an existing file whose path contains the URL's last segment. Example: for
     * a URL ending in /img/open.mp4 the name is open.mp4; a saved path ending in open.mp4 is kept,
     * and any other path triggers a fresh download. With no slash, lastIndexOf gives -1 and the
     * whole URL becomes the name.
     */
    private void downloadAdResource() {
        boolean hasResource = advertisement != null && !TextUtils.isEmpty(advertisement.getAd_res_url());
        if (!hasResource) {
            return;
        }
        String savedAdResourcePath = (String) SharedPreUtil.getCacheInfo("ad_source_file", "");
        File savedAdResourceFile = new File(savedAdResourcePath);
        String resourceFileName = advertisement.getAd_res_url().substring(advertisement.getAd_res_url().lastIndexOf("/") + 1);
        if (savedAdResourceFile.isFile() && savedAdResourceFile.exists() && savedAdResourcePath.contains(resourceFileName)) {
            return;
        }
        // 读取广告资源并保存
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .downloadStream(advertisement.getAd_res_url())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(responseBody -> {
                    saveAdSourceFile(resourceFileName, responseBody);
                }, SplashNewActivity::onAdDownloadError);
    }

    /**
     * Creates a fresh single-thread executor per call. Calling shutdown right after execute lets
     * the queued copy finish, then releases the thread and refuses further tasks.
     */
    private void initDbInBackground() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(this::initDb);
        executorService.shutdown();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Config requests go out here only when consent is already stored; on a first launch they wait
     * for onAgreePrivacy. The database copy starts in every case.
     */
    private void initData() {
        boolean showPolicy = (boolean) SharedPreUtil.getCacheInfo("is_show_private_policy_v1", true);
        if (!showPolicy) {
            requestAppConfig();
        }
        initDbInBackground();
    }

    /**
     * Sends the saved city id, or an empty string when there is none. Success stores the bean as
     * Gson JSON under float_window; both onError and showToast overwrite that key with an empty
     * string, so an earlier banner does not survive a failed call.
     */
    private void requestFloatWindow() {
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getFloatBanner(Util.isNotEmpty(CityUtil.getCityId()) ? CityUtil.getCityId() : "")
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
                        SharedPreUtil.putCacheInfo("float_window", "");
                    }

                    @Override
                    public void showToast(String errorMessage) {
                        super.showToast(errorMessage);
                        SharedPreUtil.putCacheInfo("float_window", "");
                    }
                });
    }

    /**
     * Passes the city id as is and hands the response to SaveSourceConfig, observed on the io
     * scheduler rather than the main thread.
     */
    private void requestSourceConfig() {
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getIndexConfig(CityUtil.getCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SaveSourceConfig(SplashNewActivity.this));
    }

    /**
     * Builds the version check from the city id (defaulting to 1), device info, the cached udid
     * and last_exit_time, and the build channel. Its callback is the main source of launch state.
     * It sets advertisement and oneClickLogin, starts the ad download, and writes update,
     * contract, city and version keys in one putCacheInfoSet call, plus isShowOpenAd separately.
     */
    private void requestCurrentVersion() {
        Map<String, Object> param = new HashMap<>();
        ParamsPassTool.putParam(param, "check_valid_contract", "1");
        ParamsPassTool.putParam(param, "city_id", Util.isNotEmpty(CityUtil.getCityId()) ? CityUtil.getCityId() : "1");
        ParamsPassTool.putParam(param, "device_info", PhoneUtil.getDeviceInfo(this));
        ParamsPassTool.putParam(param, "udid", SharedPreUtil.getCacheInfo("udid", ""));
        ParamsPassTool.putParam(param, "last_exit_time", SharedPreUtil.getCacheInfo("last_exit_time", ""));
        ParamsPassTool.putParam(param, "channel", MetaInfoTool.getChannel(this));
        RetrofitUtil.getRetrofit().create(CoreApiService.class)
                .getCurrentVersion(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CurrentVersionBean>(this) {
                    @Override
                    public void onSuccess(CurrentVersionBean bean) {
                        advertisement = bean.getAd();
                        // downloadAdResource subscribes on io and returns at once, so the download
                        // proceeds in parallel with the writes below.
                        downloadAdResource();
                        Log.i("tagtag", "show-open-ad" + bean.getShow_open_ad());

                        Log.i("tagtag", "show-open-ad--" + (bean.getShow_open_ad() == 1));

                        HashMap<String, Object> prefInfoSetMap = new HashMap<>();
                        String isKey = bean.getIs_key();
                        int isKeyInt = 0;
                        // is_key maps to update state: 2 gives forceUpdate 1, 1 gives forceUpdate
                        // 0, and anything else, including empty or non-digit text, writes only
                        // isUpdate false, without update_url or tips.
                        if (!TextUtils.isEmpty(isKey) && TextUtils.isDigitsOnly(isKey)) {
                            isKeyInt = Integer.parseInt(isKey);
                        }
                        switch (isKeyInt) {
                            case 2:
                                prefInfoSetMap.put("isUpdate", true);
                                prefInfoSetMap.put("update_url", bean.getUrl());
                                prefInfoSetMap.put("forceUpdate", "1");
                                prefInfoSetMap.put("tips", bean.getTip());
                                break;
                            case 1:
                                prefInfoSetMap.put("isUpdate", true);
                                prefInfoSetMap.put("update_url", bean.getUrl());
                                prefInfoSetMap.put("forceUpdate", "0");
                                prefInfoSetMap.put("tips", bean.getTip());
                                break;
                            default:
                                prefInfoSetMap.put("isUpdate", false);
                                break;
                        }

                        String hasValidContract = bean.getHas_valid_contract();
                        if (!TextUtils.isEmpty(hasValidContract)) {
                            prefInfoSetMap.put("has_valid_contract", hasValidContract);
                            // Records the wall-clock milliseconds at which a non-empty
                            // has_valid_contract arrived.
                            prefInfoSetMap.put("contract_update_time", String.valueOf(System.currentTimeMillis()));
                        }
                        prefInfoSetMap.put("give_oppo_gift", bean.getGive_oppo_gift());
                        ParamsPassTool.putParam(prefInfoSetMap, "city_list", JSON.toJSONString(bean.getHot_city_list()));
                        ParamsPassTool.putParam(prefInfoSetMap, "catch", bean.getCatchX());
                        ParamsPassTool.putParam(prefInfoSetMap, "is_bombbox", bean.getIs_bombbox());

                        String areaVersion = bean.getArea_version();
                        String currentCityId = !TextUtils.isEmpty(CityUtil.getCityId()) ? CityUtil.getCityId() : "1";
                        // Keys are per city, for example 1_area_version for the default city.
                        // Example: saved 3 and server 4 sets 1_update_area true and stores 4;
                        // saved empty and server 4 only stores 4; saved 4 and server 4 sets no
                        // flag.
                        String savedAreaVersion = (String) SharedPreUtil.getCacheInfo(String.format("%s_area_version", currentCityId), "");
                        // The area flag is set only when a non-empty saved version differs. The
                        // area version is always stored.
                        if (!areaVersion.equals(savedAreaVersion) && Util.isNotEmpty(savedAreaVersion)) {
                            prefInfoSetMap.put(String.format("%s_update_area", currentCityId), true);
                        }
                        prefInfoSetMap.put(String.format("%s_area_version", currentCityId), areaVersion);

                        String subwayVersion = bean.getSubway_version();
                        // Uses the same city id; subway versions follow the area rule, with
                        // _subway_version and _update_subway keys.
                        currentCityId = !TextUtils.isEmpty(CityUtil.getCityId()) ? CityUtil.getCityId() : "1";
                        String savedSubwayVersion = (String) SharedPreUtil.getCacheInfo(String.format("%s_subway_version", currentCityId), "");
                        if (!subwayVersion.equals(savedSubwayVersion) && Util.isNotEmpty(savedSubwayVersion)) {
                            prefInfoSetMap.put(String.format("%s_update_subway", currentCityId), true);
                        }
                        prefInfoSetMap.put(String.format("%s_subway_version", currentCityId), subwayVersion);

                        oneClickLogin = bean.getOne_click_login();

                        String cityListStr = JSON.toJSONString(bean.getShop_city_list());
                        // Round-trips through JSON to get typed ElvalioCity objects for the shared
                        // list, and stores the same string.
                        List<ElvalioCity> elvalioCityList = JSON.parseArray(cityListStr, ElvalioCity.class);
                        AppConstant.hotCityList = elvalioCityList;
                        prefInfoSetMap.put("shop_city_list", cityListStr);
                        SharedPreUtil.putCacheInfoSet(prefInfoSetMap);

                        // Written outside the batch, and only a value of exactly 1 turns the open
                        // ad on. handleSplashFlow reads it on its next run, which is this launch
                        // if the response lands within the 1000 ms start delay.
                        if (bean.getShow_open_ad() == 1) {
                            SharedPreUtil.putCacheInfo("isShowOpenAd", true);
                        } else {
                            SharedPreUtil.putCacheInfo("isShowOpenAd", false);
                        }
                    }

                    @Override
                    public void handleError(int code, String message) {
                        try {
                            super.handleError(code, message);
                            if (code == 90001) {
                                getWindow().getDecorView().getHandler().removeCallbacks(startRunnable);
                                getWindow().getDecorView().postDelayed(this::finishActivity, 1000);
                            } else {
                                CityUtil.initDefaultCities();
                            }
                        } catch (Throwable ignore) {
                        }
                    }

                    private void finishActivity() {
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        CityUtil.initDefaultCities();
                    }

                });
    }

    /**
     * Sets full-screen flags, adding the light status bar where API 23 allows it, and resets the
     * update check. It runs first-install setup when the stored check value is 0, starts initData,
     * and saves a default city with code 1 when none is stored, matching the 1 fallback used in
     * the version request. initData runs before that save, so requests it sends on this pass see
     * the city id as it was.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//进入后隐藏导航栏
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);//进入后隐藏导航栏
        }
        setTitle(R.string.splash_page);
        UpdateHelperUtil.setUpdateChecked(false);
        String oneInstall = CommonTool.getCheckAuth(this);
        if ("0".equals(oneInstall)) {
            BltZukeApplication.getInstance().onFirstInstall();
            // Storing 1 keeps onFirstInstall from running again on later launches.
            CommonTool.setCheckAuth(this, "1");
        }
        initData();
        if (TextUtils.isEmpty(CityUtil.getCityId())) {
            CurrCityInfo currCityInfo = new CurrCityInfo();
            currCityInfo.setCity_name("上海市");
            currCityInfo.setCity_code("1");
            CityUtil.saveCurrentCity(currCityInfo);
        }
    }

    /**
     * Removes the pending start, so handleSplashFlow cannot run after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().removeCallbacks(startRunnable);
        if (handler != null) {
            handler.removeCallbacks(startRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so returning from an agreement page posts it again, and
        // handleSplashFlow shows the same reused dialog.
        getWindow().getDecorView().postDelayed(startRunnable, 1000);
    }

    /**
     * Chooses the next screen from usage_count and the advertisement window. First use (count 0)
     * always goes to GuidePageActivity. Later launches go to AdActivity when advertisement has a
     * resource URL and the current epoch second lies inclusively within its start and end times
     * (for example start 1000, end 2000, now 1500). Otherwise they go to GuidePageActivity while
     * is_old_version is true, its default, or else to BltMainActivity. The incoming data URI is
     * forwarded as outer_url to AdActivity and BltMainActivity.
     */
    private void navigateNext() {
        Intent intent;
        int count = (int) com.bradevik.elvalio.coremodule.util.SharedPreUtil.getUserInfo("usage_count", 0);
        boolean isOldVersion = (boolean) com.bradevik.elvalio.coremodule.util.SharedPreUtil.getCacheInfo("is_old_version", true);
        if (count == 0) {
            intent = new Intent(SplashNewActivity.this, GuidePageActivity.class);
            intent.putExtra("one_click_login", oneClickLogin);
        } else {
            // Divided by 1000, so the ad start and end strings are compared as epoch seconds.
            long current_time = System.currentTimeMillis() / 1000;
            boolean isAD;
            if (advertisement != null && Util.isNotEmpty(advertisement.getAd_start_time()) && Util.isNotEmpty(advertisement.getAd_end_time())) {
                long ad_start_time = Long.parseLong(advertisement.getAd_start_time());
                long ad_end_time = Long.parseLong(advertisement.getAd_end_time());
                isAD = current_time >= ad_start_time && current_time <= ad_end_time;
            } else {
                isAD = false;
            }
            if (advertisement != null && Util.isNotEmpty(advertisement.getAd_res_url()) && isAD) {
                intent = new Intent(SplashNewActivity.this, AdActivity.class);
                intent.putExtra("outer_url", getIntent().getDataString());
                intent.putExtra("ad", (Parcelable) advertisement);
            } else {
                if (isOldVersion) {
                    intent = new Intent(SplashNewActivity.this, GuidePageActivity.class);
                    intent.putExtra("one_click_login", oneClickLogin);
                } else {
                    intent = new Intent(SplashNewActivity.this, BltMainActivity.class);
                    intent.putExtra("outer_url", getIntent().getDataString());
                }
            }
        }
        // The pre-increment stores the next count, so 0 becomes 1 and the first-use branch fires
        // only while the stored count is 0.
        com.bradevik.elvalio.coremodule.util.SharedPreUtil.putUserInfo("usage_count", ++count);
        startActivity(intent);
        finish();
    }

    /**
     * Returns false without a request when no track params are found. Otherwise the params, plus
     * appStoreVersion when known, are always posted, but true is returned only when trackId parsed
     * and its fields were saved. The map from getTrackParams must accept put.
     */
    private boolean handleHuaweiTrack() {
        Map<String, String> params = HuaweiTrackUtils.getTrackParams(this, "com.peldeza.elvalio");
        if (params.isEmpty()) {
            return false;
        }

        boolean isHandled = false;
        String trackId = params.get("trackId");
        // trackId carries JSON text; if saveHuaweiTrackInfo throws on a missing key, isHandled
        // stays false, so onAgreePrivacy still runs the device-ID report.
        if (trackId != null && !trackId.isEmpty()) {
            try {
                saveHuaweiTrackInfo(trackId);
                SensorsAnalysisUtil.registerHuaweiProperties();
                isHandled = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String appVersion = getHuaweiAppMarketVersion();
        if (!TextUtils.isEmpty(appVersion)) {
            params.put("appStoreVersion", appVersion);
        }
        CoreApis.getService().huaweiTrack(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SimpleHttpObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                    }
                });
        return isHandled;
    }
}
