/*
 * Waits for connectivity. While the service lives, its receiver hears each connectivity-change
 * broadcast. At the first one where a network is available, it opens LogoActivity and stops
 * itself. Registration in onCreate is matched by unregistration in onDestroy, which stopSelf leads
 * to. The service is started only, never bound.
 */
package com.peldeza.main.activity.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.peldeza.main.activity.LogoActivity;
import com.peldeza.util.Util;

/**
 * 启动时没有网络：等网络恢复，恢复后重新打开启动页（再检查版本），然后停止。
 */
public class NetStateService extends Service {

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Util.isNetworkAvailable(context)) {
                Intent logo = new Intent(context, LogoActivity.class);
                // Needed because the start comes from a service context, which has no task of its
                // own.
                logo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(logo);
                stopSelf();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
