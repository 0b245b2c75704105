package com.norbetro.ydbleapi.bean;

import java.io.Serializable;

/**
 * One warning record read from the lock: when (seconds) and which event.
 */
public class WarnHistoryInfo implements Serializable {

    private long time;
    private int eventid;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getEventid() {
        return eventid;
    }

    public void setEventid(int eventid) {
        this.eventid = eventid;
    }
}
