/*
 * Holds identity-card verification data for one user: values for the front, back and handheld card
 * photos, several status and flag values, and a message. Every field is a String, including the
 * ones that look like flags or states, so callers compare text rather than numbers. Nothing is
 * validated, defaulted or derived, and each field stays null until its setter runs.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class AuthBean {
    private String hold_state;
    private String idcard_back;
    private String idcard_front;
    private String idcard_hold;
    /**
     * Separate status fields exist for the handheld photo and for the card as a whole
     * (idcard_status), plus hold_state. The code does not relate them, so any consistency between
     * them is up to the caller.
     */
    private String idcard_hold_status;
    private String idcard_photo_type;
    private String idcard_status;
    private String is_photo;
    private String is_show;
    private String msg;

    public String getHold_state() {
        return hold_state;
    }

    public String getIdcard_back() {
        return idcard_back;
    }

    public String getIdcard_front() {
        return idcard_front;
    }

    public String getIdcard_hold() {
        return idcard_hold;
    }

    public String getIdcard_hold_status() {
        return idcard_hold_status;
    }

    public String getIdcard_photo_type() {
        return idcard_photo_type;
    }

    public String getIdcard_status() {
        return idcard_status;
    }

    public String getIs_photo() {
        return is_photo;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getMsg() {
        return msg;
    }

    public void setHold_state(String hold_state) {
        this.hold_state = hold_state;
    }

    public void setIdcard_back(String idcard_back) {
        this.idcard_back = idcard_back;
    }

    public void setIdcard_front(String idcard_front) {
        this.idcard_front = idcard_front;
    }

    public void setIdcard_hold(String idcard_hold) {
        this.idcard_hold = idcard_hold;
    }

    public void setIdcard_hold_status(String idcard_hold_status) {
        this.idcard_hold_status = idcard_hold_status;
    }

    public void setIdcard_photo_type(String idcard_photo_type) {
        this.idcard_photo_type = idcard_photo_type;
    }

    public void setIdcard_status(String idcard_status) {
        this.idcard_status = idcard_status;
    }

    public void setIs_photo(String is_photo) {
        this.is_photo = is_photo;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
