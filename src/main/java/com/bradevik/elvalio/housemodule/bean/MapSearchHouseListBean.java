/*
 * Carries a map search result made up of several parts. Strings hold a count, a search id, a
 * coordinate pair, sensor_need_info and recsubdesc. Two NewHouseRes lists, sublist and recsublist,
 * sit alongside a FindHouseInfo block. Several fields are public and also have accessors, so reads
 * and writes may bypass the setters, and none of the setters validate or copy.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.List;
import java.util.Map;

public class MapSearchHouseListBean {


    /**
     * Count kept as a string. Parse it before doing arithmetic, and allow for null when it was
     * never set.
     */
    private String house_list_cnt;
    private String sensor_need_info;
    /**
     * Longitude and latitude are separate strings. A caller must parse both and treat a missing
     * one as no position.
     */
    private String lon;
    private String lat;
    private String search_id;
    public String recsubdesc;
    public FindHouseInfo help_find_house;
    public List<NewHouseRes> sublist;
    public List<NewHouseRes> recsublist;

    public FindHouseInfo getHelp_find_house() {
        return help_find_house;
    }

    public String getHouse_list_cnt() {
        return house_list_cnt;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getRecsubdesc() {
        return recsubdesc;
    }

    public List<NewHouseRes> getRecsublist() {
        return recsublist;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getSensor_need_info() {
        return sensor_need_info;
    }

    public List<NewHouseRes> getSublist() {
        return sublist;
    }

    public void setHelp_find_house(FindHouseInfo help_find_house) {
        this.help_find_house = help_find_house;
    }

    public void setHouse_list_cnt(String house_list_cnt) {
        this.house_list_cnt = house_list_cnt;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setRecsubdesc(String recsubdesc) {
        this.recsubdesc = recsubdesc;
    }

    public void setRecsublist(List<NewHouseRes> recsublist) {
        this.recsublist = recsublist;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public void setSensor_need_info(String sensor_need_info) {
        this.sensor_need_info = sensor_need_info;
    }

    public void setSublist(List<NewHouseRes> sublist) {
        this.sublist = sublist;
    }

    /**
     * All four fields are public. It carries both a single content string and a contents list, and
     * setting one leaves the other unchanged. Values in params are typed Object and must be cast
     * by the reader.
     */
    public static class FindHouseInfo {
        public String action_title;
        public String content;
        public List<String> contents;
        public Map<String, Object> params;

        public String getAction_title() {
            return action_title;
        }

        public String getContent() {
            return content;
        }

        public List<String> getContents() {
            return contents;
        }

        public Map<String, Object> getParams() {
            return params;
        }

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContents(List<String> contents) {
            this.contents = contents;
        }

        public void setParams(Map<String, Object> params) {
            this.params = params;
        }
    }

}
