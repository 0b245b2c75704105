/*
 * Tracks which activities are started so it can tell when the app goes to the background and comes
 * back, and it adds up today's foreground time in shared preferences. When the app returns from
 * the background, it restarts the session clock and schedules the five-minute usage report on the
 * main-thread handler for the time still remaining, or runs the report at once. It may also
 * request the current version if the app was away for more than five seconds. When the app goes to
 * the background, it saves the exit time in seconds, adds the session length to the stored total
 * and cancels any pending report. One instance is held by the nested holder class, and it only
 * receives events once it is registered as lifecycle callbacks.
 */
package com.bradevik.elvalio.coremodule.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.elvalio.baseui.toast.ToastUtil;
import com.bradevik.elvalio.componentmodule.util.MetaInfoTool;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.CurrentVersionBean;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil;
import com.bradevik.elvalio.coremodule.util.ParamsPassTool;
import com.bradevik.elvalio.coremodule.util.PhoneUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;

import java.util.Date;
import java.util.HashMap;

import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * 应用生命周期帮助类
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities that are started but not yet stopped. When onActivityStopped brings it to
     * zero, the app is treated as backgrounded.
     */
    public int activeActivityCount = 0;
    /**
     * Starts as false, so the first activity start in the process neither resets the session clock
     * nor schedules the report. Only a return from the background does.
     */
    public boolean inBackground = false;

    /**
     * Holds the session start in milliseconds. onActivityStopped subtracts it from the current
     * time to get the foreground time it adds to today's total.
     */
    public long sessionStartTime = System.currentTimeMillis();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A single Runnable instance is kept so that removeCallbacks in onActivityStopped cancels
     * exactly the task that was posted.
     */
    public final Runnable useTimeTask = this::reportFiveMinutesUsage;

    private void reportFiveMinutesUsage() {
        // Runs at most once per day-flag and only for a logged-in user. The flag is written before
        // the request is made, so later calls skip the request whatever its outcome.
        if (!SharedPreUtil.getHasUse5MinsToday() && CoreModuleUtil.isLoggedIn(BltZukeApplication.getInstance())) {
            SharedPreUtil.pubHasUse5MinsToday(true);
            // The request is subscribed and observed on the io scheduler, and its result is
            // ignored.
            CoreApis.getService().notifyKFImPop("1")
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new SimpleHttpObserver<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // 可以不处理返回值
                        }
                    });
        }
    }

    /**
     * INSTANCE is built when the holder class is first initialized, which happens on the first
     * getInstance call, and JVM class initialization makes that happen only once.
     */
    @SuppressLint("StaticFieldLeak")
    public static class InstanceHolder {
        public final static ActivityLifecycleHelper INSTANCE = new ActivityLifecycleHelper();


        public static ActivityLifecycleHelper getInstance() {
            return INSTANCE;
        }
    }

    private ActivityLifecycleHelper() {
    }

    public static ActivityLifecycleHelper getInstance() {
        return ActivityLifecycleHelper.InstanceHolder.getInstance();
    }

    /**
     * Set only in onActivityResumed, so it points to the most recently resumed activity, which may
     * already be paused.
     */
    public Activity currentActivity;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeActivityCount++;
        if (inBackground) {
            sessionStartTime = new Date().getTime();

            long totalUseTime = SharedPreUtil.getAppUseTimeToday();
            // Example: with 180000 ms already used, the delay is 300000 - 180000 = 120000 ms. With
            // 300000 ms or more, the report runs immediately, and its own daily flag stops it from
            // repeating.
            if (totalUseTime < 5 * 60 * 1000) {
                // 差值 = 5分钟 - 当前已用时长
                long delay = (5 * 60 * 1000) - totalUseTime;
                mainHandler.postDelayed(useTimeTask, delay);
            } else {
                useTimeTask.run();
            }
            inBackground = false;
            // Stays 0 if the key is missing or is not a number. spendingTime then equals the
            // current epoch seconds, which is far above 5.
            long lastExitTime = 0;

            final String cacheInfo = (String) SharedPreUtil.getCacheInfo("last_exit_time", "");
            try {
                lastExitTime = Long.parseLong(cacheInfo);
            } catch (Exception e) {
            }
            // Both values are in seconds, because the exit time is stored as currentTimeMillis /
            // 1000.
            long spendingTime = System.currentTimeMillis() / 1000 - lastExitTime;
            // The version check needs an absence of more than five seconds and a stored
            // is_show_private_policy_v1 of false. Because the default is true, there is no check
            // until that flag has been saved as false.
            if (spendingTime > 5 && !activity.getSharedPreferences("cache_data", Context.MODE_PRIVATE).getBoolean("is_show_private_policy_v1", true)) {
                checkAppVersion(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeActivityCount--;
        // Only the last stop counts as going to the background. In the usual Android ordering, the
        // next activity starts before the previous one stops, so moving between screens keeps the
        // count above zero.
        if (activeActivityCount == 0) {
            if (!RetrofitUtil.isElvalioApi()) {
                ToastUtil.show("示例应用进入后台");
            }
            inBackground = true;
            // Stored in seconds as a string, the same format that onActivityStarted parses back.
            SharedPreUtil.putCacheInfo("last_exit_time", String.valueOf(System.currentTimeMillis() / 1000));

            int currentAccumulatedTime = SharedPreUtil.getAppUseTimeToday();
            long sessionDuration = System.currentTimeMillis() - sessionStartTime;
            // Example: a stored total of 120000 ms plus a 200000 ms session gives 320000 ms.
            int newTotalTime = currentAccumulatedTime + (int) sessionDuration;

            SharedPreUtil.pubAppUseTimeToday(newTotalTime);
            // Cancels the pending report so it cannot fire while in the background. The next
            // return schedules it again with whatever time is left.
            mainHandler.removeCallbacks(useTimeTask);
        }
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        final String name = activity.getClass().getName();
        boolean AUTHREAL_ACTIVITY = "com.authreal.ui.SuperActivity".equals(name);
    }

    public final void checkAppVersion(final Activity activity) {
        final HashMap<String, Object> map = new HashMap<>();
        ParamsPassTool.putParam(map, "check_valid_contract", "1");
        // Falls back to city id "1" when no current city is set.
        ParamsPassTool.putParam(map, "city_id", Util.isNotEmpty(CityUtil.getCurrentCityId()) ? CityUtil.getCurrentCityId() : "1");
        ParamsPassTool.putParam(map, "device_info", PhoneUtil.getDeviceInfo(activity));
        ParamsPassTool.putParam(map, "udid", SharedPreUtil.getCacheInfo("udid", ""));
        ParamsPassTool.putParam(map, "last_exit_time", SharedPreUtil.getCacheInfo("last_exit_time", ""));
        ParamsPassTool.putParam(map, "channel", MetaInfoTool.getChannel(activity));

        CoreApiService service = RetrofitUtil.getRetrofit().create(CoreApiService.class);
        service.getCurrentVersion(map)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<HttpResultBase<CurrentVersionBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HttpResultBase<CurrentVersionBean> currentVersionBeanHttpResultBase) {
                    }
                });
    }
}
