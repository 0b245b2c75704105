/*
 * Wraps a list of CommunityInfo entries. Each entry holds seven strings about one community: its
 * subdistrict id and name, a main picture, a distance, a price range, and house_area and house_num
 * values. Nothing is parsed or computed here, and every value stays exactly as it was given.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.util.List;

public class HotCommunityBean {
    /**
     * Has no access modifier, so other classes in this package can read and replace it directly as
     * well as through getList and setList; it starts null.
     */
    List<CommunityInfo> list;

    /**
     * Static, so instances need no enclosing HotCommunityBean and can be built and filled on their
     * own.
     */
    public static class CommunityInfo {
        private String distance;
        private String house_area;
        private String house_num;
        private String main_pic;
        private String price_range;
        private String subdistrict_id;
        private String subdistrict_name;

        public String getDistance() {
            return this.distance;
        }

        public String getHouse_area() {
            return this.house_area;
        }

        public String getHouse_num() {
            return this.house_num;
        }

        public String getMain_pic() {
            return this.main_pic;
        }

        public String getPrice_range() {
            return this.price_range;
        }

        public String getSubdistrict_id() {
            return this.subdistrict_id;
        }

        public String getSubdistrict_name() {
            return this.subdistrict_name;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setHouse_area(String house_area) {
            this.house_area = house_area;
        }

        public void setHouse_num(String house_num) {
            this.house_num = house_num;
        }

        public void setMain_pic(String main_pic) {
            this.main_pic = main_pic;
        }

        public void setPrice_range(String price_range) {
            this.price_range = price_range;
        }

        public void setSubdistrict_id(String subdistrict_id) {
            this.subdistrict_id = subdistrict_id;
        }

        public void setSubdistrict_name(String subdistrict_name) {
            this.subdistrict_name = subdistrict_name;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this bean.
     */
    public List<CommunityInfo> getList() {
        return this.list;
    }

    public void setList(List<CommunityInfo> list) {
        this.list = list;
    }
}
