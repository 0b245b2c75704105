/*
 * Holds one fee entry whose camelCase fields Gson maps to the snake_case keys cost_type,
 * cost_name, amount and fee_unit.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

public final class FeeUploadBean {
    /**
     * The annotation value, not the Java field name, sets the JSON key. A field can be renamed
     * without changing the JSON, but editing the string changes the key.
     */
    @SerializedName("cost_type")
    private String costType;
    @SerializedName("cost_name")
    private String costName;
    @SerializedName("amount")
    private String amount;
    @SerializedName("fee_unit")
    private String feeUnit;

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFeeUnit() {
        return feeUnit;
    }

    public void setFeeUnit(String feeUnit) {
        this.feeUnit = feeUnit;
    }
}
