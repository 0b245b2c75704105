package com.bradevik.elvalio.wishlistmodule.bean;

import java.io.Serializable;

/**
 * A map point of a trip ("tuoke_coordinate"): longitude and latitude as the server sends them.
 */
public class LonLat implements Serializable {
    private String lon;
    private String lat;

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
}
