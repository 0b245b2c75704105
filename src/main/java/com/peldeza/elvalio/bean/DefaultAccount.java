/*
 * Holds one default bank account entry: the account id, the bank name, a description and a
 * default_account_list value, all as Strings. The only constructor takes all four values, and
 * because a constructor is declared, Java adds no no-argument one, so every instance starts with
 * these four assigned, possibly to null.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * 默认的银行卡号
 */

public class DefaultAccount implements Serializable{
    private String default_account_list;
    private String account_id;
    private String bank_name;
    //描述
    private String describe;

    /**
     * Parameters follow the field order, and all are Strings, so swapped arguments compile without
     * error.
     */
    public DefaultAccount(String default_account_list, String account_id, String bank_name, String describe) {
        this.default_account_list = default_account_list;
        this.account_id = account_id;
        this.bank_name = bank_name;
        this.describe = describe;
    }

    @Override
    public String toString() {
        return "DefaultAccount{" +
                "default_account_list='" + default_account_list + '\'' +
                ", account_id='" + account_id + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", describe='" + describe + '\'' +
                '}';
    }

    public String getDefault_account_list() {
        return default_account_list;
    }

    public void setDefault_account_list(String default_account_list) {
        this.default_account_list = default_account_list;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }
}
