/*
 * Holds one house entry of a collected list as plain mutable state: one private field per
 * attribute with a getter and setter for each, and no logic or validation between them. Almost
 * every attribute is kept as a String, including coordinates, rent, counts and flags, so a caller
 * that needs a number or a boolean must parse the text and handle null or malformed values itself.
 * Three int fields start with explicit defaults. CollectListItem gathers instances of this class
 * into its houses list.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import java.io.Serializable;
import java.util.List;

/*
 * 常去收藏列表房源实体
 *
 */
public class CollectListHouse implements Serializable {

    /**
     * Nothing initializes the String fields from here down to house_labels, so each one reads as
     * null until its setter runs.
     */
    private String trip_house_id;
    private String house_id;
    private String subdistrict_id;
    private String subdistrict_name;
    private String subdistrict_address;
    private String area_info;
    private String area_name;
    /**
     * bedroom, house_photo_num and similar count-like values are text. Compared as strings, "10"
     * sorts before "9", so parse them before sorting or doing arithmetic.
     */
    private String bedroom;
    private String house_photo_num;
    /**
     * lon and lat are separate strings that may each be missing. Check both for null and convert
     * them, e.g. Double.parseDouble("121.5"), before using them as a position.
     */
    private String lon;
    private String lat;
    /**
     * The is_* fields hold flags as strings rather than booleans, so a check must compare against
     * the exact text the data uses. Boolean.parseBoolean would turn every value other than "true"
     * into false.
     */
    private String is_qiye_fangdong;
    private String month_rent;
    private String house_main_image;
    private String house_info_concat;
    private String house_info_concat_two;
    private String is_open_fee;
    private String house_status;
    private String new_shelves;
    private String co_auth_level;
    private String agency_type;
    private String fangdong_say;
    private String lan_co_id;
    private String lan_user_id;
    private String is_monthly_pay;
    private String monthly_pay_apply_status;
    private String subway_desc;
    private String activity_type;
    private String is_recommend;
    private String is_proxy_served;
    private String is_sublet_house;
    private String hire_way;
    private String is_true_photo;
    private String comprehensive_score;
    /**
     * house_labels is the only collection field. It stays null, not empty, until setHouse_labels
     * is called, so iterate only after a null check. Serializing this object also writes the list,
     * which works only if the assigned List implementation is itself serializable.
     */
    private List<String> house_labels;

    /**
     * A new instance starts with isopen 1, delete_view 3 and checkButton 0. Their setters accept
     * any int without range checks.
     */
    private int isopen = 1;
    private int delete_view = 3;
    private int checkButton = 0;
    /**
     * mobile is declared apart from the other text fields but behaves like them: it is null until
     * setMobile runs. CollectListItem has a mobile field of its own, and nothing here links the
     * two.
     */
    private String mobile;

    /**
     * Returns 1 for a fresh instance because of the field initializer, not the 0 an uninitialized
     * int field would give.
     */
    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public int getDelete_view() {
        return delete_view;
    }

    public void setDelete_view(int delete_view) {
        this.delete_view = delete_view;
    }

    public int getCheckButton() {
        return checkButton;
    }

    public void setCheckButton(int checkButton) {
        this.checkButton = checkButton;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The String getters return the stored value as is; String is immutable, so handing it out
     * cannot change this object.
     */
    public String getTrip_house_id() {
        return trip_house_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getBedroom() {
        return bedroom;
    }

    public String getHouse_photo_num() {
        return house_photo_num;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    public String getIs_qiye_fangdong() {
        return is_qiye_fangdong;
    }

    public String getMonth_rent() {
        return month_rent;
    }

    public String getHouse_main_image() {
        return house_main_image;
    }

    public String getHouse_info_concat() {
        return house_info_concat;
    }

    public String getHouse_info_concat_two() {
        return house_info_concat_two;
    }

    public String getIs_open_fee() {
        return is_open_fee;
    }

    public String getHouse_status() {
        return house_status;
    }

    public String getNew_shelves() {
        return new_shelves;
    }

    public String getCo_auth_level() {
        return co_auth_level;
    }

    public String getAgency_type() {
        return agency_type;
    }

    public String getFangdong_say() {
        return fangdong_say;
    }

    public String getLan_co_id() {
        return lan_co_id;
    }

    public String getLan_user_id() {
        return lan_user_id;
    }

    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public String getMonthly_pay_apply_status() {
        return monthly_pay_apply_status;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getIs_proxy_served() {
        return is_proxy_served;
    }

    public String getIs_sublet_house() {
        return is_sublet_house;
    }

    public String getHire_way() {
        return hire_way;
    }

    public String getIs_true_photo() {
        return is_true_photo;
    }

    public String getComprehensive_score() {
        return comprehensive_score;
    }

    /**
     * Returns the same List object that was stored, not a copy, so adding or removing labels
     * through it changes this instance.
     */
    public List<String> getHouse_labels() {
        return house_labels;
    }

    public String getSubway_desc() {
        return subway_desc;
    }

    /**
     * Each setter stores its argument as given, including null or empty text, without trimming or
     * checking.
     */
    public void setTrip_house_id(String trip_house_id) {
        this.trip_house_id = trip_house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public void setHouse_photo_num(String house_photo_num) {
        this.house_photo_num = house_photo_num;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setIs_qiye_fangdong(String is_qiye_fangdong) {
        this.is_qiye_fangdong = is_qiye_fangdong;
    }

    public void setMonth_rent(String month_rent) {
        this.month_rent = month_rent;
    }

    public void setHouse_main_image(String house_main_image) {
        this.house_main_image = house_main_image;
    }

    public void setHouse_info_concat(String house_info_concat) {
        this.house_info_concat = house_info_concat;
    }

    public void setHouse_info_concat_two(String house_info_concat_two) {
        this.house_info_concat_two = house_info_concat_two;
    }

    public void setIs_open_fee(String is_open_fee) {
        this.is_open_fee = is_open_fee;
    }

    public void setHouse_status(String house_status) {
        this.house_status = house_status;
    }

    public void setNew_shelves(String new_shelves) {
        this.new_shelves = new_shelves;
    }

    public void setCo_auth_level(String co_auth_level) {
        this.co_auth_level = co_auth_level;
    }

    public void setAgency_type(String agency_type) {
        this.agency_type = agency_type;
    }

    public void setFangdong_say(String fangdong_say) {
        this.fangdong_say = fangdong_say;
    }

    public void setLan_co_id(String lan_co_id) {
        this.lan_co_id = lan_co_id;
    }

    public void setLan_user_id(String lan_user_id) {
        this.lan_user_id = lan_user_id;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }

    public void setMonthly_pay_apply_status(String monthly_pay_apply_status) {
        this.monthly_pay_apply_status = monthly_pay_apply_status;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_proxy_served(String is_proxy_served) {
        this.is_proxy_served = is_proxy_served;
    }

    public void setIs_sublet_house(String is_sublet_house) {
        this.is_sublet_house = is_sublet_house;
    }

    public void setHire_way(String hire_way) {
        this.hire_way = hire_way;
    }

    public void setIs_true_photo(String is_true_photo) {
        this.is_true_photo = is_true_photo;
    }

    public void setComprehensive_score(String comprehensive_score) {
        this.comprehensive_score = comprehensive_score;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up through
     * getHouse_labels.
     */
    public void setHouse_labels(List<String> house_labels) {
        this.house_labels = house_labels;
    }

    public void setSubway_desc(String subway_desc) {
        this.subway_desc = subway_desc;
    }
}
