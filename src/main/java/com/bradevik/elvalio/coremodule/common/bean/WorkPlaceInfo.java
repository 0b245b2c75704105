/*
 * Stores a work place as four strings plus a flag. It is either built empty and filled through
 * setters, or built all at once through the five-argument constructor. On the no-argument path
 * commited starts false; the full constructor takes it from the caller. Being Serializable, the
 * whole object can be written with Java serialization.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

/**
 * 用户的公司位置（通勤找房）。commited says whether it has been sent to the server; lat and lon
 * are text.
 */
public class WorkPlaceInfo implements Serializable {
    private String city_code;
    private String work_address;
    /**
     * Coordinates are text, so a value such as "39.9" must be parsed before any distance
     * calculation.
     */
    private String lat;
    private String lon;
    /**
     * The explicit false matches the default; the full constructor overwrites it with its
     * argument.
     */
    private boolean commited = false;

    public WorkPlaceInfo() {
    }

    public WorkPlaceInfo(String city_code, String work_address, String lat, String lon, boolean commited) {
        this.city_code = city_code;
        this.work_address = work_address;
        this.lat = lat;
        this.lon = lon;
        this.commited = commited;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public boolean isCommited() {
        return commited;
    }

    public void setCommited(boolean commited) {
        this.commited = commited;
    }
}
