/*
 * Tracks whether the app has a resumed activity and tells registered listeners when it comes to
 * the foreground or goes to the background. init registers one shared instance with the
 * Application's lifecycle callbacks. A resume marks the app foreground at once. A pause posts a
 * check 500 ms later that reports background only if no activity resumed in between, so moving
 * from one activity to the next sends no notifications. All state lives in plain fields, changed
 * by lifecycle callbacks and by the Handler's delayed runnable.
 */
package com.bradevik.elvalio.coremodule.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = "com.bradevik.elvalio.coremodule.config.ForegroundCallbacks";

    /**
     * If the next activity resumes less than 500 ms after the previous one paused, the pending
     * check is cancelled and no background event is sent.
     */
    public static final long CHECK_DELAY_MS = 500;
    /**
     * Null until init runs; get() treats null as an error, while getOrInit and getFromContext
     * create the instance on demand.
     */
    public static ForegroundCallbacks instance;

    public boolean isForeground = false;
    /**
     * Starts true, so with no activity ever resumed a check would not report foreground.
     */
    public boolean isPaused = true;

    /**
     * Handler() binds to the Looper of the constructing thread, and the delayed check runs on that
     * thread; constructing on a thread without a Looper throws.
     */
    public Handler handler = new Handler();

    /**
     * Copy-on-write lets a listener add or remove itself inside onForeground or onBackground
     * without a ConcurrentModificationException; each loop iterates a snapshot.
     */
    public List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Holds the one outstanding check so a later resume or pause can cancel it with
     * removeCallbacks.
     */
    public Runnable pendingBackgroundCheck;

    /**
     * Creates the instance and registers it with the application on first use.
     *
     * @param application
     * @return an initialised Foreground instance
     */
    public static ForegroundCallbacks init(Application application) {
        // Registers only when the instance is created; later calls return the same instance and
        // ignore the argument, so callbacks are never registered twice.
        if (instance == null) {
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundCallbacks get() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - invoke at"
                    + " least once with parameterised init/get");
        }
        return instance;
    }

    public static ForegroundCallbacks getOrInit(Application application) {
        if (instance == null) {
            init(application);
        }
        return instance;
    }

    public static ForegroundCallbacks getFromContext(Context context) {
        if (instance == null) {
            // Any context works, e.g. an Activity, because its application context is the
            // Application used for init.
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                return init((Application) appContext);
            }
            throw new IllegalStateException("Foreground is not initialised and " +
                    "cannot obtain the Application object");
        }
        return instance;
    }

    public boolean isInForeground() {
        return isForeground;
    }


    public boolean isInBackground() {
        return !isForeground;
    }


    public void addListener(Listener listener) {
        listeners.add(listener);
    }


    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }


    @Override
    public void onActivityResumed(Activity activity) {
        isPaused = false;
        // Read before isForeground is set, since it decides whether this resume is a transition.
        boolean wasBackground = !isForeground;
        isForeground = true;

        // Cancels a check posted by the activity being left, so it cannot report background after
        // this resume.
        if (pendingBackgroundCheck != null) {
            handler.removeCallbacks(pendingBackgroundCheck);
        }

        if (wasBackground) {
            Log.e("AppStateLog", "went foreground");
            for (Listener l : listeners) {
                // Each listener is isolated: an exception is logged and the loop continues to the
                // remaining listeners.
                try {
                    l.onForeground();
                } catch (Exception exc) {
                    Log.e("AppStateLog", "Listener threw exception!");
                }
            }
        } else {
            Log.e("AppStateLog", "still foreground");
        }

    }

    /**
     * Schedules a delayed check that reports going to background if no activity resumed meanwhile.
     *
     * @param activity
     */
    @Override
    public void onActivityPaused(Activity activity) {
        isPaused = true;

        if (pendingBackgroundCheck != null) {
            handler.removeCallbacks(pendingBackgroundCheck);
        }

        // E.g. activity A pauses at t=0 and the check is due at t=500; B resumes at t=200 and
        // removes it. With no resume, at t=500 isForeground and isPaused are both true and
        // onBackground fires.
        handler.postDelayed(
                pendingBackgroundCheck = new Runnable() {
                    @Override
                    public void run() {
                        // isPaused guards against a resume that came too late to cancel;
                        // isForeground prevents a second background event.
                        if (isForeground && isPaused) {
                            isForeground = false;
                            Log.e("AppStateLog", "went background");
                            for (Listener l : listeners) {
                                try {
                                    l.onBackground();
                                } catch (Exception exc) {
                                    Log.e("AppStateLog", "Listener threw exception!", exc);
                                }
                            }
                        } else {
                            Log.e("AppStateLog", "still foreground");
                        }
                    }
                },
                CHECK_DELAY_MS
        );
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public static interface Listener {
        public void onForeground();

        public void onBackground();
    }
}
