/*
 * Holds a payment total plus two FeeItem lists, one for totals and one for details, with
 * constructors, accessors and a debug string.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes both lists and their FeeItem elements, so those
 * must be serializable as well.
 */
public class LifePayDetail implements Serializable {

    /**
     * The total fee is text, so callers parse it before doing any arithmetic.
     */
    private String total_fee;
    private List<FeeItem> total;
    private List<FeeItem> detail;

    public LifePayDetail(String total_fee, List<FeeItem> total, List<FeeItem> detail) {
        this.total_fee = total_fee;
        this.total = total;
        this.detail = detail;
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public LifePayDetail() {
    }

    public List<FeeItem> getDetail() {
        return detail;
    }

    public List<FeeItem> getTotal() {
        return total;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setDetail(List<FeeItem> detail) {
        this.detail = detail;
    }

    public void setTotal(List<FeeItem> total) {
        this.total = total;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString.
        return "LifePayDetail{" +
                "total_fee='" + total_fee + '\'' +
                ", total=" + total +
                ", detail=" + detail +
                '}';
    }
}
