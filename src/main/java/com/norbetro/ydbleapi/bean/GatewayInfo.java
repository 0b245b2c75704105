package com.norbetro.ydbleapi.bean;

import java.io.Serializable;

/**
 * A gateway of the user, kept by DeviceInfoManager.
 */
public class GatewayInfo implements Serializable {

    private String uuid;
    private String nickname;
    private int online;

    public String getUuid() {
        return uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnline() {
        return online;
    }
}
