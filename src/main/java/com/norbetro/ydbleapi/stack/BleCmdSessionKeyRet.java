/*
 * Decodes the session-key reply, command id 0x08, keeping only the error code from field 0x01.
 */
package com.norbetro.ydbleapi.stack;

import java.util.HashMap;

/**
 * 会话密钥返回.
 */
public class BleCmdSessionKeyRet extends BleCommand {

    public int errorCode = -1;

    public BleCmdSessionKeyRet() {
        this.cmdId = 0x08;
    }

    public BleCmdSessionKeyRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0x08;
    }

    public BleCmdSessionKeyRet(int seqId, HashMap<Integer, byte[]> fileds) {
        super(seqId);
        cmdId = 0x08;
        if (fileds != null) {
            int key = 0x01;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    // Unsigned byte, so 0..255; -1 remains when the field is absent or empty.
                    errorCode = buf[0] & 0x0ff;
                }
            }
        }
    }

}
