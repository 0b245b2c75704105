/*
 * Wraps a single call_mobile string, which stays null until setCall_mobile stores a value.
 */
package com.bradevik.elvalio.housemodule.bean;

public class PhoneBean {

    private String call_mobile;

    public String getCall_mobile() {
        return call_mobile;
    }

    public void setCall_mobile(String call_mobile) {
        this.call_mobile = call_mobile;
    }
}
