/*
 * Bundles a list of FingerPrintInfo with a long timestamp. The list reference is stored and
 * returned as given, without copying or null checks, so the caller and this object share it.
 */
package com.norbetro.ydbleapi.bean;

import java.util.List;

public class SyncFpListInfo {
    public List<FingerPrintInfo>     fingerPrintList;
    public long            timestamp;

    public List<FingerPrintInfo> getFingerPrintList() {
        return fingerPrintList;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setFingerPrintList(List<FingerPrintInfo> fingerPrintList) {
        this.fingerPrintList = fingerPrintList;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
