/*
 * Serializable record of four strings (amount, bill_all_id, pay_status and bill_split_id), set by
 * the constructor or setters and dumped by toString.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class SpiltBillItem implements Serializable{
    /**
     * amount is a string, so nothing here parses or rounds it; sums or comparisons must convert it
     * first, and a value such as "12.50" stays exactly as received.
     */
    private String amount;
    private String bill_all_id;
    private String pay_status;
    private String bill_split_id;

    public SpiltBillItem(){

    }

    /**
     * Argument order is amount, bill_all_id, pay_status, bill_split_id; all four are strings, so
     * swapped arguments compile without error.
     */
    public SpiltBillItem(String amount,String bill_all_id,String pay_status,String bill_split_id){
        this.amount=amount;
        this.bill_all_id=bill_all_id;
        this.pay_status=pay_status;
        this.bill_split_id=bill_split_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBill_all_id() {
        return bill_all_id;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getBill_split_id() {
        return bill_split_id;
    }

    public void setBill_split_id(String bill_split_id) {
        this.bill_split_id = bill_split_id;
    }

    @Override
    public String toString() {
        return "SpiltBillItem{" +
                "amount='" + amount + '\'' +
                ", bill_all_id='" + bill_all_id + '\'' +
                ", pay_status='" + pay_status + '\'' +
                ", bill_split_id='" + bill_split_id + '\'' +
                '}';
    }
}
