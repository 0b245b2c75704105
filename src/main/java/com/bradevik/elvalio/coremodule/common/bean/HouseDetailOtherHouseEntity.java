/*
 * Carries a titled list of NewHouseRes entries between Android components through Parcelable,
 * along with house_num, lan_co_type and sensor_need_info strings. CREATOR rebuilds it by calling
 * the Parcel constructor, which must read the fields in the order writeToParcel writes them. The
 * list is written as a typed list, so its elements are stored without class names and are rebuilt
 * with NewHouseRes.CREATOR.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HouseDetailOtherHouseEntity implements Parcelable {
    /**
     * Android looks up this static field when it unparcels the class; newArray only allocates an
     * empty array.
     */
    public static final Creator<HouseDetailOtherHouseEntity> CREATOR = new Creator<HouseDetailOtherHouseEntity>() {
        public HouseDetailOtherHouseEntity createFromParcel(Parcel in) {
            return new HouseDetailOtherHouseEntity(in);
        }

        public HouseDetailOtherHouseEntity[] newArray(int size) {
            return new HouseDetailOtherHouseEntity[size];
        }
    };
    private String house_num;
    private String lan_co_type;
    private List<NewHouseRes> other_house_list;
    private String other_house_title;
    private String sensor_need_info;

    /**
     * Reads in the order writeToParcel writes: title, list, house_num, lan_co_type,
     * sensor_need_info. Both methods
     * must change together.
     */
    public HouseDetailOtherHouseEntity(Parcel in) {
        this.other_house_title = in.readString();
        // Reads the count written by writeTypedList and rebuilds each element with
        // NewHouseRes.CREATOR; a null list that was written comes back as null, not as an empty
        // list.
        this.other_house_list = in.createTypedArrayList(NewHouseRes.CREATOR);
        this.house_num = in.readString();
        this.lan_co_type = in.readString();
        this.sensor_need_info = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.other_house_title);
        // Calls each element's writeToParcel without recording its class, so every element must be
        // readable by NewHouseRes.CREATOR.
        dest.writeTypedList(this.other_house_list);
        dest.writeString(this.house_num);
        dest.writeString(this.lan_co_type);
        dest.writeString(this.sensor_need_info);
    }

    /**
     * Zero means the parceled data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getHouse_num() {
        return this.house_num;
    }

    public String getLan_co_type() {
        return this.lan_co_type;
    }

    public List<NewHouseRes> getOther_house_list() {
        return this.other_house_list;
    }

    public String getOther_house_title() {
        return this.other_house_title;
    }

    public String getSensor_need_info() {
        return this.sensor_need_info;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }

    public void setLan_co_type(String lan_co_type) {
        this.lan_co_type = lan_co_type;
    }

    public void setOther_house_list(List<NewHouseRes> other_house_list) {
        this.other_house_list = other_house_list;
    }

    public void setOther_house_title(String other_house_title) {
        this.other_house_title = other_house_title;
    }

    public void setSensor_need_info(String sensor_need_info) {
        this.sensor_need_info = sensor_need_info;
    }
}
