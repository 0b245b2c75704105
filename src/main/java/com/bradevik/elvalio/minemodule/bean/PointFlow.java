package com.bradevik.elvalio.minemodule.bean;

/**
 * One change of the user's points (App401/UserPoints/getList); type "1" is a gain.
 */
public class PointFlow {

    private String type;
    private String date;
    private String title;
    private String desc;
    private String amount;

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAmount() {
        return amount;
    }
}
