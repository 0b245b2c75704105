/*
 * Models a nested response: one CardInfo block, bound from the JSON key card_info, and a list of
 * OtherHouse groups under other_house. CardInfo describes a subdistrict with its rent count, price
 * text, hot buildings and a list of House entries. Each OtherHouse has its own title, rent count,
 * module_url and House list, so House is the shared leaf type used in both places. Counts, prices
 * and ids are all Strings, and under Gson defaults a list getter returns null rather than an empty
 * list when its key was absent.
 */
package com.bradevik.elvalio.coremodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GzHouseListCardInfoResp {

    /**
     * Renamed because the Java name is camel case; the other fields here keep their snake_case
     * names, which Gson uses as the JSON keys by default.
     */
    @SerializedName("card_info")
    private CardInfo cardInfo;
    private List<OtherHouse> other_house;

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public List<OtherHouse> getOther_house() {
        return other_house;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setOther_house(List<OtherHouse> other_house) {
        this.other_house = other_house;
    }

    /**
     * The main card for one subdistrict. subdistrict_id and subdistrict_name also appear on each
     * House, and nothing here keeps the two in agreement.
     */
    public static class CardInfo {

        private String agency_user_id;
        /**
         * A count kept as text; callers must parse it themselves if they need a number.
         */
        private String rent_cnt;
        private String subdistrict_id;
        private String subdistrict_name;
        private String price_info;
        private String sub_pid;
        /**
         * Buildings listed with the card; each carries only an id and a number, both strings.
         */
        private List<HotBuilding> hot_building;
        private List<House> house_list;

        public String getAgency_user_id() {
            return agency_user_id;
        }

        public List<HotBuilding> getHot_building() {
            return hot_building;
        }

        public List<House> getHouse_list() {
            return house_list;
        }

        public String getPrice_info() {
            return price_info;
        }

        public String getRent_cnt() {
            return rent_cnt;
        }

        public String getSub_pid() {
            return sub_pid;
        }

        public String getSubdistrict_id() {
            return subdistrict_id;
        }

        public String getSubdistrict_name() {
            return subdistrict_name;
        }

        public void setAgency_user_id(String agency_user_id) {
            this.agency_user_id = agency_user_id;
        }

        public void setHot_building(List<HotBuilding> hot_building) {
            this.hot_building = hot_building;
        }

        public void setHouse_list(List<House> house_list) {
            this.house_list = house_list;
        }

        public void setPrice_info(String price_info) {
            this.price_info = price_info;
        }

        public void setRent_cnt(String rent_cnt) {
            this.rent_cnt = rent_cnt;
        }

        public void setSub_pid(String sub_pid) {
            this.sub_pid = sub_pid;
        }

        public void setSubdistrict_id(String subdistrict_id) {
            this.subdistrict_id = subdistrict_id;
        }

        public void setSubdistrict_name(String subdistrict_name) {
            this.subdistrict_name = subdistrict_name;
        }
    }

    /**
     * Uses camelCase field names, unlike its siblings, so its JSON keys are buildingId and
     * buildingNo unless a naming policy on the Gson instance changes them.
     */
    public static class HotBuilding {

        private String buildingId;
        private String buildingNo;

        public String getBuildingId() {
            return buildingId;
        }

        public String getBuildingNo() {
            return buildingNo;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingNo(String buildingNo) {
            this.buildingNo = buildingNo;
        }
    }

    /**
     * One listing entry, shared by CardInfo.house_list and OtherHouse.house_list.
     */
    public static class House {

        private String house_id;
        /**
         * Monthly rent is a string, so any formatting such as units must come from the value
         * itself or from the caller.
         */
        private String month_rent;
        private String house_main_image;
        /**
         * Tag texts in the order given. The getter hands out this same list, so changes a caller
         * makes through it show up here.
         */
        private List<String> house_tags;
        private String subdistrict_id;
        private String subdistrict_name;


        public String getHouse_id() {
            return house_id;
        }

        public String getHouse_main_image() {
            return house_main_image;
        }

        public List<String> getHouse_tags() {
            return house_tags;
        }

        public String getMonth_rent() {
            return month_rent;
        }

        public String getSubdistrict_id() {
            return subdistrict_id;
        }

        public String getSubdistrict_name() {
            return subdistrict_name;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setHouse_main_image(String house_main_image) {
            this.house_main_image = house_main_image;
        }

        public void setHouse_tags(List<String> house_tags) {
            this.house_tags = house_tags;
        }

        public void setMonth_rent(String month_rent) {
            this.month_rent = month_rent;
        }

        public void setSubdistrict_id(String subdistrict_id) {
            this.subdistrict_id = subdistrict_id;
        }

        public void setSubdistrict_name(String subdistrict_name) {
            this.subdistrict_name = subdistrict_name;
        }
    }

    /**
     * A further group of houses with its own title, count and module_url string, alongside the
     * House entries it holds.
     */
    public static class OtherHouse {

        private String title;
        private String rent_cnt;
        private String module_url;
        private List<House> house_list;

        public List<House> getHouse_list() {
            return house_list;
        }

        public String getModule_url() {
            return module_url;
        }

        public String getRent_cnt() {
            return rent_cnt;
        }

        public String getTitle() {
            return title;
        }

        public void setHouse_list(List<House> house_list) {
            this.house_list = house_list;
        }

        public void setModule_url(String module_url) {
            this.module_url = module_url;
        }

        public void setRent_cnt(String rent_cnt) {
            this.rent_cnt = rent_cnt;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
