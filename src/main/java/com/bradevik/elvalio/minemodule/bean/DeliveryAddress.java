/*
 * Holds one delivery address entry: the address text, its id, the receiver name and mobile, and a
 * default marker, each a String read and written through plain getters and setters.
 */
package com.bradevik.elvalio.minemodule.bean;

public class DeliveryAddress {

    private String address;
    /**
     * is_default is text, not a boolean, so callers compare its value, and an absent key leaves
     * null rather than false.
     */
    private String is_default;
    private String address_id;
    private String receiver_name;
    private String receiver_mobile;

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }
}
