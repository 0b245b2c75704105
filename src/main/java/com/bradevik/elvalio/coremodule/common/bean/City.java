/*
 * A plain holder for one city row that keeps every column as a String, including code, level and
 * the centre coordinates. It implements Serializable, so a City can be put into an Intent or
 * Bundle as a serializable extra. Accessor names keep the field names, underscores included.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;

/**
 * A row of the bundled city table (china_cities.db): name, pinyin, administrative code, phone
 * area code (citycode), parent code, level and centre point.
 */
public class City implements Serializable {
    private String name;
    private String pinyin;
    private String code;
    private String citycode;
    private String parent_code;
    private String level;
    private String center_lon;
    private String center_lat;

    /**
     * Leaves all fields null.
     */
    public City() {
    }

    /**
     * A heading row of the city list (定位, 热门): its pinyin is the row's index tag ("0", "1").
     */
    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    /**
     * Takes the columns in field order; no value is parsed or checked.
     */
    public City(String name, String pinyin, String code, String citycode, String parent_code, String level,
                String center_lon, String center_lat) {
        this.name = name;
        this.pinyin = pinyin;
        this.code = code;
        this.citycode = citycode;
        this.parent_code = parent_code;
        this.level = level;
        this.center_lon = center_lon;
        this.center_lat = center_lat;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getParent_code() {
        return parent_code;
    }

    public void setParent_code(String parent_code) {
        this.parent_code = parent_code;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Coordinates are text. Parse them, for example with Double.parseDouble, before doing any
     * arithmetic.
     */
    public String getCenter_lon() {
        return center_lon;
    }

    public void setCenter_lon(String center_lon) {
        this.center_lon = center_lon;
    }

    public String getCenter_lat() {
        return center_lat;
    }

    public void setCenter_lat(String center_lat) {
        this.center_lat = center_lat;
    }
}
