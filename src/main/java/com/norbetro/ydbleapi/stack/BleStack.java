/*
 * Builds the byte frames sent to a lock over BLE and parses the frames that come back. Each
 * command builder packs its fields into a map of tag to value and serializes the map as TLV
 * records (1-byte tag, 2-byte length, value). A signing step then appends a 0x09 record holding
 * two CRC16 values. The payload is XORed with a keystream from AESUtil.encryptEcb, wrapped by a
 * StackL2 builder that gets the same second-resolution timestamp, and framed by StackL1.packFrame.
 * Older builders use xorEncrypt32, which seeds the keystream with part of the uuid plus the
 * timestamp; the newer ones use xorEncrypt16. Received notifications pile up in the static
 * receiveBuffer until StackL1 yields a whole frame, and then the buffer is cleared.
 */
package com.norbetro.ydbleapi.stack;

import android.text.TextUtils;

import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.LockPasswordInfo;
import com.norbetro.ydbleapi.security.AESUtil;
import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.DingUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A holder of static helpers only; the single piece of mutable state is receiveBuffer, which is
 * shared by every caller in the process.
 */
public class BleStack {
    /**
     * Used as the padding block and keystream period in xorEncrypt32; encryptBlekeyWithToken also
     * requires a token of exactly this many bytes.
     */
    public static final int BLOCK_SIZE = 32;
    public static final String TAG = "BleStack";
    /**
     * Bytes received but not yet consumed. parseReceivedData appends to it and sets it to null
     * after it returns an ACK or a parsed command.
     */
    public static byte[] receiveBuffer;

    /**
     * Packs one 64-byte key record under tag 93: id at 0–1, token at 2–33, AES secret at 34–49,
     * permission status at 50, default flag at 51, begin time at 52–57 and end time at 58–63. The
     * token must give at least 32 bytes and the secret at least 16 when encoded with getBytes().
     * Shorter values make System.arraycopy throw, and longer ones are cut off. The record is
     * signed with aesSecret, XORed by xorEncrypt32 and wrapped as an add-service L2 message.
     */
    public static byte[] buildBleKeyCommand(BleKeyInfo bleKey, String uuid, String aesSecret) {
        byte[] mac = new byte[2];
        byte[] byte5 = new byte[6];
        HashMap<Integer, byte[]> map = new HashMap();
        byte[] value = new byte[64];

        // 蓝牙钥匙id
        mac = BytesUtilsBE.shortToBytes(bleKey.getId());
        MyLogger.getLogger(TAG).debug("bleKey.id:" + bleKey.getId());
        // The two id bytes come from BytesUtilsBE.shortToBytes, so any id bits above 16 are lost.
        System.arraycopy(mac, 0, value, 0, 2);
        // 蓝牙钥匙token
        System.arraycopy(bleKey.getToken().getBytes(), 0, value, 2, 32);
        // 蓝牙钥匙秘钥
        System.arraycopy(bleKey.getAesSecret().getBytes(), 0, value, 34, 16);
        // 蓝牙钥匙是否永久
        byte[] permission = BytesUtilsBE.byteToBytes(bleKey.getPermission_status());
        MyLogger.getLogger(TAG).debug("ble key status:" + bleKey.getPermission_status());
        System.arraycopy(permission, 0, value, 50, 1);
        // 蓝牙钥匙是否默认
        byte[] default_key = BytesUtilsBE.byteToBytes(bleKey.getIs_default());
        System.arraycopy(default_key, 0, value, 51, 1);
        // 蓝牙钥匙起始时间
        long beginTime = bleKey.getPermission().getBegin();
        // 有效期为非永久
        if (bleKey.getPermission_status() != 1) {
            // Any permission status other than 1 writes the six date fields, each cut to one byte
            // by the cast; status 1 writes six zero bytes instead.
            byte5[0] = (byte) DingUtils.getYear(beginTime);
            byte5[1] = (byte) DingUtils.getMonth(beginTime);
            byte5[2] = (byte) DingUtils.getDay(beginTime);
            byte5[3] = (byte) DingUtils.getHour(beginTime);
            byte5[4] = (byte) DingUtils.getMinute(beginTime);
            byte5[5] = (byte) DingUtils.getSecond(beginTime);

            StringBuffer beginTimeBytes = new StringBuffer();
            for (int i = 0; i < byte5.length; i++) {
                beginTimeBytes.append(byte5[i]);
            }
            MyLogger.getLogger(TAG).info("beginTimeBytes:" + beginTimeBytes.toString());
        }
        // 永久
        else {
            byte5[0] = 0;
            byte5[1] = 0;
            byte5[2] = 0;
            byte5[3] = 0;
            byte5[4] = 0;
            byte5[5] = 0;
            MyLogger.getLogger(TAG).info("beginTimeBytes:" + "000000");
        }
        // byte5 is reused for the end time, so the begin bytes must be copied into value before it
        // is overwritten below.
        System.arraycopy(byte5, 0, value, 52, 6);
        // 蓝牙钥匙终止时间
        long endTime = bleKey.getPermission().getEnd();
        // 有效期为非永久
        if (bleKey.getPermission_status() != 1) {
            byte5[0] = (byte) DingUtils.getYear(endTime);
            byte5[1] = (byte) DingUtils.getMonth(endTime);
            byte5[2] = (byte) DingUtils.getDay(endTime);
            byte5[3] = (byte) DingUtils.getHour(endTime);
            byte5[4] = (byte) DingUtils.getMinute(endTime);
            byte5[5] = (byte) DingUtils.getSecond(endTime);

            StringBuffer endTimeBytes = new StringBuffer();
            for (int i = 0; i < byte5.length; i++) {
                endTimeBytes.append(byte5[i]);
            }
            MyLogger.getLogger(TAG).info("endTimeBytes:" + endTimeBytes.toString());
        }
        // 永久
        else {
            byte5[0] = 0;
            byte5[1] = 0;
            byte5[2] = 0;
            byte5[3] = 0;
            byte5[4] = 0;
            byte5[5] = 0;
            MyLogger.getLogger(TAG).info("endTimeBytes:" + "000000");
        }
        System.arraycopy(byte5, 0, value, 58, 6);
        // The map holds this single entry, so the signed payload is one 67-byte TLV (3 header
        // bytes plus 64) followed by the 7-byte signature record.
        map.put(93, value);
        MyLogger.getLogger(TAG).debug("ret:" + 64);
        byte[] originalData = constructSignedOriginalData(map, aesSecret);

        // The timestamp is in whole seconds. The same value seeds the keystream and goes into the
        // L2 message, so the two must come from this one variable.
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        // uuid.substring(10) drops the first ten characters and throws
        // StringIndexOutOfBoundsException when uuid is shorter than 10.
        byte[] encryptData = xorEncrypt32(originalData, aesSecret, uuid.substring(10), timeStamp);
        byte[] l2Data = StackL2.buildBleAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("构建蓝牙钥匙命令成功");

        MyLogger.getLogger(TAG).debug("write blekeydata:" + DingTextUtils.bytesToHexString(l1Data));
        return l1Data;
    }

    /**
     * 构建同步蓝牙钥匙列表命令
     */
    public static byte[] buildSyncBleKeyIdsCommand(ArrayList<Integer> intIds, String uuid, String aesSecret) {
        // Sends the list of key ids under tag 162 through the request-remote-service L2 message
        // rather than the add-service one.
        byte[] mac;
        HashMap<Integer, byte[]> map = new HashMap<>();
        // Two bytes per id; an empty list gives a zero-length id block, but the wrapper below is
        // still written.
        byte[] otherMacBytes = new byte[intIds.size() * 2];
        int index = 0;
        for (int i = 0; i < intIds.size(); i++) {
            mac = BytesUtilsBE.shortToBytes(intIds.get(i));
            MyLogger.getLogger(TAG).debug("bleKeyId:" + intIds.get(i));
            System.arraycopy(mac, 0, otherMacBytes, index, 2);
            index = index + 2;
        }

        // Builds a nested TLV by hand: tag 0x45 with length n+3 wraps tag 0x46 with length n, then
        // the n id bytes. For ids [5, 7], n is 4 and the array is 10 bytes: 0x45, length 7, 0x46,
        // length 4, then the two 2-byte ids.
        byte[] bytes1 = new byte[otherMacBytes.length + 6];
        bytes1[0] = 0x45;
        bytes1[3] = 0x46;
        System.arraycopy(BytesUtilsBE.shortToBytes(otherMacBytes.length + 3), 0, bytes1, 1, 2);
        System.arraycopy(BytesUtilsBE.shortToBytes(otherMacBytes.length), 0, bytes1, 4, 2);
        System.arraycopy(otherMacBytes, 0, bytes1, 6, otherMacBytes.length);
        map.put(162, bytes1);
        MyLogger.getLogger(TAG).debug("ret:" + (otherMacBytes.length + 6));
        byte[] originalData = constructSignedOriginalData(map, aesSecret);
        MyLogger.getLogger(TAG).debug("blekey ids data:" + DingTextUtils.bytesToHexString(originalData));

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt32(originalData, aesSecret, uuid.substring(10), timeStamp);
        byte[] l2Data = StackL2.buildRequestRemoteService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("构建同步蓝牙钥匙ID列表命令成功");
        return l1Data;
    }

    /**
     * 构建用户密码的下发命令
     */
    public static byte[] buildAddPasswordCommand(LockPasswordInfo ownerpwd, String uuid, String aesSecret) {
        // Packs a 22-byte password record under tag 85 and sends it over the old protocol: signed
        // with aesSecret, XORed by xorEncrypt32.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] byte1 = new byte[6];
        byte[] byte22 = new byte[6];
        // Layout: id at 0–1, six password bytes at 2–7, status at 8, default flag at 9, begin time
        // at 10–15, end time at 16–21. getPwdValue() must encode to at least 6 bytes, or the
        // arraycopy below throws.
        byte[] ownerPwdinfo = new byte[22];

        //用户id
        System.arraycopy(BytesUtilsBE.shortToBytes(ownerpwd.getId()), 0, ownerPwdinfo, 0, 2);
        //密码值
        System.arraycopy(ownerpwd.getPwdValue().getBytes(), 0, ownerPwdinfo, 2, 6);
        //是否有效期
        System.arraycopy(BytesUtilsBE.byteToBytes(ownerpwd.getStatus()), 0, ownerPwdinfo, 8, 1);
        // Byte 8 comes from ownerpwd.getStatus(), while the zero-or-date choice below reads
        // ownerpwd.getPermission().getStatus().
        MyLogger.getLogger(TAG).debug("addpwd.getStatus():" + ownerpwd.getStatus());
        //是否默认
        System.arraycopy(BytesUtilsBE.byteToBytes(ownerpwd.getIs_default()), 0, ownerPwdinfo, 9, 1);

        //用户起始有效期
        long begintime = ownerpwd.getPermission().getBegin() / 1000;
        // The begin time was already divided by 1000 above, so DingUtils receives seconds.
        // Permission status 1 writes six zero bytes instead of a date.
        if (ownerpwd.getPermission().getStatus() == 1) {
            byte1[0] = 0;
            byte1[1] = 0;
            byte1[2] = 0;
            byte1[3] = 0;
            byte1[4] = 0;
            byte1[5] = 0;
        } else {
            MyLogger.getLogger(TAG).debug("beginTime:" + begintime);
            byte1[0] = (byte) DingUtils.getYear(begintime);
            MyLogger.getLogger(TAG).debug("---year:" + DingUtils.getYear(begintime));
            byte1[1] = (byte) DingUtils.getMonth(begintime);
            MyLogger.getLogger(TAG).debug("---month:" + DingUtils.getMonth(begintime));
            byte1[2] = (byte) DingUtils.getDay(begintime);
            byte1[3] = (byte) DingUtils.getHour(begintime);
            byte1[4] = (byte) DingUtils.getMinute(begintime);
            byte1[5] = (byte) DingUtils.getSecond(begintime);
            MyLogger.getLogger(TAG).debug("---day:" + DingUtils.getDay(begintime));
            MyLogger.getLogger(TAG).debug("---hour:" + DingUtils.getHour(begintime));
            MyLogger.getLogger(TAG).debug("---minute:" + DingUtils.getMinute(begintime));
        }

        System.arraycopy(byte1, 0, ownerPwdinfo, 10, 6);

        //用户终止时间
        long endTime = ownerpwd.getPermission().getEnd() / 1000;

        if (ownerpwd.getPermission().getStatus() == 1) {
            byte22[0] = 0;
            byte22[1] = 0;
            byte22[2] = 0;
            byte22[3] = 0;
            byte22[4] = 0;
            byte22[5] = 0;
        } else {
            byte22[0] = (byte) DingUtils.getYear(endTime);
            byte22[1] = (byte) DingUtils.getMonth(endTime);
            byte22[2] = (byte) DingUtils.getDay(endTime);
            byte22[3] = (byte) DingUtils.getHour(endTime);
            byte22[4] = (byte) DingUtils.getMinute(endTime);
            byte22[5] = (byte) DingUtils.getSecond(endTime);
        }
        System.arraycopy(byte22, 0, ownerPwdinfo, 16, 6);

        // The map has a single entry, so the signed payload is 25 bytes of TLV plus the 7-byte
        // signature record, 32 bytes in all. That length takes the exact-multiple path in
        // xorEncrypt32.
        map.put(85, ownerPwdinfo);

        MyLogger.getLogger(TAG).debug("ret:" + 22);
        byte[] originalData = constructSignedOriginalData(map, aesSecret);
        MyLogger.getLogger(TAG).debug("owner pwd data:" + originalData.length);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt32(originalData, aesSecret, uuid.substring(10), timeStamp);
        byte[] l2Data = StackL2.buildBleAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("构建下发密码命令成功");

        return l1Data;
    }

    /**
     * 构建蓝牙钥匙id命令
     */
    public static byte[] buildBleKeyIdCommand(int bleKeyId, String uuid, String aesSecret) {
        // Sends only a 2-byte key id under tag 95 through the new-protocol add-service message.
        byte[] mac = new byte[2];
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] value = new byte[2];

        // 蓝牙钥匙id
        mac = BytesUtilsBE.shortToBytes(bleKeyId);
        MyLogger.getLogger(TAG).debug("bleKey.id:" + bleKeyId);
        System.arraycopy(mac, 0, value, 0, 2);

        map.put(95, value);
        MyLogger.getLogger(TAG).debug("ret:" + 2);
        // The signature is keyed with the uuid string, not with aesSecret.
        byte[] originalData = constructSignedOriginalData(map, uuid);

        MyLogger.getLogger(TAG).debug("originalData blekeydata:" + DingTextUtils.bytesToHexString(originalData));

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        // uuid goes in as xorEncrypt16's blekey argument and aesSecret as its uuid argument, so
        // the keystream is AESUtil.encryptEcb(uuid, aesSecret bytes).
        byte[] encryptData = xorEncrypt16(originalData, uuid, aesSecret, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("构建蓝牙钥匙命令成功");

        MyLogger.getLogger(TAG).debug("write blekeydata:" + DingTextUtils.bytesToHexString(l1Data));
        return l1Data;
    }

    /**
     * 构建删除用户密码命令
     */
    public static byte[] buildDeletePasswordCommand(int userPwdId, String uuid, String aesSecret) {
        // Old-protocol delete: a 2-byte password id under tag 86, signed with aesSecret, XORed by
        // xorEncrypt32, wrapped as an add-service message.
        byte[] mac = new byte[2];
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] value = new byte[2];

        // 密码id
        mac = BytesUtilsBE.shortToBytes(userPwdId);
        MyLogger.getLogger(TAG).debug("deletepwd.id:" + userPwdId);
        System.arraycopy(mac, 0, value, 0, 2);

        map.put(86, value);
        MyLogger.getLogger(TAG).debug("ret:" + 2);
        byte[] originalData = constructSignedOriginalData(map, aesSecret);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt32(originalData, aesSecret, uuid.substring(10), timeStamp);
        byte[] l2Data = StackL2.buildBleAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("构建删除密码命令成功");
        return l1Data;
    }

    /**
     * 构建结束远程服务回执命令
     */
    public static byte[] buildFinRemoteServiceCommand(String uuid, String aesSecret, int type, int respond) {
        // Replies to the remote-service flow: a 4-byte type under tag 130 and a one-byte response
        // under tag 1. The order of the two records follows the HashMap's iteration order, not the
        // order of the put calls.
        HashMap<Integer, byte[]> tlvMap = new HashMap<>();

        byte[] typeBytes = BytesUtilsBE.intToBytes(type);
        tlvMap.put(130, typeBytes);

        byte[] repondBytes = BytesUtilsBE.byteToBytes(respond);
        tlvMap.put(1, repondBytes);
        byte[] originalData = constructSignedOriginalData(tlvMap, aesSecret);

        long timeIntValue = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] bytesl2Encrypt = xorEncrypt32(originalData, aesSecret, uuid.substring(10), timeIntValue);

        byte[] l2message = StackL2.buildEncryptData(0x9a, bytesl2Encrypt, timeIntValue);//0x9a终止远程服务回执
        MyLogger.getLogger(TAG).debug("FinRemoteServiceRsp l2.length:" + l2message.length);
        byte[] l1stream = StackL1.packFrame(l2message);

        MyLogger.getLogger(TAG).debug("构建FinRemoteServiceRsp命令成功");
        return l1stream;
    }

    /**
     * 构建开锁命令
     */
    public static byte[] buildUnlockCommand(BleKeyInfo token, int lock_type, int onOff) {
        // Returns null when the key, its token or its uuid is missing or empty, so callers must
        // check for null before writing the frame.
        if (token == null || TextUtils.isEmpty(token.getToken()) || TextUtils.isEmpty(token.getUuid())) {
            return null;
        }
        byte[] encryptData = null;
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        // encryptBlekeyWithToken returns null unless the token encodes to exactly 32 bytes, and
        // that null is passed on to StackL2.buildUnlock.
        encryptData = encryptBlekeyWithToken(token.getToken().getBytes(), token.getAesSecret(), token.getUuid().substring(10), timeStamp);
        // The lock type is offset by 0xff before it reaches L2; for example, lock_type 1 becomes
        // 256.
        byte[] l2Data = StackL2.buildUnlock(token.getId(), encryptData, lock_type + 0xff, onOff, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("unlock blekeydata:" + DingTextUtils.bytesToHexString(l1Data));
        return l1Data;
    }

    /**
     * Frames the bare set command from StackL2 with no TLV payload, signature or encryption.
     */
    public static byte[] buildSimpleCommand(final int cmd) {
        final byte[] l2Data = StackL2.buildSetCommand(cmd);
        return StackL1.packFrame(l2Data);
    }

    /**
     * Runs the same two steps as buildSimpleCommand.
     */
    public static byte[] buildSimpleCommandAlt(final int cmd) {
        final byte[] l2Data = StackL2.buildSetCommand(cmd);
        return StackL1.packFrame(l2Data);
    }

    /**
     * The TLVs and the command record go out unsigned and unencrypted, after an L2 header built
     * for type 145.
     */
    public static byte[] buildSignedMapCommand(final HashMap<Integer, byte[]> tlvMap, final int cmd) {
        final byte[] data = constructUnsignedData(tlvMap, cmd);
        final byte[] l2 = StackL2.buildHeader(145);
        // The header bytes come first, then the TLV data, and the joined array is framed as a
        // single L1 frame.
        final byte[] merged = BytesUtilsBE.concatBytes(l2, data);
        return StackL1.packFrame(merged);
    }


    /**
     * No TLV, signing or XOR step happens here; StackL2.buildSendUuid lays out the secret and the
     * MAC address itself.
     */
    public static byte[] buildKeyPairCommand(String aesSecret, String macaddress) {


        byte[] l2Data = StackL2.buildSendUuid(aesSecret, macaddress);
        byte[] l1Data = StackL1.packFrame(l2Data);

        return l1Data;
    }

    /**
     * Frames a single-value set command from StackL2 with no payload processing in this class.
     */
    public static byte[] buildIntCommand(final int arg) {
        final byte[] l2Data = StackL2.buildSetValueCommand(arg);
        return StackL1.packFrame(l2Data);
    }

    //使用动态密钥的发送数据命令
    public static byte[] buildMapCommand(String uuid, String aesSecret, int cmd, HashMap<Integer, byte[]> map) {
        // Unlike constructSignedOriginalData, this adds the 0x0a command record holding cmd before
        // the signature. The result is then XORed by xorEncrypt32 and sent as L2 type 145.
        byte[] originalData = constructOriginalData(map, aesSecret, cmd);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt32(originalData, aesSecret, uuid.substring(10), timeStamp);
        byte[] l2Data = StackL2.buildEncryptData(145, encryptData, timeStamp);
        return StackL1.packFrame(l2Data);
    }

    //构造动态秘钥拼接数据
    public static byte[] xorEncrypt32(byte[] originalData, String blekey, String uuid, long timeStamp) {
        if (originalData == null) {
            MyLogger.getLogger(TAG).debug("originalData is null");
            return null;
        }
        byte[] encryptOut = null;
        byte[] ret = {};
        // The seed is the uuid text followed by the decimal seconds. For example, "AB" and
        // 1700000000 give "AB1700000000".
        String keySeed = uuid + timeStamp;
        byte[] rawKey = {};
        try {
            rawKey = AESUtil.encryptEcb(blekey, keySeed.getBytes());
            MyLogger.getLogger(TAG).debug("out: " + rawKey.length);
            // Three cases: lengths of 32 or more that are not a multiple of 32, exact multiples of
            // 32, and anything shorter than 32.
            if (originalData.length >= BLOCK_SIZE) {
                if (0 != (originalData.length % BLOCK_SIZE)) {
                    ret = new byte[originalData.length];
                    // The data is padded up to the next multiple of 32; for example, 40 bytes
                    // become a 64-byte tmp. After the XOR, only the first 40 bytes are copied into
                    // ret, so the output length equals the input length.
                    byte[] tmp = new byte[(originalData.length / BLOCK_SIZE + 1) * BLOCK_SIZE];
                    System.arraycopy(originalData, 0, tmp, 0, originalData.length);
                    // fill zero.
                    for (int i = originalData.length; i < tmp.length; i++) {
                        tmp[i] = 0;
                    }
                    encryptOut = new byte[tmp.length];

                    for (int i = 0; i < tmp.length; i++) {
                        encryptOut[i] = (byte) (tmp[i] ^ rawKey[i % BLOCK_SIZE]);
                    }
                    System.arraycopy(encryptOut, 0, ret, 0, originalData.length);
                    MyLogger.getLogger(TAG).debug("ret>32: " + DingTextUtils.bytesToHexString(ret) + ret.length);
                } else {
                    encryptOut = new byte[originalData.length];
                    ret = new byte[originalData.length];
                    for (int i = 0; i < originalData.length; i++) {
                        encryptOut[i] = (byte) (originalData[i] ^ rawKey[i % BLOCK_SIZE]);
                    }
                    System.arraycopy(encryptOut, 0, ret, 0, originalData.length);
                }
            } else {
                byte[] newData = null;
                // Short input always gives exactly 32 bytes. A 10-byte input returns 32 bytes
                // whose last 22 are plain keystream bytes, because they were XORed with zero
                // padding.
                ret = new byte[BLOCK_SIZE];
                newData = new byte[BLOCK_SIZE];
                System.arraycopy(originalData, 0, newData, 0, originalData.length);
                // fill zero.
                for (int i = originalData.length; i < newData.length; i++) {
                    newData[i] = 0;
                }
                // rawKey is XORed in place and returned as ret, so the key array itself becomes
                // the output.
                encryptOut = rawKey;
                for (int i = 0; i < BLOCK_SIZE; i++) {
                    encryptOut[i] = (byte) (encryptOut[i] ^ newData[i]);
                }
                ret = encryptOut;
                MyLogger.getLogger(TAG).debug("ret<32: " + DingTextUtils.bytesToHexString(ret) + ret.length);
            }
        } catch (Exception e) {
            MyLogger.getLogger(TAG).error("encryptEbc error: " + e);
            e.printStackTrace();
        }
        return ret;
    }


    //先把blekey和token加密-拼接动态秘钥用的
    public static byte[] encryptBlekeyWithToken(byte[] token, String blekey, String uuid, long timeStamp) {
        byte[] encryptData = null;
        if (token == null) {
            MyLogger.getLogger(TAG).error("blekey is null");
            return encryptData;
        }
        if (token.length != BLOCK_SIZE) {
            MyLogger.getLogger(TAG).error("blekey is invalide, length=" + token.length);
            return encryptData;
        }
        String keySeed = uuid + timeStamp;
        try {
            encryptData = AESUtil.encryptEcb(blekey, keySeed.getBytes());
        } catch (Exception e) {
            MyLogger.getLogger(TAG).error("encryptEbc error: " + e);
            return null;
        }

        for (int i = 0; i < token.length; i++) {
            encryptData[i] = (byte) (encryptData[i] ^ token[i]);
        }
        return encryptData;
    }

    //16拼接动态秘钥
    public static byte[] xorEncrypt16(byte[] originalData, String blekey, String uuid, long timeStamp) {
        if (originalData == null) {
            MyLogger.getLogger(TAG).debug("originalData is null");
            return null;
        }
        byte[] encryptOut = null;
        byte[] ret = {};

        byte[] rawKey = {};
        try {
            rawKey = AESUtil.encryptEcb(blekey, uuid.getBytes());
            MyLogger.getLogger(TAG).debug("out: " + rawKey.length);
            if (originalData.length >= 16) {
                if (0 != (originalData.length % 16)) {
                    ret = new byte[originalData.length];
                    // A length that is not a multiple of 16 is padded to the next one; for
                    // example, 20 bytes become a 32-byte tmp. The result is trimmed back to 20
                    // bytes.
                    byte[] tmp = new byte[(originalData.length / 16 + 1) * 16];
                    System.arraycopy(originalData, 0, tmp, 0, originalData.length);
                    // fill zero.
                    for (int i = originalData.length; i < tmp.length; i++) {
                        tmp[i] = 0;
                    }
                    encryptOut = new byte[tmp.length];

                    for (int i = 0; i < tmp.length; i++) {
                        encryptOut[i] = (byte) (tmp[i] ^ rawKey[i % 16]);
                    }
                    System.arraycopy(encryptOut, 0, ret, 0, originalData.length);
                    MyLogger.getLogger(TAG).debug("ret>16: " + DingTextUtils.bytesToHexString(ret) + ret.length);
                } else {
                    encryptOut = new byte[originalData.length];
                    ret = new byte[originalData.length];
                    for (int i = 0; i < originalData.length; i++) {
                        encryptOut[i] = (byte) (originalData[i] ^ rawKey[i % 16]);
                    }
                    System.arraycopy(encryptOut, 0, ret, 0, originalData.length);
                }
            } else {
                byte[] newData = null;
                // Input shorter than 16 bytes always gives 16 bytes. rawKey is XORed in place and
                // returned, so a 5-byte input leaves 11 trailing keystream bytes unchanged.
                ret = new byte[16];
                newData = new byte[16];
                System.arraycopy(originalData, 0, newData, 0, originalData.length);
                // fill zero.
                for (int i = originalData.length; i < newData.length; i++) {
                    newData[i] = 0;
                }
                encryptOut = rawKey;
                for (int i = 0; i < 16; i++) {
                    encryptOut[i] = (byte) (encryptOut[i] ^ newData[i]);
                }
                ret = encryptOut;
                MyLogger.getLogger(TAG).debug("ret<16: " + DingTextUtils.bytesToHexString(ret) + ret.length);
            }
        } catch (Exception e) {
            MyLogger.getLogger(TAG).error("encryptEbc error: " + e);
            e.printStackTrace();
        }
        return ret;
    }

    //使用新协议的开锁动态秘钥
    public static byte[] encryptNewProtocolBlekey(String aesKey, String blekey) {
        byte[] encryptData = null;
        if (aesKey == null) {
            MyLogger.getLogger(TAG).error("blekey is null");
            return encryptData;
        }
        if (aesKey.length() != 16) {
            MyLogger.getLogger(TAG).error("blekey is invalide, length=" + aesKey.length());
            return encryptData;
        }
        try {
            encryptData = AESUtil.encryptEcb(aesKey, blekey.getBytes());
        } catch (Exception e) {
            MyLogger.getLogger(TAG).error("encryptEbc error: " + e);
            return null;
        }

        // The 32-hex-digit constant gives a 16-byte mask, so encryptData must be at least 16 bytes
        // long. Changing the constant changes every unlock value this produces.
        byte[] mask = BytesUtilsBE.hexStringToBytesCompact("01000000000000000079756E64696E67");
        for (int i = 0; i < mask.length; i++) {
            encryptData[i] = (byte) (encryptData[i] ^ mask[i]);
        }
        MyLogger.getLogger(TAG).error("encryptNewProtocolBlekey :" + DingTextUtils.bytesToHexString(encryptData));
        return encryptData;
    }

    /**
     * Reads TLV records one after another (1-byte tag, 2-byte length, value) into a map keyed by
     * the unsigned tag. When a tag repeats, the later value replaces the earlier one. A truncated
     * record makes System.arraycopy throw. For example, 01 00 01 05 09 ... gives {1: [05]} and
     * then stops.
     */
    public static HashMap<Integer, byte[]> parseOriginalDataToMap(byte[] originalData) {
        MyLogger.getLogger(TAG).debug("originalDataToMap");
        MyLogger.getLogger(TAG).debug("ret:" + DingTextUtils.bytesToHexString(originalData));
        HashMap<Integer, byte[]> map = new HashMap<>();

        int index = 0;
        while (originalData.length - index > 0) {
            byte[] key = new byte[1];
            byte[] lengthBytes = new byte[2];
            System.arraycopy(originalData, index, key, 0, 1);
            int keyData = key[0] & 0xFF;
            index++;
            MyLogger.getLogger(TAG).debug("key:" + keyData);
            // Parsing stops at tag 0x09, the signature record that the construct methods write
            // last, so the signature bytes and anything after them never reach the map.
            if (keyData == 0x09) {
                break;
            }
            System.arraycopy(originalData, index, lengthBytes, 0, 2);
            index += 2;
            int length = BytesUtilsBE.twoBytesToInt(lengthBytes[0], lengthBytes[1]);
            byte[] valueData = new byte[length];
            System.arraycopy(originalData, index, valueData, 0, length);
            index += length;
            MyLogger.getLogger(TAG).debug("length:" + length);
            MyLogger.getLogger(TAG).debug("valueData" + DingTextUtils.bytesToHexString(valueData));
            map.put(keyData, valueData);
        }
        return map;
    }

    /**
     * Appends the new notification to receiveBuffer and asks StackL1 for a frame. A null result
     * leaves the bytes buffered for the next call. An ACK clears the buffer and returns a BleAck.
     * A frame with CRC error flags leads to resynchronisation. Any other frame is decoded by
     * StackL2 and the buffer is cleared.
     */
    public static BleMessage parseReceivedData(byte[] data) {
        receiveBuffer = DingUtils.concatBytes(receiveBuffer, data);
        MyLogger.getLogger(TAG).debug("BleStack parse data: " + DingTextUtils.bytesToHexString(receiveBuffer));
        BleMessage l1Result = StackL1.parseMessage(receiveBuffer);
        MyLogger.getLogger(TAG).debug("BleStack parse StackL1 ok");
        if (null == l1Result) {
            MyLogger.getLogger(TAG).debug("BleStack parse L1 return null");
            return null;
        }

        // Message type 1 is answered at once, and any bytes buffered after the ACK are discarded
        // with the rest of the buffer.
        if (l1Result.messageType == 1) {
            //如果回复的是ACK则直接返回即可
            MyLogger.getLogger(TAG).debug("BleStack commond BleMessage.MSG_TYPE_ACK");
            receiveBuffer = null;
            return new BleAck(l1Result.seqId);
        }
        // CRC错误时丢弃缓冲数据直到下一个0xAB帧头
        while (l1Result != null && l1Result.flags == 3) {
            MyLogger.getLogger(TAG).error("ERROR_CODE_CRC_ERROR");

            byte[] headByte = {(byte) 0xAB};
            byte[] buffer = null;
            buffer = DingUtils.removeBytes(receiveBuffer, headByte);
            receiveBuffer = buffer;

            for (byte byteTemp : buffer) {
                int intVal = byteTemp & 0xFF;
                if (intVal != 0xAB) {
                    byte[] byteVal = {byteTemp};
                    receiveBuffer = DingUtils.removeBytes(receiveBuffer, byteVal);
                }
            }
            l1Result = StackL1.parseMessage(receiveBuffer);
        }
        // no whole frame after the damaged one (yet): what is left waits for the next notification
        if (null == l1Result) {
            return null;
        }
        // The cast assumes that any non-ACK result from StackL1 is a BleCommand. parseCommand runs
        // once for this log line and again for the returned value.
        MyLogger.getLogger(TAG).debug("BleStack start parse StackL2" + StackL2.parseCommand((BleCommand) l1Result).cmdId);
        // The buffer is cleared before returning, so a single parse yields one command, and any
        // bytes beyond it in the buffer are dropped.
        receiveBuffer = null;
        return StackL2.parseCommand((BleCommand) l1Result);
    }

    /**
     * Frames the device-status message that StackL2.buildSetDeviceStatus builds from cmd and the
     * raw map; nothing is signed or XORed here.
     */
    public static byte[] buildRawCommand(final int cmd, final HashMap<Integer, byte[]> tlvMap) {
        final byte[] l2 = StackL2.buildSetDeviceStatus(cmd, tlvMap);
        return StackL1.packFrame(l2);
    }

    /**
     * The tag is cut to one byte by the cast, and the length is written with shortToBytes. For
     * example, tag 0x55 with 22 data bytes gives 25 bytes. Null data throws NullPointerException.
     */
    public static byte[] encodeTlv(final int tag, final byte[] data) {
        byte[] ret = new byte[data.length + 3];
        ret[0] = (byte) tag;
        System.arraycopy(BytesUtilsBE.shortToBytes(data.length), 0, ret, 1, 2);
        System.arraycopy(data, 0, ret, 3, data.length);
        return ret;
    }

    /**
     * Serializes the map's TLVs and then the 4-byte command record 0x0a, length 1, cmd. For
     * example, a map holding {0x80: 6 bytes} gives 9 + 4 = 13 bytes. Both loops walk the same
     * unchanged map, so the sizing pass and the copy pass see the same order.
     */
    public static byte[] constructUnsignedData(final HashMap<Integer, byte[]> tlvMap, final int cmd) {
        int tlvLength = 0;
        for (Map.Entry<Integer, byte[]> item : tlvMap.entrySet()) {
            tlvLength += encodeTlv(item.getKey(), item.getValue()).length;
        }
        tlvLength += 4;
        final byte[] data = new byte[tlvLength];
        int pos = 0;

        for (Map.Entry<Integer, byte[]> item : tlvMap.entrySet()) {
            byte[] tlvValue = encodeTlv(item.getKey(), item.getValue());
            System.arraycopy(tlvValue, 0, data, pos, tlvValue.length);
            pos += tlvValue.length;
        }

        //命令类型
        final int commandType = 0x0a;
        data[pos] = (byte) commandType;
        ++pos;

        System.arraycopy(BytesUtilsBE.shortToBytes(1), 0, data, pos, 2);
        pos += 2;

        System.arraycopy(BytesUtilsBE.byteToBytes(cmd), 0, data, pos, 1);

        MyLogger.getLogger(TAG).debug("constructUnsignOriginalData: " + DingTextUtils.bytesToHexString(data) + tlvLength);

        return data;
    }

    /**
     * Serializes only the TLVs, with no command record and no signature; an empty map gives an
     * empty array.
     */
    public static byte[] concatMapValues(final HashMap<Integer, byte[]> tlvMap) {
        int tlvLength = 0;
        for (Map.Entry<Integer, byte[]> item : tlvMap.entrySet()) {
            tlvLength += encodeTlv(item.getKey(), item.getValue()).length;
        }
        final byte[] data = new byte[tlvLength];
        int pos = 0;
        for (Map.Entry<Integer, byte[]> item : tlvMap.entrySet()) {
            byte[] tlvValue = encodeTlv(item.getKey(), item.getValue());
            System.arraycopy(tlvValue, 0, data, pos, tlvValue.length);
            pos += tlvValue.length;
        }

        return data;
    }

    /**
     * Frames StackL2's disconnect message, which has no payload from this class.
     */
    public static byte[] buildDefaultCommand() {
        final byte[] l2Data = StackL2.buildDisconnect();
        return StackL1.packFrame(l2Data);
    }

    /**
     * Runs the same unsigned, unencrypted steps as buildSignedMapCommand, with L2 header type 145.
     */
    public static byte[] buildSignedMapCommandV2(final HashMap<Integer, byte[]> tlvMap, final int cmd) {
        final byte[] data = constructUnsignedData(tlvMap, cmd);
        final byte[] l2 = StackL2.buildHeader(145);
        final byte[] merged = BytesUtilsBE.concatBytes(l2, data);
        return StackL1.packFrame(merged);
    }

    //使用uuid和动态密钥的校时命令
    public static byte[] buildTimeSyncCommand(String macaddress, String myaeskey, long weekTime) {
        // Sends the given time as six date bytes under tag 0x80, with command byte 0x14.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] value = new byte[6];

        // 校时时间
        long currentTime = weekTime / 1000;
        byte utcyear = (byte) DingUtils.getYear(currentTime);
        byte utcmonth = (byte) DingUtils.getMonth(currentTime);
        byte utcday = (byte) DingUtils.getDay(currentTime);
        byte utchours = (byte) DingUtils.getHour(currentTime);
        byte utcminute = (byte) DingUtils.getMinute(currentTime);
        byte utcsecond = (byte) DingUtils.getSecond(currentTime);

        value[0] = utcyear;
        MyLogger.getLogger(TAG).debug("000year:" + DingUtils.getYear(currentTime));
        value[1] = utcmonth;
        MyLogger.getLogger(TAG).debug("000month:" + DingUtils.getMonth(currentTime));
        value[2] = utcday;
        value[3] = utchours;
        value[4] = utcminute;
        value[5] = utcsecond;

        map.put(0x80, value);

        byte[] l1V = null;
        // With a key, the payload is signed with myaeskey, XORed by xorEncrypt32 with
        // macaddress.substring(10) and wrapped as L2 type 145. Without a key, the unsigned TLVs
        // and the command record are framed directly, with no L2 header.
        if (null != myaeskey) {
            byte[] originalData = constructOriginalData(map, myaeskey, 0x14);
            long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
            MyLogger.getLogger(TAG).debug("timeStamp:" + timeStamp);
            MyLogger.getLogger(TAG).debug("utctime originalData:" + BytesUtilsBE.toSpacedHexString(originalData));
            byte[] encryptData = xorEncrypt32(originalData, myaeskey, macaddress.substring(10), timeStamp);
            byte[] l2Data = StackL2.buildEncryptData(145, encryptData, timeStamp);
            l1V = StackL1.packFrame(l2Data);
        } else {
            byte[] data = constructUnsignedData(map, 0x14);
            l1V = StackL1.packFrame(data);
        }

        return l1V;
    }

    /**
     * Output layout: the map's TLVs, then 0x0a, 00 01, cmd, then 0x09, 00 04, then CRC16 over
     * (TLVs + command record + blekey bytes), then CRC16 over (TLVs + command record). Total
     * length is the TLV length plus 11. For example, {0x80: 6 bytes} gives 13 bytes that are
     * signed and 20 bytes in all.
     */
    public static byte[] constructOriginalData(HashMap<Integer, byte[]> tlvMap, String blekey, int cmd) {
        //value byte array length
        int tlvLength = 0;
        //key list
        for (Map.Entry<Integer, byte[]> item : tlvMap.entrySet()) {
            tlvLength += encodeTlv(item.getKey(), item.getValue()).length;
        }
        tlvLength += (4 + 7);
        final byte[] data = new byte[tlvLength];
        int pos = 0;

        //添加map类型的tlv
        for (Map.Entry<Integer, byte[]> item : tlvMap.entrySet()) {
            byte[] tlvValue = encodeTlv(item.getKey(), item.getValue());
            System.arraycopy(tlvValue, 0, data, pos, tlvValue.length);
            pos += tlvValue.length;
        }

        //tlv value: 2 byte, 1
        final int commandType = 0x0a;
        data[pos] = (byte) commandType;
        ++pos;

        System.arraycopy(BytesUtilsBE.shortToBytes(1), 0, data, pos, 2);
        pos += 2;

        //tlv value: 1 byte
        System.arraycopy(BytesUtilsBE.byteToBytes(cmd), 0, data, pos, 1);
        ++pos;

        // Holds the first tlvLength-7 bytes, that is the TLVs and the command record, which are
        // exactly the bytes both CRCs cover.
        byte[] dataUnsign2 = new byte[tlvLength - 7];
        System.arraycopy(data, 0, dataUnsign2, 0, tlvLength - 7);
        MyLogger.getLogger(TAG).debug("dataUnsign2 length:" + dataUnsign2.length);

        //签名
        final int secretKey = 0x09;
        data[pos] = (byte) secretKey;
        ++pos;

        //签名的长度
        System.arraycopy(BytesUtilsBE.shortToBytes(4), 0, data, pos, 2);
        pos += 2;

        //数据拼接秘钥
        byte[] dataUnsign1 = new byte[dataUnsign2.length + blekey.getBytes().length];
        System.arraycopy(dataUnsign2, 0, dataUnsign1, 0, dataUnsign2.length);
        System.arraycopy(blekey.getBytes(), 0, dataUnsign1, dataUnsign2.length, blekey.getBytes().length);
        MyLogger.getLogger(TAG).debug("dataUnsign1 length:" + dataUnsign1.length);

        //带秘钥的crc校验
        int secretUnsign = CRC16.calculate(dataUnsign1);
        byte[] secretUnsignData = BytesUtilsBE.shortToBytes(secretUnsign);
        MyLogger.getLogger(TAG).debug("signLow: " + DingTextUtils.bytesToHexString(secretUnsignData) + secretUnsignData.length);

        System.arraycopy(secretUnsignData, 0, data, pos, 2);
        pos += 2;

        //不带秘钥的crc校验
        secretUnsign = CRC16.calculate(dataUnsign2);
        secretUnsignData = BytesUtilsBE.shortToBytes(secretUnsign);
        MyLogger.getLogger(TAG).debug("signHigh: " + DingTextUtils.bytesToHexString(secretUnsignData) + secretUnsignData.length);

        System.arraycopy(secretUnsignData, 0, data, pos, 2);
        pos += 2;

        MyLogger.getLogger(TAG).debug("constructOriginalData: " + DingTextUtils.bytesToHexString(data) + tlvLength);

        return data;
    }

    /**
     * Same signature scheme as constructOriginalData, but with no 0x0a command record, so the
     * length is the TLV length plus 7. For example, tag 93 with 64 bytes gives 67 + 7 = 74. TLVs
     * follow the HashMap's iteration order, and the CRCs cover that exact order.
     */
    public static byte[] constructSignedOriginalData(HashMap<Integer, byte[]> tlvMap, String blekey) {
        MyLogger.getLogger(TAG).debug("map size:" + tlvMap.size());
        int tlvLength = 0;
        for (Map.Entry<Integer, byte[]> item : tlvMap.entrySet()) {
            tlvLength += encodeTlv(item.getKey(), item.getValue()).length;
            MyLogger.getLogger(TAG).debug("length:" + tlvLength);
        }
        //key 7 byte : 长度 2 byte + 秘钥 4 byte + type 1 byte
        tlvLength += 7;
        final byte[] data = new byte[tlvLength];
        int pos = 0;

        //添加map类型的tlv
        for (Map.Entry<Integer, byte[]> item : tlvMap.entrySet()) {
            byte[] tlvValue = encodeTlv(item.getKey(), item.getValue());
            System.arraycopy(tlvValue, 0, data, pos, tlvValue.length);
            pos += tlvValue.length;
        }

        // These are the signed bytes: every TLV, with nothing of the signature record.
        byte[] dataUnsign2 = new byte[tlvLength - 7];
        System.arraycopy(data, 0, dataUnsign2, 0, tlvLength - 7);

        //数据拼接秘钥
        byte[] dataUnsign1 = new byte[dataUnsign2.length + blekey.getBytes().length];
        System.arraycopy(dataUnsign2, 0, dataUnsign1, 0, dataUnsign2.length);
        System.arraycopy(blekey.getBytes(), 0, dataUnsign1, dataUnsign2.length, blekey.getBytes().length);

        MyLogger.getLogger(TAG).debug("dataUnsign1 length:" + dataUnsign1.length);
        MyLogger.getLogger(TAG).debug("dataUnsign2 length:" + dataUnsign2.length);

        //签名
        final int secretKey = 0x09;
        data[pos] = (byte) secretKey;
        ++pos;

        //签名的长度
        System.arraycopy(BytesUtilsBE.shortToBytes(4), 0, data, pos, 2);
        pos += 2;

        //带秘钥的crc校验
        int secretUnsign = CRC16.calculate(dataUnsign1);
        byte[] secretUnsignData = BytesUtilsBE.shortToBytes(secretUnsign);
        MyLogger.getLogger(TAG).debug("signLow: " + DingTextUtils.bytesToHexString(secretUnsignData) + secretUnsignData.length);

        System.arraycopy(secretUnsignData, 0, data, pos, 2);
        pos += 2;

        //不带秘钥的crc校验
        secretUnsign = CRC16.calculate(dataUnsign2);
        secretUnsignData = BytesUtilsBE.shortToBytes(secretUnsign);
        MyLogger.getLogger(TAG).debug("signHigh: " + DingTextUtils.bytesToHexString(secretUnsignData) + secretUnsignData.length);

        System.arraycopy(secretUnsignData, 0, data, pos, 2);
        pos += 2;

        MyLogger.getLogger(TAG).debug("constructOriginalData2: " + tlvLength);

        return data;
    }

    //新协议下开锁协议
    public static byte[] buildUnlockCommandWithChallenge(BleKeyInfo token, String challengecode, int lock_type, int onOff) {
        // Returns null when the key, its token or its uuid is missing or empty.
        if (token == null || TextUtils.isEmpty(token.getToken()) || TextUtils.isEmpty(token.getUuid())) {
            return null;
        }
        byte[] encryptData = null;
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        MyLogger.getLogger(TAG).error("challengecode:" + challengecode);
        // Characters from index 16 on become the AES key. A 32-character token leaves 16, which
        // passes the length check in encryptNewProtocolBlekey. A token shorter than 16 characters
        // throws, and any other remainder length gives null.
        encryptData = encryptNewProtocolBlekey(token.getToken().substring(16), challengecode);
        // The lock type is offset by 0xff here as well, and the result goes to buildUnlockAlt
        // instead of buildUnlock.
        byte[] l2Data = StackL2.buildUnlockAlt(token.getId(), encryptData, lock_type + 0xff, onOff, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("unlock blekeydata:" + DingTextUtils.bytesToHexString(l1Data));
        return l1Data;
    }

    /**
     * Frames the short header from StackL2 with no payload.
     */
    public static byte[] buildNoArgCommand() {
        final byte[] l2Data = StackL2.buildShortHeader();
        return StackL1.packFrame(l2Data);
    }

    /**
     * Builds the same 64-byte record under tag 93 as buildBleKeyCommand, with the same size rules
     * for token and secret. The difference is the new-protocol path: the signature is keyed with
     * uuid, the payload is XORed by xorEncrypt16 and it is wrapped as a new-protocol add-service
     * message.
     */
    public static byte[] buildBleKeyCommandV2(BleKeyInfo bleKey, String uuid, String aesSecret) {
        byte[] mac = new byte[2];
        byte[] byte5 = new byte[6];
        HashMap<Integer, byte[]> map = new HashMap();
        byte[] value = new byte[64];

        // 蓝牙钥匙id
        mac = BytesUtilsBE.shortToBytes(bleKey.getId());
        MyLogger.getLogger(TAG).debug("bleKey.id:" + bleKey.getId());
        System.arraycopy(mac, 0, value, 0, 2);
        // 蓝牙钥匙token
        System.arraycopy(bleKey.getToken().getBytes(), 0, value, 2, 32);
        // 蓝牙钥匙秘钥
        System.arraycopy(bleKey.getAesSecret().getBytes(), 0, value, 34, 16);
        // 蓝牙钥匙是否永久
        byte[] permission = BytesUtilsBE.byteToBytes(bleKey.getPermission_status());
        MyLogger.getLogger(TAG).debug("ble key status:" + bleKey.getPermission_status());
        System.arraycopy(permission, 0, value, 50, 1);
        // 蓝牙钥匙是否默认
        byte[] default_key = BytesUtilsBE.byteToBytes(bleKey.getIs_default());
        System.arraycopy(default_key, 0, value, 51, 1);
        // 蓝牙钥匙起始时间
        long beginTime = bleKey.getPermission().getBegin();
        // 有效期为非永久
        if (bleKey.getPermission_status() != 1) {
            byte5[0] = (byte) DingUtils.getYear(beginTime);
            byte5[1] = (byte) DingUtils.getMonth(beginTime);
            byte5[2] = (byte) DingUtils.getDay(beginTime);
            byte5[3] = (byte) DingUtils.getHour(beginTime);
            byte5[4] = (byte) DingUtils.getMinute(beginTime);
            byte5[5] = (byte) DingUtils.getSecond(beginTime);

            StringBuffer beginTimeBytes = new StringBuffer();
            for (int i = 0; i < byte5.length; i++) {
                beginTimeBytes.append(byte5[i]);
            }
            MyLogger.getLogger(TAG).info("beginTimeBytes:" + beginTimeBytes.toString());
        }
        // 永久
        else {
            byte5[0] = 0;
            byte5[1] = 0;
            byte5[2] = 0;
            byte5[3] = 0;
            byte5[4] = 0;
            byte5[5] = 0;
            MyLogger.getLogger(TAG).info("beginTimeBytes:" + "000000");
        }
        System.arraycopy(byte5, 0, value, 52, 6);
        // 蓝牙钥匙终止时间
        long endTime = bleKey.getPermission().getEnd();
        // 有效期为非永久
        if (bleKey.getPermission_status() != 1) {
            byte5[0] = (byte) DingUtils.getYear(endTime);
            byte5[1] = (byte) DingUtils.getMonth(endTime);
            byte5[2] = (byte) DingUtils.getDay(endTime);
            byte5[3] = (byte) DingUtils.getHour(endTime);
            byte5[4] = (byte) DingUtils.getMinute(endTime);
            byte5[5] = (byte) DingUtils.getSecond(endTime);

            StringBuffer endTimeBytes = new StringBuffer();
            for (int i = 0; i < byte5.length; i++) {
                endTimeBytes.append(byte5[i]);
            }
            MyLogger.getLogger(TAG).info("endTimeBytes:" + endTimeBytes.toString());
        }
        // 永久
        else {
            byte5[0] = 0;
            byte5[1] = 0;
            byte5[2] = 0;
            byte5[3] = 0;
            byte5[4] = 0;
            byte5[5] = 0;
            MyLogger.getLogger(TAG).info("endTimeBytes:" + "000000");
        }
        System.arraycopy(byte5, 0, value, 58, 6);
        map.put(93, value);
        MyLogger.getLogger(TAG).debug("ret:" + 64);
        // The signature key here is the uuid string; the old-protocol builder uses aesSecret.
        byte[] originalData = constructSignedOriginalData(map, uuid);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, uuid, aesSecret, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("构建蓝牙钥匙命令成功");

        MyLogger.getLogger(TAG).debug("write blekeydata:" + DingTextUtils.bytesToHexString(l1Data));
        return l1Data;
    }


    /**
     * 构建删除指纹命令
     */
    public static byte[] buildDeleteFingerprintCommand(int fingerprintId, String uuid, String aesSecret) {
        // A 2-byte fingerprint id under tag 0x51, signed with uuid, XORed by xorEncrypt16 and sent
        // as a new-protocol add-service message.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] byte1 = new byte[2];

        System.arraycopy(BytesUtilsBE.shortToBytes(fingerprintId), 0, byte1, 0, 2);
        map.put(0x51, byte1);

        byte[] originalData = constructSignedOriginalData(map, uuid);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, uuid, aesSecret, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);
        MyLogger.getLogger(TAG).error("构建删除指纹命令成功");
        return l1Data;
    }

    //构建向门锁发关于指纹模板的所有数据命令
    public static byte[] buildDoorFingerprintCommand(String uuid, String aesSecret, int comm, int template_offset, int data_crc, int template_block_number, byte[] template_number) {
        // For comm 0x23, the block number goes under tag 0xd8; any other comm puts a fixed 1 under
        // tag 0x49. The same map then takes a 4-byte offset (0x38), a 2-byte CRC (0x39) and the
        // template bytes (0x41). constructOriginalData adds comm as the command record.
        HashMap<Integer, byte[]> tlv = new HashMap<>();
        //唯一id
        if (0x23 == comm) {
            byte[] tlv1 = BytesUtilsBE.shortToBytes(template_block_number);
            tlv.put(0xd8, tlv1);
        } else {
            byte[] tlv1 = BytesUtilsBE.shortToBytes(1);
            tlv.put(0x49, tlv1);
        }
        byte[] tlv2 = BytesUtilsBE.intToBytes(template_offset);
        tlv.put(0x38, tlv2);

        //crc校验
        byte[] tlv3 = BytesUtilsBE.shortToBytes(data_crc);
        tlv.put(0x39, tlv3);

        //二进制模板
        tlv.put(0x41, template_number);
        byte[] originalData = constructOriginalData(tlv, uuid, comm);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, uuid, aesSecret, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolEncryptData(145, encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);
        MyLogger.getLogger(TAG).error("构建向门锁发关指纹模板具体数据命令成功");
        return l1Data;
    }

    //构建指纹模板总数据
    public static byte[] buildSendFingerprintCommand(String uuid, String aesSecret, int comm, FingerPrintInfo info) {
        // Sends the template header: id under 0x49, a 2-byte data CRC under 0x3e and a 4-byte
        // template length under 0x3f, with comm as the command record. The payload is signed with
        // uuid and XORed by xorEncrypt16.
        HashMap<Integer, byte[]> tlv = new HashMap<>();

        byte[] tlv1 = new byte[2];
        tlv1 = BytesUtilsBE.shortToBytes(info.getId());
        tlv.put(0x49, tlv1);

        byte[] tlv2 = new byte[2];
        tlv2 = BytesUtilsBE.shortToBytes(info.getData_crc());
        tlv.put(0x3e, tlv2);

        byte[] tlv3 = new byte[4];
        tlv3 = BytesUtilsBE.intToBytes(info.getTemplate_length());
        tlv.put(0x3f, tlv3);

        byte[] originalData = constructOriginalData(tlv, uuid, comm);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, uuid, aesSecret, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolEncryptData(145, encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);
        MyLogger.getLogger(TAG).error("构建向门锁发送指纹模板总数据命令成功");
        return l1Data;
    }

    public static byte[] buildTimeSyncCommandV2(String macaddress, String myaeskey, long weekTime) {
        // Same 0x80 time record and 0x14 command as buildTimeSyncCommand, but the branch tests
        // macaddress, not the key.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] value = new byte[6];

        // 校时时间
        long currentTime = weekTime / 1000;
        byte utcyear = (byte) DingUtils.getYear(currentTime);
        byte utcmonth = (byte) DingUtils.getMonth(currentTime);
        byte utcday = (byte) DingUtils.getDay(currentTime);
        byte utchours = (byte) DingUtils.getHour(currentTime);
        byte utcminute = (byte) DingUtils.getMinute(currentTime);
        byte utcsecond = (byte) DingUtils.getSecond(currentTime);

        value[0] = utcyear;
        MyLogger.getLogger(TAG).debug("000year:" + DingUtils.getYear(currentTime));
        value[1] = utcmonth;
        MyLogger.getLogger(TAG).debug("000month:" + DingUtils.getMonth(currentTime));
        value[2] = utcday;
        value[3] = utchours;
        value[4] = utcminute;
        value[5] = utcsecond;

        map.put(0x80, value);

        byte[] l1V = null;
        // With a MAC address, the payload is signed with the MAC text and XORed by
        // xorEncrypt16(MAC as blekey, myaeskey). Otherwise the unsigned data is framed with no L2
        // header.
        if (null != macaddress) {
            byte[] originalData = constructOriginalData(map, macaddress, 0x14);
            long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
            MyLogger.getLogger(TAG).debug("timeStamp:" + timeStamp);
            MyLogger.getLogger(TAG).debug("utctime originalData:" + BytesUtilsBE.toSpacedHexString(originalData));
            byte[] encryptData = xorEncrypt16(originalData, macaddress, myaeskey, timeStamp);
            byte[] l2Data = StackL2.buildNewProtocolEncryptData(145, encryptData, timeStamp);
            l1V = StackL1.packFrame(l2Data);
        } else {
            byte[] data = constructUnsignedData(map, 0x14);
            l1V = StackL1.packFrame(data);
        }

        return l1V;
    }

    //新协议下发用户密码命令
    public static byte[] buildAddPasswordWithPermission(LockPasswordInfo ownerpwd, String uuid, String aesSecret) {
        // Same 22-byte layout as buildAddPasswordCommand, but byte 8 reads
        // getPermission().getStatus(), the same value that chooses zero or real dates. The tag
        // 0x55 equals 85, while signing with uuid and xorEncrypt16 put it on the new protocol.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] byte1 = new byte[6];
        byte[] byte22 = new byte[6];
        byte[] ownerPwdinfo = new byte[22];

        //用户id
        System.arraycopy(BytesUtilsBE.shortToBytes(ownerpwd.getId()), 0, ownerPwdinfo, 0, 2);
        //密码值
        System.arraycopy(ownerpwd.getPwdValue().getBytes(), 0, ownerPwdinfo, 2, 6);
        //是否有效期
        System.arraycopy(BytesUtilsBE.byteToBytes(ownerpwd.getPermission().getStatus()), 0, ownerPwdinfo, 8, 1);
        MyLogger.getLogger(TAG).debug("addpwd.getStatus():" + ownerpwd.getPermission().getStatus());
        //是否默认
        System.arraycopy(BytesUtilsBE.byteToBytes(ownerpwd.getIs_default()), 0, ownerPwdinfo, 9, 1);
        //用户起始有效期
        long begintime = ownerpwd.getPermission().getBegin() / 1000;
        // Permission status 1 gives six zero bytes; any other status gives the begin time in
        // seconds split into date fields.
        if (ownerpwd.getPermission().getStatus() == 1) {
            byte1[0] = 0;
            byte1[1] = 0;
            byte1[2] = 0;
            byte1[3] = 0;
            byte1[4] = 0;
            byte1[5] = 0;
        } else {
            MyLogger.getLogger(TAG).debug("beginTime:" + begintime);
            byte1[0] = (byte) DingUtils.getYear(begintime);
            MyLogger.getLogger(TAG).debug("---year:" + DingUtils.getYear(begintime));
            byte1[1] = (byte) DingUtils.getMonth(begintime);
            MyLogger.getLogger(TAG).debug("---month:" + DingUtils.getMonth(begintime));
            byte1[2] = (byte) DingUtils.getDay(begintime);
            byte1[3] = (byte) DingUtils.getHour(begintime);
            byte1[4] = (byte) DingUtils.getMinute(begintime);
            byte1[5] = (byte) DingUtils.getSecond(begintime);
            MyLogger.getLogger(TAG).debug("---day:" + DingUtils.getDay(begintime));
            MyLogger.getLogger(TAG).debug("---hour:" + DingUtils.getHour(begintime));
            MyLogger.getLogger(TAG).debug("---minute:" + DingUtils.getMinute(begintime));
        }

        System.arraycopy(byte1, 0, ownerPwdinfo, 10, 6);

        //用户终止时间
        long endTime = ownerpwd.getPermission().getEnd() / 1000;

        if (ownerpwd.getPermission().getStatus() == 1) {
            byte22[0] = 0;
            byte22[1] = 0;
            byte22[2] = 0;
            byte22[3] = 0;
            byte22[4] = 0;
            byte22[5] = 0;
        } else {
            byte22[0] = (byte) DingUtils.getYear(endTime);
            byte22[1] = (byte) DingUtils.getMonth(endTime);
            byte22[2] = (byte) DingUtils.getDay(endTime);
            byte22[3] = (byte) DingUtils.getHour(endTime);
            byte22[4] = (byte) DingUtils.getMinute(endTime);
            byte22[5] = (byte) DingUtils.getSecond(endTime);
        }
        System.arraycopy(byte22, 0, ownerPwdinfo, 16, 6);

        map.put(0x55, ownerPwdinfo);

        MyLogger.getLogger(TAG).debug("ret:" + 22);
        byte[] originalData = constructSignedOriginalData(map, uuid);
        MyLogger.getLogger(TAG).debug("owner pwd data:" + originalData.length);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, uuid, aesSecret, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("构建下发密码命令成功");

        return l1Data;
    }

    public static byte[] buildDeletePasswordCommandV2(int userPwdId, String uuid, String aesSecret) {

        byte[] mac = new byte[2];
        // New-protocol delete: tag 0x56, which is 86 as in the old builder, signed with uuid and
        // XORed by xorEncrypt16.
        HashMap<Integer, byte[]> map = new HashMap<>();
        byte[] value = new byte[2];

        // 密码id
        mac = BytesUtilsBE.shortToBytes(userPwdId);
        MyLogger.getLogger(TAG).debug("deletepwd.id:" + userPwdId);
        System.arraycopy(mac, 0, value, 0, 2);

        map.put(0x56, value);
        MyLogger.getLogger(TAG).debug("ret:" + 2);
        byte[] originalData = constructSignedOriginalData(map, uuid);

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, uuid, aesSecret, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);

        MyLogger.getLogger(TAG).debug("构建删除密码命令成功");
        return l1Data;
    }

    //构建结束远程服务回执命令
    public static byte[] buildNewProtocolRemoteRspCommand(String uuid, String aesSecret, int type, int respond) {
        // Same two records as buildFinRemoteServiceCommand, since 0x82 is 130, but signed with
        // uuid, XORed by xorEncrypt16 and wrapped with buildNewProtocolEncryptData.
        HashMap<Integer, byte[]> tlvMap = new HashMap<>();

        byte[] typeBytes = BytesUtilsBE.intToBytes(type);
        tlvMap.put(0x82, typeBytes);

        byte[] repondBytes = BytesUtilsBE.byteToBytes(respond);
        tlvMap.put(0x01, repondBytes);

        byte[] originalData = constructSignedOriginalData(tlvMap, uuid);

        long timeIntValue = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] bytesl2Encrypt = xorEncrypt16(originalData, uuid, aesSecret, timeIntValue);

        byte[] l2message = StackL2.buildNewProtocolEncryptData(0x9a, bytesl2Encrypt, timeIntValue);//0x9a终止远程服务回执
        MyLogger.getLogger(TAG).debug("constructNewProtocolRemoteRsp l2.length:" + l2message.length);
        byte[] l1stream = StackL1.packFrame(l2message);

        MyLogger.getLogger(TAG).debug("构建constructNewProtocolRemoteRsp命令成功");
        return l1stream;
    }


    /**
     * 构建向门锁发送指纹模板保存命令
     */
    public static byte[] buildSaveFpTemplateCommand(String uuid, String aesSecret, int comm, FingerPrintInfo fingerPrintInfo) {

        // Sends the template id under 0x49 and a 22-byte nested block under 0x4b.
        // constructOriginalData adds comm as the command record and signs with uuid; the result is
        // XORed by xorEncrypt16 and sent as type 145.
        HashMap<Integer, byte[]> tlv = new HashMap<>();
        byte[] templateId = BytesUtilsBE.shortToBytes(fingerPrintInfo.getId());
        tlv.put(0x49, templateId);

        // Nested layout: 0x4c, length 1, status at 0–3; 0x4d, length 6, begin at 4–12; 0x4e,
        // length 6, end at 13–21. That is 4 + 9 + 9 = 22 bytes.
        byte[] byte18 = new byte[22];
        byte[] byte2 = new byte[6];
        byte[] byte222 = new byte[6];

        byte18[0] = 0x4c;
        byte[] permitBytes = BytesUtilsBE.shortToBytes(1);
        System.arraycopy(permitBytes, 0, byte18, 1, 2);
        byte[] statusBytes = BytesUtilsBE.byteToBytes(fingerPrintInfo.getPermission().getStatus());
        System.arraycopy(statusBytes, 0, byte18, 3, 1);

        byte18[4] = 0x4d;
        byte[] permitBytes1 = BytesUtilsBE.shortToBytes(6);
        System.arraycopy(permitBytes1, 0, byte18, 5, 2);
        //用户起始有效期
        long begintime = fingerPrintInfo.getPermission().getBegin() / 1000;
        // Status 1 writes six zero bytes in place of the begin date; the end date below follows
        // the same rule.
        if (fingerPrintInfo.getPermission().getStatus() == 1) {
            byte2[0] = 0;
            byte2[1] = 0;
            byte2[2] = 0;
            byte2[3] = 0;
            byte2[4] = 0;
            byte2[5] = 0;
        } else {
            MyLogger.getLogger(TAG).error("constructNewProtocolSaveFpTemplate beginTime:" + begintime);
            byte2[0] = (byte) DingUtils.getYear(begintime);
            MyLogger.getLogger(TAG).error("---year:" + DingUtils.getYear(begintime));
            byte2[1] = (byte) DingUtils.getMonth(begintime);
            MyLogger.getLogger(TAG).error("---month:" + DingUtils.getMonth(begintime));
            byte2[2] = (byte) DingUtils.getDay(begintime);
            byte2[3] = (byte) DingUtils.getHour(begintime);
            byte2[4] = (byte) DingUtils.getMinute(begintime);
            byte2[5] = (byte) DingUtils.getSecond(begintime);
            MyLogger.getLogger(TAG).error("---day:" + DingUtils.getDay(begintime));
            MyLogger.getLogger(TAG).error("---hour:" + DingUtils.getHour(begintime));
            MyLogger.getLogger(TAG).error("---minute:" + DingUtils.getMinute(begintime));
        }
        System.arraycopy(byte2, 0, byte18, 7, 6);

        byte18[13] = 0x4e;
        byte[] permitBytes5 = BytesUtilsBE.shortToBytes(6);
        System.arraycopy(permitBytes5, 0, byte18, 14, 2);
        //用户终止时间
        long endTime = fingerPrintInfo.getPermission().getEnd() / 1000;

        if (fingerPrintInfo.getPermission().getStatus() == 1) {
            byte222[0] = 0;
            byte222[1] = 0;
            byte222[2] = 0;
            byte222[3] = 0;
            byte222[4] = 0;
            byte222[5] = 0;
        } else {
            byte222[0] = (byte) DingUtils.getYear(endTime);
            byte222[1] = (byte) DingUtils.getMonth(endTime);
            byte222[2] = (byte) DingUtils.getDay(endTime);
            byte222[3] = (byte) DingUtils.getHour(endTime);
            byte222[4] = (byte) DingUtils.getMinute(endTime);
            byte222[5] = (byte) DingUtils.getSecond(endTime);
        }
        System.arraycopy(byte222, 0, byte18, 16, 6);

        tlv.put(0x4b, byte18);

        MyLogger.getLogger(TAG).error("constructNewProtocolSaveFpTemplate ret:" + 22);
        byte[] originalData = constructOriginalData(tlv, uuid, comm);
        MyLogger.getLogger(TAG).error("constructNewProtocolSaveFpTemplate owner fp data:" + DingTextUtils.bytesToHexString(originalData));

        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;

        byte[] encryptData = xorEncrypt16(originalData, uuid, aesSecret, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolEncryptData(145, encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);
        MyLogger.getLogger(TAG).error("constructNewProtocolSaveFpTemplate 构建向锁发送指纹模板保存命令成功");
        return l1Data;

    }

    //使用uuid和动态密钥的发送数据命令
    public static byte[] buildMapCommandWithOwner(String macaddress, String myaeskey, int cmd, HashMap<Integer, byte[]> map) {
        // Signs with the MAC text as the key string and adds cmd as the command record. The
        // payload is then XORed by xorEncrypt16 and sent as L2 type 145.
        byte[] l1V = null;
        byte[] originalData = constructOriginalData(map, macaddress, cmd);
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, macaddress, myaeskey, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolEncryptData(145, encryptData, timeStamp);
        l1V = StackL1.packFrame(l2Data);
        return l1V;
    }

    public static byte[] buildMapCommandWithExtra(String macaddress, String myaeskey, int cmd, int autolockMS, String uwbToken, HashMap<Integer, byte[]> map) {
        byte[] l1V = null;
        // The caller's map is modified: entries 0x3a (autolock value) and 0x3b (token bytes) are
        // added or replaced before signing. A null uwbToken throws here.
        byte[] autolockBytes = BytesUtilsBE.byteToBytes(autolockMS);
        map.put(0x3a, autolockBytes);

        byte[] uwbTokenBytes = uwbToken.getBytes();
        map.put(0x3b, uwbTokenBytes);

        byte[] originalData = constructOriginalData(map, macaddress, cmd);
        MyLogger.getLogger(TAG).error("originalData层的数据：" + BytesUtilsBE.toSpacedHexString(originalData));
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, macaddress, myaeskey, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolEncryptData(145, encryptData, timeStamp);
        l1V = StackL1.packFrame(l2Data);
        MyLogger.getLogger(TAG).error("l1层的数据：" + BytesUtilsBE.toSpacedHexString(l1V));
        return l1V;
    }

    // 构建更新指纹命令
    public static byte[] buildUpdateFpCommand(String macaddress, String myaeskey, FingerPrintInfo fingerPrintInfo, int type) {
        // Builds a nested block under 0x90 whose size depends on type. Types 1 and 2 give 9 bytes:
        // 0x49, length 2, id, then 0x6a, length 1, the type value. Type 3 gives 30 bytes: the id
        // record, then 0x4b, length 22, wrapping the same 22-byte permission block as
        // buildSaveFpTemplateCommand. Any other type leaves a zero-length array, so the write just
        // below throws ArrayIndexOutOfBoundsException.
        HashMap<Integer, byte[]> map = new HashMap<>();

        int length = 0;
        if (type == 1 || type == 2) {
            length = 9;
        } else if (type == 3) {
            length = 30;
        }

        byte[] byte2345 = new byte[length];
        byte2345[0] = 0x49;
        byte[] byte3Bytes = BytesUtilsBE.shortToBytes(2);
        System.arraycopy(byte3Bytes, 0, byte2345, 1, 2);

        byte[] fpIdBytes = BytesUtilsBE.shortToBytes(fingerPrintInfo.getId());
        System.arraycopy(fpIdBytes, 0, byte2345, 3, 2);

        // Index 5 is the first byte after the 5-byte id record.
        int index = 5;

        if (type == 1 || type == 2) {
            byte2345[5] = 0x6a;
            byte[] twoByte1Bytes = BytesUtilsBE.shortToBytes(1);
            System.arraycopy(twoByte1Bytes, 0, byte2345, 6, 2);
            // For types 1 and 2, index 8 is the one-byte value of the 0x6a record and the last
            // byte of the 9-byte block.
            index = 8;
        }

        if (type == 1) {
            byte2345[index] = 0x01;
        } else if (type == 2) {
            byte2345[index] = 0x02;
        } else if (type == 3) {
            // For type 3, the 0x4b header starts at index 5. The inner records then fill indexes 8
            // through 29, so the block ends exactly at its 30-byte length.
            byte2345[index] = 0x4b;
            index += 1;
            byte[] twoByte22Bytes = BytesUtilsBE.shortToBytes(22);
            System.arraycopy(twoByte22Bytes, 0, byte2345, index, 2);
            index += 2;
            byte2345[index] = 0x4c;
            index += 1;
            byte[] twoByte1Bytes = BytesUtilsBE.shortToBytes(1);
            System.arraycopy(twoByte1Bytes, 0, byte2345, index, 2);
            index += 2;

            byte[] permitBytes = BytesUtilsBE.byteToBytes(fingerPrintInfo.getPermission().getStatus());
            System.arraycopy(permitBytes, 0, byte2345, index, 1);
            index += 1;

            byte2345[index] = 0x4d;
            index += 1;
            byte[] twoByte6Bytes = BytesUtilsBE.shortToBytes(6);
            System.arraycopy(twoByte6Bytes, 0, byte2345, index, 2);
            index += 2;

            long begintime = fingerPrintInfo.getPermission().getBegin() / 1000;
            byte[] byte2 = new byte[6];
            if (fingerPrintInfo.getPermission().getStatus() == 1) {
                byte2[0] = 0;
                byte2[1] = 0;
                byte2[2] = 0;
                byte2[3] = 0;
                byte2[4] = 0;
                byte2[5] = 0;
            } else {
                MyLogger.getLogger(TAG).error("beginTime:" + begintime);
                byte2[0] = (byte) DingUtils.getYear(begintime);
                MyLogger.getLogger(TAG).error("---year:" + DingUtils.getYear(begintime));
                byte2[1] = (byte) DingUtils.getMonth(begintime);
                MyLogger.getLogger(TAG).error("---month:" + DingUtils.getMonth(begintime));
                byte2[2] = (byte) DingUtils.getDay(begintime);
                byte2[3] = (byte) DingUtils.getHour(begintime);
                byte2[4] = (byte) DingUtils.getMinute(begintime);
                byte2[5] = (byte) DingUtils.getSecond(begintime);
                MyLogger.getLogger(TAG).error("---day:" + DingUtils.getDay(begintime));
                MyLogger.getLogger(TAG).error("---hour:" + DingUtils.getHour(begintime));
                MyLogger.getLogger(TAG).error("---minute:" + DingUtils.getMinute(begintime));
            }
            System.arraycopy(byte2, 0, byte2345, index, 6);
            index += 6;

            byte2345[index] = 0x4e;
            index += 1;
            byte[] twoByte6Bytes2 = BytesUtilsBE.shortToBytes(6);
            System.arraycopy(twoByte6Bytes2, 0, byte2345, index, 2);
            index += 2;

            long endTime = fingerPrintInfo.getPermission().getEnd() / 1000;
            byte[] byte6 = new byte[6];
            if (fingerPrintInfo.getPermission().getStatus() == 1) {
                byte6[0] = 0;
                byte6[1] = 0;
                byte6[2] = 0;
                byte6[3] = 0;
                byte6[4] = 0;
                byte6[5] = 0;
            } else {
                byte6[0] = (byte) DingUtils.getYear(endTime);
                byte6[1] = (byte) DingUtils.getMonth(endTime);
                byte6[2] = (byte) DingUtils.getDay(endTime);
                byte6[3] = (byte) DingUtils.getHour(endTime);
                byte6[4] = (byte) DingUtils.getMinute(endTime);
                byte6[5] = (byte) DingUtils.getSecond(endTime);
            }
            System.arraycopy(byte6, 0, byte2345, index, 6);
        }
        MyLogger.getLogger(TAG).error("constructNewProtocolUpdateFp type:" + type);
        map.put(0x90, byte2345);

        MyLogger.getLogger(TAG).error("constructNewProtocolUpdateFp ret:" + length);
        // Signed with the MAC text as the key string, XORed by xorEncrypt16(MAC, myaeskey) and
        // sent as a new-protocol add-service message.
        byte[] originalData = constructSignedOriginalData(map, macaddress);
        MyLogger.getLogger(TAG).error("constructNewProtocolUpdateFp owner fp data:" + DingTextUtils.bytesToHexString(originalData));
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, macaddress, myaeskey, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);
        MyLogger.getLogger(TAG).error("constructNewProtocolUpdateFp 构建向锁发送更新指纹命令成功");
        return l1Data;
    }

    // 构建更新密码命令
    public static byte[] buildUpdatePwdCommand(LockPasswordInfo pwdInfo, int type, String macaddress, String myaeskey) {
        // Same 9- or 30-byte nested layout as buildUpdateFpCommand, built from the password id and
        // permission under tag 0xa0. Types other than 1, 2 or 3 again leave a zero-length array,
        // so the first write throws.
        HashMap<Integer, byte[]> map = new HashMap<>();

        int length = 0;
        if (type == 1 || type == 2) {
            length = 9;
        } else if (type == 3) {
            length = 30;
        }

        byte[] byte2345 = new byte[length];
        byte2345[0] = 0x49;
        byte[] byte3Bytes = BytesUtilsBE.shortToBytes(2);
        System.arraycopy(byte3Bytes, 0, byte2345, 1, 2);

        byte[] fpIdBytes = BytesUtilsBE.shortToBytes(pwdInfo.getId());
        System.arraycopy(fpIdBytes, 0, byte2345, 3, 2);

        int index = 5;

        if (type == 1 || type == 2) {
            byte2345[5] = 0x6a;
            byte[] twoByte1Bytes = BytesUtilsBE.shortToBytes(1);
            System.arraycopy(twoByte1Bytes, 0, byte2345, 6, 2);
            index = 8;
        }

        if (type == 1) {
            byte2345[index] = 0x01;
        } else if (type == 2) {
            byte2345[index] = 0x02;
        } else if (type == 3) {
            byte2345[index] = 0x4b;
            index += 1;
            byte[] twoByte22Bytes = BytesUtilsBE.shortToBytes(22);
            System.arraycopy(twoByte22Bytes, 0, byte2345, index, 2);
            index += 2;
            byte2345[index] = 0x4c;
            index += 1;
            byte[] twoByte1Bytes = BytesUtilsBE.shortToBytes(1);
            System.arraycopy(twoByte1Bytes, 0, byte2345, index, 2);
            index += 2;

            byte[] permitBytes = BytesUtilsBE.byteToBytes(pwdInfo.getPermission().getStatus());
            System.arraycopy(permitBytes, 0, byte2345, index, 1);
            index += 1;

            byte2345[index] = 0x4d;
            index += 1;
            byte[] twoByte6Bytes = BytesUtilsBE.shortToBytes(6);
            System.arraycopy(twoByte6Bytes, 0, byte2345, index, 2);
            index += 2;

            long begintime = pwdInfo.getPermission().getBegin() / 1000;
            byte[] byte2 = new byte[6];
            if (pwdInfo.getPermission().getStatus() == 1) {
                byte2[0] = 0;
                byte2[1] = 0;
                byte2[2] = 0;
                byte2[3] = 0;
                byte2[4] = 0;
                byte2[5] = 0;
            } else {
                MyLogger.getLogger(TAG).debug("beginTime:" + begintime);
                byte2[0] = (byte) DingUtils.getYear(begintime);
                MyLogger.getLogger(TAG).debug("---year:" + DingUtils.getYear(begintime));
                byte2[1] = (byte) DingUtils.getMonth(begintime);
                MyLogger.getLogger(TAG).debug("---month:" + DingUtils.getMonth(begintime));
                byte2[2] = (byte) DingUtils.getDay(begintime);
                byte2[3] = (byte) DingUtils.getHour(begintime);
                byte2[4] = (byte) DingUtils.getMinute(begintime);
                byte2[5] = (byte) DingUtils.getSecond(begintime);
                MyLogger.getLogger(TAG).debug("---day:" + DingUtils.getDay(begintime));
                MyLogger.getLogger(TAG).debug("---hour:" + DingUtils.getHour(begintime));
                MyLogger.getLogger(TAG).debug("---minute:" + DingUtils.getMinute(begintime));
            }
            System.arraycopy(byte2, 0, byte2345, index, 6);
            index += 6;

            byte2345[index] = 0x4e;
            index += 1;
            byte[] twoByte6Bytes2 = BytesUtilsBE.shortToBytes(6);
            System.arraycopy(twoByte6Bytes2, 0, byte2345, index, 2);
            index += 2;

            long endTime = pwdInfo.getPermission().getEnd() / 1000;
            byte[] byte6 = new byte[6];
            if (pwdInfo.getPermission().getStatus() == 1) {
                byte6[0] = 0;
                byte6[1] = 0;
                byte6[2] = 0;
                byte6[3] = 0;
                byte6[4] = 0;
                byte6[5] = 0;
            } else {
                byte6[0] = (byte) DingUtils.getYear(endTime);
                byte6[1] = (byte) DingUtils.getMonth(endTime);
                byte6[2] = (byte) DingUtils.getDay(endTime);
                byte6[3] = (byte) DingUtils.getHour(endTime);
                byte6[4] = (byte) DingUtils.getMinute(endTime);
                byte6[5] = (byte) DingUtils.getSecond(endTime);
            }
            System.arraycopy(byte6, 0, byte2345, index, 6);
        }
        MyLogger.getLogger(TAG).debug("constructNewProtocolUpdatePwd type:" + type);
        map.put(0xa0, byte2345);

        MyLogger.getLogger(TAG).debug("ret:" + length);
        byte[] originalData = constructSignedOriginalData(map, macaddress);
        MyLogger.getLogger(TAG).debug("constructNewProtocolUpdatePwd owner pwd data:" + DingTextUtils.bytesToHexString(originalData));
        long timeStamp = Calendar.getInstance().getTimeInMillis() / 1000;
        byte[] encryptData = xorEncrypt16(originalData, macaddress, myaeskey, timeStamp);
        byte[] l2Data = StackL2.buildNewProtocolAddService(encryptData, timeStamp);
        byte[] l1Data = StackL1.packFrame(l2Data);
        MyLogger.getLogger(TAG).debug("constructNewProtocolUpdatePwd 构建冻结或解冻密码命令成功");
        return l1Data;
    }

    /**
     * StackL1 builds the ACK frame directly; this call adds no L2 or payload step.
     */
    public static byte[] buildAck(int seqId, boolean success) {
        return StackL1.buildAckHeader(seqId, success);
    }
}
