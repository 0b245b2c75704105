/*
 * Wraps a JSON "list" array of orders, with Gson binding each element to Item through the keys
 * order_id, address and on_create. Every value, the creation time included, stays an unparsed
 * string.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressOrderListResp {

    /**
     * When the response has no "list" key, this stays null instead of an empty list, so getList()
     * can return null.
     */
    @SerializedName("list")
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public static class Item {

        @SerializedName("order_id")
        private String orderId;
        @SerializedName("address")
        private String address;
        @SerializedName("on_create")
        private String onCreate;

        public String getAddress() {
            return address;
        }

        public String getOnCreate() {
            return onCreate;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setOnCreate(String onCreate) {
            this.onCreate = onCreate;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
