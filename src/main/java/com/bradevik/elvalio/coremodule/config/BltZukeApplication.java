package com.bradevik.elvalio.coremodule.config;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.core.ArouterCompat;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.bradevik.elvalio.coremodule.BuildConfig;
import com.bradevik.elvalio.coremodule.bean.UploadInitDataResp;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.common.bean.RefreshList;
import com.bradevik.elvalio.coremodule.common.bean.WakeAppEntity;
import com.bradevik.elvalio.coremodule.constant.BroadcastActionConstant;
import com.bradevik.elvalio.coremodule.constant.EventBusRefreshConstant;
import com.bradevik.elvalio.coremodule.im.ChatHouseInfoManager;
import com.bradevik.elvalio.coremodule.im.ChatUserInfoManager;
import com.bradevik.elvalio.coremodule.im.RongIMManager;
import com.bradevik.elvalio.coremodule.jpush.BltWakeAppRouter;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.BaseUrlHelper;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ScanQrCodeHelper;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.lifemodule.util.ScanQrCodeHelperImpl;
import com.elvalio.baseui.toast.ToastUtil;
import com.elvalio.uploader.FileUploader;
import com.elvalio.uploader.UploaderInitBean;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.peldeza.im.InitHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Locale;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

/**
 * The Application. At start: the server setting (EnvironmentData → RetrofitUtil.apiHost), the
 * route tables and ARouter, caches, Fresco, the uploader (its storage config comes from the
 * server), the activity lifecycle trackers; the SDKs that need the user's privacy consent
 * (analytics, push, IM, maps) start once it is given (SplashActivity) or at start when it was
 * given before.
 */
public class BltZukeApplication extends Application {
    private static BltZukeApplication instance;

    /**
     * True after the app went to the background; BaseActivity resets it when it shows the
     * splash ad on return.
     */
    public static boolean inBackground;

    /**
     * Asks the house list to reset its filters once on the next load.
     */
    public boolean needResetList;

    private Set<WakeAppEntity> wakeAppEntities;
    private boolean privacySdksStarted;

    public static BltZukeApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtil.init(this);
        BaseUrlHelper.initEnvironment(this);
        CoreModuleUtil.initCacheDirs(this);
        initARouter();
        Fresco.initialize(this);
        FrescoManager.getInstance().init(this);
        ChatUserInfoManager.initPreferences(this);
        ChatHouseInfoManager.initPreferences(this);
        FileUploader.init(this, this::fetchUploaderConfig);
        ScanQrCodeHelper.registerHelperClass(ScanQrCodeHelperImpl.class);
        registerActivityLifecycleCallbacks(ActivityLifecycleHelper.getInstance());
        ForegroundCallbacks.init(this).addListener(new ForegroundCallbacks.Listener() {
            @Override
            public void onForeground() {
            }

            @Override
            public void onBackground() {
                inBackground = true;
            }
        });
        if (!(boolean) SharedPreUtil.getCacheInfo("is_show_private_policy_v1", true)) {
            initPrivacyDependentSdks();
        }
    }

    private void initARouter() {
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ArouterCompat.loadRouteTables();
        ARouter.init(this);
    }

    /**
     * Object-storage credentials for FileUploader; it calls this off the main thread.
     */
    private UploaderInitBean fetchUploaderConfig() {
        HttpResultBase<UploadInitDataResp> result = CoreApis.getService().getObjectStorageConfig().toBlocking().value();
        UploadInitDataResp data = result == null ? null : result.getResult();
        if (data == null) {
            throw new IllegalStateException(result == null ? "no storage config" : result.getMsg());
        }
        UploaderInitBean bean = new UploaderInitBean();
        bean.setSecretId(data.getSecretId());
        bean.setSecretKey(data.getSecretKey());
        bean.setSessionToken(data.getToken());
        bean.setStartTime(toSeconds(data.getStartDate()));
        bean.setExpiredTime(toSeconds(data.getExpiration()));
        bean.setRegion(data.getEndPoint());
        bean.setBucket(data.getBucket());
        bean.setType(data.getType());
        return bean;
    }

    private static long toSeconds(String time) {
        try {
            return TextUtils.isEmpty(time) ? 0 : Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Starts the SDKs that may only run after the user agreed to the privacy policy.
     */
    public synchronized void initPrivacyDependentSdks() {
        if (privacySdksStarted) {
            return;
        }
        privacySdksStarted = true;
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        SensorsAnalysisUtil.initSensors(this);
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
        RongIMManager.getInstance().init(this);
        InitHelper.initSdk(this);
    }

    public void initAfterPrivacyAgreed() {
        initPrivacyDependentSdks();
    }

    /**
     * First start after installing.
     */
    public void onFirstInstall() {
        CityUtil.initDefaultCities();
    }

    /**
     * Logs the user out on this device: the stored user data, the IM and analytics identity; the
     * main screen goes back to home.
     */
    public void clearUserData() {
        getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().apply();
        ChatHouseInfoManager.INSTANCE.clearPreferences();
        RongIMManager.getInstance().disconnect();
        if (privacySdksStarted) {
            SensorsDataAPI.sharedInstance().logout();
        }
        EventBus.getDefault().post(new RefreshList(EventBusRefreshConstant.REFRESH_LOGOUT, "", ""));
    }

    /**
     * Tells every open screen to close (BaseActivity's exit receiver).
     */
    public void sendAppExitBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(BroadcastActionConstant.APP_EXIT_ACTION));
    }

    /**
     * Outside links to screens (@WakeAppFromOuter), read once.
     */
    public synchronized Set<WakeAppEntity> getWakeAppEntities() {
        if (wakeAppEntities == null) {
            wakeAppEntities = BltWakeAppRouter.getInstance().getWakeAppEntities(this);
        }
        return wakeAppEntities;
    }

    /**
     * OPPO, OnePlus and realme phones, where the device id (OAID) is not read.
     */
    public static boolean isOppoFamilyDevice() {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        return brand.contains("oppo") || brand.contains("oneplus") || brand.contains("realme");
    }

    public static boolean isOaidDisabled() {
        return isOppoFamilyDevice();
    }
}
