/*
 * Checks whether a package is installed by asking the package manager for its info. If the info is
 * found it returns true, and on NameNotFoundException it returns false. isInstalled is an alias.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 判断手机上是否装了某个应用。
 */
public class GetAppsUtil {

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }
}
