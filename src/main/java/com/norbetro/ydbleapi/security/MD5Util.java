/*
 * Hex formatting of byte arrays, and an MD5 digest rendered with it.
 */
package com.norbetro.ydbleapi.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class MD5Util {
    /**
     * 字节java当做有符号数
     * <p/>
     * 转换成16进制
     */
    public static String toHexString(byte[] keyData, String separator, boolean capital) {
        StringBuilder sb = new StringBuilder();
        for (int b:keyData) {
            // The byte is sign-extended into an int, so masking restores 0 to 255: (byte)0xF0 is
            // -16 and becomes 240, written as "f0".
            b &= 0xff;
            String str = Integer.toHexString(b);
            if (capital) {
                str = str.toUpperCase(Locale.ENGLISH);
            }
            if (str.length() == 1) {
                // Single digits get a leading zero, e.g. 0x0A gives "0a".
                sb.append("0");
            }
            sb.append(str);
            // The separator follows every byte, including the last, e.g. "0a:f0:".
            sb.append(separator);
        }
        return sb.toString();
    }

    /**
     * MD5 签名
     * */
    public static String md5(byte[] key, boolean capital) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(key);
            byte[] keyData = md.digest();
            // The 16-byte digest gives 32 hex characters with no separator.
            return toHexString(keyData, "", capital);
        } catch (NoSuchAlgorithmException e2) {
            throw new RuntimeException(e2);
        }
    }
}
