/*
 * Plain holder pairing a lockData string with a lockMac string. It does no parsing or checks, so
 * both stay null until set.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class BluetoothKeyInfo {
    private String lockData;
    private String lockMac;

    public String getLockData() {
        return this.lockData;
    }

    public String getLockMac() {
        return this.lockMac;
    }

    public void setLockData(String lockData) {
        this.lockData = lockData;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }
}
