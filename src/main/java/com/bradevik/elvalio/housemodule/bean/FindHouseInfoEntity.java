/*
 * Holds the find-house conditions under sub_house as a SubmitFindHouseInfo. That nested class is
 * Parcelable so the conditions can be handed between components, while the outer wrapper is not.
 * All ten conditions, from area and subway ids through the price range, house count, company
 * location and hire way, are kept as strings. They are written and read in one fixed order.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FindHouseInfoEntity {
  private SubmitFindHouseInfo sub_house;

  public SubmitFindHouseInfo getSub_house() {
    return sub_house;
  }

  public void setSub_house(SubmitFindHouseInfo sub_house) {
    this.sub_house = sub_house;
  }

  /**
   * Every field travels as a String, so numeric conditions such as the price bounds and house
   * count must be parsed by whoever uses them.
   */
  public static class SubmitFindHouseInfo implements Parcelable {

    /**
     * area_ids : 20487
     * subway_ids :
     * start_price : 0
     * end_price : 1000
     * area :
     * house_cnt : 2
     * company_address :
     * company_lat :
     * company_lon :
     * hire_way : 0
     */

    private String area_ids;
    private String subway_ids;
    /**
     * The field initializer runs before the constructor body, so on the Parcel path this "0" is
     * replaced by whatever was written, null included.
     */
    private String start_price = "0";
    private String end_price;
    private String area;
    private String house_cnt;
    private String company_address;
    private String company_lat;
    private String company_lon;
    private String hire_way;

    /**
     * Reads the ten strings in the same order writeToParcel writes them. A new field must be
     * inserted at the same position on both sides, or every later field receives its neighbour's
     * value.
     */
    public SubmitFindHouseInfo(Parcel in) {
      this.area_ids = in.readString();
      this.subway_ids = in.readString();
      this.start_price = in.readString();
      this.end_price = in.readString();
      this.area = in.readString();
      this.house_cnt = in.readString();
      this.company_address = in.readString();
      this.company_lat = in.readString();
      this.company_lon = in.readString();
      this.hire_way = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
      // This sequence is the parcel layout shared with the constructor above.
      parcel.writeString(area_ids);
      parcel.writeString(subway_ids);
      parcel.writeString(start_price);
      parcel.writeString(end_price);
      parcel.writeString(area);
      parcel.writeString(house_cnt);
      parcel.writeString(company_address);
      parcel.writeString(company_lat);
      parcel.writeString(company_lon);
      parcel.writeString(hire_way);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public String getArea() {
      return area;
    }

    public String getArea_ids() {
      return area_ids;
    }

    public String getCompany_address() {
      return company_address;
    }

    public String getCompany_lat() {
      return company_lat;
    }

    public String getCompany_lon() {
      return company_lon;
    }

    public String getEnd_price() {
      return end_price;
    }

    public String getHire_way() {
      return hire_way;
    }

    public String getHouse_cnt() {
      return house_cnt;
    }

    public String getStart_price() {
      return start_price;
    }

    public String getSubway_ids() {
      return subway_ids;
    }

    public void setArea(String area) {
      this.area = area;
    }

    public void setArea_ids(String area_ids) {
      this.area_ids = area_ids;
    }

    public void setCompany_address(String company_address) {
      this.company_address = company_address;
    }

    public void setCompany_lat(String company_lat) {
      this.company_lat = company_lat;
    }

    public void setCompany_lon(String company_lon) {
      this.company_lon = company_lon;
    }

    public void setEnd_price(String end_price) {
      this.end_price = end_price;
    }

    public void setHire_way(String hire_way) {
      this.hire_way = hire_way;
    }

    public void setHouse_cnt(String house_cnt) {
      this.house_cnt = house_cnt;
    }

    public void setStart_price(String start_price) {
      this.start_price = start_price;
    }

    public void setSubway_ids(String subway_ids) {
      this.subway_ids = subway_ids;
    }

    /**
     * Entry point the platform uses to rebuild a SubmitFindHouseInfo from a parcel; it delegates
     * to the Parcel constructor.
     */
    public static final Creator<SubmitFindHouseInfo> CREATOR = new Creator<SubmitFindHouseInfo>() {
      @Override
      public SubmitFindHouseInfo createFromParcel(Parcel parcel) {
        return new SubmitFindHouseInfo(parcel);
      }

      @Override
      public SubmitFindHouseInfo[] newArray(int i) {
        return new SubmitFindHouseInfo[i];
      }
    };
  }
}
