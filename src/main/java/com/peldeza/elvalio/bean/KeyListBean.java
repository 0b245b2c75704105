/*
 * Carries one key entry tied to a house device, with a checked flag that lets a list track which
 * entry is selected; built either empty and filled through setters or in one call with all five
 * values.
 */
package com.peldeza.elvalio.bean;

public class KeyListBean {
    private String keytype;//通行密码
    private String house_device_id;//设备ID
    private String tips;//提示
    private String lp_id;//密码短编号
    /**
     * Boxed Boolean, so it stays null until set; unboxing a null getChecked() result into a
     * boolean throws NullPointerException.
     */
    private Boolean checked;

    /**
     * Prints lp_id before tips, an order that differs from the field and constructor order.
     */
    @Override
    public String toString() {
        return "KeyListBean{" +
                "keytype='" + keytype + '\'' +
                ", house_device_id='" + house_device_id + '\'' +
                ", lp_id='" + lp_id + '\'' +
                ", tips='" + tips + '\'' +
                ", checked=" + checked +
                '}';
    }

    public KeyListBean() {
    }

    public KeyListBean(String keytype, String house_device_id, String tips, String lp_id, Boolean checked) {
        this.keytype = keytype;
        this.house_device_id = house_device_id;
        this.tips = tips;
        this.lp_id = lp_id;
        this.checked = checked;
    }

    public String getKeytype() {
        return keytype;
    }

    public void setKeytype(String keytype) {
        this.keytype = keytype;
    }

    public String getHouse_device_id() {
        return house_device_id;
    }

    public void setHouse_device_id(String house_device_id) {
        this.house_device_id = house_device_id;
    }

    public String getLp_id() {
        return lp_id;
    }

    public void setLp_id(String lp_id) {
        this.lp_id = lp_id;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
