/*
 * Holds the search criteria for a house listing query: level, district, price range, house type,
 * source, status, hire way, expiry, validation status, rent range and ids, plus flags for charter,
 * monthly pay and renter commission, and a sort order. Thirteen fields start as empty strings and
 * five start null. Since no constructor is declared, every new instance starts from exactly those
 * values. It does not implement Serializable.
 */
package com.peldeza.elvalio.bean;

public class Filter {
	/**
	 * The empty string is the starting value for the thirteen fields from level through id, so a
	 * getter on an untouched filter returns "" for these rather than null.
	 */
	private String level = "";
	private String district_id = "";
	/**
	 * start_price and end_price are text with no ordering check, so a filter with start 3000 and
	 * end 1000 is stored as given.
	 */
	private String start_price = "";
	private String end_price = "";
	private String house_type = "";
	private String source_type = "";
	private String house_status = "";
	private String hire_way = "";
	private String outofdate = "";
	private String fid = "";
	private String validate_status = "";
	private String rent_range = "";
	private String id = "";
    /**
     * miaotui, is_charter, no_renter_commission, is_monthly_pay and sort_way have no initialiser
     * and so start null, unlike the fields above them.
     */
    private String miaotui ;
    private String is_charter;
	private String no_renter_commission;
	private String is_monthly_pay;
	private String sort_way;



	public String getSort_way() {
		return sort_way;
	}

	public void setSort_way(String sort_way) {
		this.sort_way = sort_way;
	}

	public String getIs_monthly_pay() {
		return is_monthly_pay;
	}

	public void setIs_monthly_pay(String is_monthly_pay) {
		this.is_monthly_pay = is_monthly_pay;
	}

	public String getNo_renter_commission() {
		return no_renter_commission;
	}

	public void setNo_renter_commission(String no_renter_commission) {
		this.no_renter_commission = no_renter_commission;
	}

	public String getIs_charter() {
		return is_charter;
	}

	public void setIs_charter(String is_charter) {
		this.is_charter = is_charter;
	}

	public String getMiaotui() {
		return miaotui;
	}

	public void setMiaotui(String miaotui) {
		this.miaotui = miaotui;
	}

	public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRent_range() {
		return rent_range;
	}

	public void setRent_range(String rent_range) {
		this.rent_range = rent_range;
	}

	public String getValidate_status() {
		return validate_status;
	}

	public void setValidate_status(String validate_status) {
		this.validate_status = validate_status;
	}

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getDistrict_id() {
		return district_id;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setDistrict_id(String district_id) {
		this.district_id = district_id;
	}

	public String getStart_price() {
		return start_price;
	}

	public void setStart_price(String start_price) {
		this.start_price = start_price;
	}

	public String getEnd_price() {
		return end_price;
	}

	public void setEnd_price(String end_price) {
		this.end_price = end_price;
	}

	public String getHouse_type() {
		return house_type;
	}

	public void setHouse_type(String house_type) {
		this.house_type = house_type;
	}

	public String getSource_type() {
		return source_type;
	}

	public void setSource_type(String source_type) {
		this.source_type = source_type;
	}

	public String getHouse_status() {
		return house_status;
	}

	public void setHouse_status(String house_status) {
		this.house_status = house_status;
	}

	public String getHire_way() {
		return hire_way;
	}

	public void setHire_way(String hire_way) {
		this.hire_way = hire_way;
	}

	public String getOutofdate() {
		return outofdate;
	}

	public void setOutofdate(String outofdate) {
		this.outofdate = outofdate;
	}

	/**
	 * Shows only ten fields, level through fid; validate_status, rent_range, id and the five
	 * null-default fields are left out of the output.
	 */
	@Override
	public String toString() {
		return "Filter [level=" + level + ", district_id=" + district_id
				+ ", start_price=" + start_price + ", end_price=" + end_price
				+ ", house_type=" + house_type + ", source_type=" + source_type
				+ ", house_status=" + house_status + ", hire_way=" + hire_way
				+ ", outofdate=" + outofdate + ", fid=" + fid + "]";
	}
}
