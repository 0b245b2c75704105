/*
 * Gson binds the JSON key "virtual_number" to one string field, read and written through a plain
 * getter and setter.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;

public class BuildingMobileResp {

    @SerializedName("virtual_number")
    private String virtualNumber;

    public String getVirtualNumber() {
        return virtualNumber;
    }

    public void setVirtualNumber(String virtualNumber) {
        this.virtualNumber = virtualNumber;
    }
}
