/*
 * Wraps a list of Data records, each describing an area or subway entry with id, title,
 * description, house count, coordinates and price range as Strings. Gson's SerializedName
 * annotation maps the JSON key location_url onto the camelCase field locationUrl. The unannotated
 * fields are matched by their own names, so renaming one of them changes which key fills it.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FocusAreaOrSubwayListBean {
    /**
     * Stays null when the source data has no list, so check before iterating.
     */
    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public void setList(List<Data> list) {
        this.list = list;
    }

    /**
     * Declared static so instances can be created on their own, without an enclosing
     * FocusAreaOrSubwayListBean.
     */
    public static class Data {

        private String area_id;
        private String desc;
        private String house_num;
        private String lat;
        @SerializedName("location_url")
        private String locationUrl;
        private String lon;
        private String price_range;
        /**
         * The class requires neither area_id nor subway_id to be set, so a record may carry one,
         * both or neither.
         */
        private String subway_id;
        private String title;

        public String getArea_id() {
            return area_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getHouse_num() {
            return house_num;
        }

        public String getLat() {
            return lat;
        }

        public String getLocationUrl() {
            return locationUrl;
        }

        public String getLon() {
            return lon;
        }

        public String getPrice_range() {
            return price_range;
        }

        public String getSubway_id() {
            return subway_id;
        }

        public String getTitle() {
            return title;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHouse_num(String house_num) {
            this.house_num = house_num;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLocationUrl(String locationUrl) {
            this.locationUrl = locationUrl;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setPrice_range(String price_range) {
            this.price_range = price_range;
        }

        public void setSubway_id(String subway_id) {
            this.subway_id = subway_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
