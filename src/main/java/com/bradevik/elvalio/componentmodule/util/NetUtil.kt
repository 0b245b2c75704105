/*
 * Reports whether Wi-Fi is switched on by asking the application context's WifiManager, and
 * returns false when that service can't be obtained.
 */
package com.bradevik.elvalio.componentmodule.util

import android.content.Context
import android.net.wifi.WifiManager

object NetUtil {

    @JvmStatic
    fun isWifiEnabled(context: Context): Boolean {
        var enabled = false
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        wifiManager?.let {
            enabled = wifiManager.isWifiEnabled
        }
        return enabled
    }
}
