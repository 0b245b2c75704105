/*
 * Wraps a single verify_status string, read and written through one getter and one setter.
 */
package com.bradevik.elvalio.minemodule.bean;

public class PhotoCompareBean {

    private String verify_status;

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }
}
