/*
 * Gson maps the JSON key "connect_mobile" onto one string field, read and written through a plain
 * getter and setter.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;

public class AddressOrderCallResp {

    @SerializedName("connect_mobile")
    private String connectMobile;

    public String getConnectMobile() {
        return connectMobile;
    }

    public void setConnectMobile(String connectMobile) {
        this.connectMobile = connectMobile;
    }

}
