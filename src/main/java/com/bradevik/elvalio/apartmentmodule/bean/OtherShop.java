/*
 * Holds a list of other-shop house entries. Each entry is a MultiItemEntity with fixed type 3, so
 * it can go into a multi-type adapter list. All entry fields are Strings or a list of Strings,
 * stored and returned by reference with no checks, and null until set.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OtherShop {
    /**
     * Null, not empty, when never set; the getter returns this same list, so changes to it made
     * through the getter are visible here.
     */
    private List<HouseData> other_shop;

    public List<HouseData> getOther_shop() {
        return other_shop;
    }

    public void setOther_shop(List<HouseData> other_shop) {
        this.other_shop = other_shop;
    }

    /**
     * month_rent is text, so sorting or summing rents needs parsing first and has to handle null.
     */
    public static class HouseData implements MultiItemEntity{

        private String house_desc;
        private String subdistrict_name;
        private String lan_co_id;
        private String house_address_desc;
        private String house_title;
        private String month_rent;
        private String house_main_image;
        private String house_id;
        /**
         * Null when never set; an empty list and a missing one are distinct states.
         */
        private List<String> house_tags;

        public String getHouse_desc() {
            return house_desc;
        }

        public String getSubdistrict_name() {
            return subdistrict_name;
        }

        public String getLan_co_id() {
            return lan_co_id;
        }

        public String getHouse_address_desc() {
            return house_address_desc;
        }

        public String getHouse_title() {
            return house_title;
        }

        public String getMonth_rent() {
            return month_rent;
        }

        public String getHouse_main_image() {
            return house_main_image;
        }

        public String getHouse_id() {
            return house_id;
        }

        public List<String> getHouse_tags() {
            return house_tags;
        }

        public void setHouse_desc(String house_desc) {
            this.house_desc = house_desc;
        }

        public void setSubdistrict_name(String subdistrict_name) {
            this.subdistrict_name = subdistrict_name;
        }

        public void setLan_co_id(String lan_co_id) {
            this.lan_co_id = lan_co_id;
        }

        public void setHouse_address_desc(String house_address_desc) {
            this.house_address_desc = house_address_desc;
        }

        public void setHouse_title(String house_title) {
            this.house_title = house_title;
        }

        public void setMonth_rent(String month_rent) {
            this.month_rent = month_rent;
        }

        public void setHouse_main_image(String house_main_image) {
            this.house_main_image = house_main_image;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setHouse_tags(List<String> house_tags) {
            this.house_tags = house_tags;
        }

        @Override
        public int getItemType() {
            // Type 3 matches MagicBean's OtherShopBean, so an adapter showing both binds them
            // through one layout and must tell the two classes apart itself.
            return 3;
        }
    }
}
