package com.bradevik.elvalio.lifemodule.bean;

/**
 * Answer of MediateProtocolApp/getUserName: status "0" gives the renter's name to prefill, "1" an
 * expired link and "2" an agreement already signed, each with an optional message.
 */
public class UserNameBean {
    private String status;
    private String user_name;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
