package com.norbetro.ydbleapi.bean;

/**
 * A device as the lock cloud's user_device_info answers it, with its hardware.
 */
public class DeviceInfo {

    private HardwareInfo hardwareInfo;

    public void setHardwareInfo(HardwareInfo hardwareInfo) {
        this.hardwareInfo = hardwareInfo;
    }
}
