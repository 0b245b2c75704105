/*
 * Describes one bank or payment account shown in a list: display data (image, name, colours,
 * description), account identifiers, holder details and a default flag. It implements
 * MultiItemEntity so a multi-type list adapter can pick a row layout from getItemType. It
 * implements Serializable so it can be passed whole, for example inside BillpayDetail as the
 * default account.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class BankBean implements Serializable, MultiItemEntity {
    private String bank_image;
    private String bank_name;
    private String bank_line_no_id;
    private String card_type;
    /**
     * Colour strings for the card. The getter returns and the setter stores the list itself, so
     * changes a caller makes to that list show up in this bean.
     */
    private ArrayList<String> bank_color;
    private String bank_account;
    private String mobile;
    private String idcard;
    private String account_name;
    /**
     * Default flag kept as a String; nothing here interprets its value.
     */
    private String is_default;
    private String bank_branch_name;
    private String user_account_id;
    private String bank_water;
    private String bank_mobile;
    private String desc;

    public String getBank_image() {
        return bank_image;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_line_no_id() {
        return bank_line_no_id;
    }

    public String getCard_type() {
        return card_type;
    }

    public ArrayList<String> getBank_color() {
        return bank_color;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getBank_branch_name() {
        return bank_branch_name;
    }

    public String getUser_account_id() {
        return user_account_id;
    }

    public String getBank_water() {
        return bank_water;
    }

    public String getBank_mobile() {
        return bank_mobile;
    }

    public String getDesc() {
        return desc;
    }

    public void setBank_image(String bank_image) {
        this.bank_image = bank_image;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_line_no_id(String bank_line_no_id) {
        this.bank_line_no_id = bank_line_no_id;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setBank_color(ArrayList<String> bank_color) {
        this.bank_color = bank_color;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setBank_branch_name(String bank_branch_name) {
        this.bank_branch_name = bank_branch_name;
    }

    public void setUser_account_id(String user_account_id) {
        this.user_account_id = user_account_id;
    }

    public void setBank_water(String bank_water) {
        this.bank_water = bank_water;
    }

    public void setBank_mobile(String bank_mobile) {
        this.bank_mobile = bank_mobile;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Picks the view type from account_name alone: a non-empty name gives 1, while null or an
     * empty string gives 2. Example: a bean whose name is set to "A" is type 1, and one whose name
     * was never set is type 2, regardless of its other fields.
     */
    @Override
    public int getItemType() {
        if (!TextUtils.isEmpty(account_name)) {
            return 1;
        }
        return 2;
    }
}
