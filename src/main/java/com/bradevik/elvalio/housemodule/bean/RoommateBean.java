/*
 * Holds a house ID, a gender and a monthly rent as strings. The class is both Serializable and
 * Parcelable, so it can travel by either mechanism. The Parcel constructor and writeToParcel use
 * the order house_id, gender, month_rent, and the two must be kept in step.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RoommateBean implements Serializable, Parcelable {
    private String house_id;//房源ID
    private String gender;//性别
    /**
     * Kept as a String, so any arithmetic on the rent needs parsing first, and that parsing must
     * handle null or non-numeric text.
     */
    private String month_rent;//月租金

    /**
     * Reads the three strings in the order writeToParcel writes them.
     */
    public RoommateBean(Parcel parcel) {
        house_id = parcel.readString();
        gender = parcel.readString();
        month_rent = parcel.readString();
    }

    public static final Creator<RoommateBean> CREATOR = new Creator<RoommateBean>() {
        @Override
        public RoommateBean createFromParcel(Parcel in) {
            return new RoommateBean(in);
        }

        @Override
        public RoommateBean[] newArray(int size) {
            return new RoommateBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(house_id);
        dest.writeString(gender);
        dest.writeString(month_rent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGender() {
        return gender;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }
}
