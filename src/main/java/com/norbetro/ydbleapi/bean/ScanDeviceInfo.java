/*
 * Pairs a BluetoothDevice found by a scan with its RSSI, the signal strength in dBm reported by
 * Android's scan, which is usually negative. A value closer to zero means a stronger signal.
 */
package com.norbetro.ydbleapi.bean;

import android.bluetooth.BluetoothDevice;

public class ScanDeviceInfo {

    public BluetoothDevice device; //扫描到开锁锁
    public int                     rssi;  //信号


    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
