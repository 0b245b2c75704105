package com.bradevik.elvalio.housemodule.bean;

/**
 * What the publish form sends about each uploaded photo ("pic_info"): its type and where it was
 * taken.
 */
public class UploadPhotoBean {
    private String type;
    private String lon;
    private String lat;
    private String gps_error;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getGps_error() {
        return gps_error;
    }

    public void setGps_error(String gps_error) {
        this.gps_error = gps_error;
    }
}
