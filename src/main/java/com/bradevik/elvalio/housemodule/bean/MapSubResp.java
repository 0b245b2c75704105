/*
 * Describes one subdistrict for a map: its id, coordinates, an is_map flag and popup text. Every
 * value, including the flag, is a string. Callers must parse lat and lon and compare is_map
 * against the text values they expect, because nothing here converts or validates them.
 */
package com.bradevik.elvalio.housemodule.bean;

public class MapSubResp {

    private String subdistrict_id;
    private String lat;
    private String lon;
    private String is_map;
    private String pop_content;

    public String getIs_map() {
        return is_map;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getPop_content() {
        return pop_content;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public void setIs_map(String is_map) {
        this.is_map = is_map;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setPop_content(String pop_content) {
        this.pop_content = pop_content;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }
}
