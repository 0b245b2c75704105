/*
 * Returns an activity's current title when it is non-empty, otherwise the label from its manifest
 * entry. A null activity, a lookup failure or a null label gives null.
 */
package com.bradevik.elvalio.componentmodule.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 埋点用的页面标题：页面设置的标题，没有时取清单里的 label。
 */
public class AopUtil {

    public static String getActivityTitle(Activity activity) {
        if (activity == null) {
            return null;
        }
        CharSequence title = activity.getTitle();
        if (!TextUtils.isEmpty(title)) {
            return title.toString();
        }
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
            CharSequence label = info.loadLabel(activity.getPackageManager());
            return label == null ? null : label.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
