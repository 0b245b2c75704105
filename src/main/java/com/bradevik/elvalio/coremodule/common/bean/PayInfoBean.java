/*
 * Holds two bill ids as plain strings. Each stays null until set or filled from a response, and
 * neither is validated.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class PayInfoBean {
    private String bill_all_id;
    private String bill_top_id;

    public String getBill_all_id() {
        return bill_all_id;
    }

    public String getBill_top_id() {
        return bill_top_id;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    public void setBill_top_id(String bill_top_id) {
        this.bill_top_id = bill_top_id;
    }
}
