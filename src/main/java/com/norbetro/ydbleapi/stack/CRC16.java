package com.norbetro.ydbleapi.stack;

/**
 * The checksum of the BLE frames (StackL1 header bytes 4-5), of the signed data in BleStack and of
 * firmware files: CRC-16/CCITT-FALSE (polynomial 0x1021, start 0xFFFF), 0..65535.
 */
public class CRC16 {

    public static int calculate(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
