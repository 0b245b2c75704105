/*
 * Holds two facility lists plus several String flags and texts, and can travel between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor form a pair: the
 * constructor reads back in the same order the writer wrote. CREATOR calls that constructor when
 * Android rebuilds the object. Only normal_facility, damaged_list and extra_list are written to
 * the Parcel; the other fields are not written and come back null on a rebuilt copy.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CheckHouseFacilityTypeEntity implements Parcelable {
    /**
     * Android finds this static field by its name in order to rebuild instances. newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CheckHouseFacilityTypeEntity> CREATOR = new Parcelable.Creator<CheckHouseFacilityTypeEntity>() {
        @Override // android.os.Parcelable.Creator
        public CheckHouseFacilityTypeEntity createFromParcel(Parcel source) {
            return new CheckHouseFacilityTypeEntity(source);
        }

        @Override // android.os.Parcelable.Creator
        public CheckHouseFacilityTypeEntity[] newArray(int size) {
            return new CheckHouseFacilityTypeEntity[size];
        }
    };
    private List<HouseCheckFacilityEntity> damaged_list;
    private String is_skip;
    private String normal_facility;
    private List<LaterConfigFacilityEntity> extra_list;
    private String damaged_skip_str;
    private String normal_skip_str;

    public List<HouseCheckFacilityEntity> getDamaged_list() {
        return this.damaged_list;
    }

    public String getDamaged_skip_str() {
        return this.damaged_skip_str;
    }

    public List<LaterConfigFacilityEntity> getExtra_list() {
        return this.extra_list;
    }

    public String getIs_skip() {
        return this.is_skip;
    }

    public String getNormal_facility() {
        return this.normal_facility;
    }

    public String getNormal_skip_str() {
        return this.normal_skip_str;
    }

    public void setDamaged_list(List<HouseCheckFacilityEntity> damaged_list) {
        this.damaged_list = damaged_list;
    }

    public void setDamaged_skip_str(String damaged_skip_str) {
        this.damaged_skip_str = damaged_skip_str;
    }

    public void setExtra_list(List<LaterConfigFacilityEntity> extra_list) {
        this.extra_list = extra_list;
    }

    public void setIs_skip(String is_skip) {
        this.is_skip = is_skip;
    }

    public void setNormal_facility(String normal_facility) {
        this.normal_facility = normal_facility;
    }

    public void setNormal_skip_str(String normal_skip_str) {
        this.normal_skip_str = normal_skip_str;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.normal_facility);
        dest.writeList(this.damaged_list);
        dest.writeTypedList(this.extra_list);
    }

    public CheckHouseFacilityTypeEntity() {
    }

    /**
     * damaged_list gets a new ArrayList before readList fills it, so it is never null on a rebuilt
     * copy. extra_list comes from createTypedArrayList and is null if a null list was written.
     */
    private CheckHouseFacilityTypeEntity(Parcel in) {
        this.normal_facility = in.readString();
        ArrayList arrayList = new ArrayList();
        this.damaged_list = arrayList;
        in.readList(arrayList, HouseCheckFacilityEntity.class.getClassLoader());
        this.extra_list = in.createTypedArrayList(LaterConfigFacilityEntity.CREATOR);
    }
}
