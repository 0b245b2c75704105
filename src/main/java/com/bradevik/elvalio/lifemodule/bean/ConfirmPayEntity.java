/*
 * Holds four String fields: bill_all_id, contract_id, fdd_url and is_jingdong. It has no logic
 * beyond getting and setting each one.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so an instance can be put into an Intent extra or a Bundle as a whole.
 * All four fields are Strings, which serialize as they are.
 */
public class ConfirmPayEntity implements Serializable {
    private String bill_all_id;
    private String contract_id;
    private String fdd_url;
    /**
     * A flag kept as text. Callers compare the raw String, and null means it was never set.
     */
    private String is_jingdong;

    public String getBill_all_id() {
        return this.bill_all_id;
    }

    public String getContract_id() {
        return this.contract_id;
    }

    public String getFdd_url() {
        return this.fdd_url;
    }

    public String getIs_jingdong() {
        return this.is_jingdong;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setFdd_url(String fdd_url) {
        this.fdd_url = fdd_url;
    }

    public void setIs_jingdong(String is_jingdong) {
        this.is_jingdong = is_jingdong;
    }
}
