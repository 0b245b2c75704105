package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

/**
 * One deposit line of a lease or a refund: the fee's name and its amount, both as text.
 */
public class DepositInfoEntity implements Serializable {
    private String fee_name;
    private String amount;

    public String getFee_name() {
        return fee_name;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
