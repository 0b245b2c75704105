/*
 * Mutable, Serializable summary of a bill to pay: an overall id, several amount strings, a default
 * coupon id, the default payment account and the list of bill lines. Every amount is a String that
 * nothing here adds, compares or parses, so callers own all arithmetic. Serializing works only if
 * the list implementation and its BillDetail elements are serializable as well; the BankBean
 * account is.
 */
package com.peldeza.elvalio.bean;

import com.bradevik.elvalio.coremodule.common.bean.BillDetail;

import java.io.Serializable;
import java.util.List;

public class BillpayDetail implements Serializable{

    private String bill_all_id;
    private String total_amount;
    /**
     * The list passed in is stored and returned as the same object, not copied, so changes made
     * through any holder of it show here.
     */
    private List<BillDetail> bill_detail_list;
    /**
     * Null unless set; toString then prints null.
     */
    private BankBean default_account;
    private String default_coupon_amount;
    private String default_coupon_id;
    private String used_coupon_amount;
    private String paid_amount;
    private String pay_amount;
    private String bind_coupon_amount;

    public String getBind_coupon_amount() {
        return bind_coupon_amount;
    }

    public void setBind_coupon_amount(String bind_coupon_amount) {
        this.bind_coupon_amount = bind_coupon_amount;
    }

    /**
     * Leaves every field, the list included, null.
     */
    public BillpayDetail() {
        super();
    }

    /**
     * Ten arguments stored in declaration order; bind_coupon_amount is last in both, even though
     * its accessors come before the constructors.
     */
    public BillpayDetail(String bill_all_id, String total_amount, List<BillDetail> bill_detail_list, BankBean default_account, String default_coupon_amount, String default_coupon_id, String used_coupon_amount, String paid_amount, String pay_amount, String bind_coupon_amount) {
        this.bill_all_id = bill_all_id;
        this.total_amount = total_amount;
        this.bill_detail_list = bill_detail_list;
        this.default_account = default_account;
        this.default_coupon_amount = default_coupon_amount;
        this.default_coupon_id = default_coupon_id;
        this.used_coupon_amount = used_coupon_amount;
        this.paid_amount = paid_amount;
        this.pay_amount = pay_amount;
        this.bind_coupon_amount= bind_coupon_amount;
    }

    public String getBill_all_id() {
        return bill_all_id;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public List<BillDetail> getBill_detail_list() {
        return bill_detail_list;
    }

    /**
     * Stores the reference itself; pass a copy to keep the caller's list separate.
     */
    public void setBill_detail_list(List<BillDetail> bill_detail_list) {
        this.bill_detail_list = bill_detail_list;
    }

    public BankBean getDefault_account() {
        return default_account;
    }

    public void setDefault_account(BankBean default_account) {
        this.default_account = default_account;
    }

    public String getDefault_coupon_amount() {
        return default_coupon_amount;
    }

    public void setDefault_coupon_amount(String default_coupon_amount) {
        this.default_coupon_amount = default_coupon_amount;
    }

    public String getDefault_coupon_id() {
        return default_coupon_id;
    }

    public void setDefault_coupon_id(String default_coupon_id) {
        this.default_coupon_id = default_coupon_id;
    }

    public String getUsed_coupon_amount() {
        return used_coupon_amount;
    }

    public void setUsed_coupon_amount(String used_coupon_amount) {
        this.used_coupon_amount = used_coupon_amount;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    /**
     * The nested list and account print through their own toString.
     */
    @Override
    public String toString() {
        return "BillpayDetail{" +
                "bill_all_id='" + bill_all_id + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", bill_detail_list=" + bill_detail_list +
                ", default_account=" + default_account +
                ", default_coupon_amount='" + default_coupon_amount + '\'' +
                ", default_coupon_id='" + default_coupon_id + '\'' +
                ", used_coupon_amount='" + used_coupon_amount + '\'' +
                ", paid_amount='" + paid_amount + '\'' +
                ", pay_amount='" + pay_amount + '\'' +
                ", bind_coupon_amount='" + bind_coupon_amount + '\'' +
                '}';
    }
}
