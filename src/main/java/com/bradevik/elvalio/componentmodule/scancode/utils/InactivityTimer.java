/*
 * Finishes the activity after five minutes with no call to onActivity. Pending finishes are posted
 * on the main looper, and the timer starts when the object is constructed.
 */
package com.bradevik.elvalio.componentmodule.scancode.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页长时间（5 分钟）没有扫到东西时关闭页面，省电；每次扫到或回到页面都重新计时。
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        // One Runnable instance is kept so that removeCallbacks can match the posted task.
        this.finishTask = activity::finish;
        onActivity();
    }

    public synchronized void onActivity() {
        // The old pending finish is removed first, so only one countdown is ever queued.
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public synchronized void onPause() {
        handler.removeCallbacks(finishTask);
    }

    public synchronized void onResume() {
        onActivity();
    }

    public void shutdown() {
        // This only cancels the pending finish. A later onActivity or onResume call would arm the
        // timer again.
        handler.removeCallbacks(finishTask);
    }
}
