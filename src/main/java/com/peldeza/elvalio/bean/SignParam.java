/*
 * Request holder for signing a split bill: user, account and split ids plus a payment method, all
 * Strings. The split id is bill_split_id here but split_bill_id in PaywayListParams, so the names
 * must not be swapped when copying between them.
 */
package com.peldeza.elvalio.bean;

/**
 * 分期账单签约支付的参数。
 */
public class SignParam {

    private String user_id;
    private String account_id;
    private String bill_split_id;
    private String pay_method;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getBill_split_id() {
        return bill_split_id;
    }

    public void setBill_split_id(String bill_split_id) {
        this.bill_split_id = bill_split_id;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }
}
