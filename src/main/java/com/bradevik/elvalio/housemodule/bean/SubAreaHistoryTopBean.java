/*
 * Holds a titled table: column titles plus rows of TopBean. Each row holds area, subdistrict and
 * subway IDs, an average price, a recommend marker and a transaction count, all as strings. Some
 * fields have getters but no setters, so they can be filled only by code that writes fields
 * directly, such as reflection-based parsing.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.util.List;

public class SubAreaHistoryTopBean {
    /**
     * Has a getter but no setter.
     */
    private List<String> column_title;
    private List<TopBean> sub_list;
    private String title;

    public List<String> getColumn_title() {
        return column_title;
    }

    public List<TopBean> getSub_list() {
        return sub_list;
    }

    public String getTitle() {
        return title;
    }

    public void setSub_list(List<TopBean> sub_list) {
        this.sub_list = sub_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One table row. area_id, is_recommend and subway_id have getters but no setters.
     */
    public static class TopBean{
        private String area_id;
        /**
         * Kept as text, so any numeric sort or comparison needs parsing first, and that parsing
         * must handle null or non-numeric values.
         */
        private String average_price;
        private String is_recommend;
        private String subdistrict_id;
        private String subdistrict_name;
        private String subway_id;
        private String transaction_num;

        public String getArea_id() {
            return area_id;
        }

        public String getAverage_price() {
            return average_price;
        }

        public String getIs_recommend() {
            return is_recommend;
        }

        public String getSubdistrict_id() {
            return subdistrict_id;
        }

        public String getSubdistrict_name() {
            return subdistrict_name;
        }

        public String getSubway_id() {
            return subway_id;
        }

        public String getTransaction_num() {
            return transaction_num;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public void setSubdistrict_id(String subdistrict_id) {
            this.subdistrict_id = subdistrict_id;
        }

        public void setSubdistrict_name(String subdistrict_name) {
            this.subdistrict_name = subdistrict_name;
        }

        public void setTransaction_num(String transaction_num) {
            this.transaction_num = transaction_num;
        }
    }
}
