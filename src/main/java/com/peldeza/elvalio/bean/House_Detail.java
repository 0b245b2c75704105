/*
 * Holds the full detail of one house: text fields for rooms, rent, location, contacts and flags,
 * plus lists of photos, info rows, extra costs, labels, facilities and related houses. It has only
 * getters and setters and no logic, so every value comes back exactly as it was set. Anything
 * never set is null, except monthly_pay_apply_status, which starts as an empty string. Fields and
 * their accessors are scattered through the class body in no fixed order, which Java accepts, and
 * lists are stored and returned by reference.
 */
package com.peldeza.elvalio.bean;

import com.bradevik.elvalio.housemodule.bean.HouseDetailLabel;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Object with no equals, hashCode or toString of its own, so two instances holding the
 * same data are unequal, and printing one shows only the class name and hash. It declares no
 * serialVersionUID, so the JVM computes one from the class members, and adding or removing a
 * member changes it. Writing an instance with ObjectOutputStream also needs every object held in
 * its fields, such as list elements and poi_infos, to be Serializable, or NotSerializableException
 * is thrown.
 */
public class House_Detail implements Serializable
{
    /**
     * Identifier of this house; nothing in the class checks it against the ids in the related or
     * other house lists.
     */
    private String house_id;

    /**
     * room_detail_one to room_detail_three and room_detail are four independent strings, and no
     * accessor combines them.
     */
    private String room_detail_one;

    private String room_detail_two;

    private String room_detail_three;

    private String renter_result;

    private String memo;

    private String renter_comment;

    // 楼层
    private String floor;

    // 朝向
    private String room_detail;

    /**
     * 房屋标题
     */
    private String house_title;
    /**
     * 房源备注信息
     */
    private String house_desc;

    // 地铁信息
    private List<String> subways;

    /**
     * Bus lines arrive as a single string, while subway information is a List<String> in subways
     * and a plain string in nearly_subway; the three are not kept in sync.
     */
    private String buslines;

    /**
     * The modify time is an unparsed string; no date handling happens here.
     */
    private String modify_time;

    /**
     * The viewing count is a string, so changing it means parsing it and then calling the setter
     * again.
     */
    private String watching_house_number;

    /**
     * Room counts, area and rent are strings, so any arithmetic or numeric sort needs parsing
     * first.
     */
    private String bedroom;

    private String livingroom;

    private String bathroom;

    private String floor_area;

    private String month_rent;

    /**
     * Longitude and latitude are strings set through setLonNew and setLatNew, whose parameters are
     * named lon and lat; no range or format check is made.
     */
    private String lonNew;

    private String latNew;

    private String agency_name;

    /**
     * agency_mobile, lan_mobile, connect_mobile and mobile are four separate phone strings, and
     * setting one never fills another.
     */
    private String agency_mobile;

    private String lan_mobile;

    private String lan_user_id;

    /**
     * connect_mobile is declared after these accessors; Java resolves fields across the whole
     * class body, so moving the declarations does not change behaviour.
     */
    public String getConnect_mobile() {
        return connect_mobile;
    }

    public void setConnect_mobile(String connect_mobile) {
        this.connect_mobile = connect_mobile;
    }

    private String connect_mobile;

    private String lease_inception;

    /**
     * The collected flag and the collect count are independent strings; setting one does not
     * update the other.
     */
    private String is_collect;

    private String collect_number;

    /**
     * 所在商圈
     */
    private String area_name;

    // 租赁方式
    private String hire_way;

    // 所属于哪个类型列表（出售，求购，出租，求租）
    private String house_source;

    // 房屋类型 （整租 合租。。。。）
    private String room_type_name;

    // 房屋所属于小区名称
    private String subdistrict_name;

    // 房屋图片url 以，分割开
    private String images;

    /**
     * 房源来源 1 租聘网，2其他
     */
    private String house_image_from;

    /**
     * 是否为平台管理
     */
    private String has_blt_mng;

    /**
     * 是否展示 1 是展示 0 不展示
     */
    private String is_show;

    /**
     * The elevator flag is a raw string like the other yes/no fields; its values are not checked
     * here.
     */
    private String is_elevator;

    /**
     * These titles pair with relation_house_list and other_house_list, but each title and its list
     * are set separately.
     */
    private String relation_house_list_title;

    private String other_house_list_title;

    /**
     * 设施列表
     */
    private String facilities;

    private String discount_info;

    // 租赁服务类型 1 中介房源 2 房东房源 3 平台房源
    private String service_type;

    /**
     * 平台房源认证
     */
    private String co_auth_level;

    /**
     * 房屋已经被租多少次
     */
    private String unrented_number;
    /**
     * 未租出房源的描述
     */
    private String unrented_house_desc;

    /**
     * 特殊配置 如：洗衣机
     */
    private List<String> facilities_special;

    /**
     * 普通配置
     */
    private List<String> facilities_common;

    /**
     * 找房廊房源角标
     */
    private String common_decribe;

    /**
     * 详情页头部房源描述信息
     */
    private String house_desc_title;

    private String subdistrict_address;

    private String house_describe_web_url;

    /**
     * Accessors for house_sublet_desc_title, whose field is declared further down with the other
     * sublet fields.
     */
    public String getHouse_sublet_desc_title() {
        return house_sublet_desc_title;
    }

    public void setHouse_sublet_desc_title(String house_sublet_desc_title) {
        this.house_sublet_desc_title = house_sublet_desc_title;
    }

    private String relation_house_type;

    /**
     * 是否包月付
     */
    private String is_monthly_pay;
    /**
     * 周边地铁站
     */
    private String nearly_subway;

    /**
     * 是否无中介费
     */
    private String no_renter_commission;

    /**
     * 配置信息 标签以逗号分割
     */
    private String house_info_concat;

    /**
     * 房屋详情 图片 相关信息
     */
    private List< HousePic > house_photo_list;

    /**
     * house_info_list and extra_cost_list share the HouseInfo element type but are separate lists
     * with separate setters.
     */
    private List<HouseInfo> house_info_list;

    // 房屋标签
    private List< HouseDetailLabel > house_labels;

    /**
     * A single point-of-interest object, not a list; it stays null until setPoi_infos is called.
     */
    private PoiInfo poi_infos;

    // 是否参与优惠活动
    private String is_discount;

    /**
     * 相关推荐房源列表
     */
    private List<House_ItemBean> relation_house_list;

    //是否可以预约看房
    private String is_sublet_house;
    // 可预约看房房源类型标题
    private String house_sublet_desc_title;
    /**
     *  可预约看房房源类型描述
     */
    private String house_sublet_desc;

    /**
     * 找房廊的其他房源列表
     */
    private List<House_ItemBean> other_house_list;

    private String im_opr_gid;

    /**
     * The only field with a non-null default: a fresh instance returns "" from
     * getMonthly_pay_apply_status, though the setter can still store null.
     */
    private String monthly_pay_apply_status = "";

    /**
     * The sublet flag, title and description are three independent strings; setting the flag does
     * not fill the title or description.
     */
    public String getIs_sublet_house() {
        return is_sublet_house;
    }

    public void setIs_sublet_house(String is_sublet_house) {
        this.is_sublet_house = is_sublet_house;
    }

    public String getHouse_sublet_desc() {
        return house_sublet_desc;
    }

    public void setHouse_sublet_desc(String house_sublet_desc) {
        this.house_sublet_desc = house_sublet_desc;
    }

    public String getIm_opr_gid() {
        return im_opr_gid;
    }

    public void setIm_opr_gid(String im_opr_gid) {
        this.im_opr_gid = im_opr_gid;
    }

    public String getCo_auth_level() {
        return co_auth_level;
    }

    public void setCo_auth_level(String co_auth_level) {
        this.co_auth_level = co_auth_level;
    }

    private String connect_desc;

    public String getConnect_desc() {
        return connect_desc;
    }

    public void setConnect_desc(String connect_desc) {
        this.connect_desc = connect_desc;
    }

    public String getMonthly_pay_apply_status() {
        return monthly_pay_apply_status;
    }

    public void setMonthly_pay_apply_status(String monthly_pay_apply_status) {
        this.monthly_pay_apply_status = monthly_pay_apply_status;
    }

    public String getHouse_image_from() {
        return house_image_from;
    }

    public void setHouse_image_from(String house_image_from) {
        this.house_image_from = house_image_from;
    }

    public String getHas_blt_mng() {
        return has_blt_mng;
    }

    public void setHas_blt_mng(String has_blt_mng) {
        this.has_blt_mng = has_blt_mng;
    }

    public String getHouse_title() {
        return house_title;
    }

    public void setHouse_title(String house_title) {
        this.house_title = house_title;
    }

    public String getUnrented_house_desc() {
        return unrented_house_desc;
    }

    public void setUnrented_house_desc(String unrented_house_desc) {
        this.unrented_house_desc = unrented_house_desc;
    }

    public String getHouse_desc_title() {
        return house_desc_title;
    }

    public void setHouse_desc_title(String house_desc_title) {
        this.house_desc_title = house_desc_title;
    }

    public String getRelation_house_list_title() {
        return relation_house_list_title;
    }

    public void setRelation_house_list_title(String relation_house_list_title) {
        this.relation_house_list_title = relation_house_list_title;
    }

    public String getOther_house_list_title() {
        return other_house_list_title;
    }

    public void setOther_house_list_title(String other_house_list_title) {
        this.other_house_list_title = other_house_list_title;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object's state.
     */
    public List<House_ItemBean> getOther_house_list() {
        return other_house_list;
    }

    public void setOther_house_list(List<House_ItemBean> other_house_list) {
        this.other_house_list = other_house_list;
    }

    /**
     * subdistrict_id is declared below its accessors and is independent of subdistrict_name and
     * subdistrict_address.
     */
    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    /**
     * 房源所在小区id
     */
    private String subdistrict_id;

    /**
     * 退定金情况
     */
    private String deposit_back;

    public String getDeposit_back() {
        return deposit_back;
    }

    public void setDeposit_back(String deposit_back) {
        this.deposit_back = deposit_back;
    }

    /**
     * Returns the landlord authentication status as the raw string described on its field below;
     * it is not mapped to a boolean.
     */
    public String getLanlord_authened() {
        return lanlord_authened;
    }

    public void setLanlord_authened(String lanlord_authened) {
        this.lanlord_authened = lanlord_authened;
    }

    /**
     * 房东认证状态   0 未认证，1已认证
    */
    private String lanlord_authened;

    public PoiInfo getPoi_infos() {
        return poi_infos;
    }

    public void setPoi_infos(PoiInfo poi_infos) {
        this.poi_infos = poi_infos;
    }

    /**
     * Returns a list of label objects, unlike HouseRes, whose house_labels is one string.
     */
    public List<HouseDetailLabel> getHouse_labels() {
        return house_labels;
    }

    public void setHouse_labels(List<HouseDetailLabel> house_labels) {
        this.house_labels = house_labels;
    }

    /**
     * Unlike nearly_subway, which is one string, subways is a list; it returns null, not an empty
     * list, when never set.
     */
    public List<String> getSubways() {
        return subways;
    }

    public void setSubways(List<String> subways) {
        this.subways = subways;
    }

    public String getBuslines() {
        return buslines;
    }

    public void setBuslines(String buslines) {
        this.buslines = buslines;
    }

    public String getRoom_type_name() {
        return room_type_name;
    }

    public void setRoom_type_name(String room_type_name) {
        this.room_type_name = room_type_name;
    }

    public String getRoom_detail_one() {
        return room_detail_one;
    }

    public void setRoom_detail_one(String room_detail_one) {
        this.room_detail_one = room_detail_one;
    }

    public String getRoom_detail_two() {
        return room_detail_two;
    }

    public void setRoom_detail_two(String room_detail_two) {
        this.room_detail_two = room_detail_two;
    }

    public String getRoom_detail_three() {
        return room_detail_three;
    }

    public void setRoom_detail_three(String room_detail_three) {
        this.room_detail_three = room_detail_three;
    }

    public String getLan_user_id() {
        return lan_user_id;
    }

    public void setLan_user_id(String lan_user_id) {
        this.lan_user_id = lan_user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    private String mobile;

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    /**
     * The common and special facility lists are kept apart from the facilities string field;
     * setting one does not change the others.
     */
    public List<String> getFacilities_common() {
        return facilities_common;
    }

    public void setFacilities_common(List<String> facilities_common) {
        this.facilities_common = facilities_common;
    }

    public List<String> getFacilities_special() {
        return facilities_special;
    }

    public void setFacilities_special(List<String> facilities_special) {
        this.facilities_special = facilities_special;
    }

    /**
     * is_discount's getter and setter are split by the extra_cost_list members but still work as a
     * normal accessor pair.
     */
    public String getIs_discount() {
        return is_discount;
    }

    /**
     * extra_cost_list is declared just below its accessors, and its getter returns the live list
     * reference.
     */
    public List<HouseInfo> getExtra_cost_list() {
        return extra_cost_list;
    }

    public void setExtra_cost_list(List<HouseInfo> extra_cost_list) {
        this.extra_cost_list = extra_cost_list;
    }

    private List<HouseInfo> extra_cost_list;

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }


    public String getNearly_subway() {
        return nearly_subway;
    }

    public void setNearly_subway(String nearly_subway) {
        this.nearly_subway = nearly_subway;
    }

    public String getNo_renter_commission() {
        return no_renter_commission;
    }

    public void setNo_renter_commission(String no_renter_commission) {
        this.no_renter_commission = no_renter_commission;
    }

    public List<HouseInfo> getHouse_info_list() {
        return house_info_list;
    }

    public void setHouse_info_list(List<HouseInfo> house_info_list) {
        this.house_info_list = house_info_list;
    }

    public String getHouse_describe_web_url() {
        return house_describe_web_url;
    }

    public void setHouse_describe_web_url(String house_describe_web_url) {
        this.house_describe_web_url = house_describe_web_url;
    }

    public String getHouse_desc() {
        return house_desc;
    }

    public void setHouse_desc(String house_desc) {
        this.house_desc = house_desc;
    }

    public String getUnrented_number() {
        return unrented_number;
    }

    public void setUnrented_number(String unrented_number) {
        this.unrented_number = unrented_number;
    }

    public String getDiscount_info() {
        return discount_info;
    }

    public void setDiscount_info(String discount_info) {
        this.discount_info = discount_info;
    }

    public String getCommon_decribe() {
        return common_decribe;
    }

    public void setCommon_decribe(String common_decribe) {
        this.common_decribe = common_decribe;
    }
    /**
     * relation_house_type is a plain string next to relation_house_list; no code here uses it to
     * filter that list.
     */
    public String getRelation_house_type() {
        return relation_house_type;
    }

    public void setRelation_house_type(String relation_house_type) {
        this.relation_house_type = relation_house_type;
    }

    /**
     * Returns the show flag as stored; other values besides the two described on the field, and
     * null, pass through unchecked.
     */
    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getLan_mobile() {
        return lan_mobile;
    }

    public void setLan_mobile(String lan_mobile) {
        this.lan_mobile = lan_mobile;
    }

    public String getRoom_detail() {
        return room_detail;
    }

    public void setRoom_detail(String room_detail) {
        this.room_detail = room_detail;
    }

    /**
     * storey and floor are separate strings with separate accessors; neither is derived from the
     * other.
     */
    public String getStorey() {
        return storey;
    }

    public void setStorey(String storey) {
        this.storey = storey;
    }

    public String getIs_elevator() {
        return is_elevator;
    }

    public void setIs_elevator(String is_elevator) {
        this.is_elevator = is_elevator;
    }

    private String storey;

    public String getHouse_info_concat() {
        return house_info_concat;
    }

    public void setHouse_info_concat(String house_info_concat) {
        this.house_info_concat = house_info_concat;
    }

    /**
     * Related houses are House_ItemBean items; the setter stores the caller's list reference, so
     * later changes the caller makes to that list show up here.
     */
    public List<House_ItemBean> getRelation_house_list() {
        return relation_house_list;
    }

    public void setRelation_house_list(List<House_ItemBean> relation_house_list) {
        this.relation_house_list = relation_house_list;
    }

    /**
     * remark and memo are separate strings, and remark is declared below its accessors.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public String getHouse_source() {
        return house_source;
    }

    public void setHouse_source(String house_source) {
        this.house_source = house_source;
    }

    public String getHire_way() {
        return hire_way;
    }

    public void setHire_way(String hire_way) {
        this.hire_way = hire_way;
    }

    public String getRenter_result() {
        return renter_result;
    }

    public void setRenter_result(String renter_result) {
        this.renter_result = renter_result;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getRenter_comment() {
        return renter_comment;
    }

    public void setRenter_comment(String renter_comment) {
        this.renter_comment = renter_comment;
    }

    public void setHouse_id(String house_id)
    {
        this.house_id = house_id;
    }

    public String getHouse_id()
    {
        return house_id;
    }

    public void setBedroom(String bedroom)
    {
        this.bedroom = bedroom;
    }

    public String getBedroom()
    {
        return bedroom;
    }

    public void setLivingroom(String livingroom)
    {
        this.livingroom = livingroom;
    }

    public String getLivingroom()
    {
        return livingroom;
    }

    public void setBathroom(String bathroom)
    {
        this.bathroom = bathroom;
    }

    public String getBathroom()
    {
        return bathroom;
    }

    public void setFloor_area(String floor_area)
    {
        this.floor_area = floor_area;
    }

    public String getFloor_area()
    {
        return floor_area;
    }

    public void setMonth_rent(String month_rent)
    {
        this.month_rent = month_rent;
    }

    public String getMonth_rent()
    {
        return month_rent;
    }

    public void setSubdistrict_name(String subdistrict_name)
    {
        this.subdistrict_name = subdistrict_name;
    }

    public String getSubdistrict_name()
    {
        return subdistrict_name;
    }

    /**
     * The parameter name differs from the field; the value is stored unchanged as lonNew.
     */
    public void setLonNew(String lon)
    {
        this.lonNew = lon;
    }

    public String getLonNew()
    {
        return lonNew;
    }

    public void setLatNew(String lat)
    {
        this.latNew = lat;
    }

    public String getLatNew()
    {
        return latNew;
    }

    public void setIs_collect(String is_collect)
    {
        this.is_collect = is_collect;
    }

    public String getIs_collect()
    {
        return is_collect;
    }

    public void setCollect_number(String collect_number)
    {
        this.collect_number = collect_number;
    }

    public String getCollect_number()
    {
        return collect_number;
    }

    public void setArea_name(String area_name)
    {
        this.area_name = area_name;
    }

    public String getArea_name()
    {
        return area_name;
    }

    /**
     * Stores the images as one string; the photo objects in house_photo_list are a separate
     * source, and nothing keeps the two in step.
     */
    public void setImages(String images)
    {
        this.images = images;
    }

    public String getImages()
    {
        return images;
    }

    public void setAgency_name(String agency_name)
    {
        this.agency_name = agency_name;
    }

    public String getAgency_name()
    {
        return agency_name;
    }

    public void setAgency_mobile(String agency_mobile)
    {
        this.agency_mobile = agency_mobile;
    }

    public String getAgency_mobile()
    {
        return agency_mobile;
    }

    public void setLease_inception(String lease_inception)
    {
        this.lease_inception = lease_inception;
    }

    public String getLease_inception()
    {
        return lease_inception;
    }

    public void setWatching_house_number(String watching_house_number)
    {
        this.watching_house_number = watching_house_number;
    }

    public String getWatching_house_number()
    {
        return watching_house_number;
    }

    public String getModify_time()
    {
        return modify_time;
    }

    public void setModify_time(String modify_time)
    {
        this.modify_time = modify_time;
    }

    /**
     * Elements are HousePic, which implements Comparable, so Collections.sort on this list orders
     * photos by type string, placing type "0" after "1" through "5". A null type in any element
     * makes that sort throw NullPointerException.
     */
    public List<HousePic> getHouse_photo_list() {
        return house_photo_list;
    }

    /**
     * Keeps the caller's list reference, so a later sort or edit of that list changes what
     * getHouse_photo_list returns.
     */
    public void setHouse_photo_list(List<HousePic> house_photo_list) {
        this.house_photo_list = house_photo_list;
    }

    public String getSubdistrict_address() {
        return subdistrict_address;
    }

    public void setSubdistrict_address(String subdistrict_address) {
        this.subdistrict_address = subdistrict_address;
    }

    /**
     * floor is declared near the top of the class; this getter returns it as set and is
     * independent of getStorey.
     */
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }


}
