/*
 * Holds one payable fee entry with its metering details, all as plain strings except a boolean
 * selection flag. It is Serializable, so an instance can be passed whole to anything that
 * serializes it. Every getter and setter reads or writes its own field as given, with no parsing,
 * trimming or checking.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

public class LifePayType implements Serializable {

    /**
     * The only primitive field, so it starts as false on a new instance, while every String field
     * starts as null until set.
     */
    private boolean is_checked;
    private String fee_name;
    private String type;
    /**
     * Kept as a String, unlike the boolean is_checked above, so any check on it compares text and
     * must allow null.
     */
    private String is_device;
    private String house_device_id;
    private String meter_id;
    private String meter_status;
    private String meter_status_name;
    /**
     * Numeric-looking values such as this one and the price and capacity below are stored as text,
     * so callers parse them before any arithmetic and must handle null or non-numeric input.
     */
    private String current_value;
    private String meter_price;
    private String use_type;
    private String remaining_capacity;
    private String meter_power_time;

    public String getCurrent_value() {
        return current_value;
    }

    public void setCurrent_value(String current_value) {
        this.current_value = current_value;
    }

    public String getFee_name() {
        return fee_name;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

    public String getHouse_device_id() {
        return house_device_id;
    }

    public void setHouse_device_id(String house_device_id) {
        this.house_device_id = house_device_id;
    }

    public String getIs_device() {
        return is_device;
    }

    public void setIs_device(String is_device) {
        this.is_device = is_device;
    }

    public String getMeter_id() {
        return meter_id;
    }

    public void setMeter_id(String meter_id) {
        this.meter_id = meter_id;
    }

    public String getMeter_power_time() {
        return meter_power_time;
    }

    public void setMeter_power_time(String meter_power_time) {
        this.meter_power_time = meter_power_time;
    }

    public String getMeter_price() {
        return meter_price;
    }

    public void setMeter_price(String meter_price) {
        this.meter_price = meter_price;
    }

    public String getMeter_status() {
        return meter_status;
    }

    public void setMeter_status(String meter_status) {
        this.meter_status = meter_status;
    }

    public String getMeter_status_name() {
        return meter_status_name;
    }

    public void setMeter_status_name(String meter_status_name) {
        this.meter_status_name = meter_status_name;
    }

    public String getRemaining_capacity() {
        return remaining_capacity;
    }

    public void setRemaining_capacity(String remaining_capacity) {
        this.remaining_capacity = remaining_capacity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    /**
     * Reads the selection flag; its name does not follow the getX or isIsX pattern that would pair
     * with setIs_checked, so tools that match getters to setters by name may not link the two.
     */
    public boolean is_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }
}
