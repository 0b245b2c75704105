/*
 * Holds three strings (is_remote_sign, contract_id, contract_new_ui) and can be passed through an
 * Android Parcel. writeToParcel writes them in a fixed order, and the private Parcel constructor
 * reads them back in that same order. CREATOR is the entry point Android uses to reach that
 * constructor.
 */
package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteSignEntity implements Parcelable {

    private String is_remote_sign;
    private String contract_id;
    private String contract_new_ui;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; swapping two writes
        // here without swapping the reads there puts each value into the wrong field.
        dest.writeString(this.is_remote_sign);
        dest.writeString(this.contract_id);
        dest.writeString(this.contract_new_ui);
    }

    public RemoteSignEntity() {
    }

    private RemoteSignEntity(Parcel in) {
        this.is_remote_sign = in.readString();
        this.contract_id = in.readString();
        this.contract_new_ui = in.readString();
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getContract_id() {
        return contract_id;
    }

    public String getContract_new_ui() {
        return contract_new_ui;
    }

    public String getIs_remote_sign() {
        return is_remote_sign;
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

    /**
     * The Parcelable contract requires this static CREATOR field; newArray builds an empty array
     * of the requested size for typed array reads.
     */
    public static final Parcelable.Creator<RemoteSignEntity> CREATOR = new Parcelable.Creator<RemoteSignEntity>() {
        @Override
        public RemoteSignEntity createFromParcel(Parcel source) {
            return new RemoteSignEntity(source);
        }

        @Override
        public RemoteSignEntity[] newArray(int size) {
            return new RemoteSignEntity[size];
        }
    };
}
