/*
 * Holds the boxed sequence returned by HttpManager's open-door history requests; it may be null.
 */
package com.norbetro.ydbleapi.bean.ydv3;

public class SyncOpenDoorHistoryInfo
{

    public Long sequence;

    public Long getSequence()
    {
        return sequence;
    }

    public void setSequence(Long sequence)
    {
        this.sequence = sequence;
    }
}
