/*
 * Stand-in for Espressif's EspTouch (com.espressif.iot.esptouch.util): the phone's IPv4 address on
 * the Wi-Fi as four bytes (WifiInfo holds it little-endian).
 */
package com.espressif.iot.esptouch.util;

import android.net.wifi.WifiInfo;

public class EspUtils {
    public static byte[] getIPAddress(WifiInfo wifiInfo) {
        int ip = wifiInfo.getIpAddress();
        return new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)};
    }
}
