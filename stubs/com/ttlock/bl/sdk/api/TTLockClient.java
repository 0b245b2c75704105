/*
 * Stand-in for the TTLock SDK's client (com.ttlock.bl, a vendor SDK that drives a BLE door lock).
 * A lock is a device that isn't here: Bluetooth's state and the request to turn it on are the
 * platform's, and every lock command fails on the main thread as a lock that doesn't answer.
 */
package com.ttlock.bl.sdk.api;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ttlock.bl.sdk.callback.ControlLockCallback;
import com.ttlock.bl.sdk.entity.LockError;

public final class TTLockClient {
    private static final TTLockClient DEFAULT = new TTLockClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TTLockClient getDefault() {
        return DEFAULT;
    }

    public boolean isBLEEnabled(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void requestBleEnable(Activity activity) {
        activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    /** controlAction 3 unlocks, 6 locks; lockData and lockMac name the lock. */
    public void controlLock(int controlAction, String lockData, String lockMac, ControlLockCallback callback) {
        mainHandler.post(() -> callback.onFail(LockError.LOCK_CONNECT_FAIL));
    }
}
