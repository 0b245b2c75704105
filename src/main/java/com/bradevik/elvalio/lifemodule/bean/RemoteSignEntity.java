/*
 * Carries three string values about a contract between Android components through a Parcel, using
 * a hand-written Parcelable whose CREATOR rebuilds the object from the written values.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteSignEntity implements Parcelable {
    /**
     * Android finds this public static field by name when it unparcels the class, and each
     * createFromParcel call goes through the private constructor that reads the fields back.
     */
    public static final Parcelable.Creator<RemoteSignEntity> CREATOR = new Parcelable.Creator<RemoteSignEntity>() {
        @Override
        public RemoteSignEntity createFromParcel(Parcel parcel) {
            return new RemoteSignEntity(parcel);
        }

        @Override
        public RemoteSignEntity[] newArray(int size) {
            return new RemoteSignEntity[size];
        }
    };
    private String contract_id;
    private String contract_new_ui;
    /**
     * Kept as a String rather than a boolean, so callers compare its text. A missing value stays
     * null, and writeString and readString carry null through unchanged.
     */
    private String is_remote_sign;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContract_id() {
        return this.contract_id;
    }

    public String getContract_new_ui() {
        return this.contract_new_ui;
    }

    public String getIs_remote_sign() {
        return this.is_remote_sign;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public void setContract_new_ui(String contract_new_ui) {
        this.contract_new_ui = contract_new_ui;
    }

    public void setIs_remote_sign(String is_remote_sign) {
        this.is_remote_sign = is_remote_sign;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here (is_remote_sign, then contract_id, then contract_new_ui) must match
        // the read order in the private constructor. Moving one line without the matching one puts
        // each value into the wrong field.
        parcel.writeString(this.is_remote_sign);
        parcel.writeString(this.contract_id);
        parcel.writeString(this.contract_new_ui);
    }

    public RemoteSignEntity() {
    }

    private RemoteSignEntity(Parcel parcel) {
        this.is_remote_sign = parcel.readString();
        this.contract_id = parcel.readString();
        this.contract_new_ui = parcel.readString();
    }
}
