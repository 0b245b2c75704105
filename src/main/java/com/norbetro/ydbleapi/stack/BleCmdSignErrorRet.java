/*
 * Decodes the signature-error reply, command id 0xA1, keeping only the error code from field 0x01.
 */
package com.norbetro.ydbleapi.stack;

import java.util.HashMap;

/**
 * 签名错误返回
 */
public class BleCmdSignErrorRet extends BleCommand {
    public int errorCode = -1;

    public BleCmdSignErrorRet() {
        this.cmdId = 0xA1;
    }

    public BleCmdSignErrorRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0xA1;
    }

    public BleCmdSignErrorRet(int seqId, HashMap<Integer, byte[]> fileds) {
        super(seqId);
        cmdId = 0xA1;
        if (fileds != null) {
            int key = 0x01;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    // Unsigned first byte, 0..255; -1 remains when the field is absent or empty.
                    errorCode = buf[0] & 0x0ff;
                }
            }
        }
    }

}
