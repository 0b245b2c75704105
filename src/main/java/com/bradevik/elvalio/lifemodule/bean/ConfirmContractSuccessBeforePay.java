/*
 * Holds a single module_url string, null until set. Nothing here checks its format.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class ConfirmContractSuccessBeforePay {
    private String module_url;

    public String getModule_url() {
        return this.module_url;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }
}
