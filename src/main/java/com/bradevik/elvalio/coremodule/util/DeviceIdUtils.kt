/*
 * Supplies a stable device id: the system ANDROID_ID, or a random "blt-" UUID when that is blank.
 * The id is kept under "udid" in SharedPreUtil so later calls return the same value.
 */
package com.bradevik.elvalio.coremodule.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceIdUtils {

    @JvmStatic
    fun getAndroidId(context: Context): String? {
        // A missing or blank cached value triggers the system lookup, and its result is written
        // back to the cache.
        return (SharedPreUtil.getCacheInfo("android_id", "") as String?).orEmpty().ifBlank {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).run {
                SharedPreUtil.putCacheInfo("android_id", this)
                this
            }
        }
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUdid(context: Context): String {
        var savedDeviceId = SharedPreUtil.getCacheInfo("udid", "") as String?
        if (isValidDeviceId(savedDeviceId)) {
            return savedDeviceId!!
        }
        // Re-reading inside the lock stops two threads that both missed the first check from
        // storing different random ids.
        synchronized(DeviceIdUtils::class.java) {
            savedDeviceId = SharedPreUtil.getCacheInfo("udid", "") as String?
            if (isValidDeviceId(savedDeviceId)) {
                return savedDeviceId!!
            }
            val deviceId = getAndroidId(context).let {
                if (it.isNullOrBlank()) {
                    "blt-${java.util.UUID.randomUUID()}"
                } else {
                    it
                }
            }

            if (deviceId != SharedPreUtil.getCacheInfo("udid", "")) {
                //此处只保存不同的id
                SharedPreUtil.putCacheInfo("udid", deviceId)
            }
            return deviceId
        }
    }

    fun isValidDeviceId(savedDeviceId: String?): Boolean {
        // Null, blank and one fixed value are treated as absent, so a new id is produced for them.
        return !savedDeviceId.isNullOrBlank() && "ad921d60486366258809553a3db49a4a" != savedDeviceId
    }
}
