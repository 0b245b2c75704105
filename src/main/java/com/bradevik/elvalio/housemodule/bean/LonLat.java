package com.bradevik.elvalio.housemodule.bean;

/**
 * One corner of an area's outline, as the server sends it.
 */
public class LonLat {
    private String longitude;
    private String latitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
