/*
 * Frames outgoing payloads and parses incoming frames using an eight-byte header: magic 0xAB, a
 * flag byte, payload length, CRC16 of the payload and a sequence number, each 16-bit field
 * big-endian. packFrame stamps each frame with the shared static sequence counter and advances it,
 * buildAckHeader produces a header-only frame echoing a given sequence, and parseMessage reverses
 * the layout, returning a BleAck for acknowledgement frames and a BleCommand otherwise.
 */
package com.norbetro.ydbleapi.stack;

import android.util.Log;

import com.norbetro.ydbleapi.util.DingTextUtils;
import com.norbetro.ydbleapi.util.MyLogger;

public class StackL1 {
    /**
     * Shared by every packFrame call; it keeps counting past 65535 while frames carry only its low
     * 16 bits.
     */
    public static int sequence = 0;
    public static final int HEADER_LENGTH = 8;
    public static final int MAGIC = 171;
    public static final int ACK_HEADER_LENGTH = 8;
    public static final int FLAG_ACK = 1;
    public static final int FLAG_DATA = 2;
    public static final int NO_VALUE = -1;
    public static final String LOG_TAG = "StackL1";

    public static byte[] buildAckHeader(int seqId, boolean succeed) {
        // Length and CRC bytes stay zero; only magic, flag byte and sequence are set.
        byte[] ack = new byte[8];
        ack[0] = -85;
        // 8 sets bit 3 of the flag byte, the bit parseMessage tests to recognise an ack.
        ack[1] = 8;
        System.arraycopy(BytesUtilsBE.shortToBytes(seqId), 0, ack, 6, 2);
        return ack;
    }

    public static byte[] packFrame(byte[] payload) {
        int length = payload.length;
        byte[] frame = new byte[length + 8];
        // -85 is 171 (0xAB) as a signed byte, the value parseMessage checks after masking.
        frame[0] = -85;
        frame[1] = 0;
        System.arraycopy(BytesUtilsBE.shortToBytes(length), 0, frame, 2, 2);
        // The CRC covers the payload only, not the header, matching the check in parseMessage.
        System.arraycopy(BytesUtilsBE.shortToBytes(CRC16.calculate(payload)), 0, frame, 4, 2);
        System.arraycopy(BytesUtilsBE.shortToBytes(sequence), 0, frame, 6, 2);
        // Incremented after being written, so the first frame carries 0.
        ++sequence;
        System.arraycopy(payload, 0, frame, 8, length);
        return frame;
    }

    public static BleMessage parseMessage(byte[] data) {
        MyLogger.getLogger(LOG_TAG).debug("BleMessage data:" + DingTextUtils.bytesToHex(data));
        // Fewer than eight bytes cannot hold a header, so the frame is dropped as null.
        if (data == null || data.length < 8) {
            return null;
        } else {
            int magic = data[0] & 255;
            if (magic != 171) {
                Log.w(LOG_TAG, "StackL1 parseMsg magic error" + magic);
                return null;
            } else {
                // bit 3 of the second header byte marks an acknowledgement
                int ackFlag = (data[1] & 255) >> 3 & 1;
                MyLogger.getLogger(LOG_TAG).debug("data[6]:" + (data[6] & 255));
                MyLogger.getLogger(LOG_TAG).debug("data[7]:" + (data[7] & 255));
                int seqId = BytesUtilsBE.twoBytesToInt(data[6], data[7]);
                MyLogger.getLogger(LOG_TAG).debug("BleMessage seqId:" + seqId);
                MyLogger.getLogger(LOG_TAG).debug("ackFlag:" + ackFlag);
                if (ackFlag == 1) {
                    return new BleAck(seqId);
                } else {
                    BleCommand cmd = new BleCommand();
                    int payloadLen = BytesUtilsBE.twoBytesToInt(data[2], data[3]);
                    // Rejects frames shorter than their declared length: payloadLen 10 with 15
                    // bytes received gives 15 - 18 = -3. Bytes past the payload are ignored.
                    if (data.length - (payloadLen + 8) < 0) {
                        MyLogger.getLogger(LOG_TAG).error("StackL1 parseMsg len error, payloadLen len=" + payloadLen + " data len=" + data.length);
                        return null;
                    } else {
                        byte[] payload = new byte[payloadLen];
                        System.arraycopy(data, 8, payload, 0, payloadLen);
                        int crcIn = BytesUtilsBE.twoBytesToInt(data[4], data[5]);
                        int crcCalculate = CRC16.calculate(payload);
                        if (crcIn != crcCalculate) {
                            Log.w(LOG_TAG, "StackL1 parseMsg crc error, crcIn=" + crcIn + " crcCalculate=" + crcCalculate);
                            // On a CRC mismatch the command is returned with flags 3 and neither
                            // payload nor seqId set, so callers must check flags before using the
                            // payload.
                            cmd.flags = 3;
                            return cmd;
                        } else {
                            cmd.payload = payload;
                            cmd.seqId = BytesUtilsBE.twoBytesToInt(data[6], data[7]);
                            MyLogger.getLogger(LOG_TAG).debug("cmd.seqId:" + cmd.seqId + "cmd.msgtype:" + cmd.messageType);
                            return cmd;
                        }
                    }
                }
            }
        }
    }
}
