package com.norbetro.ydbleapi.bean;

/**
 * The lock cloud's answer to registering a lock: its uuid and the transfer secret.
 */
public class UuidAndSecretInfo {

    private String uuid;
    private String trans_secret;
    private String trans_secret_key;

    public String getUuid() {
        return uuid;
    }

    public String getTrans_secret() {
        return trans_secret;
    }

    public String getTrans_secret_key() {
        return trans_secret_key;
    }
}
