/*
 * Background worker that takes "house_id" and "city_id" from its intent, asks
 * HouseApiService.pushToRenter for a house recommendation and, when the reply's need_msg is "1",
 * caches its send id and content and broadcasts the bean under IM_ACTION for IMReceiver to show.
 * onCreate and onHandleIntent both return early when no activity is current. The inner receiver is
 * registered for the same action only when onCreate found an activity, and onDestroy unregisters
 * it only in that case. The reply is observed on the main thread, so the caching and the broadcast
 * run there.
 */
package com.bradevik.elvalio.housemodule.housedetail.service;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.IMHouseRecBean;
import com.bradevik.elvalio.coremodule.config.ActivityLifecycleHelper;
import com.bradevik.elvalio.coremodule.http.HttpObserver;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.SharedPreUtil;
import com.bradevik.elvalio.housemodule.config.HouseApiService;

import java.io.Serializable;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 功能介绍：加载私信服务
 */
public class ImIntentService extends IntentService {

    /**
     * Must equal the action IMReceiver filters on, or the popup never appears.
     */
    final String imAction = "android.intent.action.IM_ACTION";

    public ImIntentService() {
        // Names the worker thread that runs onHandleIntent.
        super("ImIntentService");
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Returning here leaves imBroadCast null, which onDestroy checks before unregistering.
        if (ActivityLifecycleHelper.getInstance().getCurrentActivity() == null)
            return;

        imBroadCast = new ImBroadCast();
        IntentFilter dynamic_filter = new IntentFilter();
        dynamic_filter.addAction(imAction);  //添加动态广播的Action
        registerReceiver(imBroadCast, dynamic_filter);
    }

    private void fetchImHouseRec(String house_id, String city_id) {
        // Runs on the worker thread; the null third argument is passed as is, and observeOn moves
        // the callbacks to the main thread.
        RetrofitUtil.getRetrofit().create(HouseApiService.class)
                .pushToRenter(house_id, city_id, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<IMHouseRecBean>(ActivityLifecycleHelper.getInstance().getCurrentActivity()) {
                    @Override
                    public void onSuccess(IMHouseRecBean data) {
                        //post消息派卸事件，show 桌面私信
                        if (Util.isNotEmpty(data.getNeed_msg()) && data.getNeed_msg().equals("1")) {
                            // The send id and content are cached before the broadcast, whatever
                            // the receiver then does.
                            SharedPreUtil.putCacheInfo("operator_send_id", data.getSend_id());
                            SharedPreUtil.putCacheInfo("operator_send_content", data.getContent());

                            Intent intent = new Intent(imAction);
                            // Sent as Serializable because IMReceiver reads it back with
                            // getSerializableExtra.
                            intent.putExtra("imHouseRecBean", (Serializable) data);
                            sendBroadcast(intent);
                        }

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // only registered when an activity was present in onCreate
        if (imBroadCast != null) {
            unregisterReceiver(imBroadCast);
        }
    }

    /**
     * Stays null until onCreate registers a receiver.
     */
    ImBroadCast imBroadCast;

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // Checked again because the activity may have gone between onCreate and handling; the
        // HttpObserver is built with the current activity.
        if (ActivityLifecycleHelper.getInstance().getCurrentActivity() == null)
            return;

        if (intent != null) {
            String house_id = intent.getStringExtra("house_id");
            String city_id = intent.getStringExtra("city_id");
            fetchImHouseRec(house_id, city_id);
        }
    }

    /**
     * Registered for IM_ACTION, but its only work is reporting the broadcast to push tracking.
     */
    public class ImBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        }
    }
}
