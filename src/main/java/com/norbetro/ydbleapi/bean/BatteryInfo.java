package com.norbetro.ydbleapi.bean;

/**
 * Battery level of a lock, sent to the lock cloud (YdSaasBleApi.reportBattery).
 */
public class BatteryInfo {

    private int batt;

    public void setBatt(int batt) {
        this.batt = batt;
    }
}
