/*
 * Report item with a name, a type and an edit flag, usable with both Java serialization and
 * Android parcels. The three strings are written in the order name, type, is_need_edit and read
 * back in that same order. A new field must be added at the same position in both methods.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ReportBean implements Serializable, Parcelable {
    private String name;
    private String type;
    private String is_need_edit;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(type);
        parcel.writeString(is_need_edit);
    }

    public static final Parcelable.Creator<ReportBean> CREATOR = new Parcelable.Creator<ReportBean>() {
        @Override
        public ReportBean createFromParcel(Parcel parcel) {
            return new ReportBean(parcel);
        }

        @Override
        public ReportBean[] newArray(int i) {
            return new ReportBean[i];
        }
    };

    /**
     * This is the only declared constructor, and it is private, so other classes cannot call new
     * ReportBean(...). CREATOR uses it to rebuild an instance from a parcel.
     */
    private ReportBean(Parcel parcel) {
        name = parcel.readString();
        type = parcel.readString();
        is_need_edit = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The edit flag is text, not a boolean, so callers decide by comparing its string value.
     */
    public String getIs_need_edit() {
        return is_need_edit;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setIs_need_edit(String is_need_edit) {
        this.is_need_edit = is_need_edit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
