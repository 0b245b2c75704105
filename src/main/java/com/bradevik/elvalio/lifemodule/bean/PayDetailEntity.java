/*
 * Carries six string values: pay amount, subdistrict name and address, a points description, a
 * skip title and a URL scheme. Each is stored and returned exactly as given, with no parsing or
 * checks.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class PayDetailEntity {
    /**
     * The amount is kept as text, so any formatting or arithmetic is left to the caller, who must
     * handle null.
     */
    private String pay_amount;
    private String subdistrict_name;
    private String subdistrict_address;
    private String user_points_earn_desc;
    private String pay_success_skip_title;

    public String getUrl_scheme() {
        return url_scheme;
    }

    public void setUrl_scheme(String url_scheme) {
        this.url_scheme = url_scheme;
    }

    /**
     * Declared after its accessors, but like the other fields it starts as null until set, so
     * readers of getUrl_scheme must allow null.
     */
    private String url_scheme;


    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public void setUser_points_earn_desc(String user_points_earn_desc) {
        this.user_points_earn_desc = user_points_earn_desc;
    }

    public String getUser_points_earn_desc() {

        return user_points_earn_desc;
    }

    public void setPay_success_skip_title(String pay_success_skip_title) {
        this.pay_success_skip_title = pay_success_skip_title;
    }

    public String getPay_success_skip_title() {

        return pay_success_skip_title;
    }
}
