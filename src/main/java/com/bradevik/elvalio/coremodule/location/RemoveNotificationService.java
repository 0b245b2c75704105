package com.bradevik.elvalio.coremodule.location;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Each bind returns a new LocalBinder. getService builds a new instance rather than returning this
 * one.
 */
public class RemoveNotificationService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public static class LocalBinder extends Binder {
        public RemoveNotificationService getService() {
            return new RemoveNotificationService();
        }
    }
}
