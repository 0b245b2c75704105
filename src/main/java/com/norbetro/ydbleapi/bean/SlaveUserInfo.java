package com.norbetro.ydbleapi.bean;

/**
 * A user the owner shared the lock with, with that user's permission.
 */
public class SlaveUserInfo {

    private YDPermission permission;

    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }
}
