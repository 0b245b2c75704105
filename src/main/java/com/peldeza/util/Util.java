/*
 * Static helpers grouped around text emptiness, display metrics, app and device state, input
 * patterns and timestamps in seconds. Any helper that needs a Context takes it as an argument.
 */
package com.peldeza.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 旧版通用工具。
 */
public class Util {

    private static Context context;

    /** Where taken photos are saved. */
    public static String photoDir = Environment.getExternalStorageDirectory().getPath() + "/elvalio/photo";
    /** Where picked and cropped images are saved. */
    public static String imageDir = Environment.getExternalStorageDirectory().getPath() + "/elvalio/image";

    public static void init(Context context) {
        Util.context = context;
    }

    /** Not null, and not empty or the text "null". */
    public static boolean isNotEmpty(String text) {
        // The four-letter text "null" counts as empty like "" and null, but a single space counts
        // as not empty.
        return text != null && text.length() > 0 && !"null".equals(text);
    }

    public static boolean isEmpty(String text) {
        return !isNotEmpty(text);
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.0, so 5 px. Negative dp values truncate toward zero instead.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that can't be found yields "" rather than null.
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both give false; isAvailable is checked, not
        // whether a connection is established.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasLocationPermission(Context context) {
        // Either fine or coarse location counts as granted.
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The Android id of the device. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android id becomes "" so callers can concatenate it without a check.
        return id == null ? "" : id;
    }

    /** Eleven digits starting with 1. */
    public static boolean isPhoneNumber(String text) {
        // "13800000000" (11 digits, leading 1) matches; a 10-digit or "+86"-prefixed number does
        // not.
        return text != null && Pattern.matches("^1\\d{10}$", text);
    }

    public static boolean isValidEmail(String text) {
        return text != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", text);
    }

    /** A timestamp in seconds, as text, in the given date format. */
    public static String formatTimestamp(String seconds, String format) {
        // Empty text or "null" yields "" instead of a parse error.
        if (!isNotEmpty(seconds)) {
            return "";
        }
        // Seconds become milliseconds, so "60" is Date(60000). Non-numeric text throws
        // NumberFormatException, which is not caught here.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }

    /** A "yyyy-MM-dd" date as a timestamp in seconds, as text. */
    public static String dateToTimestamp(String date) {
        try {
            // The date is parsed in the device's default time zone, and the millisecond value is
            // divided down, truncating to whole seconds.
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            // Text that doesn't parse as yyyy-MM-dd yields "0", the same as the epoch itself.
            return "0";
        }
    }

    /** Leaves the current screen. */
    public static void goBack(Context context) {
        // A non-Activity Context, such as the application, does nothing here.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
