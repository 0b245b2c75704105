/*
 * Serializable record of one lock password: operation and stage, permission, password and
 * permission states, name, value, label, notify flag, time and a local status. The constants
 * define the codes these int fields take. Getters and setters store values as given, without
 * checking them against those codes.
 */
package com.norbetro.ydbleapi.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived id changes whenever the field set changes, and
 * copies serialized before the change no longer deserialize.
 */
public class LockPasswordInfo implements Serializable {

    /**
     * Operation codes run 1 add, 2 delete, 3 update, 4 freeze, 5 unfreeze; they are declared out
     * of numeric order.
     */
    public static final int UPDATE_OPERATION   = 3;
    public static final int ADD_OPERATION      = 1;
    public static final int FROZEN_OPERATION   = 4;//冻结
    public static final int UNFROZEN_OPERATION = 5;//解冻
    public static final int DEL_OPERATION      = 2;//删除

    // 临时密码
    public static final int PWD_STATE_INIT                = 1;
    /**
     * pwd_state codes run from 1 for initial to 5 for frozen. Values 2 to 4 cover in use, about to
     * be used and outside the permission window.
     */
    public static final int PWD_STATE_IN_USE              = 2;
    public static final int PWD_STATE_WILL_USE            = 3;
    public static final int PWD_STATE_OUT_OF_PERMISSION   = 4;
    public static final int PWD_STATE_UNDER_FROZEN        = 5;

    /**
     * These codes overlap. STATE_VALID and STAGE_GOING are both 1, STAGE_FAILED and STAGE_INVALID
     * are both 2, and STAGE_SUCCSS and PASSWORD_STATUS_ADD_SUCCESS are both 3. An int alone can't
     * tell which one was meant, so compare each field only with the constants for that field.
     */
    public static final int STAGE_GOING         = 1;
    public static final int PASSWORD_STATUS_ADD_SUCCESS = 3;
    public static final int STAGE_FAILED   = 2;
    public static final int STATE_VALID         = 1;
    public static final int STAGE_INVALID       = 2;//失效
    public static final int STAGE_SUCCSS        = 3;

    /**
     * notify uses 1 for on and 2 for off. The field's default of 0 is neither.
     */
    public static final int NOTIFY_ON  = 1;
    public static final int NOTIFY_OFF = 2;

    private int                 operation;
    private int                 operation_stage;
    private YDPermission        permission;
    private int                 pwd_state;
    private int                 permission_state;
    private String              name;           //密码名
    private String              description;
    private int                 id;
    private String              pwdValue;       //密码值
    private int         is_default;
    private String              authBy;
    private long                time;           //时间
    private String              myLabel;
    private int                 notify;


    /**
     * status starts at 0, the same value Java gives the other int fields by default.
     */
    private int status = 0;//本地状态

    public String getAuthBy() {
        return authBy;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getMyLabel() {
        return myLabel;
    }

    public String getName() {
        return name;
    }

    public int getNotify() {
        return notify;
    }

    public int getOperation() {
        return operation;
    }

    public int getOperation_stage() {
        return operation_stage;
    }

    public YDPermission getPermission() {
        return permission;
    }

    public int getPermission_state() {
        return permission_state;
    }

    public String getPwdValue() {
        return pwdValue;
    }

    public int getPwd_state() {
        return pwd_state;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public void setAuthBy(String authBy) {
        this.authBy = authBy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setMyLabel(String myLabel) {
        this.myLabel = myLabel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setOperation_stage(int operation_stage) {
        this.operation_stage = operation_stage;
    }

    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }

    public void setPermission_state(int permission_state) {
        this.permission_state = permission_state;
    }

    public void setPwdValue(String pwdValue) {
        this.pwdValue = pwdValue;
    }

    public void setPwd_state(int pwd_state) {
        this.pwd_state = pwd_state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
