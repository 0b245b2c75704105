// Stand-in for the com.talnobex ad SDK's context holder (vendor ad SDK, not served): the application
// context, the SDK's services and settings. The SDK's image service is not here: an image load
// reports failure, so the screens keep their placeholders.
package com.talnobex;

import android.annotation.SuppressLint;
import android.content.Context;

import com.talnobex.insightvision.openadsdk.download.ImageLoaderCallback;
import com.talnobex.insightvision.openadsdk.image.util.ImageConfig;

public class SdkContext {
    private static final Services SERVICES = new Services();
    private static final Settings SETTINGS = new Settings();

    /** The running application. */
    @SuppressLint("PrivateApi")
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Services getServices() {
        return SERVICES;
    }

    public static Settings getSettings() {
        return SETTINGS;
    }

    /** The WebView user agent the SDK sets; null keeps the WebView's own. */
    public static String getUserAgent() {
        return null;
    }

    public static class Services {
        public final ImageLoader imageLoader = new ImageLoader();
    }

    public static class ImageLoader {
        public void load(ImageConfig config, ImageLoaderCallback callback) {
            callback.onLoadFailed("no image service: " + config.url);
        }
    }

    public static class Settings {
    }
}
