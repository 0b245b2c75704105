/*
 * Describes one room entry with string fields and a list of TopicRes photos, and can travel either
 * as a Java Serializable or as an Android Parcelable. writeToParcel and the Parcel constructor
 * must write and read the fields in the same order, because a Parcel carries values without names.
 * copy builds an independent duplicate by serializing the object to bytes and reading it back, so
 * it uses the Serializable path, not the Parcel code.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevik.elvalio.coremodule.common.bean.TopicRes;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class TopicRoomInfo implements Serializable,Parcelable{

    private String id;
    private String roommate_req;
    private String checkin_date;
    private String amount;
    private String room_type;
    private String room_title;
    private String room_desc;
    private String room_tags;
    private String room_tags_content;
    /**
     * Serialized by copy and flattened by writeToParcel, so its items must work with both
     * mechanisms; the Parcel constructor rebuilds them through TopicRes.CREATOR.
     */
    private List<TopicRes> room_photo_list;
    private String delete_photo_id;


    public String getAmount() {
        return amount;
    }

    public String getCheckin_date() {
        return checkin_date;
    }

    public String getDelete_photo_id() {
        return delete_photo_id;
    }

    public String getId() {
        return id;
    }

    public String getRoom_desc() {
        return room_desc;
    }

    public List<TopicRes> getRoom_photo_list() {
        return room_photo_list;
    }

    public String getRoom_tags() {
        return room_tags;
    }

    public String getRoom_tags_content() {
        return room_tags_content;
    }

    public String getRoom_title() {
        return room_title;
    }

    public String getRoom_type() {
        return room_type;
    }

    public String getRoommate_req() {
        return roommate_req;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCheckin_date(String checkin_date) {
        this.checkin_date = checkin_date;
    }

    public void setDelete_photo_id(String delete_photo_id) {
        this.delete_photo_id = delete_photo_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoom_desc(String room_desc) {
        this.room_desc = room_desc;
    }

    public void setRoom_photo_list(List<TopicRes> room_photo_list) {
        this.room_photo_list = room_photo_list;
    }

    public void setRoom_tags(String room_tags) {
        this.room_tags = room_tags;
    }

    public void setRoom_tags_content(String room_tags_content) {
        this.room_tags_content = room_tags_content;
    }

    public void setRoom_title(String room_title) {
        this.room_title = room_title;
    }

    public void setRoom_type(String room_type) {
        this.room_type = room_type;
    }

    public void setRoommate_req(String roommate_req) {
        this.roommate_req = roommate_req;
    }

    /**
     * Writes this object into an in-memory byte stream and reads it back, so the photo list and
     * its items come back as new objects rather than shared references. The result is typed Object
     * and the caller must cast it; if any nested object is not serializable or reading fails, the
     * exception is printed and null is returned.
     */
    public Object copy(){
        // 复制一份
        ByteArrayOutputStream out=null;
        ObjectOutputStream outStrm = null;
        ObjectInputStream ois =null;
        try {
            out = new ByteArrayOutputStream();
            outStrm = new ObjectOutputStream(out);
            outStrm.writeObject(this);
            ois = new ObjectInputStream(
                    new ByteArrayInputStream(out.toByteArray()));
            return ois.readObject();
        }catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(roommate_req);
        dest.writeString(checkin_date);
        dest.writeString(amount);
        dest.writeString(room_type);
        dest.writeString(room_title);
        dest.writeString(room_desc);
        dest.writeString(room_tags);
        dest.writeString(room_tags_content);
        // A null list is written as a marker that createTypedArrayList reads back as null, so a
        // null room_photo_list survives the round trip.
        dest.writeTypedList(room_photo_list);
        dest.writeString(delete_photo_id);
    }

    public TopicRoomInfo(){}

    /**
     * Android uses this to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Creator<TopicRoomInfo> CREATOR = new Creator<TopicRoomInfo>() {
        public TopicRoomInfo createFromParcel(Parcel in) {
            return new TopicRoomInfo(in);
        }

        public TopicRoomInfo[] newArray(int size) {
            return new TopicRoomInfo[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same position in
     * both methods, or every later field is read into the wrong slot.
     */
    public TopicRoomInfo(Parcel in) {
        this.id=in.readString();
        this.roommate_req=in.readString();
        this.checkin_date=in.readString();
        this.amount=in.readString();
        this.room_type=in.readString();
        this.room_title=in.readString();
        this.room_desc=in.readString();
        this.room_tags=in.readString();
        this.room_tags_content=in.readString();
        this.room_photo_list =in.createTypedArrayList(TopicRes.CREATOR);
        this.delete_photo_id=in.readString();
    }


}
