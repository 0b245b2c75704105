/*
 * Holds the outcome of adding a fingerprint: an id, a result code and a YDPermission. All three
 * are set by the constructor and can be changed later through the public fields or the setters,
 * with no checks.
 */
package com.norbetro.ydbleapi.bean;

public class AddFpFinishInfo {

    public int fpId; //通信id
    public int result;//添加指纹结果
    public YDPermission permission;//权限


    public AddFpFinishInfo(int fpId, int result, YDPermission permission) {
        this.fpId = fpId;
        this.result = result;
        this.permission = permission;
    }

    public int getFpId() {
        return fpId;
    }

    public YDPermission getPermission() {
        return permission;
    }

    public int getResult() {
        return result;
    }

    public void setFpId(int fpId) {
        this.fpId = fpId;
    }

    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
