/*
 * Carries the summary of one house listing as text fields with getters and setters and no logic of
 * its own. Every value, including room counts, area, rent and the yes/no flags, is held as a
 * String and returned unchanged, so callers must do any parsing or checking of flag values
 * themselves. A fixed serialVersionUID keeps the Java serialized form stable, and toString joins
 * most of the fields into one debug line.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class HouseRes implements Serializable
{
	/**
	 * This value is stored in every serialized instance; changing it makes ObjectInputStream
	 * reject earlier serialized data with InvalidClassException.
	 */
	private static final long serialVersionUID = 5690702951822253144L;

	/**
	 * Identifier of this listing; house_source_id below is a separate field, and nothing here ties
	 * the two together.
	 */
	private String house_id;

	private String house_title;

	private String subdistrict_name;

	/**
	 * The bedroom, living room and bathroom counts are strings, so sorting or summing them needs
	 * parsing first; as text, "2" compares greater than "10".
	 */
	private String bedroom;

	private String livingroom;

	private String bathroom;

	/**
	 * Floor area and monthly rent are kept as unparsed text, so any non-digit characters in the
	 * value pass through untouched.
	 */
	private String floor_area;

	private String month_rent;

	/**
	 * The publish date is a plain string; no date parsing or format check happens here.
	 */
	private String publish_date;

    // 中间块图片
	private String house_main_image;

	private String area_name;

    // 是否被收藏，1是
	private String is_collect;

    // 标签列表
	private String house_labels;

    // 房型 合租 朝向 面积 距离地铁
	private String house_info_concat;

    // 将要租出，已被租
	private String house_info_concat_two;

    // 房源id
    private String house_source_id;

    // 包月付
    private String is_monthly_pay;

    // 无中介费
    private String no_renter_commission;

    // 是否包长租
    private String is_charter;


    /* 有图有优惠 */
    private String is_discount;

    // 剩余房源信息描述
    private String remain_house_desc;

    // 离地铁距离
    private String subway_desc;

    /**
     * Flag getters return the raw string, not a boolean, so a null or unexpected value reaches the
     * caller as it is.
     */
    public String getIs_monthly_pay() {
        return is_monthly_pay;
    }

    public void setIs_monthly_pay(String is_monthly_pay) {
        this.is_monthly_pay = is_monthly_pay;
    }

    public String getNo_renter_commission() {
        return no_renter_commission;
    }

    public String getIs_charter() {
        return is_charter;
    }

    public void setIs_charter(String is_charter) {
        this.is_charter = is_charter;
    }

    public void setNo_renter_commission(String no_renter_commission) {
        this.no_renter_commission = no_renter_commission;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getHouse_source_id() {
        return house_source_id;
    }

    public void setHouse_source_id(String house_source_id) {
        this.house_source_id = house_source_id;
    }

    /**
     * Returns the combined info string as stored; the parts listed in the field comment are not
     * split apart here.
     */
    public String getHouse_info_concat()
    {
        return house_info_concat;
    }

    public void setHouse_info_concat( String house_info_concat )
    {
        this.house_info_concat = house_info_concat;
    }

    public String getHouse_info_concat_two()
    {
        return house_info_concat_two;
    }

    public void setHouse_info_concat_two( String house_info_concat_two )
    {
        this.house_info_concat_two = house_info_concat_two;
    }

    /**
     * Labels come back as one string, not a list; any splitting is left to the caller.
     */
    public String getHouse_labels()
    {
        return house_labels;
    }

    public void setHouse_labels( String house_labels )
    {
        this.house_labels = house_labels;
    }

    public String getHouse_main_image()
    {
        return house_main_image;
    }

    public void setHouse_main_image( String house_main_image )
    {
        this.house_main_image = house_main_image;
    }

    /**
     * Every field stays null until its setter runs, so any getter may return null on a fresh
     * instance.
     */
    public HouseRes()
	{
		super();
	}

	public String getHouse_id() {
		return house_id;
	}

	public void setHouse_id( String house_id )
	{
		this.house_id = house_id;
	}

	public String getHouse_title()
	{
		return house_title;
	}

	public void setHouse_title( String house_title )
	{
		this.house_title = house_title;
	}

	public String getSubdistrict_name()
	{
		return subdistrict_name;
	}

	public void setSubdistrict_name( String subdistrict_name )
	{
		this.subdistrict_name = subdistrict_name;
	}

	public String getBedroom()
	{
		return bedroom;
	}

	public void setBedroom( String bedroom )
	{
		this.bedroom = bedroom;
	}

	public String getLivingroom()
	{
		return livingroom;
	}

	public void setLivingroom( String livingroom )
	{
		this.livingroom = livingroom;
	}

	public String getBathroom()
	{
		return bathroom;
	}

	public void setBathroom( String bathroom )
	{
		this.bathroom = bathroom;
	}

	public String getFloor_area() {
		return floor_area;
	}

	public void setFloor_area(String floor_area) {
		this.floor_area = floor_area;
	}

	public String getMonth_rent() {
		return month_rent;
	}

	public void setMonth_rent(String month_rent) {
		this.month_rent = month_rent;
	}

	public String getPublish_date()
	{
		return publish_date;
	}

	public void setPublish_date( String publish_date )
	{
		this.publish_date = publish_date;
	}

	public String getArea_name()
	{
		return area_name;
	}

	public void setArea_name( String area_name )
	{
		this.area_name = area_name;
	}

	public String getIs_collect()
	{
		return is_collect;
	}

	public void setIs_collect( String is_collect )
	{
		this.is_collect = is_collect;
	}

    public String getRemain_house_desc() {
        return remain_house_desc;
    }

    public void setRemain_house_desc(String remain_house_desc) {
        this.remain_house_desc = remain_house_desc;
    }

    public String getSubway_desc() {
        return subway_desc;
    }

    public void setSubway_desc(String subway_desc) {
        this.subway_desc = subway_desc;
    }

    @Override
	public String toString()
	{
		// Built by plain concatenation, so null fields print as the word null. is_charter and
		// subway_desc do not appear, and a new field shows up here only if it is added by hand.
		return "HouseRes{" +
				"house_id='" + house_id + '\'' +
				", house_title='" + house_title + '\'' +
				", subdistrict_name='" + subdistrict_name + '\'' +
				", bedroom='" + bedroom + '\'' +
				", livingroom='" + livingroom + '\'' +
				", bathroom='" + bathroom + '\'' +
				", floor_area='" + floor_area + '\'' +
				", month_rent='" + month_rent + '\'' +
				", publish_date='" + publish_date + '\'' +
				", house_main_image='" + house_main_image + '\'' +
				", area_name='" + area_name + '\'' +
				", is_collect='" + is_collect + '\'' +
				", house_labels='" + house_labels + '\'' +
				", house_info_concat='" + house_info_concat + '\'' +
				", house_info_concat_two='" + house_info_concat_two + '\'' +
                ", house_source_id='" + house_source_id + '\'' +
                ", is_monthly_pay='" + is_monthly_pay + '\'' +
                ", no_renter_commission='" + no_renter_commission + '\'' +
                ", is_discount='" + is_discount + '\'' +
                ", remain_house_desc='" + remain_house_desc + '\'' +
				'}';
	}
}
