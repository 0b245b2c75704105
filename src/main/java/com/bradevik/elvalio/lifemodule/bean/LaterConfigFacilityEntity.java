/*
 * Holds one later-added facility as four strings and moves it between Android components as a
 * Parcelable. writeToParcel writes name, date, number and remarks in that order, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * methods must always change together.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A facility the landlord will add after check-in: its name, the date it is due, how many and
 * a remark. It travels inside CheckHouseFacilityTypeEntity's parcel.
 */
public class LaterConfigFacilityEntity implements Parcelable {
    /**
     * Lets the platform rebuild instances from a parcel, including when this facility is read out
     * of an enclosing parcel; newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<LaterConfigFacilityEntity> CREATOR = new Parcelable.Creator<LaterConfigFacilityEntity>() {
        @Override
        public LaterConfigFacilityEntity createFromParcel(Parcel source) {
            return new LaterConfigFacilityEntity(source);
        }

        @Override
        public LaterConfigFacilityEntity[] newArray(int size) {
            return new LaterConfigFacilityEntity[size];
        }
    };
    private String name;
    private String date;
    private String number;
    private String remarks;

    /**
     * Public no-arg constructor leaves every field null until the setters fill it.
     */
    public LaterConfigFacilityEntity() {
    }

    private LaterConfigFacilityEntity(Parcel in) {
        this.name = in.readString();
        this.date = in.readString();
        this.number = in.readString();
        this.remarks = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.date);
        dest.writeString(this.number);
        dest.writeString(this.remarks);
    }
}
