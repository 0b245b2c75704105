/*
 * Represents a top-level complaint category with an id, a display name and a list of
 * ComplaintsDetailType sub-items, filled by Gson from the keys id, name and item_list. It
 * implements Parcelable, and toString returns the display name.
 */
package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 发起投诉的种类
 */
public class ComplaintsFeedbackType implements Parcelable {

    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mIntroduce;
    @SerializedName("item_list")
    private ArrayList<ComplaintsDetailType> itemList;

    /**
     * Leaves itemList null; it is filled only by the Parcel constructor, by setItemList or by
     * Gson.
     */
    public ComplaintsFeedbackType(String id, String introduce) {
        mId = id;
        mIntroduce = introduce;
    }

    /**
     * Reads must match writeToParcel order: id, introduce, then item list.
     */
    public ComplaintsFeedbackType(Parcel in) {
        mId = in.readString();
        mIntroduce = in.readString();
        // writeList stores each element with its class name, so reading needs a class loader that
        // can find ComplaintsDetailType and rebuild each item through its CREATOR.
        itemList = in.readArrayList(ComplaintsDetailType.class.getClassLoader());
    }

    public ComplaintsFeedbackType() {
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

    public ArrayList<ComplaintsDetailType> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<ComplaintsDetailType> itemList) {
        this.itemList = itemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mIntroduce);
        // A null itemList is written as a length of -1 and is read back as null.
        dest.writeList(itemList);
    }

    public static final Creator<ComplaintsFeedbackType> CREATOR = new Creator<ComplaintsFeedbackType>() {
        @Override
        public ComplaintsFeedbackType createFromParcel(Parcel in) {
            return new ComplaintsFeedbackType(in);
        }

        @Override
        public ComplaintsFeedbackType[] newArray(int size) {
            return new ComplaintsFeedbackType[size];
        }
    };

    /**
     * Returns only the display name, so anything that shows this object as text shows the name, or
     * null when it is unset.
     */
    @Override
    public String toString() {
        return mIntroduce;
    }
}
