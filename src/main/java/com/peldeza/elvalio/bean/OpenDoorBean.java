/*
 * Holds one door action result: an icon type, a message and a time, all as Strings, read through
 * getters and printed by toString.
 */
package com.peldeza.elvalio.bean;

public class OpenDoorBean {
    /**
     * icon_type : 1
     * executor_msg : 已开
     * execute_time : 14:55
     */

    private String icon_type;//1是开，2是关
    /**
     * The sample shows a short status message and a time of day in hours and minutes; both stay
     * plain strings with no parsing here.
     */
    private String executor_msg;
    private String execute_time;

    public String getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(String icon_type) {
        this.icon_type = icon_type;
    }

    public String getExecutor_msg() {
        return executor_msg;
    }

    public void setExecutor_msg(String executor_msg) {
        this.executor_msg = executor_msg;
    }

    public String getExecute_time() {
        return execute_time;
    }

    public void setExecute_time(String execute_time) {
        this.execute_time = execute_time;
    }

    @Override
    public String toString() {
        return "OpenDoorBean{" +
                "icon_type='" + icon_type + '\'' +
                ", executor_msg='" + executor_msg + '\'' +
                ", execute_time='" + execute_time + '\'' +
                '}';
    }
}
