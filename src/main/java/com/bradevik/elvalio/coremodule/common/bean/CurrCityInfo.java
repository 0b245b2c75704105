/*
 * Carries the current city's name, code and coordinates as strings, and implements Serializable so
 * it can go through Java serialization.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

public class CurrCityInfo implements Serializable {
    private String city_name;
    private String city_code;
    /**
     * Latitude and longitude stay strings; callers parse them before any numeric use, and a
     * malformed value fails only at that point.
     */
    private String lat;
    private String lon;

    public CurrCityInfo() {

    }

    public CurrCityInfo(String city_name, String city_code, String lat, String lon) {
        this.city_name = city_name;
        this.city_code = city_code;
        this.lat = lat;
        this.lon = lon;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Each field is wrapped in quotes, and a null prints as 'null'. For example, ("A", "1",
     * "39.9", "116.4") gives CurrCityInfo{city_name='A', city_code='1', lat='39.9', lon='116.4'}.
     */
    @Override
    public String toString() {
        return "CurrCityInfo{" +
                "city_name='" + city_name + '\'' +
                ", city_code='" + city_code + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                '}';
    }
}
