/*
 * Holds one review entry (author, text, score, timestamps, upvote state, photos and replies) and
 * makes it transferable both by Java serialization and as an Android Parcelable. writeToParcel and
 * the private Parcel constructor must handle the thirteen fields in the same order. CREATOR is the
 * hook the platform uses to call that constructor when rebuilding a single object or an array.
 */
package com.bradevik.elvalio.apartmentmodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevik.elvalio.coremodule.common.bean.Reply;
import com.bradevik.elvalio.coremodule.common.bean.TopicRes;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes photo_list and reply_list, so it succeeds only if the TopicRes
 * and Reply objects they hold are serializable as well.
 */
public class HouseEval implements Serializable, Parcelable {

    private String headportrait,user_name,content,eval_createtime,eval_id,eval_score,eval_modifytime ,eval_upvote_count;
    private List<TopicRes> photo_list;

    public static final Creator<HouseEval> CREATOR = new Creator<HouseEval>() {
        public HouseEval createFromParcel(Parcel in) {
            return new HouseEval(in);
        }

        public HouseEval[] newArray(int size) {
            return new HouseEval[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no value written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.headportrait);
        parcel.writeString(this.user_name);
        parcel.writeString(this.content);
        parcel.writeString(this.eval_createtime);
        parcel.writeString(this.eval_id);
        parcel.writeString(this.eval_score);
        parcel.writeString(this.eval_modifytime);
        parcel.writeString(this.eval_upvote_count);
        // A null list is written as a marker and reads back as null; a non-null list comes back as
        // a new ArrayList built with TopicRes.CREATOR.
        parcel.writeTypedList(this.photo_list);
        parcel.writeString(this.is_upvote);
        parcel.writeString(this.landlord_service);
        parcel.writeTypedList(this.reply_list);
        parcel.writeString(this.to_type);
    }

    private String is_upvote;
    private String landlord_service;
    private List<Reply> reply_list;
    private String to_type;

    public String getTo_type() {
        return to_type;
    }

    public void setTo_type(String to_type) {
        this.to_type = to_type;
    }


    public List<Reply> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<Reply> reply_list) {
        this.reply_list = reply_list;
    }

    public String getLandlord_service() {
        return landlord_service;
    }

    public void setLandlord_service(String landlord_service) {
        this.landlord_service = landlord_service;
    }

    public String getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(String is_upvote) {
        this.is_upvote = is_upvote;
    }



    public List<TopicRes> getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(List<TopicRes> photo_list) {
        this.photo_list = photo_list;
    }

    public String getEval_upvote_count() {
        return eval_upvote_count;
    }

    public void setEval_upvote_count(String eval_upvote_count) {
        this.eval_upvote_count = eval_upvote_count;
    }

    public String getEval_modifytime() {
        return eval_modifytime;
    }

    public void setEval_modifytime(String eval_modifytime) {
        this.eval_modifytime = eval_modifytime;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEval_createtime() {
        return eval_createtime;
    }

    public void setEval_createtime(String eval_createtime) {
        this.eval_createtime = eval_createtime;
    }

    public String getEval_id() {
        return eval_id;
    }

    public void setEval_id(String eval_id) {
        this.eval_id = eval_id;
    }

    public String getEval_score() {
        return eval_score;
    }

    public void setEval_score(String eval_score) {
        this.eval_score = eval_score;
    }


    /**
     * Leaves every field null, to be filled through the setters.
     */
    public HouseEval() {
    }

    /**
     * Private so that only CREATOR rebuilds from a parcel; each read must mirror the write at the
     * same position in writeToParcel.
     */
    private HouseEval(Parcel in) {
        this.headportrait = in.readString();
        this.user_name = in.readString();
        this.content = in.readString();
        this.eval_createtime = in.readString();
        this.eval_id = in.readString();
        this.eval_score = in.readString();

        this.eval_modifytime = in.readString();
        this.eval_upvote_count = in.readString();
        this.photo_list = in.createTypedArrayList(TopicRes.CREATOR);

        this.is_upvote= in.readString();;
        this.landlord_service= in.readString();;
        // Needs Reply.CREATOR to match how writeTypedList wrote each Reply; a reply list written
        // as null reads back as null.
        this.reply_list = in.createTypedArrayList(Reply.CREATOR);
        this.to_type= in.readString();;
    }
}
