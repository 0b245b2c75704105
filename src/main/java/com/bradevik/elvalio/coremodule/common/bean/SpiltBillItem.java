/*
 * One part of a split rent bill: the amount due, the whole bill's id, its payment status and the
 * split id, all stored as strings. It is Serializable, so it can be passed whole. The
 * four-argument constructor sets every field, while the empty one leaves all of them null for
 * setters. toString lists all four values for logging.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class SpiltBillItem implements Serializable {
    private String  amount;// 应付账单金额
    private String bill_all_id ;// 租金账单ID
    private String  pay_status;// 租金账单支付状态
    private String  bill_split_id; //账单拆分ID

    public SpiltBillItem() {
    }

    /**
     * Arguments come in the order amount, bill_all_id, pay_status, bill_split_id. All four are
     * strings, so swapped arguments still compile.
     */
    public SpiltBillItem(String amount, String bill_all_id, String pay_status, String bill_split_id) {
        this.amount = amount;
        this.bill_all_id = bill_all_id;
        this.pay_status = pay_status;
        this.bill_split_id = bill_split_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getBill_all_id() {
        return bill_all_id;
    }

    public String getBill_split_id() {
        return bill_split_id;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    public void setBill_split_id(String bill_split_id) {
        this.bill_split_id = bill_split_id;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    @Override
    public String toString() {
        // For example, amount "12.50", bill_all_id "7", pay_status "0" and bill_split_id "3" give
        // SpiltBillItem{amount='12.50', bill_all_id='7', pay_status='0', bill_split_id='3'}. A
        // null field prints as 'null'.
        return "SpiltBillItem{" +
                "amount='" + amount + '\'' +
                ", bill_all_id='" + bill_all_id + '\'' +
                ", pay_status='" + pay_status + '\'' +
                ", bill_split_id='" + bill_split_id + '\'' +
                '}';
    }
}
