/*
 * Request holder for the payway list query with user, bill and split-bill ids as Strings; unset
 * fields stay null, and nothing here decides which ids a request needs.
 */
package com.peldeza.elvalio.bean;

/**
 * 查询支付方式列表的参数。
 */
public class PaywayListParams {

    private String user_id;
    private String bill_id;
    private String split_bill_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getSplit_bill_id() {
        return split_bill_id;
    }

    public void setSplit_bill_id(String split_bill_id) {
        this.split_bill_id = split_bill_id;
    }
}
