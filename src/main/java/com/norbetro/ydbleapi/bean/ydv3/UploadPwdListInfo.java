/*
 * Request body for HttpManager.uploadPwdList, pairing a list of LockPasswordInfo entries with a
 * timestamp. The setter keeps the list by reference without copying it, so later changes to that
 * list show here.
 */
package com.norbetro.ydbleapi.bean.ydv3;

import com.norbetro.ydbleapi.bean.LockPasswordInfo;

import java.util.List;

public class UploadPwdListInfo
{

    public List<LockPasswordInfo> passwords;
    public long timestamp;

    public List<LockPasswordInfo> getPasswords()
    {
        return passwords;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setPasswords(List<LockPasswordInfo> passwords)
    {
        this.passwords = passwords;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
}
