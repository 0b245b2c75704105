package com.elvalio.permissions.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant the permissions that were
 * denied.
 */
public class PermissionSettingUtil {

    public static void openPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void openPermissionSetting(Activity activity) {
        openPermissionSettings(activity);
    }

    public static void openSettings(Activity activity) {
        openPermissionSettings(activity);
    }
}
