/*
 * Wraps a Bluetooth lock SDK's manager into a staged flow: initialize logs in with a token,
 * addLock registers a lock's keys, matchLock pairs with it and openDoor unlocks it. One int state
 * climbs through the STATE_ constants as each stage succeeds. A later stage refuses with -100
 * until the earlier ones have raised the state far enough. Results from the SDK reach the caller
 * through CallBack, and release sets state back to STATE_NONE so initialize must succeed again.
 * appContext, macAddress and lockId are written by earlier stages and reused by later SDK calls.
 */
package com.bradevik.elvalio.lifemodule.smartdevice;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.ydbleapi.blecallback.YDBleCallback;
import com.norbetro.ydbleapi.manager.YDBleManager;

/**
 * 蓝牙开门辅助类
 */
public class OpenDoorByBluetoothHelper {
    /**
     * Colon-separated MAC produced by formatMacAddress; stored by addLock when the SDK accepts the
     * lock.
     */
    public String macAddress;
    /**
     * Application context saved by initialize and passed to every later SDK call; addLock,
     * matchLock and openDoor reach it only after initialize has succeeded, because of their state
     * guards.
     */
    public Context appContext;

    /**
     * The values are ordered and the guards compare with <, so they must stay ascending.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_LOCK_ADDED = 2;
    public static final int STATE_MATCHED = 3;

    /**
     * 当前状态{@link #STATE_NONE}
     */
    public int state = STATE_NONE;

    // Shared instance returned by getHelper()
    public static OpenDoorByBluetoothHelper instance = new OpenDoorByBluetoothHelper();

    /**
     * Written together with macAddress only when addLock succeeds; matchLock and openDoor send the
     * pair to the SDK.
     */
    public String lockId;

    /**
     * onSuccess passes the SDK's result objects through unchanged; onError gets either the SDK's
     * code and message or -100 with a local message from the state guards.
     */
    public interface CallBack {
        void onSuccess(Object... params);

        void onError(int errCode, String msg);
    }

    /**
     * 将字符串按两位倒序拼接，以冒号分隔
     */
    public final String formatMacAddress(String macAddress) {
        // Null, empty or one-character input returns "" without entering the loop.
        if (!TextUtils.isEmpty(macAddress) && macAddress.length() >= 2) {
            StringBuilder sb = new StringBuilder();
            for (int i = macAddress.length(); i >= 2; i -= 2) {
                sb.append(macAddress.substring(i - 2, i)).append(":");
            }
            // At least one pair was appended here, so the builder has a trailing colon to remove.
            return sb.substring(0, sb.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 初始化
     */
    public void initialize(@NonNull Context context, @NonNull String token, @Nullable CallBack callBack) {
        // The application context is stored so the helper and the SDK do not keep an Activity
        // alive.
        this.appContext = context.getApplicationContext();

        YDBleManager.getInstance().loginWithToken(appContext, token, new YDBleCallback.GeneralCallback() {
            @Override
            public void onSuccess(Object... objects) {
                state = STATE_INITIALIZED;
                if (callBack != null) {
                    callBack.onSuccess(objects);
                }
            }

            @Override
            public void onError(int i, String s) {
                // A failed login also drops an added or matched lock back to STATE_NONE, so
                // addLock must run again after the next successful initialize.
                state = STATE_NONE;
                if (callBack != null) {
                    callBack.onError(i, s);
                }
            }
        });
    }

    /**
     * 获取辅助类对象
     */
    public OpenDoorByBluetoothHelper getHelper() {
        // Always returns the shared static instance, whichever object it is called on.
        return instance;
    }

    /**
     * 添加锁信息
     */
    public int addLock(String lockId, String lockMac, String aesKey1, String aesKey2, String aesKey3) {
        // Returns -100 without calling the SDK until initialize has succeeded.
        if (state < STATE_INITIALIZED) {
            return -100;
        }

        String formattedMacAddress = formatMacAddress(lockMac);
        // The SDK receives the raw lockMac; the formatted form is only stored. 0 is the SDK's
        // success.
        int result = YDBleManager.getInstance().initializeWithKeys(appContext, lockId, lockMac, aesKey1, aesKey2, aesKey3);
        // On a non-zero result, state, macAddress and lockId keep their previous values and the
        // SDK's code is returned unchanged.
        if (result == 0) {
            state = STATE_LOCK_ADDED;
            this.macAddress = formattedMacAddress;
            this.lockId = lockId;
        }
        return result;
    }

    /**
     * 匹配蓝牙锁
     */
    public void matchLock(@Nullable final CallBack callBack) {
        // Proceeds only once a lock is added; otherwise it reports -100 without touching the SDK.
        if (state < STATE_LOCK_ADDED) {
            if (callBack != null) {
                callBack.onError(-100, "请先调用initialize");
            }
            return;
        }
        // The SDK gets the colon-formatted macAddress here, while addLock passed it the raw
        // string.
        YDBleManager.getInstance().matchLock(appContext, macAddress, lockId, new YDBleCallback.matchLockCallback() {
            @Override
            public void onSuccess(Object... objects) {
                if (callBack != null) {
                    callBack.onSuccess(objects);
                }
                // The caller's onSuccess runs before state becomes STATE_MATCHED, so an openDoor
                // made from inside that callback still sees the old state and gets -100.
                state = STATE_MATCHED;
            }

            // onFailure and onError are both forwarded to CallBack.onError and leave state
            // unchanged.
            @Override
            public void onFailure(int i, String s) {
                if (callBack != null) {
                    callBack.onError(i, s);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callBack != null) {
                    callBack.onError(i, s);
                }
            }
        });
    }

    /**
     * 开锁
     */
    public void openDoor(@Nullable final CallBack callBack) {
        // Proceeds only once the lock is matched; otherwise it reports -100.
        if (state < STATE_MATCHED) {
            if (callBack != null) {
                callBack.onError(-100, "请先调用matchLock");
            }
            return;
        }
        // Opening does not change state, so after one match the door can be opened any number of
        // times until release or a failed initialize.
        YDBleManager.getInstance().openLock(appContext, macAddress, lockId, new YDBleCallback.GeneralCallback() {
            @Override
            public void onSuccess(Object... objects) {
                if (callBack != null) {
                    callBack.onSuccess(objects);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callBack != null) {
                    callBack.onError(i, s);
                }
            }
        });
    }

    /**
     * Clears the SDK token through the given context's application context, without checking
     * state, so it can run before initialize.
     */
    public void release(@NonNull Context context) {
        // Resets state to STATE_NONE; macAddress and lockId are kept.
        YDBleManager.getInstance().clearAccessToken(context.getApplicationContext());
        state = STATE_NONE;
    }
}
