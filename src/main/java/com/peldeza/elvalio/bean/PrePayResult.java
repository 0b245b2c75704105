/*
 * Holds the reply to a pre-payment request: whether to pay immediately, the payment method used, a
 * list of split bills, a sign string, a points description and two flags about sharing coupons and
 * renewing. All flags are Strings, so callers compare text values rather than booleans. It is
 * built empty or with all seven values, then read through getters.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID; writing an instance also requires the list and each
 * SpiltBillItem in it to be serializable.
 */
public class PrePayResult implements Serializable {
    private String is_immediate_pay;//是否立即支付
    private String use_pay_method;//使用的支付方式
    /**
     * Held by reference with no copy; the getter returns the same list, so changes made through it
     * alter this object.
     */
    private List<SpiltBillItem> split_bill_list;//拆分账单列表
    /**
     * Carried as an opaque String with no processing here.
     */
    private String sign;
    private String user_points_earn_desc;//共积分
    private String can_share_coupon;//是否自己能分享优惠券
    private String able_renew;//是否自己能续租

    public PrePayResult() {
    }

    /**
     * Takes seven values in field order, ending with can_share_coupon and able_renew.
     */
    public PrePayResult(String is_immediate_pay, String use_pay_method, List<SpiltBillItem> split_bill_list, String sign, String user_points_earn_desc, String can_share_coupon, String able_renew) {
        this.is_immediate_pay = is_immediate_pay;
        this.use_pay_method = use_pay_method;
        this.split_bill_list = split_bill_list;
        this.sign = sign;
        this.user_points_earn_desc = user_points_earn_desc;
        this.can_share_coupon = can_share_coupon;
        this.able_renew = able_renew;
    }

    public String getAble_renew() {
        return able_renew;
    }

    public void setAble_renew(String able_renew) {
        this.able_renew = able_renew;
    }

    public String getCan_share_coupon() {
        return can_share_coupon;
    }

    public void setCan_share_coupon(String can_share_coupon) {
        this.can_share_coupon = can_share_coupon;
    }

    public String getUser_points_earn_desc() {
        return user_points_earn_desc;
    }

    public void setUser_points_earn_desc(String user_points_earn_desc) {
        this.user_points_earn_desc = user_points_earn_desc;
    }

    public String getIs_immediate_pay() {
        return is_immediate_pay;
    }

    public void setIs_immediate_pay(String is_immediate_pay) {
        this.is_immediate_pay = is_immediate_pay;
    }

    public String getUse_pay_method() {
        return use_pay_method;
    }

    public void setUse_pay_method(String use_pay_method) {
        this.use_pay_method = use_pay_method;
    }

    public List<SpiltBillItem> getSplit_bill_list() {
        return split_bill_list;
    }

    public void setSplit_bill_list(List<SpiltBillItem> split_bill_list) {
        this.split_bill_list = split_bill_list;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Prints six fields; able_renew is not part of the string.
     */
    @Override
    public String toString() {
        return "PrePayResult{" +
                "is_immediate_pay='" + is_immediate_pay + '\'' +
                ", use_pay_method='" + use_pay_method + '\'' +
                ", split_bill_list=" + split_bill_list +
                ", sign='" + sign + '\'' +
                ", user_points_earn_desc='" + user_points_earn_desc + '\'' +
                ", can_share_coupon='" + can_share_coupon + '\'' +
                '}';
    }
}
