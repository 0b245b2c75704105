/*
 * Decodes the reply to a device-data upload, command id 0x86, which parseCommand builds for
 * 0x0086. Four optional fields are read from the map: timestamp from 0x03, encrypted payload from
 * 0x08, lock state from the first byte of 0xAD and challenge random bytes from 0xD2. Each is
 * assigned only when its key maps to a non-empty array, so absent data leaves 0 or null.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * 上报设备数据返回
 *
 * POST_DEVICE_ID 0x0086
 */
public class BleCmdPostDeviceRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdPostDeviceRet";
	/*
	上报数据UpData:
	3	timestamp  	Int32u
	8	encrypt_data 	String
	173	lock_state
	210	challenge_random 	String
*/

    public int errorCode = -1;
    public long timeStamp;
    public byte[] encryptData;
    /**
     * Reads 0 both when the lock reports state 0 and when field 0xAD is absent; the two cases
     * cannot be told apart.
     */
    public int lockState;
    public byte[] challengeRandom;

    public BleCmdPostDeviceRet() {
        this.cmdId = 0x86;
    }

    public BleCmdPostDeviceRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0x86;
    }

    public BleCmdPostDeviceRet(int seqId, HashMap<Integer, byte[]> fileds) {
        super(seqId);
        cmdId = 0x86;
        if (fileds != null) {
            int key = 0x03;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("timeStamp: " + DingTextUtils.c(buf));
                    timeStamp = BytesUtilsBE.bytesToIntBE(buf);
                }
            }
            key = 0x08;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("encrypt_data: " + DingTextUtils.c(buf));
                    encryptData = buf;
                }
            }
            key = 0xAD;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    // Unsigned first byte: a 0xAD field holding bytes {0x81, 0x00} gives lockState
                    // 129, and later bytes are ignored.
                    lockState = (int) buf[0] & 0x0ff;
                }
            }
            key = 0xD2;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("challenge random: " + DingTextUtils.c(buf) + ", origin: " + buf);
                    // Stored by reference; the byte array from the map is not copied.
                    challengeRandom = buf;
                }
            }
        }
    }

}
