/*
 * Holds one lock's data and has no logic. The fields for name, model, serial, mac, the four
 * versions and the two int flags have setters; the other eight fields, uuid through bleKey, have
 * only getters. Once an object exists, those eight change only through something that writes
 * fields directly, such as Java deserialization. Because the class uses default Java
 * serialization, its field names and types make up the stored form.
 */
package com.norbetro.ydbleapi.bean;

import java.io.Serializable;

/**
 * A lock of the user, as the lock cloud lists it and as the lock describes itself when it is
 * registered (serial, mac, versions, super-admin and factory state). DeviceInfoManager keeps
 * these in a file.
 */
public class LockerInfo implements Serializable {

    /**
     * Nothing in this class assigns uuid; it only reads it back.
     */
    private String uuid;
    private String name;
    private String modelName;
    private String sn;
    private String mac;
    /**
     * power, online, role and accepted are raw ints that come back as stored; this class neither
     * checks nor maps their values.
     */
    private int power;
    private int online;
    private int role;
    private int accepted;
    private String parent;
    private long createTime;
    /**
     * Default serialization writes this object along with the lock, so a non-null bleKey must be
     * serializable too, or writing fails with NotSerializableException.
     */
    private BleKeyInfo bleKey;
    private String app_version;
    private String hardware_version;
    private String protocol_version;
    private String zigbee_version;
    /**
     * These flags are plain ints, and their setters store whatever value is passed.
     */
    private int has_super;
    private int factory_state;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getPower() {
        return power;
    }

    public int getOnline() {
        return online;
    }

    public int getRole() {
        return role;
    }

    public int getAccepted() {
        return accepted;
    }

    public String getParent() {
        return parent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public BleKeyInfo getBleKey() {
        return bleKey;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getHardware_version() {
        return hardware_version;
    }

    public void setHardware_version(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public String getProtocol_version() {
        return protocol_version;
    }

    public void setProtocol_version(String protocol_version) {
        this.protocol_version = protocol_version;
    }

    public String getZigbee_version() {
        return zigbee_version;
    }

    public void setZigbee_version(String zigbee_version) {
        this.zigbee_version = zigbee_version;
    }

    public int getHas_super() {
        return has_super;
    }

    public void setHas_super(int has_super) {
        this.has_super = has_super;
    }

    public int getFactory_state() {
        return factory_state;
    }

    public void setFactory_state(int factory_state) {
        this.factory_state = factory_state;
    }
}
