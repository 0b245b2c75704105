/*
 * Describes one payment option with its ID, name, availability status and the number of rent and
 * deposit months it covers; all values are Strings, so month counts must be parsed before any
 * arithmetic.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so its stream ID follows the class shape.
 */
public class PayMethod implements Serializable {
    private String id;//支付ID
    private String valid_status;//是否可用，1选中 0不用选中
    private String name;//支付方式名称
    /**
     * Kept as text; a caller computing an amount from this and deposit_months must handle null or
     * non-numeric values, since nothing here checks them.
     */
    private String rent_months;//租金的时长
    private String deposit_months;//押金的月数

    public PayMethod() {
    }

    /**
     * Argument order is id, valid_status, name, rent_months, deposit_months, which differs from
     * the order of the getters in the class.
     */
    public PayMethod(String id, String valid_status, String name, String rent_months, String deposit_months) {
        this.id = id;
        this.valid_status = valid_status;
        this.name = name;
        this.rent_months = rent_months;
        this.deposit_months = deposit_months;
    }

    public String getRent_months() {
        return rent_months;
    }

    public void setRent_months(String rent_months) {
        this.rent_months = rent_months;
    }

    public String getDeposit_months() {
        return deposit_months;
    }

    public void setDeposit_months(String deposit_months) {
        this.deposit_months = deposit_months;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValid_status() {
        return valid_status;
    }

    public void setValid_status(String valid_status) {
        this.valid_status = valid_status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PayMethod{" +
                "id='" + id + '\'' +
                ", valid_status='" + valid_status + '\'' +
                ", name='" + name + '\'' +
                ", rent_months='" + rent_months + '\'' +
                ", deposit_months='" + deposit_months + '\'' +
                '}';
    }
}
