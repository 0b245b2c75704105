package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of ordering a nearby agent: the new order's id.
 */
public class AddAddressOrderResp {

    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
