/*
 * Represents one detailed complaint type, an id and a display name that Gson fills from the JSON
 * keys id and name. It implements Parcelable by writing the id and then the name.
 * ComplaintsFeedbackType carries a list of these as its items.
 */
package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 投诉详细类型实体类
 */
public class ComplaintsDetailType implements Parcelable {

    @SerializedName("id")
    private String mId;
    /**
     * The JSON key is name, but the value is stored in mIntroduce and exposed through
     * getIntroduce.
     */
    @SerializedName("name")
    private String mIntroduce;

    public ComplaintsDetailType(String id, String introduce) {
        mId = id;
        mIntroduce = introduce;
    }

    /**
     * Reads mId and then mIntroduce, the order writeToParcel writes them.
     */
    public ComplaintsDetailType(Parcel in) {
        mId = in.readString();
        mIntroduce = in.readString();
    }

    public ComplaintsDetailType() {
    }

    public String getId() {
        return mId;
    }

    public String getIntroduce() {
        return mIntroduce;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setIntroduce(String introduce) {
        mIntroduce = introduce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mIntroduce);
    }

    public static final Creator<ComplaintsDetailType> CREATOR = new Creator<ComplaintsDetailType>() {
        @Override
        public ComplaintsDetailType createFromParcel(Parcel in) {
            return new ComplaintsDetailType(in);
        }

        @Override
        public ComplaintsDetailType[] newArray(int size) {
            return new ComplaintsDetailType[size];
        }
    };
}
