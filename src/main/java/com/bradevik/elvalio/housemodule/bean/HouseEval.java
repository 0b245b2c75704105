/*
 * Holds one evaluation: text fields, a list of Reply items and a list of TopicRes photos. It can
 * be passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the eight values in the same order, because a Parcel carries no field
 * names. A mismatch shifts every later value into the wrong field, or breaks the typed-list reads.
 * The class is also marked Serializable.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevik.elvalio.coremodule.common.bean.Reply;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;

import java.io.Serializable;
import java.util.List;

public class HouseEval implements Serializable, Parcelable {

    private String content;
    private String create_time;
    private String eval_score;
    private String landlord_service;
    private String headportrait;
    private String user_name;
    private List<Reply> reply_list;
    private List<TopicRes> photo_list;

    /**
     * This is the only constructor and it is private, so instances are built from a Parcel through
     * CREATOR. It reads in exactly the order writeToParcel writes: headportrait, user_name,
     * content, create_time, eval_score, photo_list, landlord_service, reply_list.
     */
    private HouseEval(Parcel in) {
        headportrait = in.readString();
        user_name = in.readString();
        content = in.readString();
        create_time = in.readString();
        eval_score = in.readString();
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        // Each element is rebuilt through TopicRes.CREATOR, so that element type must match what
        // was written.
        photo_list = in.createTypedArrayList(TopicRes.CREATOR);
        landlord_service = in.readString();
        reply_list = in.createTypedArrayList(Reply.CREATOR);
    }

    /**
     * Used by the Android runtime to rebuild instances from a Parcel and to allocate typed arrays;
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<HouseEval> CREATOR = new Creator<HouseEval>() {
        @Override
        public HouseEval createFromParcel(Parcel in) {
            return new HouseEval(in);
        }

        @Override
        public HouseEval[] newArray(int size) {
            return new HouseEval[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEval_score() {
        return eval_score;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public String getLandlord_service() {
        return landlord_service;
    }

    public List<TopicRes> getPhoto_list() {
        return photo_list;
    }

    public List<Reply> getReply_list() {
        return reply_list;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEval_score(String eval_score) {
        this.eval_score = eval_score;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    public void setLandlord_service(String landlord_service) {
        this.landlord_service = landlord_service;
    }

    public void setPhoto_list(List<TopicRes> photo_list) {
        this.photo_list = photo_list;
    }

    public void setReply_list(List<Reply> reply_list) {
        this.reply_list = reply_list;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(headportrait);
        parcel.writeString(user_name);
        parcel.writeString(content);
        parcel.writeString(create_time);
        parcel.writeString(eval_score);
        parcel.writeTypedList(photo_list);
        parcel.writeString(landlord_service);
        parcel.writeTypedList(reply_list);

    }
}
