/*
 * Mutable, Serializable holder for a city: its id, code and name, three integer zoom levels, a map
 * coordinate and a selection flag. CityData keeps a list of these. Serialization succeeds only
 * when current_latlon is null or of a serializable type, because ObjectOutputStream rejects any
 * other field value.
 */
package com.peldeza.elvalio.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * 城市实体类
 */
public class ElvalioCity implements Serializable {
    private String city_id;
    private String city_code;
    private String city_name;
    /**
     * The int fields are 0 when the no-arg constructor is used.
     */
    private int zoom_level_one;
    private int zoom_level_two;
    private int zoom_level_three;
    /**
     * The map library's coordinate object is held as is; set and get neither copy nor check it.
     */
    private LatLng current_latlon;
    /**
     * False with the no-arg constructor; only the full constructor or setIs_check changes it.
     */
    private boolean is_check;

    public ElvalioCity() {
    }

    /**
     * Parameter order differs from field order: zoom_level_one comes first and current_latlon
     * last, so arguments must follow this signature, not the field list.
     */
    public ElvalioCity(int zoom_level_one, String city_id, String city_code, String city_name, int zoom_level_two, int zoom_level_three, boolean is_check, LatLng current_latlon) {
        this.zoom_level_one = zoom_level_one;
        this.city_id = city_id;
        this.city_code = city_code;
        this.city_name = city_name;
        this.zoom_level_two = zoom_level_two;
        this.zoom_level_three = zoom_level_three;
        this.is_check = is_check;
        this.current_latlon = current_latlon;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getZoom_level_one() {
        return zoom_level_one;
    }

    public void setZoom_level_one(int zoom_level_one) {
        this.zoom_level_one = zoom_level_one;
    }

    public int getZoom_level_two() {
        return zoom_level_two;
    }

    public void setZoom_level_two(int zoom_level_two) {
        this.zoom_level_two = zoom_level_two;
    }

    public int getZoom_level_three() {
        return zoom_level_three;
    }

    public void setZoom_level_three(int zoom_level_three) {
        this.zoom_level_three = zoom_level_three;
    }

    public LatLng getCurrent_latlon() {
        return current_latlon;
    }

    public void setCurrent_latlon(LatLng current_latlon) {
        this.current_latlon = current_latlon;
    }

    public boolean is_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }

    @Override
    public String toString() {
        return "ElvalioCity{" +
                "city_id='" + city_id + '\'' +
                ", city_code='" + city_code + '\'' +
                ", city_name='" + city_name + '\'' +
                ", zoom_level_one=" + zoom_level_one +
                ", zoom_level_two=" + zoom_level_two +
                ", zoom_level_three=" + zoom_level_three +
                ", current_latlon=" + current_latlon +
                ", is_check=" + is_check + '}';
    }
}
