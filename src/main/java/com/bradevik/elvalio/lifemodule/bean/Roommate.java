/*
 * Describes a roommate by name, mobile and idcard. It can travel either as a Parcelable, through
 * writeToParcel and the private Parcel constructor, or by Java serialization. Both parcel methods
 * handle the three strings in the order name, mobile, idcard, and keeping that order matched is
 * what makes CREATOR's result equal the written object.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Roommate implements Parcelable, Serializable {

    private String name;
    private String mobile;
    private String idcard;

    /**
     * Because this field is static, Java serialization skips it and serializes only the three
     * strings.
     */
    public static final Creator<Roommate> CREATOR = new Creator<Roommate>() {
        @Override
        public Roommate createFromParcel(Parcel parcel) {
            return new Roommate(parcel);
        }

        @Override
        public Roommate[] newArray(int i) {
            return new Roommate[i];
        }
    };

    public Roommate() {
    }

    private Roommate(Parcel parcel) {
        this.name = parcel.readString();
        this.mobile = parcel.readString();
        this.idcard = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.mobile);
        parcel.writeString(this.idcard);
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
}
