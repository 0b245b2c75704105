/*
 * Carries one mate listing as string-only fields, from ids and rent through personal details,
 * photos and coordinates, each with a matching getter and setter. No field is parsed or checked
 * here, so numbers, dates and flags all stay text for callers to interpret. equals and hashCode
 * are not overridden, so two instances compare equal only when they are the same object.
 */
package com.bradevik.elvalio.findmatemodule.bean;

public class MateListBean {

    private String topic_id;
    private String user_id;
    private String rent_amount;
    private String house_id;
    private String tags;
    /**
     * Starts as an empty string so getAddress returns "" rather than null when nothing sets it;
     * passing null to setAddress, or anything writing null into the field, still replaces it.
     */
    private String address = "";
    private String name;
    private String gender;
    /**
     * Same empty-string default as address, applied to the description.
     */
    private String describe = "";
    private String photo1;
    private String photo2;
    private String photo3;
    private String type;
    private String head_portrait;
    private String create_time;
    /**
     * Coordinates stay as strings with no conversion in this class, unlike
     * TopicBean.ListBean.getLatLng, which parses its own lat and lon.
     */
    private String lon;
    private String lat;

    /**
     * is_auth and is_topic_video are strings rather than booleans, so any true or false test has
     * to be done by callers comparing text.
     */
    private String is_auth;
    private String auth_desc;
    private String age;
    private String person_tags;
    private String checkin_date;
    private String roommate_req;
    private String is_topic_video;

    private String sina_id;
    /**
     * Defaults to an empty string like address and describe; hometown and near_subway_desc below
     * have no default and start null.
     */
    private String profession = "";

    private String hometown;
    private String near_subway_desc;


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

    public String getRent_amount() {
        return rent_amount;
    }

    /**
     * Reads room_type, which is declared at the end of the class; Java allows a field to be
     * declared after the methods that use it.
     */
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
     * Overwrites the empty-string default, so a null argument makes getAddress return null
     * afterwards.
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

    /**
     * person_tags is held as one string next to tags; neither is split into separate items here.
     */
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

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Declared apart from the other fields but behaves like them: starts null and changes only
     * through setRoom_type.
     */
    private String room_type;

}
