/*
 * Holds one firmware image, and every setter stores exactly what it is given. data_length and
 * data_crc are never derived from data here, so callers must set all three to agree.
 */
package com.norbetro.ydbleapi.bean.ydv3;

/**
 * A firmware image for the lock's main control: its bytes, length, CRC16 and version.
 */
public class OTAInfo {

    private byte[] data;
    private int data_length;
    private int data_crc;
    private String version;

    public byte[] getData() {
        return data;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show through getData.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public int getData_length() {
        return data_length;
    }

    public void setData_length(int data_length) {
        this.data_length = data_length;
    }

    public int getData_crc() {
        return data_crc;
    }

    public void setData_crc(int data_crc) {
        this.data_crc = data_crc;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
