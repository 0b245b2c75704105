package com.norbetro.ydbleapi.bean;

import java.io.Serializable;

/**
 * Validity of a BLE key: begin and end in milliseconds, and its status.
 */
public class BleKeyPermission implements Serializable {

    private long begin;
    private long end;
    private int status;

    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return end;
    }

    public int getStatus() {
        return status;
    }
}
