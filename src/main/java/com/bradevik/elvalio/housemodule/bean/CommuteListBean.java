/*
 * Flat record for one house in a commute listing: IDs, names, rent, images, tags and a commute
 * description. Every field is a string without binding annotations, so name-based mapping needs
 * the underscore names to match exactly. No field is parsed or checked here.
 */
package com.bradevik.elvalio.housemodule.bean;

public class CommuteListBean {
    /**
     * Nothing in this class limits which values activity_type can hold.
     */
    private String activity_type;
    private String area_name;//	String	区域名称
    private String commute_desc;//	string	通勤路程介绍
    /**
     * According to its comment, this is whole or shared rental, and it is kept as free text rather
     * than a fixed set of values.
     */
    private String hire_way;//	String	整租/合租
    private String house_id;// String	房源id
    /**
     * Holds area and orientation already joined into one string, so the two parts are not
     * available separately here.
     */
    private String house_info_concat_two;//	String	面积+朝向
    /**
     * house_main_image and pic_main are stored side by side, and this class does not pick between
     * them.
     */
    private String house_main_image;//	String	图片
    /**
     * Both coordinates share one string, and its separator is not defined here, so a caller that
     * splits it must know the format the server uses.
     */
    private String latlon;//	String	经纬度
    /**
     * Rent is a string, so sorting or comparing by rent needs parsing first, and non-numeric
     * values must be handled.
     */
    private String month_rent;//	String	租金
    private String pic_main;//	String	主图
    private String subdistrict_id;//	String	小区id
    private String subdistrict_name;//	String	小区名
    /**
     * Offer text comes as a single string, not as a list of tags.
     */
    private String tags;//	String	优惠内容

    public String getActivity_type() {
        return activity_type;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getCommute_desc() {
        return commute_desc;
    }

    public String getHire_way() {
        return hire_way;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getHouse_info_concat_two() {
        return house_info_concat_two;
    }

    public String getHouse_main_image() {
        return house_main_image;
    }

    public String getLatlon() {
        return latlon;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public String getPic_main() {
        return pic_main;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public String getTags() {
        return tags;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCommute_desc(String commute_desc) {
        this.commute_desc = commute_desc;
    }

    public void setHire_way(String hire_way) {
        this.hire_way = hire_way;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setHouse_info_concat_two(String house_info_concat_two) {
        this.house_info_concat_two = house_info_concat_two;
    }

    public void setHouse_main_image(String house_main_image) {
        this.house_main_image = house_main_image;
    }

    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public void setPic_main(String pic_main) {
        this.pic_main = pic_main;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
