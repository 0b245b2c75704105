/*
 * Switches an Activity's window between translucent and opaque by calling hidden Activity methods
 * through reflection. Each method catches any Throwable and only prints its stack trace, so when a
 * hidden method cannot be found or called the activity is left as it was. makeActivityTranslucent
 * always takes the variant that also passes the activity's options.
 */
package com.bradevik.elvalio.coremodule.swipeback;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import java.lang.reflect.Method;

/**
 二次封装的工具类.
 */
public class Utils {

    public static void makeActivityOpaque(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void makeActivityTranslucentWithOptions(Activity activity) {
        try {
            @SuppressLint("PrivateApi")
            Method getOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getOptions.setAccessible(true);
            Object options = getOptions.invoke(activity);

            // Scans Activity's nested classes for the listener type by simple name. If several
            // match the last one wins, and if none matches the method lookup below fails and is
            // caught.
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }

            @SuppressLint("PrivateApi")
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz,
                    ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            // Passes the options read through getActivityOptions together with a null listener.
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void makeActivityTranslucentNoOptions(Activity activity) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }

            @SuppressLint("PrivateApi")
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz);
            convertToTranslucent.setAccessible(true);
            // The argument is wrapped in an array because invoke takes varargs; a bare null would
            // be read as no arguments at all and fail the one-parameter call.
            convertToTranslucent.invoke(activity, new Object[]{null});
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void makeActivityTranslucent(Activity activity) {
        makeActivityTranslucentWithOptions(activity);
    }
}
