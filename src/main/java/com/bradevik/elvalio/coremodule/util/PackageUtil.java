/*
 * Remembers the app's version name and code in private SharedPreferences so that a later launch
 * can tell whether the installed build differs. isVersionChanged only compares, and
 * saveCurrentVersion must run afterwards to store the current pair; until it does, every check
 * keeps reporting a change. Both methods read the package through getPackageInfo.
 */
package com.bradevik.elvalio.coremodule.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 记录上次运行的应用版本，用于判断应用是否升级过
 */
public class PackageUtil {
    private static final String SP_NAME = "package_version";
    private static final String KEY_VERSION_NAME = "version_name";
    private static final String KEY_VERSION_CODE = "version_code";

    /**
     * true when the installed version differs from the one saved by saveCurrentVersion (also on the
     * first run, when nothing is saved yet).
     */
    public static boolean isVersionChanged(Context context) {
        PackageInfo info = getPackageInfo(context);
        // When the package lookup fails, the app is treated as changed, and saveCurrentVersion
        // stores nothing.
        if (info == null) {
            return true;
        }
        android.content.SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // A difference in either the name or the code counts as a change; before any save the
        // stored name is null, so the first comparison already fails.
        return !String.valueOf(info.versionName).equals(sp.getString(KEY_VERSION_NAME, null))
                || info.getLongVersionCode() != sp.getLong(KEY_VERSION_CODE, -1);
    }

    public static void saveCurrentVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info != null) {
            context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                    .putString(KEY_VERSION_NAME, String.valueOf(info.versionName))
                    .putLong(KEY_VERSION_CODE, info.getLongVersionCode())
                    .apply();
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
