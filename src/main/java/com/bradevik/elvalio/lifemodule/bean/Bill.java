/*
 * Groups the bill items of one year and month, with year and month kept as strings and the items
 * as a list reference stored as given. Instances come either from the no-argument constructor plus
 * setters, or from the three-argument constructor.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.util.List;

public class Bill {
    private String      year;
    private String      month;
    private List<BillItem> bill_list;

    public Bill() {
        super();
    }

    /**
     * Stores the passed list itself, so later changes to it by the caller show up in this bill.
     */
    public Bill(String year, String month, List<BillItem> bill_list) {
        this.year = year;
        this.month = month;
        this.bill_list = bill_list;
    }

    public List<BillItem> getBill_list() {
        return bill_list;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setBill_list(List<BillItem> bill_list) {
        this.bill_list = bill_list;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Entries of bill_list print through BillItem.toString, which shows only some of each item's
     * fields.
     */
    @Override
    public String toString() {
        return "Bill{" +
                "year='" + year + '\'' +
                ", month='" + month + '\'' +
                ", bill_list=" + bill_list +
                '}';
    }
}
