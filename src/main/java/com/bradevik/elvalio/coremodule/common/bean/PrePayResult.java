/*
 * Carries the outcome of a pre-payment step as a serializable bean: whether to pay at once, which
 * payment route to use, the split bill items, a signature string, and follow-up data for renewal,
 * sharing and the success page. All values are strings except split_bill_list, and the class does
 * no parsing or checking, so flags such as able_renew are read as text by callers. It can be built
 * empty and filled through setters, or through the nine-argument constructor, which sets only the
 * first group of fields.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;
import java.util.List;

public class PrePayResult implements Serializable {
    private String is_immediate_pay;
    private String use_pay_method;//宝付判断
    /**
     * The getter returns the same list that the setter or constructor stored, without copying.
     */
    private List<SpiltBillItem> split_bill_list;
    private String sign;//支付宝签名
    private String user_points_earn_desc;//预计获得VIP成长值
    private String can_share_coupon;//是否能显示分享按钮

    private String able_renew;//是否可以续租，1 可以 0不可以
    private String next_pay_date;//下次付款日期 字符串格式
    private String seq_id;//续租缴费seq_id
    private String pay_success_skip_title;//账单续租 按钮
    private String subdistrict_address;//同小区提示
    private String subdistrict_name;//同小区品牌名字

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getPay_success_skip_title() {
        return pay_success_skip_title;
    }

    /**
     * These four fields sit after the first getters but are ordinary instance state; neither
     * constructor assigns them, so only their setters fill them.
     */
    private String substitute_method;
    private String url_scheme;
    private String xianyu_url;

    private String process_mode;
    /**
     * Leaves every field null so the result can be filled through setters.
     */
    public PrePayResult() {
    }

    /**
     * Sets is_immediate_pay through seq_id only; pay_success_skip_title, the two subdistrict
     * fields and the four fields declared after them remain null.
     */
    public PrePayResult(String is_immediate_pay, String use_pay_method, List<SpiltBillItem> split_bill_list,
                        String sign, String user_points_earn_desc, String can_share_coupon, String able_renew,
                        String next_pay_date, String seq_id) {
        this.is_immediate_pay = is_immediate_pay;
        this.use_pay_method = use_pay_method;
        this.split_bill_list = split_bill_list;
        this.sign = sign;
        this.user_points_earn_desc = user_points_earn_desc;
        this.next_pay_date = next_pay_date;
        this.can_share_coupon = can_share_coupon;
        this.able_renew = able_renew;
        this.seq_id = seq_id;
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

    public String getUser_points_earn_desc() {
        return user_points_earn_desc;
    }

    public void setUser_points_earn_desc(String user_points_earn_desc) {
        this.user_points_earn_desc = user_points_earn_desc;
    }

    public String getCan_share_coupon() {
        return can_share_coupon;
    }

    public void setCan_share_coupon(String can_share_coupon) {
        this.can_share_coupon = can_share_coupon;
    }

    public String getAble_renew() {
        return able_renew;
    }

    public void setAble_renew(String able_renew) {
        this.able_renew = able_renew;
    }

    public String getNext_pay_date() {
        return next_pay_date;
    }

    public void setNext_pay_date(String next_pay_date) {
        this.next_pay_date = next_pay_date;
    }

    public String getSeq_id() {
        return seq_id;
    }

    public void setSeq_id(String seq_id) {
        this.seq_id = seq_id;
    }

    public String getSubstitute_method() {
        return substitute_method;
    }

    public void setSubstitute_method(String substitute_method) {
        this.substitute_method = substitute_method;
    }

    public String getUrl_scheme() {
        return url_scheme;
    }

    public void setUrl_scheme(String url_scheme) {
        this.url_scheme = url_scheme;
    }

    public String getProcess_mode() {
        return process_mode;
    }

    public void setProcess_mode(String process_mode) {
        this.process_mode = process_mode;
    }

    public String getXianyu_url() {
        return xianyu_url;
    }
    public void setXianyu_url(String xianyu_url) {
        this.xianyu_url = xianyu_url;
    }

    @Override
    public String toString() {
        // Prints only the first six fields, sign included. The renewal, subdistrict, redirect and
        // mode fields are left out, and split_bill_list appears through its elements' own
        // toString, or as null when unset.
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
