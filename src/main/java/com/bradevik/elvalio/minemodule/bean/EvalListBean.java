/*
 * Parses one month of evaluations: year and month label the group and bill_list holds BillListBean
 * rows. Each row reports item type 2, while EvalListItemTitleBean carries the same year and month
 * keys as item type 1, so a multi-type adapter can place a title row ahead of that month's
 * entries.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvalListBean {

    @Expose
    @SerializedName("bill_list")
    public List<BillListBean> evalLists;
    @Expose
    @SerializedName("month")
    public String month;
    @Expose
    @SerializedName("year")
    public String year;

    /**
     * Fields are public and read directly instead of through accessors; every value, including
     * can_edit, show_eval and sort, is a String, so flags and ordering are compared as text.
     */
    public static class BillListBean implements MultiItemEntity {
        @Override
        public int getItemType() {
            return 2;
        }

        @Expose
        @SerializedName("reply_content_from_baletoo")
        public String reply_content_from_baletoo;
        @SerializedName("reply_content_from_lanlord")
        public String reply_content_from_lanlord;

        @Expose
        @SerializedName("bill_all_id")
        public String bill_all_id;
        @Expose
        @SerializedName("bill_top_id")
        public String bill_top_id;
        @Expose
        @SerializedName("content")
        public String content;

        /**
         * pay_date and create_time are kept as received; no date parsing happens here.
         */
        @Expose
        @SerializedName("pay_date")
        public String pay_date;
        @Expose
        @SerializedName("can_edit")
        public String can_edit;
        @Expose
        @SerializedName("eval_house_id")
        public String eval_house_id;

        @Expose
        @SerializedName("user_name")
        public String user_name;
        @Expose
        @SerializedName("sort")
        public String sort;
        @Expose
        @SerializedName("show_eval")
        public String show_eval;
        @Expose
        @SerializedName("user_id")
        public String user_id;
        @Expose
        @SerializedName("create_time")
        public String create_time;
        @Expose
        @SerializedName("house_intro")
        public String house_intro;

    }
}
