/*
 * Decodes the lock's bind-step report reply, command id 0xA0, reading the step number from field
 * 0xAC.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * 上报锁的绑定步骤返回
 */
public class BleCmdPostBindStepRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdPostBindStepRet";

    public int errorCode = -1;
    public int bindStepNum;

    public BleCmdPostBindStepRet() {
        this.cmdId = 0xA0;
    }

    public BleCmdPostBindStepRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0xA0;
    }

    public BleCmdPostBindStepRet(int seqId, HashMap<Integer, byte[]> fileds) {
        // Setting seqId directly still runs the implicit BleCommand() constructor first, which
        // marks the message TYPE_COMMAND.
        this.seqId = seqId;
        cmdId = 0xA0;
        if (fileds != null) {
            int key = 0xAC;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("device sn: " + DingTextUtils.c(buf));
                    // Only the first byte counts, read unsigned; bindStepNum stays 0 if field 0xAC
                    // is missing or empty.
                    bindStepNum = buf[0] & 0x0ff;
                    MyLogger.d(LOG_TAG).c("lock_bind_step_num:" + bindStepNum);
                }
            }
        }
    }

}
