/*
 * Describes a lock's hardware: model, serial number and firmware version as strings, plus a
 * VersionInfo. All four are public fields with plain accessors.
 */
package com.norbetro.ydbleapi.bean;

public class HardwareInfo {

    public String          hardwareModel;  //硬件编号
    public String          serialNumber;      //序列号
    public String          firmwareVersion;  //固件号
    /**
     * versionInfo and firmwareVersion are set independently. Nothing here keeps them consistent
     * with each other.
     */
    public VersionInfo versionInfo;    //版本

    public String getHardwareModel() {
        return hardwareModel;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setHardwareModel(String hardwareModel) {
        this.hardwareModel = hardwareModel;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}
