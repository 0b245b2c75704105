/*
 * Converts between byte arrays, hex text and integers for the frame code, with multi-byte integers
 * written and read big-endian except in bytesToIntLE. All methods are static and share no state,
 * so they can be called in any order. Hex output is uppercase; parsers that look characters up in
 * "0123456789ABCDEF" without uppercasing first need uppercase input, while those using
 * Integer.decode or Integer.valueOf also accept lowercase.
 */
package com.norbetro.ydbleapi.stack;

import java.math.BigInteger;

public class BytesUtilsBE {
    /**
     * Each byte becomes two hex digits plus a space, then the trailing space is trimmed: {0x0A,
     * 0xFF} gives "0A FF". A null array gives an empty string.
     */
    public static String toSpacedHexString(byte[] a) {
        if (a == null) {
            return "";
        } else {
            String b = "";

            for(int i = 0; i < a.length; ++i) {
                // Masking with 255 maps a negative byte to 0..255, so -1 yields "ff" rather than
                // "ffffffff".
                String c = Integer.toHexString(a[i] & 255);
                c = c.length() == 1 ? '0' + c : c;
                b = b + c;
                b = b + ' ';
            }

            return b.toUpperCase().trim();
        }
    }

    /**
     * Same output as toSpacedHexString without separators, {0x0A, 0xFF} gives "0AFF"; unlike it, a
     * null array throws NullPointerException.
     */
    public static String toHexString(byte[] a) {
        StringBuffer sb = new StringBuffer();

        for(int i = 0; i < a.length; ++i) {
            String hexString = Integer.toHexString(a[i] & 255);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }

            sb.append(hexString.toUpperCase());
        }

        return sb.toString();
    }

    public static byte hexCharToByte(char ch) {
        // Only uppercase hex digits map to 0..15; any other character, lowercase included, gets
        // indexOf's -1, which stays -1 as a byte.
        return (byte)"0123456789ABCDEF".indexOf(ch);
    }

    public static byte[] hexStringToBytes(String a) {
        // An odd length drops the last character; each pair is decoded on its own as "0x" plus its
        // two digits.
        int len = a.length() / 2;
        System.out.println(len);
        byte[] ret = new byte[len];

        for(int i = 0; i < len; ++i) {
            int pos = i * 2;
            String hex = "0x" + a.substring(pos, pos + 1) + a.substring(pos + 1, pos + 2);
            // decoded as int so that values above 0x7F wrap into the byte range
            int b = Integer.decode(hex);
            ret[i] = (byte) b;
        }

        return ret;
    }

    public static String hexStringToText(String a) {
        char[] ca = a.toCharArray();
        int len = a.length() / 2;
        byte[] ret = new byte[len];

        for(int i = 0; i < len; ++i) {
            int pos = i * 2;
            // Multiplication binds tighter than &, so the two nibbles are combined first and then
            // masked: "4F" gives 4*16+15 = 79. Digits must be uppercase.
            ret[i] = (byte)("0123456789ABCDEF".indexOf(ca[pos]) * 16 + "0123456789ABCDEF".indexOf(ca[pos + 1]) & 255);
        }

        // The bytes are decoded with the platform default charset.
        return new String(ret);
    }

    public static byte[] hexStringToBytesCompact(String a) {
        int len = a.length() / 2;
        byte[] ret = new byte[len];

        for(int i = 0; i < len; ++i) {
            int pos = i * 2;
            // Radix-16 parsing gives 0..255 and byteValue keeps the low 8 bits, so "FF" becomes
            // -1.
            Integer xint = Integer.valueOf(a.substring(pos, pos + 2), 16);
            ret[i] = xint.byteValue();
        }

        return ret;
    }

    public static byte[] spacedHexToBytes(String ss) {
        // Null or empty input returns null rather than an empty array.
        if (ss != null && !ss.equals("")) {
            String a = ss.toUpperCase();
            a = a.replace(" ", "");
            int len = a.length() / 2;
            char[] ca = a.toCharArray();
            byte[] ret = new byte[len];

            for(int i = 0; i < len; ++i) {
                int pos = i * 2;
                // Digits were uppercased and spaces removed above, so "0a ff" becomes "0AFF" and
                // then {0x0A, 0xFF}.
                ret[i] = (byte)(hexCharToByte(ca[pos]) << 4 | hexCharToByte(ca[pos + 1]));
            }

            return ret;
        } else {
            return null;
        }
    }

    public static byte[] concatBytes(byte[]... byteArrays) {
        int totalLength = 0;

        // The first pass sizes the result so it is allocated once; a null element throws
        // NullPointerException here.
        for(int arrLength = 0; arrLength < byteArrays.length; ++arrLength) {
            totalLength += byteArrays[arrLength].length;
        }

        byte[] result = new byte[totalLength];
        int currentIndex = 0;

        for(byte[] a : byteArrays) {
            int i = a.length;
            if (i != 0) {
                System.arraycopy(a, 0, result, currentIndex, i);
                currentIndex += i;
            }
        }

        return result;
    }

    public static String stringToHex(String str) {
        char[] arr = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes();

        for(int i = 0; i < bs.length; ++i) {
            sb.append(arr[(bs[i] & 240) >> 4]);
            sb.append(arr[bs[i] & 15]);
            sb.append(' ');
        }

        return sb.toString().trim();
    }

    public static String toUnicodeEscapes(String str) throws Exception {
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < str.length(); ++i) {
            char c = str.charAt(i);
            String s = Integer.toHexString(c | 0x10000).substring(1);
            sb.append("\\u" + s);
        }

        return sb.toString();
    }

    public static String fromUnicodeEscapes(String str) {
        int len = str.length() / 6;
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < len; ++i) {
            String temp = str.substring(i * 6, (i + 1) * 6);
            String temp2 = temp.substring(2, 4) + "00";
            String temp3 = temp.substring(4);
            int decimal = Integer.valueOf(temp2, 16) + Integer.valueOf(temp3, 16);
            char[] chars = Character.toChars(decimal);
            sb.append(new String(chars));
        }

        return sb.toString();
    }

    public static String toRadixString(byte[] a, int r) {
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so {0xFF} in radix 10 is
        // "255", not "-1".
        BigInteger bi = new BigInteger(1, a);
        return bi.toString(r);
    }

    public static int bytesToIntLE(byte[] src) {
        int value = 0;

        for(int i = 0; i < 4; ++i) {
            // src[0] is the lowest byte: {1, 0, 0, 0} gives 1. At least four bytes are required.
            value += (src[i] & 255) << i * 8;
        }

        return value;
    }

    public static String bytesToString(byte[] byteData) {
        return byteData == null ? null : new String(byteData);
    }

    public static int bytesToIntBE(byte[] b) {
        // b[0] is the highest byte: {0, 0, 1, 0} gives 256.
        return (b[0] & 255) << 24 | (b[1] & 255) << 16 | (b[2] & 255) << 8 | b[3] & 255;
    }

    public static int twoBytesToInt(int highByte, int lowByte) {
        return (highByte & 255) << 8 | lowByte & 255;
    }

    public static byte[] intToBytes(int a) {
        return new byte[]{(byte)(a >> 24), (byte)(a >> 16), (byte)(a >> 8), (byte)a};
    }

    /**
     * Keeps only the low 16 bits, high byte first: 0x1234 gives {0x12, 0x34} and 0x10001 gives
     * {0x00, 0x01}.
     */
    public static byte[] shortToBytes(int a) {
        return new byte[]{(byte)(a >> 8), (byte)a};
    }

    public static byte[] byteToBytes(int a) {
        return new byte[]{(byte)a};
    }

    /**
     * The text's own bytes (platform charset), the way BLE key tokens go to the lock.
     */
    public static byte[] stringToBytes(String str) {
        return str.getBytes();
    }
}
