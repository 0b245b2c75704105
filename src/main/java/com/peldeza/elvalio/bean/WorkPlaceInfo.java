/*
 * Serializable work-place record of city code, address and coordinates, plus a commited flag; all
 * location values are strings.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class WorkPlaceInfo implements Serializable {
	private String city_code;
	private String work_address;
	/**
	 * lat and lon are stored as text; nothing here checks that they parse as numbers or lie in
	 * range.
	 */
	private String lat;
	private String lon;
	/**
	 * Starts false with the no-argument constructor; the five-argument constructor takes its value
	 * from the caller.
	 */
	private boolean commited=false;

	public WorkPlaceInfo() {

	}

	public WorkPlaceInfo(String city_code, String work_address, String lat, String lon,boolean commited) {
		this.city_code=city_code;
		this.work_address=work_address;
		this.lat=lat;
		this.lon=lon;
		this.commited=commited;
	}

	public String getCity_code() {
		return city_code;
	}

	public void setCity_code(String city_code) {
		this.city_code = city_code;
	}

	public String getWork_address() {
		return work_address;
	}

	public void setWork_address(String work_address) {
		this.work_address = work_address;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLon() {
		return lon;
	}

	public void setLon(String lon) {
		this.lon = lon;
	}

	public boolean isCommited() {
		return commited;
	}

	public void setCommited(boolean commited) {
		this.commited = commited;
	}

	@Override
	public String toString() {
		// commited is printed without quotes, unlike the string fields, e.g. commited=false.
		return "WorkPlaceInfo{" +
				"city_code='" + city_code + '\'' +
				", work_address='" + work_address + '\'' +
				", lat='" + lat + '\'' +
				", lon='" + lon + '\'' +
				", commited=" + commited +
				'}';
	}
}
