/*
 * Parcelable station record holding a name, plus latitude and longitude as doubles; CREATOR
 * rebuilds it from a parcel written by writeToParcel.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A station of the subway or bus line shown on the map: its name and position.
 */
public class SubBusBean implements Parcelable {
    public static final Creator<SubBusBean> CREATOR = new Creator<SubBusBean>() {
        @Override
        public SubBusBean createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel writes them: name, then lat, then lon.
            // Changing the order on one side only shifts every value read after it.
            SubBusBean bean = new SubBusBean();
            bean.name = in.readString();
            bean.lat = in.readDouble();
            bean.lon = in.readDouble();
            return bean;
        }

        @Override
        public SubBusBean[] newArray(int size) {
            return new SubBusBean[size];
        }
    };

    private String name;
    private double lat;
    private double lon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }
}
