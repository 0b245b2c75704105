/*
 * Represents one coupon in a list together with two local selection flags: is_sel records whether
 * it is picked and can_sel whether picking is allowed. The other fields are Strings named like
 * their JSON keys, read and written through snake_case getters and setters; amount and expire_time
 * stay text, so any arithmetic or date handling falls to the caller.
 */
package com.bradevik.elvalio.minemodule.bean;

public class CouponsBean {

    /**
     * These initializers run whenever the class is built through its implicit no-arg constructor,
     * which Gson uses when present, so a coupon starts unselected and selectable unless the JSON
     * carries is_sel or can_sel keys.
     */
    private boolean is_sel = false;//是否选中
    private boolean can_sel = true;//是否可选
    private String coupon_id;
    private String coupon_type_img_url;
    private String coupon_type;
    private String status;
    private String desc3;
    private String expire_time;
    private String desc1;
    private String amount;
    private String desc2;
    private String desc4;
    private String lan_co_memo;

    public boolean isCan_sel() {
        return can_sel;
    }

    public void setCan_sel(boolean can_sel) {
        this.can_sel = can_sel;
    }

    /**
     * The getter is named isIs_sel because the field itself starts with is_; it returns the flag
     * as stored.
     */
    public boolean isIs_sel() {
        return is_sel;
    }

    public void setIs_sel(boolean is_sel) {
        this.is_sel = is_sel;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_type_img_url() {
        return coupon_type_img_url;
    }

    public void setCoupon_type_img_url(String coupon_type_img_url) {
        this.coupon_type_img_url = coupon_type_img_url;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc3() {
        return desc3;
    }

    public void setDesc3(String desc3) {
        this.desc3 = desc3;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getDesc4() {
        return desc4;
    }

    public void setDesc4(String desc4) {
        this.desc4 = desc4;
    }

    public String getLan_co_memo() {
        return lan_co_memo;
    }

    public void setLan_co_memo(String lan_co_memo) {
        this.lan_co_memo = lan_co_memo;
    }
}
