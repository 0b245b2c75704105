/*
 * One row of the points history with five String fields. date and amount are display text with no
 * parsing, and type is free text whose meaning is left to the code that reads it.
 */
package com.peldeza.elvalio.bean;

/**
 * 积分明细的一条。
 */
public class PointFlow {

    private String title;
    private String desc;
    private String date;
    private String amount;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
