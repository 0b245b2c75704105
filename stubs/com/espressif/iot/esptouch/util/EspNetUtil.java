/*
 * Stand-in for Espressif's EspTouch (com.espressif.iot.esptouch.util): a BSSID
 * ("aa:bb:cc:dd:ee:ff") as its six bytes; one that doesn't parse gives six zero bytes.
 */
package com.espressif.iot.esptouch.util;

public class EspNetUtil {
    public static byte[] parseBssid2bytes(String bssid) {
        byte[] bytes = new byte[6];
        if (bssid == null) {
            return bytes;
        }
        String[] parts = bssid.split(":");
        if (parts.length != 6) {
            return bytes;
        }
        try {
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) Integer.parseInt(parts[i], 16);
            }
        } catch (NumberFormatException e) {
            return new byte[6];
        }
        return bytes;
    }
}
