/*
 * Mutable, Serializable holder for a short summary of one house: an image URL, descriptive and
 * rent text, and the house id, all as Strings. No serialVersionUID is declared, so the JVM derives
 * one from the class shape, and adding or renaming fields makes copies serialized before the
 * change unreadable.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class ApplyHouseInfo implements Serializable {

    /**
     * Leaves every field null.
     */
    public ApplyHouseInfo() {
    }

    /**
     * Six Strings stored as given; rent_area and month_rent stay text, so any number format is the
     * caller's to handle.
     */
    public ApplyHouseInfo(String img_url, String subdistrict_name, String house_type_concat, String rent_area, String month_rent, String house_id) {
        this.img_url = img_url;
        this.subdistrict_name = subdistrict_name;
        this.house_type_concat = house_type_concat;
        this.rent_area = rent_area;
        this.month_rent = month_rent;
        this.house_id = house_id;
    }

    /**
     * Kept as text only; nothing here loads or checks the image address.
     */
    private String img_url;
    private String subdistrict_name;
    private String house_type_concat;
    private String rent_area;
    private String month_rent;
    private String house_id;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public String getHouse_type_concat() {
        return house_type_concat;
    }

    public void setHouse_type_concat(String house_type_concat) {
        this.house_type_concat = house_type_concat;
    }

    public String getRent_area() {
        return rent_area;
    }

    public void setRent_area(String rent_area) {
        this.rent_area = rent_area;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    @Override
    public String toString() {
        return "ApplyHouseInfo{" +
                "img_url='" + img_url + '\'' +
                ", subdistrict_name='" + subdistrict_name + '\'' +
                ", house_type_concat='" + house_type_concat + '\'' +
                ", rent_area='" + rent_area + '\'' +
                ", month_rent='" + month_rent + '\'' +
                ", house_id='" + house_id + '\'' +
                '}';
    }
}
