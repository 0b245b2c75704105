/*
 * Holds one fee line of a bill, a fee name and an amount, both as strings, and implements
 * Parcelable so it can be nested in BillInfo's parcelled detail list. The Parcel constructor reads
 * the two strings in the order writeToParcel writes them.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BillInfoDetail implements Parcelable {
    private String fee_name;
    private String amount;

    public BillInfoDetail() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fee_name);
        dest.writeString(this.amount);
    }

    /**
     * Reads fee_name and then amount, matching writeToParcel; swapping either side would mix the
     * two values up.
     */
    public BillInfoDetail(Parcel in) {
        this.fee_name = in.readString();
        this.amount = in.readString();
    }

    /**
     * BillInfo passes this CREATOR to createTypedArrayList to rebuild its detail list.
     */
    public static final Creator<BillInfoDetail> CREATOR = new Creator<BillInfoDetail>() {
        @Override
        public BillInfoDetail createFromParcel(Parcel source) {
            return new BillInfoDetail(source);
        }

        @Override
        public BillInfoDetail[] newArray(int size) {
            return new BillInfoDetail[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getFee_name() {
        return fee_name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFee_name(String fee_name) {
        this.fee_name = fee_name;
    }

}
