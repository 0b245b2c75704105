/*
 * Shows a toast-like view by adding it straight to an activity's window and removing it after a
 * delay. show() resolves the weakly held activity and calls showView, which attaches the view and
 * schedules message 0 on a main-looper handler. When that message arrives, handleMessage calls
 * cancel, which drops any pending message and detaches the view if it is still attached. Before
 * touching the window, both paths skip activities that are finishing or destroyed.
 */
package com.bradevik.elvalio.coremodule.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import com.elvalio.baseui.op.Optional;
import com.elvalio.baseui.toast.base.BaseSupportToast;

import java.lang.ref.WeakReference;

public class ActivitySupportToast extends BaseSupportToast {

    /**
     * Held weakly, so show and cancel do nothing once the activity has been collected.
     */
    public final WeakReference<Activity> activityRef;
    public final Handler handler;

    public ActivitySupportToast(Activity activity) {
        super(activity);
        // Bound to the main looper, so the delayed cancel runs on the UI thread, where the window
        // is changed.
        handler = new Handler(Looper.getMainLooper(), msg -> handleMessage(msg));
        activityRef = new WeakReference<>(activity);
    }

    private void dismissView(Activity activity) {
        if (isActivityGone(activity)) return;
        WindowManager windowManager = activity.getWindowManager();
        windowManager.removeView(view);
    }

    private boolean handleMessage(Message msg) {
        if (msg.what == 0) {
            cancel();
        }
        return true;
    }

    @Override
    public void cancel() {
        handler.removeMessages(0);
        // A null parent means the view is not attached, and WindowManager.removeView would throw
        // for such a view.
        if (view != null && view.getParent() != null) {
            Optional.ofNullable(activityRef.get()).ifPresent(activity -> dismissView(activity));
        }
    }

    public final void showView(Activity activity) {
        if (isActivityGone(activity)) return;

        WindowManager windowManager = activity.getWindowManager();

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = 1;
        params.flags = 8;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.width = -2;
        params.height = -2;
        params.gravity = gravity;
        params.x = xOffset;
        params.y = yOffset;
        // A view that is still attached from an earlier show must be detached first, because
        // adding a view that already has a parent throws.
        if (view.getParent() != null){
            windowManager.removeView(view);
        }
        windowManager.addView(view, params);

        // Message 0 cancels the toast once its duration has elapsed
        int time = duration == Toast.LENGTH_SHORT ? 2000 : 3500;
        // Clearing first restarts the timer. For example, showing a short toast at 0 ms and again
        // at 1500 ms cancels it at 3500 ms, not at 2000 ms.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, time);
    }

    @Override
    public void show() {
        Optional.ofNullable(activityRef.get()).ifPresent(activity -> showView(activity));
    }

    public final boolean isActivityGone(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
