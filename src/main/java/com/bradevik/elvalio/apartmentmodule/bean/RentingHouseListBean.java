/*
 * Payload of getAptHouseList: a list of HouseData listings plus a sensor_need_info string carried
 * next to it. HouseData implements the MultiItemEntity interface of BaseRecyclerViewAdapterHelper.
 * That lets the same objects go straight to a multi-type list adapter, which asks each item for
 * its type to choose a layout.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RentingHouseListBean {
    private List<HouseData> house_list;
    private String sensor_need_info;

    public List<HouseData> getHouse_list() {
        return house_list;
    }

    public String getSensor_need_info() {
        return sensor_need_info;
    }

    public void setHouse_list(List<HouseData> house_list) {
        this.house_list = house_list;
    }

    public void setSensor_need_info(String sensor_need_info) {
        this.sensor_need_info = sensor_need_info;
    }

    /**
     * One listing. Every text field defaults to null and the tag list may be null or empty, so
     * views bound to it should handle both cases.
     */
    public static class HouseData implements MultiItemEntity {
        private String house_address_desc;
        private String house_desc;
        private String house_id;
        private String house_image_desc;
        private String house_main_image;
        /**
         * Each tag is a plain string; the field is null when the payload leaves it out.
         */
        private List<String> house_tags;
        private String house_title;
        private String month_rent;

        public String getHouse_address_desc() {
            return house_address_desc;
        }

        public String getHouse_desc() {
            return house_desc;
        }

        public String getHouse_id() {
            return house_id;
        }

        public String getHouse_image_desc() {
            return house_image_desc;
        }

        public String getHouse_main_image() {
            return house_main_image;
        }

        public List<String> getHouse_tags() {
            return house_tags;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getMonth_rent() {
            return month_rent;
        }

        public void setHouse_address_desc(String house_address_desc) {
            this.house_address_desc = house_address_desc;
        }

        public void setHouse_desc(String house_desc) {
            this.house_desc = house_desc;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setHouse_image_desc(String house_image_desc) {
            this.house_image_desc = house_image_desc;
        }

        public void setHouse_main_image(String house_main_image) {
            this.house_main_image = house_main_image;
        }

        public void setHouse_tags(List<String> house_tags) {
            this.house_tags = house_tags;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public void setMonth_rent(String month_rent) {
            this.month_rent = month_rent;
        }

        /**
         * Returns the constant 2 for every instance, whatever its data. A multi-type adapter maps
         * this number to a layout, so changing it moves every listing to whatever layout is
         * registered under the new number.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
