/*
 * Holds one bill_all_id string with a getter and setter. It is null until set.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class SignContract {

    private String bill_all_id;

    public String getBill_all_id() {
        return bill_all_id;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }
}
