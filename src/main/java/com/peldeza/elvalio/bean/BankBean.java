/*
 * Mutable, Serializable holder for a saved bank account as shown to the user, with display fields
 * such as bank name and image next to the account and holder details, all Strings. BillpayDetail
 * keeps one as its default account, so this class must stay Serializable for that one to
 * serialize. No serialVersionUID is declared, so the JVM derives one from the class shape.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class BankBean implements Serializable {
    /**
     * Kept as text; nothing here loads or checks it.
     */
    private String bank_image;
    private String bank_name;
    private String desc;
    private String user_account_id;
    /**
     * A String whose values are not interpreted here; AddBankBean names its counterpart isdefault,
     * so values must be copied between the two by hand.
     */
    private String is_default;
    private String bank_account;
    private String idcard;
    private String account_name;
    private String mobile;

    /**
     * Leaves every field null.
     */
    public BankBean() {
        super();
    }

    /**
     * Nine String parameters stored as given in this order; neighbouring ones can be swapped
     * without a compile error.
     */
    public BankBean(String bank_image, String bank_name, String desc, String user_account_id, String is_default,
                    String bank_account, String idcard, String account_name, String mobile) {
        super();
        this.bank_image = bank_image;
        this.bank_name = bank_name;
        this.desc = desc;
        this.user_account_id = user_account_id;
        this.is_default = is_default;
        this.bank_account = bank_account;
        this.idcard = idcard;
        this.account_name = account_name;
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBank_image() {
        return bank_image;
    }

    public void setBank_image(String bank_image) {
        this.bank_image = bank_image;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUser_account_id() {
        return user_account_id;
    }

    public void setUser_account_id(String user_account_id) {
        this.user_account_id = user_account_id;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    /**
     * Prints every field, the identity card and account numbers included.
     */
    @Override
    public String toString() {
        return "BankBean{" +
                "bank_image='" + bank_image + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", desc='" + desc + '\'' +
                ", user_account_id='" + user_account_id + '\'' +
                ", is_default='" + is_default + '\'' +
                ", bank_account='" + bank_account + '\'' +
                ", idcard='" + idcard + '\'' +
                ", account_name='" + account_name + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
