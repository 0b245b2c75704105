/*
 * Holds the six text fields shown for one house in a listing, filled either through the
 * six-argument constructor or through the empty constructor followed by setters. Every value,
 * including the rent and the ID, is kept as a String, so callers parse or format them themselves.
 * toString prints all six fields in declaration order.
 */
package com.peldeza.elvalio.bean;

public class House_ItemBean {
    private String area_concat;//房屋面积，布局
    private String house_id;//房屋ID
    private String house_main_image;//房屋主图片
    private String month_rent;//月租金
    private String room_type_name;//房屋类型
    private String subdistrict_name;//房屋标题

    /**
     * Arguments are taken by position in the same order as the fields; since all six are Strings,
     * swapping two of them compiles without error, so callers must keep the order.
     */
    public House_ItemBean(String area_concat, String house_id, String house_main_image, String month_rent, String room_type_name, String subdistrict_name) {
        this.area_concat = area_concat;
        this.house_id = house_id;
        this.house_main_image = house_main_image;
        this.month_rent = month_rent;
        this.room_type_name = room_type_name;
        this.subdistrict_name = subdistrict_name;
    }

    /**
     * Leaves every field null until a setter runs.
     */
    public House_ItemBean() {
    }

    public String getArea_concat() {
        return area_concat;
    }

    public void setArea_concat(String area_concat) {
        this.area_concat = area_concat;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getHouse_main_image() {
        return house_main_image;
    }

    public void setHouse_main_image(String house_main_image) {
        this.house_main_image = house_main_image;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public String getRoom_type_name() {
        return room_type_name;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    /**
     * Wraps each value in single quotes; a null field shows as 'null' inside the quotes, the same
     * as the literal text null would.
     */
    @Override
    public String toString() {
        return "House_ItemBean{" +
                "area_concat='" + area_concat + '\'' +
                ", house_id='" + house_id + '\'' +
                ", house_main_image='" + house_main_image + '\'' +
                ", month_rent='" + month_rent + '\'' +
                ", room_type_name='" + room_type_name + '\'' +
                ", subdistrict_name='" + subdistrict_name + '\'' +
                '}';
    }
}
