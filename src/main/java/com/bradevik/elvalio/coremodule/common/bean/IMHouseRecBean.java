/*
 * Carries a house recommendation: a price range, a nearby address, a text, a time string, sender
 * and agent fields, a nickname and avatar, and an integer sender role. It can be passed as
 * Serializable or as Parcelable. On the Parcelable path writeToParcel writes every field, and the
 * Parcel constructor, which CREATOR calls, reads them back in the same order.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMHouseRecBean implements Serializable, Parcelable {

    private String near_address;
    private String start_price;
    private String end_price;
    private String content;
    private String now_time;
    private String send_id;
    private String head_portrait;
    private String agency_user_id;
    private String need_msg;
    private String nickname;
    /**
     * The JSON key differs from the field name. The field can be renamed, but the annotation value
     * must stay im_sender_role or the role is not filled.
     */
    @SerializedName("im_sender_role")
    private int imSenderRole;

    /**
     * The no-argument constructor lets a deserializer create the bean, or lets code build it by
     * hand through the setters.
     */
    public IMHouseRecBean() {
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must read back the same way.
     * nickname is written before need_msg, which is not the declaration order, and the int role
     * comes last. A new field has to go at the same position in both methods, or every later value
     * is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(near_address);
        dest.writeString(start_price);
        dest.writeString(end_price);
        dest.writeString(content);
        dest.writeString(now_time);
        dest.writeString(send_id);
        dest.writeString(head_portrait);
        dest.writeString(agency_user_id);
        dest.writeString(nickname);
        dest.writeString(need_msg);
        dest.writeInt(imSenderRole);
    }

    /**
     * Reads in exactly the write order. A mismatch would shift each following string and misread
     * the final int.
     */
    public IMHouseRecBean(Parcel in) {
        near_address = in.readString();
        start_price = in.readString();
        end_price = in.readString();
        content = in.readString();
        now_time = in.readString();
        send_id = in.readString();
        head_portrait = in.readString();
        agency_user_id = in.readString();
        nickname = in.readString();
        need_msg = in.readString();
        imSenderRole = in.readInt();
    }

    /**
     * Needed by the Parcelable contract; the platform uses it to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<IMHouseRecBean> CREATOR = new Creator<IMHouseRecBean>() {
        @Override
        public IMHouseRecBean createFromParcel(Parcel source) {
            return new IMHouseRecBean(source);
        }

        @Override
        public IMHouseRecBean[] newArray(int size) {
            return new IMHouseRecBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAgency_user_id() {
        return agency_user_id;
    }

    public String getContent() {
        return content;
    }

    public String getEnd_price() {
        return end_price;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public int getImSenderRole() {
        return imSenderRole;
    }

    public String getNear_address() {
        return near_address;
    }

    public String getNeed_msg() {
        return need_msg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNow_time() {
        return now_time;
    }

    public String getSend_id() {
        return send_id;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setAgency_user_id(String agency_user_id) {
        this.agency_user_id = agency_user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setImSenderRole(int imSenderRole) {
        this.imSenderRole = imSenderRole;
    }

    public void setNear_address(String near_address) {
        this.near_address = near_address;
    }

    public void setNeed_msg(String need_msg) {
        this.need_msg = need_msg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public void setSend_id(String send_id) {
        this.send_id = send_id;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }
}
