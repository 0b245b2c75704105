/*
 * Describes one subdistrict by id, name and address, with a count, a distance, coordinates and the
 * houses listed in it.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.HouseRes;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also serializes the house list, so it succeeds only if the
 * list and each HouseRes in it are serializable; otherwise writeObject throws
 * NotSerializableException.
 */
public class HotSubdistrictListBean implements Serializable {

    private String address;
    /**
     * cnt, distance, lon and lat are held as text, so numeric use needs parsing and must cope with
     * null or non-numeric values.
     */
    private String cnt;
    private String subdistrict_id;
    private String subdistrict_name;
    private String distance;
    private String lon;
    private String lat;
    private List<HouseRes> house;

    public String getAddress() {
        return address;
    }

    public String getCnt() {
        return cnt;
    }

    public String getDistance() {
        return distance;
    }

    public List<HouseRes> getHouse() {
        return house;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHouse(List<HouseRes> house) {
        this.house = house;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }
}
