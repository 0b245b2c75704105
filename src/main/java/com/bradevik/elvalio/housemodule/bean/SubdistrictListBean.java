/*
 * Plain getter and setter holder for one community: its id, name, address and position, with no
 * logic of its own.
 */
package com.bradevik.elvalio.housemodule.bean;

/**
 * A community found by name when publishing a house: its id, name, address and position.
 */
public class SubdistrictListBean {
    private String sub_id;
    private String name;
    private String address;
    /**
     * Latitude and longitude are strings, unlike SubBusBean's doubles, so callers must parse them
     * before any numeric use.
     */
    private String lat;
    private String lon;

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
}
