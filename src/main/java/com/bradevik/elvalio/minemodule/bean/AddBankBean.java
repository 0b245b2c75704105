/*
 * Holds the details of one bank account entry as plain strings: the holder's name, ID number,
 * account number, user and account ids, phone number, a default flag, and a branch name and line
 * id. The seven-argument constructor fills every field except the two branch fields, which can
 * only be set through their setters. The no-argument constructor leaves every field null.
 */
package com.bradevik.elvalio.minemodule.bean;

public class AddBankBean {
    private String account_name;//用户账户名
    private String idcard;//身份证号码
    private String bank_account;//银行账号
    private String user_id;//用户id
    private String mobile;//手机号
    /**
     * Kept as a String, not a boolean, so whatever text the caller stores is passed through
     * unchanged; nothing here checks its value.
     */
    private String isdefault;//是否是默认账户
    private String user_account_id;//账户id

    /**
     * Neither constructor sets these two fields; they stay null until setBank_branch_name or
     * setBank_line_no_id is called.
     */
    private String bank_branch_name;
    private String bank_line_no_id;

    public AddBankBean(){

    }

    /**
     * The argument order differs from the field order: user_id comes first, and mobile sits
     * between isdefault and user_account_id. All seven arguments are Strings, so swapping two of
     * them still compiles and stores values in the wrong fields.
     */
    public AddBankBean(String user_id, String account_name, String idcard,
                       String bank_account, String isdefault, String mobile, String user_account_id) {
        this.user_id = user_id;
        this.account_name = account_name;
        this.idcard = idcard;
        this.bank_account = bank_account;
        this.isdefault = isdefault;
        this.mobile = mobile;
        this.user_account_id = user_account_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_branch_name() {
        return bank_branch_name;
    }

    public String getBank_line_no_id() {
        return bank_line_no_id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_account_id() {
        return user_account_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setBank_branch_name(String bank_branch_name) {
        this.bank_branch_name = bank_branch_name;
    }

    public void setBank_line_no_id(String bank_line_no_id) {
        this.bank_line_no_id = bank_line_no_id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUser_account_id(String user_account_id) {
        this.user_account_id = user_account_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Prints six fields only; user_account_id, bank_branch_name and bank_line_no_id do not appear
     * in the text, and a null field shows as the word null inside its quotes.
     */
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
