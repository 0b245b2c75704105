/*
 * Describes one published item with its image, address, move-in date, rent, author and review
 * state, all kept as strings. Person stores a list of these as its created topics. Because the
 * class is Serializable, that list can be serialized together with the Person that owns it. There
 * is no logic beyond getters, setters and toString, so any date, amount or status value is
 * interpreted by the code that reads it.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class PublishHouse implements Serializable {
    private String imgurl;
    private String address;
    private String checkin_date;
    private String create_time;
    private String city_code;
    private String flag;
    private String type;
    /**
     * topic_id and house_id are separate identifiers, and nothing here requires both to be set.
     */
    private String topic_id;
    private String house_id;
    /**
     * Kept as text, so sorting or summing rents needs parsing by the caller.
     */
    private String rent_amount;
    private String head_portrait;
    private String name;
    private String roommate_req;
    private String room_type;
    private String left_show_time;
    /**
     * check_status and topic_checkStatus are two separate status fields; setting one never changes
     * the other.
     */
    private String check_status;
    private String tpoic_list_record_view_id;
    private String topic_checkStatus;

    public String getTopic_checkStatus() {
        return topic_checkStatus;
    }

    public void setTopic_checkStatus(String topic_checkStatus) {
        this.topic_checkStatus = topic_checkStatus;
    }

    public String getTpoic_list_record_view_id() {
        return tpoic_list_record_view_id;
    }

    public void setTpoic_list_record_view_id(String tpoic_list_record_view_id) {
        this.tpoic_list_record_view_id = tpoic_list_record_view_id;
    }

    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public String getLeft_show_time() {
        return left_show_time;
    }

    public void setLeft_show_time(String left_show_time) {
        this.left_show_time = left_show_time;
    }

    public String getRoom_type() {
        return room_type;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCheckin_date() {
        return checkin_date;
    }

    public void setCheckin_date(String checkin_date) {
        this.checkin_date = checkin_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getRent_amount() {
        return rent_amount;
    }

    public void setRent_amount(String rent_amount) {
        this.rent_amount = rent_amount;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoommate_req() {
        return roommate_req;
    }

    public void setRoommate_req(String roommate_req) {
        this.roommate_req = roommate_req;
    }

    @Override
    public String toString() {
        // Prints part of the fields: city_code, house_id, roommate_req, room_type, check_status,
        // the record view id and topic_checkStatus are left out, so two items can print
        // identically yet differ in those fields.
        return "PublishHouse{" +
                "imgurl='" + imgurl + '\'' +
                ", address='" + address + '\'' +
                ", checkin_date='" + checkin_date + '\'' +
                ", create_time='" + create_time + '\'' +
                ", type='" + type + '\'' +
                ", topic_id='" + topic_id + '\'' +
                ", rent_amount='" + rent_amount + '\'' +
                ", head_portrait='" + head_portrait + '\'' +
                ", name='" + name + '\'' +
                ", flag='" + flag + '\'' +
                ", left_show_time='" + left_show_time + '\'' +
                '}';
    }
}
