/*
 * Holds one recommendation entry as plain fields with getters and setters and no other logic.
 * Every value except the recommendation flag and the search-parameter list is kept as a String,
 * including lat, lon and the count-like fields, so any parsing or validation is left to callers.
 * The class can be serialized and cloned, and cloning goes through Object.clone, so it yields a
 * shallow copy.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.io.Serializable;
import java.util.List;

public class HouseRecommend implements Serializable, Cloneable {

    private String apt_img_url;
    private String apt_name;
    private String desc;
    private String detail_desc;
    private String detail_image;
    private String icon_url;
    private String is_search_department;
    private String jump_type;
    /**
     * lat and lon are stored as text rather than numbers, so a null or non-numeric value passes
     * through both accessors unchanged.
     */
    private String lat;
    private String level;
    private String lon;
    private String name;
    private String num;
    private String numFound;
    private String number;
    /**
     * The setter stores the list reference as given and the getter returns that same reference.
     * Changes made through either reference are therefore seen by this object and by any clone of
     * it.
     */
    private List<CommonBean> search_params;

    /**
     * Unlike the other fields this is a primitive, so it can never be null and reads false until
     * setRec is called.
     */
    private boolean isRec;

    public boolean isRec() {
        return isRec;
    }

    public void setRec(boolean rec) {
        isRec = rec;
    }

    private String theme_id;
    private String title;

    public String getApt_img_url() {
        return apt_img_url;
    }

    public void setApt_img_url(String apt_img_url) {
        this.apt_img_url = apt_img_url;
    }

    public String getApt_name() {
        return apt_name;
    }

    public void setApt_name(String apt_name) {
        this.apt_name = apt_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public String getDetail_image() {
        return detail_image;
    }

    public void setDetail_image(String detail_image) {
        this.detail_image = detail_image;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getIs_search_department() {
        return is_search_department;
    }

    public void setIs_search_department(String is_search_department) {
        this.is_search_department = is_search_department;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNumFound() {
        return numFound;
    }

    public void setNumFound(String numFound) {
        this.numFound = numFound;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<CommonBean> getSearch_params() {
        return search_params;
    }

    public void setSearch_params(List<CommonBean> search_params) {
        this.search_params = search_params;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Object.clone copies each field value, so the Strings and the search_params list are shared
     * with the original rather than duplicated. Assigning a field on the copy leaves the original
     * alone, but adding to or removing from the list affects both. Implementing Cloneable is what
     * keeps super.clone from throwing CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
