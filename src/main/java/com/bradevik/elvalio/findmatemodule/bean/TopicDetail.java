/*
 * Holds one topic's full detail record as strings and lists, with a getter and setter for each
 * field and no logic or validation of its own. Values that look numeric, such as lon, lat,
 * rent_amount, bedroom, livingroom and bathroom, stay strings, so any parsing is left to callers
 * and an empty or malformed value reaches them unchanged. Room-level data lives in nested beans:
 * roommateList holds TopicRoommate entries and roomInfoList holds TopicRoomInfo entries, while the
 * three photo lists hold TopicRes items. Because the class is Serializable, serializing an
 * instance succeeds only when every object held in its lists is serializable too.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.TopicRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicDetail implements Serializable{

    private String topic_id;
    private String type;
    /**
     * Coordinates are kept as the raw strings set on the bean; nothing here converts or
     * range-checks them.
     */
    private String lon;
    private String lat;
    private String gender;
    private String roommate_req;
    private String room_type;
    private String rent_amount;
    private String bedroom;
    private String livingroom;
    private String bathroom;
    private String describe;
    private String tags;
    private String person_tags;
    private String address;
    private String checkin_date;
    /**
     * Starts null, unlike roommateList and roomInfoList, so callers must null-check photos,
     * auth_photo_list and thumbnail before iterating them.
     */
    private List<TopicRes> photos;
    private List<TopicRes> auth_photo_list;
    private List<TopicRes> thumbnail;
    private String check_status;
    /**
     * Starts as an empty list, so getRoommateList returns a non-null list until setRoommateList is
     * given null.
     */
    private ArrayList<TopicRoommate > roommateList=new ArrayList<>();
    /**
     * Initialised empty for the same reason; the declared type is ArrayList rather than List, so
     * setRoomInfoList only accepts an ArrayList.
     */
    private ArrayList<TopicRoomInfo> roomInfoList=new ArrayList<>();
    private String city_code;
    private String area_id;
    private String city_name;
    private String province_name;

    public String getAddress() {
        return address;
    }

    public String getArea_id() {
        return area_id;
    }

    public List<TopicRes> getAuth_photo_list() {
        return auth_photo_list;
    }

    public String getBathroom() {
        return bathroom;
    }

    public String getBedroom() {
        return bedroom;
    }

    public String getCheck_status() {
        return check_status;
    }

    public String getCheckin_date() {
        return checkin_date;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getGender() {
        return gender;
    }

    public String getLat() {
        return lat;
    }

    public String getLivingroom() {
        return livingroom;
    }

    public String getLon() {
        return lon;
    }

    public String getPerson_tags() {
        return person_tags;
    }

    public List<TopicRes> getPhotos() {
        return photos;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getRent_amount() {
        return rent_amount;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through it changes
     * this bean's rooms.
     */
    public ArrayList<TopicRoomInfo> getRoomInfoList() {
        return roomInfoList;
    }

    public String getRoom_type() {
        return room_type;
    }

    /**
     * Like getRoomInfoList, this hands out the live list, so the caller's edits show up in this
     * bean.
     */
    public ArrayList<TopicRoommate> getRoommateList() {
        return roommateList;
    }

    public String getRoommate_req() {
        return roommate_req;
    }

    public String getTags() {
        return tags;
    }

    public List<TopicRes> getThumbnail() {
        return thumbnail;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setAuth_photo_list(List<TopicRes> auth_photo_list) {
        this.auth_photo_list = auth_photo_list;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public void setCheckin_date(String checkin_date) {
        this.checkin_date = checkin_date;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLivingroom(String livingroom) {
        this.livingroom = livingroom;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPerson_tags(String person_tags) {
        this.person_tags = person_tags;
    }

    public void setPhotos(List<TopicRes> photos) {
        this.photos = photos;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setRent_amount(String rent_amount) {
        this.rent_amount = rent_amount;
    }

    /**
     * Replaces the list reference outright; passing null undoes the empty default, and later
     * getRoomInfoList calls then return null.
     */
    public void setRoomInfoList(ArrayList<TopicRoomInfo> roomInfoList) {
        this.roomInfoList = roomInfoList;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * are seen here.
     */
    public void setRoommateList(ArrayList<TopicRoommate> roommateList) {
        this.roommateList = roommateList;
    }

    public void setRoommate_req(String roommate_req) {
        this.roommate_req = roommate_req;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThumbnail(List<TopicRes> thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
