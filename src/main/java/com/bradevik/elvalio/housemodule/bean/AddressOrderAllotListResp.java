/*
 * Holds a response that pairs one top-level address with a list of allotment records. Gson fills
 * each field from the JSON key named in its @SerializedName annotation, so the Java field names
 * can differ from the keys sent. Each nested Item carries its own address, an order time, two
 * kdy-prefixed strings and an allot ID, all kept as raw strings.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressOrderAllotListResp {

    @SerializedName("address")
    private String address;

    /**
     * If the JSON has no "list" key, Gson leaves this field null rather than empty, so code that
     * loops over getList() must check for null first.
     */
    @SerializedName("list")
    private List<Item> list;

    public String getAddress() {
        return address;
    }

    public List<Item> getList() {
        return list;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setList(List<Item> list) {
        this.list = list;
    }

    public static class Item {

        /**
         * allotId and orderTime are stored exactly as sent; no parsing or time formatting happens
         * in this class.
         */
        @SerializedName("allot_id")
        private String allotId;
        @SerializedName("address")
        private String address;
        @SerializedName("order_time")
        private String orderTime;
        @SerializedName("kdy_nickname")
        private String kdyNickname;
        @SerializedName("kdy_address")
        private String kdyAddress;

        public String getAddress() {
            return address;
        }

        public String getAllotId() {
            return allotId;
        }

        public String getKdyAddress() {
            return kdyAddress;
        }

        public String getKdyNickname() {
            return kdyNickname;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAllotId(String allotId) {
            this.allotId = allotId;
        }

        public void setKdyAddress(String kdyAddress) {
            this.kdyAddress = kdyAddress;
        }

        public void setKdyNickname(String kdyNickname) {
            this.kdyNickname = kdyNickname;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }
    }
}
