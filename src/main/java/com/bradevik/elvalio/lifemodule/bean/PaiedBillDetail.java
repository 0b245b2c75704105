/*
 * Holds the details of a paid bill: trade time, amounts as strings, a list of BillDetail lines,
 * and extras such as a meter recharge code, an electronic receipt and a split-scheme block. The
 * class and its nested SplitSchemeInfo and SplitInfo all implement Serializable so the tree can be
 * serialized together. For Java serialization to succeed, BillDetail and every list implementation
 * held here must be serializable as well.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.BillDetail;

import java.io.Serializable;
import java.util.List;

public class PaiedBillDetail implements Serializable {

    private String trade_time;
    /**
     * A flag kept as a String, so any check compares text and must allow null.
     */
    private String is_eval;
    /**
     * Amounts here and in coupon_amount and total_amount are text, so callers parse them before
     * any arithmetic and must handle null or non-numeric values.
     */
    private String real_pay_amount;
    private String coupon_amount;

    private String total_amount;
    private List<BillDetail> bill_detail_list;
    /*
    电表充值码
     */
    private String meter_card;

    /*
    电子发票
     */
    private String el_bill_receipt;
    /**
     * Has a getter but no setter, so it can only be filled by deserialization or reflection, not
     * through this class's own methods.
     */
    private String is_show_pay_again_button;

    public String getIs_show_pay_again_button() {
        return is_show_pay_again_button;
    }

    public SplitSchemeInfo getSplit_scheme_info() {
        return split_scheme_info;
    }

    public void setSplit_scheme_info(SplitSchemeInfo split_scheme_info) {
        this.split_scheme_info = split_scheme_info;
    }

    public String getReal_pay_amount() {
        return real_pay_amount;
    }

    public void setReal_pay_amount(String real_pay_amount) {
        this.real_pay_amount = real_pay_amount;
    }

    /**
     * Starts as null until set, so callers of getSplit_split_scheme_info must allow for a bill
     * with no split block.
     */
    private SplitSchemeInfo split_scheme_info;



    /**
     * Its fields are public and also have getters and setters, so direct access and the accessors
     * read and write the same state.
     */
    public static class SplitSchemeInfo implements Serializable {

        public String status;
        public String notice;
        /**
         * A flag stored as a String rather than a boolean, so checks on it compare text and must
         * allow null.
         */
        public String is_split_scheme;
        public List<SplitInfo> split_info_list;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getIs_split_scheme() {
            return is_split_scheme;
        }

        public void setIs_split_scheme(String is_split_scheme) {
            this.is_split_scheme = is_split_scheme;
        }

        public List<SplitInfo> getSplit_info_list() {
            return split_info_list;
        }

        public void setSplit_info_list(List<SplitInfo> split_info_list) {
            this.split_info_list = split_info_list;
        }


    }

    /**
     * One title and description pair for split_info_list; it is nested in the outer class rather
     * than in SplitSchemeInfo, so it can also be used on its own.
     */
    public static class SplitInfo implements Serializable {

        public String title;
        public String desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }


    public String getIs_eval() {
        return is_eval;
    }

    public void setIs_eval(String is_eval) {
        this.is_eval = is_eval;
    }

    public String getTrade_time() {
        return trade_time;
    }

    public void setTrade_time(String trade_time) {
        this.trade_time = trade_time;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public List<BillDetail> getBill_detail_list() {
        return bill_detail_list;
    }

    public void setBill_detail_list(List<BillDetail> bill_detail_list) {
        this.bill_detail_list = bill_detail_list;
    }


    public String getCoupon_amount() {
        return coupon_amount;
    }


    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }


    public String getMeter_card() {
        return meter_card;
    }

    public void setMeter_card(String meter_card) {
        this.meter_card = meter_card;
    }

    public String getEl_bill_receipt() {
        return el_bill_receipt;
    }

    public void setEl_bill_receipt(String el_bill_receipt) {
        this.el_bill_receipt = el_bill_receipt;
    }
}
