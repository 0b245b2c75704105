/*
 * Single fee line of a bill: name, amount, type, a description and an evaluation flag, all held as
 * strings. It is Serializable so it can travel inside BillpayDetail's detail list.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class BillDetail implements Serializable {
    /**
     * Only fee_name, amount and type are printed; describe and is_eval are left out, so two
     * details that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "BillDetail{" +
                "fee_name='" + fee_name + '\'' +
                ", amount='" + amount + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    public BillDetail() {
    }

    /**
     * Sets all five fields; the empty constructor above leaves all of them null.
     */
    public BillDetail(String fee_name, String amount, String type, String describe, String is_eval) {
        this.fee_name = fee_name;
        this.amount = amount;
        this.type = type;
        this.describe = describe;
        this.is_eval = is_eval;
    }

    private String fee_name;
    private String amount;
    private String type;
    private String describe;
    private String is_eval;

    public String getFee_name() {
        return fee_name;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIs_eval() {
        return is_eval;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIs_eval(String is_eval) {
        this.is_eval = is_eval;
    }
}
