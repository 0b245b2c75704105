// Stand-in for the com.talnobex ad SDK's app helper (vendor ad SDK, not served): opens and looks up
// installed apps through the package manager.
package com.talnobex;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class AppUtil {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
