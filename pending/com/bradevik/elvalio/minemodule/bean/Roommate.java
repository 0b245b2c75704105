package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Implements both Parcelable and Serializable so it can travel either way. The two paths are
 * separate, and a new field must be added to both.
 */
public class Roommate implements Parcelable, Serializable {

    private String name;
    private String mobile;
    private String idcard;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.idcard);
    }

    public Roommate() {
    }

    private Roommate(Parcel in) {
        this.name = in.readString();
        this.mobile = in.readString();
        this.idcard = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Android needs this static field under the exact name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<Roommate> CREATOR = new Parcelable.Creator<Roommate>() {
        @Override
        public Roommate createFromParcel(Parcel source) {
            return new Roommate(source);
        }

        @Override
        public Roommate[] newArray(int size) {
            return new Roommate[size];
        }
    };
}
