/*
 * Holds one facility's inspection result and moves it between Android components as a Parcelable.
 * The result covers the facility's name and id, whether it is intact or faulty, the fault ids and
 * names, a fault image list and a remark. Callers fill it through the setters. writeToParcel
 * flattens it and CREATOR rebuilds it through the private Parcel constructor, so the two must stay
 * in step field for field. No method checks or derives values; each getter hands back the stored
 * field as is.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UploadHouseCheckFacilityEntity implements Parcelable {


    private String name;//设施设备名
    private String id;//设施设备id
    private String desc_ids;//故障列表的id
    private String repair_desc;//故障列表的名称
    private List<String> facility_fault_img_list;//设施故障图片列表
    private String facility_fault_desc;//其他备注
    /**
     * Starts as "0", so an entity whose status is never set reports intact; a Parcel rebuild
     * replaces it with whatever was written, including null.
     */
    private String facility_check_status ="0";//0为完好无损1为有故障

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDesc_ids(String desc_ids) {
        this.desc_ids = desc_ids;
    }

    public void setFacility_fault_img_list(List<String> facility_fault_img_list) {
        this.facility_fault_img_list = facility_fault_img_list;
    }

    public void setFacility_fault_desc(String facility_fault_desc) {
        this.facility_fault_desc = facility_fault_desc;
    }

    public void setFacility_check_status(String facility_check_status) {
        this.facility_check_status = facility_check_status;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The write order is name, id, check status, image list, remark, fault ids, fault names. The
     * Parcel constructor must
     * read in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.facility_check_status);
        dest.writeStringList(this.facility_fault_img_list);
        dest.writeString(this.facility_fault_desc);
        dest.writeString(this.desc_ids);
        dest.writeString(this.repair_desc);
    }


    public UploadHouseCheckFacilityEntity() {
    }

    /**
     * Private, so Parcel data enters only through CREATOR.createFromParcel.
     */
    private UploadHouseCheckFacilityEntity(Parcel in) {
        this.name = in.readString();
        this.id = in.readString();
        this.facility_check_status = in.readString();
        // createStringArrayList returns a new ArrayList, or null when writeStringList was given
        // null, so a null image list stays null after the round trip.
        this.facility_fault_img_list = in.createStringArrayList();
        this.facility_fault_desc  = in.readString();
        this.desc_ids = in.readString();
        this.repair_desc = in.readString();
    }

    public static final Parcelable.Creator<UploadHouseCheckFacilityEntity> CREATOR = new Parcelable.Creator<UploadHouseCheckFacilityEntity>() {
        @Override
        public UploadHouseCheckFacilityEntity createFromParcel(Parcel source) {
            return new UploadHouseCheckFacilityEntity(source);
        }

        @Override
        public UploadHouseCheckFacilityEntity[] newArray(int size) {
            return new UploadHouseCheckFacilityEntity[size];
        }
    };

    public String getDesc_ids() {
        return desc_ids;
    }

    public String getFacility_check_status() {
        return facility_check_status;
    }

    public String getFacility_fault_desc() {
        return facility_fault_desc;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this entity.
     */
    public List<String> getFacility_fault_img_list() {
        return facility_fault_img_list;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRepair_desc() {
        return repair_desc;
    }

    public void setRepair_desc(String repair_desc) {
        this.repair_desc = repair_desc;
    }
}
