package com.bradevik.elvalio.housemodule.bean;

/**
 * A masked number to call: "mobile" is dialled, "phone" is the number shown to the user.
 */
public class CallPhoneBean {
    private String mobile;
    private String phone;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
