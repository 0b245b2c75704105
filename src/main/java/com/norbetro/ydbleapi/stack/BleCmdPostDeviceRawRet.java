/*
 * Decodes the reply to a raw device-data upload, command id 0x88: an optional timestamp from field
 * 0x03 and an optional encrypted payload from field 0x08. Absent or empty fields leave timeStamp
 * at 0 and encryptData null; errorCode is never set in this class and stays -1.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * 上报数据返回
 */
public class BleCmdPostDeviceRawRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdPostDeviceRawRet";
	/*
	上报数据UpData:
	3	timestamp  	Int32u
	8	encrypt_data 	String
*/

    public int errorCode = -1;
    public long timeStamp;
    public byte[] encryptData;

    public BleCmdPostDeviceRawRet() {
        this.cmdId = 0x88;
    }

    public BleCmdPostDeviceRawRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0x88;
    }

    public BleCmdPostDeviceRawRet(int seqId, HashMap<Integer, byte[]> fileds) {
        // super(seqId) stores the sequence number and sets messageType to TYPE_COMMAND before
        // cmdId is fixed.
        super(seqId);
        cmdId = 0x88;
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
                    // Keeps the map's own array reference; the bytes are not copied.
                    encryptData = buf;
                }
            }
        }
    }

}
