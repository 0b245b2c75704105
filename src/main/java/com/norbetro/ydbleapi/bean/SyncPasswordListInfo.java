/*
 * Bundles a long timestamp with a list of LockPasswordInfo. The list reference is stored and
 * returned as given, without copying or null checks, so callers share and can change it.
 */
package com.norbetro.ydbleapi.bean;

import java.util.List;

public class SyncPasswordListInfo {

    public long                            timestamp;//时间戳
    public List<LockPasswordInfo>          passwordList;

    public long getTimestamp() {
        return timestamp;
    }

    public List<LockPasswordInfo> getPasswordList() {
        return passwordList;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPasswordList(List<LockPasswordInfo> passwordList) {
        this.passwordList = passwordList;
    }
}
