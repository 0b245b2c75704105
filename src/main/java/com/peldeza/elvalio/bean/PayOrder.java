/*
 * Carries the sixteen request parameters of a payment order as Strings, each with a plain getter
 * and setter. Nothing here validates, formats or signs the values, so each must already be in
 * final form when set.
 */
package com.peldeza.elvalio.bean;

/**
 * 连连支付的订单（各字段名即其接口参数名）。
 */
public class PayOrder {

    private String busi_partner;
    private String no_order;
    /**
     * Order time as text; no date parsing or format check happens here.
     */
    private String dt_order;
    private String name_goods;
    private String info_order;
    /**
     * A String, so its decimal places are exactly what the setter received; no rounding or
     * conversion happens here.
     */
    private String money_order;
    private String notify_url;
    private String sign_type;
    private String user_id;
    /**
     * id_no, acct_name and card_no are kept as given; toString is not overridden, so printing this
     * object shows only the class name and hash, not these values.
     */
    private String id_no;
    private String acct_name;
    private String flag_modify;
    private String card_no;
    /**
     * Whatever structure this parameter carries is stored as one opaque String.
     */
    private String risk_item;
    private String oid_partner;
    /**
     * Stored as given; no method here computes it or checks it against the other fields.
     */
    private String sign;

    public String getBusi_partner() {
        return busi_partner;
    }

    public void setBusi_partner(String busi_partner) {
        this.busi_partner = busi_partner;
    }

    public String getNo_order() {
        return no_order;
    }

    public void setNo_order(String no_order) {
        this.no_order = no_order;
    }

    public String getDt_order() {
        return dt_order;
    }

    public void setDt_order(String dt_order) {
        this.dt_order = dt_order;
    }

    public String getName_goods() {
        return name_goods;
    }

    public void setName_goods(String name_goods) {
        this.name_goods = name_goods;
    }

    public String getInfo_order() {
        return info_order;
    }

    public void setInfo_order(String info_order) {
        this.info_order = info_order;
    }

    public String getMoney_order() {
        return money_order;
    }

    public void setMoney_order(String money_order) {
        this.money_order = money_order;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId_no() {
        return id_no;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public String getAcct_name() {
        return acct_name;
    }

    public void setAcct_name(String acct_name) {
        this.acct_name = acct_name;
    }

    public String getFlag_modify() {
        return flag_modify;
    }

    public void setFlag_modify(String flag_modify) {
        this.flag_modify = flag_modify;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getRisk_item() {
        return risk_item;
    }

    public void setRisk_item(String risk_item) {
        this.risk_item = risk_item;
    }

    public String getOid_partner() {
        return oid_partner;
    }

    public void setOid_partner(String oid_partner) {
        this.oid_partner = oid_partner;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
