/*
 * Holds a subdistrict name and address, a room description, a contract image and a contract ID for
 * one lease, all as Strings.
 */
package com.peldeza.elvalio.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * null until its setter runs; without a toString override, printing it shows only the class name
 * and hash code.
 */
public class Lease {
    private String subdistrict_name;
    private String subdistrict_address;
    private String room_detail;
    private String contract_image;
    private String contract_id;

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    public String getContract_image() {
        return contract_image;
    }

    public void setContract_image(String contract_image) {
        this.contract_image = contract_image;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }
}
