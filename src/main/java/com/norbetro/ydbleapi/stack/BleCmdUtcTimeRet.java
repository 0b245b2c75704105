/*
 * Decodes a time-calibration reply carrying an error code in field 0x01 and a timestamp in field
 * 0x03, both optional. Its cmdId is 0x91, but parseCommand maps 0x91 to BleCmdEncryptRet, so this
 * class is not produced through that dispatcher.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * 时间校准返回
 */
public class BleCmdUtcTimeRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdUtcTimeRet";

    /*  1	error_code 	Int8u
    *   3	timestamp  	Int32u
    *  */
    public int errorCode = -1;
    public byte[] data;
    public long timeStamp;

    public BleCmdUtcTimeRet() {
        this.cmdId = 0x91;
    }

    public BleCmdUtcTimeRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0x91;
    }

    public BleCmdUtcTimeRet(int seqId,
                            HashMap<Integer, byte[]> fileds) {
        super(seqId);
        cmdId = 0x91;
        if (fileds != null) {
            int key = 0x03;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("timeStamp: " + DingTextUtils.c(buf));
                    // Converted by BytesUtilsBE.bytesToIntBE; timeStamp stays 0 when field 0x03 is
                    // missing or empty.
                    timeStamp = BytesUtilsBE.bytesToIntBE(buf);
                }
            }
            key = 0x01;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("encrypt_data: " + DingTextUtils.c(buf));
                    // Unsigned first byte, so a byte 0xFF gives 255; -1 means no error code
                    // arrived.
                    errorCode = buf[0] & 0x0ff;
                }
            }
        }
    }

}
