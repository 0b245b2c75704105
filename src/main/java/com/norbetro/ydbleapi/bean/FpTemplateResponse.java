/*
 * Holds one fingerprint template as a string, in a public field with plain accessors.
 */
package com.norbetro.ydbleapi.bean;

public class FpTemplateResponse {
    public String template;


    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
