/*
 * Pairs a URL with an int supplier code; an unset supplier reads as 0 because the field is
 * primitive.
 */
package com.bradevik.elvalio.coremodule.bean;

public class ContractUrlBean {

    private String url;
    private int supplier;

    public String getUrl() {
        return url;
    }

    public int getSupplier() {
        return supplier;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSupplier(int supplier) {
        this.supplier = supplier;
    }
}
