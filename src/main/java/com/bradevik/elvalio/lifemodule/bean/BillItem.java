/*
 * Holds one bill entry with its amounts, dates, ids, address, status texts and many flag values,
 * nearly all as strings, plus two booleans, is_show_multi_choice and is_checked. Nothing is parsed
 * or checked, so callers convert amounts and dates and compare flag strings themselves, and any
 * unset string field is null. Bill holds a list of these, and Bill.toString prints each through
 * this class's toString, which covers only a handful of the fields.
 */
package com.bradevik.elvalio.lifemodule.bean;

public class BillItem {
    /**
     * Amounts are strings, so arithmetic such as comparing total_amount with paid_amount needs
     * parsing first, and a null or non-numeric value fails at that point.
     */
    private String total_amount;
    private String status;
    private String bill_all_id;
    private String create_time;
    private String type;
    private String describe;
    private String end_date;
    private String start_date;
    private String able_monthly_pay;
    private String paid_amount;
    private String subdistrict_address;
    private String subdistrict_name;
    /**
     * Flag values like this one and the other is_ fields below are strings, not booleans, so
     * callers compare their text, and null means the value was never set.
     */
    private String is_jump_pay;
    private String is_merged;
    private String points_describe;
    private String deadline_date;

    private String remark;
    private String pay_date;
    private String title;
    /**
     * Unlike the string flags, these two are booleans that start false on every new object.
     */
    private boolean is_show_multi_choice;
    private boolean is_checked;
    private String is_allow_merge;
    private String contract_id;
    private String pay_status_desc;
    private String is_eval;
    private String is_e_contract;
    private String is_contract_change;
    private String is_sign_user;
    private String is_seven_day_no_reason_refund;
    private String is_line_pay;
    private String bill_top_id;
    private String rele_status;

    public String getAble_monthly_pay() {
        return able_monthly_pay;
    }

    public String getBill_all_id() {
        return bill_all_id;
    }

    public String getBill_top_id() {
        return bill_top_id;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDeadline_date() {
        return deadline_date;
    }

    public String getDescribe() {
        return describe;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getIs_allow_merge() {
        return is_allow_merge;
    }

    public String getIs_contract_change() {
        return is_contract_change;
    }

    public String getIs_e_contract() {
        return is_e_contract;
    }

    public String getIs_eval() {
        return is_eval;
    }

    public String getIs_jump_pay() {
        return is_jump_pay;
    }

    public String getIs_line_pay() {
        return is_line_pay;
    }

    public String getIs_merged() {
        return is_merged;
    }

    public String getIs_seven_day_no_reason_refund() {
        return is_seven_day_no_reason_refund;
    }

    public String getIs_sign_user() {
        return is_sign_user;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public String getPay_date() {
        return pay_date;
    }

    public String getPay_status_desc() {
        return pay_status_desc;
    }

    public String getPoints_describe() {
        return points_describe;
    }

    public String getRele_status() {
        return rele_status;
    }

    public String getRemark() {
        return remark;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getType() {
        return type;
    }

    /**
     * Getter named like the field, without a get or is prefix, returning the boolean as stored.
     */
    public boolean is_checked() {
        return is_checked;
    }

    public boolean is_show_multi_choice() {
        return is_show_multi_choice;
    }

    public void setAble_monthly_pay(String able_monthly_pay) {
        this.able_monthly_pay = able_monthly_pay;
    }

    public void setBill_all_id(String bill_all_id) {
        this.bill_all_id = bill_all_id;
    }

    public void setBill_top_id(String bill_top_id) {
        this.bill_top_id = bill_top_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDeadline_date(String deadline_date) {
        this.deadline_date = deadline_date;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setIs_allow_merge(String is_allow_merge) {
        this.is_allow_merge = is_allow_merge;
    }

    /**
     * Setting is_checked does not change is_show_multi_choice; the two are kept separately.
     */
    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public void setIs_contract_change(String is_contract_change) {
        this.is_contract_change = is_contract_change;
    }

    public void setIs_e_contract(String is_e_contract) {
        this.is_e_contract = is_e_contract;
    }

    public void setIs_eval(String is_eval) {
        this.is_eval = is_eval;
    }

    public void setIs_jump_pay(String is_jump_pay) {
        this.is_jump_pay = is_jump_pay;
    }

    public void setIs_line_pay(String is_line_pay) {
        this.is_line_pay = is_line_pay;
    }

    public void setIs_merged(String is_merged) {
        this.is_merged = is_merged;
    }

    public void setIs_seven_day_no_reason_refund(String is_seven_day_no_reason_refund) {
        this.is_seven_day_no_reason_refund = is_seven_day_no_reason_refund;
    }

    public void setIs_show_multi_choice(boolean is_show_multi_choice) {
        this.is_show_multi_choice = is_show_multi_choice;
    }

    public void setIs_sign_user(String is_sign_user) {
        this.is_sign_user = is_sign_user;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public void setPay_status_desc(String pay_status_desc) {
        this.pay_status_desc = pay_status_desc;
    }

    public void setPoints_describe(String points_describe) {
        this.points_describe = points_describe;
    }

    public void setRele_status(String rele_status) {
        this.rele_status = rele_status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints only total_amount, status, bill_all_id, create_time, type and describe; the other
     * fields stay out of log output built with this method.
     */
    @Override
    public String toString() {
        return "BillItem{" +
                "total_amount='" + total_amount + '\'' +
                ", status='" + status + '\'' +
                ", bill_all_id='" + bill_all_id + '\'' +
                ", create_time='" + create_time + '\'' +
                ", type='" + type + '\'' +
                ", describe='" + describe + '\'' +
                '}';
    }
}
