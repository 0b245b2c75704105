/*
 * Plain record of a password entry: type, operation, notify, remark, timestamp, id and user id,
 * flag, status, name, value, description and stage. All fields are public and also have plain
 * getters and setters. Nothing here converts it to or from LockPasswordInfo, whose fields have
 * different names and types.
 */
package com.norbetro.ydbleapi.bean;

/**
 * Does not implement Serializable, so Java serialization of it throws NotSerializableException.
 */
public class PasswordInfo {
    public int    type;//密码类型
    public int    operation;//操作
    public int    notify;
    public String remark;
    public long   timestamp;//时间戳
    public int    id;
    /**
     * userId is an int here but a String in UserInfo, so copying between the two needs a
     * conversion.
     */
    public int    userId;
    public int    flag;//标志位
    public int    status;//状态
    public String name;//名字
    public String password;//值
    public String description;//描述
    public int    stage;//stage


    public int getType() {
        return type;
    }

    public int getOperation() {
        return operation;
    }

    public String getRemark() {
        return remark;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getFlag() {
        return flag;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getDescription() {
        return description;
    }

    public int getStage() {
        return stage;
    }

    public int getNotify() {
        return notify;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }
}
