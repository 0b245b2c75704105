/*
 * Describes one payment method: an id, a validity status, a display name, and the months of rent
 * and of deposit it covers, all stored as strings. It is Serializable. It can be built empty for
 * deserialization, or all at once with the five-argument constructor.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class PayMethod implements Serializable {

    private String id;
    private String valid_status;
    private String name;
    /**
     * The month counts are strings, so any arithmetic needs parsing by the caller; empty or
     * non-numeric values are not rejected here.
     */
    private String rent_months;
    private String deposit_months;

    public PayMethod() {
    }


    /**
     * Arguments follow field order: id, valid_status, name, rent_months, deposit_months. Swapping
     * the two month counts still compiles because both are strings.
     */
    public PayMethod(String id, String valid_status, String name, String rent_months, String deposit_months) {
        this.id = id;
        this.valid_status = valid_status;
        this.name = name;
        this.rent_months = rent_months;
        this.deposit_months = deposit_months;
    }

    public String getDeposit_months() {
        return deposit_months;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRent_months() {
        return rent_months;
    }

    public String getValid_status() {
        return valid_status;
    }

    public void setDeposit_months(String deposit_months) {
        this.deposit_months = deposit_months;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRent_months(String rent_months) {
        this.rent_months = rent_months;
    }

    public void setValid_status(String valid_status) {
        this.valid_status = valid_status;
    }
}
