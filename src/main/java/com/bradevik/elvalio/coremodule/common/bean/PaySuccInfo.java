/*
 * Holds what a payment-success screen is given: a type string, plus an image and a URL for an
 * assistance activity. The only constructor takes all three values, so there is no empty
 * constructor, and each field can be changed later through its setter.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class PaySuccInfo {
    private String type;
    private String assistance_activity_img;
    private String assistance_activity_url;

    public PaySuccInfo(String type, String assistance_activity_img, String assistance_activity_url) {
        this.type = type;
        this.assistance_activity_img = assistance_activity_img;
        this.assistance_activity_url = assistance_activity_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAssistance_activity_img() {
        return assistance_activity_img;
    }

    public void setAssistance_activity_img(String assistance_activity_img) {
        this.assistance_activity_img = assistance_activity_img;
    }

    public String getAssistance_activity_url() {
        return assistance_activity_url;
    }

    public void setAssistance_activity_url(String assistance_activity_url) {
        this.assistance_activity_url = assistance_activity_url;
    }
}
