/*
 * Stand-in for Espressif's EspTouch (com.espressif.iot.esptouch.util): a string's UTF-8 bytes.
 */
package com.espressif.iot.esptouch.util;

import java.nio.charset.StandardCharsets;

public class ByteUtil {
    public static byte[] getBytesByString(String string) {
        return string == null ? new byte[0] : string.getBytes(StandardCharsets.UTF_8);
    }
}
