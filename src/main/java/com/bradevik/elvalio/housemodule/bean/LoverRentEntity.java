/*
 * Read-only model that pairs two locations, labelled my and ta, with a list of subdistricts. Each
 * subdistrict carries coordinates, a per-side distance summary and a list of houses. Apart from
 * SubInfo.setLocation_url, no member has a setter, so the fields can only be filled from inside
 * the class or by a reflection-based mapper. All coordinates, rents and counts are strings that
 * callers must parse.
 */
package com.bradevik.elvalio.housemodule.bean;

import java.util.List;

/**
 * 情侣推荐model
 */
public class LoverRentEntity {
    /**
     * Null until populated, since nothing here defaults it to an empty list, so callers iterating
     * it must check for null first.
     */
    private List<SubInfo> sub_list;
    private RenterLocation lovers_location;
    private String tip_msg;

    public RenterLocation getLovers_location() {
        return lovers_location;
    }

    public List<SubInfo> getSub_list() {
        return sub_list;
    }

    public String getTip_msg() {
        return tip_msg;
    }


    /**
     * Stores both sides' coordinates and titles side by side. Each lat and lon is text, not a
     * number.
     */
    public static class RenterLocation{
        private String my_lon;
        private String my_lat;
        private String my_title;

        private String ta_lon;
        private String ta_lat;
        private String ta_title;

        public String getMy_lat() {
            return my_lat;
        }

        public String getMy_lon() {
            return my_lon;
        }

        public String getMy_title() {
            return my_title;
        }

        public String getTa_lat() {
            return ta_lat;
        }

        public String getTa_lon() {
            return ta_lon;
        }

        public String getTa_title() {
            return ta_title;
        }
    }

    public static class SubInfo{
        private String title;
        private String title_desc;
        private String subdistrict_id;
        private String subdistrict_lat;
        private String subdistrict_lon;
        private String transaction_num;
        private String location_url;

        /**
         * Holds two AddressInfo values, my_info and ta_info, following the same my and ta naming
         * used in RenterLocation.
         */
        private DistanceInfo distance_info;

        private List<HouseInfo> house_list;


        public DistanceInfo getDistance_info() {
            return distance_info;
        }

        public List<HouseInfo> getHouse_list() {
            return house_list;
        }

        public String getLocation_url() {
            return location_url;
        }

        public String getSubdistrict_id() {
            return subdistrict_id;
        }

        public String getSubdistrict_lat() {
            return subdistrict_lat;
        }

        public String getSubdistrict_lon() {
            return subdistrict_lon;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_desc() {
            return title_desc;
        }

        public String getTransaction_num() {
            return transaction_num;
        }

        /**
         * The only setter in this model, so location_url is the one SubInfo value that can be
         * replaced after the object is built.
         */
        public void setLocation_url(String location_url) {
            this.location_url = location_url;
        }

    }

    public static class HouseInfo{
        private String house_id;
        private String house_main_image;
        private String month_rent;
        private String title;


        public String getHouse_id() {
            return house_id;
        }

        public String getHouse_main_image() {
            return house_main_image;
        }

        public String getMonth_rent() {
            return month_rent;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class DistanceInfo{
        private AddressInfo my_info;
        private AddressInfo ta_info;


        public AddressInfo getMy_info() {
            return my_info;
        }

        public AddressInfo getTa_info() {
            return ta_info;
        }

    }

    public static class AddressInfo{
        private String distance_title;
        private String distance_desc;


        public String getDistance_desc() {
            return distance_desc;
        }

        public String getDistance_title() {
            return distance_title;
        }

    }
}
