/*
 * Holds the payload that getSpringSaleAptList in ApartmentApiService returns: a down_time value
 * and a house count as text, plus a nested wrapper whose house list carries one
 * LimitSaleDetailBean per listing. Readers walk getHouse_list() and then getHouse() to reach the
 * items. Either step may be null when the response left it out, so check both before iterating.
 * Every value, including times, counts, prices and distances, is a String, so callers parse them
 * themselves.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import java.util.List;

public class PreferentialHouseBean {
    /**
     * Stored as raw text; nothing here checks or parses its format, so any conversion to a time
     * happens in callers.
     */
    private String down_time;
    /**
     * A count held as a String rather than a number; the code does not derive it from the house
     * list, so the two can disagree.
     */
    private String house_count;

    public String getDown_time() {
        return down_time;
    }

    public String getHouse_count() {
        return house_count;
    }

    /**
     * Returns the wrapper, not the list; call getHouse() on it to get the items.
     */
    public LimitSaleHouseBean getHouse_list() {
        return house_list;
    }

    public void setDown_time(String down_time) {
        this.down_time = down_time;
    }

    public void setHouse_count(String house_count) {
        this.house_count = house_count;
    }

    public void setHouse_list(LimitSaleHouseBean house_list) {
        this.house_list = house_list;
    }

    /**
     * Declared after the accessors, which Java allows; it stays null until setHouse_list is called
     * or the payload supplies it.
     */
    private LimitSaleHouseBean house_list;
    /**
     * Wrapper around the item list, which adds one more level of nesting below house_list.
     */
    public static class LimitSaleHouseBean{
        /**
         * Public, so code can read or replace the list directly without going through the
         * accessors; null until set.
         */
        public List<LimitSaleDetailBean> house;

        public List<LimitSaleDetailBean> getHouse() {
            return house;
        }

        public void setHouse(List<LimitSaleDetailBean> house) {
            this.house = house;
        }

        /**
         * One listing in the sale. Activity times, price and distances all stay as unparsed
         * strings, and distance and nearDistance are kept as separate fields with nothing here
         * relating them.
         */
        public static class LimitSaleDetailBean{
            private String activity_end_time;
            private String activity_start_time;
            private String activity_type;
            private String apt_name;
            private String area_name;
            private String define_describe;
            private String distance;
            private String hire_way;
            private String house_id;
            private String house_main_image;
            private String house_price;
            private String lan_co_id;
            private String nearDistance;
            private String page_type;
            private String sale_info;

            public String getActivity_end_time() {
                return activity_end_time;
            }

            public String getActivity_start_time() {
                return activity_start_time;
            }

            public String getActivity_type() {
                return activity_type;
            }

            public String getApt_name() {
                return apt_name;
            }

            public String getArea_name() {
                return area_name;
            }

            public String getDefine_describe() {
                return define_describe;
            }

            public String getDistance() {
                return distance;
            }

            public String getHire_way() {
                return hire_way;
            }

            public String getHouse_id() {
                return house_id;
            }

            public String getHouse_main_image() {
                return house_main_image;
            }

            public String getHouse_price() {
                return house_price;
            }

            public String getLan_co_id() {
                return lan_co_id;
            }

            public String getNearDistance() {
                return nearDistance;
            }

            public String getPage_type() {
                return page_type;
            }

            public String getSale_info() {
                return sale_info;
            }

            public void setActivity_end_time(String activity_end_time) {
                this.activity_end_time = activity_end_time;
            }

            public void setActivity_start_time(String activity_start_time) {
                this.activity_start_time = activity_start_time;
            }

            public void setActivity_type(String activity_type) {
                this.activity_type = activity_type;
            }

            public void setApt_name(String apt_name) {
                this.apt_name = apt_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public void setDefine_describe(String define_describe) {
                this.define_describe = define_describe;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setHire_way(String hire_way) {
                this.hire_way = hire_way;
            }

            public void setHouse_id(String house_id) {
                this.house_id = house_id;
            }

            public void setHouse_main_image(String house_main_image) {
                this.house_main_image = house_main_image;
            }

            public void setHouse_price(String house_price) {
                this.house_price = house_price;
            }

            public void setLan_co_id(String lan_co_id) {
                this.lan_co_id = lan_co_id;
            }

            public void setNearDistance(String nearDistance) {
                this.nearDistance = nearDistance;
            }

            public void setPage_type(String page_type) {
                this.page_type = page_type;
            }

            public void setSale_info(String sale_info) {
                this.sale_info = sale_info;
            }
        }
    }
}
