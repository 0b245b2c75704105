/*
 * Carries fifteen String fields from an identity check result: card address, issuing branch, birth
 * date, sex flag, name and ID number, an order id, a state, a photo link, and several status and
 * message fields. It has only the implicit no-argument constructor and paired getters and setters,
 * with no logic, so every field is null until it is set.
 */
package com.bradevik.elvalio.minemodule.bean;

/**
 * No field carries a serialization annotation, so any mapper that matches by field name needs keys
 * spelled exactly as these snake_case names.
 */
public class AuthBuilderBean {
    private String addr_card;
    private String branch_issued;
    private String date_birthday;
    /**
     * Status arrives in several overlapping text fields: errorcode, message, ret_code, ret_msg and
     * success. None of them is parsed or reconciled here, so callers decide which one to read.
     */
    private String errorcode;
    private String flag_sex;
    private String id_name;
    private String id_no;
    private String message;
    private String oid_authorder;
    private String ret_code;
    private String ret_msg;
    private String start_card;
    private String state_id;
    /**
     * Although it is named like a flag, success is a String, so any check on it must compare text
     * rather than test a boolean.
     */
    private String success;
    private String url_photoget;

    public String getAddr_card() {
        return addr_card;
    }

    public String getBranch_issued() {
        return branch_issued;
    }

    public String getDate_birthday() {
        return date_birthday;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getFlag_sex() {
        return flag_sex;
    }

    public String getId_name() {
        return id_name;
    }

    public String getId_no() {
        return id_no;
    }

    public String getMessage() {
        return message;
    }

    public String getOid_authorder() {
        return oid_authorder;
    }

    public String getRet_code() {
        return ret_code;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public String getStart_card() {
        return start_card;
    }

    public String getState_id() {
        return state_id;
    }

    public String getSuccess() {
        return success;
    }

    public String getUrl_photoget() {
        return url_photoget;
    }

    public void setAddr_card(String addr_card) {
        this.addr_card = addr_card;
    }

    public void setBranch_issued(String branch_issued) {
        this.branch_issued = branch_issued;
    }

    public void setDate_birthday(String date_birthday) {
        this.date_birthday = date_birthday;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setFlag_sex(String flag_sex) {
        this.flag_sex = flag_sex;
    }

    public void setId_name(String id_name) {
        this.id_name = id_name;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOid_authorder(String oid_authorder) {
        this.oid_authorder = oid_authorder;
    }

    public void setRet_code(String ret_code) {
        this.ret_code = ret_code;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public void setStart_card(String start_card) {
        this.start_card = start_card;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setUrl_photoget(String url_photoget) {
        this.url_photoget = url_photoget;
    }
}
