/*
 * Describes one trip as mutable state with the same fields as NewRoute, but here both houses and
 * recommend_houses hold HouseRes elements. Contact and meeting details, trip id, status, credit
 * rating and house count are Strings, and tuoke_coordinate is a LonLat. Each field has a plain
 * getter and setter without checks.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.HouseRes;

import java.io.Serializable;
import java.util.List;

/**
 *  行程表
 */

public class Route implements Serializable {

    /**
     * Declared first here but handled like the other fields: null until setTuoke_coordinate is
     * called.
     */
    private LonLat tuoke_coordinate;
    private String connect_name;
    private String head_portrait;
    private String house_type;
    private String meet_place;
    /**
     * meet_time and meet_time_description are independent strings. Setting one leaves the other as
     * it was, so changing the time does not update its description unless that is set too.
     */
    private String meet_time;
    private String meet_time_description;
    private String mobile;
    private String trip_credit_rating;
    /**
     * trip_house_count is kept apart from the houses list and is not checked against its size.
     */
    private String trip_house_count;
    private String trip_id;
    private String trip_status;
    /**
     * Both lists default to null rather than empty, so iterate only after a null check. Because
     * they share the element type HouseRes, one loop or adapter can handle either list.
     */
    private List<HouseRes> houses;
    private List<HouseRes> recommend_houses;
    
    public String getConnect_name() {
        return connect_name;
    }
    
    public void setConnect_name(String connect_name) {
        this.connect_name = connect_name;
    }
    
    public String getHead_portrait() {
        return head_portrait;
    }
    
    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }
    
    public String getHouse_type() {
        return house_type;
    }
    
    public void setHouse_type(String house_type) {
        this.house_type = house_type;
    }
    
    public String getMeet_place() {
        return meet_place;
    }
    
    public void setMeet_place(String meet_place) {
        this.meet_place = meet_place;
    }
    
    public String getMeet_time() {
        return meet_time;
    }
    
    public void setMeet_time(String meet_time) {
        this.meet_time = meet_time;
    }
    
    public String getMeet_time_description() {
        return meet_time_description;
    }
    
    public void setMeet_time_description(String meet_time_description) {
        this.meet_time_description = meet_time_description;
    }
    
    public String getMobile() {
        return mobile;
    }
    
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    
    public String getTrip_credit_rating() {
        return trip_credit_rating;
    }
    
    public void setTrip_credit_rating(String trip_credit_rating) {
        this.trip_credit_rating = trip_credit_rating;
    }
    
    public String getTrip_house_count() {
        return trip_house_count;
    }
    
    public void setTrip_house_count(String trip_house_count) {
        this.trip_house_count = trip_house_count;
    }
    
    public String getTrip_id() {
        return trip_id;
    }
    
    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }
    
    public String getTrip_status() {
        return trip_status;
    }
    
    public void setTrip_status(String trip_status) {
        this.trip_status = trip_status;
    }
    
    /**
     * Returns the stored list itself, not a copy, so edits through it change this Route.
     */
    public List<HouseRes> getHouses() {
        return houses;
    }
    
    public void setHouses(List<HouseRes> houses) {
        this.houses = houses;
    }
    
    public LonLat getTuoke_coordinate() {
        return tuoke_coordinate;
    }
    
    public void setTuoke_coordinate(LonLat tuoke_coordinate) {
        this.tuoke_coordinate = tuoke_coordinate;
    }
    
    public List<HouseRes> getRecommend_houses() {
        return recommend_houses;
    }
    
    public void setRecommend_houses(List<HouseRes> recommend_houses) {
        this.recommend_houses = recommend_houses;
    }
}
