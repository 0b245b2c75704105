/*
 * Carries one topic record in flat form: topic fields, user fields such as user_id, name, age,
 * profession, hometown and head_portrait, and up to three photos, all held as strings. It has only
 * getters and setters, adds no checks or conversions, and refers to no other class in this
 * package. Every field is a String, so any instance can be serialized whole through the
 * Serializable interface.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import java.io.Serializable;

public class TopicHotRecommend implements Serializable {

    /**
     * There are no declared constructors, so an instance starts with every field null, and any
     * field its setter never fills stays null.
     */
    private String topic_id;
    private String title;
    private String type;
    private String gender;
    private String roommate_req;
    private String room_type;
    /**
     * rent_amount is also text; a value such as "1500" has to be parsed by the caller before any
     * arithmetic.
     */
    private String rent_amount;
    private String user_id;
    /**
     * name, age, profession and hometown are stored beside user_id as independent strings, and
     * nothing in this class keeps them consistent with it.
     */
    private String name;
    private String sina_id;
    /**
     * age is a string, so comparing ages needs parsing by the caller; as text, "9" sorts after
     * "10".
     */
    private String age;
    private String profession;
    private String hometown;
    /**
     * create_time and refresh_time keep whatever format they were set with; nothing here parses or
     * orders them.
     */
    private String create_time;
    private String refresh_time;
    /**
     * is_top and the other is_ fields are strings, not booleans, so any test on them is a string
     * comparison made outside this class.
     */
    private String is_top;
    private String describe;
    private String tags;
    private String is_topic_video;
    /**
     * lon and lat are stored as text with no range check, the same way TopicDetail keeps its
     * coordinates.
     */
    private String lon;
    private String lat;
    private String person_tags;
    private String address;
    private String checkin_date;
    /**
     * Photos are held in three fixed slots rather than a list, so at most three can be carried and
     * an unset slot stays null.
     */
    private String photo1;
    private String photo2;
    private String photo3;
    private String head_portrait;
    private String is_auth;
    private String is_system_sublease;
    private String auth_desc;
    private String province_name;
    private String city_name;
    private String near_subway_desc;
    private String house_id;

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public String getAuth_desc() {
        return auth_desc;
    }

    public String getCheckin_date() {
        return checkin_date;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescribe() {
        return describe;
    }

    public String getGender() {
        return gender;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getHometown() {
        return hometown;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getIs_auth() {
        return is_auth;
    }

    public String getIs_system_sublease() {
        return is_system_sublease;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getIs_topic_video() {
        return is_topic_video;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getName() {
        return name;
    }

    public String getNear_subway_desc() {
        return near_subway_desc;
    }

    public String getPerson_tags() {
        return person_tags;
    }

    public String getPhoto1() {
        return photo1;
    }

    public String getPhoto2() {
        return photo2;
    }

    public String getPhoto3() {
        return photo3;
    }

    public String getProfession() {
        return profession;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public String getRent_amount() {
        return rent_amount;
    }

    public String getRoom_type() {
        return room_type;
    }

    public String getRoommate_req() {
        return roommate_req;
    }

    public String getSina_id() {
        return sina_id;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Setters store the argument as given, null or empty included, and return nothing, so calls
     * cannot be chained.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAuth_desc(String auth_desc) {
        this.auth_desc = auth_desc;
    }

    public void setCheckin_date(String checkin_date) {
        this.checkin_date = checkin_date;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }

    public void setIs_system_sublease(String is_system_sublease) {
        this.is_system_sublease = is_system_sublease;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public void setIs_topic_video(String is_topic_video) {
        this.is_topic_video = is_topic_video;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNear_subway_desc(String near_subway_desc) {
        this.near_subway_desc = near_subway_desc;
    }

    public void setPerson_tags(String person_tags) {
        this.person_tags = person_tags;
    }

    public void setPhoto1(String photo1) {
        this.photo1 = photo1;
    }

    public void setPhoto2(String photo2) {
        this.photo2 = photo2;
    }

    public void setPhoto3(String photo3) {
        this.photo3 = photo3;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public void setRent_amount(String rent_amount) {
        this.rent_amount = rent_amount;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public void setRoommate_req(String roommate_req) {
        this.roommate_req = roommate_req;
    }

    public void setSina_id(String sina_id) {
        this.sina_id = sina_id;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
