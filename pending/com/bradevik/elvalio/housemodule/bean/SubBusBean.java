package com.bradevik.elvalio.housemodule.bean;

/**
 * A station of the subway or bus line shown on the map: its name and position.
 */
public class SubBusBean {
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
}
