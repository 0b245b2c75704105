/*
 * Parcelable holder for one repair result with four text fields. writeToParcel writes repair_id,
 * repair_desc, repair_item and repair_time in that order, and the private Parcel constructor reads
 * them back in the same order, so CREATOR can rebuild the object on the receiving side.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RepairResultEntity implements Parcelable {

    private String repair_id;
    private String repair_desc;
    private String repair_item;
    private String repair_time;

    /**
     * The runtime looks up this public static CREATOR to rebuild instances and arrays. newArray
     * only allocates, leaving every slot null.
     */
    public static final Creator<RepairResultEntity> CREATOR = new Creator<RepairResultEntity>() {
        @Override
        public RepairResultEntity createFromParcel(Parcel parcel) {
            return new RepairResultEntity(parcel);
        }

        @Override
        public RepairResultEntity[] newArray(int i) {
            return new RepairResultEntity[i];
        }
    };

    public RepairResultEntity() {
    }

    /**
     * Private, so instances come from a parcel only through CREATOR. The read order must stay
     * matched to writeToParcel, or values land in the wrong fields.
     */
    private RepairResultEntity(Parcel parcel) {
        this.repair_id = parcel.readString();
        this.repair_desc = parcel.readString();
        this.repair_item = parcel.readString();
        this.repair_time = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.repair_id);
        parcel.writeString(this.repair_desc);
        parcel.writeString(this.repair_item);
        parcel.writeString(this.repair_time);
    }

    public String getRepair_desc() {
        return repair_desc;
    }

    public String getRepair_id() {
        return repair_id;
    }

    public String getRepair_item() {
        return repair_item;
    }

    public String getRepair_time() {
        return repair_time;
    }

    public void setRepair_desc(String repair_desc) {
        this.repair_desc = repair_desc;
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }

    public void setRepair_item(String repair_item) {
        this.repair_item = repair_item;
    }

    public void setRepair_time(String repair_time) {
        this.repair_time = repair_time;
    }

}
