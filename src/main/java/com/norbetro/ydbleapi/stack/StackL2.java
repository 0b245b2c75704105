/*
 * Builds the byte frames the app sends to the lock over BLE and parses the frames and record lists
 * the lock sends back. A frame is a two-byte header followed by fields in tag-length-value form: a
 * one-byte tag, a two-byte length, then the value. Each builder fills a fixed-size array left to
 * right with a running ptr, so the size sum at the top must match the writes below. On the parsing
 * side, parseParamMap and parseTlvMap turn a TLV run into a key-to-bytes map. The list parsers
 * peel one or two outer TLV levels with them, then walk fixed-layout records. The two decrypt
 * methods XOR the data with an AES-derived block and pass the result to
 * BleStack.parseOriginalDataToMap.
 */
package com.norbetro.ydbleapi.stack;

import android.annotation.SuppressLint;
import android.util.Log;

import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;
import com.norbetro.ydbleapi.bean.WarnHistoryInfo;
import com.norbetro.ydbleapi.bean.YDPermission;
import com.norbetro.ydbleapi.security.AESUtil;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.DingUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and none writes shared state, so calls need no ordering. The only
 * coupling is the byte layout a builder writes and the lock reads, and the maps the parsers hand
 * on to BleCommand, BleStack and the bean classes.
 */
@SuppressLint("UseSparseArrays")
public class StackL2 {

    /**
     * Byte count of the frame header produced by buildHeader: one type byte followed by one zero
     * byte.
     */
    public static final int HEADER_LENGTH = 2;

    /**
     * Width of the length field that follows every one-byte tag in the frames built and parsed
     * here; the builders' size sums count it as the 2 in each "3" (tag plus length).
     */
    public static final int LENGTH_FIELD_SIZE = 2;

    public final static String TAG = "StackL2";

    /**
     * L2头
     */
    public static byte[] buildHeader(int type) {
        // The cast keeps only the low 8 bits of type, so 0x96 and 0x196 yield the same first byte.
        byte[] header = new byte[2];
        header[0] = (byte) type;
        // Every builder in this class sends the second header byte as zero.
        header[1] = 0;
        return header;
    }

    /**
     * 构建L2数据 请求服务UUID表
     */
    public static byte[] buildSendUuid(String serviceUuid, String characteristicsUuid) {

        // Type 0x81. The body holds two fixed-width fields: tag 2 with length 32 and the service
        // string bytes, then tag 7 with length 16 and the characteristic string bytes.
        byte[] header = buildHeader(0x81);
        MyLogger.getLogger(TAG).debug("header: " + DingTextUtils.bytesToHexString(header));

        /* UUID字段为定长：服务32字节，特征16字节 */
        byte[] serviceBytes = serviceUuid.getBytes();
        // The length written is the constant 32, not serviceBytes.length, because exactly 32 bytes
        // of the string are copied below whatever its real size.
        byte[] serviceLenBytes = BytesUtilsBE.shortToBytes(32);

        byte[] characteristicsBytes = characteristicsUuid.getBytes();
        byte[] characteristicsLenBytes = BytesUtilsBE.shortToBytes(16);

        // 2 + 3 + 32 + 3 + 16 = 56 bytes. Each 3 is one tag byte plus the two-byte length field.
        int dataLength = header.length + 3 + 32 + 3 + 16;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        System.arraycopy(header, 0, ret, ptr, header.length);
        ptr += header.length;

        ret[ptr] = 2;
        ptr++;

        System.arraycopy(serviceLenBytes, 0, ret, ptr, serviceLenBytes.length);
        ptr += serviceLenBytes.length;

        // Exactly 32 bytes are copied. A string that encodes to fewer than 32 bytes in the
        // platform charset makes arraycopy throw IndexOutOfBoundsException, and bytes beyond 32
        // are dropped.
        System.arraycopy(serviceBytes, 0, ret, ptr, 32);
        ptr += 32;

        ret[ptr] = 7;
        ptr++;

        System.arraycopy(characteristicsLenBytes, 0, ret, ptr, characteristicsLenBytes.length);
        ptr += characteristicsLenBytes.length;

        // The same rule holds for the characteristic: exactly 16 bytes are copied, so shorter
        // input throws and longer input is cut.
        System.arraycopy(characteristicsBytes, 0, ret, ptr, 16);

        MyLogger.getLogger(TAG).debug("constructL2SendUuid: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }

    /**
     * 构建L2数据 断开连接
     */
    public static byte[] buildDisconnect() {
        // Seven-byte frame of type 0x03: header (2), tag 6 (1), a length field of 2 (2), then the
        // disconnect type as a two-byte value (2).
        byte[] header = buildHeader(0x03);

        int dataLength = header.length + 3 + 2;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        MyLogger.getLogger(TAG).debug("header: " + DingTextUtils.bytesToHexString(header));
        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        byte[] keyBytes = BytesUtilsBE.shortToBytes(2);
        // The disconnect type is sent as a two-byte value, which is why the length field above
        // says 2 and not 1.
        byte[] disconnectType = BytesUtilsBE.shortToBytes(1);

        ret[ptr] = 6;
        ptr++;

        System.arraycopy(keyBytes, 0, ret, ptr, keyBytes.length);
        ptr += keyBytes.length;

        System.arraycopy(disconnectType, 0, ret, ptr, disconnectType.length);

        MyLogger.getLogger(TAG).debug("constructL2Disconnect: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }

    /**
     * 构架L2数据 申请数据透传服务
     */
    public static byte[] buildBleAddService(byte[] dataBytes, long timetamp) {

        // Type 0x96 frame of 12 + n bytes: header (2), tag 3 with length 4 and the timestamp (7),
        // then tag 8 with a length of n and the payload (3 + n). For a 16-byte payload that is 28
        // bytes.
        byte[] header = buildHeader(0x96);
        int dataLength = header.length + 3 + 4 + 1 + 2 + dataBytes.length;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        MyLogger.getLogger(TAG).debug("header: " + DingTextUtils.bytesToHexString(header));
        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        byte[] payloadLengthBytes = BytesUtilsBE.shortToBytes(4);
        ret[ptr] = 3;
        ptr++;
        System.arraycopy(payloadLengthBytes, 0, ret, ptr, payloadLengthBytes.length);
        ptr += payloadLengthBytes.length;

        // The long timestamp is cast to int, so only its low 32 bits go into the four-byte field.
        byte[] dateBytes = BytesUtilsBE.intToBytes((int) timetamp);
        System.arraycopy(dateBytes, 0, ret, ptr, dateBytes.length);
        ptr += dateBytes.length;

        ret[ptr] = 8;
        ptr++;

        // The length field carries dataBytes.length so the receiver knows where the payload ends.
        // The payload size must therefore fit in the two-byte field.
        byte[] dataLengthBytes = BytesUtilsBE.shortToBytes(dataBytes.length);
        System.arraycopy(dataLengthBytes, 0, ret, ptr, dataLengthBytes.length);
        ptr += dataLengthBytes.length;
        System.arraycopy(dataBytes, 0, ret, ptr, dataBytes.length);

        MyLogger.getLogger(TAG).debug("constructL2BLEAddService: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }

    /**
     * 构架L2数据 请求远程服务
     */
    public static byte[] buildRequestRemoteService(byte[] dataBytes, long timetamp) {

        // Produces exactly the same bytes as buildBleAddService for the same arguments; only the
        // log text differs. Any difference between the two requests has to come from dataBytes.
        byte[] header = buildHeader(0x96);
        int dataLength = header.length + 3 + 4 + 1 + 2 + dataBytes.length;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        MyLogger.getLogger(TAG).debug("header: " + DingTextUtils.bytesToHexString(header));
        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        byte[] payloadLengthBytes = BytesUtilsBE.shortToBytes(4);
        ret[ptr] = 3;
        ptr++;
        System.arraycopy(payloadLengthBytes, 0, ret, ptr, payloadLengthBytes.length);
        ptr += payloadLengthBytes.length;

        byte[] dateBytes = BytesUtilsBE.intToBytes((int) timetamp);
        System.arraycopy(dateBytes, 0, ret, ptr, dateBytes.length);
        ptr += dateBytes.length;

        ret[ptr] = 0x08;
        ptr++;

        byte[] dataLengthBytes = BytesUtilsBE.shortToBytes(dataBytes.length);
        System.arraycopy(dataLengthBytes, 0, ret, ptr, dataLengthBytes.length);
        ptr += dataLengthBytes.length;
        System.arraycopy(dataBytes, 0, ret, ptr, dataBytes.length);

        MyLogger.getLogger(TAG).debug("constructL2RequestRemoteService: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }

    /**
     * 构建L2数据 只含头部
     */
    public static byte[] buildShortHeader() {
        // The frame is just the two header bytes: type 0x05 and a zero.
        byte[] header = buildHeader(0x05);
        byte[] ret = new byte[2];

        System.arraycopy(header, 0, ret, 0, 2);
        return ret;
    }

    /**
     * 构建L2数据 新协议申请数据透传服务
     */
    public static byte[] buildNewProtocolAddService(byte[] dataBytes, long timetamp) {

        // Unlike buildBleAddService, there is no timestamp field. The frame is the header, tag 8,
        // a two-byte length and the payload, 5 + n bytes in all; a 10-byte payload gives 15.
        byte[] header = buildHeader(0x96);
        int dataLength = 3 + 2 + dataBytes.length;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        MyLogger.getLogger(TAG).debug("header: " + DingTextUtils.bytesToHexString(header));
        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        ret[ptr] = 8;
        ptr++;

        byte[] dataLengthBytes = BytesUtilsBE.shortToBytes(dataBytes.length);
        System.arraycopy(dataLengthBytes, 0, ret, ptr, dataLengthBytes.length);
        ptr += dataLengthBytes.length;
        System.arraycopy(dataBytes, 0, ret, ptr, dataBytes.length);

        MyLogger.getLogger(TAG).debug("constructNewProtocolL2BLEAddService: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }

    /**
     * 构架L2数据 透传
     */
    public static byte[] buildEncryptData(int header, byte[] originalData, long timetamp) {

        // The caller picks the header type. Otherwise the layout matches buildBleAddService: a
        // timestamp TLV under tag 3 and originalData under tag 8, 12 + n bytes in all.
        byte[] headerBytes = buildHeader(header);
        int dataLength = headerBytes.length + 3 + 4 + 1 + 2 + originalData.length;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        MyLogger.getLogger(TAG).debug("header: " + DingTextUtils.bytesToHexString(headerBytes));
        System.arraycopy(headerBytes, 0, ret, ptr, 2);
        ptr += 2;

        byte[] payloadLengthBytes = BytesUtilsBE.shortToBytes(4);
        ret[ptr] = 3;
        ptr++;
        System.arraycopy(payloadLengthBytes, 0, ret, ptr, payloadLengthBytes.length);
        ptr += payloadLengthBytes.length;

        byte[] dateBytes = BytesUtilsBE.intToBytes((int) timetamp);
        System.arraycopy(dateBytes, 0, ret, ptr, dateBytes.length);
        ptr += dateBytes.length;

        ret[ptr] = 8;
        ptr++;

        byte[] dataLengthBytes = BytesUtilsBE.shortToBytes(originalData.length);
        System.arraycopy(dataLengthBytes, 0, ret, ptr, dataLengthBytes.length);
        ptr += dataLengthBytes.length;
        System.arraycopy(originalData, 0, ret, ptr, originalData.length);

        MyLogger.getLogger(TAG).debug("constructL2EncryptData: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }


    /**
     * 构架L2数据 新协议透传
     */
    public static byte[] buildNewProtocolEncryptData(int header, byte[] originalData, long timetamp) {

        // The header carries the caller's type and is followed directly by tag 8, the two-byte
        // length of originalData and originalData itself. There is no timestamp field.
        byte[] headerBytes = buildHeader(header);
        int dataLength = headerBytes.length + 3 + 2 + originalData.length;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        MyLogger.getLogger(TAG).debug("header: " + DingTextUtils.bytesToHexString(headerBytes));
        System.arraycopy(headerBytes, 0, ret, ptr, 2);
        ptr += 2;

        ret[ptr] = 8;
        ptr++;

        byte[] dataLengthBytes = BytesUtilsBE.shortToBytes(originalData.length);
        System.arraycopy(dataLengthBytes, 0, ret, ptr, dataLengthBytes.length);
        ptr += dataLengthBytes.length;
        System.arraycopy(originalData, 0, ret, ptr, originalData.length);

        MyLogger.getLogger(TAG).debug("constructNewProtocolL2EncryptData: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }


    /**
     * 构建L2数据 开门操作
     */
    public static byte[] buildUnlock(int userId, byte[] clearData, int addrType, int pwdOrFingerId, long timetamp) {
        // Fixed 61-byte layout: header 2, timestamp TLV under tag 3 (7), user id TLV under tag 5
        // (5), tag 4 with length 32 and 32 data bytes (35), then three one-byte TLVs of 4 bytes
        // each under tags 0xAD, 0xF4 and 0xF7. The sum is 2 + 7 + 5 + 35 + 12 = 61.
        byte[] header = buildHeader(0x04);
        int ptr = 0;
        /* 固定61字节，无clearData时末尾补零 */
        byte[] ret = new byte[61];

        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        // The timestamp TLV is built the same way as in buildBleAddService, with the same
        // truncation of the long to int.
        byte[] payloadLengthBytes = BytesUtilsBE.shortToBytes(4);
        ret[ptr] = 3;
        ptr++;
        System.arraycopy(payloadLengthBytes, 0, ret, ptr, payloadLengthBytes.length);
        ptr += payloadLengthBytes.length;

        byte[] dateBytes = BytesUtilsBE.intToBytes((int) timetamp);
        System.arraycopy(dateBytes, 0, ret, ptr, dateBytes.length);
        ptr += dateBytes.length;

        ret[ptr] = 5;
        ptr++;

        byte[] userIdlengthBytes = BytesUtilsBE.shortToBytes(2);
        System.arraycopy(userIdlengthBytes, 0, ret, ptr, userIdlengthBytes.length);
        ptr += userIdlengthBytes.length;
        // The user id takes a two-byte value field, matching the length 2 written just before it.
        byte[] userIdBytes = BytesUtilsBE.shortToBytes(userId);
        System.arraycopy(userIdBytes, 0, ret, ptr, userIdBytes.length);
        ptr += userIdBytes.length;

        ret[ptr] = 4;
        ptr++;
        // The length field always says 32, even when clearData is null and no data bytes follow.
        byte[] lengthBytes = BytesUtilsBE.shortToBytes(32);
        System.arraycopy(lengthBytes, 0, ret, ptr, lengthBytes.length);
        ptr += lengthBytes.length;
        // The ptr moves by 32 whatever clearData.length is, so the layout holds only for a 32-byte
        // array. When clearData is null the ptr does not move, the three trailing TLVs start right
        // after the length field, and the last 32 bytes of ret stay zero.
        if (clearData != null) {
            System.arraycopy(clearData, 0, ret, ptr, clearData.length);
            ptr += 32;
        }

        ret[ptr] = (byte) 0xAD;
        ptr++;
        System.arraycopy(BytesUtilsBE.shortToBytes(1), 0, ret, ptr, 2);
        ptr += 2;
        // addrType and pwdOrFingerId each fill a single value byte, under tags 0xAD and 0xF4.
        System.arraycopy(BytesUtilsBE.byteToBytes(addrType), 0, ret, ptr, 1);
        ptr++;

        ret[ptr] = (byte) 0xF4;
        ptr++;
        System.arraycopy(BytesUtilsBE.shortToBytes(1), 0, ret, ptr, 2);
        ptr += 2;
        System.arraycopy(BytesUtilsBE.byteToBytes(pwdOrFingerId), 0, ret, ptr, 1);
        ptr++;

        ret[ptr] = (byte) 0xF7;
        ptr++;
        System.arraycopy(BytesUtilsBE.shortToBytes(1), 0, ret, ptr, 2);
        ptr += 2;
        // The 0xF7 field always carries the constant 1; no argument controls it.
        System.arraycopy(BytesUtilsBE.byteToBytes(0x01), 0, ret, ptr, 1);

        MyLogger.getLogger(TAG).debug("constructL2Unlock: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }


    /**
     * 构建L2数据 开门操作
     */
    public static byte[] buildUnlockAlt(int userId,
                                        byte[] clearData,
                                        int addrType,
                                        int pwdOrFingerId,
                                        long timetamp) {
        // Writes the same 61 bytes as buildUnlock for the same arguments, logged under the same
        // text, so the two can be swapped.
        byte[] header = buildHeader(0x04);

        int ptr = 0;
        /* 固定61字节，无clearData时末尾补零 */
        byte[] ret = new byte[61];

        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        byte[] payloadLengthBytes = BytesUtilsBE.shortToBytes(4);
        ret[ptr] = 3;
        ptr++;
        System.arraycopy(payloadLengthBytes, 0, ret, ptr, payloadLengthBytes.length);
        ptr += payloadLengthBytes.length;

        byte[] dateBytes = BytesUtilsBE.intToBytes((int) timetamp);
        System.arraycopy(dateBytes, 0, ret, ptr, dateBytes.length);
        ptr += dateBytes.length;

        ret[ptr] = 5;
        ptr++;

        byte[] userIdlengthBytes = BytesUtilsBE.shortToBytes(2);
        System.arraycopy(userIdlengthBytes, 0, ret, ptr, userIdlengthBytes.length);
        ptr += userIdlengthBytes.length;
        byte[] userIdBytes = BytesUtilsBE.shortToBytes(userId);
        System.arraycopy(userIdBytes, 0, ret, ptr, userIdBytes.length);
        ptr += userIdBytes.length;

        ret[ptr] = 4;
        ptr++;
        byte[] lengthBytes = BytesUtilsBE.shortToBytes(32);
        System.arraycopy(lengthBytes, 0, ret, ptr, lengthBytes.length);
        ptr += lengthBytes.length;
        if (clearData != null) {
            System.arraycopy(clearData, 0, ret, ptr, clearData.length);
            ptr += 32;
        }

        ret[ptr] = (byte) 0xAD;
        ptr++;
        System.arraycopy(BytesUtilsBE.shortToBytes(1), 0, ret, ptr, 2);
        ptr += 2;
        System.arraycopy(BytesUtilsBE.byteToBytes(addrType), 0, ret, ptr, 1);
        ptr++;

        ret[ptr] = (byte) 0xF4;
        ptr++;
        System.arraycopy(BytesUtilsBE.shortToBytes(1), 0, ret, ptr, 2);
        ptr += 2;
        System.arraycopy(BytesUtilsBE.byteToBytes(pwdOrFingerId), 0, ret, ptr, 1);
        ptr++;

        ret[ptr] = (byte) 0xF7;
        ptr++;
        System.arraycopy(BytesUtilsBE.shortToBytes(1), 0, ret, ptr, 2);
        ptr += 2;
        System.arraycopy(BytesUtilsBE.byteToBytes(0x01), 0, ret, ptr, 1);

        MyLogger.getLogger(TAG).debug("constructL2Unlock: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }


    /**
     * 构建L2数据 设置命令(0x91)
     */
    public static byte[] buildSetCommand(int objtyp) {
        // Seven-byte frame of type 0x91: header, tag 10, a length of 1, and objtyp as one byte.
        byte[] header = buildHeader(0x91);
        int dataLength = header.length + 5;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        ret[ptr] = 10;
        ptr++;
        byte[] lengthBytes = BytesUtilsBE.shortToBytes(1);
        System.arraycopy(lengthBytes, 0, ret, ptr, lengthBytes.length);
        ptr += lengthBytes.length;
        byte[] objtypBytes = BytesUtilsBE.byteToBytes(objtyp);
        System.arraycopy(objtypBytes, 0, ret, ptr, objtypBytes.length);

        return ret;
    }

    /**
     * 构建L2数据 设置命令(0x91)
     */
    public static byte[] buildSetValueCommand(int objtyp) {
        // Returns the same bytes as buildSetCommand for the same objtyp.
        byte[] header = buildHeader(0x91);
        int dataLength = header.length + 5;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        ret[ptr] = 10;
        ptr++;
        byte[] lengthBytes = BytesUtilsBE.shortToBytes(1);
        System.arraycopy(lengthBytes, 0, ret, ptr, lengthBytes.length);
        ptr += lengthBytes.length;
        byte[] objtypBytes = BytesUtilsBE.byteToBytes(objtyp);
        System.arraycopy(objtypBytes, 0, ret, ptr, objtypBytes.length);

        return ret;
    }

    /**
     * 构建L2数据 设置门锁状态，map中每项编码为TLV附加在后
     */
    public static byte[] buildSetDeviceStatus(int objtyp, HashMap<Integer, byte[]> map) {
        // First pass only measures. Each entry is encoded here to size the array and encoded again
        // below to fill it. The total does not depend on iteration order, so the two passes always
        // agree on the length.
        int tlvSize = 0;
        for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
            byte[] tempTlv = BleStack.encodeTlv(entry.getKey(), entry.getValue());
            tlvSize += tempTlv.length;
        }
        // The 6 is header 2 + tag 1 + length field 2 + objtyp 1. The map's TLVs follow in HashMap
        // iteration order, not in key or insertion order. An empty map gives a 6-byte frame.
        int dataLength = 6 + tlvSize;
        int ptr = 0;
        byte[] ret = new byte[dataLength];
        MyLogger.getLogger(TAG).debug("ret length: " + dataLength);
        byte[] header = buildHeader(0x91);
        MyLogger.getLogger(TAG).debug("header: " + DingTextUtils.bytesToHexString(header));
        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        ret[ptr] = 10;
        ptr++;
        byte[] lengthBytes = BytesUtilsBE.shortToBytes(1);
        System.arraycopy(lengthBytes, 0, ret, ptr, lengthBytes.length);
        ptr += lengthBytes.length;
        byte[] objtypBytes = BytesUtilsBE.byteToBytes(objtyp);
        System.arraycopy(objtypBytes, 0, ret, ptr, objtypBytes.length);
        ptr += objtypBytes.length;

        // Each encoded TLV is copied straight after the previous one with no separator, so the
        // receiver relies on each TLV's own length field to find the next.
        for (Map.Entry<Integer, byte[]> entry : map.entrySet()) {
            byte[] tempTlv = BleStack.encodeTlv(entry.getKey(), entry.getValue());
            System.arraycopy(tempTlv, 0, ret, ptr, tempTlv.length);
            ptr += tempTlv.length;
        }

        MyLogger.getLogger(TAG).debug("constructL2SetDeviceStatus: " + DingTextUtils.bytesToHexString(ret));

        return ret;
    }

    /**
     * 构建L2数据 命令(0x90)
     */
    public static byte[] buildSetCommandAlt(int objtyp) {
        // Same seven-byte layout as buildSetCommand, with header type 0x90 instead of 0x91.
        byte[] header = buildHeader(0x90);
        int dataLength = header.length + 5;
        int ptr = 0;
        byte[] ret = new byte[dataLength];

        System.arraycopy(header, 0, ret, ptr, 2);
        ptr += 2;

        ret[ptr] = 10;
        ptr++;
        byte[] lengthBytes = BytesUtilsBE.shortToBytes(1);
        System.arraycopy(lengthBytes, 0, ret, ptr, lengthBytes.length);
        ptr += lengthBytes.length;
        byte[] objtypBytes = BytesUtilsBE.byteToBytes(objtyp);
        System.arraycopy(objtypBytes, 0, ret, ptr, objtypBytes.length);

        return ret;
    }

    /**
     * 解析L2数据 解析门锁上报的数据
     */
    public static BleCommand parseCommand(BleCommand command) {
        MyLogger.getLogger(TAG).debug("StackL2 parseCmd");
        // The payload starts with the command id and one further byte; the TLVs start at offset 2.
        byte[] setValues = command.payload;
        // A payload shorter than 2 bytes has no command id, and null is returned instead of a
        // command.
        if (setValues == null || setValues.length < 2) {
            return null;
        }
        int cmdid = setValues[0] & 0xFF;
        MyLogger.getLogger(TAG).debug("cmdid:" + cmdid);

        HashMap<Integer, byte[]> map = new HashMap<>();
        int len = 2;
        try {
            // Each pass reads a key byte, a two-byte length and that many value bytes. With cmdid
            // 0x01, one spare byte, key 0x10 and a length of 2, the loop stores 0x10 with two
            // bytes and stops at offset 7.
            while (setValues.length - len > 0) {
                int key = setValues[len] & 0xFF;
                len++;
                int dataLen = BytesUtilsBE.twoBytesToInt(setValues[len], setValues[len + 1]);
                len += 2;
                byte[] value = new byte[dataLen];
                System.arraycopy(setValues, len, value, 0, dataLen);
                len += dataLen;

                MyLogger.getLogger(TAG).debug("parseCmd: key=" + key + " len=" + dataLen + " value=" + DingTextUtils.bytesToHexString(value));
                // A repeated key overwrites the earlier value, so its last occurrence wins.
                map.put(key, value);
            }
        } catch (Exception e) {
            Log.w(TAG, "parse params error: " + e);
        }

        // The seq id is carried over from the incoming command. Everything else in the result
        // comes from cmdid and the parsed map.
        BleCommand comObj = BleCommand.parseCommand(cmdid, map, command.seqId);
        MyLogger.getLogger(TAG).debug("comObj.type:" + comObj.cmdId);
        return comObj;
    }


    /**
     * 解析高字节在前，低字节在后的form的map
     */
    public static HashMap<Integer, byte[]> parseParamMap(byte[] data) {
        MyLogger.getLogger(TAG).debug("StackL2 parseCmd");
        // Data shorter than 2 bytes returns null, not an empty map.
        if (data == null || data.length < 2) {
            return null;
        }
        // cmdid is only logged here. Unlike parseCommand, the walk below starts at offset 0, so
        // data must begin directly with a TLV.
        int cmdid = data[0] & 0xFF;
        MyLogger.getLogger(TAG).debug("cmdid:" + cmdid);

        HashMap<Integer, byte[]> map = new HashMap<>();
        int len = 0;
        try {
            // With key 0x48 and a length of 2 followed by two bytes, then key 0x4C with a length
            // of 1 and one byte, the map gets two entries and the loop ends at offset 9.
            while (data.length - len > 0) {
                int key = data[len] & 0xFF;
                len++;
                int dataLen = BytesUtilsBE.twoBytesToInt(data[len], data[len + 1]);
                len += 2;
                byte[] value = new byte[dataLen];
                System.arraycopy(data, len, value, 0, dataLen);
                len += dataLen;

                MyLogger.getLogger(TAG).debug("parseCmd: key=" + key + " len=" + dataLen + " value=" + DingTextUtils.bytesToHexString(value));
                // A later duplicate key replaces the earlier value, which is the reverse of
                // parseTlvMap.
                map.put(key, value);
            }
        } catch (Exception e) {
            // On a truncated entry the exception is logged and the map built so far is returned,
            // not null.
            Log.w(TAG, "parse params error: " + e);
        }
        return map;
    }

    /**
     * 解析TLV，跳过越界的值，重复的key只保留第一个
     */
    public static HashMap<Integer, byte[]> parseTlvMap(byte[] data) {
        MyLogger.getLogger(TAG).debug("StackL2 parseMap2");
        if (data == null || data.length < 2) {
            return null;
        }
        byte b = data[0];

        HashMap<Integer, byte[]> map = new HashMap<>();
        int len = 0;
        try {
            while (data.length - len > 0) {
                int key = data[len] & 0xFF;
                len++;
                int dataLen = BytesUtilsBE.twoBytesToInt(data[len], data[len + 1]);
                len += 2;
                byte[] value = new byte[dataLen];
                // A value whose stated length runs past the end is not stored, but len still
                // advances past it, so the loop test ends the walk. This lets a 19-byte record
                // read through a 22-byte window (see parseOpenDoorHistoryV2) yield only its own
                // entries.
                if ((len + dataLen) <= data.length) {
                    System.arraycopy(data, len, value, 0, dataLen);
                    MyLogger.getLogger(TAG).debug("parseCmd: key=" + Integer.toHexString(key) + " len=" + dataLen + " value=" + DingTextUtils.bytesToHexString(value));
                    // The first occurrence of a key wins; a repeat is read and skipped.
                    if (!map.containsKey(key)) {
                        map.put(key, value);
                    }
                }
                len += dataLen;
            }
        } catch (Exception e) {
            // Fewer than two bytes left for a length field make the index read throw. The
            // exception is logged and the entries found so far are returned.
            Log.w(TAG, "parse params error: " + e);
        }
        return map;
    }


    /**
     * 解析门锁上报的密码id
     */
    public static List<Integer> parsePwdIdList(byte[] data) {
        MyLogger.getLogger(TAG).debug("StackL2 parsePwdIdList");
        if (data == null || data.length < 2) {
            return null;
        }

        List<Integer> pwdIdList = new ArrayList<>();
        int key = data[0] & 0xff;
        MyLogger.getLogger(TAG).debug("setKey:" + key);
        // Only data whose first key is 0x45 is read. Any other first key returns an empty list,
        // not null.
        if (key == 0x45) {
            int setLen = BytesUtilsBE.twoBytesToInt(data[1], data[2]);
            MyLogger.getLogger(TAG).debug("setLen:" + setLen);
            int listKey = data[3] & 0xff;
            // The inner length only sizes the copy made for the log below. The ids themselves are
            // read from offset 6 to the end of data, not bounded by it.
            int len = BytesUtilsBE.twoBytesToInt(data[4], data[5]);
            byte[] listValue = new byte[len];
            // data must hold at least 6 + len bytes, or arraycopy throws and the exception leaves
            // the method.
            System.arraycopy(data, 6, listValue, 0, len);
            MyLogger.getLogger(TAG).debug("listValue:" + BytesUtilsBE.toSpacedHexString(listValue));
            int listLen = 6;
            // Each id takes two bytes, so the bytes after offset 6 must come in pairs. Four
            // trailing bytes give two ids; an odd count makes the read of data[listLen + 1] throw.
            while (data.length - listLen > 0) {
                int map_id = BytesUtilsBE.twoBytesToInt(data[listLen], data[listLen + 1]);
                MyLogger.getLogger(TAG).debug("pwdId:" + map_id);
                listLen += 2;
                pwdIdList.add(map_id);
            }
        }

        return pwdIdList;
    }


    /**
     * 解析密码列表
     */
    public static ArrayList<LockPasswordInfo> parsePasswordList(byte[] pwdBytes) {
        MyLogger.getLogger(TAG).debug("stack2 pwdBytes byte:" + BytesUtilsBE.toSpacedHexString(pwdBytes));
        if (pwdBytes == null || pwdBytes.length < 2) {
            return null;
        }
        // The records sit two TLV levels down: key 69 (0x45) in the outer map, then key 72 (0x48)
        // inside it. Both keys must be present for the walk below to start.
        HashMap<Integer, byte[]> map = parseParamMap(pwdBytes);
        pwdBytes = map.get(69);
        map = parseParamMap(pwdBytes);
        pwdBytes = map.get(72);
        ArrayList<LockPasswordInfo> passwords = new ArrayList<>();
        int passwordLen = 0;
        // Each record is read at fixed offsets without checking its tags. The fixed part is id (3
        // + 2), password (3 + 6), state (3 + 1) and default flag (3 + 1), 22 bytes, followed by a
        // permission TLV of variable length.
        while (pwdBytes.length - passwordLen > 0) {
            LockPasswordInfo info = new LockPasswordInfo();
            /* 跳过key和2字节长度 */
            passwordLen += 3;
            byte[] idByte = new byte[2];
            System.arraycopy(pwdBytes, passwordLen, idByte, 0, 2);
            passwordLen += 2;
            MyLogger.getLogger(TAG).debug("passwordId = " + BytesUtilsBE.twoBytesToInt(idByte[0], idByte[1]));
            info.setId(BytesUtilsBE.twoBytesToInt(idByte[0], idByte[1]));

            // This skips the password field's tag and length; the six value bytes follow.
            passwordLen += 3;
            byte[] passwordByte = new byte[6];
            System.arraycopy(pwdBytes, passwordLen, passwordByte, 0, 6);
            passwordLen += 6;

            String[] passStr = BytesUtilsBE.toSpacedHexString(passwordByte).split(" ");
            String pwd = "";
            for (String s : passStr) {
                pwd += (Integer.valueOf(s, 16) - 0x1e);
            }

            // This skips the state field's tag and length; one value byte follows.
            passwordLen += 3;
            byte[] pwStateByte = new byte[1];
            System.arraycopy(pwdBytes, passwordLen, pwStateByte, 0, 1);
            passwordLen++;
            info.setPwd_state(pwStateByte[0] & 0xff);
            MyLogger.getLogger(TAG).info("pwd_state = " + (pwStateByte[0] & 0xff));


            // The default flag has the same shape as the state: tag and length skipped, then one
            // value byte.
            passwordLen += 3;
            byte[] pwDefaultByte = new byte[1];
            System.arraycopy(pwdBytes, passwordLen, pwDefaultByte, 0, 1);
            info.setIs_default(pwDefaultByte[0] & 0xff);
            passwordLen++;

            // The permission tag is read only to step past it. Its length, map_len, decides how
            // many bytes the nested map spans and therefore where the next record begins.
            int map_key = pwdBytes[passwordLen] & 0xff;
            passwordLen++;
            int map_len = BytesUtilsBE.twoBytesToInt(pwdBytes[passwordLen], pwdBytes[passwordLen + 1]);
            passwordLen += 2;
            byte[] map_value = new byte[map_len];
            System.arraycopy(pwdBytes, passwordLen, map_value, 0, map_len);
            passwordLen += map_len;
            // The permission block is itself a TLV map. Key 76 holds the status byte, and for
            // status 2 keys 77 and 78 hold the begin and end times.
            HashMap<Integer, byte[]> smap = parseParamMap(map_value);
            YDPermission permission = new YDPermission();
            // Key 76 must be present with at least one byte, or reading smap.get(76)[0] throws and
            // ends the whole parse.
            permission.setStatus(smap.get(76)[0] & 0xff);
            MyLogger.getLogger(TAG).info("\u5bc6\u7801\u3001\u84dd\u7259\u5bc6\u94a5\u3001\u6307\u7eb9\u7684\u72b6\u6001\u5b57" + (smap.get(76)[0] & 0xff));

            // Time limits are read only for status 2. Other statuses leave begin, end and
            // permission_state at the bean's defaults.
            if (permission.getStatus() == 2) {
                byte[] beginByte = smap.get(77);
                int b_year = beginByte[0] & 0xff;
                int b_monty = beginByte[1] & 0xff;
                int b_day = beginByte[2] & 0xff;
                int b_house = beginByte[3] & 0xff;
                int b_min = beginByte[4] & 0xff;
                int b_sec = beginByte[5] & 0xff;

                String beginDate;
                // A time field is six bytes: year after 2000, month, day, hour, minute and second.
                // The year byte is appended after a literal "20"; every other field is padded to
                // two digits to form yyyyMMddHHmmss. A month byte of 3 becomes "03" and 12 stays
                // "12".
                if (b_monty < 10) {
                    beginDate = "20" + b_year + "0" + b_monty;
                } else {
                    beginDate = "20" + b_year + "" + b_monty;
                }
                if (b_day < 10) {
                    beginDate = beginDate + "0" + b_day;
                } else {
                    beginDate = beginDate + "" + b_day;
                }
                if (b_house < 10) {
                    beginDate = beginDate + "0" + b_house;
                } else {
                    beginDate = beginDate + "" + b_house;
                }
                // The zero branch yields "00", the same as the padding branch would for 0.
                if (b_min == 0) {
                    beginDate = beginDate + "00";
                } else {
                    if (b_min < 10) {
                        beginDate = beginDate + "0" + b_min;
                    } else {
                        beginDate = beginDate + "" + b_min;
                    }
                }
                if (b_sec == 0) {
                    beginDate = beginDate + "00";
                } else {
                    if (b_sec < 10) {
                        beginDate = beginDate + "0" + b_sec;
                    } else {
                        beginDate = beginDate + "" + b_sec;
                    }
                }

                // getTimestamp's result is stored unscaled here, while parseFingerprintList
                // multiplies the same kind of value by 1000.
                permission.setBegin(Long.valueOf(DingUtils.getTimestamp(beginDate)));

                // The end time uses the same six-byte layout under key 78 and is built into a
                // string the same way.
                byte[] endByte = smap.get(78);
                int e_year = endByte[0] & 0xff;
                int e_monty = endByte[1] & 0xff;
                int e_day = endByte[2] & 0xff;
                int e_house = endByte[3] & 0xff;
                int e_min = endByte[4] & 0xff;
                int e_sec = endByte[5] & 0xff;

                String endDate;
                if (e_monty < 10) {
                    endDate = "20" + e_year + "0" + e_monty;
                } else {
                    endDate = "20" + e_year + "" + e_monty;
                }
                if (e_day < 10) {
                    endDate = endDate + "0" + e_day;
                } else {
                    endDate = endDate + "" + e_day;
                }
                if (e_house < 10) {
                    endDate = endDate + "0" + e_house;
                } else {
                    endDate = endDate + "" + e_house;
                }
                if (e_min == 0) {
                    endDate = endDate + "00";
                } else {
                    if (e_min < 10) {
                        endDate = endDate + "0" + e_min;
                    } else {
                        endDate = endDate + "" + e_min;
                    }
                }
                if (e_sec == 0) {
                    endDate = endDate + "00";
                } else {
                    if (e_sec < 10) {
                        endDate = endDate + "0" + e_sec;
                    } else {
                        endDate = endDate + "" + e_sec;
                    }
                }

                permission.setEnd(Long.valueOf(DingUtils.getTimestamp(endDate)));
                MyLogger.getLogger(TAG).debug("pwd date is: " + endDate);

                // beginLong holds the end time read in yyyyMMddHHmmss format and is compared with
                // the current time in seconds. It sets permission_state to 1 while the end is
                // still ahead and to 2 once it has passed.
                long beginLong = DingUtils.getTimestampByFormat(endDate, "yyyyMMddHHmmss");
                long nowLong = System.currentTimeMillis() / 1000;
                if (beginLong > nowLong) {
                    info.setPermission_state(1);
                } else {
                    info.setPermission_state(2);
                }
            }
            info.setPermission(permission);
            // These values are set for every record: status 3, operation 1, and pwd_state 2, which
            // replaces the state byte read above.
            info.setStatus(3);
            info.setPwd_state(2);
            info.setOperation(1);
            passwords.add(info);
        }

        return passwords;
    }


    /**
     * 解析TLV操作记录列表
     */
    public static ArrayList<OpenDoorHistoryInfo> parseOpenDoorHistoryV2(byte[] pwdBytes) {
        MyLogger.getLogger(TAG).debug("stack2 PwdHistoryBytes byte:" + BytesUtilsBE.toSpacedHexString(pwdBytes));
        if (pwdBytes == null || pwdBytes.length < 2) {
            return null;
        }
        HashMap<Integer, byte[]> map = parseParamMap(pwdBytes);
        // The records sit under key 114 (0x72). If that key is absent, null is returned rather
        // than an empty list.
        pwdBytes = map.get(114);
        MyLogger.getLogger(TAG).debug("stack2 PwdHistoryBytes setData:" + BytesUtilsBE.toSpacedHexString(pwdBytes));
        if (pwdBytes == null) {
            return null;
        }
        ArrayList<OpenDoorHistoryInfo> historyInfoArrayList = new ArrayList<>();
        int passwordLen = 0;
        // Records come in two sizes and carry no size field. A 22-byte record holds tags 0x75,
        // 0x74, 0x76 and 0x80 (4 + 4 + 5 + 9). A 19-byte record holds 0x75, 0xCA and 0x80, which
        // leaves 6 bytes for the 0xCA entry.
        while (pwdBytes.length - passwordLen > 0) {

            byte[] setValue;
            // A 22-byte window is taken whenever that many bytes remain; only at the tail does it
            // drop to 19. Fewer than 19 remaining bytes make arraycopy throw.
            if (passwordLen + 22 <= pwdBytes.length) {
                setValue = new byte[22];
                System.arraycopy(pwdBytes, passwordLen, setValue, 0, 22);
            } else {
                setValue = new byte[19];
                System.arraycopy(pwdBytes, passwordLen, setValue, 0, 19);
            }
            OpenDoorHistoryInfo historyInfo = new OpenDoorHistoryInfo();
            HashMap<Integer, byte[]> s_map = parseTlvMap(setValue);
            if (s_map != null) {
                // Three entries mean the window held a 19-byte record. Its three extra bytes are
                // the next record's tag and length, whose value lies past the window and is
                // dropped by parseTlvMap, so the cursor moves 19 bytes.
                if (s_map.size() == 3) {
                    if (s_map.containsKey(0x75)) {
                        byte[] value = s_map.get(0x75);
                        if (value != null && value.length > 0) {
                            historyInfo.setEventid(value[0] & 0xff);
                            MyLogger.getLogger(TAG).debug("Eventid:" + historyInfo.getEventid());
                        }
                    }
                    if (s_map.containsKey(0xCA)) {
                        byte[] value = s_map.get(0xCA);
                        if (value != null && value.length > 0) {
                            // The door stream is kept as the hex text of its raw value bytes, not
                            // as a number.
                            historyInfo.setDoor_stream(BytesUtilsBE.toHexString(value));
                            MyLogger.getLogger(TAG).debug("Door_stream :" + historyInfo.getDoor_stream());
                        }
                    }
                    if (s_map.containsKey(0x80)) {
                        byte[] value = s_map.get(0x80);
                        if (value != null && value.length > 0) {
                            int year = value[0] & 0xff;
                            int month = value[1] & 0xff;
                            String monthStr = month < 10 ? ("0" + month) : ("" + month);
                            int day = value[2] & 0xff;
                            String dayStr = day < 10 ? ("0" + day) : ("" + day);
                            int hourse = value[3] & 0xff;
                            String hourseStr = hourse < 10 ? ("0" + hourse) : ("" + hourse);
                            int min = value[4] & 0xff;
                            String minStr = min < 10 ? ("0" + min) : ("" + min);
                            int sec = value[5] & 0xff;
                            String secStr = sec < 10 ? ("0" + sec) : ("" + sec);
                            // The year byte is prefixed with "20" and the other five fields are
                            // zero-padded, then the string is parsed as yyyyMMddHHmmss.
                            String time = "20" + year + monthStr + dayStr + hourseStr + minStr + secStr;
                            long utc = DingUtils.getTimestampByFormat(time, "yyyyMMddHHmmss");
                            MyLogger.getLogger(TAG).debug("---time:" + utc);
                            historyInfo.setTime(utc);
                        }
                    }
                    // Moves to the next record by the short record size, since the map showed the
                    // three-field layout.
                    passwordLen = passwordLen + 19;
                } else {
                    if (s_map.containsKey(0x75)) {
                        byte[] value = s_map.get(0x75);
                        if (value != null && value.length > 0) {
                            historyInfo.setEventid(value[0] & 0xff);
                            MyLogger.getLogger(TAG).debug("Eventid:" + historyInfo.getEventid());
                        }
                    }
                    if (s_map.containsKey(0x74)) {
                        byte[] value = s_map.get(0x74);
                        if (value != null && value.length > 0) {
                            historyInfo.setSource(value[0] & 0xff);
                            MyLogger.getLogger(TAG).debug("Source" + historyInfo.getSource());
                        }
                    }
                    if (s_map.containsKey(0x76)) {
                        byte[] value = s_map.get(0x76);
                        if (value != null && value.length > 0) {
                            // The source id must be two bytes long; a one-byte value makes
                            // value[1] throw.
                            historyInfo.setSourceid(BytesUtilsBE.twoBytesToInt(value[0], value[1]));
                            MyLogger.getLogger(TAG).debug("SourceId" + historyInfo.getSourceid());
                        }
                    }
                    if (s_map.containsKey(0x80)) {
                        byte[] value = s_map.get(0x80);
                        if (value != null && value.length > 0) {
                            int year = value[0] & 0xff;
                            int month = value[1] & 0xff;
                            String monthStr = month < 10 ? ("0" + month) : ("" + month);
                            int day = value[2] & 0xff;
                            String dayStr = day < 10 ? ("0" + day) : ("" + day);
                            int hourse = value[3] & 0xff;
                            String hourseStr = hourse < 10 ? ("0" + hourse) : ("" + hourse);
                            int min = value[4] & 0xff;
                            String minStr = min < 10 ? ("0" + min) : ("" + min);
                            int sec = value[5] & 0xff;
                            String secStr = sec < 10 ? ("0" + sec) : ("" + sec);
                            String time = "20" + year + monthStr + dayStr + hourseStr + minStr + secStr;
                            long utc = DingUtils.getTimestampByFormat(time, "yyyyMMddHHmmss");
                            MyLogger.getLogger(TAG).debug("---time:" + utc);
                            historyInfo.setTime(utc);
                            MyLogger.getLogger(TAG).debug("UTC_Time" + historyInfo.getTime());
                        }
                    }
                    // Any entry count other than three is taken as the long layout, so the cursor
                    // moves 22 bytes.
                    passwordLen = passwordLen + 22;
                }
            }
            // One entry is added per window even when fields are absent; those fields keep the
            // bean's defaults.
            historyInfoArrayList.add(historyInfo);

        }
        return historyInfoArrayList;
    }

    /**
     * 解析操作记录列表
     */
    public static ArrayList<OpenDoorHistoryInfo> parseOpenDoorHistory(byte[] pwdBytes) {
        MyLogger.getLogger(TAG).debug("stack2 PwdHistoryBytes byte:" + BytesUtilsBE.toSpacedHexString(pwdBytes));
        if (pwdBytes == null || pwdBytes.length < 2) {
            return null;
        }
        HashMap<Integer, byte[]> map = parseParamMap(pwdBytes);
        // This older layout has only one record size. Every record is 22 bytes and is parsed with
        // parseParamMap. Key 114 must be present and its value a multiple of 22 bytes long, or the
        // walk throws.
        pwdBytes = map.get(114);

        ArrayList<OpenDoorHistoryInfo> historyInfoArrayList = new ArrayList<>();
        int passwordLen = 0;
        while (pwdBytes.length - passwordLen > 0) {
            byte[] setValue = new byte[22];
            System.arraycopy(pwdBytes, passwordLen, setValue, 0, 22);
            OpenDoorHistoryInfo historyInfo = new OpenDoorHistoryInfo();
            // parseParamMap lets a later duplicate tag within the record win, unlike the
            // parseTlvMap used by the V2 parser.
            HashMap<Integer, byte[]> s_map = parseParamMap(setValue);
            if (s_map != null) {
                if (s_map.containsKey(0x75)) {
                    byte[] value = s_map.get(0x75);
                    if (value != null && value.length > 0) {
                        historyInfo.setEventid(value[0] & 0xff);
                        MyLogger.getLogger(TAG).debug("Eventid:" + historyInfo.getEventid());
                    }
                }
                if (s_map.containsKey(0x74)) {
                    byte[] value = s_map.get(0x74);
                    if (value != null && value.length > 0) {
                        historyInfo.setSource(value[0] & 0xff);
                    }
                }
                if (s_map.containsKey(0x76)) {
                    byte[] value = s_map.get(0x76);
                    if (value != null && value.length > 0) {
                        // The source id must be two bytes long; a shorter value makes value[1]
                        // throw.
                        historyInfo.setSourceid(BytesUtilsBE.twoBytesToInt(value[0], value[1]));
                    }
                }
                if (s_map.containsKey(0x80)) {
                    byte[] value = s_map.get(0x80);
                    if (value != null && value.length > 0) {
                        int year = value[0] & 0xff;
                        int month = value[1] & 0xff;
                        String monthStr = month < 10 ? ("0" + month) : ("" + month);
                        int day = value[2] & 0xff;
                        String dayStr = day < 10 ? ("0" + day) : ("" + day);
                        int hourse = value[3] & 0xff;
                        String hourseStr = hourse < 10 ? ("0" + hourse) : ("" + hourse);
                        int min = value[4] & 0xff;
                        String minStr = min < 10 ? ("0" + min) : ("" + min);
                        int sec = value[5] & 0xff;
                        String secStr = sec < 10 ? ("0" + sec) : ("" + sec);
                        String time = "20" + year + monthStr + dayStr + hourseStr + minStr + secStr;
                        long utc = DingUtils.getTimestampByFormat(time, "yyyyMMddHHmmss");
                        MyLogger.getLogger(TAG).debug("---time:" + utc);
                        historyInfo.setTime(utc);
                    }
                }
            }
            historyInfoArrayList.add(historyInfo);
            // The cursor always moves 22 bytes, whatever tags were found in the record.
            passwordLen = passwordLen + 22;
        }
        return historyInfoArrayList;

    }

    /**
     * 按16字节分段异或解密返回的数据，拆分保存到map
     *
     * @param prefix        生成异或密钥所用的key
     * @param strInParamMap 生成异或密钥所用的数据
     */
    public static HashMap<Integer, byte[]> decryptData16(final byte[] encryptData,
                                                         final String prefix,
                                                         final String strInParamMap) {
        MyLogger.getLogger(TAG).debug("StackL2 decryptData");
        if (encryptData == null || encryptData.length < 2) {
            return null;
        }
        int encryLen = encryptData.length;
        // Rounds up to whole 16-byte blocks. 20 bytes give (19 / 16) + 1 = 2 blocks and a 32-byte
        // buffer; exactly 16 bytes give 1 block.
        int segementNum = (encryLen - 1) / 16 + 1;
        byte[] encry = new byte[segementNum * 16];
        // Java already zero-fills new arrays, so this loop changes nothing; the tail past encryLen
        // is zero padding either way.
        for (int i = 0; i < encry.length; ++i) {
            encry[i] = 0;
        }
        int indx = 0;
        System.arraycopy(encryptData, 0, encry, indx, encryptData.length);
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] ret = new byte[0];

        byte[] localOffset = new byte[0];
        try {
            // The XOR block is AESUtil.encryptEcb applied with prefix as first argument and the
            // bytes of strInParamMap as second. If it fails, null is returned before any data is
            // touched.
            localOffset = AESUtil.encryptEcb(prefix, strInParamMap.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        /* 解密数据 */
        MyLogger.getLogger(TAG).debug("data:" + DingTextUtils.bytesToHexString(encryptData));
        // The first 16 bytes of localOffset are XORed into every block, so localOffset must be at
        // least 16 bytes. Because XOR undoes itself, the same routine applied to plaintext would
        // produce the ciphertext.
        for (int i = 0; i < (encry.length / 16); i++) {
            MyLogger.getLogger(TAG).debug("i:" + i);
            MyLogger.getLogger(TAG).debug("offset:" + indx);
            for (int n = 0; n < 16; n++) {
                encry[indx + n] ^= localOffset[n];
            }
            if (localOffset != null) {
                indx += 16;
            }
        }
        MyLogger.getLogger(TAG).debug("ret byte:" + BytesUtilsBE.toSpacedHexString(ret));
        byte[] needValueTemp = new byte[encryLen];
        // The padding is cut off again, so the parser sees exactly encryLen bytes.
        System.arraycopy(encry, 0, needValueTemp, 0, needValueTemp.length);
        // Turning the plain bytes into a map is left to BleStack.parseOriginalDataToMap. Only the
        // AES step above is guarded by a catch; a throw from this call leaves the method.
        map.putAll(BleStack.parseOriginalDataToMap(needValueTemp));

        return map;
    }


    /**
     * 按32字节分段异或解密返回的数据，拆分保存到map
     *
     * @param prefix        与时间戳拼接后生成异或密钥
     * @param timestamp     通讯当前锁的时间戳
     * @param strInParamMap 生成异或密钥所用的key
     */
    public static HashMap<Integer, byte[]> decryptData32(final byte[] encryptData,
                                                         final String prefix,
                                                         final long timestamp,
                                                         final String strInParamMap) {
        MyLogger.getLogger(TAG).debug("StackL2 decryptData");
        if (encryptData == null || encryptData.length < 2) {
            return null;
        }
        int encryLen = encryptData.length;
        // Rounds up to whole 32-byte blocks. 40 bytes give (39 / 32) + 1 = 2 blocks and a 64-byte
        // buffer.
        int segementNum = (encryLen - 1) / 32 + 1;
        byte[] encry = new byte[segementNum * 32];
        for (int i = 0; i < encry.length; ++i) {
            encry[i] = 0;
        }
        int indx = 0;
        System.arraycopy(encryptData, 0, encry, indx, encryptData.length);
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] ret = new byte[0];
        // The XOR block depends on the lock's timestamp. prefix and the decimal timestamp are
        // joined, so prefix "ab" and timestamp 1234 give "ab1234". Its bytes are then encrypted
        // with strInParamMap as encryptEcb's first argument.
        String temp = prefix + timestamp;
        try {
            byte[] offset = AESUtil.encryptEcb(strInParamMap, temp.getBytes());
            /* 解密数据 */
            MyLogger.getLogger(TAG).debug("data:" + DingTextUtils.bytesToHexString(encryptData));
            for (int i = 0; i < (encry.length / 32); i++) {
                MyLogger.getLogger(TAG).debug("i:" + i);
                MyLogger.getLogger(TAG).debug("offset:" + indx);
                // encryptEcb's output must hold at least 32 bytes. Its first 32 bytes are XORed
                // into every block.
                for (int n = 0; n < 32; n++) {
                    encry[indx + n] ^= offset[n];
                }
                if (offset != null) {
                    indx += 32;
                }
            }
            MyLogger.getLogger(TAG).debug("ret byte:" + BytesUtilsBE.toSpacedHexString(ret));
            // The zero padding is trimmed so that only the original encryLen bytes reach the
            // parser.
            byte[] needValueTemp = new byte[encryLen];
            System.arraycopy(encry, 0, needValueTemp, 0, needValueTemp.length);
            map.putAll(BleStack.parseOriginalDataToMap(needValueTemp));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return map;
    }

    /**
     * 解析TLV数据上报的告警记录
     */
    public static ArrayList<WarnHistoryInfo> parseWarnHistoryList(byte[] setValues) {

        MyLogger.getLogger(TAG).debug("stack2 parseWarnHistoryList2 byte:" + BytesUtilsBE.toSpacedHexString(setValues));
        if (setValues == null || setValues.length < 2) {
            return null;
        }
        HashMap<Integer, byte[]> map = parseParamMap(setValues);
        // The records sit under key 159 (0x9F). If that key is absent, null is returned.
        setValues = map.get(159);
        MyLogger.getLogger(TAG).debug("stack2 parseWarnHistoryList2 warnData:" + BytesUtilsBE.toSpacedHexString(setValues));
        if (setValues == null) {
            return null;
        }
        ArrayList<WarnHistoryInfo> historyInfoArrayList = new ArrayList<>();
        int passwordLen = 0;
        // Each record is 13 bytes: tag 0x75 with one value byte (4) and tag 0x80 with six time
        // bytes (9). The data must be a multiple of 13 long, or the last arraycopy throws.
        while (setValues.length - passwordLen > 0) {
            byte[] setValue = new byte[13];
            System.arraycopy(setValues, passwordLen, setValue, 0, 13);
            WarnHistoryInfo historyInfo = new WarnHistoryInfo();
            // parseTlvMap keeps the first occurrence of each tag and skips a value whose length
            // runs past the 13-byte window.
            HashMap<Integer, byte[]> s_map = parseTlvMap(setValue);
            if (s_map != null) {
                if (s_map.containsKey(0x75)) {
                    byte[] value = s_map.get(0x75);
                    if (value != null && value.length > 0) {
                        historyInfo.setEventid(value[0] & 0xff);
                        MyLogger.getLogger(TAG).debug("parseWarnHistoryList2 Eventid:" + historyInfo.getEventid());
                    }
                }
                if (s_map.containsKey(0x80)) {
                    byte[] value = s_map.get(0x80);
                    if (value != null && value.length > 0) {
                        int year = value[0] & 0xff;
                        int month = value[1] & 0xff;
                        String monthStr = month < 10 ? ("0" + month) : ("" + month);
                        int day = value[2] & 0xff;
                        String dayStr = day < 10 ? ("0" + day) : ("" + day);
                        int hourse = value[3] & 0xff;
                        String hourseStr = hourse < 10 ? ("0" + hourse) : ("" + hourse);
                        int min = value[4] & 0xff;
                        String minStr = min < 10 ? ("0" + min) : ("" + min);
                        int sec = value[5] & 0xff;
                        String secStr = sec < 10 ? ("0" + sec) : ("" + sec);
                        // The year byte gets a "20" prefix and the other fields are zero-padded,
                        // then the string is parsed as yyyyMMddHHmmss.
                        String time = "20" + year + monthStr + dayStr + hourseStr + minStr + secStr;
                        long utc = DingUtils.getTimestampByFormat(time, "yyyyMMddHHmmss");
                        MyLogger.getLogger(TAG).debug("parseWarnHistoryList2 " + "---time:" + utc);
                        historyInfo.setTime(utc);
                        MyLogger.getLogger(TAG).debug("parseWarnHistoryList2 " + "UTC_Time" + historyInfo.getTime());
                    }
                }
                // setValue is always 13 bytes, so parseTlvMap never returns null here and the
                // cursor always advances.
                passwordLen = passwordLen + 13;
            }
            historyInfoArrayList.add(historyInfo);
        }

        return historyInfoArrayList;
    }

    /**
     * 解析tlv类型指纹列表
     */
    public static ArrayList<FingerPrintInfo> parseFingerprintList(byte[] pwdBytes) {
        MyLogger.getLogger(TAG).debug("parseFpList stack2 pwdBytes byte:" + BytesUtilsBE.toSpacedHexString(pwdBytes));
        if (pwdBytes == null || pwdBytes.length < 2) {
            return null;
        }
        /* 第一步解析外层TLV */
        ArrayList<FingerPrintInfo> fps = new ArrayList<>();
        HashMap<Integer, byte[]> map = parseParamMap(pwdBytes);
        // Same nesting as parsePasswordList: key 0x45 outside, then the record data under key 0xb1
        // inside. Both keys must be present.
        pwdBytes = map.get(0x45);
        /* 第二步解析内层TLV */
        map = parseParamMap(pwdBytes);
        /* 第三步取其中的数据段解析 */
        pwdBytes = map.get(0xb1);
        int passwordLen = 0;
        // Each record is id (3 + 2), then a state field (3 + 1), then a permission TLV of variable
        // length. The 3-byte skips pass over tags and lengths without checking them.
        while (pwdBytes.length - passwordLen > 0) {
            FingerPrintInfo info = new FingerPrintInfo();
            /* 跳过key和2字节长度 */
            passwordLen += 3;
            byte[] idByte = new byte[2];
            System.arraycopy(pwdBytes, passwordLen, idByte, 0, 2);
            passwordLen += 2;
            info.setId(BytesUtilsBE.twoBytesToInt(idByte[0], idByte[1]));


            byte[] pwStateByte = new byte[1];
            passwordLen += 3;
            System.arraycopy(pwdBytes, passwordLen, pwStateByte, 0, 1);
            int state = pwStateByte[0] & 0xff;
            // Lock state 1 maps to fp_state 2 and lock state 2 maps to 5. Any other value leaves
            // fp_state at the bean's default.
            if (state == 1) {
                info.setFp_state(2);
            } else if (state == 2) {
                info.setFp_state(5);
            }
            passwordLen++;

            int map_key = pwdBytes[passwordLen] & 0xff;
            passwordLen++;
            // The permission TLV's length decides how far the cursor jumps, and so where the next
            // fingerprint record begins.
            int map_len = BytesUtilsBE.twoBytesToInt(pwdBytes[passwordLen], pwdBytes[passwordLen + 1]);
            passwordLen += 2;
            byte[] map_value = new byte[map_len];
            System.arraycopy(pwdBytes, passwordLen, map_value, 0, map_len);
            passwordLen += map_len;

            MyLogger.getLogger(TAG).info("parseFpList permissionData:" + BytesUtilsBE.toSpacedHexString(map_value));
            HashMap<Integer, byte[]> smap = parseParamMap(map_value);
            MyLogger.getLogger(TAG).info("parseFpList permissionMap:" + smap);
            YDPermission permission = new YDPermission();
            // Key 76 must be present with at least one byte. Status 2 additionally needs keys 77
            // and 78 with six bytes each.
            permission.setStatus(smap.get(76)[0] & 0xff);


            if (permission.getStatus() == 2) {
                byte[] beginByte = smap.get(77);
                int b_year = beginByte[0] & 0xff;
                int b_monty = beginByte[1] & 0xff;
                int b_day = beginByte[2] & 0xff;
                int b_house = beginByte[3] & 0xff;
                int b_min = beginByte[4] & 0xff;
                int b_sec = beginByte[5] & 0xff;

                String beginDate;
                if (b_monty < 10) {
                    beginDate = "20" + b_year + "0" + b_monty;
                } else {
                    beginDate = "20" + b_year + "" + b_monty;
                }
                if (b_day < 10) {
                    beginDate = beginDate + "0" + b_day;
                } else {
                    beginDate = beginDate + "" + b_day;
                }
                if (b_house < 10) {
                    beginDate = beginDate + "0" + b_house;
                } else {
                    beginDate = beginDate + "" + b_house;
                }
                if (b_min == 0) {
                    beginDate = beginDate + "00";
                } else {
                    if (b_min < 10) {
                        beginDate = beginDate + "0" + b_min;
                    } else {
                        beginDate = beginDate + "" + b_min;
                    }
                }
                if (b_sec == 0) {
                    beginDate = beginDate + "00";
                } else {
                    if (b_sec < 10) {
                        beginDate = beginDate + "0" + b_sec;
                    } else {
                        beginDate = beginDate + "" + b_sec;
                    }
                }
                // Unlike parsePasswordList, getTimestamp's result is multiplied by 1000 before it
                // is stored as the begin time.
                permission.setBegin(Long.valueOf(DingUtils.getTimestamp(beginDate)) * 1000L);

                byte[] endByte = smap.get(78);
                int e_year = endByte[0] & 0xff;
                int e_monty = endByte[1] & 0xff;
                int e_day = endByte[2] & 0xff;
                int e_house = endByte[3] & 0xff;
                int e_min = endByte[4] & 0xff;
                int e_sec = endByte[5] & 0xff;

                String endDate;
                if (e_monty < 10) {
                    endDate = "20" + e_year + "0" + e_monty;
                } else {
                    endDate = "20" + e_year + "" + e_monty;
                }
                if (e_day < 10) {
                    endDate = endDate + "0" + e_day;
                } else {
                    endDate = endDate + "" + e_day;
                }
                if (e_house < 10) {
                    endDate = endDate + "0" + e_house;
                } else {
                    endDate = endDate + "" + e_house;
                }
                if (e_min == 0) {
                    endDate = endDate + "00";
                } else {
                    if (e_min < 10) {
                        endDate = endDate + "0" + e_min;
                    } else {
                        endDate = endDate + "" + e_min;
                    }
                }
                if (e_sec == 0) {
                    endDate = endDate + "00";
                } else {
                    if (e_sec < 10) {
                        endDate = endDate + "0" + e_sec;
                    } else {
                        endDate = endDate + "" + e_sec;
                    }
                }

                // The end time is scaled by 1000 like the begin time. No permission_state is
                // derived for fingerprints.
                permission.setEnd(Long.valueOf(DingUtils.getTimestamp(endDate)) * 1000L);
                MyLogger.getLogger(TAG).debug("Fp date is: " + endDate);

            }
            // Every record gets a permission object. Only status-2 records carry begin and end
            // values.
            info.setPermission(permission);

            fps.add(info);
        }

        return fps;
    }
}
