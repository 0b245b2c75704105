/*
 * Pairs a bill_all_id with a jump_url. It has plain getters and setters with no checks, so each
 * value is null until set.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class ConfirmContractBean {
    private String bill_all_id;
    private String jump_url;

    public String getBill_all_id() {
        return this.bill_all_id;
    }

    public String getJump_url() {
        return this.jump_url;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
