package com.norbetro.ydbleapi.bean;

import java.io.Serializable;

/**
 * Validity of a password, fingerprint or user: begin and end in milliseconds, and its status
 * (1 and 2 are the valid ones).
 */
public class YDPermission implements Serializable {

    private long begin;
    private long end;
    private int status;

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
