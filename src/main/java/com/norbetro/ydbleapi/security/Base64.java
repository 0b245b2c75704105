/*
 * Base64 codec over the standard alphabet. encodeToString turns each 3 source bytes into 4
 * alphabet characters, pads a 1- or 2-byte tail with '=', and inserts '\n' after every 76 encoded
 * characters. decode drops whitespace and trailing '=', maps each character back to 6 bits and
 * regroups them into bytes. Line breaks written by the encoder are skipped by the decoder, so
 * encoded keys round-trip.
 */
package com.norbetro.ydbleapi.security;

import java.io.UnsupportedEncodingException;

public final class Base64 {

    // 编码表
    public static final byte[] ALPHABET = { 'A', 'B', 'C', 'D', 'E', 'F', 'G',
            'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
            'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g',
            'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't',
            'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', '+', '/' };

    public static String encodeToString(final byte[] source,
                                        final String charSet) throws UnsupportedEncodingException {
        // Buffer sized for 4 characters per 3 bytes, plus one newline per 76 characters and room
        // for the padded tail; the result is trimmed to e afterwards.
        final int len43 = source.length * 4 / 3;
        final byte[] outgoingBuffer = new byte[len43
                + (len43 / 76 + 3)];
        int d = 0;
        int e = 0;
        // The loop runs only while d+2 is in range; inputs of 0 to 2 bytes skip it and leave
        // everything to the tail code.
        final int len2 = source.length - 3; // 保证每3个字符为一组取出
        int lineBreaks = 0;
        for (; d <= len2; d += 3) {
            // 每次从需要编码的byte数组中取出3个字符
            outgoingBuffer[e] = ALPHABET[(source[d] & 0xFF) >> 2];
            // Example "Man" (0x4D 0x61 0x6E): indexes 19, 22, 5 and 46 give "TWFu".
            outgoingBuffer[e + 1] = ALPHABET[(source[d] & 0x03) << 4
                    | (source[d + 1] & 0xFF) >> 4];
            outgoingBuffer[e + 2] = ALPHABET[(source[d + 1] & 0x0F) << 2
                    | (source[d + 2] & 0xFF) >> 6];
            outgoingBuffer[e + 3] = ALPHABET[source[d + 2] & 0x3F];
            e += 4;
            // 每76个编码字符换一行
            if ((e - lineBreaks) % 76 == 0 && e != 0) {
                // e - lineBreaks counts only alphabet characters, so a break follows every 76 of
                // them, i.e. every 57 source bytes.
                outgoingBuffer[e] = '\n';
                lineBreaks++;
                e++;
            }
        } // 循环编码,每4个字节表示3个

        /*
         * 当剩余数据长度不是3的倍数时， 表现为末尾有4或8个)位bit，需要额外处理，将不足的位数补0（二进制）到3的倍数
         */
        int left = source.length - d;
        if (left == 2) { // 取出末尾两个字符
            outgoingBuffer[e++] = ALPHABET[(source[d] & 0xFF) >> 2];
            outgoingBuffer[e++] = ALPHABET[(source[d] & 0x03) << 4
                    | (source[d + 1] & 0xFF) >> 4];
            outgoingBuffer[e++] = ALPHABET[(source[d + 1] & 0x0F) << 2];
            outgoingBuffer[e++] = '=';
        } else if (left == 1) { // 取出末尾一个字符
            // One leftover byte, e.g. 0x4D: indexes 19 and 16 give "TQ==".
            outgoingBuffer[e++] = ALPHABET[(source[d] & 0xFF) >> 2];
            outgoingBuffer[e++] = ALPHABET[(source[d] & 0x03) << 4];
            outgoingBuffer[e++] = '=';
            outgoingBuffer[e++] = '=';
        }
        final byte[] returnValue = new byte[e];
        System.arraycopy(outgoingBuffer, 0, returnValue, 0, e);

        return new String(returnValue, 0, e, charSet);
    }

    public static byte[] decode(final byte[] source) {
        int len = source.length;

        return decodeBytes(source, len);
    }

    /**
     * 解码过程
     *
     * @param source
     *            加密数据的byte数组
     * @param len
     *            byte数组长度
     * @return 原始数据的byte数组
     */
    public static byte[] decodeBytes(final byte[] source, int len) {
        // 去掉非BASE64字符计算原始字符长度
        final int len34 = len / 4 * 3;
        // Fewer than 4 characters yield an empty array; len34 is only an upper bound for the
        // output, since padding and whitespace are counted in it.
        if (len34 == 0) {
            return new byte[0];
        }
        final byte[] outBuff = new byte[len34];
        // 保证是全的，就是四的倍数，不然会有乱码
        int restlen = 0;
        // Walks back from the end past whitespace and '=', counting each '=' in restlen and
        // shrinking len, and stops at the first other character.
        while (true) {
            byte c = source[len - 1];
            if (!(c == '\n' || c == '\r' || c == ' ' || c == '\t')) {
                if (c != '=') {
                    break;
                }
                restlen++;
            }
            len--;
        }

        int outBuffPosn = 0;
        int b4Posn = 0;
        int quadruplePosn = 0;
        for (int i = 0; i < len; i++) {
            int sbiCrop = source[i] & 0xFF;
            byte sbiDecode = 0;
            if (sbiCrop == '\n' || sbiCrop == '\r' || sbiCrop == '\t'
                    || sbiCrop == ' ') {
                continue;
            }
            if (sbiCrop >= 'A' && sbiCrop <= 'Z') {
                sbiDecode = (byte) (sbiCrop - 'A');
            } else if (sbiCrop >= 'a' && sbiCrop <= 'z') {
                sbiDecode = (byte) (sbiCrop + ('Z' - 'A' + 1) - 'a');
            } else if (sbiCrop >= '0' && sbiCrop <= '9') {
                sbiDecode = (byte) (sbiCrop + ('Z' - 'A' + 1) * 2 - '0');
            } else if (sbiCrop == '+') {
                sbiDecode = 62;
            } else if (sbiCrop == '/') {
                sbiDecode = 63;
            } else {
                // Any character outside the alphabet and whitespace makes the whole decode return
                // null.
                return null;
            }
            // Bits accumulate without reset; older ones are shifted out, and only the low 24 bits,
            // the last four characters, are read below.
            b4Posn = (b4Posn << 6) + sbiDecode;

            // 四个解码成三个，当该字符串最后有等号的时候，要进行修正
            if (quadruplePosn % 4 == 3) {
                outBuff[outBuffPosn++] = (byte) ((b4Posn & 0xFF0000) >> 16);
                outBuff[outBuffPosn++] = (byte) ((b4Posn & 0xFF00) >> 8);
                outBuff[outBuffPosn++] = (byte) (b4Posn & 0xFF);
            }
            quadruplePosn++;
        }
        if (restlen > 0) {
            // Shifts the 2 or 3 leftover characters up as if each '=' were six zero bits, e.g.
            // "TQ==": 19<<6|16 = 1232, shifted by 12 then read at bits 16 to 23 gives byte 0x4D.
            b4Posn = b4Posn << (6 * restlen);
            outBuff[outBuffPosn++] = (byte) ((b4Posn & 0xFF0000) >> 16);
            if (restlen == 1) {
                outBuff[outBuffPosn++] = (byte) ((b4Posn & 0xFF00) >> 8);
            }

        }
        // 这里是修正长度，按等号的数量
        byte[] temp = new byte[outBuffPosn];
        System.arraycopy(outBuff, 0, temp, 0, outBuffPosn);
        return temp;
    }

}
