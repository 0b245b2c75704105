/*
 * Serializable record of one BLE key: a MAC address, AES secret and counter prefix, token,
 * transfer key, a permission window, operation and stage values, state flags and a nested
 * BleKeyPermission. Values go in and out through getters and setters with no checks.
 * getPermission_status is the one accessor that reads through the nested object instead of its own
 * field.
 */
package com.norbetro.ydbleapi.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field changes that id, and copies serialized before the change then fail
 * to deserialize.
 */
public class BleKeyInfo implements Serializable {
    private int                    id;              //id
    private String                 aesCounterPrefix;//aes counter prefix
    private String                 address;         //Mac address
    private String                 secret;          //Aes key string
    private String                 token;             //token
    private String                 transKey;          //transKey string
    /**
     * mtime, permission_begin and permission_end are longs and every other numeric field is an
     * int. Keep the same widths when copying values in from other records.
     */
    private long                   mtime;
    private int                    used;
    private String                 uuid;
    private int                    threshold;
    private int                    permission_state;
    private int                    permission_status;
    private long                   permission_begin;
    private long                   permission_end;
    private int                    is_default;
    private int                    operation;
    private int                    operation_stage;
    private int                    ble_state;
    private BleKeyPermission permission;

    public String getAddress() {
        return address;
    }

    public String getAesCounterPrefix() {
        return aesCounterPrefix;
    }

    /**
     * The accessor pair is named AesSecret but the field is named secret. Field-based tools see
     * "secret" and bean-property tools see "aesSecret".
     */
    public String getAesSecret() {
        return secret;
    }

    public int getBle_state() {
        return ble_state;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public long getMtime() {
        return mtime;
    }

    public int getOperation() {
        return operation;
    }

    public int getOperation_stage() {
        return operation_stage;
    }

    public BleKeyPermission getPermission() {
        return permission;
    }

    public long getPermission_begin() {
        return permission_begin;
    }

    public long getPermission_end() {
        return permission_end;
    }

    public int getPermission_state() {
        return permission_state;
    }

    /**
     * This reads the status from the nested BleKeyPermission, not from the permission_status
     * field. If setPermission was never given a non-null value, it throws NullPointerException.
     */
    public int getPermission_status() {
        return permission.getStatus();
    }

    public int getThreshold() {
        return threshold;
    }

    public String getToken() {
        return token;
    }

    public String getTransKey() {
        return transKey;
    }

    public int getUsed() {
        return used;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAesCounterPrefix(String aesCounterPrefix) {
        this.aesCounterPrefix = aesCounterPrefix;
    }

    public void setAesSecret(String secret) {
        this.secret = secret;
    }

    public void setBle_state(int ble_state) {
        this.ble_state = ble_state;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setOperation_stage(int operation_stage) {
        this.operation_stage = operation_stage;
    }

    public void setPermission(BleKeyPermission permission) {
        this.permission = permission;
    }

    public void setPermission_begin(long permission_begin) {
        this.permission_begin = permission_begin;
    }

    public void setPermission_end(long permission_end) {
        this.permission_end = permission_end;
    }

    public void setPermission_state(int permission_state) {
        this.permission_state = permission_state;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransKey(String transKey) {
        this.transKey = transKey;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
