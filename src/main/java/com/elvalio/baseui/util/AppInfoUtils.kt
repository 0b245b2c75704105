/*
 * Looks up the running app's user-visible label through PackageManager, and returns an empty
 * string when the app's own package cannot be resolved.
 */
package com.elvalio.baseui.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object AppInfoUtils {
    @JvmStatic
    fun getAppName(context: Context): String {
        val pm: PackageManager = context.getPackageManager()
        val ai: ApplicationInfo
        ai = try {
            pm.getApplicationInfo(
                context.getApplicationInfo().packageName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        }
        // getApplicationLabel returns a CharSequence, so toString() drops any styling.
        return pm.getApplicationLabel(ai).toString()
    }
}
