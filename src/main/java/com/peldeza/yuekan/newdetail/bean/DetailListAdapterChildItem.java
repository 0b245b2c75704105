/*
 * Serializable data holder for one row of a detail list, carrying both agent fields and house
 * fields plus three int fields for view state. houses nests further items of this same type, so
 * one class describes an agent and each house under that agent. Rent, bedroom count and
 * coordinates are kept as strings, as received, and callers parse them themselves. Access goes
 * only through plain getters and setters that store and return references unchanged.
 */
package com.peldeza.yuekan.newdetail.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable lets instances travel as a Serializable extra; the concrete list set into
 * houses must itself be serializable for that to succeed.
 */
public class DetailListAdapterChildItem implements Serializable{
	
	private String connect_name;//	String	经纪人姓名
	private String mobile;//	String	经纪人电话
	private String service_type;//	String	经纪人服务类型（包月或租金）
	private String head_portrait;//	String	经纪人头像
	private String is_contract;//	String	是否签约
	/**
	 * Holds nested items of this same type; it is null until setHouses is called.
	 */
	private List<DetailListAdapterChildItem> houses;//	array	房源信息
	private String house_id	;//String	房源id
	private String subdistrict_name;// String	小区名称
	private String house_main_image;//String	主图
	private String subdistrict_address;//String	小区详细地址
	private String house_info_concat;//String	小区信息
	private String month_rent;//String	租金
	private String bedroom;//String	室数
	/**
	 * Longitude and latitude are kept as text and need parsing before any numeric or map use.
	 */
	private String lon	;//String	经度
	private String lat;//String	纬度
	private String monthly_pay_apply_status;//String	是否经纪人申请
	private String is_sublet_house;//String	是否转租卡			
	private String	lan_user_id;
	/**
	 * Starts at 1; the code here gives the values no meaning and only stores what setIsopen
	 * receives.
	 */
	private int isopen = 1;//开闭
	/**
	 * Starts at 3 until setDelete_view changes it.
	 */
	private int delete_view = 3;//删除展示
	/**
	 * Starts at 0 until setCheckButton changes it.
	 */
	private int checkButton = 0; // 选中状态
	
	public String getConnect_name() {
		return connect_name;
	}
	public void setConnect_name(String connect_name) {
		this.connect_name = connect_name;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getService_type() {
		return service_type;
	}
	public void setService_type(String service_type) {
		this.service_type = service_type;
	}
	public String getHead_portrait() {
		return head_portrait;
	}
	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}
	public String getIs_contract() {
		return is_contract;
	}
	public void setIs_contract(String is_contract) {
		this.is_contract = is_contract;
	}
	/**
	 * Returns the stored list itself, so edits made by the caller change this item's houses.
	 */
	public List<DetailListAdapterChildItem> getHouses() {
		return houses;
	}
	public void setHouses(List<DetailListAdapterChildItem> houses) {
		this.houses = houses;
	}
	public String getHouse_id() {
		return house_id;
	}
	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}
	public String getSubdistrict_name() {
		return subdistrict_name;
	}
	public void setSubdistrict_name(String subdistrict_name) {
		this.subdistrict_name = subdistrict_name;
	}
	public String getHouse_main_image() {
		return house_main_image;
	}
	public void setHouse_main_image(String house_main_image) {
		this.house_main_image = house_main_image;
	}
	public String getSubdistrict_address() {
		return subdistrict_address;
	}
	public void setSubdistrict_address(String subdistrict_address) {
		this.subdistrict_address = subdistrict_address;
	}
	public String getHouse_info_concat() {
		return house_info_concat;
	}
	public void setHouse_info_concat(String house_info_concat) {
		this.house_info_concat = house_info_concat;
	}
	public String getMonth_rent() {
		return month_rent;
	}
	public void setMonth_rent(String month_rent) {
		this.month_rent = month_rent;
	}
	public String getBedroom() {
		return bedroom;
	}
	public void setBedroom(String bedroom) {
		this.bedroom = bedroom;
	}
	public String getLon() {
		return lon;
	}
	public void setLon(String lon) {
		this.lon = lon;
	}
	public String getLat() {
		return lat;
	}
	public void setLat(String lat) {
		this.lat = lat;
	}
	public String getMonthly_pay_apply_status() {
		return monthly_pay_apply_status;
	}
	public void setMonthly_pay_apply_status(String monthly_pay_apply_status) {
		this.monthly_pay_apply_status = monthly_pay_apply_status;
	}
	public String getIs_sublet_house() {
		return is_sublet_house;
	}
	public void setIs_sublet_house(String is_sublet_house) {
		this.is_sublet_house = is_sublet_house;
	}
	public String getLan_user_id() {
		return lan_user_id;
	}
	public void setLan_user_id(String lan_user_id) {
		this.lan_user_id = lan_user_id;
	}
	/**
	 * These view-state getters return the stored ints, or the starting values if no setter has
	 * run.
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

	
}
