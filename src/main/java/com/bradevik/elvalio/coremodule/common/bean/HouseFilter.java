/*
 * Holds one set of house search conditions: a flat row of nullable String fields, each with a
 * plain getter and setter, plus an optional HouseRecommend object. Nothing links the fields, so
 * any mix may be set, and unset fields stay null. Because it is Serializable, an instance can be
 * written whole with Java serialization or passed as a serializable extra. clone gives a
 * field-by-field copy for editing one filter without touching another.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

/**
 * 一次找房的筛选条件（搜索历史的一项）。
 * The fields are named like the request parameters, because CommonFilterUtil.toHouseFilter copies a
 * parameter map into the field of the same name; the values are the parameters' text ("1" = on).
 * A history entry made from a recommendation holds only houseRecommend.
 */
public class HouseFilter implements Serializable, Cloneable {
    /**
     * Every String field defaults to null, and no setter checks, trims or parses its value. There
     * is no explicit serialVersionUID, so Java computes one from the class shape. Adding or
     * removing a field therefore makes previously serialized instances fail to read, with
     * InvalidClassException.
     */
    private String searchStr;
    private String subdistrict_id;
    private String area_ids;
    private String subway_ids;
    private String distance;
    /**
     * Prices are text. Compared as strings, "1000" sorts before "900", so parse them before
     * comparing or checking that the start price is below the end price.
     */
    private String start_price;
    private String end_price;
    private String rent_range;
    private String hire_way;
    private String house_type;
    private String sort_way;
    private String is_charter;
    private String is_monthly_pay;
    private String room_direction;
    private String walking_time;
    private String ind_bathroom;
    private String new_shelves;
    private String room_type;
    private String has_yangtai;
    private String is_jingzhuang;
    private String is_duchu;
    private String is_meter;
    private String is_appliance_complete;
    private String is_elevator;
    private String is_groundfloor;
    private String only_one_price;
    private String is_open_fee;
    private String is_plus;
    private String is_refund_daily;
    private String is_week_refund;
    private String is_seven_day_no_reason_refund;
    private String is_yuanfang;
    private String is_limit;
    private String has_video;
    private String has_cleaning;
    private String repair_service;
    private String keep_pet;
    private String compound;
    private String house_reform;
    private String authState;
    /**
     * The only non-String field. Java serialization writes it too, so a non-null value needs
     * HouseRecommend to be Serializable, or writeObject fails with NotSerializableException.
     */
    private HouseRecommend houseRecommend;

    /**
     * Getters return the stored reference as it is. Strings are immutable, so a caller cannot
     * change this filter through them.
     */
    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public String getArea_ids() {
        return area_ids;
    }

    public void setArea_ids(String area_ids) {
        this.area_ids = area_ids;
    }

    public String getSubway_ids() {
        return subway_ids;
    }

    public void setSubway_ids(String subway_ids) {
        this.subway_ids = subway_ids;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStart_price() {
        return start_price;
    }

    /**
     * No check ties start_price to end_price, so a start above the end is stored as given.
     */
    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public String getRent_range() {
        return rent_range;
    }

    public void setRent_range(String rent_range) {
        this.rent_range = rent_range;
    }

    public String getHire_way() {
        return hire_way;
    }

    public void setHire_way(String hire_way) {
        this.hire_way = hire_way;
    }

    public String getHouse_type() {
        return house_type;
    }

    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }

    public String getSort_way() {
        return sort_way;
    }

    public void setSort_way(String sort_way) {
        this.sort_way = sort_way;
    }

    /**
     * Flag fields like this one are Strings, not booleans. Compare them with equals, because ==
     * compares references.
     */
    public String getIs_charter() {
        return is_charter;
    }

    public void setIs_charter(String is_charter) {
        this.is_charter = is_charter;
    }

    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }

    public String getRoom_direction() {
        return room_direction;
    }

    public void setRoom_direction(String room_direction) {
        this.room_direction = room_direction;
    }

    public String getWalking_time() {
        return walking_time;
    }

    public void setWalking_time(String walking_time) {
        this.walking_time = walking_time;
    }

    public String getInd_bathroom() {
        return ind_bathroom;
    }

    public void setInd_bathroom(String ind_bathroom) {
        this.ind_bathroom = ind_bathroom;
    }

    public String getNew_shelves() {
        return new_shelves;
    }

    public void setNew_shelves(String new_shelves) {
        this.new_shelves = new_shelves;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getHas_yangtai() {
        return has_yangtai;
    }

    public void setHas_yangtai(String has_yangtai) {
        this.has_yangtai = has_yangtai;
    }

    public String getIs_jingzhuang() {
        return is_jingzhuang;
    }

    public void setIs_jingzhuang(String is_jingzhuang) {
        this.is_jingzhuang = is_jingzhuang;
    }

    public String getIs_duchu() {
        return is_duchu;
    }

    public void setIs_duchu(String is_duchu) {
        this.is_duchu = is_duchu;
    }

    public String getIs_meter() {
        return is_meter;
    }

    public void setIs_meter(String is_meter) {
        this.is_meter = is_meter;
    }

    public String getIs_appliance_complete() {
        return is_appliance_complete;
    }

    public void setIs_appliance_complete(String is_appliance_complete) {
        this.is_appliance_complete = is_appliance_complete;
    }

    public String getIs_elevator() {
        return is_elevator;
    }

    public void setIs_elevator(String is_elevator) {
        this.is_elevator = is_elevator;
    }

    public String getIs_groundfloor() {
        return is_groundfloor;
    }

    public void setIs_groundfloor(String is_groundfloor) {
        this.is_groundfloor = is_groundfloor;
    }

    public String getOnly_one_price() {
        return only_one_price;
    }

    public void setOnly_one_price(String only_one_price) {
        this.only_one_price = only_one_price;
    }

    public String getIs_open_fee() {
        return is_open_fee;
    }

    public void setIs_open_fee(String is_open_fee) {
        this.is_open_fee = is_open_fee;
    }

    public String getIs_plus() {
        return is_plus;
    }

    public void setIs_plus(String is_plus) {
        this.is_plus = is_plus;
    }

    public String getIs_refund_daily() {
        return is_refund_daily;
    }

    public void setIs_refund_daily(String is_refund_daily) {
        this.is_refund_daily = is_refund_daily;
    }

    public String getIs_week_refund() {
        return is_week_refund;
    }

    public void setIs_week_refund(String is_week_refund) {
        this.is_week_refund = is_week_refund;
    }

    public String getIs_seven_day_no_reason_refund() {
        return is_seven_day_no_reason_refund;
    }

    public void setIs_seven_day_no_reason_refund(String is_seven_day_no_reason_refund) {
        this.is_seven_day_no_reason_refund = is_seven_day_no_reason_refund;
    }

    public String getIs_yuanfang() {
        return is_yuanfang;
    }

    public void setIs_yuanfang(String is_yuanfang) {
        this.is_yuanfang = is_yuanfang;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public String getHas_video() {
        return has_video;
    }

    public void setHas_video(String has_video) {
        this.has_video = has_video;
    }

    public String getHas_cleaning() {
        return has_cleaning;
    }

    public void setHas_cleaning(String has_cleaning) {
        this.has_cleaning = has_cleaning;
    }

    public String getRepair_service() {
        return repair_service;
    }

    public void setRepair_service(String repair_service) {
        this.repair_service = repair_service;
    }

    public String getKeep_pet() {
        return keep_pet;
    }

    public void setKeep_pet(String keep_pet) {
        this.keep_pet = keep_pet;
    }

    public String getCompound() {
        return compound;
    }

    public void setCompound(String compound) {
        this.compound = compound;
    }

    public String getHouse_reform() {
        return house_reform;
    }

    public void setHouse_reform(String house_reform) {
        this.house_reform = house_reform;
    }

    public String getAuthState() {
        return authState;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    /**
     * Returns the object itself, so changing it also changes this filter and any clone made from
     * it.
     */
    public HouseRecommend getHouseRecommend() {
        return houseRecommend;
    }

    /**
     * Stores the reference without copying it.
     */
    public void setHouseRecommend(HouseRecommend houseRecommend) {
        this.houseRecommend = houseRecommend;
    }

    /**
     * A shallow copy: houseRecommend is shared with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field value, and the String fields need no deeper copy because
        // Strings cannot change. The class is Cloneable, so this call does not throw. Callers must
        // still handle the declared CloneNotSupportedException and cast the Object result to
        // HouseFilter.
        return super.clone();
    }
}
