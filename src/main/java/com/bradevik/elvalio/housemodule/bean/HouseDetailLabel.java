/*
 * Wraps a single label name and can travel both through Java serialization and through an Android
 * Parcel.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HouseDetailLabel implements Serializable, Parcelable {
    /**
     * Android calls this CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<HouseDetailLabel> CREATOR
            = new Creator<HouseDetailLabel>() {
        @Override
        public HouseDetailLabel createFromParcel(Parcel in) {
            return new HouseDetailLabel(in);
        }

        @Override
        public HouseDetailLabel[] newArray(int size) {
            return new HouseDetailLabel[size];
        }
    };
    private String label_name;

    /**
     * Reads fields in the order writeToParcel wrote them; any added field must be written and read
     * at the same position in both methods.
     */
    public HouseDetailLabel(Parcel parcel){
        label_name=parcel.readString();
    }
    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(label_name);
    }
}
