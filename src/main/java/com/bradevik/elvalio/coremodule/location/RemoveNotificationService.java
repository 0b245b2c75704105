package com.bradevik.elvalio.coremodule.location;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Each bind returns a new LocalBinder. getService returns this running service instance.
 */
public class RemoveNotificationService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    public class LocalBinder extends Binder {
        public RemoveNotificationService getService() {
            return RemoveNotificationService.this;
        }
    }
}
