/*
 * Decodes the reply to sending a UUID. It shares command id 0x81 with the configuration reply, and
 * parseCommand picks this class when field 0x01 is present.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * 发送UUID返回.
 */
public class BleCmdSendUuidRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdSendUuidRet";
	/*
	发送UUID返回Return:
	1	error_code 	Int8u
	3	timestamp  	Int32u
	8	encrypt_data 	String
	*/

    public int errorCode = -1;
    public long timeStamp;
    public byte[] data;

    public BleCmdSendUuidRet() {
        this.cmdId = 0x81;
    }

    public BleCmdSendUuidRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0x81;
    }

    public BleCmdSendUuidRet(int seqId, HashMap<Integer, byte[]> fileds) {
        super(seqId);
        cmdId = 0x81;
        if (fileds != null) {
            int key = 0x01;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    // Unsigned first byte; errorCode stays -1 when key 0x01 is present but maps to
                    // null or an empty array.
                    errorCode = buf[0] & 0x0ff;
                    MyLogger.d(LOG_TAG).c("errorCode:" + errorCode);
                }
            }
        }
    }

}
