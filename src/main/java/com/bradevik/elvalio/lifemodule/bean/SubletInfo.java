/*
 * Describes one sublet order as a flat record of strings: ids for the house, the old and new user
 * and contract, and the operator, plus status flags, timestamps, lease terms and money amounts.
 * Every field is a String with a plain getter and setter, so no value is parsed, validated or
 * defaulted here, and each starts as null. It implements Serializable because
 * TransferContractEntity holds one as order_info, and Java serialization of that entity would fail
 * on a non-null field of a non-serializable type.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.io.Serializable;

//订单信息
public class SubletInfo implements Serializable {
    private String id;
    private String house_id;
    private String co_id;
    /**
     * User and contract ids come in old/new pairs; both halves are independent strings and nothing
     * here checks that they differ or that either is set.
     */
    private String old_user_id;
    private String new_user_id;
    private String old_contract_id;
    private String new_contract_id;
    private String operator_id;
    private String term;
    private String lease_inception;
    /**
     * Both status fields are opaque strings; comparing them against codes needs string equality
     * such as equals, not ==, which compares references.
     */
    private String order_status;
    private String deal_status;
    private String reject_reason;
    /**
     * The is_* fields are flags held as strings rather than booleans, so a missing key leaves
     * null, which is distinct from any explicit value.
     */
    private String is_reply_order;
    private String is_reply_back;
    private String is_success;
    /**
     * Time fields are unparsed strings; their format is whatever the source supplied.
     */
    private String refund_time;
    private String success_time;
    private String is_void;
    private String is_reject;
    private String house_contact;
    private String create_time;
    private String modify_time;
    private String help_find;
    private String help_option;
    /**
     * Money amounts and term are strings too, so arithmetic needs an explicit parse that can throw
     * NumberFormatException on non-numeric text.
     */
    private String deposit;
    private String month_rent;

    /**
     * Getters come first in alphabetical order, each returning the field unchanged.
     */
    public String getCo_id() {
        return co_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDeal_status() {
        return deal_status;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getHelp_find() {
        return help_find;
    }

    public String getHelp_option() {
        return help_option;
    }

    public String getHouse_contact() {
        return house_contact;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getId() {
        return id;
    }

    public String getIs_reject() {
        return is_reject;
    }

    public String getIs_reply_back() {
        return is_reply_back;
    }

    public String getIs_reply_order() {
        return is_reply_order;
    }

    public String getIs_success() {
        return is_success;
    }

    public String getIs_void() {
        return is_void;
    }

    public String getLease_inception() {
        return lease_inception;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public String getNew_contract_id() {
        return new_contract_id;
    }

    public String getNew_user_id() {
        return new_user_id;
    }

    public String getOld_contract_id() {
        return old_contract_id;
    }

    public String getOld_user_id() {
        return old_user_id;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public String getSuccess_time() {
        return success_time;
    }

    public String getTerm() {
        return term;
    }

    /**
     * Setters follow, also alphabetical, each storing its argument as-is with no null or format
     * check.
     */
    public void setCo_id(String co_id) {
        this.co_id = co_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDeal_status(String deal_status) {
        this.deal_status = deal_status;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setHelp_find(String help_find) {
        this.help_find = help_find;
    }

    public void setHelp_option(String help_option) {
        this.help_option = help_option;
    }

    public void setHouse_contact(String house_contact) {
        this.house_contact = house_contact;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_reject(String is_reject) {
        this.is_reject = is_reject;
    }

    public void setIs_reply_back(String is_reply_back) {
        this.is_reply_back = is_reply_back;
    }

    public void setIs_reply_order(String is_reply_order) {
        this.is_reply_order = is_reply_order;
    }

    public void setIs_success(String is_success) {
        this.is_success = is_success;
    }

    public void setIs_void(String is_void) {
        this.is_void = is_void;
    }

    public void setLease_inception(String lease_inception) {
        this.lease_inception = lease_inception;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public void setNew_contract_id(String new_contract_id) {
        this.new_contract_id = new_contract_id;
    }

    public void setNew_user_id(String new_user_id) {
        this.new_user_id = new_user_id;
    }

    public void setOld_contract_id(String old_contract_id) {
        this.old_contract_id = old_contract_id;
    }

    public void setOld_user_id(String old_user_id) {
        this.old_user_id = old_user_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public void setSuccess_time(String success_time) {
        this.success_time = success_time;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
