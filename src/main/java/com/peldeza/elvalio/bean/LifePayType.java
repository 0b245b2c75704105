/*
 * Describes one household fee type for payment, pairing its price, remaining capacity and a linked
 * house device with a selection flag kept alongside those values.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM computes one from the class shape
 * and adding or removing a field changes it.
 */
public class LifePayType implements Serializable {


    /**
     * type : gas
     * is_device : 0
     * meter_price : 2.77
     * house_device_id :
     * fee_name : 管道气
     * remaining_capacity : 30.00
     */

    private String type;
    private String is_device;
    private String meter_price;
    private String house_device_id;
    private String fee_name;
    private String remaining_capacity;
    /**
     * Primitive boolean, so it is false on a new instance, unlike the String fields which start
     * null; its getter is named is_checked() rather than getIs_checked().
     */
    private boolean is_checked;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_device() {
        return is_device;
    }

    public void setIs_device(String is_device) {
        this.is_device = is_device;
    }

    public String getMeter_price() {
        return meter_price;
    }

    public void setMeter_price(String meter_price) {
        this.meter_price = meter_price;
    }

    public String getHouse_device_id() {
        return house_device_id;
    }

    public void setHouse_device_id(String house_device_id) {
        this.house_device_id = house_device_id;
    }

    public String getFee_name() {
        return fee_name;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

    public boolean is_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public String getRemaining_capacity() {
        return remaining_capacity;
    }

    public void setRemaining_capacity(String remaining_capacity) {
        this.remaining_capacity = remaining_capacity;
    }
}
