// Stand-in for the cj.mobile ad SDK's CJSplash (vendor ad SDK, not served). Ads are not served here: a
// splash ad never loads, and the listener gets onError on the main thread so the splash screen goes on.
// destroy() drops a pending callback.
package cj.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import cj.mobile.listener.CJSplashListener;

public class CJSplash {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadAd(Activity activity, String adId, int width, int height, CJSplashListener listener) {
        mainHandler.post(() -> listener.onError("-1", "no ad available"));
    }

    /** Only after onLoad, which never comes. */
    public void showAd(Activity activity, ViewGroup container) {
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
