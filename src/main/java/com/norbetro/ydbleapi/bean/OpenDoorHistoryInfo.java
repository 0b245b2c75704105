package com.norbetro.ydbleapi.bean;

import java.io.Serializable;

/**
 * One open-door record read from the lock: when (seconds), which event, by which source
 * (password, fingerprint, key ...) and id, and the door state.
 */
public class OpenDoorHistoryInfo implements Serializable {

    private long time;
    private int eventid;
    private int source;
    private int sourceid;
    private String door_stream;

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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSourceid() {
        return sourceid;
    }

    public void setSourceid(int sourceid) {
        this.sourceid = sourceid;
    }

    public String getDoor_stream() {
        return door_stream;
    }

    public void setDoor_stream(String door_stream) {
        this.door_stream = door_stream;
    }
}
