package com.norbetro.ydbleapi.util;

import com.norbetro.ydbleapi.security.MD5Util;

/**
 * Hex text of byte arrays for the BLE library's logs and advertisement checks. Every form gives
 * two lowercase digits per byte with no separator ({0x0A, 0xFF} gives "0aff"); null gives "".
 */
public class DingTextUtils {

    public static String bytesToHexString(byte[] bytes) {
        return bytes == null ? "" : MD5Util.toHexString(bytes, "", false);
    }

    public static String bytesToHex(byte[] bytes) {
        return bytesToHexString(bytes);
    }

    public static String toHexString(byte[] bytes) {
        return bytesToHexString(bytes);
    }

    public static String c(byte[] bytes) {
        return bytesToHexString(bytes);
    }
}
