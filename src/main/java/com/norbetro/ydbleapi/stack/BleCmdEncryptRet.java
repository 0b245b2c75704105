/*
 * Holds the reply to an encrypted-communication command. The caller supplies cmdId, so one class
 * serves more than one command id; parseCommand uses it for 0x8B and 0x91. The field-map
 * constructor reads the error code from key 0x01, the timestamp from 0x03 and the encrypted
 * payload from 0x08. Each is read only when its key is present and non-empty.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * 加密通讯命令返回
 */
public class BleCmdEncryptRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdEncryptRet";
    public int errorCode = -1;
    public long timeStamp;
    /**
     * Holds the same array object that was stored in the field map, since plain assignment copies
     * no bytes, so later changes to that array show here.
     */
    public byte[] encryptData;

    public BleCmdEncryptRet(int cmdId) {
        super();
        this.cmdId = cmdId;
    }

    public BleCmdEncryptRet(int cmdId, int seqId) {
        this.seqId = seqId;
        this.cmdId = cmdId;
    }

    public BleCmdEncryptRet(int cmdId, int seqId, HashMap<Integer, byte[]> fileds) {
        super(seqId);
        this.cmdId = cmdId;
        if (fileds != null) {
            if (fileds.containsKey(0x01)) {
                byte[] buf = fileds.get(0x01);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("errorCode: " + DingTextUtils.c(buf));
                    // Unsigned first byte, 0..255, so the -1 default still marks an absent or
                    // empty field.
                    errorCode = buf[0] & 0x0ff;
                }
            }
            if (fileds.containsKey(0x03)) {
                byte[] buf = fileds.get(0x03);
                if (buf != null && buf.length > 0) {
                    timeStamp = BytesUtilsBE.bytesToIntBE(buf);
                    MyLogger.d(LOG_TAG).c("timeStamp: " + this.timeStamp);
                }
            }
            if (fileds.containsKey(0x08)) {
                byte[] buf = fileds.get(0x08);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("encrypt_data: " + DingTextUtils.c(buf));
                    encryptData = buf;
                }
            }
        }
    }

}
