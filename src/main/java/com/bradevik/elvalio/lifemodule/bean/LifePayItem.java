/*
 * Describes one fee entry: name, type, amount text, the id used to fetch its details, and flags
 * for detail and deletion. It is Serializable and holds no logic.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

public class LifePayItem implements Serializable {

    /**
     * Starts true, so an item stays deletable unless a setter clears it. has_detail starts false
     * by Java default.
     */
    private boolean can_delete = true;
    /**
     * 是否有详情
     */
    private boolean has_detail;

    /**
     * 缴费详情所需Id house_device_id
     */
    private String house_device_id;

    /**
     * 费用金额
     */
    private String money;

    /**
     * 费用名称
     */
    private String name;

    /**
     * 费用类型
     */
    private String type;

    public String getHouse_device_id() {
        return house_device_id;
    }

    /**
     * The amount is text, so callers convert it before summing.
     */
    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * The is prefix plus the field name can_delete gives isCan_delete, and isHas_detail follows
     * the same pattern.
     */
    public boolean isCan_delete() {
        return can_delete;
    }

    public boolean isHas_detail() {
        return has_detail;
    }

    public void setCan_delete(boolean can_delete) {
        this.can_delete = can_delete;
    }

    public void setHas_detail(boolean has_detail) {
        this.has_detail = has_detail;
    }

    public void setHouse_device_id(String house_device_id) {
        this.house_device_id = house_device_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
