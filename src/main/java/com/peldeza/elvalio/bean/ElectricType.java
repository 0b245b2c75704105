/*
 * Describes one electric meter option tied to a house device: its price, device id, use type,
 * remaining capacity and whether it is selected. No constructor is declared, so a new instance
 * starts with every String null and is_checked false.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * 电表类型
 */

public class ElectricType implements Serializable {
    //电表价格
    private String meter_price;
    //房屋设备id
    private String house_device_id;

    private String use_type;

    private boolean is_checked;

    private String remaining_capacity;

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

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    /**
     * Returns false on a new instance until setIs_checked(true) is called.
     */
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
