/*
 * Carries an apply_id and an e_contract_detail_url, and can be passed between Android components
 * as a Parcelable. writeToParcel writes the two strings in a fixed order. The private Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractChangeResultEntity implements Parcelable {
    /**
     * Android finds this static field by its name to rebuild instances. newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<ContractChangeResultEntity> CREATOR = new Parcelable.Creator<ContractChangeResultEntity>() {
        @Override // android.os.Parcelable.Creator
        public ContractChangeResultEntity createFromParcel(Parcel source) {
            return new ContractChangeResultEntity(source);
        }

        @Override // android.os.Parcelable.Creator
        public ContractChangeResultEntity[] newArray(int size) {
            return new ContractChangeResultEntity[size];
        }
    };
    private String apply_id;
    private String e_contract_detail_url;

    public String getApply_id() {
        return this.apply_id;
    }

    public String getE_contract_detail_url() {
        return this.e_contract_detail_url;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public void setE_contract_detail_url(String e_contract_detail_url) {
        this.e_contract_detail_url = e_contract_detail_url;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apply_id);
        dest.writeString(this.e_contract_detail_url);
    }

    public ContractChangeResultEntity() {
    }

    /**
     * Reads in the same order the writer used. A null written for either string reads back as
     * null.
     */
    private ContractChangeResultEntity(Parcel in) {
        this.apply_id = in.readString();
        this.e_contract_detail_url = in.readString();
    }
}
