/*
 * Decodes a battery report reply with command id 0x91 from a map of field id to raw bytes, filling
 * errorCode, timeStamp and battery. Each field is read only when its key is present and maps to a
 * non-empty array. A missing field keeps its default, so errorCode and battery stay -1 and
 * timeStamp stays 0.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * 电量返回信息
 *
 */
public class BleCmdBatteryRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdBatteryRet";

    /*
	* 电量上报UpData:
	1	error_code 	Int8u
	3	timestamp  	Int32u
	16	battery 	Int8u
	*/
    public int errorCode = -1;
    public long timeStamp;
    /**
     * -1 means no battery field arrived; a decoded value is always 0..255 because of the 0x0ff
     * mask, so the two cannot clash.
     */
    public int battery = -1;

    public BleCmdBatteryRet() {
        this.cmdId = 0x91;
    }

    public BleCmdBatteryRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0x91;
    }

    public BleCmdBatteryRet(int seqId,
                            HashMap<Integer, byte[]> fileds) {
        super(seqId);
        cmdId = 0x91;
        if (fileds != null) {
            int key = 0x03;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("timeStamp: " + DingTextUtils.c(buf));
                    timeStamp = BytesUtilsBE.bytesToIntBE(buf);
                }
            }
            key = 0x01;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("errorCode: " + DingTextUtils.c(buf));
                    // The mask reads the byte as unsigned: a byte 0xC8 gives 200, not -56.
                    errorCode = buf[0] & 0x0ff;
                }
            }
            key = 0x10;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("battery: " + DingTextUtils.c(buf));
                    battery = buf[0] & 0x0ff;
                }
            }
        }
    }
}
