/*
 * Holds a house id, a contract id and an address. Keys are mapped through @SerializedName, and the
 * object can be packed into an Android Parcel, where writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.bradevik.elvalio.minemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SimpleContractBean implements Parcelable {
    /**
     * Leaves all three fields null, which gives code a way to build an empty instance apart from
     * the Parcel route.
     */
    public SimpleContractBean() {
    }

    /**
     * Only the annotation string has to match the incoming key, so the Java field names can change
     * freely.
     */
    @SerializedName("house_id")
    private String houseId;

    @SerializedName("contract_id")
    private String contractId;

    @SerializedName("address")
    private String address;

    public String getHouseId() {
        return houseId;
    }


    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes contractId, then houseId, then address, which differs from the declaration order. The
     * Parcel constructor reads in this same order, so changing one side alone would swap values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contractId);
        dest.writeString(this.houseId);
        dest.writeString(this.address);
    }

    /**
     * Reads the three strings back in writeToParcel's order and is the constructor that CREATOR
     * calls.
     */
    public SimpleContractBean(Parcel in) {
        this.contractId = in.readString();
        this.houseId = in.readString();
        this.address = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild instances, and newArray only allocates an
     * array whose slots stay null.
     */
    public static final Parcelable.Creator<SimpleContractBean> CREATOR = new Parcelable.Creator<SimpleContractBean>() {
        @Override
        public SimpleContractBean createFromParcel(Parcel source) {
            return new SimpleContractBean(source);
        }

        @Override
        public SimpleContractBean[] newArray(int size) {
            return new SimpleContractBean[size];
        }
    };
}
