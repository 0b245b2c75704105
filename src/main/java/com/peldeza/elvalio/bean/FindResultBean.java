/*
 * One map-search hit with five String fields; Serializable, so it can be put in an Intent or
 * Bundle, and String fields serialize without extra work.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * 地图找房的搜索结果：区域、商圈、小区或地铁站，level 表示哪一种。
 */
public class FindResultBean implements Serializable {

    private String relation_id;
    private String name;
    /**
     * Free text; which values mean which kind of place is decided by the code that reads it.
     */
    private String level;
    /**
     * Latitude and longitude are Strings and must be parsed before use as coordinates.
     */
    private String lat;
    private String lon;

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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
