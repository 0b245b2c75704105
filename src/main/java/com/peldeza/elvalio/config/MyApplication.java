/*
 * Application entry point that, in onCreate, starts process-wide services in a fixed order: HTTP
 * client, Fresco image pipeline, JPush, Umeng analytics, a greenDAO database, then the Alibaba
 * mobile IM SDK. getContext exposes the application context once onCreate has run, and the public
 * DAO fields hold the single database session the rest of the app shares. IM binding runs only in
 * the main process, and initApp is skipped in the TCMS service process. attachBaseContext installs
 * MultiDex before any of this.
 */
package com.peldeza.elvalio.config;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Process;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.wxlib.util.SysUtil;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.bradevik.elvalio.coremodule.greendao.DaoMaster;
import com.bradevik.elvalio.coremodule.greendao.DaoSession;
import com.peldeza.im.CustomHelper;
import com.peldeza.main.activity.MainActivity;
import com.peldeza.util.HttpUtil;
import com.peldeza.util.Util;
import com.peldeza.view.wheelview.WheelView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.dao.query.QueryBuilder;

public class MyApplication extends MultiDexApplication {

    private static MyApplication instance;
    /**
     * Application context, null until onCreate runs; getContext hands it to code that has no
     * Context of its own.
     */
    private static Context sContext;

    /**
     * The four database fields are public and stay null until setupDatabase runs in onCreate.
     */
    public DaoMaster daoMaster;

    public DaoSession daoSession;

    public SQLiteDatabase db;

    public DaoMaster.DevOpenHelper helper;

    String appId;
    String appVersion;
    Application application;

    public MyApplication() {
        Util.init(this);
    }

    public static Context getContext() {
        return sContext;
    }

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    private final String APP_KEY = "YOUR_APP_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and sContext are set before anything else so that the SDKs and helpers started
        // below can reach them.
        instance = this;
        sContext = getApplicationContext();
        WheelView.setTextSize(getApplicationContext());

        HttpUtil.getClient(getApplicationContext());

        initFrescoConfig();

        // 初始化JPush
        JPushInterface.init(this);
        //关闭调试模式
        JPushInterface.setDebugMode(false);

        MobclickAgent.setDebugMode(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        MobclickAgent.enableEncrypt(true);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);

        setupDatabase();

        // 初始化帮助类
        SysUtil.setApplication(this);
        // TCMS服务进程中不做初始化
        if (!SysUtil.isTCMSServiceProcess(this)) {

            // 只在主进程中运行
            if (SysUtil.isMainProcess()) {
                CustomHelper.bindAdvices();
                YWAPI.init(this, APP_KEY);
            }
            initApp();
        }
    }

    /**
     * Builds a Fresco config with RGB_565 bitmaps (2 bytes per pixel instead of 4 for ARGB_8888),
     * downsampling and network resize/rotate, then initializes Fresco; it must run before any
     * Fresco view or pipeline call.
     */
    private void initFrescoConfig() {
        final int maxCacheSize = getMaxCacheSize();

        final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(
                maxCacheSize,                   // 内存缓存中总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,                     // 内存缓存中图片的最大数量。
                maxCacheSize,                   // 内存缓存中准备清除但尚未被删除的总图片的最大大小,以字节为单位。
                Integer.MAX_VALUE,                     // 内存缓存中准备清除的总图片的最大数量。
                Integer.MAX_VALUE);                    // 内存缓存中单个图片的最大大小。

        Supplier<MemoryCacheParams> supplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return createCacheParams();
            }

            // On API 21 and above the cache keeps maxCacheSize bytes but caps entry count,
            // eviction-queue size, eviction-queue count and single-entry size at 1; below API 21
            // it uses the params built above.
            public MemoryCacheParams createCacheParams() {
                if (Build.VERSION.SDK_INT >= 21) {
                    return new MemoryCacheParams(
                            maxCacheSize,
                            1,
                            1,
                            1,
                            1);
                } else {
                    return memoryCacheParams;
                }
            }
        };

        NoOpMemoryTrimmableRegistry.getInstance().registerMemoryTrimmable(
                new MemoryTrimmable() {
                    @Override
                    public void trim(MemoryTrimType trimType) {
                        // Clears the memory caches only when the ratio equals that of one of the
                        // three low-memory trim types; any other ratio leaves them intact.
                        final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                        if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio ||
                                MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio ||
                                MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio) {
                            ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
                        }
                    }
                }
        );

        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setBitmapMemoryCacheParamsSupplier(supplier)
                .setMemoryTrimmableRegistry(NoOpMemoryTrimmableRegistry.getInstance())
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true).build();
        Fresco.initialize(this, config);
    }

    /**
     * Memory cache size by memory class: 4MB below 32MB, 6MB below 64MB,
     * 8MB on API 9 and lower, otherwise a quarter of the memory class.
     */
    private int getMaxCacheSize() {
        final ActivityManager activityManager =
                (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final int maxMemory =
                Math.min(activityManager.getMemoryClass() * ByteConstants.MB, Integer.MAX_VALUE);
        // Example: a memory class of 128 is 128 MB, which passes both thresholds on API above 9,
        // giving 128 / 4 = 32 MB; a class of 48 gives 6 MB.
        if (maxMemory < 32 * ByteConstants.MB) {
            return 4 * ByteConstants.MB;
        } else if (maxMemory < 64 * ByteConstants.MB) {
            return 6 * ByteConstants.MB;
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
            return 8 * ByteConstants.MB;
        } else {
            return maxMemory / 4;
        }
    }

    /**
     * Opens zfdata.db with greenDAO's DevOpenHelper, which drops and recreates all tables on a
     * schema version upgrade, then builds one DaoMaster and one DaoSession over the writable
     * database.
     */
    private void setupDatabase() {
        //创建数据库zfdata.db
        helper = new DaoMaster.DevOpenHelper(this, "zfdata.db", null);
        //获取可写数据库
        db = helper.getWritableDatabase();
        //获取数据库对象
        daoMaster = new DaoMaster(db);
        //获取Dao对象管理者
        daoSession = daoMaster.newSession();

        // Makes greenDAO log every built query and its bound values.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * onKillProcess is called first so analytics can save its session before the process is
     * killed.
     */
    public void exit() {
        MobclickAgent.onKillProcess(this);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
        // in the code that follows.
        MultiDex.install(this);
    }

    /**
     * Records the app id and the installed versionName, falling back to a fixed version string if
     * the package lookup throws.
     */
    private void initApp() {
        // set your app's id
        appId = "345-1";
        application = MyApplication.this;
        try {
            appVersion = getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionName;
        } catch (Exception ex) {
            appVersion = "3.8.3";
        }
    }

    class MyUnCaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            ex.printStackTrace();
            Intent intent = new Intent(MyApplication.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }

}
