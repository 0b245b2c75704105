/*
 * Mutable holder for the fields of a bank account entry, each kept as a String with its own getter
 * and setter. Nothing is validated or converted, so the form of every value, the default flag
 * included, is up to whoever fills the object.
 */
package com.peldeza.elvalio.bean;

public class AddBankBean {
    /**
     * Leaves every field null, to be filled through setters.
     */
    public AddBankBean() {
        super();
    }

    /**
     * All seven arguments are Strings stored as given, nulls included, so two swapped arguments
     * still compile; match them by name against this signature.
     */
    public AddBankBean(String user_id, String account_name, String idcard, String bank_account, String isdefault, String mobile, String user_account_id) {
        super();
        this.user_id = user_id;
        this.account_name = account_name;
        this.idcard = idcard;
        this.bank_account = bank_account;
        this.isdefault = isdefault;
        this.mobile = mobile;
        this.user_account_id = user_account_id;
    }

    public String getUser_account_id() {
        return user_account_id;
    }

    public void setUser_account_id(String user_account_id) {
        this.user_account_id = user_account_id;
    }

    /**
     * Each field starts null when the no-arg constructor is used.
     */
    private String user_id;
    private String account_name;
    private String idcard;
    private String bank_account;
    /**
     * Kept as a String, not a boolean; its values are not interpreted anywhere in this class.
     */
    private String isdefault;
    private String mobile;
    private String user_account_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "AddBankBean{" +
                "user_id='" + user_id + '\'' +
                ", account_name='" + account_name + '\'' +
                ", idcard='" + idcard + '\'' +
                ", bank_account='" + bank_account + '\'' +
                ", isdefault='" + isdefault + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
