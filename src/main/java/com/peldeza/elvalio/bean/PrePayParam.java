/*
 * Collects the inputs for a pre-payment request: the user, the chosen payment method, a coupon,
 * the account to charge, the overall bill ID and extra data. It is built in one call or through
 * setters, and toString prints all six fields.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the stream ID is derived from the class shape.
 */
public class PrePayParam implements Serializable {
    private String user_id;//登录用户的ID
    private String pay_method;//使用的付款方式
    /**
     * No field is checked here, so null values are stored as given and print as 'null'.
     */
    private String coupon_id;//使用的优惠券
    private String account_id;//扣款账户
    private String bill_all_id;//账单的总编号
    /**
     * ext_data has no comment or fixed format here; it is passed through as an opaque String.
     */
    private String ext_data;

    public PrePayParam() {
    }

    /**
     * Argument order matches field order, with ext_data last.
     */
    public PrePayParam(String user_id, String pay_method, String coupon_id, String account_id, String bill_all_id, String ext_data) {
        this.user_id = user_id;
        this.pay_method = pay_method;
        this.coupon_id = coupon_id;
        this.account_id = account_id;
        this.bill_all_id = bill_all_id;
        this.ext_data = ext_data;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getBill_all_id() {
        return bill_all_id;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    @Override
    public String toString() {
        return "PrePayParam{" +
                "user_id='" + user_id + '\'' +
                ", pay_method='" + pay_method + '\'' +
                ", coupon_id='" + coupon_id + '\'' +
                ", account_id='" + account_id + '\'' +
                ", bill_all_id='" + bill_all_id + '\'' +
                ", ext_data='" + ext_data + '\'' +
                '}';
    }
}
