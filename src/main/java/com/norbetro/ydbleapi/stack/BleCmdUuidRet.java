/*
 * Decodes the UUID reply, command id 0x05: a status byte from field 0x01 and the UUID text from
 * field 0x02.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * UUID返回.
 */
public class BleCmdUuidRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdUuidRet";

    public int status;
    public String uuid;

    public BleCmdUuidRet() {
        this.cmdId = 0x05;
    }

    public BleCmdUuidRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0x05;
    }

    public BleCmdUuidRet(int seqId, HashMap<Integer, byte[]> fileds) {
        super(seqId);
        cmdId = 0x05;
        if (fileds != null) {
            int key = 0x01;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    // Unlike the error codes elsewhere this byte is not masked, so it keeps Java's
                    // signed range -128..127: a byte 0xFF gives -1, not 255.
                    status = buf[0];
                }
            }
            key = 0x02;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("uuid: " + DingTextUtils.c(buf));
                    // Built with the platform default charset; uuid stays null if field 0x02 is
                    // missing or empty.
                    uuid = new String(buf);
                }
            }
        }
    }

}
