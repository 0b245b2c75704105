/*
 * Decodes the serial-number report reply, command id 0x90: the serial string from field 0x23 and a
 * factory state byte from field 0x7E.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * 设备的相关信息
 */
public class BleCmdPostSnRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdPostSnRet";

    public int errorCode = -1;
    public String sn;
    /**
     * Stays 0 when field 0x7E is absent, the same value as a reported state of 0.
     */
    public int factoryState;

    public BleCmdPostSnRet() {
        this.cmdId = 0x90;
    }

    public BleCmdPostSnRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0x90;
    }

    public BleCmdPostSnRet(int seqId, HashMap<Integer, byte[]> fileds) {
        this.seqId = seqId;
        cmdId = 0x90;
        if (fileds != null) {
            int key = 0x23;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("device sn: " + DingTextUtils.c(buf));
                    // Decoded with the platform default charset, since no charset is passed to the
                    // String constructor.
                    sn = new String(buf);
                    MyLogger.d(LOG_TAG).c("sn:" + sn);
                }
            }
            key = 0x7E;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    // Read unsigned from the first byte only; any extra bytes are ignored.
                    factoryState = buf[0] & 0x0ff;
                    MyLogger.d(LOG_TAG).c("factoryState:" + factoryState);
                }
            }
        }
    }

}
