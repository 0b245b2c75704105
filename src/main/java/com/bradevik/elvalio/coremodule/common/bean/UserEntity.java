/*
 * Carries the user's profile and session fields as plain strings with getters and setters and no
 * logic. Flags such as is_blacklist, has_valid_contract and the two setting fields are text, not
 * booleans, so readers compare them as strings. Any field never set stays null. For the entity to
 * pass through Java serialization, coupon_receive_info must itself be serializable whenever it is
 * non-null; otherwise writing the object throws NotSerializableException.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

/**
 * 登录/注册返回的用户信息；ut 是登录凭证。Serializable, because login screens hand it back in an
 * Intent extra.
 */
public class UserEntity implements Serializable {
    private String user_id;
    /**
     * Kept as plain text like every other field; nothing here validates it or tracks its expiry.
     */
    private String ut;
    private String mobile;
    private String password;
    private String nickname;
    private String head_portrait;
    /**
     * Like the other flags, this is a string, so a check must compare against a text value rather
     * than test a boolean.
     */
    private String is_blacklist;
    private String contract_id;
    private String contract_status;
    /**
     * A text flag; a reader that wants a boolean has to compare it with a string value, and it is
     * null when never set.
     */
    private String has_valid_contract;
    private String setting_recommend;
    private String setting_message;
    /**
     * The only member that is not a string; it is null until set.
     */
    private CouponIfo coupon_receive_info;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getIs_blacklist() {
        return is_blacklist;
    }

    public void setIs_blacklist(String is_blacklist) {
        this.is_blacklist = is_blacklist;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getContract_status() {
        return contract_status;
    }

    public void setContract_status(String contract_status) {
        this.contract_status = contract_status;
    }

    public String getHas_valid_contract() {
        return has_valid_contract;
    }

    public void setHas_valid_contract(String has_valid_contract) {
        this.has_valid_contract = has_valid_contract;
    }

    public String getSetting_recommend() {
        return setting_recommend;
    }

    public void setSetting_recommend(String setting_recommend) {
        this.setting_recommend = setting_recommend;
    }

    public String getSetting_message() {
        return setting_message;
    }

    public void setSetting_message(String setting_message) {
        this.setting_message = setting_message;
    }

    public CouponIfo getCoupon_receive_info() {
        return coupon_receive_info;
    }

    public void setCoupon_receive_info(CouponIfo coupon_receive_info) {
        this.coupon_receive_info = coupon_receive_info;
    }
}
