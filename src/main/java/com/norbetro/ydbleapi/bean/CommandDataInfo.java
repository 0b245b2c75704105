package com.norbetro.ydbleapi.bean;

/**
 * Mutable record of one command exchanged with the lock: an int status, a success flag, a retry
 * count, raw payload bytes, a command name, the written data as a string and an optional
 * LockPasswordInfo. Every field is public and also has a plain getter and setter.
 */
public class CommandDataInfo {

    public int                  status;          //指令执行状态
    public boolean              success;         //是否成功
    public int                  retryCount;      //重试次数
    public byte[]               payload;         //数据
    public String               commandName;     //状态名字
    public String               commandData;     //写的数据
    public LockPasswordInfo     lockPasswordInfo;//密码

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored array reference itself, not a copy. A caller that writes into it changes
     * this object's payload.
     */
    public byte[] getPayload() {
        return payload;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public LockPasswordInfo getLockPasswordInfo() {
        return lockPasswordInfo;
    }

    public String getCommandData() {
        return commandData;
    }

    public String getCommandName() {
        return commandName;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Keeps the caller's array reference, so later writes by the caller to that array show up
     * here.
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setLockPasswordInfo(LockPasswordInfo lockPasswordInfo) {
        this.lockPasswordInfo = lockPasswordInfo;
    }

    public void setCommandData(String commandData) {
        this.commandData = commandData;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }
}
