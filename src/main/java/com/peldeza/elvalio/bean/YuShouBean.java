/*
 * One pre-authorisation row with bill id, amount, end date and status, all Strings with no
 * parsing; the date format and status values are whatever the data supplies, so compare them as
 * text.
 */
package com.peldeza.elvalio.bean;

/**
 * 预授权记录。
 */
public class YuShouBean {

    private String bill_id;
    private String amount;
    private String end_date;
    private String status;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
