/*
 * Serializable holder for one agent group: the agent's name, phone, service type, portrait and
 * contract flag, plus the houses under that agent as DetailListAdapterChildItem entries, all
 * reached through plain getters and setters.
 */
package com.peldeza.yuekan.newdetail.bean;

import java.io.Serializable;
import java.util.List;

public class DetailListAdapterGroupItem implements Serializable{
	
	private String connect_name;//	String	经纪人姓名
	private String mobile;//	String	经纪人电话
	private String service_type;//	String	经纪人服务类型（包月或租金）
	private String head_portrait;//	String	经纪人头像
	private String is_contract;//	String	是否签约
	/**
	 * Each house entry is a DetailListAdapterChildItem, a type that also repeats these agent
	 * fields.
	 */
	private List<DetailListAdapterChildItem> houses;//	array	房源信息
	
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
	 * Returns the stored list itself; it is null until setHouses is called.
	 */
	public List<DetailListAdapterChildItem> getHouses() {
		return houses;
	}
	public void setHouses(List<DetailListAdapterChildItem> houses) {
		this.houses = houses;
	}
	
}
