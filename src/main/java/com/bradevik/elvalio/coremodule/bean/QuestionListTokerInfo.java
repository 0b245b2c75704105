/*
 * Carries one entry of a question list, built from house, location, person, subway, area,
 * subdistrict, price and rent strings plus one list of strings, so it can travel between Android
 * components as a Parcelable. An instance is either filled through setters after the no-arg
 * constructor or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel constructor
 * must stay in step: they write and read the same nineteen values in the same order. Adding a
 * field means adding it at the same position in both.
 */
package com.bradevik.elvalio.coremodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 问题列表专管员info
 */
public class QuestionListTokerInfo  implements Parcelable {
   private String house_id;
   private String location;
   private String house_num;
   private String head_img;
   private String name;
   private String desc;
   private String im_send_text;
   private String location_img_url;
   private String toker_id;
    private String module_url;
   /**
    * The only non-String field, so it needs the list calls of Parcel rather than readString and
    * writeString.
    */
   private List<String> service_ins_list;
    private String subway_id;
    private String subway_name;
    private String area_id;
    private String area_name;
    private String subdistrict_id;
    private String subdistrict_name;
    private String price_range;
    private String rent_num;

    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel has no field
     * names. If one read is moved, every later field picks up its neighbour's value. For example,
     * swapping the first two reads would put the location text into house_id.
     */
    public QuestionListTokerInfo(Parcel in) {
        house_id = in.readString();
        location = in.readString();
        house_num = in.readString();
        head_img = in.readString();
        name = in.readString();
        desc = in.readString();
        im_send_text = in.readString();
        location_img_url = in.readString();
        toker_id = in.readString();
        module_url = in.readString();
        // A list written as null comes back as null here, so after a round trip
        // getService_ins_list can still return null. An empty list comes back empty.
        service_ins_list = in.createStringArrayList();
        subway_id = in.readString();
        subway_name = in.readString();
        area_id = in.readString();
        area_name = in.readString();
        subdistrict_id = in.readString();
        subdistrict_name = in.readString();
        price_range = in.readString();
        rent_num = in.readString();
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public QuestionListTokerInfo() {
    }

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel hands the
     * Parcel to the reading constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<QuestionListTokerInfo> CREATOR = new Creator<QuestionListTokerInfo>() {
        @Override
        public QuestionListTokerInfo createFromParcel(Parcel in) {
            return new QuestionListTokerInfo(in);
        }

        @Override
        public QuestionListTokerInfo[] newArray(int size) {
            return new QuestionListTokerInfo[size];
        }
    };

    public String getModule_url() {
        return module_url;
    }

    public String getIm_send_text() {
        return im_send_text;
    }

    public String getLocation_img_url() {
        return location_img_url;
    }

    public String getToker_id() {
        return toker_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public String getLocation() {
        return location;
    }

    public String getHouse_num() {
        return house_num;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public void setModule_url(String module_url) {
        this.module_url = module_url;
    }

    public void setIm_send_text(String im_send_text) {
        this.im_send_text = im_send_text;
    }

    public void setLocation_img_url(String location_img_url) {
        this.location_img_url = location_img_url;
    }

    public void setToker_id(String toker_id) {
        this.toker_id = toker_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this object.
     */
    public List<String> getService_ins_list() {
        return service_ins_list;
    }

    public void setService_ins_list(List<String> service_ins_list) {
        this.service_ins_list = service_ins_list;
    }

    public String getSubway_id() {
        return subway_id;
    }

    public String getSubway_name() {
        return subway_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public String getSubdistrict_name() {
        return subdistrict_name;
    }

    public String getPrice_range() {
        return price_range;
    }

    public String getRent_num() {
        return rent_num;
    }

    public void setSubway_id(String subway_id) {
        this.subway_id = subway_id;
    }

    public void setSubway_name(String subway_name) {
        this.subway_name = subway_name;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    public void setSubdistrict_name(String subdistrict_name) {
        this.subdistrict_name = subdistrict_name;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public void setRent_num(String rent_num) {
        this.rent_num = rent_num;
    }

    /**
     * Zero declares that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(house_id);
        dest.writeString(location);
        dest.writeString(house_num);
        dest.writeString(head_img);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(im_send_text);
        dest.writeString(location_img_url);
        dest.writeString(toker_id);
        dest.writeString(module_url);
        // Writes the size and then each element; a null list is written as a size of -1, which
        // createStringArrayList turns back into null.
        dest.writeStringList(service_ins_list);
        dest.writeString(subway_id);
        dest.writeString(subway_name);
        dest.writeString(area_id);
        dest.writeString(area_name);
        dest.writeString(subdistrict_id);
        dest.writeString(subdistrict_name);
        dest.writeString(price_range);
        dest.writeString(rent_num);
    }
}
