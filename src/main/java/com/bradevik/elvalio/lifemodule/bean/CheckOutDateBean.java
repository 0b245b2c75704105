/*
 * Carries two lists whose element types are nested classes of NewStopContractBean (fee entries and
 * rights entries), a nested CheckOutRuleInfo title/url pair, and a set of text fields. No method
 * does more than read or write one field, so nothing is checked, defaulted or derived here, and
 * every field stays null until set. checkout_total_amount is stored as text and is not computed
 * from checkout_fee_list.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.util.List;

public class CheckOutDateBean {
    /**
     * The element types come from NewStopContractBean, so changes to those nested classes change
     * what this list holds. The fields carry no annotations, so any name-based mapper that fills
     * them depends on these exact snake_case spellings.
     */
    private List<NewStopContractBean.CheckOutFeeBean> checkout_fee_list;
    private String checkout_reason_page_notice;
    private CheckOutRuleInfo checkout_rule_info;
    private String checkout_total_amount;
    private String checkout_total_amount_desc;
    /**
     * A flag kept as a String rather than a boolean. Callers compare its text, and null means
     * unset.
     */
    private String is_need_checkout_reason;
    private String renter_right_desc;
    private List<NewStopContractBean.RenterRightBean> renter_right_list;
    private String should_advance_desc;
    private String should_alert_advance_desc;
    /**
     * sign_operator_head_image and sign_operator_name are independent fields. Nothing links them,
     * so either can be set without the other.
     */
    private String sign_operator_head_image;
    private String sign_operator_name;

    /**
     * A title and url pair. Both are null until set, and nothing checks that url is well formed.
     */
    public static class CheckOutRuleInfo {
        private String title;
        private String url;

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Returns the stored list itself, so edits through it change this object. It may be null.
     */
    public List<NewStopContractBean.CheckOutFeeBean> getCheckout_fee_list() {
        return this.checkout_fee_list;
    }

    public String getCheckout_reason_page_notice() {
        return this.checkout_reason_page_notice;
    }

    public CheckOutRuleInfo getCheckout_rule_info() {
        return this.checkout_rule_info;
    }

    public String getCheckout_total_amount() {
        return this.checkout_total_amount;
    }

    public String getCheckout_total_amount_desc() {
        return this.checkout_total_amount_desc;
    }

    public String getIs_need_checkout_reason() {
        return this.is_need_checkout_reason;
    }

    public String getRenter_right_desc() {
        return this.renter_right_desc;
    }

    /**
     * Same as the fee list: the live reference is returned, and it may be null.
     */
    public List<NewStopContractBean.RenterRightBean> getRenter_right_list() {
        return this.renter_right_list;
    }

    public String getShould_advance_desc() {
        return this.should_advance_desc;
    }

    public String getShould_alert_advance_desc() {
        return this.should_alert_advance_desc;
    }

    public String getSign_operator_head_image() {
        return this.sign_operator_head_image;
    }

    public String getSign_operator_name() {
        return this.sign_operator_name;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setCheckout_fee_list(List<NewStopContractBean.CheckOutFeeBean> checkout_fee_list) {
        this.checkout_fee_list = checkout_fee_list;
    }

    public void setCheckout_reason_page_notice(String checkout_reason_page_notice) {
        this.checkout_reason_page_notice = checkout_reason_page_notice;
    }

    public void setCheckout_rule_info(CheckOutRuleInfo checkout_rule_info) {
        this.checkout_rule_info = checkout_rule_info;
    }

    public void setCheckout_total_amount(String checkout_total_amount) {
        this.checkout_total_amount = checkout_total_amount;
    }

    public void setCheckout_total_amount_desc(String checkout_total_amount_desc) {
        this.checkout_total_amount_desc = checkout_total_amount_desc;
    }

    public void setIs_need_checkout_reason(String is_need_checkout_reason) {
        this.is_need_checkout_reason = is_need_checkout_reason;
    }

    public void setRenter_right_desc(String renter_right_desc) {
        this.renter_right_desc = renter_right_desc;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it show through the getter.
     */
    public void setRenter_right_list(List<NewStopContractBean.RenterRightBean> renter_right_list) {
        this.renter_right_list = renter_right_list;
    }

    public void setShould_advance_desc(String should_advance_desc) {
        this.should_advance_desc = should_advance_desc;
    }

    public void setShould_alert_advance_desc(String should_alert_advance_desc) {
        this.should_alert_advance_desc = should_alert_advance_desc;
    }

    public void setSign_operator_head_image(String sign_operator_head_image) {
        this.sign_operator_head_image = sign_operator_head_image;
    }

    public void setSign_operator_name(String sign_operator_name) {
        this.sign_operator_name = sign_operator_name;
    }
}
