/*
 * Decodes the configuration-request reply, command id 0x81, into device details. These are the
 * serial, model, MAC, hardware, app, protocol and zigbee version strings, plus has-super and
 * factory-state bytes. parseCommand builds this class for 0x81 only when the field map lacks key
 * 0x01; otherwise the same id becomes BleCmdSendUuidRet. Each field is set only when its key maps
 * to a non-empty array, so a missing field leaves its string null or its int 0.
 */
package com.norbetro.ydbleapi.stack;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

import java.util.HashMap;

/**
 * 设备的相关信息
 */
public class BleCmdRequestConfigRet extends BleCommand {
    public static final String LOG_TAG = "BleCmdRequestConfigRet";

    /**
     * Never assigned by this class, so it stays -1 whatever the device sends.
     */
    public int errorCode = -1;
    public String sn;
    public String model;
    /**
     * Built straight from the raw bytes as text, so it holds whatever characters the device sent
     * rather than a parsed address.
     */
    public String mac;
    public String hardwareVersion;
    public String appVersion;
    public String protocolVersion;
    public int hasSuper;
    public int factoryState;
    public String zigbeeVersion;

    public BleCmdRequestConfigRet() {
        this.cmdId = 0x81;
    }

    public BleCmdRequestConfigRet(int seqId) {
        this.seqId = seqId;
        cmdId = 0x81;
    }

    public BleCmdRequestConfigRet(int seqId, HashMap<Integer, byte[]> fileds) {
        // Assigning seqId directly relies on the implicit BleCommand() call to set messageType to
        // TYPE_COMMAND.
        this.seqId = seqId;
        cmdId = 0x81;
        if (fileds != null) {
            int key = 0x23;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("device sn: " + DingTextUtils.c(buf));
                    // String(byte[]) uses the platform default charset; every string field below
                    // is decoded the same way.
                    sn = new String(buf);
                    MyLogger.d(LOG_TAG).c("sn:" + sn);
                }
            }
            key = 0x20;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("device model: " + DingTextUtils.c(buf));
                    model = new String(buf);
                }
            }
            key = 0x24;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("device mac: " + DingTextUtils.c(buf));
                    mac = new String(buf);
                }
            }
            key = 0x33;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("hardware_version: " + DingTextUtils.c(buf));
                    hardwareVersion = new String(buf);
                }
            }
            key = 0x34;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("app_version: " + DingTextUtils.c(buf));
                    appVersion = new String(buf);
                }
            }
            key = 0x2E;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("protocol_version: " + DingTextUtils.c(buf));
                    protocolVersion = new String(buf);
                }
            }
            key = 0x43;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("has_super: " + DingTextUtils.c(buf));
                    // Unsigned first byte: a value byte 0x01 gives hasSuper 1, while a missing
                    // field leaves 0.
                    hasSuper = buf[0] & 0x0ff;
                }
            }
            key = 0x7E;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("factory_state: " + DingTextUtils.c(buf));
                    // Same key 0x7E as the factory state in BleCmdPostSnRet, decoded the same way
                    // from the first byte.
                    factoryState = buf[0] & 0x0ff;
                }
            }
            key = 0x35;
            if (fileds.containsKey(key)) {
                byte[] buf = fileds.get(key);
                if (buf != null && buf.length > 0) {
                    MyLogger.d(LOG_TAG).c("zigbee version: " + DingTextUtils.c(buf));
                    zigbeeVersion = new String(buf);
                }
            }
        }
    }

}
